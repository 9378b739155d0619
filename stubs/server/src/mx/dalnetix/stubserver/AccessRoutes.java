package mx.dalnetix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

import mx.dalnetix.mobile.customer.util.OtpService;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import otp.TokenGenerator;

/**
 * Access area: the digital token (customer.util.OtpService, encrypted POSTs: seed, activation,
 * validation, device check, the phone the codes go to). The widget's panic e-mail (customer.WidgetPopup)
 * goes to the app's shared mail service, answered by HealthLegacyRoutes. A seed is new random bytes per request, kept on the user (data.json
 * users) for the next calls; a code is right when it is the code of the user's seed for this
 * 120-second period or the one before (otp.TokenGenerator, the algorithm the app shows codes with).
 * Refusals carry the error codes app.token.TokenCodeFragment tells apart: "13" a wrong code, "20" a
 * code of an older period (expired), "14" the third wrong code in a row (the seed is then dropped).
 */
final class AccessRoutes implements StubServer.Routes {
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(StubServer server) {
        String base = SCC.decrypt(OtpService.BASE, 5);
        server.post(base + OtpService.SOLICITAR_SEMILLA, this::seed);
        server.post(base + OtpService.ACTIVAR_OTP, this::activate);
        server.post(base + OtpService.DESACTIVAR_OTP, this::deactivate);
        server.post(base + OtpService.VALIDAR_OTP, call -> validate(call, false));
        server.post(base + OtpService.VALIDAR_OTP_ACTIVO, call -> validate(call, true));
        server.post(base + OtpService.VALIDAR_DISPOSITIVO, this::device);
        server.post(base + OtpService.SOLICITAR_TELEFONO, this::phone);
        server.post(base + OtpService.ACTUALIZAR_TELEFONO, this::updatePhone);
    }

    private static JsonObject answer(boolean success, String description, String errorCode) {
        JsonObject response = new JsonObject();
        JsonObject callback = UserRoutes.callback(success, description, errorCode);
        if (!success) callback.addProperty("descriptionError", description);
        response.add("callback", callback);
        return response;
    }

    private static JsonObject mobileOf(JsonObject user) {
        for (JsonElement e : user.getAsJsonArray("telefonos")) {
            if ("TELEFONO CELULAR".equals(UserRoutes.text(e.getAsJsonObject(), "tipo"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean codeRight(String seed, String code) {
        int age = codeAge(seed, code);
        return age == 0 || age == 1;
    }

    /** How many periods back the code was right (0 = now), or -1 when it is no code of the last ten minutes. */
    private static int codeAge(String seed, String code) {
        if (seed == null || code == null) return -1;
        long now = System.currentTimeMillis();
        for (int age = 0; age * TokenGenerator.PERIODO_SEGUNDOS < 600; age++) {
            if (code.equals(TokenGenerator.genera(seed, now - age * TokenGenerator.PERIODO_SEGUNDOS * 1000L))) return age;
        }
        return -1;
    }

    /** The refusal of a code that is not right now: expired, wrong, or wrong for the third time. */
    private static JsonObject refusal(JsonObject user, String code) {
        int age = codeAge(UserRoutes.text(user, "crema"), code);
        if (age > 1) return answer(false, "El código ya caducó", "20");
        int failed = (user.has("otpFallidos") ? user.get("otpFallidos").getAsInt() : 0) + 1;
        user.addProperty("otpFallidos", failed);
        if (failed >= 3) {
            user.remove("crema");
            user.addProperty("otpFallidos", 0);
            return answer(false, "Superaste el número de intentos. Solicita un nuevo código.", "14");
        }
        return answer(false, "El código no es válido", "13");
    }

    /** SeedRequest {userId, imei, deliveryType, carrier} -> SeedResponse {semilla, mobile, callback}. */
    private Reply seed(Call call) {
        JsonObject request = call.decoded();
        JsonObject user = call.store().user(UserRoutes.text(request, "userId"));
        String imei = UserRoutes.text(request, "imei");
        if (user == null) return Reply.encrypted(answer(false, "El usuario no está registrado", "00004"));
        if (imei == null || imei.isEmpty()) return Reply.encrypted(answer(false, "Falta el identificador del dispositivo", "10"));
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder seed = new StringBuilder();
        for (byte b : bytes) seed.append(String.format("%02x", b));
        JsonObject response = answer(true, "Semilla generada", "00000");
        synchronized (call.store()) {
            user.addProperty("crema", seed.toString());
            user.addProperty("cremaDispositivo", imei);
            user.addProperty("cremaEntrega", UserRoutes.text(request, "deliveryType"));
            user.addProperty("tokenActivo", false);
            JsonObject mobile = mobileOf(user);
            if (mobile != null) response.addProperty("mobile", UserRoutes.text(mobile, "numero"));
        }
        response.addProperty("semilla", seed.toString());
        return Reply.encrypted(response);
    }

    /** OtpRequest {userId, otp}: the code of the user's new seed turns the token on. */
    private Reply activate(Call call) {
        JsonObject request = call.decoded();
        JsonObject user = call.store().user(UserRoutes.text(request, "userId"));
        if (user == null) return Reply.encrypted(answer(false, "El usuario no está registrado", "00004"));
        String code = UserRoutes.text(request, "otp");
        synchronized (call.store()) {
            if (!codeRight(UserRoutes.text(user, "crema"), code)) {
                return Reply.encrypted(refusal(user, code));
            }
            user.addProperty("otpFallidos", 0);
            user.addProperty("tokenActivo", true);
        }
        JsonObject response = answer(true, "Token activado", "00000");
        response.addProperty("otp", code);
        return Reply.encrypted(response);
    }

    private Reply deactivate(Call call) {
        JsonObject request = call.decoded();
        JsonObject user = call.store().user(UserRoutes.text(request, "userId"));
        if (user == null) return Reply.encrypted(answer(false, "El usuario no está registrado", "00004"));
        synchronized (call.store()) {
            if (!codeRight(UserRoutes.text(user, "crema"), UserRoutes.text(request, "otp"))) {
                return Reply.encrypted(refusal(user, UserRoutes.text(request, "otp")));
            }
            user.addProperty("tokenActivo", false);
            user.remove("crema");
        }
        return Reply.encrypted(answer(true, "Token desactivado", "00000"));
    }

    private Reply validate(Call call, boolean mustBeActive) {
        JsonObject request = call.decoded();
        JsonObject user = call.store().user(UserRoutes.text(request, "userId"));
        if (user == null) return Reply.encrypted(answer(false, "El usuario no está registrado", "00004"));
        String code = UserRoutes.text(request, "otp");
        synchronized (call.store()) {
            boolean active = user.has("tokenActivo") && user.get("tokenActivo").getAsBoolean();
            if (mustBeActive && !active) return Reply.encrypted(answer(false, "El token no está activo", "12"));
            if (!codeRight(UserRoutes.text(user, "crema"), code)) {
                return Reply.encrypted(refusal(user, code));
            }
        }
        JsonObject response = answer(true, "Código válido", "00000");
        response.addProperty("otp", code);
        return Reply.encrypted(response);
    }

    /** The device keeps its token while the user still has a seed on the server. */
    private Reply device(Call call) {
        JsonObject user = call.store().user(UserRoutes.text(call.decoded(), "userId"));
        if (user == null) return Reply.encrypted(answer(false, "El usuario no está registrado", "00004"));
        synchronized (call.store()) {
            if (UserRoutes.text(user, "crema") == null) return Reply.encrypted(answer(false, "Dispositivo sin token", "15"));
        }
        return Reply.encrypted(answer(true, "Dispositivo válido", "00000"));
    }

    /** MobileRequest {userId} -> SeedResponse {mobile}: the user's mobile phone. */
    private Reply phone(Call call) {
        JsonObject user = call.store().user(UserRoutes.text(call.decoded(), "userId"));
        if (user == null) return Reply.encrypted(answer(false, "El usuario no está registrado", "00004"));
        JsonObject mobile;
        synchronized (call.store()) {
            mobile = mobileOf(user);
        }
        if (mobile == null) return Reply.encrypted(answer(false, "No hay teléfono celular registrado", "16"));
        JsonObject response = answer(true, "Consulta exitosa", "00000");
        response.addProperty("mobile", UserRoutes.text(mobile, "numero"));
        return Reply.encrypted(response);
    }

    /** MobileRequest {userId, newMobile}: a ten-digit number replaces the user's mobile phone. */
    private Reply updatePhone(Call call) {
        JsonObject request = call.decoded();
        JsonObject user = call.store().user(UserRoutes.text(request, "userId"));
        String number = UserRoutes.text(request, "newMobile");
        if (user == null) return Reply.encrypted(answer(false, "El usuario no está registrado", "00004"));
        if (number == null || !number.matches("\\d{10}")) return Reply.encrypted(answer(false, "El teléfono debe tener 10 dígitos", "17"));
        synchronized (call.store()) {
            JsonObject mobile = mobileOf(user);
            if (mobile == null) {
                JsonArray phones = user.getAsJsonArray("telefonos");
                mobile = new JsonObject();
                mobile.addProperty("id", phones.size() + 1);
                mobile.addProperty("tipo", "TELEFONO CELULAR");
                phones.add(mobile);
            }
            mobile.addProperty("numero", number);
        }
        JsonObject response = answer(true, "Teléfono actualizado", "00000");
        response.addProperty("mobile", number);
        return Reply.encrypted(response);
    }
}
