/*
 * Fetches one damage claim's detail through an OAuth web call, using the danos SinisterResult and
 * SinisterDetail types, and passes list searches to CommonApi. The raw response is checked for a
 * claim number first and only then mapped whole with Gson.
 */
package mx.dalnetix.mobile.myaxarest.util

import com.google.gson.Gson
import mx.dalnetix.mobile.myaxarest.model.common.claims.ClaimsSearchResult
import mx.dalnetix.mobile.myaxarest.model.danos.claims.SinisterResult
import mx.dalnetix.mobile.myaxarest.util.common.CommonApi
import mx.dalnetix.mobile.myaxarest.ws.WSCommunicationOAuth
import mx.dalnetix.mobile.myaxarest.ws.danos.claims.SinisterDetail
import org.json.JSONObject

class DanosApi {

    companion object {
        private const val TAG = "DanosApi"

        /**
         * Returns the default failure result unless the response parses and names a claim.
         * Exceptions inside the try, such as malformed JSON, keep that default, while an exception
         * from the web call is not caught here.
         */
        suspend fun getSinisterDetail(sinister: String): SinisterResult {

            val result = SinisterResult("Se produjo un error al consultar la información", false)
            val urlBase = SCC.decrypt("fun4{6354xnsnjxywtx4ifstx4DszrjwtXnsnjxywtB\u0080xnsnxyjw\u0082", 5)
            // Each "{sinister}" token in the template becomes the claim id.
            val wsUrl = urlBase.replace("{sinister}", sinister)
            val responseSinister = WSCommunicationOAuth.getString(wsUrl)
            try {
                val jsonSinister = JSONObject(responseSinister)
                // An empty or absent claimNumber, as in {"claimNumber":""}, returns the not-found
                // message with success still false.
                val claimNumber = jsonSinister.optString("claimNumber") ?: ""
                if (claimNumber.isEmpty()) {
                    result.setErrorMessage("No se encontró información del siniestro")
                    return result
                }

                val sinisterInfo = Gson().fromJson(responseSinister, SinisterDetail::class.java)
                result.setSuccess(true)
                result.setData(sinisterInfo)

            } catch (e: Exception) {
            }
            return result
        }

        /**
         * Forwards the arguments to CommonApi's shared list search, each in the slot of the same name.
         */
        suspend fun getSinistersList(
            policy: String,
            branch: String,
            subramoId: String,
            startDate: String,
            endDate: String,
            plate: String
        ): ClaimsSearchResult = CommonApi().getSinistersList(
            policy,
            branch,
            subramoId,
            startDate,
            endDate,
            plate
        )

    }
}
