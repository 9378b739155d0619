/*
 * Declares the life-insurance document endpoints: one that obtains a token through the auth path,
 * and a document query offered both as an Observable and as a Sync Call. Every method takes the
 * Authorization header value from the caller and posts a body object.
 */
package mx.dalnetix.mobile.myaxarest;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import mx.dalnetix.mobile.myaxarest.ws.common.CommonRequest;
import mx.dalnetix.mobile.myaxarest.ws.common.CommonResponse;
import mx.dalnetix.mobile.myaxarest.ws.vida.CopsisTokenResponse;
import mx.dalnetix.mobile.myaxarest.ws.vida.SearchDocumentRequest;
import mx.dalnetix.mobile.myaxarest.ws.vida.SearchDocumentResponse;

import io.reactivex.Observable;

public interface LifeServices {
    @POST("v1.0/myaxa/copsis/auth")
    Observable<CommonResponse<CopsisTokenResponse>> token(@Header("Authorization") String authorization, @Body CommonRequest commonRequest);

    @POST("v1.0/myaxa/copsis/archivos/consulta")
    Observable<CommonResponse<SearchDocumentResponse>> searchDocument(@Header("Authorization") String authorization, @Body SearchDocumentRequest searchDocumentRequest);

    /**
     * Uses the same path and body as searchDocument and differs only in returning a Call that the
     * caller executes or enqueues.
     */
    @POST("v1.0/myaxa/copsis/archivos/consulta")
    retrofit2.Call<CommonResponse<SearchDocumentResponse>> searchDocumentSync(@Header("Authorization") String authorization, @Body SearchDocumentRequest searchDocumentRequest);
}
