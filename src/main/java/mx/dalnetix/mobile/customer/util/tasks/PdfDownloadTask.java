/*
 * Downloads a PDF in the background, saves it to the app cache and then opens it in PdfViewer or
 * offers it to other apps for sharing. Each public descargar* method fills the request fields and
 * calls execute(). onPreExecute shows the progress dialog. doInBackground fetches the bytes by GET
 * from a URL or by POST with a JSON body and writes them to disk. onPostExecute logs Firebase
 * Analytics events by ramo, policy type and result, then either reports the error (callback, Toast
 * or Snackbar) or starts the viewer or share intent.
 */
package mx.dalnetix.mobile.customer.util.tasks;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import mx.dalnetix.mobile.customer.PdfViewer;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import session.SessionManager;

import org.json.JSONException;
import org.json.JSONObject;

public class PdfDownloadTask extends AsyncTask<String, Void, String> {

    private static final String TAG = "g";

    /**
     * Set by doInBackground to the cache file that received the download; the success branch of
     * onPostExecute builds the share URI from it.
     */
    protected File downloadedFile;
    private String urlDescarga;
    private ProgressDialog dialog;
    private String nombrePdf;
    private Activity context;
    protected FirebaseAnalytics analytics;

    private String tipoPoliza;

    private String numeroPoliza;
    private String numeroInciso;

    /**
     * Name of the file written in the cache directory. Every entry point except the 8-argument GET
     * sets it to the same value as nombrePdf.
     */
    private String nombreArchivo;
    private String ramo;
    /**
     * JSON body for the POST downloads (request types 2 and 3); the GET download never reads it.
     */
    private JSONObject params;

    //1 descarga por GET desde una URL y se muestra, 2 descarga por POST y se muestra, 3 descarga por POST y se comparte
    private int tipoPeticion;
    /**
     * Picks the individual or colectivo analytics event for the "gmm" and "vida" ramos. It stays
     * false unless a POST entry point that takes a String body sets it.
     */
    private boolean individual;
    /**
     * Theme passed to PdfViewer. Only the 8-argument GET entry point sets it, so other paths pass
     * the int default 0.
     */
    private int theme;
    /**
     * Document kind. A value containing "ESTADO_CUENTA" picks the indefinite Snackbar, and
     * "CARTA_FINIQUITO" picks its own analytics events. Only the 8-argument GET sets it.
     */
    private String tipo;
    /**
     * When set, it takes over all error display, so no Toast or Snackbar is shown.
     */
    private ErrorCallback callback;
    /**
     * Anchor for the error Snackbar. When it is null and there is no callback, a Toast is shown
     * instead.
     */
    private View view;

    /**
     * The dialog and the analytics instance are built here, so the descargar* methods can set the
     * dialog message before execute() triggers onPreExecute.
     */
    public PdfDownloadTask(Activity context) {
        this.context = context;
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        analytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Descarga el PDF por POST y lo comparte con otra aplicacion
     */
    public void descargarCompartirPdfPost(String urlDescarga, String mensajeDescarga, String numPoliza, String numInciso, String ramo, String nombre, String params, boolean isIndividual, String tipoPole, View view) {
        // The message is set before execute() so the dialog shows it as soon as onPreExecute runs.
        this.dialog.setMessage(mensajeDescarga);
        this.urlDescarga = urlDescarga;
        this.nombrePdf = nombre;
        nombreArchivo = nombre;
        numeroPoliza = numPoliza;
        numeroInciso = numInciso;
        this.ramo = ramo;
        try {
            // If the string is not valid JSON the exception is ignored and params keeps its
            // previous value, which is null on a new instance.
            this.params = new JSONObject(params);
        } catch (JSONException e) {
            //JSONException
        }
        // Type 3 shares the file through an ACTION_SEND_MULTIPLE chooser instead of opening
        // PdfViewer.
        tipoPeticion = 3;
        this.tipoPoliza = tipoPole;
        this.individual = isIndividual;
        this.view = view;
        // An AsyncTask runs only once, so each instance serves a single download. A second call to
        // any descargar* method throws IllegalStateException.
        this.execute();
    }

    /**
     * Descarga el PDF desde una URL y lo muestra en PdfViewer
     */
    public void descargarMostrarPdfGet(String urlDescarga, String mensajeDescarga, String ramo, String nombre) {
        // This short GET variant leaves callback, tipo and view null, so a failed download always
        // ends in a Toast.
        this.dialog.setMessage(mensajeDescarga);
        this.urlDescarga = urlDescarga;
        this.nombrePdf = nombre;
        this.ramo = ramo;
        this.tipoPeticion = 1;
        this.nombreArchivo = nombre;
        this.execute();
    }

    /**
     * This variant takes an already built JSONObject and sets neither tipoPoliza nor individual.
     * For the "auto" ramo, the null tipoPoliza means no auto-specific event is logged.
     */
    public void descargarMostrarPdfPost(String urlDescarga, String mensajeDescarga, String numPoliza, String numInciso, String ramo, String nombre, JSONObject params, View view) {
        this.dialog.setMessage(mensajeDescarga);
        this.urlDescarga = urlDescarga;
        this.nombrePdf = nombre;
        this.numeroPoliza = numPoliza;
        this.numeroInciso = numInciso;
        this.ramo = ramo;
        this.params = params;
        this.tipoPeticion = 2;
        this.view = view;
        this.nombreArchivo = nombre;
        this.execute();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog was made non-cancelable in the constructor, so it blocks the screen until
        // onPostExecute dismisses it.
        this.dialog.show();
    }

    /**
     * Logs a named event that carries the session user's email, persona id and the resolved text
     * of the string resource.
     */
    protected void sendCustomEventGoogleAnalytics(String customEvent, int contentDescr) {
        try {
            Bundle params = new Bundle();
            // Any failure, such as a missing session user, is caught below and only logged, so
            // analytics never stops the result handling.
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, SessionManager.getInstance().getUser().getCorreoElectronico());
            params.putString(FirebaseAnalytics.Param.ITEM_ID, SessionManager.getInstance().getUser().getPersonaId());
            params.putString(FirebaseAnalytics.Param.VALUE, context.getString(contentDescr));
            analytics.logEvent(customEvent, params);
        } catch (Exception ex) {
            Log.e(TAG, "Error", ex);
        }
    }

    /**
     * Logs the standard VIEW_ITEM event with the resolved string resource as its item id. It has
     * no try of its own; the catch in onPostExecute covers it.
     */
    protected void sendEventGoogleAnalytics(int contentDescr) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, context.getString(contentDescr));
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
    }

    @Override
    protected String doInBackground(String... arg0) {
        String c = null;
        FileOutputStream salida;
        byte[] binario = null;
        try {

            // Any tipoPeticion other than 1, 2 or 3 leaves binario null, so the task returns null
            // and the error path runs.
            switch (this.tipoPeticion) {
                case 1:
                    //Descargar fichero en una URL
                    binario = WebServiceCommunication.downloadPDF(urlDescarga);
                    break;
                // Both POST types send only params; urlDescarga is not passed to the POST
                // download.
                case 2:
                    //Descargar fichero por POST
                    binario = WebServiceCommunication.downloadPolicyPDF(params);
                    break;
                case 3:
                    //Descargar fichero por POST para compartirlo
                    binario = WebServiceCommunication.downloadPolicyPDF(params);
                    break;
            }

            // A null download result skips the file write, so c stays null and onPostExecute
            // treats it as an error.
            if (binario != null) {
                // The file goes in getCacheDir(), which is app-private; sharing it on API 24 and
                // later goes through FileProvider.
                downloadedFile = new File(context.getCacheDir(), nombreArchivo);
                // Any earlier copy with the same name is deleted first, so the viewer never reads
                // a stale file.
                if (downloadedFile.exists()) {
                    downloadedFile.delete();
                }
                downloadedFile.createNewFile();
                salida = new FileOutputStream(downloadedFile);
                salida.write(binario);
                salida.flush();
                salida.close();
                // Any non-null string means success to onPostExecute. Every exception in the block
                // above leaves c null instead.
                c = "ok";
            }
        } catch (Exception e) {
        }
        return c;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        try {
            // The dialog is dismissed first so it closes on both the success and the error branch.
            dialog.dismiss();
            if (result == null) {
                // Per-policy analytics run only when a policy number was given, which happens only
                // in the POST entry points.
                if(numeroPoliza!=null) {
                    sendEventGoogleAnalytics(R.string.analytics_poliza_pdf_error);
                    switch (this.ramo) {
                        case "auto": {
                            if (tipoPoliza != null) {
                                // tipoPoliza "I" logs the individual event and "C" the colectivo
                                // event. Any other non-null value, for example "F", falls to the
                                // flotilla event.
                                if (tipoPoliza.equals("I")) {
                                    sendEventGoogleAnalytics(R.string.analytics_descarga_pdf_auto_individual_error);
                                    sendCustomEventGoogleAnalytics("error_autos_consulta_poliza_pdf", R.string.analytics_descarga_pdf_auto_individual_error);
                                } else if(tipoPoliza.equals("C")){
                                    sendEventGoogleAnalytics(R.string.analytics_descarga_pdf_auto_colectivo_error);
                                    sendCustomEventGoogleAnalytics("error_autos_consulta_poliza_pdf", R.string.analytics_descarga_pdf_auto_colectivo_error);
                                }else{
                                    sendEventGoogleAnalytics(R.string.analytics_descarga_pdf_auto_flotilla_error);
                                    sendCustomEventGoogleAnalytics("error_autos_consulta_poliza_pdf", R.string.analytics_descarga_pdf_auto_flotilla_error);
                                }
                            }
                            break;
                        }
                        case "gmm": {
                            // gmm and vida use the individual flag to choose the event; hogar has
                            // a single event.
                            sendEventGoogleAnalytics(individual? R.string.analytics_descarga_pdf_gmm_individual_error : R.string.analytics_descarga_pdf_gmm_colectivo_error);
                            sendCustomEventGoogleAnalytics("error_gmm_consulta_poliza_pdf", individual? R.string.analytics_descarga_pdf_gmm_individual_error : R.string.analytics_descarga_pdf_gmm_colectivo_error);
                            break;
                        }
                        case "hogar": {
                            sendEventGoogleAnalytics(R.string.analytics_descarga_pdf_hogar_error);
                            sendCustomEventGoogleAnalytics("error_hogar_consulta_poliza_pdf", R.string.analytics_descarga_pdf_hogar_error);
                            break;
                        }
                        case "vida": {
                            sendEventGoogleAnalytics(individual? R.string.analytics_descarga_pdf_vida_individual_error : R.string.analytics_descarga_pdf_vida_colectivo_error);
                            sendCustomEventGoogleAnalytics("error_vida_consulta_poliza_pdf", individual? R.string.analytics_descarga_pdf_vida_individual_error : R.string.analytics_descarga_pdf_vida_colectivo_error);
                            break;
                        }
                    }
                }
                // Error display order: callback first, then a Toast when there is no view,
                // otherwise a Snackbar.
                if (callback != null){
                    callback.onError();
                }else{
                    if(view == null) {
                        Toast.makeText(context, R.string.sinpdf, Toast.LENGTH_SHORT).show();
                    }else{
                        // A tipo such as "X_ESTADO_CUENTA" matches contains() and shows the
                        // Snackbar until the user dismisses it with Aceptar.
                        if(tipo != null && tipo.contains("ESTADO_CUENTA")) {
                            Utilities.mostrarSnackbar(view, R.string.alertErrorSinEstadoCuenta, Snackbar.LENGTH_INDEFINITE, R.string.btnAceptar, null);
                        }else{
                            Utilities.mostrarSnackbar(view, R.string.sinpdf, Snackbar.LENGTH_LONG, R.string.btnAceptar, null);
                        }
                    }
                }
                // Checked for null because a switch on a null String throws NullPointerException.
                if (tipo != null) {
                    switch (tipo) {
                        case "CARTA_FINIQUITO":
                            sendEventGoogleAnalytics(R.string.analytics_cata_finiquito_error);
                            break;
                    }
                }
            } else {
                if(numeroPoliza!=null) {
                    sendEventGoogleAnalytics(R.string.analytics_poliza_pdf_ok);
                    switch (this.ramo) {
                        case "auto": {
                            if (tipoPoliza != null) {
                                if (tipoPoliza.equals("I")) {
                                    sendEventGoogleAnalytics(R.string.analytics_descarga_pdf_auto_individual_ok);
                                } else if (tipoPoliza.equals("C")) {
                                    sendEventGoogleAnalytics(R.string.analytics_descarga_pdf_auto_colectivo_ok);
                                } else{
                                    sendEventGoogleAnalytics(R.string.analytics_descarga_pdf_auto_flotilla_ok);
                                }
                            }
                            break;
                        }
                        case "gmm": {
                            sendEventGoogleAnalytics(individual? R.string.analytics_descarga_pdf_gmm_individual_ok : R.string.analytics_descarga_pdf_gmm_colectivo_ok);
                            break;
                        }
                        case "hogar": {
                            sendEventGoogleAnalytics(R.string.analytics_descarga_pdf_hogar_ok);
                            break;
                        }
                        case "vida": {
                            sendEventGoogleAnalytics(individual? R.string.analytics_descarga_pdf_vida_individual_ok : R.string.analytics_descarga_pdf_vida_colectivo_ok);
                            break;
                        }
                    }
                }
                if (tipoPeticion == 3) {
                    final Intent savingIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                    savingIntent.setType("*/*");
                    final ArrayList<Uri> uris = new ArrayList<>();
                    final Uri uri;
                    if (Build.VERSION.SDK_INT < 24) uri = Uri.fromFile(downloadedFile);
                    else uri = FileProvider.getUriForFile(context, "mx.dalnetix.mobile.customer.provider", downloadedFile);
                    uris.add(uri);
                    savingIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                    try {
                        // Wrapped so that having no app to handle the share intent
                        // (ActivityNotFoundException) is only logged.
                        context.startActivity(savingIntent);
                    } catch (Exception ex) {
                        Log.e(TAG, "Error", ex);
                    }
                } else {
                    Intent visualizarPdf = new Intent(context, PdfViewer.class);
                    // Policy and inciso numbers are added only when both are present; ramo and the
                    // file names are always sent.
                    if(numeroPoliza!=null && numeroInciso!=null) {
                        visualizarPdf.putExtra(PdfViewer.EXTRA_NUMERO_POLIZA, numeroPoliza);
                        visualizarPdf.putExtra(PdfViewer.EXTRA_NUMERO_INCISO, numeroInciso);
                    }
                    visualizarPdf.putExtra(PdfViewer.EXTRA_RAMO, ramo);
                    visualizarPdf.putExtra("pdfnameExist", nombreArchivo);
                    visualizarPdf.putExtra("cachedFileName", nombrePdf);
                    visualizarPdf.putExtra("tipo", "any");
                    // theme is 0 unless the 8-argument GET entry point supplied a tema.
                    visualizarPdf.putExtra(AppConstants.DataKeys.DATA_TEMA,this.theme);
                    context.startActivity(visualizarPdf);
                }
                if (tipo != null) {
                    switch (tipo) {
                        case "CARTA_FINIQUITO":
                            sendEventGoogleAnalytics(R.string.analytics_cata_finiquito_ok);
                            break;
                    }
                }
            }
        } catch (Exception ex) {
            // Any exception while handling the result, including from analytics or starting an
            // activity, is logged and the rest of the handling is skipped.
            Log.e(TAG, "Error", ex);
        }
    }

    /**
     * Full GET variant. It is the only entry point where the cache file name (nombreArchivo) can
     * differ from nombrePdf, and the only one that sets theme, tipo and callback.
     */
    public void descargarMostrarPdfGet(String urlDescarga, String mensajeDescarga, String ramo, String nombre,String nombreArchivo,String tipo,int tema,ErrorCallback callback) {
        this.dialog.setMessage(mensajeDescarga);
        this.urlDescarga = urlDescarga;
        this.nombrePdf = nombre;
        this.ramo = ramo;
        this.tipoPeticion = 1;
        this.nombreArchivo = nombreArchivo;
        this.theme = tema;
        this.callback=callback;
        this.tipo = tipo;
        this.execute();
    }

    /**
     * Lets the caller handle a failed download itself instead of the default Toast or Snackbar.
     */
    public interface ErrorCallback{
        void onError();
    }

    /**
     * Same as the JSONObject POST variant but parses the body from a String and records tipoPoliza
     * and individual, so the auto, gmm and vida analytics events can be told apart.
     */
    public void descargarMostrarPdfPost(String urlDescarga, String mensajeDescarga, String numPoliza, String numInciso, String ramo, String nombre, String params, boolean individual,String tipoPole, View view) {
        this.dialog.setMessage(mensajeDescarga);
        this.urlDescarga = urlDescarga;
        this.nombrePdf = nombre;
        this.nombreArchivo = nombre;
        this.numeroPoliza = numPoliza;
        this.numeroInciso = numInciso;
        this.ramo = ramo;
        try {
            this.params = new JSONObject(params);
        } catch (JSONException e) {
        }
        this.tipoPeticion = 2;
        this.tipoPoliza = tipoPole;
        this.individual = individual;
        this.view = view;
        this.execute();
    }

}
