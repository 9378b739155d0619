/*
 * Static helpers that query service-provider endpoints with JSON bodies. If a reply has a "pds"
 * field, that field is decoded with aes.decode and parsed as the real payload; a reply without it
 * is returned as it came. listaProveedores also wraps the caller's filters in an envelope and
 * encodes the envelope with aes.encode before sending it. Each method returns an empty JSONObject
 * on any exception.
 */
package mx.dalnetix.mobile.customer.ws;

import android.util.Log;

import java.util.AbstractMap;

import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.myaxaservices.util.aes;

import org.json.JSONObject;

public class ProveedoresWS
{
	private static final String TAG = ProveedoresWS.class.getSimpleName();

	public static JSONObject listaProveedores(JSONObject filtros){
		JSONObject result = new JSONObject();
		JSONObject filtroswsp = filtros;
		JSONObject res = new JSONObject();
		AbstractMap.SimpleEntry[]  headers = new AbstractMap.SimpleEntry[]{new AbstractMap.SimpleEntry<String, String>("Content-Type", "application/json")};
		try
		{
			result.put("estatus", new JSONObject().put("success", false));
			JSONObject wsp = new JSONObject();
			wsp.put("esAgentes", false);
			// tipoPrestador 1 asks for providers with a specialty. Any other value, or a missing
			// key (optInt then gives 0), sends conEspecialidad false.
			if(filtroswsp.optInt("tipoPrestador")==1){
				wsp.put("conEspecialidad", true);
			}else{
				wsp.put("conEspecialidad", false);
			}
			wsp.put("prestadoresArgs", filtroswsp);
			// The body sent is {"value":1,"pds":<encoded envelope>}; the plain wsp object is never
			// sent itself.
			JSONObject prestadoresJson = new JSONObject().put("value", 1).put("pds", aes.encode(wsp));
			Log.i("prestadoresJson", prestadoresJson.toString());
			JSONObject obj = WebServiceCommunication.sendJSONGetJSON(SCC.decrypt("myyux?44r~f}f3htr3r}4UwjxyfitwjxF}fXjw{nhjx4wjxy4uwjxyfitw4ljyUwjxyfitwjxXjw{nhnt", 5), prestadoresJson, false, false, headers);
			// A reply with pds is replaced by its decoded JSON. If decoding or parsing fails, the
			// catch returns {}.
			if (obj.has("pds")) {
				obj = new JSONObject(aes.decode(obj.getString("pds")));
			}
			Log.i("response Lista:", obj.toString());
			res = obj;
			return res;

		}catch(Exception e){
			res = new JSONObject();
		}
		return res;
	}

	public static JSONObject proveedorCatalogo(JSONObject catalogo){
		JSONObject res = new JSONObject();
		AbstractMap.SimpleEntry[]  headers = new AbstractMap.SimpleEntry[]{new AbstractMap.SimpleEntry<String, String>("Content-Type", "application/json")};
		try
		{
			// Uses the same pds unwrapping as listaProveedores, but the catalog request body is
			// sent without encoding.
			JSONObject obj = WebServiceCommunication.sendJSONGetJSON(SCC.decrypt("myyux?44r~f}f3htr3r}4UwjxyfitwjxF}fXjw{nhjx4wjxy4uwjxyfitw4ljyHfyfqtltxWjvzjxy", 5), catalogo, false, false, headers);
			if (obj.has("pds")) {
				obj = new JSONObject(aes.decode(obj.getString("pds")));
			}
			Log.i("response:", obj.toString());
			res = obj;
			return res;
		}catch(Exception e){
			res = new JSONObject();
		}
		return res;
	}

	public static JSONObject proveedorEspecialidad(JSONObject especialidad){
		JSONObject res = new JSONObject();
		try
		{
			// Unlike the other two methods, this call passes no header array.
			JSONObject obj = WebServiceCommunication.sendJSONGetJSON(SCC.decrypt("myyux?44r~f}f3htr3r}4UwjxyfitwjxF}fXjw{nhjx4wjxy4uwjxyfitw4ljyJxujhnfqnifijxWjvzjxy", 5), especialidad, false, false);
			if (obj.has("pds")) {
				obj = new JSONObject(aes.decode(obj.getString("pds")));
			}
			Log.i("response:", obj.toString());
			res = obj;
			return res;
		}catch(Exception e){
			res = new JSONObject();
		}
		return res;
	}
}
