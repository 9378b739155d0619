/*
 * One entry of the provider's service list: a glass-type string and an armored flag, sent by Gson
 * as typeOfGlass and armored.
 */
package mx.dalnetix.mobile.customer.ws.auto.reportes;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CristaleraServicioData {

    @SerializedName("typeOfGlass")
    private String tipoCristal;
    @SerializedName("armored")
    private boolean blidado;

    public CristaleraServicioData(boolean blidado, String tipoCristal) {
        Intrinsics.checkNotNullParameter(tipoCristal, "tipoCristal");
        this.blidado = blidado;
        this.tipoCristal = tipoCristal;
    }

    public final boolean getBlidado() {
        return blidado;
    }

    public final String getTipoCristal() {
        return tipoCristal;
    }

    public final void setBlidado(boolean blidado) {
        this.blidado = blidado;
    }

    public final void setTipoCristal(String tipoCristal) {
        Intrinsics.checkNotNullParameter(tipoCristal, "<set-?>");
        this.tipoCristal = tipoCristal;
    }

    /**
     * With no arguments, blidado keeps the Java default of false and tipoCristal starts as ""
     * rather than null.
     */
    public CristaleraServicioData() {
        tipoCristal = "";
    }

}
