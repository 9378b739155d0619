package mx.dalnetix.mobile.myaxarest;

import bc.a_2;

import fc.Body;
import fc.Header;
import fc.o_2;

import mx.dalnetix.mobile.myaxarest.ws.common.CommonResponse;
import mx.dalnetix.mobile.myaxarest.ws.salud.AdditionalInfoTicketRequest;
import mx.dalnetix.mobile.myaxarest.ws.salud.CounterReceiptRequest;
import mx.dalnetix.mobile.myaxarest.ws.salud.CounterReceiptResponse;
import mx.dalnetix.mobile.myaxarest.ws.salud.CreateTicketRequest;
import mx.dalnetix.mobile.myaxarest.ws.salud.CreateTicketResponse;

import s6.i_2;

public interface HealthServices {
    @o_2("v1.0/myAxa/siniestrosGMM/generaInfoAdicional")
    a_2<CommonResponse<CreateTicketResponse>> createAdditionalInformationTicket(@Header("Authorization") String authorization, @Body AdditionalInfoTicketRequest additionalInfoTicketRequest);

    @o_2("v1.0/myAxa/siniestrosGMM/generaSolicitudSiniestro")
    i_2<CommonResponse<CreateTicketResponse>> createServiceTicket(@Header("Authorization") String authorization, @Body CreateTicketRequest createTicketRequest);

    @o_2("v1.0/myAxa/siniestrosGMM/generaSolicitudSiniestro")
    a_2<CommonResponse<CreateTicketResponse>> createServiceTicketSync(@Header("Authorization") String authorization, @Body CreateTicketRequest createTicketRequest);

    @o_2("v1.0/myAxa/siniestrosGMM/guardaContraRecibo")
    i_2<CommonResponse<CounterReceiptResponse>> registerTicketFiles(@Header("Authorization") String authorization, @Body CounterReceiptRequest counterReceiptRequest);

    @o_2("v1.0/myAxa/siniestrosGMM/guardaContraRecibo")
    a_2<CommonResponse<CounterReceiptResponse>> registerTicketFilesSync(@Header("Authorization") String authorization, @Body CounterReceiptRequest counterReceiptRequest);
}
