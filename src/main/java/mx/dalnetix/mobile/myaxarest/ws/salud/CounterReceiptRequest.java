/*
 * Request typed on CounterReceiptData whose constructor sets the health headers, as
 * CreateTicketRequest does.
 */
package mx.dalnetix.mobile.myaxarest.ws.salud;

import mx.dalnetix.mobile.myaxarest.ws.common.AxaHeaderReq;
import mx.dalnetix.mobile.myaxarest.ws.common.CommonRequest;

public final class CounterReceiptRequest extends CommonRequest<CounterReceiptData> {
    public CounterReceiptRequest() {
        setHeader(AxaHeaderReq.Companion.getHealthHeaders());
    }
}
