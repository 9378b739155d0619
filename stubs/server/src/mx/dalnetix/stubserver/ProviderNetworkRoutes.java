package mx.dalnetix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import mx.dalnetix.mobile.myaxarest.BuildConfig;
import mx.dalnetix.mobile.myaxarest.ProvidersServices;
import retrofit2.http.GET;

/**
 * Provider network of the new search (myaxarest.ProvidersServices over ProvidersServicesUtil, whose base is the
 * stand-in's root; paths are the interface's own constants): provider types, states, cities of a state,
 * specialities, the providers of a type, net, state, city and speciality, the branches (detail) of a provider, and
 * the medics of a hospital or the hospitals of a medic. Every call wants the Bearer token of TokenRoutes. Data:
 * "providerNetwork" in data.json.
 */
final class ProviderNetworkRoutes implements StubServer.Routes {
    static final String BASE = "v1.0/prestadores/catalogosRedPres/";
    /** The medic-hospital relation's address, as the interface's GET annotation writes it out. */
    static final String RELATION;

    static {
        try {
            RELATION = ProvidersServices.class.getMethod("getMedicHospitalRelation", String.class, String.class).getAnnotation(GET.class).value();
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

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
        server.get(BuildConfig.mockHost(RELATION), ProviderNetworkRoutes::relation);
    }

    /**
     * ProvidersServices.getMedicHospitalRelation, an address the interface writes out (its client sends it here):
     * the object whose label the query's iql names (label="<name>"). A hospital's object lists its medics under
     * attribute 318, a medic's object his hospitals under 315: the codes of the network's "hospitales" of each medic.
     */
    private static Reply relation(Call call) {
        if (!call.bearerValid()) return Reply.status(401, "invalid_token");
        String label = String.valueOf(call.query("iql")).replaceFirst("^label=\"(.*)\"$", "$1");
        JsonArray providers = section(call, "providers");
        JsonArray entries = new JsonArray();
        synchronized (call.store()) {
            for (JsonElement e : providers) {
                JsonObject p = e.getAsJsonObject();
                if (!label.equals(UserRoutes.text(p, "strNombreComun"))) continue;
                JsonArray medics = new JsonArray();
                for (JsonElement o : providers) {
                    if (o.getAsJsonObject().has("hospitales") && o.getAsJsonObject().getAsJsonArray("hospitales").contains(p.get("strCvePrestador"))) {
                        medics.add(o.getAsJsonObject().get("strCvePrestador"));
                    }
                }
                JsonArray attributes = new JsonArray();
                attributes.add(attribute(315, p.has("hospitales") ? p.getAsJsonArray("hospitales") : new JsonArray()));
                attributes.add(attribute(318, medics));
                JsonObject entry = new JsonObject();
                entry.addProperty("id", entries.size() + 1);
                entry.addProperty("name", label);
                entry.add("attributes", attributes);
                entries.add(entry);
            }
        }
        return answer(!entries.isEmpty(), "objectEntries", entries);
    }

    /** An attribute {objectTypeAttributeId, objectAttributeValues [{displayValue}]} holding these codes. */
    private static JsonObject attribute(int id, JsonArray codes) {
        JsonArray values = new JsonArray();
        for (JsonElement code : codes) {
            JsonObject value = new JsonObject();
            value.add("displayValue", code);
            values.add(value);
        }
        JsonObject attribute = new JsonObject();
        attribute.addProperty("id", id);
        attribute.addProperty("objectTypeAttributeId", id);
        attribute.add("objectAttributeValues", values);
        return attribute;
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
