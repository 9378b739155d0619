package mx.dalnetix.mobile.myaxarest;

import bc.a_2;

import fc.Body;
import fc.Header;
import fc.Path;
import fc.Query;
import fc.f_2;
import fc.o_2;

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

import s6.i_2;

public interface ProvidersServices {
    @f_2("v1.0/prestadores/catalogosRedPres/serviciosAuxiliares")
    a_2<CommonResponse<AuxiliaryServicesResponse>> getAuxiliaryServices(@Header("Authorization") String authorization);

    @f_2("v1.0/prestadores/catalogosRedPres/ciudades/{id}")
    a_2<CommonResponse<CitiesCatalogResponse>> getCitiesCatalog(@Header("Authorization") String authorization, @Path("id") String id);

    @f_2("https://serviciosweb.insurer.example:9857/api/v1.0/prestadoresGateway/workspaceObjects/00000000-0000-0000-0000-000000000000/v1/iql/objects?objectSchemaId=34")
    a_2<CommonResponse<ProvidersMHResponse>> getMedicHospitalRelation(@Header("Authorization") String authorization, @Query("iql") String iql);

    @o_2("v1.0/prestadores/catalogosRedPres/detallePrestador")
    a_2<CommonResponse<ProviderDetailResponse>> getProviderDetail(@Header("Authorization") String authorization, @Body ProvidersRequest<ProviderDetailRequest> providersRequest);

    @o_2("v1.0/prestadores/catalogosRedPres/prestadoresRed")
    a_2<CommonResponse<ProvidersListResponse>> getProvidersList(@Header("Authorization") String authorization, @Body ProvidersRequest<ProvidersListRequest> providersRequest);

    @o_2("v1.0/prestadores/catalogosRedPres/nombreComun")
    a_2<CommonResponse<ProvidersNameResponse>> getProvidersListByName(@Header("Authorization") String authorization, @Body ProvidersRequest<ProvidersNameRequest> providersRequest);

    @f_2("v1.0/prestadores/catalogosRedPres/tipoPrestadores")
    a_2<CommonResponse<ProvidersTypeResponse>> getProvidersTypes(@Header("Authorization") String authorization);

    @f_2("v1.0/prestadores/catalogosRedPres/especialidades")
    i_2<CommonResponse<SpecialitiesCatalogResponse>> getSpecialitiesCatalog(@Header("Authorization") String authorization);

    @f_2("v1.0/prestadores/catalogosRedPres/especialidades")
    a_2<CommonResponse<SpecialitiesCatalogResponse>> getSpecialitiesCatalogSync(@Header("Authorization") String authorization);

    @f_2("v1.0/prestadores/catalogosRedPres/estados")
    a_2<CommonResponse<StatesCatalogResponse>> getStatesCatalog(@Header("Authorization") String authorization);
}
