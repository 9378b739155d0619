/*
 * Carries six claim search filters, which Gson writes under keys identical to the property names;
 * the dates travel as plain strings, so the caller sets their format.
 */
package mx.dalnetix.mobile.myaxarest.ws.common.claims

import com.google.gson.annotations.SerializedName

data class AdvancedSearchRequest(
    @field:SerializedName("agentKey") val agentKey: String,
    @field:SerializedName("clauseNumber") val clauseNumber: String,
    @field:SerializedName("policyNumber") val policyNumber: String,
    @field:SerializedName("startDate") val startDate: String,
    @field:SerializedName("endDate") val endDate: String,
    @field:SerializedName("lob") val lob: String
    )
