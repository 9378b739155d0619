/*
 * Retrofit interface for the main host, with one method per endpoint constant from C. Request
 * bodies are serialized and replies parsed by the Gson converter. Methods that return Observable
 * start when subscribed, through the RxJava2 adapter that both main-host builders install. Methods
 * that return Call run only when execute() or enqueue() is called. ADD_DOCUMENT and SEND_MAIL each
 * offer both forms.
 */
package mx.dalnetix.mobile.myaxaservices;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import mx.dalnetix.mobile.myaxaservices.ws.common.ResponseCallback;
import mx.dalnetix.mobile.myaxaservices.ws.request.common.SendMailRequest;
import mx.dalnetix.mobile.myaxaservices.ws.request.ecm.DocumentFileRequest;
import mx.dalnetix.mobile.myaxaservices.ws.request.health.PolicyDetailRequest;
import mx.dalnetix.mobile.myaxaservices.ws.request.health.SinisterListRequest;
import mx.dalnetix.mobile.myaxaservices.ws.request.life.PaperlessAddRecord;
import mx.dalnetix.mobile.myaxaservices.ws.response.ecm.DocumentFileResponse;
import mx.dalnetix.mobile.myaxaservices.ws.response.health.HealthSinisterListResponse;
import mx.dalnetix.mobile.myaxaservices.ws.response.health.PolicyDetailResponse;
import mx.dalnetix.mobile.myaxaservices.ws.response.life.PaperlessAddRecordResponse;

import io.reactivex.Observable;

/**
 * Interface that defines all the service calls of the app
 */
public interface MyAxaServices {

    //region Ecm
    @POST(C.ecm.ADD_DOCUMENT)
    Observable<DocumentFileResponse> sendEcmDocument(@Body DocumentFileRequest request);

    /**
     * Same endpoint and body as sendEcmDocument, returned as a Call for callers that want a
     * blocking execute() on their own thread.
     */
    @POST(C.ecm.ADD_DOCUMENT)
    Call<DocumentFileResponse> sendEcmDocumentSync(@Body DocumentFileRequest request);

    /**
     * Retrofit percent-encodes the id where needed before it replaces {id} in the path.
     */
    @GET(C.ecm.GET_DOCUMENT)
    Observable<String> getEcmDocument(@Path("id") String id);
    //endregion

    //region Common
    @POST(C.common.SEND_MAIL)
    Observable<ResponseCallback> sendMail(@Body SendMailRequest request);

    /**
     * Call form of sendMail, useful where the caller already runs off the main thread and needs
     * the result inline.
     */
    @POST(C.common.SEND_MAIL)
    Call<ResponseCallback> sendMailSync(@Body SendMailRequest request);
    //endregion

    //region Health
    @POST(C.health.SINISTERS_LIST)
    Observable<HealthSinisterListResponse> getHealthSinisterList(@Body SinisterListRequest request);

    @POST(C.health.POLICY_DETAIL)
    Observable<PolicyDetailResponse> getHealthPolicyDetail(@Body PolicyDetailRequest request);
    //endregion

    //region Life
    @POST(C.life.PAPERLESS_ADD_REGISTRO)
    Call<PaperlessAddRecordResponse> paperlessAddRegistro(@Body PaperlessAddRecord request);

    /**
     * Returns the same response type as the add call; the email value is percent-encoded where
     * needed before it replaces {email}.
     */
    @GET(C.life.PAPERLESS_GET_REGISTRO)
    Call<PaperlessAddRecordResponse> paperlesGgetRegistro(@Path("email") String email);
    //endregion

}
