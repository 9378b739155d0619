/*
 * Tracks the adjuster assigned to a claim. TrackingInfo posts the tracking request to an
 * adjuster-status service. When the callback succeeds and idEstatusAjustador is 2, it fetches the
 * adjuster's position from a second service, using the adjuster's usuarioMx and credentials from
 * app resources. It then asks the Google Directions API for a route from that position to the
 * caller's location and attaches the route as "google" when its status is OK. TrackingValidate
 * posts a request to the same status service and returns the raw reply. Exceptions become an empty
 * JSONObject.
 */
package mx.dalnetix.mobile.customer.ws;

import android.content.Context;
import android.util.Log;

import java.util.AbstractMap;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.myaxarest.util.SCC;

import org.json.JSONObject;

/**
 * Clase para validación de Prestadores de Servicios del APP.
 * Esta clase se encarga de comunicar con el WS del Prestador
 * para devolver informacion del Ajustador Asignado
 */
public class TrackingAjustadorWS
{
	private static final String TAG = TrackingAjustadorWS.class.getSimpleName();

	public static JSONObject TrackingInfo(Context c, JSONObject ubicacion, JSONObject trackinfo)
	{
		JSONObject result = null;
		AbstractMap.SimpleEntry[]  header = new AbstractMap.SimpleEntry[]{new AbstractMap.SimpleEntry<String, String>("Content-Type", "application/json")};

		try {
			result = WebServiceCommunication.sendJSONGetJSON(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4fozxyjRt{nq4{fqnifJxyfyzxFozxyfitw", 5), trackinfo, false, false, header);
			// A missing callback object throws a NullPointerException, which the catch turns into
			// {}.
			if (result.optJSONObject("callback").optBoolean("success")) {
				// Only status 2 triggers the position lookup. Any other status returns the status
				// reply itself.
				if (result.optJSONObject("ajustador").optInt("idEstatusAjustador", 0)==2) {
					// MXAJUSTADOR in the decoded address is replaced with the adjuster's
					// usuarioMx. result is then overwritten with the position reply, so the
					// returned object no longer holds the status data.
					result = WebServiceCommunication.getJSON(SCC.decrypt("myyu?44xfjx3vgt2ywfhp2jx3htr4\\xNsyjlwfynts4FiozxyjwUtxnyntsxXjw{qjyDr}NIBR]FOZXYFITW", 5).replace("MXAJUSTADOR", result.optJSONObject("ajustador").optString("usuarioMx")), true, c.getResources().getString(R.string.crendecialesAjustador), false);
					Log.i("response", result.toString());
					Log.i("myLocation", ubicacion.toString());
					// The origin is latitud and longitud from the position reply, and the
					// destination is the caller's ubicacion. getDouble throws when either
					// coordinate is absent, which gives {}.
					JSONObject google = WebServiceCommunication.getJSON("https://maps.googleapis.com/maps/api/directions/json?origin=" + result.getDouble("latitud") + "," + result.getDouble("longitud") + "&destination=" + ubicacion.opt("latitud") + "," + ubicacion.opt("longitud"), false, null, false);
					if (google.opt("status").toString().equals("OK"))
						result.putOpt("google", google);
				}
			}else{
				result = new JSONObject();
			}
		}catch(Exception e){
			result = new JSONObject();
		}
		return result;
	}

	public static JSONObject TrackingValidate(Context c, JSONObject PolizaRequest)
	{
		JSONObject response = null;
		AbstractMap.SimpleEntry[]  headers = new AbstractMap.SimpleEntry[]{new AbstractMap.SimpleEntry<String, String>("Content-Type", "application/json")};

		try {
			// Unlike TrackingInfo, this method returns the reply without checking its callback.
			response = WebServiceCommunication.sendJSONGetJSON(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4fozxyjRt{nq4{fqnifJxyfyzxFozxyfitw", 5), PolizaRequest, false, false, headers);
		}catch (Exception e){
			response = new JSONObject();
		}
		return response;
	}
}
