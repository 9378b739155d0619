/*
 * Holds catalog items parsed from the estados key, exposed as getStates rather than getData; the
 * field is null when the key is missing.
 */
package mx.dalnetix.mobile.myaxarest.ws.providers;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mx.dalnetix.mobile.myaxarest.model.providers.CatalogItem;

public final class StatesCatalogResponse {
    @SerializedName("estados")
    private ArrayList<CatalogItem> states;

    public final ArrayList<CatalogItem> getStates() {
        return states;
    }

    public final void setStates(ArrayList<CatalogItem> states) {
        this.states = states;
    }
}
