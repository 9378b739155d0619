/*
 * Sends a claim request as JSON to a REST service and returns the raw reply text. A reply equal to
 * "{}" gives null. A reply whose callback reports no success also shows a toast. Any failure is
 * rethrown with the error_connection message.
 */
package mx.dalnetix.mobile.customer.ws;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.Gson;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.ws.dto.bup.ClaimRequest;

import org.json.JSONObject;

public class CrystalSend extends ConnectionUtil {

    private static final String TAG = "CrystalSend";

    public String send(Context context, ClaimRequest object) throws Exception{
        try{
        String catalogs = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4xnsnjxywtx4hwnxyfqjx4fqyf",5);
            Gson gson = new Gson();
            // The request body is the Gson serialization of the whole ClaimRequest.
            JSONObject response = WebServiceCommunication.sendStringGetJSON(catalogs, gson.toJson(object), true, true);

            if (response.toString() != null && !response.toString().equals("{}"))
            {
                // A failed callback only shows a Toast, posted to the UI thread; the body is still
                // returned so the caller must inspect it.
                if(response.has("callback") && !response.optJSONObject("callback").optBoolean("success"))
                {
                    // optBoolean returns false when success is missing, so a callback lacking that
                    // field also triggers the toast.
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, R.string.serviceservererror, Toast.LENGTH_SHORT).show());
                }

                return response.toString();

            }else{

                return null;
            }

        }catch(Exception e){
            // The new Exception carries only the error_connection text; the original cause is not
            // attached.
            throw new Exception(context.getString(R.string.error_connection));
        }

    }

}
