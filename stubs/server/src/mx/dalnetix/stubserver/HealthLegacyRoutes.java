package mx.dalnetix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import mx.dalnetix.mobile.myaxaservices.util.SCC;

/**
 * Health (GMM) legacy screens: the claims of an insured person with their folios, a folio's detail, status
 * timeline and answer letter, the drafts of programmed surgeries and refunds (look up, save, delete), the folio a
 * finished procedure gets, the mail service the health forms send through, and the companion guide's guides and forms. Claims come from the data file
 * ("claims" of line "gmm"); drafts and new folios live in the store's memory.
 */
final class HealthLegacyRoutes implements StubServer.Routes {
    /** customer/ws/salud/DetalleSaludUtils.getListaSiniestros, FragmentPolizaAsegurado.obtenerSiniestros. */
    static final String CLAIMS = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrr4ijyfqqjXnsnjxywt";
    /** DetalleSaludUtils.getDetalleReclamacion, ActivityInformacionReclamo: the folio is appended. */
    static final String FOLIO = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrr4wjhqfrfhnts4";
    /** FragmentInfoAdiFolio: the folio and the person's id in the template. */
    static final String FOLIO_OF_PERSON = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrr4wjhqfrfhnts4KTQNT4UJWXTSFNI";
    /** DetalleSaludUtils timeline of a folio ({numero} = Base64 of the folio sealed with aes). */
    static final String TIMELINE = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrr4xnsnjxywtx4\u0080szrjwt\u00824jxyfit";
    /** The folio's answer letter (PDF) of ActivityInformacionReclamo, FragmentDetalleFolio, FragmentInformacionAdicional. */
    static final String LETTER = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrr4tgyjsjwUIKDwjhqfrfhntsB";
    /** ActivityTramiteCirugia / ActivityTramiteReembolso: the draft of a person for a modality. */
    static final String DRAFT = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrrYwfrnyj4*x4*x";
    /** The draft save. */
    static final String DRAFT_SAVE = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrrYwfrnyj4trsnhfsfq";
    /** The draft delete (a save with the logical-delete flag); HealthProcedureService adds /generaFolio to it. */
    static final String PROCEDURES = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrrYwfrnyj";
    /** customer/ws/common/EmailUtils and the health forms that send mail. */
    static final String MAIL = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4rfnq4xjsiRfnqJshtiji";
    /** FragmentGastosMedicosMenores3 (corporate minor-expenses refund): the refund format to print. */
    static final String REFUND_FORMAT = "myyux?44r~f}f3htr3r}4ithzrjsyx479<:876469>667674KtwrfytdWjjrgtqxtdRjinhfrjsytx3uik";
    /** FragmentGuiaAcompanamiento: the guides (onAdapterItemClick) and the forms (onAdapterFormatoClick), in their order. */
    static final String[] GUIDES_AND_FORMS = {
            "myyux?44r~f}f3htr3r}4ithzrjsyx475796476==<4Lznf2mtxunyfqfwnfdyz2rjinht2792mtwfx3uik",
            "myyux?44r~f}f3htr3r}4ithzrjsyx475796476==<4Lznf2mtxunyfqfwnfdzwljshnfx2rjinhfx2js2rj}nht3uik",
            "myyux?44r~f}f3htr3r}4ithzrjsyx475796476==<4Lznf2mtxunyfqfwnfdzwljshnfx2rjinhfx2js2jq2j}ywfsojwt3uik",
            "myyux?44r~f}f3htr3r}4ithzrjsyx475796476==<4Lznf2mtxunyfqfwnfduwtlwfrfhnts2ij2xjw{nhntx3uik",
            "myyux?44r~f}f3htr3r}4ithzrjsyx475796476==<4Lznf2mtxunyfqfwnfdgjsjknhnt2ij2uflt2inwjhyt3uik",
            "myyux?44r~f}f3htr3r}4ithzrjsyx475796476==<4Lznf2mtxunyfqfwnfdhtrt2xtqnhnyt2zs2wjjrgtqxt3uik",
            "myyux?44r~f}f3htr3r}4ithzrjsyx475796476><94Ktwrfyt2Fhhnijsy2tw2Nqqsjxx2Fi{nxtw~2INHNJRGWJ2755=2Xfqzi3uik",
            "myyux?44r~f}f3htr3r}4ithzrjsyx475796476><94Ktwrfyt2F{nxt2ij2Fhhnijsyjx2Fhhnijsyjx2Ujwxtsfqjx2Jxhtqfw2FGWNQ2756:2Xfqzi3uik",
            "myyux?44r~f}f3htr3r}4ithzrjsyx465>7=468>;55<94LRRdKtwrfytdNsktwrjdRjinhtdF]F3uik",
            "myyux?44r~f}f3htr3r}4ithzrjsyx465>7=468>;55<94LRRdKtwrfytdUfltdInwjhytdF]F3uik",
            "myyux?44r~f}f3htr3r}4ithzrjsyx475796476><94Ktwrfyt2Nsktwrj2Rjinht2Fhhnijsyjx2Ujwxtsfqjx2Jxhtqfw2FLTXYT275692Xfqzi3uik",
            "myyux?44r~f}f3htr3r}4ithzrjsyx475796476><94Ktwrfyt2Uwtlwfrfhnts2ij2hnwzlnf2Fhhnijsyjx2Ujwxtsfqjx2Jxhtqfw2Xfqzi3uik",
            "myyux?44r~f}f3htr3r}4ithzrjsyx475796476><94Ktwrfyt2Xtqnhnyzi2ij2Hfrgnt2ij2Ifytx2Fhhnijsyjx2Ujwxtsfqjx2Jxhtqfw2Xfqzi3uik",
            "myyux?44r~f}f3htr3r}4ithzrjsyx479<:87646::6:;7=4nsktwrjdrjinhtdinfgjyjx3uik",
            "myyux?44r~f}f3htr3r}4ithzrjsyx475796476><94Ktwrfyt2Xtqnhnyzi2ij2Uwtlwfrfhnts2ij2Xjw{nhntx2Rjinhtx27=2FGWNQ2756:2Xfqzi3uik",
            "myyux?44r~f}f3htr3r}4ithzrjsyx475796476><94Ktwrfyt2Xtqnhnyzi2ij2wjrgtqxt27=2FGWNQ2756:2Xfqzi3uik",
            "myyux?44r~f}f3htr3r}4ithzrjsyx479<:87646::6:;7=4xtqnhnyzidwjjrgtqxtdinfgjyjx3uik"};

    @Override
    public void register(StubServer server) {
        server.post(SCC.decrypt(CLAIMS, 5), call -> {
            JsonObject request = call.decoded();
            String poliza = UserRoutes.text(request, "numeroPoliza");
            String nombre = (text(request, "nombreAsegurado") + " " + text(request, "apellidoPat")
                    + " " + text(request, "apellidoMat")).trim();
            JsonArray siniestros = new JsonArray();
            synchronized (call.store()) {
                for (JsonObject claim : call.store().all("claims", "poliza", poliza)) {
                    if (!"gmm".equals(UserRoutes.text(claim, "line"))
                            || !nombre.equalsIgnoreCase(UserRoutes.text(claim, "asegurado"))) continue;
                    JsonObject solicitud = new JsonObject();
                    solicitud.add("esInicial", claim.get("esInicial"));
                    solicitud.add("siniestroGmm", claim.get("siniestroGmm").deepCopy());
                    solicitud.add("reclamaciones", claim.get("reclamaciones").deepCopy());
                    siniestros.add(solicitud);
                }
            }
            JsonObject response = new JsonObject();
            response.add("response", UserRoutes.callback(true, "Consulta exitosa", "00000"));
            response.add("siniestros", siniestros);
            return Reply.encrypted(response);
        });
        // The two-segment template first: the one-segment route below would take its path too.
        server.get(SCC.decrypt(FOLIO_OF_PERSON, 5), call -> folio(call, call.path("FOLIO")));
        server.get(SCC.decrypt(FOLIO, 5) + "FOLIO", call -> folio(call, call.path("FOLIO")));
        server.get(SCC.decrypt(TIMELINE, 5), call -> {
            JsonObject reclamacion = reclamacion(call.store(), aesQuery(call.path("{numero}")));
            JsonObject response = new JsonObject();
            JsonArray steps = new JsonArray();
            if (reclamacion != null) {
                String[] titles = {"REGISTRANDO", "EN CAPTURA", "EN DICTAMINACIÓN", "RESPUESTA"};
                int stage = stage(UserRoutes.text(reclamacion, "estatusGmmEnum"));
                for (int i = 0; i < titles.length; i++) {
                    JsonObject step = new JsonObject();
                    step.addProperty("title", titles[i]);
                    step.addProperty("done", i < stage);
                    step.addProperty("current", i == stage);
                    step.addProperty("description", i == 3 && stage == 3 ? answer(reclamacion) : titles[i]);
                    steps.add(step);
                }
            }
            response.add("steps", steps);
            response.add("axaHeaderRes", axaHeader(reclamacion != null ? 0 : 4, reclamacion != null ? "OK" : "Folio no encontrado"));
            return Reply.encrypted(response);
        });
        server.get(SCC.decrypt(LETTER, 5), call -> {
            String folio = aesQuery(call.query("reclamacion"));
            JsonObject reclamacion = reclamacion(call.store(), folio);
            if (reclamacion == null) return Reply.status(404, "folio " + folio);
            return Reply.pdf(DocumentRoutes.pdf("Carta de respuesta del folio " + folio,
                    UserRoutes.text(reclamacion, "nombreAsegurado"), UserRoutes.text(reclamacion, "estatusRecla")));
        });
        server.get(String.format(SCC.decrypt(DRAFT, 5), "PERSONA", "MODALIDAD"), call -> {
            JsonElement draft = call.store().saved(draftKey(call.path("PERSONA"), call.path("MODALIDAD")));
            JsonObject response = new JsonObject();
            response.addProperty("found", draft != null);
            if (draft != null) response.add("data", draft.deepCopy());
            return Reply.encrypted(response);
        });
        server.post(SCC.decrypt(DRAFT_SAVE, 5), call -> {
            JsonObject request = call.decoded();
            JsonObject data = request.getAsJsonObject("data");
            call.store().save(draftKey(UserRoutes.text(request, "idUsuario"), UserRoutes.text(request, "tipoTramite")), data);
            // The saved procedure's documents, invoices and transfers go back as the service keeps them.
            JsonObject saved = JsonParser.parseString(data.get("value").getAsString()).getAsJsonObject();
            JsonObject response = new JsonObject();
            response.add("callback", UserRoutes.callback(true, "Trámite guardado", "00000"));
            response.add("documents", saved.has("documents") ? saved.get("documents") : new JsonArray());
            response.add("comprobantesFiscales", saved.has("comprobantesFiscales") ? saved.get("comprobantesFiscales") : new JsonArray());
            response.add("datosTransferencia", saved.has("datosTransferencia") ? saved.get("datosTransferencia") : new JsonArray());
            return Reply.encrypted(response);
        });
        server.post(SCC.decrypt(PROCEDURES, 5), call -> {
            JsonObject request = call.decoded();
            boolean deleted = request.has("bajaLogica") && request.get("bajaLogica").getAsBoolean()
                    && call.store().remove(draftKey(UserRoutes.text(request, "idUsuario"), UserRoutes.text(request, "tipoTramite"))) != null;
            return Reply.encrypted(UserRoutes.callback(deleted, deleted ? "Trámite eliminado" : "Sin trámite guardado", deleted ? "00000" : "00004"));
        });
        server.post(SCC.decrypt(PROCEDURES, 5) + "/generaFolio", call -> {
            JsonObject request = call.decoded();
            JsonObject asegurado = request.getAsJsonObject("asegurado");
            JsonObject tramite = request.getAsJsonObject("tramite");
            JsonObject response = new JsonObject();
            if (asegurado == null || tramite == null || request.getAsJsonObject("datosPoliza") == null) {
                response.addProperty("success", false);
                response.addProperty("errorCode", "00002");
                response.addProperty("msgError", "Faltan datos del trámite");
                return Reply.encrypted(response);
            }
            long folio = call.store().next("gmmFolio");
            // Once a procedure is sent its draft is gone.
            call.store().remove(draftKey(UserRoutes.text(asegurado, "idUsuarioMyAxa"), UserRoutes.text(tramite, "modalidad")));
            response.addProperty("success", true);
            response.addProperty("numeroFolio", folio);
            return Reply.encrypted(response);
        });
        server.post(SCC.decrypt(MAIL, 5), call -> {
            JsonObject request = call.decoded();
            // A medical report request (SolicitudInformeMedicoWs) names the doctor's address instead.
            boolean ok = !text(request, "emailTo").isEmpty() || !text(request, "emailMedico").isEmpty();
            // The last mail sent stays in the store's memory ("mail/last"), as an outbox.
            if (ok) call.store().save("mail/last", request);
            return Reply.encrypted(UserRoutes.callback(ok, ok ? "Correo enviado" : "Sin destinatario", ok ? "00000" : "00002"));
        });
        server.get(SCC.decrypt(REFUND_FORMAT, 5), call -> Reply.pdf(DocumentRoutes.pdf("Formato de reembolso de medicamentos",
                "Nombre del asegurado:", "Peoplesoft:", "Importe de las facturas:")));
        // Each guide and form: a PDF that names the document its address asks for (the address's file name).
        for (String document : GUIDES_AND_FORMS) {
            String address = SCC.decrypt(document, 5);
            String name = address.substring(address.lastIndexOf('/') + 1);
            server.get(address, call -> Reply.pdf(DocumentRoutes.pdf("Documento " + name)));
        }
    }

    private static Reply folio(Call call, String numero) {
        JsonObject reclamacion = reclamacion(call.store(), numero);
        JsonObject response = new JsonObject();
        response.add("callback", reclamacion != null ? UserRoutes.callback(true, "Consulta exitosa", "00000")
                : UserRoutes.callback(false, "Folio no encontrado", "00004"));
        if (reclamacion != null) response.add("reclamacionGmm", reclamacion);
        return Reply.encrypted(response);
    }

    /** The folio (numRecla) among the health claims of the data file, as a copy. */
    static JsonObject reclamacion(Store store, String numero) {
        if (numero == null) return null;
        synchronized (store) {
            for (JsonElement e : store.array("claims")) {
                JsonObject claim = e.getAsJsonObject();
                if (!"gmm".equals(UserRoutes.text(claim, "line"))) continue;
                for (JsonElement r : claim.getAsJsonArray("reclamaciones")) {
                    if (numero.trim().equals(UserRoutes.text(r.getAsJsonObject(), "numRecla"))) return r.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }

    /** 0 registered, 1 capture, 2 assessment, 3 answer (the groups of ReclamacionGmm). */
    private static int stage(String estatus) {
        if ("REGISTRADA".equals(estatus)) return 0;
        if ("CAPTURA".equals(estatus)) return 1;
        if ("EN_DICTAMINACION".equals(estatus)) return 2;
        return 3;
    }

    /** The letter's claim and the timeline's folio travel as Base64 of their aes text. */
    private static String aesQuery(String value) {
        if (value == null) return null;
        try {
            // A '+' of the Base64 reads as a space once the query is URL-decoded.
            return mx.dalnetix.mobile.myaxaservices.util.aes.decode(new String(java.util.Base64.getDecoder().decode(value.replace(' ', '+')), java.nio.charset.StandardCharsets.UTF_8));
        } catch (Exception e) {
            return value;
        }
    }

    private static String text(JsonObject o, String field) {
        String value = UserRoutes.text(o, field);
        return value == null ? "" : value;
    }

    private static String draftKey(String persona, String modalidad) {
        return "gmmTramite/" + persona + "/" + modalidad;
    }

    /** The answer step tells the folio's status in words: the app's catalogue group of the raw status, else the raw status. */
    private static String answer(JsonObject reclamacion) {
        String estatus = UserRoutes.text(reclamacion, "estatusRecla");
        mx.dalnetix.myaxa.myaxacore.gmm.model.CatalogoEstatusGmmEnum grupo =
                mx.dalnetix.myaxa.myaxacore.gmm.model.CatalogoEstatusGmmEnum.findEstatusGmm(estatus, null);
        return grupo != null ? grupo.getDescripcionEstatus() : estatus;
    }

    /** CommonAxaResponse's header: {resultado: {codigo, mensaje}}; codigo 0 is success. */
    private static JsonObject axaHeader(int codigo, String mensaje) {
        JsonObject resultado = new JsonObject();
        resultado.addProperty("codigo", codigo);
        resultado.addProperty("mensaje", mensaje);
        JsonObject header = new JsonObject();
        header.add("resultado", resultado);
        return header;
    }
}
