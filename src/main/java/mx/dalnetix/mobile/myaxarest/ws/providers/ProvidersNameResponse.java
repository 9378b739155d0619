/*
 * Holds provider list items from the prestadores key, the same item type as the list response but
 * under a different key; null when absent, replaced by reference through setData.
 */
package mx.dalnetix.mobile.myaxarest.ws.providers;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mx.dalnetix.mobile.myaxarest.model.providers.ProviderListItem;

public final class ProvidersNameResponse {
    @SerializedName("prestadores")
    private ArrayList<ProviderListItem> data;

    public final ArrayList<ProviderListItem> getData() {
        return data;
    }

    public final void setData(ArrayList<ProviderListItem> data) {
        this.data = data;
    }
}
