/*
 * Wraps any payload with a header in the shape the provider calls send, under the keys data and
 * axaHeaderReq.
 */
package mx.dalnetix.mobile.myaxarest.ws.providers;

import com.google.gson.annotations.SerializedName;

import mx.dalnetix.mobile.myaxarest.ws.common.AxaHeaderReq;

import kotlin.jvm.internal.Intrinsics;

/**
 * Generic request for the providers WS.
 */
public final class ProvidersRequest<T> {
    @SerializedName("data")
    private T data;

    @SerializedName("axaHeaderReq")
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

    public final void setReq(AxaHeaderReq req) {
        Intrinsics.checkNotNullParameter(req, "<set-?>");
        this.req = req;
    }

    public ProvidersRequest(T data) {
        this.data = data;
    }

    public ProvidersRequest() {
    }
}
