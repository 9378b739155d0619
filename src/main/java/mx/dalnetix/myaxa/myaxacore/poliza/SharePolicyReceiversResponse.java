/*
 * Gson fills this response body from JSON. It splits the body into the header object under
 * axaHeaderRes and the list of PolicyReceiver entries under receivers.
 */
package mx.dalnetix.myaxa.myaxacore.poliza;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mx.dalnetix.myaxa.myaxacore.commons.AxaResponse;
import mx.dalnetix.myaxa.myaxacore.poliza.vo.PolicyReceiver;

/**
 * Objeto para obtener la lista de receptores de la poliza. <br>
 */
public final class SharePolicyReceiversResponse {

    @SerializedName("axaHeaderRes")
    private AxaResponse response;

    /**
     * Gson uses the generic type to build each element as a PolicyReceiver. If the key is absent,
     * the list stays null, so check it before iterating.
     */
    @SerializedName("receivers")
    private ArrayList<PolicyReceiver> receivers;

    public final ArrayList<PolicyReceiver> getReceivers() {
        return receivers;
    }

    public final AxaResponse getResponse() {
        return response;
    }

    public final void setReceivers(final ArrayList<PolicyReceiver> receivers) {
        this.receivers = receivers;
    }

    public final void setResponse(final AxaResponse response) {
        this.response = response;
    }
}
