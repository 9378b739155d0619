package mx.dalnetix.mobile.myaxarest.ws.common;

import j5.c_2;

/**
 * Envelope pairing a payload with a header under the keys "data" and "axaHeaderReq". Neither is
 * set by default, so both start null.
 */
public class CommonRequest<T> {
    @c_2("data")
    private T data;

    @c_2("axaHeaderReq")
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
