package mx.dalnetix.stubserver;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;

import mx.dalnetix.mobile.myaxaservices.util.aes;

/** An answer of the stand-in: status, content type and body. */
public final class Reply {
    final int status;
    final String contentType;
    final byte[] body;

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** JSON sealed with the app's own aes (the payload scheme of its encrypted calls), as text/plain. */
    public static Reply encrypted(JsonElement json) {
        return text(aes.encodes(json.toString()));
    }

    public static Reply json(JsonElement json) {
        return new Reply(200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The providers envelope {"pds": aes(json), "value": 1}, as the app's RequestInterceptorProviders builds it. */
    public static Reply pds(JsonElement json) {
        com.google.gson.JsonObject envelope = new com.google.gson.JsonObject();
        envelope.addProperty("pds", aes.encodes(json.toString()));
        envelope.addProperty("value", 1);
        return json(envelope);
    }

    public static Reply text(String text) {
        return new Reply(200, "text/plain", text.getBytes(StandardCharsets.UTF_8));
    }

    /** Content-Type exactly application/pdf: the app's downloads check it so. */
    public static Reply pdf(byte[] bytes) {
        return new Reply(200, "application/pdf", bytes);
    }

    /** A wallet pass (.pkpass). */
    public static Reply pass(byte[] bytes) {
        return new Reply(200, "application/vnd.apple.pkpass", bytes);
    }

    public static Reply status(int status, String text) {
        return new Reply(status, "text/plain", text.getBytes(StandardCharsets.UTF_8));
    }
}
