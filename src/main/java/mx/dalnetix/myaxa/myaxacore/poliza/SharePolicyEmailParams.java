/*
 * Holds the data of the person a policy is shared with: names, birth date, e-mail and password,
 * plus the policy's line, subsection and number and the contracting party's e-mail. Each value
 * maps to an upper-case JSON key through Gson. Every field is a plain String. Values arrive either
 * through the no-argument constructor and the setters, or by Gson writing the keys straight into
 * the fields. Nothing is validated or defaulted, so a key missing from the JSON leaves its field
 * null.
 */
package mx.dalnetix.myaxa.myaxacore.poliza;

import com.google.gson.annotations.SerializedName;

/**
 * Objeto para obtener los datos del Receptor de la poliza a compartir.<br>
 */
public final class SharePolicyEmailParams {

    /**
     * A no-argument constructor lets Gson create instances through a real constructor, and lets
     * callers fill the fields one setter at a time.
     */
    public SharePolicyEmailParams() {}

    /**
     * The JSON key differs from the field name. Renaming the field is harmless, but changing the
     * annotation changes the wire format.
     */
    @SerializedName("NOMBRE_PERSONA_COMPARTIDA")
    private String nombre;

    @SerializedName("APELLIDOP_PERSONA_COMPARTIDA")
    private String aPaterno;

    @SerializedName("APELLIDOM_PERSONA_COMPARTIDA")
    private String aMaterno;

    /**
     * The birth date is kept as a String here, while SharePolicyRequest holds it as a Long, so
     * moving it between the two needs a conversion.
     */
    @SerializedName("FNACIMIENTO_PERSONA_COMPARTIDA")
    private String fechaNacimiento;

    @SerializedName("RAMO_POLIZA")
    private String ramoPoliza;

    @SerializedName("INCISO_COMPARTIDA")
    private String incisoPolizaCompartida;

    @SerializedName("POLIZA_COMPARTIDA")
    private String polizaCompartida;

    @SerializedName("EMAIL_CONTRATANTE")
    private String emailContratante;

    @SerializedName("CONTRASENIA_RECEPTOR_POLIZA")
    private String password;

    @SerializedName("EMAIL_RECEPTOR_POLIZA")
    private String emailReceptor;

    /**
     * Getter names copy the field name with its first letter raised (aMaterno becomes
     * getAMaterno). Gson reads the fields, not these methods, so renaming a getter leaves the JSON
     * unchanged.
     */
    public final String getAMaterno() {
        return aMaterno;
    }

    public final String getAPaterno() {
        return aPaterno;
    }

    public final String getEmailContratante() {
        return emailContratante;
    }

    public final String getEmailReceptor() {
        return emailReceptor;
    }

    public final String getFechaNacimiento() {
        return fechaNacimiento;
    }

    public final String getIncisoPolizaCompartida() {
        return incisoPolizaCompartida;
    }

    public final String getNombre() {
        return nombre;
    }

    public final String getPassword() {
        return password;
    }

    public final String getPolizaCompartida() {
        return polizaCompartida;
    }

    public final String getRamoPoliza() {
        return ramoPoliza;
    }

    public final void setAMaterno(final String aMaterno) {
        this.aMaterno = aMaterno;
    }

    public final void setAPaterno(final String aPaterno) {
        this.aPaterno = aPaterno;
    }

    public final void setEmailContratante(final String emailContratante) {
        this.emailContratante = emailContratante;
    }

    public final void setEmailReceptor(final String emailReceptor) {
        this.emailReceptor = emailReceptor;
    }

    public final void setFechaNacimiento(final String fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    public final void setIncisoPolizaCompartida(final String incisoPolizaCompartida) {
        this.incisoPolizaCompartida = incisoPolizaCompartida;
    }

    public final void setNombre(final String nombre) {
        this.nombre = nombre;
    }

    public final void setPassword(final String password) {
        this.password = password;
    }

    public final void setPolizaCompartida(final String polizaCompartida) {
        this.polizaCompartida = polizaCompartida;
    }

    public final void setRamoPoliza(final String ramoPoliza) {
        this.ramoPoliza = ramoPoliza;
    }
}
