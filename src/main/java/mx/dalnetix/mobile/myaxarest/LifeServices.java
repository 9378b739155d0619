package mx.dalnetix.mobile.myaxarest;

import fc.Body;
import fc.Header;
import fc.o_2;

import mx.dalnetix.mobile.myaxarest.ws.common.CommonRequest;
import mx.dalnetix.mobile.myaxarest.ws.common.CommonResponse;
import mx.dalnetix.mobile.myaxarest.ws.vida.CopsisTokenResponse;
import mx.dalnetix.mobile.myaxarest.ws.vida.SearchDocumentRequest;
import mx.dalnetix.mobile.myaxarest.ws.vida.SearchDocumentResponse;

import s6.i_2;

public interface LifeServices {
    @o_2("v1.0/myaxa/copsis/auth")
    i_2<CommonResponse<CopsisTokenResponse>> token(@Header("Authorization") String authorization, @Body CommonRequest commonRequest);

    @o_2("v1.0/myaxa/copsis/archivos/consulta")
    i_2<CommonResponse<SearchDocumentResponse>> searchDocument(@Header("Authorization") String authorization, @Body SearchDocumentRequest searchDocumentRequest);

    @o_2("v1.0/myaxa/copsis/archivos/consulta")
    bc.a_2<CommonResponse<SearchDocumentResponse>> searchDocumentSync(@Header("Authorization") String authorization, @Body SearchDocumentRequest searchDocumentRequest);
}
