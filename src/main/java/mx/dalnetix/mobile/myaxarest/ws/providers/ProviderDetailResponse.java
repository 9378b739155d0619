/*
 * Read-only holder for the provider detail list parsed from the prestadores key; with no setter,
 * only deserialization fills it.
 */
package mx.dalnetix.mobile.myaxarest.ws.providers;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mx.dalnetix.mobile.myaxarest.model.providers.ProviderDetailItem;

public final class ProviderDetailResponse {
    @SerializedName("prestadores")
    private ArrayList<ProviderDetailItem> data;

    public final ArrayList<ProviderDetailItem> getData() {
        return data;
    }
}
