/*
 * Fetches personal data from a REST service using the persona id of the session user. When the
 * callback reports success, it caches the nested consulta response as the "DatosPersonales"
 * document. Nothing is thrown from the request part: network or parse failures give null, and
 * cache write failures are ignored.
 */
package mx.dalnetix.mobile.customer.ws;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.maps.dao.JsonDocument;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.myaxa.myaxacore.consultabup.vo.ConsultaPersonaRequest;
import mx.dalnetix.myaxa.myaxacore.consultabup.vo.ConsultaPersonaResponse;

import session.SessionManager;

public class DatosPersonalesWs {

    private static final String TAG = "DatosPersonalesWs";

    public static ConsultaPersonaResponse getMyData(Context context) {
        Gson gson = new Gson();
        ConsultaPersonaRequest consultarPersonaRequest = new ConsultaPersonaRequest();
        consultarPersonaRequest.setIdUsuario(SessionManager.getInstance().getUser().getPersonaId());
        ConsultaPersonaResponse consultaPersonaResponse = null;

        try {
            String jsonRequest = gson.toJson(consultarPersonaRequest);

            String jsonResponse = WebServiceCommunication.sendStringGetString(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4hqnjsyjx4ifytxujwxtsfqjx4htsxzqyf",5), jsonRequest, true, true);

            // A null or empty reply returns null before any parsing.
            if (TextUtils.isEmpty(jsonResponse))
                return consultaPersonaResponse;

            consultaPersonaResponse = gson.fromJson(jsonResponse, ConsultaPersonaResponse.class);

        } catch (Exception e) {
            // Any exception during the request or the parse yields null, so callers must handle a
            // null result.
            return consultaPersonaResponse;

        }

        try {
            //salvamos los datos en el motor offline
            if (consultaPersonaResponse != null && consultaPersonaResponse.getCallback().isSuccess())
                JsonDocumentDao.getInstance(context).saveUpdate(new JsonDocument("DatosPersonales", consultaPersonaResponse.getConsultaResponse()));

        } catch (Exception ex) {

        }

        // The parsed response is returned even when caching failed.
        return consultaPersonaResponse;
    }
}
