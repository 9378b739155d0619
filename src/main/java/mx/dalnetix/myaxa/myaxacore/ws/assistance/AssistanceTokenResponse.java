/*
 * Plain holder for the six values of a token reply, with one getter and one setter each and no
 * logic between them; field names such as access_token and expires_in keep their underscores, and
 * the accessors follow them as getAccess_token and getExpires_in.
 */
package mx.dalnetix.myaxa.myaxacore.ws.assistance;

public class AssistanceTokenResponse {

    private String access_token;
    private String token_type;
    /**
     * Boxed Integer, so the value stays null when never set instead of defaulting to 0.
     */
    private Integer expires_in;
    private String userName;
    private String issued;
    private String expires;

    public String getAccess_token() {
        return access_token;
    }

    public String getExpires() {
        return expires;
    }

    public Integer getExpires_in() {
        return expires_in;
    }

    public String getIssued() {
        return issued;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getUserName() {
        return userName;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public void setExpires_in(Integer expires_in) {
        this.expires_in = expires_in;
    }

    public void setIssued(String issued) {
        this.issued = issued;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
