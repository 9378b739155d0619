/*
 * Declares the Retrofit endpoints of the provider network: catalogs of auxiliary services, states,
 * cities, specialities and provider types; provider searches by network or by common name; a
 * provider detail lookup; and a medic-hospital relation query. Each method takes the caller's
 * Authorization header. The three POST searches wrap their specific request in the generic
 * ProvidersRequest body. Every method returns a Call except getSpecialitiesCatalog, which returns
 * an Observable and has a Sync twin.
 */
package mx.dalnetix.mobile.myaxarest;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.GET;
import retrofit2.http.POST;

import mx.dalnetix.mobile.myaxarest.ws.common.CommonResponse;
import mx.dalnetix.mobile.myaxarest.ws.providers.AuxiliaryServicesResponse;
import mx.dalnetix.mobile.myaxarest.ws.providers.CitiesCatalogResponse;
import mx.dalnetix.mobile.myaxarest.ws.providers.ProviderDetailRequest;
import mx.dalnetix.mobile.myaxarest.ws.providers.ProviderDetailResponse;
import mx.dalnetix.mobile.myaxarest.ws.providers.ProvidersListRequest;
import mx.dalnetix.mobile.myaxarest.ws.providers.ProvidersListResponse;
import mx.dalnetix.mobile.myaxarest.ws.providers.ProvidersMHResponse;
import mx.dalnetix.mobile.myaxarest.ws.providers.ProvidersNameRequest;
import mx.dalnetix.mobile.myaxarest.ws.providers.ProvidersNameResponse;
import mx.dalnetix.mobile.myaxarest.ws.providers.ProvidersRequest;
import mx.dalnetix.mobile.myaxarest.ws.providers.ProvidersTypeResponse;
import mx.dalnetix.mobile.myaxarest.ws.providers.SpecialitiesCatalogResponse;
import mx.dalnetix.mobile.myaxarest.ws.providers.StatesCatalogResponse;

import io.reactivex.Observable;

public interface ProvidersServices {
    @GET("v1.0/prestadores/catalogosRedPres/serviciosAuxiliares")
    Call<CommonResponse<AuxiliaryServicesResponse>> getAuxiliaryServices(@Header("Authorization") String authorization);

    /**
     * The id is URL-encoded into its own path segment, so the caller passes only the bare
     * identifier.
     */
    @GET("v1.0/prestadores/catalogosRedPres/ciudades/{id}")
    Call<CommonResponse<CitiesCatalogResponse>> getCitiesCatalog(@Header("Authorization") String authorization, @Path("id") String id);

    /**
     * This absolute address overrides the base address. The iql argument is appended after the
     * fixed objectSchemaId parameter already in the query, and a null iql is left out. On a client
     * carrying BuildConfig.mockHost with USE_MOCKS on, the address moves under MOCK_SERVER_HOST,
     * with the host and port 9857 joined by an underscore into the first path segment.
     */
    @GET("https://serviciosweb.insurer.example:9857/api/v1.0/prestadoresGateway/workspaceObjects/00000000-0000-0000-0000-000000000000/v1/iql/objects?objectSchemaId=34")
    Call<CommonResponse<ProvidersMHResponse>> getMedicHospitalRelation(@Header("Authorization") String authorization, @Query("iql") String iql);

    /**
     * The type parameter of ProvidersRequest selects the payload, and the detail, list and by-name
     * searches each use a different one.
     */
    @POST("v1.0/prestadores/catalogosRedPres/detallePrestador")
    Call<CommonResponse<ProviderDetailResponse>> getProviderDetail(@Header("Authorization") String authorization, @Body ProvidersRequest<ProviderDetailRequest> providersRequest);

    @POST("v1.0/prestadores/catalogosRedPres/prestadoresRed")
    Call<CommonResponse<ProvidersListResponse>> getProvidersList(@Header("Authorization") String authorization, @Body ProvidersRequest<ProvidersListRequest> providersRequest);

    @POST("v1.0/prestadores/catalogosRedPres/nombreComun")
    Call<CommonResponse<ProvidersNameResponse>> getProvidersListByName(@Header("Authorization") String authorization, @Body ProvidersRequest<ProvidersNameRequest> providersRequest);

    @GET("v1.0/prestadores/catalogosRedPres/tipoPrestadores")
    Call<CommonResponse<ProvidersTypeResponse>> getProvidersTypes(@Header("Authorization") String authorization);

    /**
     * Observable twin of getSpecialitiesCatalogSync on the same path; it needs an RxJava 2 call
     * adapter on the creating Retrofit.
     */
    @GET("v1.0/prestadores/catalogosRedPres/especialidades")
    Observable<CommonResponse<SpecialitiesCatalogResponse>> getSpecialitiesCatalog(@Header("Authorization") String authorization);

    @GET("v1.0/prestadores/catalogosRedPres/especialidades")
    Call<CommonResponse<SpecialitiesCatalogResponse>> getSpecialitiesCatalogSync(@Header("Authorization") String authorization);

    @GET("v1.0/prestadores/catalogosRedPres/estados")
    Call<CommonResponse<StatesCatalogResponse>> getStatesCatalog(@Header("Authorization") String authorization);
}
