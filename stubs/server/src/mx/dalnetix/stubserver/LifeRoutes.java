package mx.dalnetix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import mx.dalnetix.mobile.myaxaservices.util.SCC;

/**
 * Life area: the detail of a life policy (customer/ws/vida/VidaDetalleWs, a GET whose POLIZA and INCISO are sealed);
 * the account statement (LifePolicyDetailToolsViewModel over LifeServices: the copsis token, the search of a
 * statement by its document name, and the statement's PDF) and the paperless consent (MyAxaServices plain client:
 * whether an e-mail accepted it, and its acceptance: {claveParametro, valor, descripcion} -> {claveParametro, valor,
 * activo, fechaCreacion, fechaModificacion, description}). Statements exist for each month from the policy's start up to
 * the month before the current one; consents are kept in memory.
 */
final class LifeRoutes implements StubServer.Routes {
    /** customer/ws/vida/VidaDetalleWs.get: a template with POLIZA and INCISO. */
    static final String POLICY_DETAIL = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4{nif4h4UTQN_F4NSHNXT";
    /** LifePolicyDetailToolsViewModel.getDocument: the client credential the copsis token asks with. */
    static final String COPSIS_CREDENTIAL = "Gfxnh%\\MuXSJ:LT\\qmgLx\u007fYYN5RKWv^8iU[\u007f[w\\Mu_i6m8UY5;Y\\6fjKK;Zr_nWJ_\\YYN6_p6vV]qSfpJ6Y\\uP_rW;\\suW[JO[\\ISL^[_yjM^B";
    /** The statement's document name as getDocument builds it: Vida_<product>_<policy>_0_<subsection>_EC_<MMyyyy>.PDF. */
    private static final java.util.regex.Pattern STATEMENT = java.util.regex.Pattern.compile("Vida_([^_]+)_([^_]+)_0_([^_]+)_EC_(\\d{2})(\\d{4})\\.PDF");

    @Override
    public void register(StubServer server) {
        server.get(SCC.decrypt(POLICY_DETAIL, 5), call -> {
            String poliza = call.sealedPath("POLIZA");
            String inciso = call.sealedPath("INCISO");
            JsonObject detail = Lines.detail(call.store(), "vida", poliza, inciso);
            JsonObject resultado = new JsonObject();
            resultado.addProperty("codigo", detail != null ? 0 : 4);
            resultado.addProperty("descripcion", detail != null ? "success" : "Póliza no encontrada");
            JsonObject header = new JsonObject();
            header.add("resultado", resultado);
            JsonObject response = new JsonObject();
            response.add("axaHeaderRes", header);
            JsonArray list = new JsonArray();
            if (detail != null) list.add(detail);
            response.add("response", list);
            return Reply.encrypted(response);
        });
        String files = server.baseUrl() + "v1.0/myaxa/copsis/archivos/";
        server.post(server.baseUrl() + "v1.0/myaxa/copsis/auth", call -> {
            boolean known = mx.dalnetix.mobile.myaxarest.util.SCC.decrypt(COPSIS_CREDENTIAL, 5).equals(call.header("Authorization"));
            JsonObject result = new JsonObject();
            if (known) result.addProperty("token", call.store().issueToken());
            return Reply.json(copsis(known, result, known ? "success" : "Credencial no válida"));
        });
        server.post(files + "consulta", call -> {
            JsonObject data = call.json().getAsJsonObject("data");
            String name = data != null ? UserRoutes.text(data, "archivo") : null;
            if (!call.bearerValid()) return Reply.json(copsis(false, new JsonObject(), "Token no válido"));
            JsonObject result = new JsonObject();
            boolean found = statement(call.store(), name);
            if (found) result.addProperty("url", files + name);
            return Reply.json(copsis(found, result, found ? "success" : "Documento no encontrado"));
        });
        server.get(files + "{nombre}", call -> statement(call.store(), call.path("{nombre}"))
                ? Reply.pdf(DocumentRoutes.pdf("Estado de cuenta", call.path("{nombre}"))) : Reply.status(404, "Documento no encontrado"));
        String host = SCC.decrypt(mx.dalnetix.mobile.myaxaservices.Config.HOST, 5);
        server.get(host + mx.dalnetix.mobile.myaxaservices.C.life.PAPERLESS_GET_REGISTRO, call -> {
            // The app sends the e-mail with "@" as "+", which the path decoding reads as a space.
            JsonObject record = call.store().find("paperless", "claveParametro", call.path("{email}").replace(' ', '+'));
            JsonObject answer = record != null ? record.deepCopy() : new JsonObject();
            if (record == null) answer.addProperty("activo", false);
            return Reply.json(answer);
        });
        server.post(host + mx.dalnetix.mobile.myaxaservices.C.life.PAPERLESS_ADD_REGISTRO, call -> {
            JsonObject request = call.json();
            JsonObject record = call.store().find("paperless", "claveParametro", UserRoutes.text(request, "claveParametro"));
            synchronized (call.store()) {
                if (record == null) {
                    record = new JsonObject();
                    record.addProperty("claveParametro", UserRoutes.text(request, "claveParametro"));
                    record.addProperty("fechaCreacion", System.currentTimeMillis());
                    call.store().array("paperless").add(record);
                }
                record.addProperty("valor", UserRoutes.text(request, "valor"));
                record.addProperty("description", UserRoutes.text(request, "descripcion"));
                record.addProperty("activo", true);
                record.addProperty("fechaModificacion", System.currentTimeMillis());
                return Reply.json(record.deepCopy());
            }
        });
    }

    /** CommonResponse {axaHeaderRes{resultado{codigo, descripcion}}, data{ok, result}}. */
    private static JsonObject copsis(boolean ok, JsonObject result, String description) {
        JsonObject resultado = new JsonObject();
        resultado.addProperty("codigo", 0);
        resultado.addProperty("descripcion", description);
        JsonObject header = new JsonObject();
        header.add("resultado", resultado);
        JsonObject data = new JsonObject();
        data.addProperty("ok", ok);
        data.add("result", result);
        JsonObject response = new JsonObject();
        response.add("axaHeaderRes", header);
        response.add("data", data);
        return response;
    }

    /**
     * Whether the statement so named exists: a life policy of the data file, its product ("Trad" for product type
     * "1", else the product key padded to four digits), and a month from the policy's start to the last one closed.
     */
    private static boolean statement(Store store, String name) {
        java.util.regex.Matcher m = name == null ? null : STATEMENT.matcher(name);
        if (m == null || !m.matches()) return false;
        JsonObject detail = Lines.detail(store, "vida", m.group(2), m.group(3));
        if (detail == null) return false;
        String product = "1".equals(UserRoutes.text(detail, "tipoProducto")) ? "Trad"
                : String.format("%4s", UserRoutes.text(detail, "claveProducto")).replace(' ', '0');
        java.util.Calendar now = java.util.Calendar.getInstance();
        int month = Integer.parseInt(m.group(5)) * 12 + Integer.parseInt(m.group(4)) - 1;
        int current = now.get(java.util.Calendar.YEAR) * 12 + now.get(java.util.Calendar.MONTH);
        String start = UserRoutes.text(detail, "fechaInicioVigencia");
        int first = start == null ? Integer.MIN_VALUE : Integer.parseInt(start.substring(0, 4)) * 12 + Integer.parseInt(start.substring(5, 7)) - 1;
        return product.equals(m.group(1)) && month >= first && month < current;
    }
}
