/*
 * Gson request body that carries a pds string and an integer value under JSON keys of the same
 * names.
 */
package mx.dalnetix.mobile.myaxaservices.ws.common;

import com.google.gson.annotations.SerializedName;

public class BaseProvidersRequest {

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
