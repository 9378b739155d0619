package mx.dalnetix.myaxa.myaxacore.gmm.vo;

/**
 * Holds the contact request data. It is neither Parcelable nor Serializable, so it cannot be
 * passed in an Intent as is. All fields start null and no setter checks its input.
 */
public class ContactaInplantParams {
    private String duda;
    private String telefonoMovil;
    /**
     * sede is kept as a string; the value is not checked as a number here.
     */
    private String sede;
    private String nombre;
    private String apellidoPaterno;
    private String apellidoMaterno;
    private String peoplesoft;
    private String email;

    /** Constructor. */
    public ContactaInplantParams() { }


    /**
     * Obtiene el valor de apellidoMaterno.
     * @return apellidoMaterno
     */
    public String getApellidoMaterno() {
        return apellidoMaterno;
    }

    /**
     * Obtiene el valor de apellidoPaterno.
     * @return apellidoPaterno
     */
    public String getApellidoPaterno() {
        return apellidoPaterno;
    }

    /**
     * Obtiene el valor del campo en que el usuario especifica la duda que tenga.
     * @return duda
     */
    public String getDuda() {
        return duda;
    }

    /**
     * Obtiene el valor del correo eléctronico del usuario.
     * @return email
     * */
    public String getEmail() {
        return email;
    }

    /**
     * Obtiene el valor del nombre del usuario.
     * @return nombre
     * */
    public String getNombre() {
        return nombre;
    }

    /**
     * Obtiene el valor de peoplesoft.
     * @return peoplesoft
     */
    public String getPeoplesoft() {
        return peoplesoft;
    }

    /**
     * Obtiene el valor del campo que captura el número de sede.
     * @return sede
     * */
    public String getSede() {
        return sede;
    }

    /**
     * Obtiene la propiedad de número de telefono celular.
     * @return telefonoMovil
     */
    public String getTelefonoMovil() {
        return telefonoMovil;
    }

    /**
     * Setter apellidoMaterno.
     * @param apellidoMaterno apellidoMaterno
     * */
    public void setApellidoMaterno(String apellidoMaterno) {
        this.apellidoMaterno = apellidoMaterno;
    }

    /**
     * Setter apellidoPaterno.
     * @param apellidoPaterno apellidoPaterno
     * */
    public void setApellidoPaterno(String apellidoPaterno) {
        this.apellidoPaterno = apellidoPaterno;
    }

    /**
     * Setter duda.
     * @param duda duda
     * */
    public void setDuda(String duda) {
        this.duda = duda;
    }

    /**
     * Setter correo electrónico.
     * @param email email
     * */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Setter nombre.
     * @param nombre nombre
     * */
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    /**
     * Setter peopoleSoft.
     * @param peoplesoft peoplesoft
     * */
    public void setPeoplesoft(String peoplesoft) {
        this.peoplesoft = peoplesoft;
    }

    /**
     * Setter cve sede.
     * @param sede sede
     * */
    public void setSede(String sede) {
        this.sede = sede;
    }

    /**
     * Setter telefono movil.
     * @param telefonoMovil telefonoMovil
     */
    public void setTelefonoMovil(String telefonoMovil) {
        this.telefonoMovil = telefonoMovil;
    }
}
