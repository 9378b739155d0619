/*
 * Fetches the insured detail of a health policy for a policy and certificate. It sends a
 * PolizaAseguradosGmmRequest as Gson JSON and parses the reply into PolizaAseguradosGmm. On a
 * success callback, the raw reply string is cached under "Detalles_<poliza>_<inciso>". The
 * AsyncTask variant checks for cancellation before the call and again before caching, and returns
 * null if the task was cancelled or the callback failed. The variant without a task returns the
 * parsed object even when the callback reports failure. Exceptions from the network call propagate
 * out of both variants.
 */
package mx.dalnetix.mobile.customer.ws;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;

import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.maps.dao.JsonDocument;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmmRequest;

public class SaludDetalleWs {

    private static final String TAG = SaludDetalleWs.class.getSimpleName();


    public static PolizaAseguradosGmm get(String poliza, String inciso, final Context context, AsyncTask task) throws Exception {

        Gson gson = new Gson();
        PolizaAseguradosGmmRequest request = new PolizaAseguradosGmmRequest();
        request.setPoliza(poliza);
        // The inciso argument fills the certificate field of the request.
        request.setCertificado(inciso);

        if (!task.isCancelled()) {
            String rest = gson.toJson(request);
            String resp = WebServiceCommunication.sendStringGetString(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrr4utqn\u007ffFxjlzwfitx", 5), rest, true, true);
            if (resp != null) {
                PolizaAseguradosGmm detalle = gson.fromJson(resp, PolizaAseguradosGmm.class);
                // A cancel that arrives after the network call still skips the cache write, so a
                // cancelled task stores nothing.
                if (detalle.getCallback().isSuccess() && !task.isCancelled()) {
                    try {
                        // If the cache write throws, the detail is not returned and the method
                        // falls through to return null.
                        JsonDocumentDao.getInstance(context).saveUpdate(new JsonDocument(String.format("Detalles_%s_%s", poliza, inciso), resp));
                        return detalle;
                    } catch (Exception e) {
                    }
                }
            }
        }
        return null;
    }

    public static PolizaAseguradosGmm get(String poliza, String inciso, final Context context) throws Exception {

        Gson gson = new Gson();
        PolizaAseguradosGmmRequest request = new PolizaAseguradosGmmRequest();
        request.setPoliza(poliza);
        request.setCertificado(inciso);

        PolizaAseguradosGmm detalle = null;
        String rest = gson.toJson(request);
        String resp = WebServiceCommunication.sendStringGetString(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrr4utqn\u007ffFxjlzwfitx", 5), rest, true, true);
        if (resp != null) {
            detalle = gson.fromJson(resp, PolizaAseguradosGmm.class);
            // A failed cache write is ignored, and detalle is returned either way. It is also
            // returned unchanged when success is false.
            if (detalle.getCallback().isSuccess()) {
                try {
                    JsonDocumentDao.getInstance(context).saveUpdate(new JsonDocument(String.format("Detalles_%s_%s", poliza, inciso), resp));
                } catch (Exception e){}
            }
        }
        return detalle;
    }
}
