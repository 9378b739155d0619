/*
 * Immutable, Serializable description of one health insurance policy. It holds the policy,
 * certificate, subgroup, agent and division identifiers, the plan and business line, the status,
 * six dates held as long values, and the coinsurance, deductible and sum-assured terms. An
 * instance can be built through the constructor, which null-checks its reference arguments, or
 * Gson can fill the final fields from the Spanish JSON keys. Every field is exposed only through a
 * getter, so a built instance does not change. Most money-like values are strings, and only
 * coinsurance is a double.
 */
package mx.dalnetix.mobile.myaxaservices.model.health;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyDetailHealth implements Serializable {

    @SerializedName("cveRamo")
    private final String businessLineId;

    /**
     * The deductible stays the text the service sends rather than a number, so any arithmetic must
     * parse it first.
     */
    @SerializedName("deducible")
    private final String deducible;

    @SerializedName("nivel")
    private final String level;

    @SerializedName("plan")
    private final String plan;

    @SerializedName("nombreRamo")
    private final String businessLine;

    @SerializedName("nombrePlan")
    private final String planName;

    /**
     * The policy number stays a string, so leading zeros and any non-digit characters in it are
     * preserved.
     */
    @SerializedName("numeroPoliza")
    private final String policy;

    @SerializedName("certificado")
    private final String clause;

    /**
     * This is the only String field that the constructor allows to be null.
     */
    @SerializedName("subGrupo")
    private final String subGroup;

    @SerializedName("estatusPoliza")
    private final String status;

    /**
     * Coinsurance is numeric, while its cap in coinsuranceTop and the sum assured are strings; a
     * missing key yields 0.0.
     */
    @SerializedName("coaseguro")
    private final double coinsurance;

    @SerializedName("topeCoaseguro")
    private final String coinsuranceTop;

    @SerializedName("sumaAsegurada")
    private final String sumAssured;

    /**
     * A missing key deserializes as false.
     */
    @SerializedName("polizaIndividual")
    private final boolean individualPolicy;

    @SerializedName("monedaSumaAsegurada")
    private final String currency;

    @SerializedName("numeroAgente")
    private final String agentId;

    /**
     * The division number is an int, so a missing key gives 0.
     */
    @SerializedName("intPeeDivision")
    private final int division;

    /**
     * The six date fields are raw long values, and a missing key gives 0 rather than null, so
     * callers cannot tell an absent date from a zero one.
     */
    @SerializedName("fechaEmision")
    private final long emitionDate;

    @SerializedName("fechaAlta")
    private final long registerDate;

    @SerializedName("fechaAntiguedad")
    private final long oldDate;

    @SerializedName("fechaPagadaHasta")
    private final long paidUntilDate;

    @SerializedName("fechaInicioVigencia")
    private final long effectiveDate;

    @SerializedName("fechaFinVigencia")
    private final long effectiveEndDate;

    /**
     * The parameters come in a different order from the field declarations, so positional callers
     * must follow this list. Every String except subGroup is checked for null, and a null one
     * makes the Kotlin check throw before any field is assigned.
     */
    public PolicyDetailHealth(String policy, String clause, String subGroup, String status, String planName, String plan, String businessLine, String businessLineId, String level, long emitionDate, long registerDate, long oldDate, long paidUntilDate, long effectiveDate, long effectiveEndDate, double coinsurance, String coinsuranceTop, String deducible, String sumAssured, boolean individualPolicy, String currency, String agentId, int division) {
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(clause, "clause");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(planName, "planName");
        Intrinsics.checkNotNullParameter(plan, "plan");
        Intrinsics.checkNotNullParameter(businessLine, "businessLine");
        Intrinsics.checkNotNullParameter(businessLineId, "businessLineId");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(coinsuranceTop, "coinsuranceTop");
        Intrinsics.checkNotNullParameter(deducible, "deducible");
        Intrinsics.checkNotNullParameter(sumAssured, "sumAssured");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        this.policy = policy;
        this.clause = clause;
        this.subGroup = subGroup;
        this.status = status;
        this.planName = planName;
        this.plan = plan;
        this.businessLine = businessLine;
        this.businessLineId = businessLineId;
        this.level = level;
        this.emitionDate = emitionDate;
        this.registerDate = registerDate;
        this.oldDate = oldDate;
        this.paidUntilDate = paidUntilDate;
        this.effectiveDate = effectiveDate;
        this.effectiveEndDate = effectiveEndDate;
        this.coinsurance = coinsurance;
        this.coinsuranceTop = coinsuranceTop;
        this.deducible = deducible;
        this.sumAssured = sumAssured;
        this.individualPolicy = individualPolicy;
        this.currency = currency;
        this.agentId = agentId;
        this.division = division;
    }

    public final String getAgentId() {
        return this.agentId;
    }

    public final String getBusinessLine() {
        return this.businessLine;
    }

    public final String getBusinessLineId() {
        return this.businessLineId;
    }

    public final String getClause() {
        return this.clause;
    }

    public final double getCoinsurance() {
        return this.coinsurance;
    }

    public final String getCoinsuranceTop() {
        return this.coinsuranceTop;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getDeducible() {
        return this.deducible;
    }

    public final int getDivision() {
        return this.division;
    }

    public final long getEffectiveDate() {
        return this.effectiveDate;
    }

    public final long getEffectiveEndDate() {
        return this.effectiveEndDate;
    }

    public final long getEmitionDate() {
        return this.emitionDate;
    }

    public final boolean getIndividualPolicy() {
        return this.individualPolicy;
    }

    public final String getLevel() {
        return this.level;
    }

    public final long getOldDate() {
        return this.oldDate;
    }

    public final long getPaidUntilDate() {
        return this.paidUntilDate;
    }

    public final String getPlan() {
        return this.plan;
    }

    public final String getPlanName() {
        return this.planName;
    }

    public final String getPolicy() {
        return this.policy;
    }

    public final long getRegisterDate() {
        return this.registerDate;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getSubGroup() {
        return this.subGroup;
    }

    public final String getSumAssured() {
        return this.sumAssured;
    }
}
