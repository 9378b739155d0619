package mx.dalnetix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Provider network of the new search (myaxarest.ProvidersServices over ProvidersServicesUtil, whose base is the
 * stand-in's root; paths are the interface's own constants): provider types, states, cities of a state,
 * specialities, the providers of a type, net, state, city and speciality, and the branches (detail) of a provider.
 * Every call wants the Bearer token of TokenRoutes. Data: "providerNetwork" in data.json.
 */
final class ProviderNetworkRoutes implements StubServer.Routes {
    static final String BASE = "v1.0/prestadores/catalogosRedPres/";

    @Override
    public void register(StubServer server) {
        String root = server.baseUrl() + BASE;
        server.get(root + "tipoPrestadores", call -> catalog(call, "tiposPrestadores", "types"));
        server.get(root + "serviciosAuxiliares", call -> catalog(call, "serviciosAuxiliares", "auxiliaryServices"));
        server.get(root + "estados", call -> catalog(call, "estados", "states"));
        server.get(root + "especialidades", call -> catalog(call, "especialidades", "specialities"));
        server.get(root + "ciudades/{id}", call -> {
            if (!call.bearerValid()) return Reply.status(401, "invalid_token");
            String state = call.path("{id}");
            JsonArray cities = new JsonArray();
            for (JsonElement e : section(call, "cities")) {
                if (e.getAsJsonObject().get("strClaveCatalogo1").getAsString().equals(state)) cities.add(e.deepCopy());
            }
            return answer(!cities.isEmpty(), "ciudades", cities);
        });
        server.post(root + "prestadoresRed", call -> {
            if (!call.bearerValid()) return Reply.status(401, "invalid_token");
            JsonObject args = call.json().getAsJsonObject("data");
            JsonArray found = new JsonArray();
            for (JsonElement e : section(call, "providers")) {
                JsonObject p = e.getAsJsonObject();
                if (matches(p, "tipo", args, "intClaveTipoPrestador") && inNet(p, args) && matches(p, "estado", args, "strEstado")
                        && matches(p, "ciudad", args, "strCiudad") && matches(p, "especialidad", args, "strEspecialidad")) {
                    JsonObject item = new JsonObject();
                    item.add("strCvePrestador", p.get("strCvePrestador"));
                    item.add("strNombreComun", p.get("strNombreComun"));
                    item.add("strRazonSocial", p.get("strRazonSocial"));
                    found.add(item);
                }
            }
            return answer(true, "prestadoresRed", found);
        });
        server.post(root + "detallePrestador", call -> {
            if (!call.bearerValid()) return Reply.status(401, "invalid_token");
            String id = UserRoutes.text(call.json().getAsJsonObject("data"), "strCvePrestador");
            for (JsonElement e : section(call, "providers")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("strCvePrestador").getAsString().equals(id)) return answer(true, "prestadores", p.get("branches").deepCopy());
            }
            return answer(false, "prestadores", new JsonArray());
        });
    }

    private static Reply catalog(Call call, String field, String section) {
        if (!call.bearerValid()) return Reply.status(401, "invalid_token");
        JsonArray list = section(call, section).deepCopy();
        return answer(!list.isEmpty(), field, list);
    }

    private static JsonArray section(Call call, String name) {
        synchronized (call.store()) {
            JsonArray network = call.store().array("providerNetwork");
            if (network.isEmpty()) return new JsonArray();
            JsonObject data = network.get(0).getAsJsonObject();
            return data.has(name) ? data.getAsJsonArray(name) : new JsonArray();
        }
    }

    /** A blank (or absent) filter takes every provider; otherwise the provider's field must have the value. */
    private static boolean matches(JsonObject provider, String field, JsonObject args, String arg) {
        String wanted = UserRoutes.text(args, arg);
        if (wanted == null || wanted.isEmpty()) return true;
        return provider.has(field) && wanted.equalsIgnoreCase(provider.get(field).getAsString());
    }

    private static boolean inNet(JsonObject provider, JsonObject args) {
        String net = UserRoutes.text(args, "intClaveRed");
        if (net == null) return true;
        for (JsonElement n : provider.getAsJsonArray("redes")) {
            if (n.getAsString().equals(net)) return true;
        }
        return false;
    }

    /** CommonResponse {axaHeaderRes: {resultado: {codigo}}, data: {field: list}}; codigo 0 is ok. */
    private static Reply answer(boolean ok, String field, JsonElement list) {
        JsonObject resultado = new JsonObject();
        resultado.addProperty("codigo", ok ? 0 : 4);
        resultado.addProperty("mensaje", ok ? "Consulta exitosa" : "Sin información");
        JsonObject header = new JsonObject();
        header.add("resultado", resultado);
        JsonObject data = new JsonObject();
        data.add(field, list);
        JsonObject response = new JsonObject();
        response.add("axaHeaderRes", header);
        response.add("data", data);
        return Reply.json(response);
    }
}
