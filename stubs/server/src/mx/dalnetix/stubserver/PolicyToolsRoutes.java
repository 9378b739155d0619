package mx.dalnetix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import mx.dalnetix.mobile.myaxaservices.util.SCC;

/**
 * Policy tools area: the PDF of a tax receipt (CFDIActivity.verPdf, a GET whose two %s are the folio and serie,
 * each sealed as Base64 of aes), and policy sharing (customer/ws/common/SharePolicyUtils): the receivers of a
 * policy, share with an e-mail, stop sharing, and whether an e-mail belongs to an enrolled client. Shares are kept
 * in memory per policy and subsection. Also the tools of the policies' detail screens, which the products carry
 * (config(): data "policyTools", per line), and a policy's agent (data "agents").
 */
final class PolicyToolsRoutes implements StubServer.Routes {
    /** CFDIActivity.verPdf: the receipt PDF template (folio, serie). */
    static final String CFDI_PDF = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4ithzrjsytx4hkin4tgyjsjw4uik4*x4*x";
    /** SharePolicyUtils.SharePolicyReceiversAsync. */
    static final String RECEIVERS = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4xmfwjutqnh~4wjhjn{jwx";
    /** SharePolicyUtils.SharePolicyAsync. */
    static final String SHARE = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4xmfwjutqnh~";
    /** SharePolicyUtils.StopSharePolicyAsync. */
    static final String STOP = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4xmfwjutqnh~4xytu";
    /** SharePolicyUtils.SharePolicyEnrolledAsync: a template whose "email" the app replaces (ignoring case). */
    static final String ENROLLED = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4hqnjsy4jswtqqji4jrfnq";

    /** customer/ws/AgenteWs.get: the agent of a policy, by its key ("AGT" and eight digits). */
    static final String AGENT = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4fljsyjx4htsxzqyf";

    @Override
    public void register(StubServer server) {
        server.post(SCC.decrypt(AGENT, 5), call -> {
            JsonObject agent = call.store().find("agents", "clave", UserRoutes.text(call.decoded(), "numeroAgente"));
            JsonObject vo = agent != null ? agent.deepCopy() : new JsonObject();
            vo.addProperty("status", agent != null ? "exito" : "error");
            JsonObject response = new JsonObject();
            response.add("agenteVO", vo);
            return Reply.encrypted(response);
        });
        server.get(SCC.decrypt(CFDI_PDF, 5), call -> {
            String folio = sealed(call, "%s");
            JsonObject receipt = call.store().find("documents", "folio", folio);
            if (receipt == null) return Reply.status(404, "Recibo no encontrado");
            return Reply.pdf(DocumentRoutes.pdf("Recibo " + UserRoutes.text(receipt, "folio") + " " + UserRoutes.text(receipt, "serie"),
                    "Poliza " + UserRoutes.text(receipt, "numPoliza"), "Total " + UserRoutes.text(receipt, "total")));
        });
        server.post(SCC.decrypt(RECEIVERS, 5), call -> {
            JsonObject request = call.decoded();
            JsonObject response = new JsonObject();
            response.add("axaHeaderRes", header(0, null, "Consulta exitosa"));
            response.add("receivers", receivers(call, request).deepCopy());
            return Reply.encrypted(response);
        });
        server.post(SCC.decrypt(SHARE, 5), call -> {
            JsonObject request = call.decoded();
            String email = UserRoutes.text(request, "receptorEmail");
            if (call.store().policy(UserRoutes.text(request, "policy"), UserRoutes.text(request, "subsection")) == null) {
                return Reply.encrypted(header(1, "POLIZA_NO_ENCONTRADA", "Póliza no encontrada"));
            }
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return Reply.encrypted(header(1, "CORREO_INVALIDO", "El correo no es válido"));
            }
            JsonArray receivers = receivers(call, request);
            for (JsonElement r : receivers) {
                if (email.equalsIgnoreCase(UserRoutes.text(r.getAsJsonObject(), "email"))) {
                    return Reply.encrypted(header(1, "YA_COMPARTIDA", "La póliza ya se comparte con ese correo"));
                }
            }
            JsonObject receiver = new JsonObject();
            receiver.addProperty("id", call.store().next("shareReceiver"));
            receiver.addProperty("tipo", UserRoutes.text(request, "sharingType"));
            receiver.addProperty("nombre", UserRoutes.text(request, "receptorName"));
            receiver.addProperty("apellidoPaterno", UserRoutes.text(request, "receptorFathersLastName"));
            receiver.addProperty("apellidoMaterno", UserRoutes.text(request, "receptorMothersLastName"));
            receiver.addProperty("email", email);
            synchronized (call.store()) {
                receivers.add(receiver);
            }
            return Reply.encrypted(header(0, null, "Póliza compartida"));
        });
        server.post(SCC.decrypt(STOP, 5), call -> {
            JsonObject request = call.decoded();
            call.store().remove(key(request));
            return Reply.encrypted(header(0, null, "Se dejó de compartir la póliza"));
        });
        server.get(SCC.decrypt(ENROLLED, 5).replace("email", "{email}"), call -> {
            String email = sealed(call, "{email}");
            boolean enrolled = call.store().user(email) != null;
            return Reply.encrypted(enrolled ? header(0, null, "Cliente registrado") : header(1, "NO_REGISTRADO", "El correo no pertenece a un cliente"));
        });
    }

    /**
     * CustomerProducts.config (ConfiguracionCorporate) of a person: per line, each of the person's policies with its
     * line's tools (detalle.menuDetallePoliza) and phone, or the relation its data holds ("corporate"), as the detail screens
     * look them up (PolicyHelper).
     */
    static JsonObject config(Store store, String personaId) {
        JsonObject config = new JsonObject();
        for (JsonObject tools : store.all("policyTools", "line", null)) {
            String line = tools.get("line").getAsString();
            JsonArray polizas = new JsonArray();
            for (JsonObject policy : store.all("policies", "owner", personaId)) {
                if (!line.equals(UserRoutes.text(policy, "line"))) continue;
                JsonObject detalle;
                if (policy.has("corporate")) {
                    // A policy whose data holds its own relation with its partner (detail menu, phone) answers with it.
                    detalle = policy.getAsJsonObject("corporate").deepCopy();
                } else {
                    JsonObject menu = new JsonObject();
                    menu.add("opciones", tools.get("opciones").deepCopy());
                    detalle = new JsonObject();
                    detalle.addProperty("inciso", UserRoutes.text(policy, "inciso"));
                    detalle.addProperty("polizaSocioComercial", UserRoutes.text(policy, "poliza"));
                    // The business partner: the policy's own, else the insurer itself (the name the app falls back to).
                    detalle.addProperty("nombre", policy.has("socioComercial") ? UserRoutes.text(policy, "socioComercial") : "AXA");
                    detalle.add("menuDetallePoliza", menu);
                    // The partner's phone (the detail's call button): the line's, where its data gives one.
                    if (tools.has("telefono")) detalle.add("telefono", tools.get("telefono"));
                }
                JsonObject relacion = new JsonObject();
                relacion.addProperty("poliza", UserRoutes.text(policy, "poliza"));
                relacion.add("detalle", detalle);
                polizas.add(relacion);
            }
            JsonObject ramo = new JsonObject();
            ramo.add("polizas", polizas);
            config.add(line, ramo);
        }
        return config;
    }

    /** A path value the app sealed as Base64 of its aes text, opened ('+' of the Base64 text kept as sent). */
    private static String sealed(Call call, String placeholder) {
        String v = call.path(placeholder);
        if (v == null) return null;
        byte[] text = java.util.Base64.getDecoder().decode(v.replace(' ', '+'));
        return mx.dalnetix.mobile.myaxaservices.util.aes.decode(new String(text, java.nio.charset.StandardCharsets.UTF_8));
    }

    private static String key(JsonObject request) {
        return "share:" + UserRoutes.text(request, "policy") + ":" + UserRoutes.text(request, "subsection");
    }

    private static JsonArray receivers(Call call, JsonObject request) {
        synchronized (call.store()) {
            JsonElement saved = call.store().saved(key(request));
            if (saved == null) {
                saved = new JsonArray();
                call.store().save(key(request), saved);
            }
            return saved.getAsJsonArray();
        }
    }

    /** AxaResponse {resultado: {codigo, subcodigo, mensaje}}; codigo 0 is success. */
    private static JsonObject header(int codigo, String subcodigo, String mensaje) {
        JsonObject resultado = new JsonObject();
        resultado.addProperty("codigo", codigo);
        if (subcodigo != null) resultado.addProperty("subcodigo", subcodigo);
        resultado.addProperty("mensaje", mensaje);
        JsonObject header = new JsonObject();
        header.add("resultado", resultado);
        return header;
    }
}
