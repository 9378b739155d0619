/*
 * One phone entry in the contact's "phone" list. The full constructor takes every field. The
 * two-argument constructor fills extension, lada and compania with "" and sets primario to "true".
 * primario is a String, so Gson writes it as a quoted "true", not a JSON boolean. primario is the
 * only field checked for null, in both the full constructor and its setter.
 */
package mx.dalnetix.mobile.customer.ws.auto.reportes;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TelefonoCristalesData {

    @SerializedName("extension")
    private String extension;
    @SerializedName("lada")
    private String lada;
    @SerializedName("mobileCompany")
    private String compania;
    @SerializedName("primario")
    private String primario;
    @SerializedName("phone")
    private String telefono;
    @SerializedName("phoneType")
    private String tipo;

    public TelefonoCristalesData(String extension, String lada, String compania, String telefono, String tipo,
                                 String primario) {
        // Only primario is checked. The other five values may be null.
        Intrinsics.checkNotNullParameter(primario, "primario");
        this.extension = extension;
        this.lada = lada;
        this.compania = compania;
        this.telefono = telefono;
        this.tipo = tipo;
        this.primario = primario;
    }

    /**
     * For example, new TelefonoCristalesData(t, k) gives telefono t and tipo k, empty extension,
     * lada and compania, and primario "true".
     */
    public TelefonoCristalesData(String telefono, String tipo) {
        extension = "";
        lada = "";
        compania = "";
        primario = "true";
        this.telefono = telefono;
        this.tipo = tipo;
    }


    public final String getCompania() {
        return compania;
    }

    public final String getExtension() {
        return extension;
    }

    public final String getLada() {
        return lada;
    }

    public final String getPrimario() {
        return primario;
    }

    public final String getTelefono() {
        return telefono;
    }

    public final String getTipo() {
        return tipo;
    }

    public final void setCompania(String compania) {
        this.compania = compania;
    }

    public final void setExtension(String extension) {
        this.extension = extension;
    }

    public final void setLada(String lada) {
        this.lada = lada;
    }

    public final void setPrimario(String primario) {
        Intrinsics.checkNotNullParameter(primario, "<set-?>");
        this.primario = primario;
    }

    public final void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public final void setTipo(String tipo) {
        this.tipo = tipo;
    }

}
