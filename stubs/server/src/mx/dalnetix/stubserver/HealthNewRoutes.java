package mx.dalnetix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import mx.dalnetix.mobile.myaxaservices.C;
import mx.dalnetix.mobile.myaxaservices.Config;

/**
 * Health, new flows (refund wizard, medicines programming, additional documents):
 * - myaxaservices (aes-encoded bodies): the ECM document upload and the doctors' specialities of
 *   the providers service (pds envelope);
 * - myaxarest HealthServices (plain JSON with a bearer token): a new service ticket or additional
 *   information ticket takes the next folio; the counter receipt needs a known folio and uploaded
 *   documents; MyAxaApi: the medicines catalogue (data "medicines").
 * The policy detail (gmm/polizaAsegurados), the claims of a policy (C.health.SINISTERS_LIST) and the
 * e-mail (mail/sendMailEncoded) are the same addresses as HealthRoutes' and HealthLegacyRoutes' and
 * are served there; the doctor form's specialities catalogue (catalogosRedPres/especialidades) is
 * ProviderNetworkRoutes'.
 */
final class HealthNewRoutes implements StubServer.Routes {
    /** ServicesUtil.getHealthTicketsClient base. */
    static final String TICKETS_HOST = "myyux?44xjw{nhntx|jg3f}f3htr3r}?>;:>4";
    /** ServicesUtil.getHealthCounterReceiptClient base. */
    static final String COUNTER_RECEIPT_HOST = "myyux?44xjw{nhntx|jg3f}f3htr3r}?>;;54";
    /** HealthServices paths. */
    static final String SERVICE_TICKET = "v1.0/myAxa/siniestrosGMM/generaSolicitudSiniestro";
    static final String ADDITIONAL_INFORMATION = "v1.0/myAxa/siniestrosGMM/generaInfoAdicional";
    static final String COUNTER_RECEIPT = "v1.0/myAxa/siniestrosGMM/guardaContraRecibo";

    @Override
    public void register(StubServer server) {
        String host = mx.dalnetix.mobile.myaxaservices.util.SCC.decrypt(Config.HOST, 5);
        String providersHost = mx.dalnetix.mobile.myaxaservices.util.SCC.decrypt(Config.PROVIDERS_HOST, 5);
        server.post(host + C.ecm.ADD_DOCUMENT, this::addDocument);
        server.post(providersHost + C.providers.SPECIALITY, this::specialities);
        String tickets = mx.dalnetix.mobile.myaxarest.util.SCC.decrypt(TICKETS_HOST, 5);
        server.post(tickets + SERVICE_TICKET, call -> ticket(call, "programacion"));
        server.post(tickets + ADDITIONAL_INFORMATION, call -> ticket(call, "informacionAdicional"));
        server.post(mx.dalnetix.mobile.myaxarest.util.SCC.decrypt(COUNTER_RECEIPT_HOST, 5) + COUNTER_RECEIPT, this::counterReceipt);
        // MyAxaApi.getMedicinesList's address is written out in the interface; the switch sends it here (BuildConfig.mockHost).
        for (java.lang.reflect.Method method : mx.dalnetix.mobile.myaxarest.MyAxaApi.class.getMethods()) {
            if (method.getName().equals("getMedicinesList")) {
                server.get(mx.dalnetix.mobile.myaxarest.BuildConfig.mockHost(method.getAnnotation(retrofit2.http.GET.class).value()), this::medicines);
            }
        }
    }

    /** The medicines catalogue of the data file ("medicines"), as the medicines step reads it. */
    private Reply medicines(Call call) {
        JsonObject response = new JsonObject();
        synchronized (call.store()) {
            response.add("medicamentos", call.store().array("medicines").deepCopy());
        }
        return Reply.json(response);
    }

    /** One file to the document store: it needs content and the folio it belongs to. */
    private Reply addDocument(Call call) {
        JsonObject request = call.decoded();
        String content = UserRoutes.text(request, "content");
        String folio = UserRoutes.text(request, "folioMyAxa");
        JsonObject response = new JsonObject();
        if (content == null || content.isEmpty() || folio == null || folio.isEmpty() || ticketOf(call.store(), folio) == null) {
            response.add("id", null);
            return Reply.encrypted(response);
        }
        String id = "ECM" + call.store().next("ecmDocument");
        JsonObject document = new JsonObject();
        document.addProperty("id", id);
        document.addProperty("folio", folio);
        document.addProperty("filename", UserRoutes.text(request, "filename"));
        document.addProperty("docTypeId", UserRoutes.text(request, "docTypeId"));
        document.addProperty("docTypeGroupId", UserRoutes.text(request, "docTypeGroupId"));
        synchronized (call.store()) {
            call.store().array("healthDocuments").add(document);
        }
        response.addProperty("id", id);
        return Reply.encrypted(response);
    }

    /** The doctors' specialities of the providers catalogue (CATTIPOESPECIALIDAD). */
    private Reply specialities(Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject item : catalog(call.store(), "CATTIPOESPECIALIDAD")) {
            JsonObject speciality = new JsonObject();
            speciality.addProperty("idEspecialidad", UserRoutes.text(item, "value"));
            speciality.addProperty("descripcion", UserRoutes.text(item, "label"));
            speciality.addProperty("chekeado", false);
            speciality.addProperty("checkeadoback", false);
            list.add(speciality);
        }
        JsonObject response = new JsonObject();
        response.add("estatus", UserRoutes.callback(true, list.size() + " especialidades", "00000"));
        response.add("listaEspecialidades", list);
        return Reply.pds(response);
    }

    /** A new folio for a programming or additional-information request of a known policy. */
    private Reply ticket(Call call, String type) {
        if (!call.bearerValid()) return header(1, "Token inválido", null);
        JsonObject request = call.json();
        // A programming names its policy (strNoPoliza); additional information names the claim folio
        // it completes (idFolioPadre).
        String policy = firstText(request, "strNoPoliza");
        String parent = firstText(request, "idFolioPadre");
        boolean known = "programacion".equals(type) ? policy != null && call.store().policy(policy, null) != null
                : parent != null;
        if (!known) {
            JsonObject data = new JsonObject();
            data.addProperty("blnErrror", true);
            data.addProperty("strmsgerror", "programacion".equals(type) ? "Póliza no encontrada" : "Folio no encontrado");
            return header(2, data.get("strmsgerror").getAsString(), data);
        }
        String folio = String.valueOf(call.store().next("gmmFolio"));
        JsonObject ticket = new JsonObject();
        ticket.addProperty("folio", folio);
        ticket.addProperty("tipo", type);
        if (policy != null) ticket.addProperty("poliza", policy);
        if (parent != null) ticket.addProperty("folioPadre", parent);
        synchronized (call.store()) {
            call.store().array("healthTickets").add(ticket);
        }
        JsonObject data = new JsonObject();
        data.addProperty("blnErrror", false);
        data.addProperty("lngFolio", folio);
        return header(0, "OK", data);
    }

    /** The counter receipt of a folio whose documents were uploaded. */
    private Reply counterReceipt(Call call) {
        if (!call.bearerValid()) return header(1, "Token inválido", null);
        JsonObject request = call.json();
        String folio = firstText(request, "pkGmysRecs");
        JsonObject data = new JsonObject();
        JsonObject ticket = folio == null ? null : ticketOf(call.store(), folio);
        boolean documents = false;
        synchronized (call.store()) {
            for (JsonElement e : call.store().array("healthDocuments")) {
                if (folio != null && folio.equals(UserRoutes.text(e.getAsJsonObject(), "folio"))) documents = true;
            }
        }
        if (ticket == null || !documents) {
            data.addProperty("blnError", true);
            return header(3, ticket == null ? "Folio no encontrado" : "Sin documentos", data);
        }
        data.addProperty("blnError", false);
        return header(0, "OK", data);
    }

    private static Reply header(int code, String message, JsonObject data) {
        JsonObject resultado = new JsonObject();
        resultado.addProperty("codigo", code);
        resultado.addProperty("mensaje", message);
        JsonObject axaHeaderRes = new JsonObject();
        axaHeaderRes.add("resultado", resultado);
        JsonObject response = new JsonObject();
        response.add("axaHeaderRes", axaHeaderRes);
        if (data != null) response.add("data", data);
        return Reply.json(response);
    }

    private static JsonObject ticketOf(Store store, String folio) {
        return store.find("healthTickets", "folio", folio);
    }

    private static java.util.List<JsonObject> catalog(Store store, String name) {
        java.util.List<JsonObject> result = new java.util.ArrayList<>();
        synchronized (store) {
            for (JsonElement c : store.array("catalogs")) {
                JsonObject catalogs = c.getAsJsonObject();
                if (catalogs.has(name)) {
                    for (JsonElement item : catalogs.getAsJsonArray(name)) result.add(item.getAsJsonObject());
                }
            }
        }
        return result;
    }

    /** The first of these fields found anywhere in the request (its data object included). */
    private static String firstText(JsonObject o, String... names) {
        if (o == null) return null;
        for (String n : names) {
            String v = UserRoutes.text(o, n);
            if (v != null && !v.isEmpty()) return v;
        }
        for (java.util.Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonObject()) {
                String v = firstText(e.getValue().getAsJsonObject(), names);
                if (v != null) return v;
            }
        }
        return null;
    }
}
