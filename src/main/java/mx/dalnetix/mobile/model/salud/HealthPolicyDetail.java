/*
 * Holds one health policy's data, filled through plain setters, and exposes it in two ways. The
 * raw getters return fields as stored, possibly null, while the PolicyDetail overrides turn them
 * into display text. Most of those overrides replace a null string with an empty one, the
 * coinsurance override renders the double with String.valueOf, and the two date overrides pass
 * epoch-millisecond fields through getFormatedDate. The policy type is derived from the
 * individualPolicy flag rather than stored, and no method checks that any field was set.
 */
package mx.dalnetix.mobile.model.salud;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import mx.dalnetix.mobile.model.common.PolicyDetail;
import mx.dalnetix.mobile.model.common.PolicyType;

import kotlin.jvm.internal.Intrinsics;

public final class HealthPolicyDetail implements PolicyDetail {
    private double coinsurance;
    /**
     * Starts as an empty string, so getCoinsuranceTop returns "" until the setter runs; the other
     * String fields start as null.
     */
    private String coinsuranceTop = "";
    /**
     * Dates are kept as epoch milliseconds, and a date that was never set stays 0 and is formatted
     * as the epoch instant.
     */
    private long effectiveDate;
    private long effectiveEndDate;
    private long emitionDate;
    private boolean individualPolicy;
    private String level;
    private long oldDate;
    private long paidUntilDate;
    private String plan;
    private String planName;
    private String policy;
    private long registerDate;
    private String sumAssured;
    private int division;
    private String clause;
    private String currency;
    private String subGroup;
    private String agentId;
    private String deducible;
    private String status;

    public final String getAgentId() {
        return agentId;
    }

    public final String getClause() {
        return clause;
    }

    @Override
    public String getClauseNumber() {
        // Null becomes an empty string so callers of the interface can show the value without a
        // null check; the same pattern recurs in several overrides below.
        return clause != null ? clause : "";
    }

    public final double getCoinsurance() {
        return coinsurance;
    }

    public final String getCoinsuranceTop() {
        return coinsuranceTop;
    }

    public final String getCurrency() {
        return currency;
    }

    @Override
    public String getCurrencyType() {
        return currency != null ? currency : "";
    }

    public final String getDeducible() {
        return deducible;
    }

    public final int getDivision() {
        return division;
    }

    public final long getEffectiveDate() {
        return effectiveDate;
    }

    public final long getEffectiveEndDate() {
        return effectiveEndDate;
    }

    public final long getEmitionDate() {
        return emitionDate;
    }

    @Override
    public String getEndDateFormated() {
        // The end date shown comes from effectiveEndDate, while the start date further down comes
        // from emitionDate, not effectiveDate.
        return getFormatedDate(effectiveEndDate);
    }

    public final boolean getIndividualPolicy() {
        return individualPolicy;
    }

    public final String getLevel() {
        return level;
    }

    public final long getOldDate() {
        return oldDate;
    }

    public final long getPaidUntilDate() {
        return paidUntilDate;
    }

    public final String getPlan() {
        return plan;
    }

    public final String getPlanName() {
        return planName;
    }

    public final String getPolicy() {
        return policy;
    }

    @Override
    public String getPolicyAgentId() {
        return agentId != null ? agentId : "";
    }

    @Override
    public String getPolicyCoInsurance() {
        // String.valueOf gives Java's default rendering of the double, so 20 becomes "20.0" and
        // the unset value 0 becomes "0.0".
        return String.valueOf(coinsurance);
    }

    @Override
    public String getPolicyDeducible() {
        return String.valueOf(deducible);
    }

    @Override
    public String getPolicyNumber() {
        return policy != null ? policy : "";
    }

    @Override
    public String getPolicyStatus() {
        return status != null ? status : "";
    }

    @Override
    public String getPolicySumAssured() {
        return sumAssured != null ? sumAssured : "";
    }

    @Override
    public PolicyType getPolicyType() {
        // The flag defaults to false, so an instance whose flag was never set reports the
        // collective type.
        return individualPolicy ? PolicyType.INDIVIDUAL : PolicyType.COLlECTIVE;
    }

    public final long getRegisterDate() {
        return registerDate;
    }

    @Override
    public String getStartDateFormated() {
        return getFormatedDate(emitionDate);
    }

    public final String getStatus() {
        return status;
    }

    public final String getSubGroup() {
        return subGroup;
    }

    public final String getSumAssured() {
        return sumAssured;
    }

    /**
     * A new SimpleDateFormat is built on each call, so no formatter instance is shared between
     * callers. It formats the millisecond value as day/month/four-digit year in the default time
     * zone; for example, 0 gives 01/01/1970 where that zone is UTC.
     */
    private final String getFormatedDate(long date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", new Locale("es-MX"));
        String strDate = sdf.format(new Date(date));
        // Kotlin runtime check that throws if format returned null; the quoted text is used only
        // as the error message.
        Intrinsics.checkNotNullExpressionValue(strDate, "SimpleDateFormat(\"dd/MM/…-MX\")).format(Date(date))");
        return strDate;
    }

    public final void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public final void setClause(String clause) {
        this.clause = clause;
    }

    public final void setCoinsurance(double coinsurance) {
        this.coinsurance = coinsurance;
    }

    public final void setCoinsuranceTop(String coinsuranceTop) {
        this.coinsuranceTop = coinsuranceTop;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setDeducible(String deducible) {
        this.deducible = deducible;
    }

    public final void setDivision(int division) {
        this.division = division;
    }

    public final void setEffectiveDate(long effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public final void setEffectiveEndDate(long effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }

    public final void setEmitionDate(long emitionDate) {
        this.emitionDate = emitionDate;
    }

    public final void setIndividualPolicy(boolean individualPolicy) {
        this.individualPolicy = individualPolicy;
    }

    public final void setLevel(String level) {
        this.level = level;
    }

    public final void setOldDate(long oldDate) {
        this.oldDate = oldDate;
    }

    public final void setPaidUntilDate(long paidUntilDate) {
        this.paidUntilDate = paidUntilDate;
    }

    public final void setPlan(String plan) {
        this.plan = plan;
    }

    public final void setPlanName(String planName) {
        this.planName = planName;
    }

    public final void setPolicy(String policy) {
        this.policy = policy;
    }

    public final void setRegisterDate(long registerDate) {
        this.registerDate = registerDate;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setSubGroup(String subGroup) {
        this.subGroup = subGroup;
    }

    public final void setSumAssured(String sumAssured) {
        this.sumAssured = sumAssured;
    }
}
