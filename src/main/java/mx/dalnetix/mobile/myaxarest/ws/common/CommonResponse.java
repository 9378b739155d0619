package mx.dalnetix.mobile.myaxarest.ws.common;

import j5.c_2;

import java.io.Serializable;

/**
 * Response for the AXA WS.
 */
public final class CommonResponse<T> implements Serializable {
    @c_2("data")
    private T data;

    @c_2("results")
    private T result;

    @c_2("axaHeaderRes")
    private AxaHeaderRes axaHeaderRes;

    public final AxaHeaderRes getAxaHeaderRes() {
        return axaHeaderRes;
    }

    public final T getData() {
        return data;
    }

    public final T getResult() {
        return result;
    }
}
