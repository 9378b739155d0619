/*
 * Request typed on AdditionalInfoTicketData whose constructor sets the additional-info headers,
 * rather than the health headers the other requests use.
 */
package mx.dalnetix.mobile.myaxarest.ws.salud;

import mx.dalnetix.mobile.myaxarest.ws.common.AxaHeaderReq;
import mx.dalnetix.mobile.myaxarest.ws.common.CommonRequest;

public final class AdditionalInfoTicketRequest extends CommonRequest<AdditionalInfoTicketData> {
    public AdditionalInfoTicketRequest() {
        setHeader(AxaHeaderReq.Companion.getAdditionalInfoHeaders());
    }
}
