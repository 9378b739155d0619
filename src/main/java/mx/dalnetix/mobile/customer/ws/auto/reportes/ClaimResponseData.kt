/*
 * Gson maps a reply's claimNumber key into this nullable holder.
 */
package mx.dalnetix.mobile.customer.ws.auto.reportes

import com.google.gson.annotations.SerializedName

data class ClaimResponseData (
        @SerializedName("claimNumber") val claimNumber: String?
)
