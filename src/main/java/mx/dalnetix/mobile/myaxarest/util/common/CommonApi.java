/*
 * Fetches claims for a policy by building a search request from the filters, posting it as JSON
 * through the shared OAuth communication instance, and turning the reply into a
 * ClaimsSearchResult. The result starts as a failure with a generic message and becomes successful
 * only when the reply has a non-empty version field.
 */
package mx.dalnetix.mobile.myaxarest.util.common;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

import mx.dalnetix.mobile.myaxarest.model.common.TaskResult;
import mx.dalnetix.mobile.myaxarest.model.common.claims.ClaimsSearchResult;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.myaxarest.ws.WSCommunicationOAuth;
import mx.dalnetix.mobile.myaxarest.ws.common.claims.AdvancedSearchRequest;
import mx.dalnetix.mobile.myaxarest.ws.common.claims.ClaimData;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

public final class CommonApi {
    public final Object getSinistersList(String policyNumber, String branch, String subramoId, String startDate, String endDate, String plate, Continuation<? super ClaimsSearchResult> continuation) {
        TaskResult response = new ClaimsSearchResult("Se produjo un error al consultar la información", false);
        final AdvancedSearchRequest body = new AdvancedSearchRequest(subramoId, branch, policyNumber, startDate, endDate, plate);
        WSCommunicationOAuth communication = WSCommunicationOAuth.INSTANCE;
        String transResult = "";
        // The service address is kept shifted and restored by SCC.decrypt with shift 5, so any new
        // value must be shifted by that same amount.
        String serviceURl = SCC.decrypt("fun4{6354xnsnjxywtx4fi{fshji4", 5);
        String jsonr = new Gson().toJson(body);
        transResult = communication.sendStringGetString(serviceURl, jsonr);
        try {
            JSONObject dataJson = new JSONObject(transResult);
            String version = dataJson.optString("version", "");
            // A response carrying a version is treated as a valid claims result
            if (version.length() != 0){
                ClaimData result = new Gson().fromJson(transResult, ClaimData.class);
                ((ClaimsSearchResult) response).setData(new ArrayList<>(Collections.singletonList(result)));
                response.setSuccess(true);
            } else{
                response.setErrorMessage("No se encontraron siniestros para la póliza " + policyNumber);
            }
        } catch (Exception ignore) { }
        return response;
    }
}
