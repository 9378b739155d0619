/*
 * Holds the catalog list parsed from the serviciosAuxiliares key; getData returns null when that
 * key is absent, and the setter replaces the list reference.
 */
package mx.dalnetix.mobile.myaxarest.ws.providers;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mx.dalnetix.mobile.myaxarest.model.providers.CatalogItem;

public final class AuxiliaryServicesResponse {
    @SerializedName("serviciosAuxiliares")
    private ArrayList<CatalogItem> data;

    public final ArrayList<CatalogItem> getData() {
        return data;
    }

    public final void setData(ArrayList<CatalogItem> data) {
        this.data = data;
    }
}
