package mx.dalnetix.mobile.myaxarest.ws.providers;

import j5.c_2;

/**
 * Sends the search text under "strNombreComun".
 */
public final class ProvidersNameRequest {
    @c_2("strNombreComun")
    private final String name;

    public ProvidersNameRequest(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
