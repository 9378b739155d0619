/*
 * Keeps a flat set of string attributes in one JsonDocument named "Atributos". getMyAttributes
 * loads it, and saveUpdate1 adds or replaces one key and writes the whole object back.
 */
package mx.dalnetix.mobile.customer.ws;

import android.content.Context;

import mx.dalnetix.mobile.maps.dao.JsonDocument;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;

import org.json.JSONException;
import org.json.JSONObject;

public class AtributosWS {

    private static final String NOMBRE_DOCUMENTO = "Atributos";
    private static final String TAG = "AtributosWS";


    public static JSONObject getMyAttributes(Context context) {


        // A missing or empty document, or any read failure, yields a new empty object, never null.
        JSONObject json = new JSONObject();
        try {
            if (JsonDocumentDao.getInstance(context).getByKey(NOMBRE_DOCUMENTO) != null)
                json =  JsonDocumentDao.getInstance(context).getByKey(NOMBRE_DOCUMENTO).getJsonObject();
            if (json.toString() == null || json.toString().equals("{}"))
                json =  new JSONObject();
        }catch (Exception ex){}
        return json;
    }

    public static Boolean saveUpdate1(Context context, String key, String valor) {

        try {
            // This is a read-modify-write of the whole document. When key or valor is null, putOpt
            // skips the put, but the document is still rewritten and true returned.
            JSONObject json = getMyAttributes(context);
            json.putOpt(key, valor);

            JsonDocument jdoc = new JsonDocument(NOMBRE_DOCUMENTO, json);
            JsonDocumentDao.getInstance(context).saveUpdate(jdoc);
        } catch (JSONException je) {
            je.printStackTrace();
            return false;
        }
        return true;
    }

}
