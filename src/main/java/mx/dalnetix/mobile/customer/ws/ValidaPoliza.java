/*
 * Asks a glass-claim validation service about a policy item and a claim date. It sends poliza,
 * inciso and fechaSiniestro as Gson JSON and parses the reply into
 * ValidaSiniestroCristalesResponse. Null is returned when the reply is empty or any exception
 * occurs.
 */
package mx.dalnetix.mobile.customer.ws;

import android.text.TextUtils;

import com.google.gson.Gson;

import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.myaxa.myaxacore.siniestros.auto.vo.ValidaSiniestroCristalesRequest;
import mx.dalnetix.myaxa.myaxacore.siniestros.auto.vo.ValidaSiniestroCristalesResponse;

/**
 * Clase para consultar servicios que devuelven información.
 */
public class ValidaPoliza
{
	private static final String TAG = ValidaPoliza.class.getSimpleName();

	public ValidaSiniestroCristalesResponse valida(String poliza, long inciso, long fechaSiniestro)
	{
		ValidaSiniestroCristalesResponse rstResponse;
		
		rstResponse = null;
		
		ValidaSiniestroCristalesRequest request = new ValidaSiniestroCristalesRequest();
		request.setPoliza(poliza);
		request.setInciso(inciso);
		request.setFechaSiniestro(fechaSiniestro);
		
		Gson oGson = new Gson();		
		// Serialization happens outside the try block, so a Gson failure here propagates to the
		// caller instead of producing null.
		String rest = oGson.toJson(request);
		try {
			String resp = WebServiceCommunication.sendStringGetString(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4xnsnjxywtx4hwnxyfqjx4{fqnif", 5), rest, true, true);
			if (!TextUtils.isEmpty(resp))
				rstResponse = oGson.fromJson(resp, ValidaSiniestroCristalesResponse.class);
		}catch (Exception e){}
		return rstResponse;
	}
}
