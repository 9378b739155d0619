package mx.dalnetix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import mx.dalnetix.mobile.myaxaservices.util.SCC;

/**
 * Auto area: policy detail, claims of a policy (auto and home use the same list), claim detail and the report of
 * a broken glass, which opens a new claim with a new number that the claims list shows from then on.
 */
final class AutoRoutes implements StubServer.Routes {
    /** customer/ws/auto/PolicyDetail.detallesPoliza. */
    static final String POLICY_DETAIL = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4uwtizhytx4fzyt4utqn\u007ff4ijyfqqj";
    /** customer/ws/auto/ClaimsTracking.listaSiniestros. */
    static final String CLAIMS = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4xnsnjxywtx4htsxzqyf";
    /** customer/ws/auto/SiniestrosAutoWs.get. */
    static final String CLAIM_DETAIL = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4xnsnjxywtx4ijyfqqj";
    /** customer/ws/auto/ClaimsTracking.ReporteCristalesAsync (and CrystalSend). */
    static final String GLASS_REPORT = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4xnsnjxywtx4hwnxyfqjx4fqyf";

    @Override
    public void register(StubServer server) {
        server.post(SCC.decrypt(POLICY_DETAIL, 5), call -> {
            JsonObject request = call.decoded();
            JsonObject policy = Lines.detail(call.store(), "auto", UserRoutes.text(request, "poliza"), UserRoutes.text(request, "inciso"));
            return Reply.encrypted(Lines.withCallback("policy", policy, policy != null, "Póliza no encontrada"));
        });
        server.post(SCC.decrypt(CLAIMS, 5), call -> {
            JsonObject request = call.decoded();
            String poliza = UserRoutes.text(request, "poliza");
            long from = Lines.day(UserRoutes.text(request, "desde"), Long.MIN_VALUE);
            long to = Lines.day(UserRoutes.text(request, "hasta"), Long.MAX_VALUE);
            JsonObject policy = call.store().policy(poliza, UserRoutes.text(request, "inciso"));
            JsonArray list = new JsonArray();
            if (policy != null) {
                synchronized (call.store()) {
                    for (JsonObject claim : call.store().all("claims", "poliza", poliza)) {
                        if (!UserRoutes.text(claim, "inciso").equals(UserRoutes.text(policy, "inciso"))) continue;
                        long when = claim.get("fechaSiniestro").getAsLong();
                        if (when >= from && when <= to) list.add(claim.deepCopy());
                    }
                }
            }
            JsonObject response = Lines.withCallback("siniestros", list, policy != null, "Póliza no encontrada");
            return Reply.encrypted(response);
        });
        server.post(SCC.decrypt(CLAIM_DETAIL, 5), call -> {
            JsonObject claim = call.store().find("claims", "numeroSiniestro", UserRoutes.text(call.decoded(), "numeroSiniestro"));
            return Reply.encrypted(Lines.withCallback("siniestro", claim == null ? null : claim.deepCopy(), claim != null, "Siniestro no encontrado"));
        });
        server.post(SCC.decrypt(GLASS_REPORT, 5), this::glassReport);
    }

    /** ReporteCristalesRequest {reporter, policy{policyNumber, mxClauseNumber}, glassServices, lossDate} -> {callback, returnClaims{claimNumber}}. */
    private Reply glassReport(Call call) {
        JsonObject request = call.decoded();
        JsonObject policyData = request.has("policy") ? request.getAsJsonObject("policy") : new JsonObject();
        String poliza = UserRoutes.text(policyData, "policyNumber");
        String inciso = UserRoutes.text(policyData, "mxClauseNumber");
        JsonObject policy = call.store().policy(poliza, inciso);
        JsonObject response = new JsonObject();
        if (policy == null || !"auto".equals(UserRoutes.text(policy, "line"))) {
            response.add("callback", UserRoutes.callback(false, "La póliza no tiene cobertura de cristales", "00003"));
            return Reply.encrypted(response);
        }
        String number = String.valueOf(call.store().next("glassClaim"));
        long when = Lines.day(UserRoutes.text(request, "lossDate"), System.currentTimeMillis());
        JsonObject claim = new JsonObject();
        claim.addProperty("line", "auto");
        claim.addProperty("poliza", UserRoutes.text(policy, "poliza"));
        claim.addProperty("inciso", UserRoutes.text(policy, "inciso"));
        claim.addProperty("numeroSiniestro", number);
        claim.addProperty("tipoSiniestro", "CRISTALES");
        claim.addProperty("estatus", "ABIERTO");
        claim.addProperty("fechaReporte", System.currentTimeMillis());
        claim.addProperty("fechaSiniestro", when);
        claim.add("reporter", request.get("reporter"));
        claim.add("glassServices", request.get("glassServices"));
        synchronized (call.store()) {
            call.store().array("claims").add(claim);
        }
        JsonObject claimNumber = new JsonObject();
        claimNumber.addProperty("claimNumber", number);
        response.add("callback", UserRoutes.callback(true, "Reporte registrado", "00000"));
        response.add("returnClaims", claimNumber);
        return Reply.encrypted(response);
    }
}
