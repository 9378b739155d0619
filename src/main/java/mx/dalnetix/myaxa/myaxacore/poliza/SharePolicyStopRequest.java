/*
 * Names one receptor of one policy subsection by person id, policy number and subsection. It is
 * serialized by Gson under the keys personId, policy and subsection. It can be built empty and
 * filled through the setters, or built at once through the three-argument constructor.
 */
package mx.dalnetix.myaxa.myaxacore.poliza;

import com.google.gson.annotations.SerializedName;

/***************************************************
 * Objeto para obtener un receptor para dejar de compartir o actualizar datos
 **************************************************/
public final class SharePolicyStopRequest {
    
    public SharePolicyStopRequest() {
    }

    /**
     * Parameter order is person id, policy, subsection. This differs from the field order here and
     * from SharePolicyReceiversRequest, which takes policy first, so check call sites when
     * changing it.
     */
    public SharePolicyStopRequest(final String personId, final String policy, final String subSection) {
        this.personId = personId;
        this.policy = policy;
        this.subsection = subSection;
    }

    @SerializedName("policy")
    private String policy;
    @SerializedName("subsection")
    private String subsection;
    @SerializedName("personId")
    private String personId;

    public final String getPersonId() {
        return personId;
    }

    public final String getPolicy() {
        return policy;
    }

    public final String getSubsection() {
        return subsection;
    }

    public final void setPersonId(final String personId) {
        this.personId = personId;
    }

    public final void setPolicy(final String policy) {
        this.policy = policy;
    }

    public final void setSubsection(final String subsection) {
        this.subsection = subsection;
    }

}
