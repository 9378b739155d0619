/*
 * Sends a poliza and inciso query as JSON and parses the reply into DetallePolizaAutosResponse. On
 * success it caches the policy and a short vehicle description on the device.
 */
package mx.dalnetix.mobile.customer.ws.auto;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.ws.ConsultaPolizaRequest;
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.mobile.maps.dao.JsonDocument;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.myaxa.myaxacore.ws.autos.Vehiculo;

public class PolicyDetail {

    private static final String TAG = "PolicyDetail";

    /**
     * Returns null when the reply is empty, or when a successful reply has no readable first
     * vehicle. An unsuccessful reply is returned uncached, and a reply without a callback object
     * throws to the caller.
     */
    public DetallePolizaAutosResponse detallesPoliza(String inciso, String poliza, Context context) {
        Gson gson = new Gson();

        ConsultaPolizaRequest request = new ConsultaPolizaRequest();
        request.setPoliza(poliza);
        request.setInciso(inciso);

        String requestJson = gson.toJson(request);

        String url = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4uwtizhytx4fzyt4utqn\u007ff4ijyfqqj",5);

        String resultadoWS = WebServiceCommunication.sendStringGetString(url, requestJson, true, true);

        if (!TextUtils.isEmpty(resultadoWS)) {
            DetallePolizaAutosResponse response = gson.fromJson(resultadoWS, DetallePolizaAutosResponse.class);
            if (response.getCallback().isSuccess()) {
                // The cache key joins poliza then inciso: poliza "100" and inciso "2" give
                // "Detalles_100_2".
                JsonDocument jsonDocument = new JsonDocument(String.format("Detalles_%s_%s", poliza, inciso),
                        response.getPolicy());
                JsonDocumentDao.getInstance(context).saveUpdate(jsonDocument);

                try {
                    Vehiculo vehiculo = (Vehiculo) response.getPolicy().getVehiculos().getVehiculos().get(0);
                    // Stores "marca,submarca" of the first vehicle under "100_2" for the same
                    // example. The policy cache above is already written even if this step fails
                    // and null is returned.
                    Utilities.setDescPolicy(context,  poliza+"_"+inciso,vehiculo.getDatosGenerales().getMarca()+","+vehiculo.getDatosGenerales().getSubmarca());
                }catch (Exception e){
                    return null;
                }
            }
            return response;
        } else {
            return null;
        }
    }
}
