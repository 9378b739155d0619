/*
 * Puts a SearchDocumentData into the shared request envelope. The header comes from
 * getCopsisHeaders() and is set before the data is attached, so each instance is sent with that
 * header set.
 */
package mx.dalnetix.mobile.myaxarest.ws.vida;

import mx.dalnetix.mobile.myaxarest.ws.common.AxaHeaderReq;
import mx.dalnetix.mobile.myaxarest.ws.common.CommonRequest;

import kotlin.jvm.internal.Intrinsics;

public final class SearchDocumentRequest extends CommonRequest<SearchDocumentData> {

    public SearchDocumentRequest(SearchDocumentData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        setHeader(AxaHeaderReq.Companion.getCopsisHeaders());
        setData(data);
    }
}
