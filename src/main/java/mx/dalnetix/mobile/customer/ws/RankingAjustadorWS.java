/*
 * Serializes a rating-lookup request for service providers with Gson, posts it, and parses the
 * string reply into ObtenerCalificacionClienteResponse. It returns null when the reply is null or
 * any exception occurs.
 */
package mx.dalnetix.mobile.customer.ws;

import com.google.gson.Gson;

import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.prestadoresaxa.services.ws.methods.ObtenerCalificacionClienteRequest;
import mx.dalnetix.prestadoresaxa.services.ws.methods.ObtenerCalificacionClienteResponse;

/**
 * Clase para obtener la calificación de Prestadores de Servicios del APP.
 */
public class RankingAjustadorWS
{
	private static final String TAG = RankingAjustadorWS.class.getSimpleName();

	public static ObtenerCalificacionClienteResponse RankingValidate(ObtenerCalificacionClienteRequest rankingRequest)
	{
		ObtenerCalificacionClienteResponse response = null;
		Gson oGson = new Gson();

		String rest = oGson.toJson(rankingRequest);

		try {
			String resp = WebServiceCommunication.sendStringGetString(SCC.decrypt("myyux?44r~f}f3htr3r}4UwjxyfitwjxF}fXjw{nhjx4wjxy4wfspnsl4tgyjsjwHfqnknhfhntsMfxm", 5), rest, true, true);
			// An empty string passes this check, but Gson returns null for empty input, so the
			// result is still null.
			if(resp!=null) {
				response = oGson.fromJson(resp, ObtenerCalificacionClienteResponse.class);
			}
		}catch (Exception e){}
		return response;
	}
}
