/*
 * Runs several account and policy web-service calls in Android AsyncTasks so that each one runs
 * off the main thread and reports back through a callback interface. Each public method checks its
 * required arguments, then starts a new task and passes the arguments as a string array. In every
 * task, onPreExecute calls the callback's onPreExecute, doInBackground makes the request, and
 * onPostExecute sends the result to either a success method or onError. A null result always
 * becomes onError(null, null), while a non-null failure passes the server's error code and, in
 * most tasks, its description. The tasks share no state; each holds only its callback and, where
 * needed, a Context.
 */
package mx.dalnetix.mobile.customer.ws.login;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;

import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.ws.DatosPersonalesWs;
import mx.dalnetix.mobile.customer.ws.Products;
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.mobile.customer.ws.common.BaseCallback;
import mx.dalnetix.mobile.ws.dto.bup.products.CustomerProducts;
import mx.dalnetix.myaxa.myaxacore.authentication.vo.ChangePasswordResponse;
import mx.dalnetix.myaxa.myaxacore.commons.Callback;
import mx.dalnetix.myaxa.myaxacore.consultabup.vo.ConsultaPersonaResponse;
import mx.dalnetix.myaxa.myaxacore.ws.registro.vo.CatalogoRamos;
import mx.dalnetix.myaxa.myaxacore.ws.registro.vo.CatalogoTipoPersona;
import mx.dalnetix.myaxa.myaxacore.ws.registro.vo.CatalogoTipoPoliza;
import mx.dalnetix.myaxa.myaxacore.ws.registro.vo.CatalogoTipoRegistro;
import mx.dalnetix.myaxa.myaxacore.ws.registro.vo.CatalogoUsuarios;
import mx.dalnetix.myaxa.myaxacore.ws.registro.vo.UsuarioVo;
import mx.dalnetix.myaxa.myaxacore.ws.vida.Resultado;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no fields, so one instance can start any number of requests; each call builds a new
 * AsyncTask because an AsyncTask instance can only be executed once.
 */
public final class UsuarioUtils {

    /**
     * The email and new password arrive in the task as params[0] and params[1]; the outcome is
     * delivered only through the callback, on the main thread, after the request finishes.
     */
    public final void modifyPassword(String email, String newPassword, ModifyPasswordCallback callback) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(callback, "callback");
        new ModifyPasswordAsync(callback).execute(email, newPassword);
    }

    /**
     * Starts the personal-data lookup with no task arguments; the Context goes to the task and is
     * used only in doInBackground.
     */
    public final void obtenerDatosPersonales(Context context, DatosPersonalesCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        new DatosPersonalesAsync(context, callback).execute();
    }

    /**
     * Success hands the whole CustomerProducts object to the callback, so the caller reads the
     * product list from it.
     */
    public final void obtenerPolizas(Context context, ProductosCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        new PolizasAsync(context, callback).execute();
    }

    /**
     * Only policy, line, email, password and callback are checked for null; inciso, fechaVigencia
     * and extraString may be null and become params[2], params[5] and params[6]. extraString is
     * stored as the serial number when the line resolves to AUTO, as the birth date when it
     * resolves to GMM, and is dropped for any other line.
     */
    public final void registerPolicy(String policy, String bussinessLine, String inciso, String email, String password, String fechaVigencia, String extraString, RegisterPolicyCallback callback) {
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(bussinessLine, "bussinessLine");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(callback, "callback");
        new RegisterPolicyAsync(callback).execute(policy, bussinessLine, inciso, email, password, fechaVigencia, extraString);
    }

    /**
     * Sends only the policy and the line; the callback receives a CatalogoTipoPoliza derived from
     * the response's error code rather than from a success flag.
     */
    public final void validatePolictyToRegister(String policy, String bussinessLine, ValidatePolicyCallback callback) {
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(bussinessLine, "bussinessLine");
        Intrinsics.checkNotNullParameter(callback, "callback");
        new ValidatePolicyAsync(callback).execute(policy, bussinessLine);
    }

    /**
     * The five strings are handed to the task in the order policy, bussinessLine, dateBirth,
     * period, nSerie, and the task reads them by position; dateBirth, nSerie and period are not
     * checked and may be null.
     */
    public final void validatePolicySubsection(String policy, String bussinessLine, String dateBirth, String nSerie, String period, ValidatePolicySubsectionCallback callback) {
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(bussinessLine, "bussinessLine");
        Intrinsics.checkNotNullParameter(callback, "callback");
        new ValidatePolicySubsectionAsync(callback).execute(policy, bussinessLine, dateBirth, period, nSerie);
    }

    /**
     * Takes no string arguments: execute() is called with none, so the args array is empty but
     * non-null and passes the check.
     */
    private static final class DatosPersonalesAsync extends AsyncTask<String, Void, ConsultaPersonaResponse> {
        private final Context context;
        private final DatosPersonalesCallback callback;

        public DatosPersonalesAsync(Context context, DatosPersonalesCallback callback) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(callback, "callback");
            this.context = context;
            this.callback = callback;
        }

        @Override
        protected ConsultaPersonaResponse doInBackground(String... args) {
            Intrinsics.checkNotNullParameter(args, "args");
            // Only a null return from getMyData reaches onPostExecute as the no-response case.
            return DatosPersonalesWs.getMyData(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // AsyncTask runs this on the main thread before doInBackground starts, so the callback
            // can show progress before the request goes out.
            this.callback.onPreExecute();
        }

        @Override
        protected void onPostExecute(ConsultaPersonaResponse consultaPersonaResponse) {
            super.onPostExecute(consultaPersonaResponse);
            // Three outcomes: no response gives onError(null, null), a response whose nested
            // Callback reports success goes to onComplete, and otherwise the nested error code and
            // description are forwarded.
            if (consultaPersonaResponse == null) {
                this.callback.onError(null, null);
            } else if (consultaPersonaResponse.getCallback().isSuccess()) {
                this.callback.onComplete(consultaPersonaResponse);
            } else {
                this.callback.onError(consultaPersonaResponse.getCallback().getErrorCode(), consultaPersonaResponse.getCallback().getDescriptionError());
            }
        }
    }

    /**
     * Success hook for the personal-data query; the error and pre-execute hooks come from
     * BaseCallback.
     */
    public interface DatosPersonalesCallback extends BaseCallback {
        void onComplete(ConsultaPersonaResponse consultaPersonaResponse);
    }

    private static final class ModifyPasswordAsync extends AsyncTask<String, Void, ChangePasswordResponse> {
        private final ModifyPasswordCallback callback;

        public ModifyPasswordAsync(ModifyPasswordCallback callback) {
            Intrinsics.checkNotNullParameter(callback, "callback");
            this.callback = callback;
        }

        public final ModifyPasswordCallback getCallback() {
            return this.callback;
        }

        @Override
        protected ChangePasswordResponse doInBackground(String... params) {
            Intrinsics.checkNotNullParameter(params, "params");
            UserWs userWs = new UserWs();
            // Reads the positions in the order modifyPassword passes them; checkNotNull throws
            // NullPointerException if either value is missing.
            String str = params[0];
            Intrinsics.checkNotNull(str);
            String str2 = params[1];
            Intrinsics.checkNotNull(str2);
            return userWs.changePassword(str, str2);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            this.callback.onPreExecute();
        }

        @Override
        protected void onPostExecute(ChangePasswordResponse changePasswordResponse) {
            super.onPostExecute(changePasswordResponse);
            if (changePasswordResponse == null) {
                this.callback.onError(null, null);
                return;
            }
            Resultado resultado = changePasswordResponse.getResultado();
            // A non-null response without a Resultado makes checkNotNull throw
            // NullPointerException here instead of reaching the callback.
            Intrinsics.checkNotNull(resultado);
            Integer codigo = resultado.getCodigo();
            // Only Resultado code 0 counts as success; a null code falls through to the error
            // branch.
            if (codigo != null && codigo.intValue() == 0) {
                this.callback.onComplete();
                return;
            }
            BaseCallback baseCallback = this.callback;
            Resultado resultado3 = changePasswordResponse.getResultado();
            Intrinsics.checkNotNull(resultado3);
            // String.valueOf turns the Integer into the error-code text, so code 12 becomes "12"
            // and a null code becomes "null".
            String valueOf = String.valueOf(resultado3.getCodigo());
            Resultado resultado4 = changePasswordResponse.getResultado();
            Intrinsics.checkNotNull(resultado4);
            String descripcion = resultado4.getDescripcion();
            // A missing description throws here rather than producing onError with a null message.
            Intrinsics.checkNotNull(descripcion);
            baseCallback.onError(valueOf, descripcion);
        }
    }

    /**
     * onComplete carries no data because success is signalled only by Resultado code 0.
     */
    public interface ModifyPasswordCallback extends BaseCallback {
        void onComplete();
    }

    private static final class PolizasAsync extends AsyncTask<String, Void, CustomerProducts> {
        private final Context context;
        private final ProductosCallback callback;


        public PolizasAsync(Context context, ProductosCallback callback) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(callback, "callback");
            this.context = context;
            this.callback = callback;
        }

        public final ProductosCallback getCallback() {
            return this.callback;
        }

        public final Context getContext() {
            return this.context;
        }

        @Override
        protected CustomerProducts doInBackground(String... args) {
            // Nothing is converted into a null result: any Throwable from getMyProducts is
            // rethrown unchanged, so onPostExecute sees null only when getMyProducts itself
            // returns null.
            try {
                Intrinsics.checkNotNullParameter(args, "args");
                return new Products().getMyProducts(context);
            } catch (Throwable thrown) {
                // rethrow never returns normally; the throw keyword only satisfies Java's rule
                // that this path must return or throw.
                throw rethrow(thrown);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            this.callback.onPreExecute();
        }

        @Override
        protected void onPostExecute(CustomerProducts customerProducts) {
            super.onPostExecute(customerProducts);
            // The same three-way mapping as the personal-data task, read from getResponse()
            // instead of getCallback().
            if (customerProducts == null) {
                this.callback.onError(null, null);
            } else if (customerProducts.getResponse().isSuccess()) {
                this.callback.onComplete(customerProducts);
            } else {
                this.callback.onError(customerProducts.getResponse().getErrorCode(), customerProducts.getResponse().getDescriptionError());
            }
        }

        // Rethrows any throwable, checked or not, without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased at runtime, so the original Throwable is
            // thrown as-is, keeping its type and stack trace.
            throw (T) thrown;
        }
    }

    /**
     * Success hook for the products query; failures and the pre-execute signal come through
     * BaseCallback.
     */
    public interface ProductosCallback extends BaseCallback {
        void onComplete(CustomerProducts customerProducts);
    }

    private static final class RegisterPolicyAsync extends AsyncTask<String, Void, Callback> {
        private final RegisterPolicyCallback callback;

        public RegisterPolicyAsync(RegisterPolicyCallback callback) {
            Intrinsics.checkNotNullParameter(callback, "callback");
            this.callback = callback;
        }

        public final RegisterPolicyCallback getCallback() {
            return this.callback;
        }

        @Override
        protected Callback doInBackground(String... params) {
            Intrinsics.checkNotNullParameter(params, "params");
            // Positions follow registerPolicy's order: 0 policy, 1 line, 2 inciso, 3 email, 4
            // password, 5 fechaVigencia, 6 the extra value.
            UsuarioVo usuarioVo = new UsuarioVo();
            usuarioVo.setPoliza(params[0]);
            String str = params[1];
            Intrinsics.checkNotNull(str);
            // Upper-casing lets callers pass the line in any case, for example "auto" becomes
            // "AUTO" before the CatalogoRamos.valueOf lookup. This lookup runs before the try
            // block, so its failures are not turned into a null result.
            String upperCase = str.toUpperCase();
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
            usuarioVo.setRamo(CatalogoRamos.valueOf(upperCase));
            usuarioVo.setInciso(params[2]);
            // Registration type, user source and person type are fixed to MANUAL, ANDROID and
            // FISICA for every request.
            usuarioVo.setTipoRegistro(CatalogoTipoRegistro.MANUAL);
            usuarioVo.setUsuario(CatalogoUsuarios.ANDROID);
            usuarioVo.setCorreoElectronico(params[3]);
            usuarioVo.setPassword(params[4]);
            usuarioVo.setFechaVigencia(params[5]);
            // Where params[6] is stored depends on the resolved line; for lines other than AUTO
            // and GMM it is not stored at all.
            if (usuarioVo.getRamo() == CatalogoRamos.AUTO) {
                usuarioVo.setNumeroSerie(params[6]);
            } else if (usuarioVo.getRamo() == CatalogoRamos.GMM) {
                usuarioVo.setFechaNacimiento(params[6]);
            }
            usuarioVo.setTipoPersona(CatalogoTipoPersona.FISICA);
            try {
                // The endpoint address comes from SCC.decrypt at run time; the body is the
                // UsuarioVo serialized to JSON by Gson, and the reply text is parsed back into a
                // Callback.
                String sendStringGetString = WebServiceCommunication.sendStringGetString(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4wjlnxywt4hWjlnxywfUtqn\u007ff", 5), new Gson().toJson(usuarioVo), true, true);
                return new Gson().fromJson(sendStringGetString, Callback.class);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            this.callback.onPreExecute();
        }

        @Override
        protected void onPostExecute(Callback callback) {
            super.onPostExecute(callback);
            // The parameter shadows the field, so this.callback is needed to reach the listener
            // while the bare callback name refers to the parsed response.
            if (callback == null) {
                this.callback.onError(null, null);
            } else if (callback.isSuccess()) {
                this.callback.onRegisterPolicyOk();
            } else {
                this.callback.onError(callback.getErrorCode(), callback.getDescriptionError());
            }
        }
    }

    /**
     * Success hook for registration; it carries no data, only the fact that the server reported
     * success.
     */
    public interface RegisterPolicyCallback extends BaseCallback {
        void onRegisterPolicyOk();
    }

    private static final class ValidatePolicyAsync extends AsyncTask<String, Void, String> {
        private final ValidatePolicyCallback callback;

        public ValidatePolicyAsync(ValidatePolicyCallback callback) {
            Intrinsics.checkNotNullParameter(callback, "callback");
            this.callback = callback;
        }

        public final ValidatePolicyCallback getCallback() {
            return this.callback;
        }

        @Override
        protected String doInBackground(String... params) {
            Intrinsics.checkNotNullParameter(params, "params");
            UsuarioVo usuarioVo = new UsuarioVo();
            usuarioVo.setPoliza(params[0]);
            String str = params[1];
            Intrinsics.checkNotNull(str);
            String upperCase = str.toUpperCase();
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
            // Unlike registration, the line here is resolved with CatalogoRamos.fromValue rather
            // than valueOf.
            usuarioVo.setRamo(CatalogoRamos.fromValue(upperCase));
            // Returns the raw reply text and catches no exception; parsing is left to
            // onPostExecute on the main thread.
            return WebServiceCommunication.sendStringGetString(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4wjlnxywt4h[fqnifNshnxt", 5), new Gson().toJson(usuarioVo), true, true);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            this.callback.onPreExecute();
        }

        @Override
        protected void onPostExecute(String str) {
            super.onPostExecute(str);
            if (str == null) {
                this.callback.onError(null, null);
            } else {
                Callback callback = new Gson().fromJson(str, Callback.class);
                String errorCode = callback.getErrorCode();
                // The outcome depends only on the error code: "00005" maps to
                // CatalogoTipoPoliza.I, "00003" to CatalogoTipoPoliza.F, and any other code, such
                // as "00001", goes to onError with no description. A null code compares unequal
                // and also reaches onError.
                if (Intrinsics.areEqual(errorCode, "00005")) {
                    this.callback.onValidatePolicyOk(CatalogoTipoPoliza.I);
                } else if (Intrinsics.areEqual(errorCode, "00003")) {
                    this.callback.onValidatePolicyOk(CatalogoTipoPoliza.F);
                } else {
                    this.callback.onError(callback.getErrorCode(), null);
                }
            }
        }
    }

    /**
     * Receives the policy type derived from the validation error code; every other result arrives
     * through BaseCallback.onError.
     */
    public interface ValidatePolicyCallback extends BaseCallback {
        void onValidatePolicyOk(CatalogoTipoPoliza catalogoTipoPoliza);
    }

    private static final class ValidatePolicySubsectionAsync extends AsyncTask<String, Void, String> {
        private final ValidatePolicySubsectionCallback callback;

        public ValidatePolicySubsectionAsync(ValidatePolicySubsectionCallback callback) {
            Intrinsics.checkNotNullParameter(callback, "callback");
            this.callback = callback;
        }

        public final ValidatePolicySubsectionCallback getCallback() {
            return this.callback;
        }

        @Override
        protected String doInBackground(String... params) {
            Intrinsics.checkNotNullParameter(params, "params");
            // Reads positions 0 policy, 1 line, 2 inciso and 4 fechaVigencia; position 3 becomes
            // the birth date for GMM or the serial number for AUTO, and is unused for other lines.
            UsuarioVo usuarioVo = new UsuarioVo();
            usuarioVo.setPoliza(params[0]);
            String str = params[1];
            Intrinsics.checkNotNull(str);
            String upperCase = str.toUpperCase();
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
            usuarioVo.setRamo(CatalogoRamos.fromValue(upperCase));
            usuarioVo.setInciso(params[2]);
            usuarioVo.setFechaVigencia(params[4]);
            if (usuarioVo.getRamo() == CatalogoRamos.GMM) {
                usuarioVo.setFechaNacimiento(params[3]);
            } else if (usuarioVo.getRamo() == CatalogoRamos.AUTO) {
                usuarioVo.setNumeroSerie(params[3]);
            }
            return WebServiceCommunication.sendStringGetString(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4wjlnxywt4h[fqnifUtqn\u007ff", 5), new Gson().toJson(usuarioVo), true, true);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // getCallback() returns the same field that the other tasks use directly.
            getCallback().onPreExecute();
        }

        @Override
        protected void onPostExecute(String str) {
            super.onPostExecute(str);
            if (str == null) {
                getCallback().onError(null, null);
            } else {
                Callback callback = new Gson().fromJson(str, Callback.class);
                // Unlike ValidatePolicyAsync, this response is judged by its success flag, and
                // failures forward both the error code and the description.
                if (callback.isSuccess()) {
                    getCallback().onValidatePolicyOk();
                } else {
                    getCallback().onError(callback.getErrorCode(), callback.getDescriptionError());
                }
            }
        }
    }

    /**
     * Success hook for subsection validation, with no payload; it shares its method name with
     * ValidatePolicyCallback but takes no argument.
     */
    public interface ValidatePolicySubsectionCallback extends BaseCallback {
        void onValidatePolicyOk();
    }
}
