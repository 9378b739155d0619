/*
 * Holds catalog items parsed from the especialidades key; the list is null if the key is absent
 * and is shared by reference through the getter and setter.
 */
package mx.dalnetix.mobile.myaxarest.ws.providers;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mx.dalnetix.mobile.myaxarest.model.providers.CatalogItem;

public final class SpecialitiesCatalogResponse {
    @SerializedName("especialidades")
    private ArrayList<CatalogItem> data;

    public final ArrayList<CatalogItem> getData() {
        return data;
    }

    public final void setData(ArrayList<CatalogItem> data) {
        this.data = data;
    }
}
