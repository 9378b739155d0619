package mx.dalnetix.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import mx.dalnetix.mobile.myaxaservices.util.aes;

/** One request to the stand-in: what was sent, opened with the app's own aes where the app seals it. */
public final class Call {
    private final Store store;
    private final String method;
    private final URI uri;
    private final Map<String, List<String>> headers;
    private final String body;
    private final Function<String, String> pathValues;

    Call(Store store, String method, URI uri, Map<String, List<String>> headers, String body, Function<String, String> pathValues) {
        this.store = store;
        this.method = method;
        this.uri = uri;
        this.headers = headers;
        this.body = body;
        this.pathValues = pathValues;
    }

    public Store store() {
        return store;
    }

    public String method() {
        return method;
    }

    public String body() {
        return body;
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
        }
        return null;
    }

    /** The plain JSON body. */
    public JsonObject json() {
        return JsonParser.parseString(body).getAsJsonObject();
    }

    /** The body sealed with the app's aes (encodeRequest = true), opened. */
    public JsonObject decoded() {
        return JsonParser.parseString(aes.decode(body.trim())).getAsJsonObject();
    }

    /** The {"pds": aes(json), "value": 1} envelope of the providers calls, opened. */
    public JsonObject pds() {
        return JsonParser.parseString(aes.decode(json().get("pds").getAsString())).getAsJsonObject();
    }

    /** The value the app put where its template has this placeholder (e.g. "POLIZA"), URL-decoded. */
    public String path(String placeholder) {
        String v = pathValues.apply(placeholder);
        return v == null ? null : URLDecoder.decode(v, StandardCharsets.UTF_8);
    }

    /** A path value the app sealed as Base64 of its aes text (the life and CFDI templates), opened. */
    public String sealedPath(String placeholder) {
        String v = path(placeholder);
        return v == null ? null : aes.decode(new String(java.util.Base64.getDecoder().decode(v), StandardCharsets.UTF_8));
    }

    /** The query as sent, for templates whose placeholder sits in the query. */
    public String rawQuery() {
        return uri.getRawQuery();
    }

    public String query(String name) {
        String q = uri.getRawQuery();
        if (q == null) return null;
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            if (k.equals(name)) return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    /** The Bearer token this call carries ("<client credential>, Bearer <token>" or the bare token), if the token route gave it. */
    public boolean bearerValid() {
        String auth = header("Authorization");
        if (auth == null) return false;
        int i = auth.lastIndexOf("Bearer ");
        String token = i < 0 ? auth.trim() : auth.substring(i + 7).trim();
        return store.tokenValid(token);
    }

    static JsonElement parse(String s) {
        return JsonParser.parseString(s);
    }
}
