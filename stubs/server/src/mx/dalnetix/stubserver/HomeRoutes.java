package mx.dalnetix.stubserver;

import com.google.gson.JsonObject;

import mx.dalnetix.mobile.myaxaservices.util.SCC;

/** Home (daños) area: the detail of a home policy (customer/ws/HogarDetalleWs). Its claims come through AutoRoutes' list. */
final class HomeRoutes implements StubServer.Routes {
    /** customer/ws/HogarDetalleWs.get. */
    static final String POLICY_DETAIL = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4uwtizhytx4ifstx4utqn\u007ff4htsxzqyf";

    @Override
    public void register(StubServer server) {
        server.post(SCC.decrypt(POLICY_DETAIL, 5), call -> {
            JsonObject request = call.decoded();
            JsonObject detail = Lines.detail(call.store(), "pnc", UserRoutes.text(request, "poliza"), UserRoutes.text(request, "inciso"));
            return Reply.encrypted(Lines.withCallback("traerPolizaCompletaResponse", detail, detail != null, "Póliza no encontrada"));
        });
    }
}
