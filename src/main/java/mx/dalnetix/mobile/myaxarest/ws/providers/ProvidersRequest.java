package mx.dalnetix.mobile.myaxarest.ws.providers;

import j5.c_2;

import mx.dalnetix.mobile.myaxarest.ws.common.AxaHeaderReq;

import v7.l_2;

/**
 * Generic request for the providers WS.
 */
public final class ProvidersRequest<T> {
    @c_2("data")
    private T data;

    @c_2("axaHeaderReq")
    private AxaHeaderReq req = AxaHeaderReq.Companion.getProvidersHeaders();

    public final T getData() {
        return data;
    }

    public final AxaHeaderReq getReq() {
        return req;
    }

    public final void setData(T data) {
        this.data = data;
    }

    /**
     * Rejects null, so the header can only be replaced, never cleared.
     */
    public final void setReq(AxaHeaderReq req) {
        l_2.checkNotNullParameter(req, "<set-?>");
        this.req = req;
    }

    public ProvidersRequest(T data) {
        this.data = data;
    }

    public ProvidersRequest() {
    }
}
