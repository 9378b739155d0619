/*
 * Retrofit interface that POSTs a plain-text String body to api/oauth2/token relative to the base
 * URL, with an Authorization header supplied by the caller. The Scalars converter sends the body
 * as is, and Gson parses the reply into a TokenResponse delivered through an RxJava2 Observable.
 */
package mx.dalnetix.mobile.myaxarest;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import mx.dalnetix.mobile.myaxarest.ws.common.TokenResponse;

import io.reactivex.Observable;

public interface TokenService {
    @Headers({"Content-Type: text/plain"})
    @POST("api/oauth2/token")
    Observable<TokenResponse> getToken(@Header("Authorization") String header, @Body String params);
}
