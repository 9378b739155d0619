/*
 * Runs one send per intent on IntentService's worker thread. generarFolio rebuilds a
 * GeneraFolioRequest from the extras, posts it as JSON and parses the reply. onHandleIntent turns
 * the result into a toast on the main thread. Any failure along the way ends as the not-registered
 * message, and nothing is retried.
 */
package mx.dalnetix.mobile.customer.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.DocumentPreparer;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.adapter.TipoDocumentacion;
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Asegurado;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.ComprobantesFiscalesVo;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosPoliza;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosTransferenciaVo;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.GeneraFolioRequest;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.GeneraFolioResponse;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Parametros;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Tramite;

/**
 * Sends a finished health procedure (programmed surgery or refund) in the background, so the
 * wizard can close while the documents upload. It receives the procedure parts that
 * FragmentDatosDocumentos puts in the intent, builds the same GeneraFolioRequest the draft save
 * builds, asks the procedures service for a folio and tells the user the outcome.
 */
public class HealthProcedureService extends IntentService {

    /** Bundle key the wizard receives: true when the service was started. */
    public static final String EXTRA_SERVICE_REQUESTED = "mx.dalnetix.mobile.customer.services.EXTRA_SERVICE_REQUESTED";

    public HealthProcedureService() {
        // The simple class name becomes the worker thread's name.
        super(HealthProcedureService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Without extras there is nothing to send, and no message is shown.
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        // Any exception while building, sending or parsing leaves response null, which counts as a
        // failure.
        GeneraFolioResponse response = null;
        try {
            response = generarFolio(intent.getExtras());
        } catch (Exception ignored) {
        }
        final String mensaje;
        // success is a Boolean, so null counts as a failure just like false.
        if (response != null && response.getSuccess() != null && response.getSuccess()) {
            mensaje = getString(R.string.mensajeGmmTramiteRegistrado, String.valueOf(response.getNumeroFolio()));
        } else {
            mensaje = getString(R.string.mensajeGmmTramiteNoRegistrado);
        }
        // Toasts need the main thread, so the message is posted to the main looper rather than
        // shown from the worker.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), mensaje, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Missing single parts are set as null, while the three list parts are set only when present.
     */
    private GeneraFolioResponse generarFolio(Bundle extras) {
        GeneraFolioRequest request = new GeneraFolioRequest();
        request.setAsegurado((Asegurado) extras.getParcelable(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE));
        request.setDatosPoliza((DatosPoliza) extras.getParcelable(AppConstants.DataKeys.DATA_DATOS_POLIZA_TRAMITE));
        request.setTramite((Tramite) extras.getParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE));
        request.setParams((Parametros) extras.getParcelable(AppConstants.DataKeys.DATA_PARAMETROS_TRAMITE));
        ArrayList<TipoDocumentacion> tipos = extras.getParcelableArrayList(AppConstants.DataKeys.DATA_TIPOS_DOCUMENTACION_TRAMITE);
        if (tipos != null) {
            // prepararDocumentacion turns the chosen document types into the request's documents.
            request.setDocuments(DocumentPreparer.prepararDocumentacion(tipos));
        }
        Parcelable[] transferencias = extras.getParcelableArray(AppConstants.DataKeys.DATA_DATOS_TRANSFERENCIA_TRAMITE);
        if (transferencias != null) {
            // getParcelableArray returns Parcelable[], which cannot be cast to the typed array.
            // The elements are therefore copied into a DatosTransferenciaVo[] of the same length,
            // e.g. two transfers give a two-element array.
            request.setDatosTransferencia(Arrays.copyOf(transferencias, transferencias.length, DatosTransferenciaVo[].class));
        }
        Parcelable[] comprobantes = extras.getParcelableArray(AppConstants.DataKeys.DATA_COMPROBANTES_FISCALES_TRAMITE);
        if (comprobantes != null) {
            // Same typed copy, this time for the fiscal receipts.
            request.setComprobantesFiscales(Arrays.copyOf(comprobantes, comprobantes.length, ComprobantesFiscalesVo[].class));
        }
        Gson gson = new Gson();
        // The folio is asked of the same procedures service that keeps the drafts.
        String url = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrrYwfrnyj", 5) + "/generaFolio";
        String data = WebServiceCommunication.sendStringGetString(url, gson.toJson(request), true, true, null);
        // Gson returns null for a null reply, which onHandleIntent reports as not registered.
        return gson.fromJson(data, GeneraFolioResponse.class);
    }
}
