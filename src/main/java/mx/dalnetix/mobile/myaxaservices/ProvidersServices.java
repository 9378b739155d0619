package mx.dalnetix.mobile.myaxaservices;

import fc.BodyParam;
import fc.HttpPost;

import mx.dalnetix.mobile.myaxaservices.ws.request.providers.ProviderListRequest;
import mx.dalnetix.mobile.myaxaservices.ws.request.providers.SpecialityRequest;
import mx.dalnetix.mobile.myaxaservices.ws.response.providers.ProvidersListResponse;
import mx.dalnetix.mobile.myaxaservices.ws.response.providers.SpecialityResponse;

import s6.Observable;

/**
 * Provider calls; the paths are relative to PROVIDERS_HOST.
 */
public interface ProvidersServices {

    /**
     * Both calls use POST and return Observables, with no synchronous versions.
     */
    @HttpPost(C.providers.SPECIALITY)
    Observable<SpecialityResponse> getSpecialityList(@BodyParam SpecialityRequest request);

    @HttpPost(C.providers.LIST)
    Observable<ProvidersListResponse> getList(@BodyParam ProviderListRequest request);
}
