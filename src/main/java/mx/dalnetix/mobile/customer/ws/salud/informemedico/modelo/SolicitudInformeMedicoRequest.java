/*
 * Plain mutable holder for five strings: two email addresses, two names and a user identifier.
 * Each field is set and read only through its own accessor pair, with no checks, so any field
 * stays null until its setter runs.
 */
package mx.dalnetix.mobile.customer.ws.salud.informemedico.modelo;

/**
 * No constructor is declared, so the implicit no-argument one creates an instance with every field
 * null.
 */
public class SolicitudInformeMedicoRequest {

    private String emailAsegurado;
    private String emailMedico;
    private String nombreAsegurado;
    private String nombreMedico;
    private String usuarioMyAxa;

    public String getEmailAsegurado() {
        return emailAsegurado;
    }

    public String getEmailMedico() {
        return emailMedico;
    }

    public String getNombreAsegurado() {
        return nombreAsegurado;
    }

    public String getNombreMedico() {
        return nombreMedico;
    }

    public String getUsuarioMyAxa() {
        return usuarioMyAxa;
    }

    public void setEmailAsegurado(String emailAsegurado) {
        this.emailAsegurado = emailAsegurado;
    }

    public void setEmailMedico(String emailMedico) {
        this.emailMedico = emailMedico;
    }

    public void setNombreAsegurado(String nombreAsegurado) {
        this.nombreAsegurado = nombreAsegurado;
    }

    public void setNombreMedico(String nombreMedico) {
        this.nombreMedico = nombreMedico;
    }

    public void setUsuarioMyAxa(String usuarioMyAxa) {
        this.usuarioMyAxa = usuarioMyAxa;
    }
}
