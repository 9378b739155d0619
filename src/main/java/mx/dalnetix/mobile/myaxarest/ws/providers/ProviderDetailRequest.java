package mx.dalnetix.mobile.myaxarest.ws.providers;

import j5.c_2;

/**
 * Request body that sends only the provider key, under "strCvePrestador".
 */
public final class ProviderDetailRequest {
    @c_2("strCvePrestador")
    private final String id;

    public ProviderDetailRequest(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }
}
