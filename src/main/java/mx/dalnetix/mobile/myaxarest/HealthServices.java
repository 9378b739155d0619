/*
 * Declares the Retrofit endpoints for health claim requests: an additional-information ticket, a
 * new claim request ticket and a counter-receipt registration. Each one posts a request body
 * object, converted by whatever converter the creating Retrofit has, along with the caller's
 * Authorization header. Two paths come in pairs: one method returns an RxJava Observable and its
 * Sync twin returns a Call with the same body, so callers choose between a stream and a Call they
 * execute or enqueue themselves.
 */
package mx.dalnetix.mobile.myaxarest;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import mx.dalnetix.mobile.myaxarest.ws.common.CommonResponse;
import mx.dalnetix.mobile.myaxarest.ws.salud.AdditionalInfoTicketRequest;
import mx.dalnetix.mobile.myaxarest.ws.salud.CounterReceiptRequest;
import mx.dalnetix.mobile.myaxarest.ws.salud.CounterReceiptResponse;
import mx.dalnetix.mobile.myaxarest.ws.salud.CreateTicketRequest;
import mx.dalnetix.mobile.myaxarest.ws.salud.CreateTicketResponse;

import io.reactivex.Observable;

public interface HealthServices {
    /**
     * Only a Call form exists for this path.
     */
    @POST("v1.0/myAxa/siniestrosGMM/generaInfoAdicional")
    Call<CommonResponse<CreateTicketResponse>> createAdditionalInformationTicket(@Header("Authorization") String authorization, @Body AdditionalInfoTicketRequest additionalInfoTicketRequest);

    /**
     * The Observable form needs an RxJava 2 call adapter on the Retrofit that creates this
     * interface, and no HTTP request is made until it is subscribed to.
     */
    @POST("v1.0/myAxa/siniestrosGMM/generaSolicitudSiniestro")
    Observable<CommonResponse<CreateTicketResponse>> createServiceTicket(@Header("Authorization") String authorization, @Body CreateTicketRequest createTicketRequest);

    @POST("v1.0/myAxa/siniestrosGMM/generaSolicitudSiniestro")
    Call<CommonResponse<CreateTicketResponse>> createServiceTicketSync(@Header("Authorization") String authorization, @Body CreateTicketRequest createTicketRequest);

    @POST("v1.0/myAxa/siniestrosGMM/guardaContraRecibo")
    Observable<CommonResponse<CounterReceiptResponse>> registerTicketFiles(@Header("Authorization") String authorization, @Body CounterReceiptRequest counterReceiptRequest);

    @POST("v1.0/myAxa/siniestrosGMM/guardaContraRecibo")
    Call<CommonResponse<CounterReceiptResponse>> registerTicketFilesSync(@Header("Authorization") String authorization, @Body CounterReceiptRequest counterReceiptRequest);
}
