package mx.dalnetix.mobile.myaxarest;

import fc.Body;
import fc.Header;
import fc.Headers;
import fc.POST;

import mx.dalnetix.mobile.myaxarest.ws.common.TokenResponse;

import s6.Observable;

/**
 * The body is sent as a raw string with a text/plain content type, so callers must encode the
 * parameters themselves.
 */
public interface TokenService {
    @Headers({"Content-Type: text/plain"})
    @POST("api/oauth2/token")
    Observable<TokenResponse> getToken(@Header("Authorization") String header, @Body String params);
}
