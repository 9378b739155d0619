/*
 * Fetches one auto claim's detail through an OAuth web call and wraps it in a SinisterResult, and
 * hands claim list searches to CommonApi. The detail path builds the URL, reads the raw response,
 * checks it for a claim number, and only then maps the JSON with Gson.
 */
package mx.dalnetix.mobile.myaxarest.util

import com.google.gson.Gson
import mx.dalnetix.mobile.myaxarest.model.auto.claims.SinisterResult
import mx.dalnetix.mobile.myaxarest.model.common.claims.ClaimsSearchResult
import mx.dalnetix.mobile.myaxarest.util.common.CommonApi
import mx.dalnetix.mobile.myaxarest.ws.WSCommunicationOAuth
import mx.dalnetix.mobile.myaxarest.ws.auto.claims.SinisterDetail
import org.json.JSONObject

class AutosApi {

    companion object {
        const val TAG = "AutosApi"

        /**
         * Starts from a failure result and sets success only after the response parses and carries
         * a claimNumber. A parse error inside the try returns that default failure, while an
         * exception thrown by the web call itself reaches the caller.
         */
        suspend fun getSinisterDetail(sinister: String): SinisterResult {

            val result = SinisterResult("Se produjo un error al consultar la información", false)
            val urlBase = SCC.decrypt("fun4{6354xnsnjxywtx4ifstx4DszrjwtXnsnjxywtB\u0080xnsnxyjw\u0082", 5)
            // Only the "{sinister}" token in the template is replaced by the claim id.
            val wsUrl = urlBase.replace("{sinister}", sinister)
            val responseSinister = WSCommunicationOAuth.getString(wsUrl)
            try {
                val jsonSinister = JSONObject(responseSinister)
                // A response such as {"claimNumber":""}, or one without that key, gives the
                // not-found message and leaves success false.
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
         * Delegates to the shared CommonApi list search, each argument in the slot of the same name.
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
