/*
 * Gson target for the report reply: a Callback under "callback" and claim data under
 * "returnClaims". Either field is null when its key is absent from the JSON.
 */
package mx.dalnetix.mobile.customer.ws.auto.reportes;

import com.google.gson.annotations.SerializedName;

import mx.dalnetix.mobile.customer.ws.Callback;

public final class ReporteCristalesResponse {

    @SerializedName("callback")
    private Callback callback;
    @SerializedName("returnClaims")
    private ClaimResponseData claimData;


    public final Callback getCallback() {
        return callback;
    }

    public final ClaimResponseData getClaimData() {
        return claimData;
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    public final void setClaimData(ClaimResponseData claimData) {
        this.claimData = claimData;
    }

}
