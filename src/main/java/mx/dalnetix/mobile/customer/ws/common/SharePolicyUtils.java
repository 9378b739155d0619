/*
 * Runs four policy-sharing web service calls in the background and reports each result to a
 * caller-supplied callback: listing receivers, sharing a policy, stopping a share, and querying by
 * email. Each public method creates a new AsyncTask around its callback and passes its arguments
 * as a String varargs array. The task's doInBackground turns that array into a request, sends it
 * through WebServiceCommunication, and parses the reply with Gson. Then onPostExecute calls either
 * the success method or onError. The callback always gets onPreExecute first, then exactly one of
 * the two outcomes.
 */
package mx.dalnetix.mobile.customer.ws.common;

import android.os.AsyncTask;
import android.util.Base64;

import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import mx.dalnetix.mobile.myaxaservices.util.aes;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.myaxa.myaxacore.commons.AxaResponse;
import mx.dalnetix.myaxa.myaxacore.poliza.SharePolicyReceiversRequest;
import mx.dalnetix.myaxa.myaxacore.poliza.SharePolicyReceiversResponse;
import mx.dalnetix.myaxa.myaxacore.poliza.SharePolicyRequest;
import mx.dalnetix.myaxa.myaxacore.poliza.SharePolicyStopRequest;
import mx.dalnetix.myaxa.myaxacore.poliza.vo.PolicyReceiver;
import mx.dalnetix.myaxa.myaxacore.ws.vida.Resultado;

public final class SharePolicyUtils {

    /**
     * Used by the share, stop and email-query tasks, whose only success signal is a zero result
     * code with no payload.
     */
    public interface SharePolicyCommonCallback extends BaseCallback {
        void onResultOk();
    }

    /**
     * Success hands over the receiver list taken straight from the parsed response, which may be
     * null if the reply omits it.
     */
    public interface ReceiversCallback extends BaseCallback {
        void onReceiversOk(ArrayList<PolicyReceiver> receivers);
    }

    /**
     * Holds its callback for the task's lifetime; onPreExecute and onPostExecute run on the main
     * thread, so callback methods are invoked there, never from the worker thread.
     */
    private static final class SharePolicyReceiversAsync extends AsyncTask<String, Void, SharePolicyReceiversResponse> {
        private final ReceiversCallback callback;

        public SharePolicyReceiversAsync(ReceiversCallback callback) {
            this.callback = callback;
        }

        public final ReceiversCallback getCallback() {
            return callback;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            callback.onPreExecute();
        }

        @Override
        protected SharePolicyReceiversResponse doInBackground(String... params) {
            // The array order comes from getReceivers: index 0 is the policy and index 1 the
            // subsection.
            SharePolicyReceiversRequest request = new SharePolicyReceiversRequest(params[0], params[1]);
            String response = WebServiceCommunication.sendStringGetString(
                    SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4xmfwjutqnh~4wjhjn{jwx", 5),
                    new Gson().toJson(request), true, true);

            // A null reply skips parsing and becomes a null result, which onPostExecute reports as
            // onError(null, null).
            return response != null ? new Gson().fromJson(response, SharePolicyReceiversResponse.class) : null;
        }

        @Override
        protected void onPostExecute(SharePolicyReceiversResponse response) {
            super.onPostExecute(response);
            if (response == null) {
                callback.onError(null, null);
                return;
            }
            // Every nested getter is null-guarded, so a reply lacking the response wrapper or the
            // resultado still reaches the error branch, with null details.
            AxaResponse axaResponse = response.getResponse();
            Resultado resultado = axaResponse != null ? axaResponse.getResultado() : null;
            Integer codigo = resultado != null ? resultado.getCodigo() : null;
            // The null check must come first because comparing an Integer with 0 unboxes it; for
            // example, codigo 0 leads to onReceiversOk, while codigo 3 or a missing code leads to
            // onError with subcodigo and mensaje.
            if (codigo != null && codigo == 0) {
                callback.onReceiversOk(response.getReceivers());
            } else {
                callback.onError(
                        resultado != null ? resultado.getSubcodigo() : null,
                        resultado != null ? resultado.getMensaje() : null);
            }
        }
    }

    private static final class SharePolicyAsync extends AsyncTask<String, Void, AxaResponse> {
        private final SharePolicyCommonCallback callback;

        public SharePolicyAsync(SharePolicyCommonCallback callback) {
            this.callback = callback;
        }

        public final SharePolicyCommonCallback getCallback() {
            return callback;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            callback.onPreExecute();
        }

        @Override
        protected AxaResponse doInBackground(String... params) {
            // The first five slots follow sharePolicy's parameter order: business line, emisor id,
            // policy, subsection and receptor email.
            SharePolicyRequest request = new SharePolicyRequest(params[0], params[1], params[2], params[3], params[4]);
            // Extra parameters are only present for the automatic sharing variant
            if (params.length > 5) {
                // Index 5 is the start date that the long overload turned into a decimal string;
                // for example, 1500000000000 travels as "1500000000000" and is parsed back to the
                // same long.
                request.setPolicyStartDate(Long.parseLong(params[5]));
                request.setReceptorName(params[6]);
                request.setReceptorFathersLastName(params[7]);
                request.setReceptorMothersLastName(params[8]);
                // The birthdate arrives as a caller-supplied String, so it must be a plain decimal
                // long for this parse to succeed.
                request.setReceptorBirthdate(Long.parseLong(params[9]));
                request.setReceptorPhoneNumber(params[10]);
                request.setSharingType("AUTOMATIC");
            }
            // Any exception from sending or parsing becomes a null result, which onPostExecute
            // reports as onError(null, null).
            try {
                String response = WebServiceCommunication.sendStringGetString(
                        SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4xmfwjutqnh~", 5),
                        new Gson().toJson(request), true, true);

                return new Gson().fromJson(response, AxaResponse.class);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(AxaResponse response) {
            super.onPostExecute(response);
            // Unlike the receivers task, the parsed AxaResponse itself carries the resultado, so
            // no wrapper is unwrapped here.
            if (response == null) {
                callback.onError(null, null);
                return;
            }
            Resultado resultado = response.getResultado();
            Integer codigo = resultado != null ? resultado.getCodigo() : null;
            if (codigo != null && codigo == 0) {
                callback.onResultOk();
            } else {
                callback.onError(
                        resultado != null ? resultado.getSubcodigo() : null,
                        resultado != null ? resultado.getMensaje() : null);
            }
        }
    }

    private static final class StopSharePolicyAsync extends AsyncTask<String, Void, AxaResponse> {
        private final SharePolicyCommonCallback callback;

        public StopSharePolicyAsync(SharePolicyCommonCallback callback) {
            this.callback = callback;
        }

        public final SharePolicyCommonCallback getCallback() {
            return callback;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            callback.onPreExecute();
        }

        @Override
        protected AxaResponse doInBackground(String... params) {
            // The array order comes from stopShare: person id, policy, subsection.
            SharePolicyStopRequest request = new SharePolicyStopRequest(params[0], params[1], params[2]);
            String response = WebServiceCommunication.sendStringGetString(
                    SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4xmfwjutqnh~4xytu", 5),
                    new Gson().toJson(request), true, true);

            // Same null handling as the receivers task: with no reply, nothing is parsed and the
            // callback ends in onError(null, null).
            return response != null ? new Gson().fromJson(response, AxaResponse.class) : null;
        }

        @Override
        protected void onPostExecute(AxaResponse response) {
            super.onPostExecute(response);
            if (response == null) {
                callback.onError(null, null);
                return;
            }
            Resultado resultado = response.getResultado();
            Integer codigo = resultado != null ? resultado.getCodigo() : null;
            if (codigo != null && codigo == 0) {
                callback.onResultOk();
            } else {
                callback.onError(
                        resultado != null ? resultado.getSubcodigo() : null,
                        resultado != null ? resultado.getMensaje() : null);
            }
        }
    }

    private static final class SharePolicyEnrolledAsync extends AsyncTask<String, Void, AxaResponse> {
        private final SharePolicyCommonCallback callback;

        public SharePolicyEnrolledAsync(SharePolicyCommonCallback callback) {
            this.callback = callback;
        }

        public final SharePolicyCommonCallback getCallback() {
            return callback;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            callback.onPreExecute();
        }

        @Override
        protected AxaResponse doInBackground(String... params) {
            String url = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4hqnjsy4jswtqqji4jrfnq", 5);
            // The address passes through aes.encodes first; its output is then Base64-encoded from
            // UTF-8 bytes, and NO_WRAP keeps the result on one line so it can be placed inside the
            // URL.
            String email = aes.encodes(params[0]);
            String emailEncoded = Base64.encodeToString(email.getBytes(Charsets.UTF_8), Base64.NO_WRAP);
            // The url carries an "email" placeholder that is swapped for the encoded address
            String response = WebServiceCommunication.getString(StringsKt.replace(url, "email", emailEncoded, true), true);
            if (response != null) {
                return new Gson().fromJson(response, AxaResponse.class);
            }
            return null;
        }

        @Override
        protected void onPostExecute(AxaResponse response) {
            super.onPostExecute(response);
            if (response == null) {
                callback.onError(null, null);
                return;
            }
            Resultado resultado = response.getResultado();
            Integer codigo = resultado != null ? resultado.getCodigo() : null;
            if (codigo != null && codigo == 0) {
                callback.onResultOk();
            } else {
                callback.onError(
                        resultado != null ? resultado.getSubcodigo() : null,
                        resultado != null ? resultado.getMensaje() : null);
            }
        }
    }


    /**
     * A fresh task is built on each call because an AsyncTask instance can be executed only once.
     */
    public final void getReceivers(String policy, String subsection, ReceiversCallback callback) {
        new SharePolicyReceiversAsync(callback).execute(policy, subsection);
    }

    public final void sharePolicy(String bussinesLine, String emisorId, String policy, String subsection,
                                  String receptorEmail, SharePolicyCommonCallback callback) {
        // This five-argument form makes doInBackground skip the automatic-sharing fields, so the
        // sharing type is left as the request's default.
        new SharePolicyAsync(callback).execute(bussinesLine, emisorId, policy, subsection, receptorEmail);
    }

    public final void sharePolicyEnrolled(String email, SharePolicyCommonCallback callback) {
        new SharePolicyEnrolledAsync(callback).execute(email);
    }

    /**
     * The longer form adds the receptor's personal data, which causes the request to be marked
     * "AUTOMATIC"; receptorBirthdate must be a decimal number string because the task parses it as
     * a long.
     */
    public final void sharePolicy(String bussinesLine, String emisorId, String policy, String subsection,
                                  String receptorEmail, long policyStartDate, String receptorName,
                                  String receptorFathersLastName, String receptorMothersLastName,
                                  String receptorBirthdate, String receptorPhoneNumber,
                                  SharePolicyCommonCallback callback) {
        // The long start date is turned into a string only to fit the String varargs array;
        // doInBackground parses it back at index 5.
        new SharePolicyAsync(callback).execute(bussinesLine, emisorId, policy, subsection, receptorEmail,
                String.valueOf(policyStartDate), receptorName, receptorFathersLastName, receptorMothersLastName,
                receptorBirthdate, receptorPhoneNumber);
    }

    public final void stopShare(String personId, String policy, String subsection,
                                SharePolicyCommonCallback callback) {
        // The argument order here must match the indexes read by StopSharePolicyAsync when it
        // builds the stop request.
        new StopSharePolicyAsync(callback).execute(personId, policy, subsection);
    }
}
