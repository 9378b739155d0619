package mx.dalnetix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import mx.dalnetix.mobile.myaxaservices.util.SCC;

/**
 * Login / user area (encrypted POSTs of customer.ws.WebServiceCommunication): log in, the products (policies) of the
 * person, personal data and its update, change of password. Users, passwords and products come from data.json;
 * a changed password or personal data holds for the next calls.
 */
final class UserRoutes implements StubServer.Routes {
    /** app/login/LoginViewModel.doLogin. */
    static final String LOGIN = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4fzymjsynhfynts4fzymjsynhfyj";
    /** customer/ws/Products.getMyProducts. */
    static final String PRODUCTS = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4utqn\u007ffx4hrnxUtqn\u007ffx";
    /** customer/ws/DatosPersonalesWs.getMyData. */
    static final String PERSONAL_DATA = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4hqnjsyjx4ifytxujwxtsfqjx4htsxzqyf";
    /** customer/ws/UpdatePersonalData.updateData. */
    static final String UPDATE_PERSONAL_DATA = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4hqnjsyjx4ifytxujwxtsfqjx4rtinknhfw";
    /** customer/ws/login/UserWs.changePassword. */
    static final String CHANGE_PASSWORD = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4hqnjsy4hmfsljdufxx|twi";

    /** Lines of business as CustomerProducts names them. */
    static final String[] LINES = {"auto", "pnc", "vida", "gmm"};

    @Override
    public void register(StubServer server) {
        server.post(SCC.decrypt(LOGIN, 5), this::login);
        server.post(SCC.decrypt(PRODUCTS, 5), this::products);
        server.post(SCC.decrypt(PERSONAL_DATA, 5), this::personalData);
        server.post(SCC.decrypt(UPDATE_PERSONAL_DATA, 5), this::updatePersonalData);
        server.post(SCC.decrypt(CHANGE_PASSWORD, 5), this::changePassword);
    }

    static JsonObject callback(boolean success, String description, String errorCode) {
        JsonObject callback = new JsonObject();
        callback.addProperty("success", success);
        callback.addProperty("description", description);
        callback.addProperty("errorCode", errorCode);
        return callback;
    }

    static String text(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }

    /** AuthenticationRequest {user, password, application} -> AuthenticationResponse {callback, user: UserVo}. */
    private Reply login(Call call) {
        JsonObject request = call.decoded();
        JsonObject user = call.store().user(text(request, "user"));
        JsonObject response = new JsonObject();
        if (user == null) {
            response.add("callback", callback(false, "El usuario no está registrado", "00001"));
        } else if (!user.get("password").getAsString().equals(text(request, "password"))) {
            synchronized (call.store()) {
                int failed = user.has("failedLogins") ? user.get("failedLogins").getAsInt() : 0;
                user.addProperty("failedLogins", failed + 1);
            }
            response.add("callback", callback(false, "Usuario o contraseña incorrectos", "00002"));
        } else {
            synchronized (call.store()) {
                user.addProperty("failedLogins", 0);
                user.addProperty("lastLogin", System.currentTimeMillis());
            }
            response.add("callback", callback(true, "Autenticación exitosa", "00000"));
            response.add("user", userVo(user));
        }
        return Reply.encrypted(response);
    }

    /** The UserVo of a user of the data file (no password). */
    static JsonObject userVo(JsonObject user) {
        JsonObject vo = new JsonObject();
        vo.addProperty("personaId", text(user, "personaId"));
        vo.addProperty("nombre", text(user, "nombre"));
        vo.addProperty("apellidoPaterno", text(user, "apellidoPaterno"));
        vo.addProperty("apellidoMaterno", text(user, "apellidoMaterno"));
        vo.addProperty("correoElectronico", text(user, "user"));
        vo.addProperty("razonSocial", text(user, "razonSocial"));
        vo.addProperty("fechaCreacion", text(user, "fechaCreacion"));
        vo.addProperty("activo", user.has("tokenActivo") && user.get("tokenActivo").getAsBoolean());
        vo.addProperty("acceptedTermsConditionsMediconline", true);
        return vo;
    }

    /** {"personaId"} -> CustomerProducts {response, auto[], pnc[], vida[], gmm[]}: the policies the person holds, by line. */
    private Reply products(Call call) {
        JsonObject request = call.decoded();
        String personaId = text(request, "personaId");
        JsonObject response = new JsonObject();
        if (call.store().userById(personaId) == null) {
            response.add("response", callback(false, "No se encontraron productos para la persona", "00004"));
            return Reply.encrypted(response);
        }
        response.add("response", callback(true, "Consulta exitosa", "00000"));
        for (String line : LINES) {
            JsonArray list = new JsonArray();
            for (JsonObject policy : call.store().all("policies", "owner", personaId)) {
                if (!line.equals(text(policy, "line"))) continue;
                JsonObject item = new JsonObject();
                item.addProperty("poliza", text(policy, "poliza"));
                item.addProperty("inciso", text(policy, "inciso"));
                item.addProperty("desc", text(policy, "desc"));
                item.addProperty("incisoBup", true);
                item.addProperty("socioComercial", policy.has("socioComercial") ? text(policy, "socioComercial") : "");
                list.add(item);
            }
            response.add(line, list);
        }
        response.add("config", PolicyToolsRoutes.config(call.store(), personaId));
        return Reply.encrypted(response);
    }

    /** ConsultaPersonaRequest {idUsuario} -> ConsultaPersonaResponse {callback, consultaResponse: {personas: {persona: [PersonaType]}}}. */
    private Reply personalData(Call call) {
        JsonObject user = call.store().userById(text(call.decoded(), "idUsuario"));
        JsonObject response = new JsonObject();
        if (user == null) {
            response.add("callback", callback(false, "Persona no encontrada", "00004"));
            return Reply.encrypted(response);
        }
        JsonObject persona = new JsonObject();
        persona.addProperty("rfc", text(user, "rfc"));
        JsonArray telefonos = new JsonArray();
        synchronized (call.store()) {
            for (JsonElement e : user.getAsJsonArray("telefonos")) {
                JsonObject phone = e.getAsJsonObject();
                JsonObject contacto = new JsonObject();
                contacto.addProperty("tipoContacto", text(phone, "tipo"));
                contacto.addProperty("preferido", "1");
                contacto.addProperty("revision", "Valido");
                contacto.addProperty("contactoId", phone.get("id").getAsInt());
                JsonObject telefono = new JsonObject();
                telefono.addProperty("telefono", text(phone, "numero"));
                telefono.add("puntoContactoTelefono", contacto);
                telefonos.add(telefono);
            }
        }
        JsonObject wrapper = new JsonObject();
        wrapper.add("telefono", telefonos);
        persona.add("telefonos", wrapper);
        JsonObject correo = new JsonObject();
        correo.addProperty("direccion", text(user, "user"));
        // The contact point the profile screen reads for each e-mail (preferido "1": the main one).
        JsonObject puntoCorreo = new JsonObject();
        puntoCorreo.addProperty("tipoContacto", "CORREO ELECTRONICO");
        puntoCorreo.addProperty("preferido", "1");
        correo.add("puntoContactoElectronico", puntoCorreo);
        JsonArray correos = new JsonArray();
        correos.add(correo);
        JsonObject contactos = new JsonObject();
        contactos.add("contactoElectronico", correos);
        persona.add("contactosElectronicos", contactos);
        JsonArray personas = new JsonArray();
        personas.add(persona);
        JsonObject personasWrapper = new JsonObject();
        personasWrapper.add("persona", personas);
        JsonObject consulta = new JsonObject();
        consulta.add("personas", personasWrapper);
        response.add("callback", callback(true, "Consulta exitosa", "00000"));
        response.add("consultaResponse", consulta);
        return Reply.encrypted(response);
    }

    /** ModificarPersonaRequest -> ModificarPersonaResponse {callback}: the phones sent replace the stored ones of their type. */
    private Reply updatePersonalData(Call call) {
        JsonObject request = call.decoded();
        JsonObject user = call.store().userById(text(request, "idUsuario"));
        JsonObject response = new JsonObject();
        if (user == null) {
            response.add("callback", callback(false, "Persona no encontrada", "00004"));
            return Reply.encrypted(response);
        }
        String[][] phones = {{"telefonoDeContactoCasa", "TELEFONO CASA"}, {"telefonoDeContactoCelular", "TELEFONO CELULAR"},
                {"telefonoDeContactoOficina", "TELEFONO OFICINA"}};
        synchronized (call.store()) {
            JsonArray telefonos = user.getAsJsonArray("telefonos");
            for (String[] phone : phones) {
                String number = text(request, phone[0]);
                if (number == null || number.isEmpty()) continue;
                JsonObject found = null;
                for (JsonElement e : telefonos) {
                    if (phone[1].equals(text(e.getAsJsonObject(), "tipo"))) found = e.getAsJsonObject();
                }
                if (found == null) {
                    found = new JsonObject();
                    found.addProperty("tipo", phone[1]);
                    found.addProperty("id", telefonos.size() + 1);
                    telefonos.add(found);
                }
                found.addProperty("numero", number);
            }
        }
        response.add("callback", callback(true, "Datos actualizados", "00000"));
        return Reply.encrypted(response);
    }

    /** ChangePasswordRequest {email, newPassword} -> ChangePasswordResponse {resultado: {codigo (0 = done), descripcion}}. */
    private Reply changePassword(Call call) {
        JsonObject request = call.decoded();
        JsonObject user = call.store().user(text(request, "email"));
        String password = text(request, "newPassword");
        JsonObject resultado = new JsonObject();
        if (user == null) {
            resultado.addProperty("codigo", 1);
            resultado.addProperty("descripcion", "El usuario no está registrado");
        } else if (password == null || password.length() < 8) {
            resultado.addProperty("codigo", 2);
            resultado.addProperty("descripcion", "La contraseña debe tener al menos 8 caracteres");
        } else {
            synchronized (call.store()) {
                user.addProperty("password", password);
            }
            resultado.addProperty("codigo", 0);
            resultado.addProperty("descripcion", "Contraseña actualizada");
        }
        JsonObject response = new JsonObject();
        response.add("resultado", resultado);
        return Reply.encrypted(response);
    }
}
