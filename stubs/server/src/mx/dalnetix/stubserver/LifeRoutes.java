package mx.dalnetix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import mx.dalnetix.mobile.myaxaservices.util.SCC;

/** Life area: the detail of a life policy (customer/ws/vida/VidaDetalleWs, a GET whose POLIZA and INCISO are sealed). */
final class LifeRoutes implements StubServer.Routes {
    /** customer/ws/vida/VidaDetalleWs.get: a template with POLIZA and INCISO. */
    static final String POLICY_DETAIL = "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4{nif4h4UTQN_F4NSHNXT";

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
    }
}
