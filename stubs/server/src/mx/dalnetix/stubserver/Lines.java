package mx.dalnetix.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Helpers the areas share: a policy's detail as the data file holds it, and "not found" answers. */
final class Lines {
    private Lines() {
    }

    /** The detail of a policy of this line held by the data file (a deep copy), or null. */
    static JsonObject detail(Store store, String line, String poliza, String inciso) {
        JsonObject policy = store.policy(poliza, inciso);
        if (policy == null || !line.equals(UserRoutes.text(policy, "line")) || !policy.has("detail")) return null;
        synchronized (store) {
            return policy.getAsJsonObject("detail").deepCopy();
        }
    }

    static JsonObject withCallback(String field, JsonElement value, boolean found, String notFound) {
        JsonObject response = new JsonObject();
        response.add("callback", found ? UserRoutes.callback(true, "Consulta exitosa", "00000")
                : UserRoutes.callback(false, notFound, "00004"));
        if (found) response.add(field, value);
        return response;
    }

    /** Epoch milliseconds of a yyyy-MM-dd date, or the fallback. */
    static long day(String date, long fallback) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
        } catch (Exception e) {
            return fallback;
        }
    }
}
