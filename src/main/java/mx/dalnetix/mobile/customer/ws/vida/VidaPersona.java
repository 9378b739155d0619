/*
 * Gson model for one person record: fourteen string fields plus a boxed Integer personaId, exposed
 * through plain getters and setters with no validation or conversion. Dates, identifiers and
 * status values are all kept as the raw text that arrived, so any parsing, formatting or checking
 * falls to the callers. Every field starts null and stays null unless a setter or deserialization
 * fills it.
 */
package mx.dalnetix.mobile.customer.ws.vida;

import com.google.gson.annotations.Expose;

public class VidaPersona {

    @Expose
    private String estatusReg;

    /**
     * Held as unparsed text, as is fechaAlta; no date format is assumed or enforced here.
     */
    @Expose
    private String fechaNacimiento;

    @Expose
    private String rfc;

    @Expose
    private String edoCivil;

    @Expose
    private String tipoPersona;

    @Expose
    private String imss;

    @Expose
    private String apellidoPaterno;

    @Expose
    private String revision;

    @Expose
    private String apellidoMaterno;

    @Expose
    private String fechaAlta;

    @Expose
    private String genero;

    @Expose
    private String paisOrigen;

    @Expose
    private String nacionalidad;

    /**
     * Same boxed type as PersonaAsociada.personaId; compare such values with equals, because == on
     * two Integer objects checks identity and can fail outside the cached range of -128 to 127,
     * for example for 200.
     */
    @Expose
    private Integer personaId;

    @Expose
    private String nombre;

    public String getApellidoMaterno() {
        return apellidoMaterno;
    }

    public String getApellidoPaterno() {
        return apellidoPaterno;
    }

    public String getEdoCivil() {
        return edoCivil;
    }

    public String getEstatusReg() {
        return estatusReg;
    }

    public String getFechaAlta() {
        return fechaAlta;
    }

    public String getFechaNacimiento() {
        return fechaNacimiento;
    }

    public String getGenero() {
        return genero;
    }

    public String getImss() {
        return imss;
    }

    public String getNacionalidad() {
        return nacionalidad;
    }

    public String getNombre() {
        return nombre;
    }

    public String getPaisOrigen() {
        return paisOrigen;
    }

    /**
     * May return null; unboxing the result into an int then throws NullPointerException.
     */
    public Integer getPersonaId() {
        return personaId;
    }

    public String getRevision() {
        return revision;
    }

    public String getRfc() {
        return rfc;
    }

    public String getTipoPersona() {
        return tipoPersona;
    }

    public void setApellidoMaterno(String apellidoMaterno) {
        this.apellidoMaterno = apellidoMaterno;
    }

    public void setApellidoPaterno(String apellidoPaterno) {
        this.apellidoPaterno = apellidoPaterno;
    }

    public void setEdoCivil(String edoCivil) {
        this.edoCivil = edoCivil;
    }

    public void setEstatusReg(String estatusReg) {
        this.estatusReg = estatusReg;
    }

    public void setFechaAlta(String fechaAlta) {
        this.fechaAlta = fechaAlta;
    }

    public void setFechaNacimiento(String fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    public void setGenero(String genero) {
        this.genero = genero;
    }

    public void setImss(String imss) {
        this.imss = imss;
    }

    public void setNacionalidad(String nacionalidad) {
        this.nacionalidad = nacionalidad;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setPaisOrigen(String paisOrigen) {
        this.paisOrigen = paisOrigen;
    }

    /**
     * Accepts null, which clears the identifier; nothing checks for zero, negative or duplicate
     * values.
     */
    public void setPersonaId(Integer personaId) {
        this.personaId = personaId;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

    public void setTipoPersona(String tipoPersona) {
        this.tipoPersona = tipoPersona;
    }
}
