/*
 * Declares the Retrofit endpoints for the OAuth token, the medicines list and the advanced claims
 * search, each delivering its result as an RxJava Observable.
 */
package mx.dalnetix.mobile.myaxarest;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.GET;
import retrofit2.http.POST;

import java.util.ArrayList;

import mx.dalnetix.mobile.myaxarest.ws.common.CommonResponse;
import mx.dalnetix.mobile.myaxarest.ws.common.TokenResponse;
import mx.dalnetix.mobile.myaxarest.ws.common.claims.AdvancedSearchRequest;
import mx.dalnetix.mobile.myaxarest.ws.common.claims.ClaimData;
import mx.dalnetix.mobile.myaxarest.ws.salud.MedicinesListResponse;

import io.reactivex.Observable;

public interface MyAxaApi {
    /**
     * The Content-Type given here becomes the media type of the raw String body.
     */
    @Headers({"Content-Type: text/plain"})
    @POST("api/oauth2/token")
    Observable<TokenResponse> getToken(@Header("Authorization") String authorization, @Body String body);

    /**
     * An absolute address here replaces the Retrofit base address entirely, so this call ignores
     * whichever host the client was built with.
     */
    @GET("https://insurer.example/documents/2475321/38711837/medicamentos.json")
    Observable<MedicinesListResponse> getMedicinesList();

    @POST("api/v1.0/siniestros/advanced")
    Observable<CommonResponse<ArrayList<ClaimData>>> getSinistersList(@Header("Authorization") String authorization, @Body AdvancedSearchRequest advancedSearchRequest);
}
