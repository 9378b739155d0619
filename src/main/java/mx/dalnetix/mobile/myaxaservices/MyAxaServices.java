package mx.dalnetix.mobile.myaxaservices;

import bc.Call;

import fc.BodyParam;
import fc.HttpGet;
import fc.HttpPost;
import fc.PathParam;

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

import s6.Observable;

/**
 * Interface that defines all the service calls of the app
 */
public interface MyAxaServices {

    //region Ecm
    @HttpPost(C.ecm.ADD_DOCUMENT)
    Observable<DocumentFileResponse> sendEcmDocument(@BodyParam DocumentFileRequest request);

    /**
     * Same path as sendEcmDocument, but this returns a Call that can run synchronously instead of
     * an Observable.
     */
    @HttpPost(C.ecm.ADD_DOCUMENT)
    Call<DocumentFileResponse> sendEcmDocumentSync(@BodyParam DocumentFileRequest request);

    /**
     * The response body is read as a raw String, not mapped to a model.
     */
    @HttpGet(C.ecm.GET_DOCUMENT)
    Observable<String> getEcmDocument(@PathParam("id") String id);
    //endregion

    //region Common
    @HttpPost(C.common.SEND_MAIL)
    Observable<ResponseCallback> sendMail(@BodyParam SendMailRequest request);

    /**
     * Synchronous twin of sendMail that posts to the same endpoint.
     */
    @HttpPost(C.common.SEND_MAIL)
    Call<ResponseCallback> sendMailSync(@BodyParam SendMailRequest request);
    //endregion

    //region Health
    @HttpPost(C.health.SINISTERS_LIST)
    Observable<HealthSinisterListResponse> getHealthSinisterList(@BodyParam SinisterListRequest request);

    /**
     * Both health calls use POST with a request body, even for lookups.
     */
    @HttpPost(C.health.POLICY_DETAIL)
    Observable<PolicyDetailResponse> getHealthPolicyDetail(@BodyParam PolicyDetailRequest request);
    //endregion

    //region Life
    @HttpPost(C.life.PAPERLESS_ADD_REGISTRO)
    Call<PaperlessAddRecordResponse> paperlessAddRegistro(@BodyParam PaperlessAddRecord request);

    /**
     * The email becomes a path segment, so its characters reach the URL path.
     */
    @HttpGet(C.life.PAPERLESS_GET_REGISTRO)
    Call<PaperlessAddRecordResponse> paperlesGgetRegistro(@PathParam("email") String email);
    //endregion

}
