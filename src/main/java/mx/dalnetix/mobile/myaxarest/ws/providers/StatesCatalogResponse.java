package mx.dalnetix.mobile.myaxarest.ws.providers;

import j5.c_2;

import java.util.ArrayList;

import mx.dalnetix.mobile.myaxarest.model.providers.CatalogItem;

/**
 * States are read from "estados". The list stays null if the key is absent.
 */
public final class StatesCatalogResponse {
    @c_2("estados")
    private ArrayList<CatalogItem> states;

    public final ArrayList<CatalogItem> getStates() {
        return states;
    }

    public final void setStates(ArrayList<CatalogItem> states) {
        this.states = states;
    }
}
