package mx.dalnetix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import mx.dalnetix.mobile.myaxaservices.util.SCC;

/**
 * Providers area (the {"value":1,"pds":aes(json)} envelope of customer/ws/proveedores/ProveedoresWS): catalogues
 * (states, municipalities, specialities, ...) and the providers of a state, municipality, speciality and type.
 */
final class ProvidersRoutes implements StubServer.Routes {
    /** ProveedoresWS.getListaCatalogos. */
    static final String CATALOGS = "myyux?44r~f}f3htr3r}4UwjxyfitwjxF}fXjw{nhjx4wjxy4uwjxyfitw4ljyHfyfqtltxWjvzjxy";
    /** ProveedoresWS.getListaProveedores. */
    static final String PROVIDERS = "myyux?44r~f}f3htr3r}4UwjxyfitwjxF}fXjw{nhjx4wjxy4uwjxyfitw4ljyUwjxyfitwjxXjw{nhnt";
    /** RedProveedoresFind.buscarProveedores by position: its base and its suffix, as the app joins them. */
    static final String BY_COORDINATE = "myyux?44r~f}f3htr3r}4UwjxyfitwjxF}fXjw{nhjx4wjxy4uwjxyfitw4" + "xjfwhmUwjyfitwjxG~Httwinsfyj";

    @Override
    public void register(StubServer server) {
        server.post(SCC.decrypt(CATALOGS, 5), call -> {
            JsonObject request = call.pds();
            String catalog = UserRoutes.text(request, "cveCatalogo");
            JsonObject catalogs = call.store().array("catalogs").size() > 0 ? call.store().array("catalogs").get(0).getAsJsonObject() : new JsonObject();
            JsonElement list = catalog != null && catalogs.has(catalog) ? catalogs.get(catalog).deepCopy() : null;
            // A catalogue kept per domain (the municipalities of each state) answers the domain asked for.
            if (list != null && list.isJsonObject()) list = list.getAsJsonObject().get(UserRoutes.text(request, "catalogoDominio"));
            JsonObject response = new JsonObject();
            response.add("estatus", UserRoutes.callback(list != null, list != null ? "Consulta exitosa" : "Catálogo no disponible", list != null ? "00000" : "00004"));
            response.add("listaCatalogos", list != null ? list : new JsonArray());
            return Reply.pds(response);
        });
        server.post(SCC.decrypt(PROVIDERS, 5), call -> {
            JsonObject request = call.pds();
            JsonObject args = request.has("prestadoresArgs") ? request.getAsJsonObject("prestadoresArgs") : new JsonObject();
            JsonArray found = new JsonArray();
            synchronized (call.store()) {
                for (JsonElement e : call.store().array("providers")) {
                    JsonObject p = e.getAsJsonObject();
                    if (matches(p, "estado", args) && matches(p, "delegacionMunicipio", args)
                            && matches(p, "especialidad", args) && matches(p, "tipoPrestador", args)) {
                        JsonObject copy = p.deepCopy();
                        copy.remove("filtros");
                        found.add(copy);
                    }
                }
            }
            JsonObject response = new JsonObject();
            response.add("estatus", UserRoutes.callback(true, found.size() + " prestadores", "00000"));
            if (found.size() > 0) response.add("prestadorServicio", found);
            return Reply.pds(response);
        });
        server.post(SCC.decrypt(BY_COORDINATE, 5), ProvidersRoutes::byCoordinate);
    }

    /** The providers of a type within "umbral" degrees of the point; no "prestadorServicio" when none is near. */
    private static Reply byCoordinate(Call call) {
        JsonObject request = call.pds();
        String type = UserRoutes.text(request, "idTipoPrestador");
        double lat = request.get("latitud").getAsDouble(), lon = request.get("longitud").getAsDouble();
        double radius = Double.parseDouble(UserRoutes.text(request, "umbral"));
        JsonArray found = new JsonArray();
        synchronized (call.store()) {
            for (JsonElement e : call.store().array("providers")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject place = p.getAsJsonArray("direccion").get(0).getAsJsonObject();
                if (!type.equals(UserRoutes.text(p, "idTipoPrestador")) || !place.has("latitud")) continue;
                if (Math.hypot(place.get("latitud").getAsDouble() - lat, place.get("longitud").getAsDouble() - lon) <= radius) {
                    JsonObject copy = p.deepCopy();
                    copy.remove("filtros");
                    found.add(copy);
                }
            }
        }
        JsonObject response = new JsonObject();
        response.add("estatus", UserRoutes.callback(true, found.size() + " prestadores", "00000"));
        if (found.size() > 0) response.add("prestadorServicio", found);
        return Reply.pds(response);
    }

    /** A blank filter takes every provider; otherwise the provider's "filtros" entry must have the value. */
    private static boolean matches(JsonObject provider, String filter, JsonObject args) {
        String wanted = UserRoutes.text(args, filter);
        if (wanted == null || wanted.isEmpty()) return true;
        JsonObject filtros = provider.getAsJsonObject("filtros");
        return filtros != null && wanted.equalsIgnoreCase(UserRoutes.text(filtros, filter));
    }
}
