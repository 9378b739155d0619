/*
 * Gson response body that mirrors the request shape, with a pds string and an integer value under
 * the same keys.
 */
package mx.dalnetix.mobile.myaxaservices.ws.common;

import com.google.gson.annotations.SerializedName;

public class BaseProvidersResponse {

    @SerializedName("pds")
    private String pds;
    @SerializedName("value")
    private int value = 1;

    public final String getPds() {
        return this.pds;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setPds(String pds) {
        this.pds = pds;
    }

    public final void setValue(int value) {
        this.value = value;
    }
}
