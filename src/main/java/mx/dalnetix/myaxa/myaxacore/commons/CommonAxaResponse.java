package mx.dalnetix.myaxa.myaxacore.commons;

import j5.c_2;

/**
 * Wraps the header block, which is serialized under the key "axaHeaderRes" rather than the field
 * name.
 */
public class CommonAxaResponse {

    @c_2(value = "axaHeaderRes")
    private AxaResponse axaHeaderResponse;

    public final AxaResponse getAxaHeaderResponse() {
        return axaHeaderResponse;
    }

    public final void setAxaHeaderResponse(AxaResponse axaResponse) {
        this.axaHeaderResponse = axaResponse;
    }
}
