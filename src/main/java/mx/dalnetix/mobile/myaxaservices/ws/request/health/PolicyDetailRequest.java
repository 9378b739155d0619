/*
 * Immutable, Serializable request that names one policy and its certificate for a health
 * policy-detail lookup.
 */
package mx.dalnetix.mobile.myaxaservices.ws.request.health;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyDetailRequest implements Serializable {

    @SerializedName("poliza")
    private final String policy;

    /**
     * The field clause is sent under the key certificado, next to poliza for policy.
     */
    @SerializedName("certificado")
    private final String clause;

    /**
     * Both arguments are checked for null before assignment, so a request built here always holds
     * two strings.
     */
    public PolicyDetailRequest(String policy, String clause) {
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(clause, "clause");
        this.policy = policy;
        this.clause = clause;
    }

    public final String getClause() {
        return this.clause;
    }

    public final String getPolicy() {
        return this.policy;
    }
}
