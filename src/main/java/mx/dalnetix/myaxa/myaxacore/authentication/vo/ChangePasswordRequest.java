/*
 * A plain bean that can be built empty and filled through setters, or built in one step with the
 * two-argument constructor. Neither path checks the values.
 */
package mx.dalnetix.myaxa.myaxacore.authentication.vo;

/**
 * Change of the password of the user with this e-mail.
 */
public class ChangePasswordRequest {

    private String email;
    private String newPassword;

    public ChangePasswordRequest() {
    }

    public ChangePasswordRequest(String email, String newPassword) {
        this.email = email;
        this.newPassword = newPassword;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

}
