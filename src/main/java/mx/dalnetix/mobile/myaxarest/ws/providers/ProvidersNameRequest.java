/*
 * Payload carrying a provider name search term under the strNombreComun key; the value is set once
 * in the constructor.
 */
package mx.dalnetix.mobile.myaxarest.ws.providers;

import com.google.gson.annotations.SerializedName;

public final class ProvidersNameRequest {
    @SerializedName("strNombreComun")
    private final String name;

    public ProvidersNameRequest(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
