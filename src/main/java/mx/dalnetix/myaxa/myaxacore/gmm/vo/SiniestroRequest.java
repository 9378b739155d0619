package mx.dalnetix.myaxa.myaxacore.gmm.vo;

import j5.c_2;

/**
 * Search data for a claim. All values, including the birth date, are kept as strings, so no format
 * is checked here. The annotation on each field carries a name that differs from the field name.
 */
public final class SiniestroRequest {

    /**
     * Keep the annotation value as written. Renaming the field alone leaves the annotated name
     * unchanged.
     */
    @c_2("numeroPoliza")
    private String poliza;
    @c_2("fechaNacimiento")
    private String fechaNacimiento;
    @c_2("apellidoPat")
    private String aPaterno;
    @c_2("apellidoMat")
    private String aMaterno;
    @c_2("nombreAsegurado")
    private String nombre;
    @c_2("numeroInciso")
    private String inciso;

    public final String getAMaterno() {
        return aMaterno;
    }

    public final String getAPaterno() {
        return aPaterno;
    }

    public final String getFechaNacimiento() {
        return fechaNacimiento;
    }

    public final String getInciso() {
        return inciso;
    }

    public final String getNombre() {
        return nombre;
    }

    public final String getPoliza() {
        return poliza;
    }

    public final void setAMaterno(String aMaterno) {
        this.aMaterno = aMaterno;
    }

    public final void setAPaterno(String aPaterno) {
        this.aPaterno = aPaterno;
    }

    public final void setFechaNacimiento(String fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    public final void setInciso(String inciso) {
        this.inciso = inciso;
    }

    public final void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public final void setPoliza(String poliza) {
        this.poliza = poliza;
    }
}
