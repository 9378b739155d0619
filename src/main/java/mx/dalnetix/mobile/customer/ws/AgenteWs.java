/*
 * Fetches an agent record by number from a JSON service and keeps a copy in JsonDocumentDao under
 * "Agente_" plus the number. The cached copy is loaded first. It is returned when there is no
 * network, the reply is empty or the status is not "exito". A good reply replaces the cached
 * document and is mapped to ConsultaAgenteResponse with Gson.
 */
package mx.dalnetix.mobile.customer.ws;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.maps.dao.JsonDocument;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.myaxa.myaxacore.agentes.vo.ConsultaAgenteResponse;

import org.json.JSONObject;

public class AgenteWs {

    /**
     * Key of the nested object whose status field decides success.
     */
    private static final String ATTRIBUTE_NAME = "agenteVO";
    private static final String TAG = "AgenteWs";

    public AgenteWs() {
    }


    public ConsultaAgenteResponse get(String agente, Context context) throws Exception {

        try {
            ConsultaAgenteResponse offline_cm= new ConsultaAgenteResponse();
            JsonDocumentDao dao = JsonDocumentDao.getInstance(context);

            // When no cached document exists, offline_cm stays an empty ConsultaAgenteResponse.
            if (dao.getByKey("Agente_" + agente) != null)
                offline_cm = (ConsultaAgenteResponse) dao.getByKey("Agente_" + agente).getValueObject(ConsultaAgenteResponse.class);


            Log.i("urlofuscada ", SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4fljsyjx4htsxzqyf",5));

            JSONObject obj = new JSONObject();
            // Without a connection obj stays an empty object, so the "{}" check below falls back
            // to the cached value.
            if(ConnectionUtil.isNetworkConnected(context)) {

                JSONObject params = new JSONObject();
                params.put("numeroAgente", agente);
                obj = WebServiceCommunication.sendJSONGetJSON(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4fljsyjx4htsxzqyf",5), params, true, true);


            }
            Log.i("jsonResponse ", obj.toString());
            if (obj.toString() == null || obj.toString().equals("{}")) {
                Log.i(TAG, "Entra sin respuesta");
                if (offline_cm!= null) {
                    Log.i(TAG, "Entra sin respuesta y entra al offline");
                    return offline_cm;
                }

                return null;
            }
            else if (obj.getJSONObject(ATTRIBUTE_NAME).has("status")) {
                // Only a status that is present and differs from "exito" counts as failure; a
                // reply without a status field is treated as good.
                if(!obj.getJSONObject(ATTRIBUTE_NAME).optString("status", "").equals("exito"))
                {

                    if (offline_cm != null) {
                        Log.i(TAG, "Entra al error del rest y entra al offline");
                        return offline_cm;
                    }
                    Toast.makeText(context, R.string.serviceservererror, Toast.LENGTH_SHORT).show();
                    return new ConsultaAgenteResponse();
                }
            }

            // Message_REST is blanked before the whole reply is cached and parsed.
            obj.put("Message_REST", "");
            JsonDocument document = new JsonDocument("Agente_" + agente, obj);
            dao.saveUpdate(document);
            Log.i(TAG, "entra respuesta bien de servicio");

            return new Gson().fromJson(obj.toString(), ConsultaAgenteResponse.class);
        } catch (Exception e) {
            // Every failure, including a reply without the agenteVO object (getJSONObject throws),
            // becomes a new Exception carrying only the error_connection text.
            throw new Exception(context.getString(R.string.error_connection));
        }
    }
}
