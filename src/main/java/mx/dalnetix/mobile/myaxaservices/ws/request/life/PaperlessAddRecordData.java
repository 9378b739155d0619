/*
 * Immutable Gson body that holds the insured name, policy, certificate and email. Every field is
 * final and set once by the constructor.
 */
package mx.dalnetix.mobile.myaxaservices.ws.request.life;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PaperlessAddRecordData {

    @SerializedName("certificado")
    private final String clause;

    @SerializedName("correo")
    private final String email;

    @SerializedName("asegurado")
    private final String insuredName;

    @SerializedName("poliza")
    private final String policy;

    /**
     * The argument order is insuredName, policy, clause, email, which differs from the order the
     * fields are declared in. All four are Strings, so swapped arguments still compile. Each one
     * must be non-null, or the Kotlin check throws before any assignment.
     */
    public PaperlessAddRecordData(String insuredName, String policy, String clause, String email) {
        Intrinsics.checkNotNullParameter(insuredName, "insuredName");
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(clause, "clause");
        Intrinsics.checkNotNullParameter(email, "email");
        this.insuredName = insuredName;
        this.policy = policy;
        this.clause = clause;
        this.email = email;
    }

    public final String getClause() {
        return this.clause;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getInsuredName() {
        return this.insuredName;
    }

    public final String getPolicy() {
        return this.policy;
    }
}
