/*
 * Gson-mapped response pairing a list of Provider entries with a ResponseCallback status. The list
 * starts empty, so a response without the list key still gives callers an empty list rather than
 * null. The status has no default and stays null when it is absent.
 */
package mx.dalnetix.mobile.myaxaservices.ws.response.providers;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mx.dalnetix.mobile.myaxaservices.model.providers.Provider;
import mx.dalnetix.mobile.myaxaservices.ws.common.ResponseCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ProvidersListResponse {

    @SerializedName("prestadorServicio")
    private ArrayList<Provider> items = new ArrayList<>();

    @SerializedName("estatus")
    private ResponseCallback status;

    public final ArrayList<Provider> getItems() {
        return this.items;
    }

    public final ResponseCallback getStatus() {
        return this.status;
    }

    public final void setItems(ArrayList<Provider> arrayList) {
        // Passing null throws here, so this setter never leaves items null.
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.items = arrayList;
    }

    public final void setStatus(ResponseCallback responseCallback) {
        this.status = responseCallback;
    }
}
