/*
 * Generic envelope pairing any payload under the key data with a header under axaHeaderReq; both
 * stay null until the setters are called.
 */
package mx.dalnetix.mobile.myaxarest.ws.common;

import com.google.gson.annotations.SerializedName;

public class CommonRequest<T> {
    @SerializedName("data")
    private T data;

    @SerializedName("axaHeaderReq")
    private AxaHeaderReq header;

    public final T getData() {
        return data;
    }

    public final AxaHeaderReq getHeader() {
        return header;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final void setHeader(AxaHeaderReq axaHeader) {
        this.header = axaHeader;
    }
}
