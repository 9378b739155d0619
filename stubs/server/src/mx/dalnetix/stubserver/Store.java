package mx.dalnetix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's data: what data.json ships (users with their passwords and personal data, policies of each line
 * with their owner, claims, providers, documents) and what requests change or add (passwords, personal data,
 * tokens, new claims with their folios, saved drafts). One Store per server; every access is synchronized.
 */
public final class Store {
    /** Seconds a token of the token route lives. */
    public static final int TOKEN_SECONDS = 3600;

    private final JsonObject data;
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Integer> sequences = new HashMap<>();
    private final Map<String, JsonElement> saved = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public Store(JsonObject data) {
        this.data = data;
    }

    /** The data file shipped with the server: stubs/server/data.json (test class path, else the file). */
    public static Store load() throws IOException {
        InputStream in = Store.class.getResourceAsStream("/mx/dalnetix/stubserver/data.json");
        if (in == null) {
            Path file = Paths.get("stubs/server/data.json");
            in = Files.newInputStream(file);
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    public synchronized JsonArray array(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            data.add(name, e);
        }
        return e.getAsJsonArray();
    }

    /** The first entry of an array of the data file whose field has this value (case-insensitive), or null. */
    public synchronized JsonObject find(String array, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : array(array)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equalsIgnoreCase(value.trim())) return o;
        }
        return null;
    }

    /** Every entry of an array whose field has this value. */
    public synchronized List<JsonObject> all(String array, String field, String value) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : array(array)) {
            JsonObject o = e.getAsJsonObject();
            if (value == null || (o.has(field) && o.get(field).getAsString().equalsIgnoreCase(value))) result.add(o);
        }
        return result;
    }

    public JsonObject user(String login) {
        return find("users", "user", login);
    }

    public JsonObject userById(String personaId) {
        return find("users", "personaId", personaId);
    }

    /** A policy by its number and subsection (inciso or certificate); a blank subsection takes the first. */
    public synchronized JsonObject policy(String poliza, String inciso) {
        for (JsonObject p : all("policies", "poliza", poliza)) {
            if (inciso == null || inciso.isEmpty() || inciso.equals(p.get("inciso").getAsString())
                    || stripZeros(inciso).equals(stripZeros(p.get("inciso").getAsString()))) return p;
        }
        return null;
    }

    private static String stripZeros(String s) {
        String t = s.replaceFirst("^0+", "");
        return t.isEmpty() ? "0" : t;
    }

    /** A new random token, valid TOKEN_SECONDS from now. */
    public synchronized String issueToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        String token = sb.toString();
        tokens.put(token, System.currentTimeMillis() + TOKEN_SECONDS * 1000L);
        return token;
    }

    public synchronized boolean tokenValid(String token) {
        Long until = tokens.get(token);
        return until != null && until > System.currentTimeMillis();
    }

    /** The next number of a sequence (folios, claims), starting after the data file's "sequences" entry. */
    public synchronized long next(String sequence) {
        int n = sequences.containsKey(sequence) ? sequences.get(sequence) : startOf(sequence);
        sequences.put(sequence, n + 1);
        return n + 1;
    }

    private int startOf(String sequence) {
        JsonObject s = data.has("sequences") ? data.getAsJsonObject("sequences") : null;
        return s != null && s.has(sequence) ? s.get(sequence).getAsInt() : 0;
    }

    public synchronized void save(String key, JsonElement value) {
        saved.put(key, value);
    }

    public synchronized JsonElement saved(String key) {
        return saved.get(key);
    }

    public synchronized JsonElement remove(String key) {
        return saved.remove(key);
    }
}
