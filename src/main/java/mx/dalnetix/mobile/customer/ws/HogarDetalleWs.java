/*
 * Fetches home-policy detail for a policy and item (inciso) by posting poliza, inciso and an empty
 * subgrupo to a JSON web service. The context-taking get caches the raw
 * traerPolizaCompletaResponse object under "Detalles_<poliza>_<inciso>". It also records a
 * location description through Utilities.setDescPolicy before returning the parsed entity. The
 * context-free get parses the same reply but does no caching. saveUpdate writes an entity the
 * caller already holds to the same key, first turning it into a JSONObject through Gson. Failures
 * end in a null return or a silent return.
 */
package mx.dalnetix.mobile.customer.ws;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.util.AbstractMap;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity;
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarResponse;
import mx.dalnetix.mobile.maps.dao.JsonDocument;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;

import org.json.JSONException;
import org.json.JSONObject;

public class HogarDetalleWs extends ConnectionUtil {

    private static final String TAG = HogarDetalleWs.class.getSimpleName();


    public DetalleHogarEntity get(String poliza, String inciso, final Context context) {
        try {
            // The Content-Type is text/plain, although the body is a JSON string built from a
            // JSONObject.
            AbstractMap.SimpleEntry[] header = { new AbstractMap.SimpleEntry<>("Content-Type", "text/plain") };
            JSONObject json = new JSONObject();
            json.put("poliza", poliza);
            json.put("inciso", inciso);
            json.put("subgrupo", "");

            JSONObject response = WebServiceCommunication.sendStringGetJSON(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4uwtizhytx4ifstx4utqn\u007ff4htsxzqyf", 5), json.toString(), true, true, header);

            if (response.toString() != null || !response.toString().equals("{}")) {
                DetalleHogarResponse hRes = new Gson().fromJson(response.toString(), DetalleHogarResponse.class);
                // The entity is read before the success check, so it may be null on a failed
                // callback. Only the success branch uses it.
                DetalleHogarEntity detalle = hRes.getTraerPolizaCompletaResponse();
                if (hRes.getCallback().isSuccess()) {
                    // Only the traerPolizaCompletaResponse sub-object is stored, not the whole
                    // reply. That keeps this key holding entity-shaped JSON, the same shape that
                    // saveUpdate writes.
                    JsonDocumentDao.getInstance(context).saveUpdate(new JsonDocument("Detalles_"+poliza+"_"+inciso,
                            response.optJSONObject("traerPolizaCompletaResponse")));
                    Log.i(TAG, "Datos: "+poliza+"_"+inciso);
                    Log.i(TAG, "Response hogar: "+response.toString());
                    // The description is the location address, a "|" separator, then the localized
                    // ubicacion label followed directly by the inciso. For example, address "Calle
                    // 1" with inciso "2" gives "Calle 1|<label>2". If the location detail is null,
                    // the exception is swallowed and null is returned, although the cache write
                    // above has already happened.
                    Utilities.setDescPolicy(context, poliza+"_"+inciso, detalle.getDetalleUbicacion().getDireccionUbicacion()+"|"+ context.getResources().getString(R.string.ubicacion)+inciso);
                    return detalle;
                }
            }

        } catch (Exception e) {}
        return null;
    }

    /**
     * Overwrites the cached detail at the same key that get uses. A JSONException from parsing the
     * Gson output is ignored.
     */
    public void saveUpdate(final Context context, DetalleHogarEntity entity, final String poliza, final String inciso) {
        try {
            JsonDocumentDao.getInstance(context).saveUpdate(new JsonDocument("Detalles_"+poliza+"_"+inciso,
                    new JSONObject(new Gson().toJson(entity))));
        } catch (JSONException e) {}
    }

    /**
     * Sends the same request and makes the same success check as the context variant. It neither
     * caches nor sets the policy description, so it needs no Context.
     */
    public DetalleHogarEntity get(String poliza, String inciso) {
        try {
            AbstractMap.SimpleEntry[] header = { new AbstractMap.SimpleEntry<>("Content-Type", "text/plain") };
            JSONObject json = new JSONObject();
            json.put("poliza", poliza);
            json.put("inciso", inciso);
            json.put("subgrupo", "");

            JSONObject response = WebServiceCommunication.sendStringGetJSON(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4uwtizhytx4ifstx4utqn\u007ff4htsxzqyf", 5), json.toString(), true, true, header);

            if (response.toString() != null || !response.toString().equals("{}")) {
                DetalleHogarResponse hRes = new Gson().fromJson(response.toString(), DetalleHogarResponse.class);
                DetalleHogarEntity detalle = hRes.getTraerPolizaCompletaResponse();
                if (hRes.getCallback().isSuccess()) {
                    Log.i(TAG, "Datos: "+poliza+"_"+inciso);
                    Log.i(TAG, "Response hogar: "+response.toString());
                    return detalle;
                }
            }

        } catch (Exception e) {}
        return null;
    }

}
