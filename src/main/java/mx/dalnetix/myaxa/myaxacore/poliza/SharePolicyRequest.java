/*
 * Request body for a new share: who shares, which policy and subsection, and the receptor's name,
 * birth date, e-mail and phone. The five-argument constructor fills the identifiers and the
 * receptor e-mail; the other receptor fields are set through setters before serialization. With
 * either constructor, sharingType starts as MANUAL, because field initializers run before every
 * constructor body. The two dates are boxed Long values, so they stay null until set. Gson's
 * default settings leave null fields out of the JSON.
 */
package mx.dalnetix.myaxa.myaxacore.poliza;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/***************************************************
 * Objeto ocupado para enviar los datos al terminar agregar un compartido
 **************************************************/
public final class SharePolicyRequest {
    
    /**
     * Gson instantiates through this constructor, so the MANUAL default survives when the JSON has
     * no sharingType key.
     */
    public SharePolicyRequest() {
    }

    /**
     * All five parameters are Strings, so swapping two of them at a call site still compiles but
     * sends wrong data. The order is line of business, emisor id, policy, subsection, then
     * receptor e-mail.
     */
    public SharePolicyRequest(final String bussinesLine, final String emisorId, final String policy,
                              final String subsection, final String receptorEmail) {
        this.bussinesLine = bussinesLine;
        this.emisorId = emisorId;
        this.policy = policy;
        this.subSection = subsection;
        this.receptorEmail = receptorEmail;
    }

    /**
     * This default is in place before either constructor body runs. Callers change it only through
     * setSharingType.
     */
    @SerializedName("sharingType")
    private String sharingType = "MANUAL";

    /**
     * The JSON key is spelled bussinessLine, with a double s, unlike the field. The key must keep
     * that spelling to match what is expected on the wire.
     */
    @SerializedName("bussinessLine")
    private String bussinesLine;

    @SerializedName("emisorId")
    private String emisorId;

    @SerializedName("policy")
    private String policy;

    /**
     * Boxed so it can stay null when no start date has been set. A primitive long would serialize
     * as 0 instead.
     */
    @SerializedName("policyStartDate")
    private Long policyStartDate;

    @SerializedName("receptorName")
    private String receptorName;

    @SerializedName("receptorFathersLastName")
    private String receptorFathersLastName;

    @SerializedName("receptorMothersLastName")
    private String receptorMothersLastName;

    /**
     * Boxed for the same reason as policyStartDate, so an unset birth date is sent as absent
     * rather than 0.
     */
    @SerializedName("receptorBirthdate")
    private Long receptorBirthdate;

    @SerializedName("receptorEmail")
    private String receptorEmail;

    @SerializedName("subsection")
    private String subSection;

    @SerializedName("receptorPhoneNumber")
    private String receptorPhoneNumber;

    public final String getBussinesLine() {
        return bussinesLine;
    }

    public final String getEmisorId() {
        return emisorId;
    }

    public final String getPolicy() {
        return policy;
    }

    public final Long getPolicyStartDate() {
        return policyStartDate;
    }

    public final Long getReceptorBirthdate() {
        return receptorBirthdate;
    }

    public final String getReceptorEmail() {
        return receptorEmail;
    }

    public final String getReceptorFathersLastName() {
        return receptorFathersLastName;
    }

    public final String getReceptorMothersLastName() {
        return receptorMothersLastName;
    }

    public final String getReceptorName() {
        return receptorName;
    }

    public final String getReceptorPhoneNumber() {
        return receptorPhoneNumber;
    }

    public final String getSharingType() {
        return sharingType;
    }

    public final String getSubSection() {
        return subSection;
    }

    public final void setBussinesLine(final String bussinesLine) {
        this.bussinesLine = bussinesLine;
    }

    public final void setEmisorId(final String emisorId) {
        this.emisorId = emisorId;
    }

    public final void setPolicy(final String policy) {
        this.policy = policy;
    }

    public final void setPolicyStartDate(final Long policyStartDate) {
        this.policyStartDate = policyStartDate;
    }

    public final void setReceptorBirthdate(final Long receptorBirthdate) {
        this.receptorBirthdate = receptorBirthdate;
    }

    public final void setReceptorEmail(final String receptorEmail) {
        this.receptorEmail = receptorEmail;
    }

    public final void setReceptorFathersLastName(final String receptorFathersLastName) {
        this.receptorFathersLastName = receptorFathersLastName;
    }

    public final void setReceptorMothersLastName(final String receptorMothersLastName) {
        this.receptorMothersLastName = receptorMothersLastName;
    }

    public final void setReceptorName(final String receptorName) {
        this.receptorName = receptorName;
    }

    public final void setReceptorPhoneNumber(final String receptorPhoneNumber) {
        this.receptorPhoneNumber = receptorPhoneNumber;
    }

    /**
     * Unlike the other setters, this one rejects null through the Kotlin null check and throws.
     * The field therefore never becomes null through the setter.
     */
    public final void setSharingType(final String sharingType) {
        Intrinsics.checkNotNullParameter(sharingType, "<set-?>");
        this.sharingType = sharingType;
    }

    public final void setSubSection(final String subSection) {
        this.subSection = subSection;
    }

}
