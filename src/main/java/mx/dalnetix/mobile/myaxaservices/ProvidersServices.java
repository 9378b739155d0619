/*
 * Retrofit interface for the providers host. Both calls POST a body to a path from C.providers and
 * emit the parsed reply as an RxJava2 Observable, relying on the converter and adapter that
 * ProvidersServicesUtil installs.
 */
package mx.dalnetix.mobile.myaxaservices;

import retrofit2.http.Body;
import retrofit2.http.POST;

import mx.dalnetix.mobile.myaxaservices.ws.request.providers.ProviderListRequest;
import mx.dalnetix.mobile.myaxaservices.ws.request.providers.SpecialityRequest;
import mx.dalnetix.mobile.myaxaservices.ws.response.providers.ProvidersListResponse;
import mx.dalnetix.mobile.myaxaservices.ws.response.providers.SpecialityResponse;

import io.reactivex.Observable;

public interface ProvidersServices {

    @POST(C.providers.SPECIALITY)
    Observable<SpecialityResponse> getSpecialityList(@Body SpecialityRequest request);

    @POST(C.providers.LIST)
    Observable<ProvidersListResponse> getList(@Body ProviderListRequest request);
}
