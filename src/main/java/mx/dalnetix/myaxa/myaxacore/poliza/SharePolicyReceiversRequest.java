/*
 * Carries a policy number and its subsection, serialized by Gson under the keys policy and
 * subsection. The only constructor takes both values, so callers must supply them when building
 * it.
 */
package mx.dalnetix.myaxa.myaxacore.poliza;

import com.google.gson.annotations.SerializedName;

/**
 * Objeto para obtener la lista de receptores de la poliza. <br>
 */
public final class SharePolicyReceiversRequest {

    @SerializedName("policy")
    private String policy;

    @SerializedName("subsection")
    private String subsection;

    public SharePolicyReceiversRequest(final String policy, final String subSection) {
        this.policy = policy;
        // The parameter spelled subSection is stored in the field subsection, whose JSON key is
        // subsection.
        this.subsection = subSection;
    }

    public final String getPolicy() {
        return policy;
    }

    public final String getSubsection() {
        return subsection;
    }

    public final void setPolicy(final String policy) {
        this.policy = policy;
    }

    public final void setSubsection(final String subsection) {
        this.subsection = subsection;
    }
}
