package mx.dalnetix.stubserver;

import com.google.gson.JsonObject;

import mx.dalnetix.mobile.myaxaservices.util.SCC;

/** Health (GMM) area: a policy with its insured (customer/ws/SaludDetalleWs). */
final class HealthRoutes implements StubServer.Routes {
    /** customer/ws/SaludDetalleWs.get. */
    static final String POLICY_INSURED = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrr4utqn\u007ffFxjlzwfitx";

    @Override
    public void register(StubServer server) {
        server.post(SCC.decrypt(POLICY_INSURED, 5), call -> {
            JsonObject request = call.decoded();
            JsonObject detail = Lines.detail(call.store(), "gmm", UserRoutes.text(request, "poliza"), UserRoutes.text(request, "certificado"));
            JsonObject response = detail == null ? new JsonObject() : detail;
            response.add("callback", detail != null ? UserRoutes.callback(true, "Consulta exitosa", "00000")
                    : UserRoutes.callback(false, "Póliza no encontrada", "00004"));
            return Reply.encrypted(response);
        });
    }
}
