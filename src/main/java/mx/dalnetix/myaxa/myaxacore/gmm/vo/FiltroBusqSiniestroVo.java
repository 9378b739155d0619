package mx.dalnetix.myaxa.myaxacore.gmm.vo;

/**
 * Search filter for siniestros. Every field starts null except iniciales, which starts FALSE.
 */
public class FiltroBusqSiniestroVo {
    private String numeroPoliza;
    private String numeroInciso;
    private String apellidoPat;
    private String nombreAsegurado;
    /**
     * fechaNacimiento is a free string; its format is not checked here.
     */
    private String fechaNacimiento;
    private String apellidoMat;
    /**
     * setIniciales accepts null, so callers that unbox getIniciales must handle null.
     */
    private Boolean iniciales = Boolean.FALSE;

    public FiltroBusqSiniestroVo() { }

    /**
     * Obtiene el valor del campo apellidoMat.
     * @return apellidoMat
     * */
    public String getApellidoMat() {
        return apellidoMat;
    }

    /**
     * Obtiene el valor del campo apellidoPat.
     * @return apellidoPat
     * */
    public String getApellidoPat() {
        return apellidoPat;
    }

    /**
     * Obtiene el valor del campo fechaNacimiento.
     * @return fechaNacimiento
     * */
    public String getFechaNacimiento() {
        return fechaNacimiento;
    }

    /**
     * Obtiene el valor del campo iniciales.
     * @return iniciales
     * */
    public Boolean getIniciales() { return iniciales; }

    /**
     * Obtiene el valor del campo nombreAsegurado.
     * @return nombreAsegurado
     * */
    public String getNombreAsegurado() {
        return nombreAsegurado;
    }

    /**
     * Obtiene el valor del campo numeroInciso.
     * @return numeroInciso
     * */
    public String getNumeroInciso() {
        return numeroInciso;
    }

    /**
     * Obtiene el valor del campo numeroPoliza.
     * @return numeroPoliza
     * */
    public String getNumeroPoliza() {
        return numeroPoliza;
    }

    /**
     * Setter apellidoMat.
     * @param apellidoMat apellidoMat.
     * */
    public void setApellidoMat(String apellidoMat) {
        this.apellidoMat = apellidoMat;
    }

    /**
     * Setter apellidoPat.
     * @param apellidoPat apellidoPat.
     * */
    public void setApellidoPat(String apellidoPat) {
        this.apellidoPat = apellidoPat;
    }

    /**
     * Setter fechaNacimiento.
     * @param fechaNacimiento fechaNacimiento.
     * */
    public void setFechaNacimiento(String fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    /**
     * Setter iniciales.
     * @param iniciales iniciales.
     * */
    public void setIniciales(Boolean iniciales) {
        this.iniciales = iniciales;
    }

    /**
     * Setter nombre.
     * @param nombreAsegurado nombreAsegurado.
     * */
    public void setNombreAsegurado(String nombreAsegurado) {
        this.nombreAsegurado = nombreAsegurado;
    }

    /**
     * Setter numeroInciso.
     * @param numeroInciso numeroInciso.
     * */
    public void setNumeroInciso(String numeroInciso) {
        this.numeroInciso = numeroInciso;
    }

    /**
     * Setter numeroPoliza.
     * @param numeroPoliza numeroPoliza.
     * */
    public void setNumeroPoliza(String numeroPoliza) {
        this.numeroPoliza = numeroPoliza;
    }
}
