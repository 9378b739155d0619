/*
 * Request typed on CreateTicketData whose constructor sets the health headers, as
 * CounterReceiptRequest does.
 */
package mx.dalnetix.mobile.myaxarest.ws.salud;

import mx.dalnetix.mobile.myaxarest.ws.common.AxaHeaderReq;
import mx.dalnetix.mobile.myaxarest.ws.common.CommonRequest;

public final class CreateTicketRequest extends CommonRequest<CreateTicketData> {
    public CreateTicketRequest() {
        setHeader(AxaHeaderReq.Companion.getHealthHeaders());
    }
}
