package mx.dalnetix.mobile.myaxarest.ws.common.claims

import json.JsonName

/**
 * Search filters sent as JSON; every field, dates included, is a non-null String.
 */
data class AdvancedSearchRequest(
    @field:JsonName("agentKey") val agentKey: String,
    @field:JsonName("clauseNumber") val clauseNumber: String,
    @field:JsonName("policyNumber") val policyNumber: String,
    @field:JsonName("startDate") val startDate: String,
    @field:JsonName("endDate") val endDate: String,
    @field:JsonName("lob") val lob: String
    )
