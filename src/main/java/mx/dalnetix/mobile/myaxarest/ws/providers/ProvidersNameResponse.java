package mx.dalnetix.mobile.myaxarest.ws.providers;

import j5.c_2;

import java.util.ArrayList;

import mx.dalnetix.mobile.myaxarest.model.providers.ProviderListItem;

/**
 * Reads the same "prestadores" key as ProviderDetailResponse, but into ProviderListItem.
 */
public final class ProvidersNameResponse {
    @c_2("prestadores")
    private ArrayList<ProviderListItem> data;

    public final ArrayList<ProviderListItem> getData() {
        return data;
    }

    public final void setData(ArrayList<ProviderListItem> data) {
        this.data = data;
    }
}
