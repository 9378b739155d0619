/*
 * Gson model for the provider part of the request, which ReporteCristalesRequest nests under
 * "glassServices". A new instance sends providerId "", serviceName "glarepl" and an empty
 * servicesArr. rfc stays null until setRfc is called.
 */
package mx.dalnetix.mobile.customer.ws.auto.reportes;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CristaleraData {

    @SerializedName("providerRFC")
    private String rfc;
    @SerializedName("providerId")
    private String idCristalera = "";
    @SerializedName("serviceName")
    private String name = "glarepl";
    @SerializedName("servicesArr")
    private ArrayList<CristaleraServicioData> servicios = new ArrayList<>();


    public final String getIdCristalera() {
        return idCristalera;
    }

    public final String getName() {
        return name;
    }

    public final String getRfc() {
        return rfc;
    }

    /**
     * Returns the list the object holds, so callers can add CristaleraServicioData entries to it
     * in place.
     */
    public final ArrayList<CristaleraServicioData> getServicios() {
        return servicios;
    }

    public final void setIdCristalera(String idCristalera) {
        Intrinsics.checkNotNullParameter(idCristalera, "<set-?>");
        this.idCristalera = idCristalera;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    /**
     * Only rfc and its setter accept null; the other setters reject it.
     */
    public final void setRfc(String rfc) {
        this.rfc = rfc;
    }

    public final void setServicios(ArrayList<CristaleraServicioData> servicios) {
        Intrinsics.checkNotNullParameter(servicios, "<set-?>");
        this.servicios = servicios;
    }

}
