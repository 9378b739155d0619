package mx.dalnetix.myaxa.myaxacore.gmm.vo;

import java.io.Serializable;

/**
 * Objeto que almacena los datos compartidos del padron de asegurados de la aplicacion.
 */
public class Asegurado implements Serializable {
    /**
     * Serializable with no explicit serialVersionUID, so changing the fields can break reading of
     * objects serialized by an earlier build of this class.
     */
    private String numeroPoliza;
    private String numeroInciso;
    private String nombreAsegurado;
    private String apellidoPat;
    private String apellidoMat;
    /**
     * division, numeroAseguuradoSalud and cveAgente are boxed Integers and may be null; unboxing
     * an unset value throws NullPointerException.
     */
    private Integer division;
    /**
     * The double "u" in this name is carried into its getter and setter; renaming the field alone
     * changes the Java serialized form, so the accessors and any serialized data must change
     * together.
     */
    private Integer numeroAseguuradoSalud;
    private String fechaNacimiento;
    /**
     * iniciales starts as FALSE, but its setter accepts null, so getIniciales can still return
     * null.
     */
    private Boolean iniciales = Boolean.FALSE;
    private String ramoPoliza;
    private Integer cveAgente;
    private String subGrupo;

    public Asegurado() { }

    /**
     * This constructor leaves division, numeroAseguuradoSalud, ramoPoliza, cveAgente and subGrupo
     * null and iniciales FALSE.
     */
    public Asegurado(String numeroPoliza, String numeroInciso, String nombreAsegurado, String apellidoPat, String apellidoMat, String fechaNacimiento) {
        this.numeroPoliza = numeroPoliza;
        this.numeroInciso = numeroInciso;
        this.nombreAsegurado = nombreAsegurado;
        this.apellidoPat = apellidoPat;
        this.apellidoMat = apellidoMat;
        this.fechaNacimiento = fechaNacimiento;
    }
    /**
     * Get metodo apellidoMat.
     * @return apellidoMat
     */
    public String getApellidoMat() {
        return apellidoMat;
    }

    /**
     * Get metodo apellidoPat.
     * @return apellidoPat
     */
    public String getApellidoPat() {
        return apellidoPat;
    }

    /**
     * Get metodo cveAgente.
     * @return cveAgente
     */
    public Integer getCveAgente() {
        return cveAgente;
    }

    /**
     * Get metodo division.
     * @return division
     */
    public Integer getDivision() {
        return division;
    }

    /**
     * Get metodo fechaNacimiento.
     * @return fechaNacimiento
     */
    public String getFechaNacimiento() {
        return fechaNacimiento;
    }

    /**
     * Get metodo iniciales.
     * @return iniciales
     */
    public Boolean getIniciales() {
        return iniciales;
    }

    /**
     * Get metodo nombreAsegurado.
     * @return nombreAsegurado
     */
    public String getNombreAsegurado() {
        return nombreAsegurado;
    }

    /**
     * Get metodo numeroAseguuradoSalud.
     * @return numeroAseguuradoSalud
     */
    public Integer getNumeroAseguuradoSalud() {
        return numeroAseguuradoSalud;
    }

    /**
     * Get metodo numeroInciso.
     * @return numeroInciso
     */
    public String getNumeroInciso() {
        return numeroInciso;
    }

    /**
     * Get metodo numeroPoliza.
     * @return numeroPoliza
     */
    public String getNumeroPoliza() {
        return numeroPoliza;
    }

    /**
     * Get metodo ramoPoliza.
     * @return ramoPoliza
     */
    public String getRamoPoliza() {
        return ramoPoliza;
    }

    /**
     * Get metodo subGrupo.
     * @return subGrupo
     */
    public String getSubGrupo() {
        return subGrupo;
    }

    /**
     * Setter metodo apellidoMat.
     * @param apellidoMat apellidoMat
     * */
    public void setApellidoMat(String apellidoMat) {
        this.apellidoMat = apellidoMat;
    }

    /**
     * Setter metodo apellidoPat.
     * @param apellidoPat apellidoPat
     * */
    public void setApellidoPat(String apellidoPat) {
        this.apellidoPat = apellidoPat;
    }

    /**
     * Setter metodo cveAgente.
     * @param cveAgente cveAgente
     * */
    public void setCveAgente(Integer cveAgente) {
        this.cveAgente = cveAgente;
    }

    /**
     * Setter metodo division.
     * @param division division
     * */
    public void setDivision(Integer division) {
        this.division = division;
    }

    /**
     * Setter metodo fechaNacimiento.
     * @param fechaNacimiento fechaNacimiento
     * */
    public void setFechaNacimiento(String fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    /**
     * Setter metodo iniciales.
     * @param iniciales iniciales
     * */
    public void setIniciales(Boolean iniciales) {
        this.iniciales = iniciales;
    }

    /**
     * Setter metodo nombreAsegurado.
     * @param nombreAsegurado nombreAsegurado
     * */
    public void setNombreAsegurado(String nombreAsegurado) {
        this.nombreAsegurado = nombreAsegurado;
    }

    /**
     * Setter metodo numeroAseguuradoSalud.
     * @param numeroAseguuradoSalud numeroAseguuradoSalud
     * */
    public void setNumeroAseguuradoSalud(Integer numeroAseguuradoSalud) {
        this.numeroAseguuradoSalud = numeroAseguuradoSalud;
    }

    /**
     * Setter metodo numeroInciso.
     * @param numeroInciso numeroInciso
     * */
    public void setNumeroInciso(String numeroInciso) {
        this.numeroInciso = numeroInciso;
    }

    /**
     * Setter metodo numeroPoliza.
     * @param numeroPoliza numeroPoliza
     * */
    public void setNumeroPoliza(String numeroPoliza) {
        this.numeroPoliza = numeroPoliza;
    }

    /**
     * Setter metodo ramoPoliza.
     * @param ramoPoliza ramoPoliza
     * */
    public void setRamoPoliza(String ramoPoliza) {
        this.ramoPoliza = ramoPoliza;
    }

    /**
     * Setter metodo subGrupo.
     * @param subGrupo subGrupo
     * */
    public void setSubGrupo(String subGrupo) {
        this.subGrupo = subGrupo;
    }
        
}
