/*
 * Stateless wrappers for the token service. Each public method builds its request object and hands
 * it, with one of the path constants, to enviar. enviar joins the decoded base with the path,
 * posts the request as Gson JSON and parses the reply as SeedResponse. No state is shared between
 * calls, so the order of calls (seed, then activation, then validation) is decided entirely by the
 * callers.
 */
package mx.dalnetix.mobile.customer.util;

import com.google.gson.Gson;

import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.mobile.customer.ws.token.MobileRequest;
import mx.dalnetix.mobile.customer.ws.token.OtpRequest;
import mx.dalnetix.mobile.customer.ws.token.SeedRequest;
import mx.dalnetix.mobile.customer.ws.token.SeedResponse;
import mx.dalnetix.mobile.myaxarest.util.SCC;

/**
 * Calls of the digital token (OTP) service for OtpTokenManager: seed request, activation,
 * validation, device check and the phone the codes go to. Each call posts its request (SeedRequest,
 * OtpRequest or MobileRequest) as encrypted JSON, like the app's other user services, and reads a
 * SeedResponse {semilla, otp, mobile, callback}. The tree names no address for this service: the
 * calls go to the base the app's other REST services share (the encoded prefix of their addresses)
 * with the paths below. A failed call (no answer) returns null, which OtpTokenManager reports as an
 * error.
 */
public final class OtpService {

    /** Start of the REST services' addresses (e.g. UsuarioUtils', DatosPersonalesWs'), still encoded. */
    public static final String BASE = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4";
    /**
     * Relative paths appended to the decoded base; the two phone paths share the prefix
     * otp/telefono.
     */
    public static final String SOLICITAR_SEMILLA = "otp/semilla";
    public static final String ACTIVAR_OTP = "otp/activar";
    public static final String DESACTIVAR_OTP = "otp/desactivar";
    public static final String VALIDAR_OTP = "otp/validar";
    public static final String VALIDAR_OTP_ACTIVO = "otp/validarActivo";
    public static final String VALIDAR_DISPOSITIVO = "otp/validarDispositivo";
    public static final String SOLICITAR_TELEFONO = "otp/telefono";
    public static final String ACTUALIZAR_TELEFONO = "otp/telefono/actualizar";

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private OtpService() {
    }

    private static SeedResponse enviar(String ruta, Object peticion) {
        Gson gson = new Gson();
        // The base is decoded on every call, and the two true flags are passed unchanged to
        // sendStringGetString. With Gson's default settings, null fields of the request are left
        // out of the JSON body.
        String respuesta = WebServiceCommunication.sendStringGetString(SCC.decrypt(BASE, 5) + ruta, gson.toJson(peticion), true, true);
        // A null reply becomes a null result; otherwise the reply text is bound field by field to
        // SeedResponse.
        return respuesta == null ? null : gson.fromJson(respuesta, SeedResponse.class);
    }

    /**
     * @param usuario      e-mail of the user
     * @param imei         device id (ANDROID_ID) the seed is bound to
     * @param tipoEntrega  "SMS" or "CORREO": how the activation code is sent
     * @param operador     carrier of the phone ("0" or empty when unknown)
     */
    public static SeedResponse solicitarSemilla(String usuario, String imei, String tipoEntrega, String operador) {
        // The third request field is always 0 in this call.
        return enviar(SOLICITAR_SEMILLA, new SeedRequest(usuario, imei, 0, tipoEntrega, operador));
    }

    public static SeedResponse activarOtp(String usuario, String otp) {
        // Activation, deactivation and both validations send the same user-plus-code request and
        // differ only in the path.
        return enviar(ACTIVAR_OTP, new OtpRequest(usuario, otp));
    }

    public static SeedResponse desactivarOtp(String usuario, String otp) {
        return enviar(DESACTIVAR_OTP, new OtpRequest(usuario, otp));
    }

    public static SeedResponse validarOtp(String usuario, String otp) {
        return enviar(VALIDAR_OTP, new OtpRequest(usuario, otp));
    }

    public static SeedResponse validarOtpActivo(String usuario, String otp) {
        return enviar(VALIDAR_OTP_ACTIVO, new OtpRequest(usuario, otp));
    }

    /** The device check sends the app version in the request's device field. */
    public static SeedResponse validarDispositivo(String usuario, String version) {
        // The code is null here, so Gson leaves it out of the body and only the user and the
        // device field are sent.
        OtpRequest peticion = new OtpRequest(usuario, null);
        peticion.setImei(version);
        return enviar(VALIDAR_DISPOSITIVO, peticion);
    }

    public static SeedResponse solicitarTelefonoAsociado(String usuario) {
        MobileRequest peticion = new MobileRequest();
        // Only the user id is set; the new-mobile field stays null and is omitted from the JSON,
        // which is what tells this request apart from the update below.
        peticion.setUserId(usuario);
        return enviar(SOLICITAR_TELEFONO, peticion);
    }

    public static SeedResponse actualizarTelefonoAsociado(String usuario, String telefono) {
        MobileRequest peticion = new MobileRequest();
        peticion.setUserId(usuario);
        // Same request type as the lookup, now with the new number filled in.
        peticion.setNewMobile(telefono);
        return enviar(ACTUALIZAR_TELEFONO, peticion);
    }
}
