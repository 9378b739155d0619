/*
 * Wraps an AxaResponse header, with Gson mapping the JSON key axaHeaderRes onto a field whose Java
 * name differs from that key.
 */
package mx.dalnetix.myaxa.myaxacore.commons;

import com.google.gson.annotations.SerializedName;

public class CommonAxaResponse {

    @SerializedName(value = "axaHeaderRes")
    private AxaResponse axaHeaderResponse;

    public final AxaResponse getAxaHeaderResponse() {
        return axaHeaderResponse;
    }

    public final void setAxaHeaderResponse(AxaResponse axaResponse) {
        this.axaHeaderResponse = axaResponse;
    }
}
