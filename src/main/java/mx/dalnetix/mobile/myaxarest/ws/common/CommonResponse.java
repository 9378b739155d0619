/*
 * Envelope for parsed replies: Gson fills data or results, both typed T, plus the response header;
 * any key missing from the JSON leaves its getter returning null.
 */
package mx.dalnetix.mobile.myaxarest.ws.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response for the AXA WS.
 */
public final class CommonResponse<T> implements Serializable {
    @SerializedName("data")
    private T data;

    @SerializedName("results")
    private T result;

    @SerializedName("axaHeaderRes")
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
