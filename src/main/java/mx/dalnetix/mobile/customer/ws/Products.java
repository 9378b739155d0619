/*
 * Loads the signed-in customer's products by posting the session user's personaId to a JSON
 * service. When the reply carries a persona block, the session user takes the returned idPersona,
 * the document store ids are updated, and the user is saved locally. A reply with no response
 * block, or with a successful one, is cached as "Productos" and parsed into CustomerProducts. An
 * unsuccessful reply yields an empty CustomerProducts that carries only the parsed callback. A
 * null result means the call failed or returned nothing usable.
 */
package mx.dalnetix.mobile.customer.ws;

import android.content.Context;

import com.google.gson.Gson;

import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.maps.dao.JsonDocument;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.mobile.ws.dto.bup.products.CustomerProducts;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;

import org.json.JSONObject;

import session.SessionManager;

/**
 * Clase para consultar los productos del cliente.
 */
public class Products {

    private static final String TAG = Products.class.getSimpleName();

    public CustomerProducts getMyProducts(Context c) throws Exception {
        CustomerProducts customerProducts = null;
        try {
            //Service Uri
            String restUri = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4utqn\u007ffx4hrnxUtqn\u007ffx", 5);

            JSONObject json = new JSONObject();
            json.put("personaId", SessionManager.getInstance().getUser().getPersonaId());
            JSONObject getProductsJSON = WebServiceCommunication.sendJSONGetJSON(restUri, json, true, true);
            // A null reply or an empty "{}" leaves the result null and skips both the persona
            // update and the caching.
            if(getProductsJSON!=null && !getProductsJSON.toString().equals("{}")) {
                if (getProductsJSON.has("persona")){
                    JSONObject persona = getProductsJSON.getJSONObject("persona");
                    UserVo user = SessionManager.getInstance().getUser();
                    user.setPersonaId(persona.getString("idPersona"));
                    // updateIds receives the new persona id, the user's e-mail and the path of the
                    // MY_AXA external files directory. It runs before setUserid and before the
                    // "User" document is saved, so that save happens after the ids are updated.
                    JsonDocumentDao.getInstance(c).updateIds(user.getPersonaId(), user.getCorreoElectronico(), c.getExternalFilesDir("MY_AXA").getAbsolutePath());
                    SessionManager.getInstance().setUser(user);
                    JsonDocumentDao.setUserid(user.getPersonaId());
                    JsonDocumentDao.getInstance(c).saveUpdate(new JsonDocument("User", user));
                }

                // A missing response block counts as success. For example,
                // {"persona":{...},"productos":[...]} is cached and parsed in full.
                if(!getProductsJSON.has("response") || getProductsJSON.getJSONObject("response").getBoolean("success")) {
                    JsonDocumentDao.getInstance(c).saveUpdate(new JsonDocument("Productos", getProductsJSON));
                    customerProducts = new Gson().fromJson(getProductsJSON.toString(), CustomerProducts.class);
                }else{
                    customerProducts = new CustomerProducts();
                    try{
                        // Errors while parsing the callback are swallowed, which leaves a
                        // CustomerProducts with no response set.
                        customerProducts.setResponse(new Gson().fromJson(getProductsJSON.optString("response"), Callback.class));
                    }catch(Exception e){}
                }
            }
        }catch (Exception e){}
        return customerProducts;
    }
}
