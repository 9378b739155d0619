package mx.dalnetix.stubserver;

import com.google.gson.JsonObject;

import mx.dalnetix.mobile.myaxarest.util.SCC;

/**
 * Token area: the OAuth token route of the app's TokenService (myaxarest.TokenServicesUtil's base,
 * TokenService's "api/oauth2/token"). It gives a new token only to the client credential and body the app sends
 * (app.loading.TokenViewModel: the same encoded literals, decoded here through the app's SCC); the token then opens
 * the routes that want a Bearer token, for Store.TOKEN_SECONDS.
 */
final class TokenRoutes implements StubServer.Routes {
    /** myaxarest/TokenServicesUtil.getClient(): baseUrl. */
    static final String TOKEN_BASE = "myyux?44xjw{nhntx|jg3f}f3htr3r}?><>94";
    /** myaxarest/TokenService.getToken: @POST. */
    static final String TOKEN_PATH = "api/oauth2/token";
    /** TokenViewModel.getToken: the Authorization header (its message calls it Config.AUTH). */
    static final String AUTH = "Gfxnh%g]qmjLKkg\\>7f\\|;RYKq_ISrSYOqRrV:SIN~SImq^\\R|TIh~^rR7_rKn_IpB";
    /** TokenViewModel.getToken: the body (its message calls it Config.OCP). */
    static final String OCP = "lwfsydy~ujBufxx|twi+zxjwsfrjBR]X55656:=>F+ufxx|twiB(75Fhhjxx77yjru(+xhtujBhwzi?xjw{nhntx?r~f}f";

    @Override
    public void register(StubServer server) {
        server.post(SCC.decrypt(TOKEN_BASE, 5) + TOKEN_PATH, call -> {
            if (!SCC.decrypt(AUTH, 5).equals(call.header("Authorization"))) {
                return Reply.status(401, "invalid_client");
            }
            if (!SCC.decrypt(OCP, 5).equals(call.body().trim())) {
                return Reply.status(400, "invalid_request");
            }
            long now = System.currentTimeMillis();
            JsonObject token = new JsonObject();
            token.addProperty("token_type", "Bearer");
            token.addProperty("access_token", call.store().issueToken());
            token.addProperty("expires_in", Store.TOKEN_SECONDS);
            token.addProperty("consented_on", now / 1000);
            token.addProperty("scope", "services");
            token.addProperty("refresh_token", call.store().issueToken());
            token.addProperty("refresh_token_expires_in", Store.TOKEN_SECONDS * 24);
            return Reply.json(token);
        });
    }
}
