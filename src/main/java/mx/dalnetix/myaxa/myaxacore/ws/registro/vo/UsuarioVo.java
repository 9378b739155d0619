package mx.dalnetix.myaxa.myaxacore.ws.registro.vo;

import java.io.Serializable;

/**
 * Plain mutable value holder for registration data. No field is validated or defaulted here, so
 * every field starts as null until its setter is called. Dates, identifiers and phone numbers are
 * all kept as free-form strings, so this class checks neither format nor length.
 */
public class UsuarioVo implements Serializable {
    
    /**
     * Fields are protected rather than private, so subclasses in this package tree can read and
     * write them without going through the accessors.
     */
    protected String apellidoMaterno;
    protected String apellidoPaterno;
    protected String correoElectronico;
    protected String dsRamo;
    protected String dsRol;
    protected String fechaNacimiento;
    protected String fechaVigencia;
    protected String inciso;
    protected String nombre;
    protected String numeroSerie;
    /**
     * Kept as the same String that was passed to setPassword, held in memory for as long as this
     * object lives. It is also covered by Java serialization, because the class implements
     * Serializable.
     */
    protected String password;
    protected String personaId;
    protected String poliza;
    /**
     * The enum-typed fields accept only catalogue constants. A text value has to be turned into a
     * constant with the matching fromValue first, and that call throws on unknown text.
     */
    protected CatalogoRamos ramo;
    protected String rfc;
    protected String telefonoMovil;
    protected CatalogoTipoPersona tipoPersona;
    protected CatalogoTipoPoliza tipoPoliza;
    protected CatalogoTipoRegistro tipoRegistro;
    /**
     * Takes values from CatalogoUsuarios, which is a separate thing from the dsRol text field. The
     * two are never cross-checked here.
     */
    protected CatalogoUsuarios usuario;

    /**
     * Obtiene el valor de la propiedad apellidoMaterno.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApellidoMaterno() {
        return apellidoMaterno;
    }

    /**
     * Obtiene el valor de la propiedad apellidoPaterno.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApellidoPaterno() {
        return apellidoPaterno;
    }

    /**
     * Obtiene el valor de la propiedad correoElectronico.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCorreoElectronico() {
        return correoElectronico;
    }

    /**
     * Obtiene el valor de la propiedad dsRamo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDsRamo() {
        return dsRamo;
    }

    /**
     * Obtiene el valor de la propiedad dsRol.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDsRol() {
        return dsRol;
    }

    /**
     * Obtiene el valor de la propiedad fechaNacimiento.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFechaNacimiento() {
        return fechaNacimiento;
    }

    /**
     * Obtiene el valor de la propiedad fechaVigencia.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFechaVigencia() {
        return fechaVigencia;
    }

    /**
     * Obtiene el valor de la propiedad inciso.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInciso() {
        return inciso;
    }

    /**
     * Obtiene el valor de la propiedad nombre.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNombre() {
        return nombre;
    }

    /**
     * Obtiene el valor de la propiedad numeroSerie.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumeroSerie() {
        return numeroSerie;
    }

    /**
     * Obtiene el valor de la propiedad password.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassword() {
        // Returns the stored password string as-is, with no copy or masking.
        return password;
    }

    /**
     * Obtiene el valor de la propiedad personaId.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPersonaId() {
        return personaId;
    }

    /**
     * Obtiene el valor de la propiedad poliza.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPoliza() {
        return poliza;
    }

    /**
     * Obtiene el valor de la propiedad ramo.
     * 
     * @return
     *     possible object is
     *     {@link CatalogoRamos }
     *     
     */
    public CatalogoRamos getRamo() {
        // Returns null if setRamo was never called. Callers that switch on the result must handle
        // null before the switch, or they get a NullPointerException.
        return ramo;
    }

    /**
     * Obtiene el valor de la propiedad rfc.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRfc() {
        return rfc;
    }

    /**
     * Obtiene el valor de la propiedad telefonoMovil.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTelefonoMovil() {
        return telefonoMovil;
    }

    /**
     * Obtiene el valor de la propiedad tipoPersona.
     * 
     * @return
     *     possible object is
     *     {@link CatalogoTipoPersona }
     *     
     */
    public CatalogoTipoPersona getTipoPersona() {
        // Returns null when unset. There is no default of FISICA or MORAL.
        return tipoPersona;
    }

    /**
     * Obtiene el valor de la propiedad tipoPoliza.
     * 
     * @return
     *     possible object is
     *     {@link CatalogoTipoPoliza }
     *     
     */
    public CatalogoTipoPoliza getTipoPoliza() {
        return tipoPoliza;
    }

    /**
     * Obtiene el valor de la propiedad tipoRegistro.
     * 
     * @return
     *     possible object is
     *     {@link CatalogoTipoRegistro }
     *     
     */
    public CatalogoTipoRegistro getTipoRegistro() {
        // Returns null when unset. There is no default of AUTOMATICO or MANUAL.
        return tipoRegistro;
    }

    /**
     * Obtiene el valor de la propiedad usuario.
     * 
     * @return
     *     possible object is
     *     {@link CatalogoUsuarios }
     *     
     */
    public CatalogoUsuarios getUsuario() {
        // Returns null when unset, like the other enum-typed getters.
        return usuario;
    }

    /**
     * Define el valor de la propiedad apellidoMaterno.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApellidoMaterno(String value) {
        this.apellidoMaterno = value;
    }

    /**
     * Define el valor de la propiedad apellidoPaterno.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApellidoPaterno(String value) {
        this.apellidoPaterno = value;
    }

    /**
     * Define el valor de la propiedad correoElectronico.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCorreoElectronico(String value) {
        this.correoElectronico = value;
    }

    /**
     * Define el valor de la propiedad dsRamo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDsRamo(String value) {
        this.dsRamo = value;
    }

    /**
     * Define el valor de la propiedad dsRol.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDsRol(String value) {
        this.dsRol = value;
    }

    /**
     * Define el valor de la propiedad fechaNacimiento.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFechaNacimiento(String value) {
        this.fechaNacimiento = value;
    }

    /**
     * Define el valor de la propiedad fechaVigencia.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFechaVigencia(String value) {
        this.fechaVigencia = value;
    }

    /**
     * Define el valor de la propiedad inciso.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInciso(String value) {
        this.inciso = value;
    }

    /**
     * Define el valor de la propiedad nombre.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNombre(String value) {
        this.nombre = value;
    }

    /**
     * Define el valor de la propiedad numeroSerie.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumeroSerie(String value) {
        this.numeroSerie = value;
    }

    /**
     * Define el valor de la propiedad password.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassword(String value) {
        // Stores the reference directly. Null and empty strings are both accepted without
        // complaint.
        this.password = value;
    }

    /**
     * Define el valor de la propiedad personaId.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPersonaId(String value) {
        this.personaId = value;
    }

    /**
     * Define el valor de la propiedad poliza.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPoliza(String value) {
        this.poliza = value;
    }

    /**
     * Define el valor de la propiedad ramo.
     * 
     * @param value
     *     allowed object is
     *     {@link CatalogoRamos }
     *     
     */
    public void setRamo(CatalogoRamos value) {
        // Null is accepted here and clears the previous ramo.
        this.ramo = value;
    }

    /**
     * Define el valor de la propiedad rfc.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRfc(String value) {
        this.rfc = value;
    }

    /**
     * Define el valor de la propiedad telefonoMovil.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTelefonoMovil(String value) {
        this.telefonoMovil = value;
    }

    /**
     * Define el valor de la propiedad tipoPersona.
     * 
     * @param value
     *     allowed object is
     *     {@link CatalogoTipoPersona }
     *     
     */
    public void setTipoPersona(CatalogoTipoPersona value) {
        // Null is accepted here and clears the previous value.
        this.tipoPersona = value;
    }

    /**
     * Define el valor de la propiedad tipoPoliza.
     * 
     * @param value
     *     allowed object is
     *     {@link CatalogoTipoPoliza }
     *     
     */
    public void setTipoPoliza(CatalogoTipoPoliza value) {
        // Null is accepted here and clears the previous value.
        this.tipoPoliza = value;
    }

    /**
     * Define el valor de la propiedad tipoRegistro.
     * 
     * @param value
     *     allowed object is
     *     {@link CatalogoTipoRegistro }
     *     
     */
    public void setTipoRegistro(CatalogoTipoRegistro value) {
        // Null is accepted here and clears the previous value.
        this.tipoRegistro = value;
    }

    /**
     * Define el valor de la propiedad usuario.
     * 
     * @param value
     *     allowed object is
     *     {@link CatalogoUsuarios }
     *     
     */
    public void setUsuario(CatalogoUsuarios value) {
        // Null is accepted here and clears the previous value.
        this.usuario = value;
    }

}
