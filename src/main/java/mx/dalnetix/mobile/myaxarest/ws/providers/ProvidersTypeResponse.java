/*
 * Holds catalog items parsed from the tiposPrestadores key; getData returns null when the key is
 * missing, and setData replaces the list.
 */
package mx.dalnetix.mobile.myaxarest.ws.providers;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mx.dalnetix.mobile.myaxarest.model.providers.CatalogItem;

public final class ProvidersTypeResponse {
    @SerializedName("tiposPrestadores")
    private ArrayList<CatalogItem> data;

    public final ArrayList<CatalogItem> getData() {
        return data;
    }

    public final void setData(ArrayList<CatalogItem> data) {
        this.data = data;
    }
}
