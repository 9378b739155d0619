/*
 * Runs the OtpService token calls as background tasks and reports each outcome to a
 * TokenResponseListener. Every public method stores its listener and request code in shared
 * fields. It then starts a TokenTask tagged with one TIPO_ action, passing that call's strings in
 * a fixed order. TokenTask shows a non-cancelable progress dialog and picks the OtpService call by
 * its tag off the UI thread. Back on the UI thread it dismisses the dialog, updates and persists
 * the session user for some actions, and calls onError or onCorrect. Calls are expected from the
 * UI thread, where AsyncTask.execute and the dialog run.
 */
package mx.dalnetix.mobile.customer.util.tasks;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.OtpService;
import mx.dalnetix.mobile.customer.ws.token.SeedResponse;
import mx.dalnetix.mobile.customer.ws.token.TokenResponseListener;
import mx.dalnetix.mobile.maps.dao.JsonDocument;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;

import session.SessionManager;

public class OtpTokenManager {

    /**
     * The log tag comes from the runtime class name, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Builds each task's ProgressDialog and its message text, and the JsonDocumentDao used to
     * persist the user, so it has to be a context that can show a dialog.
     */
    private Context context;
    /**
     * Action tags switched on in doInBackground and onPostExecute; each value selects one
     * OtpService call and its post-processing, so no two actions may share a value.
     */
    private final int TIPO_SOLICITAR_SEMILLA = 1;
    private final int TIPO_ACTIVAR_OTP = 2;
    private final int TIPO_DESACTIVAR_OTP = 3;
    private final int TIPO_VALIDAR_OTP = 4;
    private final int TIPO_VALIDAR_OTP_ACTIVO = 5;
    private final int TIPO_VALIDAR_DISPOSITIVO = 7;
    private final int TIPO_SOLICITAR_MOVIL_ASOCIADO = 8;
    private final int TIPO_ACTUALIZAR_MOVIL_ASOCIADO = 9;
    /**
     * Listener and request code of the most recent public call. Every call overwrites both, and
     * onPostExecute reads them only when a task finishes, so a task that completes after a newer
     * call reports to the newer listener with the newer code.
     */
    private TokenResponseListener tokenResponse;
    private int requestCode;

    public OtpTokenManager(Context context){
        this.context = context;
    }

    /**
     * Se llama cuando ya se tiene el usuario y la crema en la aplicacion, y queremos activar OTP
     * @param user
     * @param crema
     * @param requestCode
     * @param tokenResponse
     */
    public void activarOtp(String user, String crema, int requestCode, TokenResponseListener tokenResponse){
        // user and crema become params[0] and params[1] for OtpService.activarOtp; on a successful
        // callback onPostExecute marks the session user active.
        this.requestCode = requestCode;
        this.tokenResponse = tokenResponse;
        new TokenTask(TIPO_ACTIVAR_OTP, R.string.msg_welcomeinformation).execute(user, crema);
    }

    /**
     *  Se llama para actualizar el movil de asociado
     * @param user
     * @param phone
     * @param requestCode
     * @param tokenResponse
     */
    public void actualizarTelefonoAsociado(String user, String phone, int requestCode, TokenResponseListener tokenResponse){
        // user and phone become params[0] and params[1] for OtpService.actualizarTelefonoAsociado;
        // this action leaves the session user untouched.
        this.requestCode = requestCode;
        this.tokenResponse = tokenResponse;
        new TokenTask(TIPO_ACTUALIZAR_MOVIL_ASOCIADO, R.string.msg_welcomeinformation).execute(user, phone);
    }


    /**
     * Se utiliza para solicitar la semilla por parte del cliente
     * @param usuario
     * @param correo
     * @param requestCode
     * @param tokenResponse
     */
    public void solicitarSemilla(String usuario, String password, String vn, String correo, int requestCode, TokenResponseListener tokenResponse){
        // The four values are read as params[0] to params[3] in this order, so reordering the
        // execute arguments would feed the wrong OtpService arguments. On success the returned
        // seed replaces the session user's crema.
        this.requestCode = requestCode;
        this.tokenResponse = tokenResponse;
        new TokenTask(TIPO_SOLICITAR_SEMILLA, R.string.msg_welcomeinformation).execute(usuario, password, vn, correo);
    }

    /**
     *  Se llama para solicitar el movil de asociado
     * @param user
     * @param requestCode
     * @param tokenResponse
     */
    public void solicitarTelefonoAsociado(String user, int requestCode, TokenResponseListener tokenResponse){
        // Only params[0] is read for this action, and the result goes straight to onCorrect.
        this.requestCode = requestCode;
        this.tokenResponse = tokenResponse;
        new TokenTask(TIPO_SOLICITAR_MOVIL_ASOCIADO, R.string.msg_welcomeinformation).execute(user);
    }

    /**
     * Se valida el dispositivo
     * @param idUsuario
     * @param version
     */
    public void validarDispositivo(String idUsuario, String version, int requestcode, TokenResponseListener tokenResponse){
        // When the callback fails, onPostExecute sets the user's activo flag to false and crema to
        // an empty string before saving.
        this.requestCode = requestcode;
        this.tokenResponse = tokenResponse;
        new TokenTask(TIPO_VALIDAR_DISPOSITIVO, R.string.msg_welcomeinformation).execute(idUsuario, version);
    }

    /**
     * Se utiliza para validar el OTP del usuario
     * @param user
     * @param otp
     * @param requestCode
     * @param tokenResponse
     */
    public void validarOtp(String user, String otp, int requestCode, TokenResponseListener tokenResponse){
        // The result reaches the listener unchanged; no session state is updated for this action.
        this.requestCode = requestCode;
        this.tokenResponse = tokenResponse;
        new TokenTask(TIPO_VALIDAR_OTP, R.string.msg_welcomeinformation).execute(user, otp);
    }

    /**
     * Task para consumir los servicios de token
     */
    private class TokenTask extends AsyncTask<String, Void, SeedResponse> {

        /**
         * Each task owns one dialog, which onPreExecute shows and onPostExecute dismisses.
         */
        private ProgressDialog dialog;
        /**
         * One of the TIPO_ constants; it decides both the OtpService call and the session handling
         * afterwards.
         */
        private int tipoAccion;

        /**
         * Constructor de la Clase
         *
         * @param tipoAccion
         */
        public TokenTask(int tipoAccion, int idMessage) {
            this.tipoAccion = tipoAccion;
            dialog = new ProgressDialog(context);
            dialog.setMessage(context.getString(idMessage));
            // The back key and outside touches cannot close the dialog, so it stays up until
            // onPostExecute dismisses it.
            dialog.setCancelable(false);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected SeedResponse doInBackground(String... params) {
            SeedResponse response = null;

            try {
                // A tag with no case leaves response null, which onPostExecute reports as onError.
                // The params indexes must match what the public method passed to execute; a
                // shorter array throws ArrayIndexOutOfBoundsException, which the catch turns into
                // null.
                switch (tipoAccion) {
                    case TIPO_ACTIVAR_OTP:
                        response = OtpService.activarOtp(params[0], params[1]);
                        break;
                    case TIPO_ACTUALIZAR_MOVIL_ASOCIADO:
                        response = OtpService.actualizarTelefonoAsociado(params[0], params[1]);
                        break;
                    case TIPO_SOLICITAR_SEMILLA:
                        response = OtpService.solicitarSemilla(params[0], params[1], params[2], params[3]);
                        break;
                    case TIPO_SOLICITAR_MOVIL_ASOCIADO:
                        response = OtpService.solicitarTelefonoAsociado(params[0]);
                        break;
                    case TIPO_DESACTIVAR_OTP:
                        response = OtpService.desactivarOtp(params[0], params[1]);
                        break;
                    case TIPO_VALIDAR_OTP:
                        response = OtpService.validarOtp(params[0], params[1]);
                        break;
                    case TIPO_VALIDAR_DISPOSITIVO:
                        response = OtpService.validarDispositivo(params[0],params[1]);
                        break;
                    case TIPO_VALIDAR_OTP_ACTIVO:
                        response = OtpService.validarOtpActivo(params[0], params[1]);
                        break;
                }
            } catch (Exception ex) {
                // Any failure, network or parsing, is logged and collapsed to null, so the
                // listener only ever sees onError without the cause.
                Log.e(TAG, "An error ocurred", ex);
                response = null;
            }

            return response;
        }

        @Override
        protected void onPostExecute(SeedResponse response) {
            super.onPostExecute(response);
            try {
                // The isShowing check skips dismiss when the dialog is already closed.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // the dialog's window is no longer attached
            }

            // With no listener nothing runs here, including the session and database updates
            // below, which only happen when a listener was given.
            if(tokenResponse != null) {
                if(response == null) {
                    tokenResponse.onError();
                } else {
                    //Actualizamos la semilla
                    if(tipoAccion == TIPO_SOLICITAR_SEMILLA) {
                        // Only a successful callback replaces the seed; a failure leaves the
                        // session user as it was and saves nothing.
                        if(response.getCallback().isSuccess()) {
                            // The same UserVo is set back into SessionManager and saved as the
                            // "User" document, so the in-memory session and the stored copy agree.
                            UserVo u = SessionManager.getInstance().getUser();
                            u.setCrema(response.getSemilla());
                            SessionManager.getInstance().setUser(u);

                            //Guardamos en la base de datos
                            JsonDocumentDao jsonDocumentDao = new JsonDocumentDao(context);
                            jsonDocumentDao.saveUpdate(new JsonDocument("User", u));
                        }
                    } else if(tipoAccion == TIPO_ACTIVAR_OTP) {
                        // Unlike the seed branch, the user is stored and persisted even when
                        // activation fails; only the activo flag depends on success.
                        UserVo u = SessionManager.getInstance().getUser();
                        if(response.getCallback().isSuccess()) {
                            u.setActivo(true);
                        }
                        SessionManager.getInstance().setUser(u);

                        //Guardamos en la base de datos
                        JsonDocumentDao jsonDocumentDao = new JsonDocumentDao(context);
                        jsonDocumentDao.saveUpdate(new JsonDocument("User", u));
                    }else if(tipoAccion == TIPO_VALIDAR_DISPOSITIVO) {
                        UserVo u = SessionManager.getInstance().getUser();

                        // A failed validation resets the user to inactive with an empty crema; a
                        // successful one leaves both fields unchanged but still rewrites the
                        // session and the stored copy.
                        if(!response.getCallback().isSuccess()) {
                            u.setActivo(false);
                            u.setCrema("");
                        }

                        SessionManager.getInstance().setUser(u);

                        //Guardamos en la base de datos
                        JsonDocumentDao jsonDocumentDao = new JsonDocumentDao(context);
                        jsonDocumentDao.saveUpdate(new JsonDocument("User", u));

                    }
                    // Called for every non-null response, successful or not, so the listener must
                    // check response.getCallback() itself.
                    tokenResponse.onCorrect(response, requestCode);
                }
            }
        }
    }
}
