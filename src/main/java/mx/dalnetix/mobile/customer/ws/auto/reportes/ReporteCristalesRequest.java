/*
 * Top-level request body that Gson turns into JSON. It joins the reporter contact, the policy, the
 * glass-service block and the loss date. The constructor starts servicio as an empty
 * CristaleraData and fecha as "a". contacto and poliza stay null until their setters are called.
 */
package mx.dalnetix.mobile.customer.ws.auto.reportes;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ReporteCristalesRequest {

    @SerializedName("reporter")
    private ContactoCristalesData contacto;
    @SerializedName("policy")
    private PolizaCristalesData poliza;
    @SerializedName("glassServices")
    private CristaleraData servicio;
    @SerializedName("lossDate")
    private String fecha;

    public ReporteCristalesRequest() {
        servicio = new CristaleraData();
        // fecha keeps "a" until setFecha replaces it, and setFecha rejects null.
        fecha = "a";
    }


    public final ContactoCristalesData getContacto() {
        return contacto;
    }

    public final String getFecha() {
        return fecha;
    }

    public final PolizaCristalesData getPoliza() {
        return poliza;
    }

    /**
     * Returns the held CristaleraData itself, so callers can fill in provider and services in
     * place.
     */
    public final CristaleraData getServicio() {
        return servicio;
    }

    public final void setContacto(ContactoCristalesData contacto) {
        this.contacto = contacto;
    }

    public final void setFecha(String fecha) {
        Intrinsics.checkNotNullParameter(fecha, "<set-?>");
        this.fecha = fecha;
    }

    public final void setPoliza(PolizaCristalesData poliza) {
        this.poliza = poliza;
    }

    public final void setServicio(CristaleraData servicio) {
        Intrinsics.checkNotNullParameter(servicio, "<set-?>");
        this.servicio = servicio;
    }


}
