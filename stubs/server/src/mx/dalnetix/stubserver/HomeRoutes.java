package mx.dalnetix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import mx.dalnetix.mobile.myaxaservices.util.SCC;

/**
 * Home (daños) area: the detail of a home policy (customer/ws/HogarDetalleWs), the report of a home claim, which
 * opens a new claim with a new number (customer/ws/hogar/DetalleHogarUtil.enviarReporteSiniestro), and the status
 * of a claim (DetalleHogarUtil.getDetalleSiniestro). Its claims list comes through AutoRoutes' list, and, for the
 * newer policy screen (app/viewmodel/ClaimsListViewModel over MyAxaApi), through the advanced claims search.
 */
final class HomeRoutes implements StubServer.Routes {
    /** customer/ws/HogarDetalleWs.get. */
    static final String POLICY_DETAIL = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4uwtizhytx4ifstx4utqn\u007ff4htsxzqyf";
    /** customer/ws/hogar/DetalleHogarUtil.ReporteSiniestroAsync. */
    static final String CLAIM_REPORT = "myyux?44r~f}f3htr3r}4StynknhfhntsXnsnjxywtx2utwyqjy4wjxy4stynknhfhnts4xnsnjxywt";
    /** customer/ws/hogar/DetalleHogarUtil.DetalleSiniestroAsync: a template with NUMERO_SINIESTRO. */
    static final String CLAIM_STATUS = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4xnsnjxywtx4SZRJWTdXNSNJXYWT4jxyfit";
    /** myaxarest/MyAxaApi.getSinistersList: @POST (its client's base is the stand-in's root). */
    static final String ADVANCED_SEARCH = "api/v1.0/siniestros/advanced";

    /** The steps of a claim's progress, in order, and the status (of the data file's claims) each one stands for. */
    private static final String[][] STEPS = {
            {"Recibido", "Recibimos tu reporte", "REPORTADO"},
            {"En revisión", "Un ajustador revisa tu siniestro", "EN PROCESO"},
            {"Respuesta", "Te informamos la resolución", "DICTAMINADO"},
            {"Completo", "Tu siniestro se cerró", "CERRADO"}};

    @Override
    public void register(StubServer server) {
        server.post(SCC.decrypt(POLICY_DETAIL, 5), call -> {
            JsonObject request = call.decoded();
            JsonObject detail = Lines.detail(call.store(), "pnc", UserRoutes.text(request, "poliza"), UserRoutes.text(request, "inciso"));
            return Reply.encrypted(Lines.withCallback("traerPolizaCompletaResponse", detail, detail != null, "Póliza no encontrada"));
        });
        server.post(SCC.decrypt(CLAIM_REPORT, 5), this::claimReport);
        server.get(SCC.decrypt(CLAIM_STATUS, 5), this::claimStatus);
        server.post(server.baseUrl() + ADVANCED_SEARCH, this::advancedSearch);
    }

    /**
     * AdvancedSearchRequest {policyNumber, clauseNumber, startDate, endDate (yyyy-MM-dd), lob} with the OAuth token
     * -> CommonResponse {axaHeaderRes{resultado{subcodigo}}, results: ClaimData[] {policy{policyNumber}, claimNumber,
     * lossDate (yyyy-MM-dd-HH:mm), state}}: the claims of that policy and line ("hogar" is the data file's "pnc") lost in those dates.
     */
    private Reply advancedSearch(Call call) {
        JsonObject resultado = new JsonObject();
        JsonObject response = new JsonObject();
        if (!call.bearerValid()) {
            resultado.addProperty("subcodigo", "401");
            resultado.addProperty("descripcion", "Token no válido");
        } else {
            JsonObject request = call.json();
            String line = "hogar".equals(UserRoutes.text(request, "lob")) ? "pnc" : UserRoutes.text(request, "lob");
            long from = Lines.day(UserRoutes.text(request, "startDate"), Long.MIN_VALUE);
            long to = Lines.day(UserRoutes.text(request, "endDate"), Long.MAX_VALUE) + 86400000L;
            JsonObject policy = call.store().policy(UserRoutes.text(request, "policyNumber"), UserRoutes.text(request, "clauseNumber"));
            JsonArray results = new JsonArray();
            if (policy != null) {
                synchronized (call.store()) {
                    for (JsonObject claim : call.store().all("claims", "poliza", UserRoutes.text(policy, "poliza"))) {
                        long when = claim.get("fechaSiniestro").getAsLong();
                        if (!line.equals(UserRoutes.text(claim, "line")) || when < from || when >= to
                                || !UserRoutes.text(policy, "inciso").equals(UserRoutes.text(claim, "inciso"))) continue;
                        JsonObject data = new JsonObject();
                        JsonObject number = new JsonObject();
                        number.addProperty("policyNumber", UserRoutes.text(claim, "poliza"));
                        data.add("policy", number);
                        data.addProperty("claimNumber", UserRoutes.text(claim, "numeroSiniestro"));
                        data.addProperty("lossDate", new java.text.SimpleDateFormat("yyyy-MM-dd-HH:mm").format(new java.util.Date(when)));
                        data.addProperty("state", UserRoutes.text(claim, "estatus"));
                        results.add(data);
                    }
                }
            }
            resultado.addProperty("subcodigo", "200");
            response.add("results", results);
        }
        JsonObject header = new JsonObject();
        header.add("resultado", resultado);
        response.add("axaHeaderRes", header);
        return Reply.json(response);
    }

    /**
     * HogarReporteSiniestroRequest {poliza{poliza, inciso, desc}, tipoDano, fecha, hora, telefonoCelularCliente, ...}
     * -> Callback {success, description, errorCode, descriptionError}: a home policy of the data file gets a new
     * claim (numbered from the "homeClaim" sequence, lost on the date and time sent) that its claims list shows from
     * then on.
     */
    private Reply claimReport(Call call) {
        JsonObject request = call.decoded();
        JsonObject policyData = request.has("poliza") ? request.getAsJsonObject("poliza") : new JsonObject();
        JsonObject policy = call.store().policy(UserRoutes.text(policyData, "poliza"), UserRoutes.text(policyData, "inciso"));
        String phone = UserRoutes.text(request, "telefonoCelularCliente");
        if (policy == null || !"pnc".equals(UserRoutes.text(policy, "line"))) {
            return Reply.encrypted(refused("Póliza no encontrada", "00004"));
        }
        if (phone == null || phone.length() < 10) {
            return Reply.encrypted(refused("El teléfono de contacto no es válido", "00002"));
        }
        long lost;
        try {
            // The date and time as the report form writes them (FragmentReporteHogar2: "MMMM dd, yyyy", "HH:mm").
            lost = new java.text.SimpleDateFormat("MMMM dd, yyyy HH:mm").parse(UserRoutes.text(request, "fecha") + " " + UserRoutes.text(request, "hora")).getTime();
        } catch (java.text.ParseException e) {
            return Reply.encrypted(refused("La fecha del siniestro no es válida", "00002"));
        }
        String number = String.valueOf(call.store().next("homeClaim"));
        long now = System.currentTimeMillis();
        JsonObject claim = new JsonObject();
        claim.addProperty("line", "pnc");
        claim.addProperty("poliza", UserRoutes.text(policy, "poliza"));
        claim.addProperty("inciso", UserRoutes.text(policy, "inciso"));
        claim.addProperty("numeroSiniestro", number);
        claim.addProperty("tipoSiniestro", UserRoutes.text(request, "tipoDano"));
        claim.addProperty("estatus", "REPORTADO");
        claim.addProperty("fechaReporte", now);
        claim.addProperty("fechaSiniestro", lost);
        claim.addProperty("fechaTexto", UserRoutes.text(request, "fecha"));
        claim.addProperty("horaTexto", UserRoutes.text(request, "hora"));
        claim.addProperty("telefono", phone);
        synchronized (call.store()) {
            call.store().array("claims").add(claim);
        }
        JsonObject callback = UserRoutes.callback(true, "Reporte " + number + " recibido", "00000");
        return Reply.encrypted(callback);
    }

    /** NUMERO_SINIESTRO -> ClaimStatusResponse {callback, claimNumber, claimDate, claimReportDate, kindOfAttention, steps[]}. */
    private Reply claimStatus(Call call) {
        JsonObject claim = call.store().find("claims", "numeroSiniestro", call.path("NUMERO_SINIESTRO"));
        JsonObject response = new JsonObject();
        if (claim == null) {
            response.add("callback", UserRoutes.callback(false, "Siniestro no encontrado", "00004"));
            return Reply.encrypted(response);
        }
        response.add("callback", UserRoutes.callback(true, "Consulta exitosa", "00000"));
        synchronized (call.store()) {
            response.addProperty("claimNumber", UserRoutes.text(claim, "numeroSiniestro"));
            response.addProperty("claimDate", claim.get("fechaSiniestro").getAsLong());
            response.addProperty("claimReportDate", claim.get("fechaReporte").getAsLong());
            response.addProperty("kindOfAttention", UserRoutes.text(claim, "tipoSiniestro"));
            int reached = 0;
            for (int i = 0; i < STEPS.length; i++) {
                if (STEPS[i][2].equals(UserRoutes.text(claim, "estatus"))) reached = i;
            }
            JsonArray steps = new JsonArray();
            for (int i = 0; i < STEPS.length; i++) {
                JsonObject step = new JsonObject();
                step.addProperty("title", STEPS[i][0]);
                step.addProperty("description", STEPS[i][1]);
                step.addProperty("done", i <= reached);
                step.addProperty("current", i == reached);
                steps.add(step);
            }
            response.add("steps", steps);
        }
        return Reply.encrypted(response);
    }

    private static JsonObject refused(String message, String code) {
        JsonObject callback = UserRoutes.callback(false, message, code);
        callback.addProperty("descriptionError", message);
        return callback;
    }
}
