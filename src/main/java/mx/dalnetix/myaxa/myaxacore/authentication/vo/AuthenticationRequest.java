/*
 * A plain bean with a no-argument constructor and accessors. All three fields start null and are
 * set one at a time.
 */
package mx.dalnetix.myaxa.myaxacore.authentication.vo;

/**
 * Log-in request: user, password and the calling application.
 */
public class AuthenticationRequest {

    private String user;
    private String password;
    private String application;

    public AuthenticationRequest() {
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

}
