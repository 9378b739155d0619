/*
 * Holds the provider list items parsed from the prestadoresRed key; getData returns null when the
 * key is missing, and setData swaps the list reference.
 */
package mx.dalnetix.mobile.myaxarest.ws.providers;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mx.dalnetix.mobile.myaxarest.model.providers.ProviderListItem;

public final class ProvidersListResponse {
    @SerializedName("prestadoresRed")
    private ArrayList<ProviderListItem> data;

    public final ArrayList<ProviderListItem> getData() {
        return data;
    }

    public final void setData(ArrayList<ProviderListItem> data) {
        this.data = data;
    }
}
