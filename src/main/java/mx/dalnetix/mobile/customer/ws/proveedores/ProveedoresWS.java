/*
 * Sends provider queries to remote services and returns the parsed replies. getListaCatalogos and
 * getListaProveedores follow one pattern. Each builds a request object, turns it into JSON with
 * Gson and passes that through aes.encodes into a ParamsData whose value is 1. It posts that
 * ParamsData as JSON with a Content-Type of application/json, reads the reply as a ParamsData, and
 * parses its pds, after aes.decode, as the typed response. Any exception is logged and becomes a
 * null return, which ProveedoresTask reports through onError. proveedorEspecialidad instead posts
 * a JSONObject the caller built, and returns an empty JSONObject on failure.
 */
package mx.dalnetix.mobile.customer.ws.proveedores;

import android.util.Log;

import com.google.gson.Gson;

import java.util.AbstractMap;

import mx.dalnetix.mobile.myaxaservices.util.aes;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.prestadoresaxa.services.ws.methods.GetCatalogosRequest;
import mx.dalnetix.prestadoresaxa.services.ws.methods.GetCatalogosResponse;
import mx.dalnetix.prestadoresaxa.services.ws.methods.GetPrestadoresRequest;
import mx.dalnetix.prestadoresaxa.services.ws.methods.GetPrestadoresResponse;
import mx.dalnetix.prestadoresaxa.services.ws.objects.Catalogo;
import mx.dalnetix.prestadoresaxa.services.ws.objects.ParamsData;
import mx.dalnetix.prestadoresaxa.services.ws.objects.ParamsRequest;

import org.json.JSONObject;

public class ProveedoresWS {

    /** Etiqueta para los logs. */
    private static final String TAG = ProveedoresWS.class.getSimpleName();

    /** Propiedades para agregar al HttpRequest. */
    private static AbstractMap.SimpleEntry[] requestProperties = {
            new AbstractMap.SimpleEntry<>("Content-Type", "application/json")
    };

    /**
     * Obtiene el catalogo desde un web service.
     * @return La respuesta del catalogo
     */
    public static GetCatalogosResponse getListaCatalogos(Catalogo tipoCatalogo, String idProducto) {
        GetCatalogosRequest requestCatalogosData = new GetCatalogosRequest();
        try {
            requestCatalogosData.setCveCatalogo(tipoCatalogo);
            // CatalogoDominio is always sent as "1", and idProducto fills CveTipoprestador.
            requestCatalogosData.setCatalogoDominio("1");
            requestCatalogosData.setCveTipoprestador(idProducto);

            ParamsData pd = new ParamsData();
            // The request is not sent directly: it travels as the pds string of this envelope,
            // produced by passing the request's Gson JSON through aes.encodes.
            pd.setValue(1);
            pd.setPds(aes.encodes(new Gson().toJson(requestCatalogosData)));

            // The URL comes from SCC.decrypt applied to a fixed literal and 5; each of the three
            // methods here uses its own literal.
            String urlString = SCC.decrypt("myyux?44r~f}f3htr3r}4UwjxyfitwjxF}fXjw{nhjx4wjxy4uwjxyfitw4ljyHfyfqtltxWjvzjxy", 5);
            // The two false flags and requestProperties go to sendStringGetString; its String
            // result is parsed as a ParamsData on the next line.
            String response = WebServiceCommunication.sendStringGetString(urlString, new Gson().toJson(pd), false, false, requestProperties);
            ParamsData responseData = new Gson().fromJson(response, ParamsData.class);
            // When the reply string is null, Gson's fromJson returns null, so getPds throws
            // NullPointerException; the catch then logs it and returns null.
            GetCatalogosResponse outGetCatalogosResponse = new Gson().fromJson(aes.decode(responseData.getPds()), GetCatalogosResponse.class);
            return outGetCatalogosResponse;

        } catch (Exception e) {
            Log.e(TAG, "Error", e);
            return null;
        }
    }

    /**
     * Obtiene la lista de proveedores del web service.
     * @return La respuesta con la lista de proveedores
     */
    public static GetPrestadoresResponse getListaProveedores(final String estado,
                                                             final String delegacion,
                                                             final String especialidad,
                                                             final String tipoPrestador,
                                                             final boolean esAgentes,
                                                             final boolean conEspecialidad) {
        GetPrestadoresRequest requestPrestadoresData = new GetPrestadoresRequest();
        try {

            // Only the four filters come from the caller: rfc and nombreComun are always sent as
            // empty strings. The filters sit in a ParamsRequest nested in the request, while the
            // two flags are set on the request itself.
            ParamsRequest paramsRequest = new ParamsRequest();
            paramsRequest.setEstado(estado);
            paramsRequest.setDelegacionMunicipio(delegacion);
            paramsRequest.setEspecialidad(especialidad);
            paramsRequest.setTipoPrestador(tipoPrestador);
            paramsRequest.setRfc("");
            paramsRequest.setNombreComun("");
            requestPrestadoresData.setEsAgentes(esAgentes);
            requestPrestadoresData.setConEspecialidad(conEspecialidad);
            requestPrestadoresData.setPrestadoresArgs(paramsRequest);

            // The envelope is built the same way as in getListaCatalogos: value 1 and the
            // aes.encodes output of the request's JSON as pds.
            ParamsData pd = new ParamsData();
            pd.setValue(1);
            pd.setPds(aes.encodes(new Gson().toJson(requestPrestadoresData)));

            // This literal differs from the catalog call's, so the request goes to a different
            // URL.
            String urlString = SCC.decrypt("myyux?44r~f}f3htr3r}4UwjxyfitwjxF}fXjw{nhjx4wjxy4uwjxyfitw4ljyUwjxyfitwjxXjw{nhnt", 5);
            String response = WebServiceCommunication.sendStringGetString(urlString, new Gson().toJson(pd), false, false, requestProperties);
            ParamsData responseData = new Gson().fromJson(response, ParamsData.class);
            GetPrestadoresResponse outGetParamsResponse = new Gson().fromJson(aes.decode(responseData.getPds()), GetPrestadoresResponse.class);
            return outGetParamsResponse;

        } catch (Exception e) {
            Log.e(TAG, "Error", e);
            return null;
        }
    }

    /**
     * Posts mJsonobj exactly as given, with no envelope built here. When the reply has a pds key,
     * that string goes through aes.decode and is parsed as the returned object; when it has none,
     * the reply is returned unchanged. For example, a reply {"pds": s} comes back as the
     * JSONObject parsed from aes.decode(s).
     */
    public static JSONObject proveedorEspecialidad(JSONObject mJsonobj){
        JSONObject responseJson = new JSONObject();
        try {
            String url = SCC.decrypt("myyux?44r~f}f3htr3r}4UwjxyfitwjxF}fXjw{nhjx4wjxy4uwjxyfitw4ljyJxujhnfqnifijxWjvzjxy", 5);
            // If sendJSONGetJSON returns null, the has call below throws and the catch returns an
            // empty object.
            responseJson = WebServiceCommunication.sendJSONGetJSON(url, mJsonobj, false, false);
            if (responseJson.has("pds")){
                String jsonAESPRAXIS = responseJson.getString("pds");
                String jsonDecodePraxis = aes.decode(jsonAESPRAXIS);
                responseJson = new JSONObject(jsonDecodePraxis);
            }
            // Logs the final object, decoded or not, at info level under the tag "response:".
            Log.i("response:", responseJson.toString());
        }catch(Exception e){
            // Any failure, whether in the request, the decode or the parse, yields an empty
            // JSONObject rather than null.
            responseJson = new JSONObject();
        }

        return  responseJson;
    }
}
