package mx.dalnetix.myaxa.myaxacore.poliza;

import j5.c_2;

import v7.l_2;

/***************************************************
 * Objeto ocupado para enviar los datos al terminar agregar un compartido
 **************************************************/
public final class SharePolicyRequest {
    
    public SharePolicyRequest() {
    }

    /**
     * This constructor leaves the receptor's name, last names, birth date, phone and policy start
     * date null; only sharingType has a non-null default.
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
     * sharingType starts as MANUAL, so a request built with either constructor carries that value
     * unless it is changed.
     */
    @c_2("sharingType")
    private String sharingType = "MANUAL";

    /**
     * The wire key is bussinessLine with a double s, while the field and its accessors use
     * bussinesLine; the annotation string is what the server sees.
     */
    @c_2("bussinessLine")
    private String bussinesLine;

    @c_2("emisorId")
    private String emisorId;

    @c_2("policy")
    private String policy;

    /**
     * policyStartDate and receptorBirthdate are nullable Long values, so an unset date is sent as
     * absent or null rather than as zero.
     */
    @c_2("policyStartDate")
    private Long policyStartDate;

    @c_2("receptorName")
    private String receptorName;

    @c_2("receptorFathersLastName")
    private String receptorFathersLastName;

    @c_2("receptorMothersLastName")
    private String receptorMothersLastName;

    @c_2("receptorBirthdate")
    private Long receptorBirthdate;

    @c_2("receptorEmail")
    private String receptorEmail;

    /**
     * The field is named subSection but is serialized under the key subsection.
     */
    @c_2("subsection")
    private String subSection;

    @c_2("receptorPhoneNumber")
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

    public final void setSharingType(final String sharingType) {
        // sharingType is the only field here whose setter rejects null, which keeps its MANUAL
        // default from being replaced by a missing value.
        l_2.checkNotNullParameter(sharingType, "<set-?>");
        this.sharingType = sharingType;
    }

    public final void setSubSection(final String subSection) {
        this.subSection = subSection;
    }

}
