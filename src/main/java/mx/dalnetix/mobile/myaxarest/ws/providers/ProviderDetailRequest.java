/*
 * Payload carrying one provider id, serialized under strCvePrestador; the id is fixed at
 * construction and has no setter.
 */
package mx.dalnetix.mobile.myaxarest.ws.providers;

import com.google.gson.annotations.SerializedName;

public final class ProviderDetailRequest {
    @SerializedName("strCvePrestador")
    private final String id;

    public ProviderDetailRequest(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }
}
