/*
 * Holds the compound catalog items parsed from the ciudades key; the list is handed out and
 * replaced by reference, and is null if the key was missing.
 */
package mx.dalnetix.mobile.myaxarest.ws.providers;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mx.dalnetix.mobile.myaxarest.model.providers.CompoundCatalogItem;

public final class CitiesCatalogResponse {
    @SerializedName("ciudades")
    private ArrayList<CompoundCatalogItem> data;

    public final ArrayList<CompoundCatalogItem> getData() {
        return data;
    }

    public final void setData(ArrayList<CompoundCatalogItem> data) {
        this.data = data;
    }
}
