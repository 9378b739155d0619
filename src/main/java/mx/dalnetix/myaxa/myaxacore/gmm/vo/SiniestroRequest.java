/*
 * Holds the fields sent to look up siniestros: policy number, birth date, the insured person's
 * surnames and name, and the inciso. It is not Parcelable. Gson maps each field to a JSON key
 * through @SerializedName, and all the values, including the date and the inciso, are plain
 * strings.
 */
package mx.dalnetix.myaxa.myaxacore.gmm.vo;

import com.google.gson.annotations.SerializedName;

public final class SiniestroRequest {

    /**
     * Four of the JSON keys differ from the field names; poliza, for example, is written to and
     * read from the key "numeroPoliza". Renaming a field leaves the JSON unchanged, but changing a
     * key changes what is sent or read.
     */
    @SerializedName("numeroPoliza")
    private String poliza;
    @SerializedName("fechaNacimiento")
    private String fechaNacimiento;
    @SerializedName("apellidoPat")
    private String aPaterno;
    @SerializedName("apellidoMat")
    private String aMaterno;
    @SerializedName("nombreAsegurado")
    private String nombre;
    @SerializedName("numeroInciso")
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
