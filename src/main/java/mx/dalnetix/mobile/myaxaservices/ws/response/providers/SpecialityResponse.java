/*
 * Gson-mapped response pairing a list of Speciality entries with a ResponseCallback status. The
 * list starts empty, so callers get an empty list rather than null when the response lacks the
 * list key. The status has no default and stays null when absent.
 */
package mx.dalnetix.mobile.myaxaservices.ws.response.providers;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mx.dalnetix.mobile.myaxaservices.model.providers.Speciality;
import mx.dalnetix.mobile.myaxaservices.ws.common.ResponseCallback;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialityResponse {

    @SerializedName("listaEspecialidades")
    private ArrayList<Speciality> items = new ArrayList<>();

    @SerializedName("estatus")
    private ResponseCallback status;

    public final ArrayList<Speciality> getItems() {
        return this.items;
    }

    public final ResponseCallback getStatus() {
        return this.status;
    }

    public final void setItems(ArrayList<Speciality> arrayList) {
        // The runtime null check throws on null, so this setter never leaves items null.
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.items = arrayList;
    }

    public final void setStatus(ResponseCallback responseCallback) {
        this.status = responseCallback;
    }
}
