/*
 * Requests a vida detail from a remote service and caches it. get builds the URL from a decrypted
 * template by putting encoded text for poliza and inciso into its POLIZA and INCISO placeholders,
 * fetches the body, and parses it as a VidaResponse. On a success description it saves the first
 * Response as JSON through JsonDocumentDao and records its product description through Utilities.
 * A null body or any other description yields null, while network or parsing exceptions reach the
 * caller.
 */
package mx.dalnetix.mobile.customer.ws.vida;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;

import mx.dalnetix.mobile.myaxaservices.util.aes;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.mobile.maps.dao.JsonDocument;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.myaxa.myaxacore.ws.vida.Response;
import mx.dalnetix.myaxa.myaxacore.ws.vida.VidaResponse;

public class VidaDetalleWs {

    private static final String TAG = VidaDetalleWs.class.getSimpleName();

    public Response get(String poliza, String inciso, Context context) throws Exception {
        final Gson gson = new Gson();
        // An empty or "0" inciso is requested as "1"; the cache key keeps the original value
        final String incisoParam = (TextUtils.isEmpty(inciso) || "0".equals(inciso)) ? "1" : inciso;
        String url = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4{nif4h4UTQN_F4NSHNXT", 5);
        // Each value goes through aes.encodes, then Base64 with NO_WRAP so no newline enters the
        // URL.
        url = url.replace("POLIZA", new String(Base64.encode(aes.encodes(poliza).getBytes(), Base64.NO_WRAP)));
        url = url.replace("INCISO", new String(Base64.encode(aes.encodes(incisoParam).getBytes(), Base64.NO_WRAP)));
        final String response = WebServiceCommunication.getString(url, true);

        if (response != null) {
            final VidaResponse vidaResponse = gson.fromJson(response, VidaResponse.class);
            // The check ignores case, so "Success" also passes; a null header, resultado or
            // descripcion throws instead of returning null.
            if (vidaResponse.getAxaHeaderRes().getResultado().getDescripcion().toLowerCase().equals("success")) {
                // Only the first element is cached and returned; an empty response list throws
                // IndexOutOfBoundsException.
                final String document = gson.toJson(vidaResponse.getResponse().get(0));
                JsonDocumentDao.getInstance(context).saveUpdate(new JsonDocument("Detalles_" + poliza + "_" + inciso, document));
                final Response r = vidaResponse.getResponse().get(0);
                try {
                    // An exception here is swallowed so the already cached r is still returned.
                    Utilities.setDescPolicy(context, poliza + "_" + inciso, r.getDescripcionProducto());
                } catch (Exception ex) {}
                return r;
            }
        }

        return null;
    }
}
