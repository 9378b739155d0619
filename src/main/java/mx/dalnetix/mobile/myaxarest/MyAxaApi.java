package mx.dalnetix.mobile.myaxarest;

import fc.Body;
import fc.Header;
import fc.Headers;
import fc.f_2;
import fc.o_2;

import java.util.ArrayList;

import mx.dalnetix.mobile.myaxarest.ws.common.CommonResponse;
import mx.dalnetix.mobile.myaxarest.ws.common.TokenResponse;
import mx.dalnetix.mobile.myaxarest.ws.common.claims.AdvancedSearchRequest;
import mx.dalnetix.mobile.myaxarest.ws.common.claims.ClaimData;
import mx.dalnetix.mobile.myaxarest.ws.salud.MedicinesListResponse;

import s6.i_2;

public interface MyAxaApi {
    @Headers({"Content-Type: text/plain"})
    @o_2("api/oauth2/token")
    i_2<TokenResponse> getToken(@Header("Authorization") String authorization, @Body String body);

    @f_2("https://insurer.example/documents/2475321/38711837/medicamentos.json")
    i_2<MedicinesListResponse> getMedicinesList();

    @o_2("api/v1.0/siniestros/advanced")
    i_2<CommonResponse<ArrayList<ClaimData>>> getSinistersList(@Header("Authorization") String authorization, @Body AdvancedSearchRequest advancedSearchRequest);
}
