/*
 * Pairs the authenticated UserVo with the Callback that reports success or error details. Both
 * fields start null, are set only through the setters, and are neither checked nor parceled.
 */
package mx.dalnetix.myaxa.myaxacore.authentication.vo;

import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import mx.dalnetix.myaxa.myaxacore.commons.Callback;

public class AuthenticationResponse {

    private UserVo user;
    private Callback callback;

    public AuthenticationResponse() {
    }

    public Callback getCallback() {
        return callback;
    }

    public UserVo getUser() {
        return user;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setUser(UserVo user) {
        this.user = user;
    }
}
