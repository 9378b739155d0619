/*
 * Gson response for a health policy-detail lookup, holding the policy detail, the list of insured
 * people and a status block, each under its own key. Unlike CommonResponse subclasses, it keeps
 * its own ResponseCallback and reads it from the key callback rather than from response.
 */
package mx.dalnetix.mobile.myaxaservices.ws.response.health;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import mx.dalnetix.mobile.myaxaservices.model.health.Insured;
import mx.dalnetix.mobile.myaxaservices.model.health.PolicyDetailHealth;
import mx.dalnetix.mobile.myaxaservices.ws.common.ResponseCallback;

public final class PolicyDetailResponse {
    @SerializedName("detallePolizaGmm")
    private final PolicyDetailHealth detail;

    @SerializedName("asegurados")
    private final ArrayList<Insured> insuredList;

    @SerializedName("callback")
    private ResponseCallback callback;

    /**
     * Only callback is checked for null, so detail and insuredList may be null.
     */
    public PolicyDetailResponse(PolicyDetailHealth detail, ArrayList<Insured> insuredList, ResponseCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.detail = detail;
        this.insuredList = insuredList;
        this.callback = callback;
    }

    public final ResponseCallback getCallback() {
        return this.callback;
    }

    public final PolicyDetailHealth getDetail() {
        return this.detail;
    }

    public final ArrayList<Insured> getInsuredList() {
        return this.insuredList;
    }

    public final void setCallback(ResponseCallback callback) {
        // The setter repeats the non-null rule, so callback cannot be set to null after
        // construction; Gson parsing, which by default does not call the constructor, can still
        // leave it null.
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.callback = callback;
    }
}
