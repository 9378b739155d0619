/*
 * Shows the detail and progress of one claim, identified by its claim number, using either data
 * passed in the launching intent or data fetched from a web service. onCreate picks one of two
 * entry modes from the extras. With a claim number, it sets the title and hides sections according
 * to the tramite code, then starts ConsultaReclamacionTask, whose onPostExecute feeds updateView.
 * With a ReclamacionGmm parcel, it calls updateView directly. updateView fills the labels and
 * calls mostrarEstadoFolio, which enables one of four status stages and may wire the
 * settlement-letter link; the letter is downloaded into the cache directory by
 * DescargaCartaFiniquitoTask and its file name is kept in per-claim SharedPreferences. onStop
 * cancels both background tasks.
 */
package mx.dalnetix.mobile.customer.activities.gmm;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;
import java.util.Objects;

import app.binding.ClaimFinalBinding;
import mx.dalnetix.mobile.customer.PdfViewer;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.myaxaservices.util.aes;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.myaxa.myaxacore.gmm.model.ReclamacionResponse;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.ReclamacionGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.SiniestroGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.SiniestroGmmResponse;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.SolicitudSiniestroGmm;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Asegurado;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosPoliza;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Tramite;

/**
 * Implements View.OnClickListener so that one onClick serves the help layout, the response
 * description and the download link, all of which register this activity as their listener.
 */
public final class ActivityInformacionReclamok extends BaseActivity implements View.OnClickListener {
    private ClaimFinalBinding binding;

    /**
     * Intent extra keys for the two entry modes; the claim-number keys select the fetch mode and
     * the "reclamcion" key selects the parcel mode.
     */
    private final String EXTRA_RECLAMCION = "reclamcion";
    private final String EXTRA_SINIESTRO = "siniestro";
    private final String EXTRA_NUMERO_RECLAMACION = "numeroReclamacion";
    private final String EXTRA_NUMERO_SINIESTRO = "numeroSiniestro";

    /**
     * Holds the claim currently on screen; updateView replaces it, and mostrarEstadoFolio,
     * statusFolioResponse and onClick read its colour and data.
     */
    private ReclamacionGmm reclamcionGmm;
    private SiniestroGmm siniestroGmm;
    /**
     * Parsed only for tramite 101, the code whose title resource is titulo_actividad_reembolso,
     * and only when the tramite carries an amount.
     */
    private Float montoReembolso;
    private ProgressDialog progressDialog;
    private String numeroReclamacion;
    private String numeroSiniestro;
    /**
     * Running claim query; kept so onStop can cancel it, and cleared in onPostExecute once it has
     * finished.
     */
    private AsyncTask asyncTask;
    private int tramite;
    private Tramite tramiteTramite;
    private Asegurado asegurado;
    private DatosPoliza datosPoliza;

    /**
     * True when the claim must be fetched from the service, false when it arrived as a parcel in
     * the extras.
     */
    private boolean obtenerInformacion;
    private AsyncTask descargaCartaFiniquitoTask;
    private SharedPreferences sharedPreferences;
    private DecimalFormat decimalFormat;
    /**
     * Decides in onClick whether a tap on the response description opens the
     * additional-information screen (true) or the settlement letter (false).
     */
    private boolean informacionAdicional;
    /**
     * With the symbols set in onCreate, 1234.5 formats as "1,234.50": grouping every three digits
     * and always two decimals.
     */
    private final String IMPORTE_RECLAMACION_PATTERN = "#,##0.00";
    private CoordinatorLayout coordinatorLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ClaimFinalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        coordinatorLayout = binding.coordinatorLayout;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        assert actionBar != null;

        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        Bundle extras = getIntent().getExtras();

        assert extras != null;
        // Fetch mode: the claim number comes as an extra and the tramite object drives which
        // sections are shown.
        if (extras.containsKey(EXTRA_NUMERO_RECLAMACION)) {

            tramiteTramite = extras.getParcelable(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE);
            tramite = extras.getInt(AppConstants.DataKeys.DATA_GMM_TRAMITE);
            numeroReclamacion = String.valueOf(extras.get(EXTRA_NUMERO_RECLAMACION));

            // Float.parseFloat throws NumberFormatException if the amount text is not numeric,
            // which would abort onCreate.
            if (tramite == 101 && tramiteTramite.getMontoReembolso() != null)
                montoReembolso = Float.parseFloat(tramiteTramite.getMontoReembolso());
            assert tramiteTramite != null;
            // The value 2 of getInicialComplementario needs a claim event number, insured person
            // and policy data for the extra lookup in ConsultaReclamacionTask; if any of the three
            // extras is missing the screen closes.
            if (tramiteTramite.getInicialComplementario() != null && tramiteTramite.getInicialComplementario() == 2) {

                if (extras.containsKey(EXTRA_NUMERO_SINIESTRO) && extras.containsKey(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE) && extras.containsKey(AppConstants.DataKeys.DATA_DATOS_POLIZA_TRAMITE)) {


                    numeroSiniestro = String.valueOf(extras.get(EXTRA_NUMERO_SINIESTRO));
                    asegurado = extras.getParcelable(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE);
                    datosPoliza = extras.getParcelable(AppConstants.DataKeys.DATA_DATOS_POLIZA_TRAMITE);

                } else
                    finish();
            }


            // Set even when finish() was called above; the isFinishing check below stops onCreate
            // before the flag is used.
            obtenerInformacion = true;

        } else if (extras.containsKey(EXTRA_RECLAMCION)) {
            // Parcel mode: everything needed is already in the extras, so no network call is made.
            obtenerInformacion = false;
            reclamcionGmm = extras.getParcelable(EXTRA_RECLAMCION);
            assert reclamcionGmm != null;
            numeroReclamacion = String.valueOf(reclamcionGmm.getNumRecla());
            if (extras.containsKey(EXTRA_SINIESTRO)) {
                siniestroGmm = extras.getParcelable(EXTRA_SINIESTRO);
            }

            if (extras.containsKey(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE) && extras.containsKey(AppConstants.DataKeys.DATA_GMM_TRAMITE)) {
                tramiteTramite = extras.getParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE);
                tramite = extras.getInt(AppConstants.DataKeys.DATA_GMM_TRAMITE);
                // Same reimbursement-amount rule as in fetch mode, applied only when both tramite
                // extras are present.
                if (tramite == 101 && tramiteTramite.getMontoReembolso() != null) {
                    montoReembolso = Float.parseFloat(tramiteTramite.getMontoReembolso());
                }
            }
        } else
            finish();
        // finish() does not end onCreate, so returning here keeps the rest of the setup from
        // running with an unset claim number or missing data.
        if (isFinishing()) {
            return;
        }

        // One preferences file per claim: claim 12345 uses a file whose name ends in
        // ".folio.12345", holding the cached settlement-letter file name for that claim only.
        sharedPreferences = getSharedPreferences(("mx.dalnetix.mobile.gmm.folio." + numeroReclamacion), Context.MODE_PRIVATE);

        // Separators are fixed explicitly so amounts use '.' for decimals and ',' for thousands
        // whatever the locale's own symbols are.
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(AppConstants.LOCALE_MEXICO);
        otherSymbols.setDecimalSeparator('.');
        otherSymbols.setGroupingSeparator(',');

        decimalFormat = new DecimalFormat(IMPORTE_RECLAMACION_PATTERN);
        decimalFormat.setDecimalFormatSymbols(otherSymbols);

        binding.helpTextView.setText(String.format(getString(R.string.texto_dudas_tramites_salud), getString(R.string.email_address_atencion_salud)));
        binding.helpLayout.setOnClickListener(this);

        // Shows the claim number right away; in fetch mode updateView rewrites this label when the
        // response arrives.
        binding.lblReclamacion.setText(String.format(getString(R.string.lblGmmNumeroReclamacionReembolso), numeroReclamacion == null ? getString(R.string.mensajeInfoNoDisponible) : numeroReclamacion));


        if (obtenerInformacion) {

            // Codes other than 100, 101 and 102 fall through with no match, leaving the label as
            // the layout defines it.
            switch (tramite) {
                case 100:
                    binding.lblTipoTramite.setText(R.string.fragmentTitleGmmProgramacionServicios);
                    break;
                case 101:
                    binding.lblTipoTramite.setText(R.string.titulo_actividad_reembolso);
                    break;
                case 102:
                    binding.lblTipoTramite.setText(R.string.tituloProgramacionCirugia);
                    break;
            }

            // Payment form is shown only for 101 among the three known codes.
            if (tramite == 100 || tramite == 102) {
                findViewById(R.id.forma_pago_layout).setVisibility(View.GONE);
            }

            assert tramiteTramite != null;
            // The value 1 hides the claim-event section; the value 2 instead loads it through the
            // extra lookup in the query task.
            if (tramiteTramite.getInicialComplementario() != null && tramiteTramite.getInicialComplementario() == 1) {
                findViewById(R.id.info_siniestro_layout).setVisibility(View.GONE);
            }


            // The task reads tramiteTramite, asegurado, datosPoliza and numeroSiniestro from this
            // activity, so they must be set before this call.
            asyncTask = new ConsultaReclamacionTask().execute(numeroReclamacion);
        } else {
            updateView(reclamcionGmm, siniestroGmm);
        }
    }

    /**
     * The first argument picks the stage and the second is the text shown in the response step.
     * The sets are checked in order registro, captura, dictamen, respuesta and the first match
     * wins. If no set contains the status, the layout is made visible but no stage is enabled or
     * disabled.
     */
    private void mostrarEstadoFolio(String estatus, String estatusInformacion) {
        if (binding.statusFolioLayout.getVisibility() != View.VISIBLE) {
            binding.statusFolioLayout.setVisibility(View.VISIBLE);
        }
        if (ReclamacionGmm.ESTADOS_REGISTRO.contains(estatus)) {
            // Registro de folio activo, en tanto los otros se verán desactivados.

            statusFolioRegistro(true);
            statusFolioCapture(false);
            statusFolioresolve(false);
            // With enable false statusFolioResponse only changes enabled states, so the text
            // argument is not read.
            statusFolioResponse(false, "null");

        } else if (ReclamacionGmm.ESTADOS_CAPTURA.contains(estatus)) {
            // Captura de folio activa, en tanto los otros se verán desactivados.

            statusFolioRegistro(false);
            statusFolioCapture(true);
            statusFolioresolve(false);
            statusFolioResponse(false, "null");


        } else if (ReclamacionGmm.ESTADOS_DICTAMEN.contains(estatus)) {
            // Resolución activa, en tanto los otros se verán desactivados.

            statusFolioRegistro(false);
            statusFolioCapture(false);
            statusFolioresolve(true);
            statusFolioResponse(false, "null");


        } else if (ReclamacionGmm.ESTADOS_RESPUESTA.contains(estatus)) {
            statusFolioRegistro(false);
            statusFolioCapture(false);
            statusFolioresolve(false);
            // statusFolioResponse runs first and may set text and listeners on the description;
            // the cached-letter branch below then overrides them.
            statusFolioResponse(true, estatusInformacion);
            // Si la descarga ha sido exitosa ya se tiene el nombre del archivo.
            if (!TextUtils.isEmpty(sharedPreferences.getString("settlement_letter_address", ""))) {
                binding.statusFolioResponseDescView.setText(R.string.desc_folios_abrir_carta_finiquito);
                binding.statusFolioResponseDescView.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.ic_open_in_new), null, null, null);
                binding.statusFolioResponseDescView.setVisibility(View.VISIBLE);
                binding.statusFolioResponseDescView.setOnClickListener(this);

            } else if (Objects.equals("FALTA_INFORMACION_ADICIONAL", estatus)) {
                informacionAdicional = true;
                // Color.parseColor throws IllegalArgumentException if the claim's hex colour text
                // is malformed.
                binding.statusFolioResponseDescargaView.setTextColor(Color.parseColor(reclamcionGmm.getHexColor()));
                binding.statusFolioResponseDescargaView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                binding.statusFolioResponseDescargaView.setOnClickListener(this);
            }


        }
    }

    /**
     * Does nothing when no letter has been stored for this claim; the stored name is passed to the
     * viewer under two different keys.
     */
    private void openSettlementLetter() {
        String cachedFileName = sharedPreferences.getString("settlement_letter_address", "");

        if (!TextUtils.isEmpty(cachedFileName)) {
            Intent folioClaimIntent = new Intent(getApplicationContext(), PdfViewer.class);
            folioClaimIntent.putExtra(PdfViewer.EXTRA_RAMO, "gmm");
            folioClaimIntent.putExtra("pdfnameExist", cachedFileName);
            folioClaimIntent.putExtra("cachedFileName", cachedFileName);
            folioClaimIntent.putExtra("tipo", "any");
            folioClaimIntent.putExtra(AppConstants.DataKeys.DATA_TEMA, 0);
            startActivity(folioClaimIntent);
        }
    }

    // Método encargado de habilitar/deshabilitar el trazo de registro de la reclamación.
    private void statusFolioRegistro(boolean enable) {
        binding.statusFolioRegistryTitleView.setEnabled(enable);
        binding.statusFolioRegistryDescView.setEnabled(enable);
        binding.statusFolioRegistryImageView.setEnabled(enable);
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the chooser to email apps; the subject template
     * receives the claim number.
     */
    private void sendHelpEmail() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse(String.format("mailto:%s", getString(R.string.email_address_atencion_salud))));
        intent.putExtra(Intent.EXTRA_EMAIL, getString(R.string.email_address_atencion_salud));
        intent.putExtra(Intent.EXTRA_SUBJECT, String.format(getString(R.string.subject_email_atencion_salud), numeroReclamacion));
        startActivity(intent);
    }

    private void statusFolioCapture(boolean enable) {
        binding.statusFolioCaptureTitleView.setEnabled(enable);
        binding.statusFolioCaptureDescView.setEnabled(enable);
        binding.statusFolioCaptureImageView.setEnabled(enable);
        binding.statusFolioCaptureLinkView.setEnabled(enable);
    }

    /**
     * Enables or disables the response step; when enabling, it also resets the description and
     * download link and applies per-status behaviour.
     */
    private void statusFolioResponse(boolean enable, String estatusInformacion) {
        binding.statusFolioResponseTitleView.setEnabled(enable);
        binding.statusFolioResponseDescView.setEnabled(enable);
        binding.statusFolioResponseImageView.setEnabled(enable);
        binding.statusFolioResponseLinkView.setEnabled(enable);
        if (enable) {
            // The status text replaces the description only when the resolve description is hidden
            // and the text is non-empty; otherwise the description keeps its previous state.
            if (binding.statusFolioResolveDescView.getVisibility() != View.VISIBLE && !TextUtils.isEmpty(estatusInformacion)) {
                binding.statusFolioResponseDescView.setVisibility(View.VISIBLE);
                binding.statusFolioResponseDescView.setText(estatusInformacion);
                binding.statusFolioResponseDescView.setOnClickListener(null);
                binding.statusFolioResponseDescargaView.setVisibility(View.GONE);
                binding.statusFolioResponseDescargaView.setOnClickListener(null);
                SpannableString content = new SpannableString(getString(R.string.desc_folios_descargar_carta_finiquito));
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                // Spaces become underscores so a status text like "NO AUTORIZADA" matches the case
                // "NO_AUTORIZADA"; unmatched texts get no extra handling.
                switch (estatusInformacion.replace(" ", "_")) {
                    case "PAGADA":
                    case "AUTORIZADA":
                    case "NO_AUTORIZADA":
                        break;
                    case "RECHAZADA":
                        // Clearing the flag makes onClick route a tap on this underlined
                        // description to openSettlementLetter rather than the
                        // additional-information screen.
                        informacionAdicional = false;
                        binding.statusFolioResponseDescView.setTextColor(Color.parseColor(reclamcionGmm.getHexColor()));
                        binding.statusFolioResponseDescView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                        binding.statusFolioResponseDescView.setOnClickListener(this);
                        break;
                }
            }
        }
    }

    // Método encargado de habilitar/deshabilitar el trazo de la resolución de la reclamación
    private void statusFolioresolve(boolean enable) {
        binding.statusFolioResolveTitleView.setEnabled(enable);
        binding.statusFolioResolveDescView.setEnabled(enable);
        binding.statusFolioResolveImageView.setEnabled(enable);
        binding.statusFolioResolveLinkView.setEnabled(enable);
    }

    /**
     * The parameter shadows the field; it is copied to the field because mostrarEstadoFolio and
     * onClick read the field later. A null claim leaves the screen unchanged.
     */
    private void updateView(ReclamacionGmm reclamcionGmm, SiniestroGmm siniestroGmm) {
        if (reclamcionGmm != null) {
            this.reclamcionGmm = reclamcionGmm;

            // The claim-event section is handled here only when a claim event is passed; the query
            // task passes null and loads that section itself in onPostExecute.
            if (siniestroGmm != null) {

                // A claim event number of zero or less hides the section instead of filling it.
                if (reclamcionGmm.getNumeroSiniestro() > 0) {
                    cargarInfoSiniestro();
                } else {
                    binding.infoSiniestroLayout.setVisibility(View.GONE);
                }
            }

            // Both dates are built with the Date(long) constructor, so the values are read as
            // milliseconds since the epoch.
            Date fechaReclamacion = new Date(reclamcionGmm.getFechaRegistroRecla());
            Date fechaRespuesta = new Date(reclamcionGmm.getFechaRespuesta());

            binding.lblReclamacion.setText(String.format(getString(R.string.lblGmmNumeroReclamacionReembolso), String.valueOf(reclamcionGmm.getNumRecla())));
            binding.lblFormaPago.setText(reclamcionGmm.getFormaPago());
            binding.lblFechaRegistroTramite.setText(Utilities.formatDate(fechaReclamacion));
            binding.lblFechaRespuestaTramite.setText(Utilities.formatDate(fechaRespuesta));

            // Without the enum-style code, the raw status text serves both to pick the stage and
            // as the displayed text.
            if (reclamcionGmm.getEstatusGmmEnum() == null)
                mostrarEstadoFolio(reclamcionGmm.getEstatusRecla(), reclamcionGmm.getEstatusRecla());
            else
                mostrarEstadoFolio(reclamcionGmm.getEstatusGmmEnum(), reclamcionGmm.getEstatusRecla());


        }
    }

    /**
     * Any exception, for example when siniestroGmm is null, closes the screen instead of showing
     * an incomplete label.
     */
    private void cargarInfoSiniestro() {
        try {
            binding.lblNumeroSiniestro.setText(String.format(getString(R.string.lblGmmNumeroSiniestroReclamacion), String.valueOf(siniestroGmm.getNumeroSiniestro())));
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_informacion_reclamo, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.home:
                finish();
                return true;
            case R.id.option_help:
                sendHelpEmail();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Cancelled tasks get onCancelled instead of onPostExecute, so neither task updates the views
     * after the activity stops.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (asyncTask != null) {
            asyncTask.cancel(true);
            asyncTask = null;
        }

        if (descargaCartaFiniquitoTask != null) {
            descargaCartaFiniquitoTask.cancel(true);
            descargaCartaFiniquitoTask = null;
        }
    }

    /**
     * Order matters: the description view goes to the additional-information screen only while
     * informacionAdicional is true; otherwise it falls through to the last branch and opens the
     * settlement letter.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.status_folio_response_desc_view && informacionAdicional) {
            Intent intent = new Intent(this, ActivityInformacionAdicionalFolio.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable(AppConstants.DataKeys.DATA_FOLIO, reclamcionGmm);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (view.getId() == R.id.help_layout) {
            sendHelpEmail();
        } else if (view.getId() == R.id.status_folio_response_descarga_view) {
            descargaCartaFiniquito();
        } else if (view.getId() == R.id.status_folio_response_desc_view) {
            openSettlementLetter();
        }
    }

    /**
     * Builds the letter URL from a fixed base plus the Base64 (NO_WRAP) form of aes.encodes
     * applied to the claim number.
     */
    private void descargaCartaFiniquito() {
        String url = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrr4tgyjsjwUIKDwjhqfrfhntsB", 5) + new String(Base64.encode(aes.encodes(numeroReclamacion).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), StandardCharsets.UTF_8);

        // The cache file is named after the claim, so claim 12345 is stored as "12345.pdf".
        String nombrePdf = String.format("%1$s.pdf", numeroReclamacion);

        File file = new File(getCacheDir(), nombrePdf);
        // When this date check passes, the cached file is opened directly in the viewer and no
        // download starts.
        if (file.exists() && file.lastModified() < Utilities.addDaysDateSys(7)) {
            Intent intent = new Intent(this, PdfViewer.class)
                    .putExtra("pdfnameExist", nombrePdf)
                    .putExtra("url", url)
                    .putExtra("tipo", "any")
                    .putExtra(PdfViewer.EXTRA_RAMO, "gmm");
            startActivity(intent);
        } else {
            // Any other existing file is deleted before downloading again so the new copy replaces
            // it.
            if (file.exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }

            // Cancels a pending download first, so at most one download task is tracked at a time.
            if (descargaCartaFiniquitoTask != null) {
                descargaCartaFiniquitoTask.cancel(true);
                descargaCartaFiniquitoTask = null;
            }

            descargaCartaFiniquitoTask = new DescargaCartaFiniquitoTask(this, nombrePdf).execute(url);
        }
    }

    /**
     * Fetches the claim in the background; in the value-2 case it first looks up the matching
     * claim event, and if that fails the claim itself is not queried.
     */
    private class ConsultaReclamacionTask extends AsyncTask<String, Void, ReclamacionResponse> {
        private SiniestroGmm siniestroGmmRecuperado;

        @Override
        protected void onPreExecute() {
            // The non-cancelable dialog blocks the screen until onPostExecute dismisses it.
            progressDialog = new ProgressDialog(ActivityInformacionReclamok.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.ObteniendoInfo));
            progressDialog.show();
        }

        @Override
        protected ReclamacionResponse doInBackground(String... params) {
            // The insured person's names, birth date, certificate and policy number are sent as
            // JSON, and the returned list is searched for the event whose number matches
            // numeroSiniestro.
            if (tramiteTramite.getInicialComplementario() != null && tramiteTramite.getInicialComplementario() == 2) {
                Gson gson = new Gson();
                mx.dalnetix.myaxa.myaxacore.gmm.vo.Asegurado aseguradoObtener = new mx.dalnetix.myaxa.myaxacore.gmm.vo.Asegurado();
                aseguradoObtener.setApellidoMat(asegurado.getaMaterno());
                aseguradoObtener.setApellidoPat(asegurado.getaPaterno());
                aseguradoObtener.setNombreAsegurado(asegurado.getNombre());
                aseguradoObtener.setFechaNacimiento(asegurado.getFechaNacimiento());
                aseguradoObtener.setNumeroInciso(datosPoliza.getCertificado());
                aseguradoObtener.setNumeroPoliza(datosPoliza.getNumeroPoliza());
                String jsonSiniestro = gson.toJson(aseguradoObtener);

                boolean recuperoSiniestro = false;

                try {
                    String url = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrr4ijyfqqjXnsnjxywt", 5);
                    String respuesta = WebServiceCommunication.sendStringGetString(url, jsonSiniestro, true, true);
                    if (respuesta != null) {
                        SiniestroGmmResponse siniestroGmmer = gson.fromJson(respuesta, SiniestroGmmResponse.class);
                        if (siniestroGmmer.getResponse().isSuccess()) {
                            for (SolicitudSiniestroGmm solicitudSini : siniestroGmmer.getSiniestros()) {
                                // Compares as strings: the extra "678" matches an event whose
                                // number prints as 678; the first match ends the search.
                                if (Objects.equals(numeroSiniestro, String.valueOf(solicitudSini.getSiniestroGmm().getNumeroSiniestro()))) {
                                    siniestroGmmRecuperado = solicitudSini.getSiniestroGmm();
                                    recuperoSiniestro = true;
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any parse or network error counts as not found, which returns null and leads
                    // to the error toast.
                    recuperoSiniestro = false;
                }

                if (!recuperoSiniestro)
                    return null;

            }


            try {
                // The claim number from execute() is appended to the fixed base URL as its last
                // path segment.
                String url = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrr4wjhqfrfhnts4", 5) + params[0];

                // A null response or any exception falls through to return null, which
                // onPostExecute reports as an error.
                String respuesta = WebServiceCommunication.getString(url, true);
                if (respuesta != null) {
                    Gson gson = new Gson();
                    return gson.fromJson(respuesta, ReclamacionResponse.class);
                }
            } catch (Exception e) {
                // Error al consultar la reclamación; se regresa null.
            }

            return null;
        }

        @Override
        protected void onPostExecute(ReclamacionResponse reclamacionResponse) {
            // Cleared first so onStop does not cancel a task that has already finished.
            asyncTask = null;
            try {
                // Dismiss is guarded because it can throw when the dialog's window is no longer
                // attached.
                progressDialog.dismiss();
            } catch (Exception e) {
                // Error al ocultar recuadro progreso.
            }

            if (reclamacionResponse != null) {
                sendEventGoogleAnalytics(R.string.analytics_detalle_siniestro_gmm_ok);


                // In the value-2 case, the event found in doInBackground is stored and shown
                // before the claim fields are filled.
                if (tramiteTramite.getInicialComplementario() != null && tramiteTramite.getInicialComplementario() == 2) {
                    siniestroGmm = siniestroGmmRecuperado;
                    cargarInfoSiniestro();

                }

                // A parsed response can still report failure in its callback; that case shows a
                // different toast from a null response.
                if (reclamacionResponse.getCallback().isSuccess()) {
                    updateView(reclamacionResponse.getReclamacionGmm(), null);
                } else {
                    // Se obtuvo respuesta del servicio pero sin éxito.
                    Toast.makeText(ActivityInformacionReclamok.this, R.string.mensajeConsultaReclamacionNoExitosa, Toast.LENGTH_SHORT).show();
                }
            } else {
                // La respuesta del servicio es null (error al obtener la cadena o al parsear el JSON).
                sendEventGoogleAnalytics(R.string.analytics_detalle_siniestro_gmm_error);
                Toast.makeText(ActivityInformacionReclamok.this, R.string.mensajeErrorConsultaReclamacion, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Downloads the settlement letter PDF into the cache directory under the given name and, on
     * success, remembers the name in the claim's preferences.
     */
    private class DescargaCartaFiniquitoTask extends AsyncTask<String, Void, Boolean> {
        private final Context context;
        private final String nombrePdf;

        public DescargaCartaFiniquitoTask(Context context, String nombrePdf) {
            this.context = context;
            this.nombrePdf = nombrePdf;
        }

        @Override
        protected void onPreExecute() {

            // Swaps the download link for the progress layout until onPostExecute restores the
            // views.
            binding.statusFolioResponseDescargaView.setVisibility(View.GONE);
            binding.statusFolioResponseDescargaLayout.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(String... urls) {
            byte[] returnVal = null;
            // With no URL argument the byte array stays null and the task reports failure.
            if (1 <= urls.length) {
                returnVal = WebServiceCommunication.downloadPDF(urls[0]);
            }

            boolean success = false;
            if (returnVal != null) {
                try {
                    // Writes over any file with the same name; an IOException while writing leaves
                    // success false.
                    File file = new File(context.getCacheDir(), nombrePdf);
                    FileOutputStream fos = new FileOutputStream(file);
                    fos.write(returnVal);
                    fos.flush();
                    fos.close();
                    success = true;
                } catch (IOException e) {
                    // Error al guardar el PDF descargado.
                }
            }

            return success;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            binding.statusFolioResponseDescargaLayout.setVisibility(View.GONE);
            if (success) {
                // Saving the name lets mostrarEstadoFolio and openSettlementLetter find the file
                // on later visits without downloading again.
                sharedPreferences.edit().putString("settlement_letter_address", nombrePdf).apply();
                binding.statusFolioResponseDescView.setText(R.string.desc_folios_abrir_carta_finiquito);
                binding.statusFolioResponseDescView.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.ic_open_in_new), null, null, null);
                binding.statusFolioResponseDescView.setVisibility(View.VISIBLE);
                binding.statusFolioResponseDescView.setOnClickListener(ActivityInformacionReclamok.this);

                // The indefinite snackbar stays until dismissed and offers an action that opens
                // the saved letter.
                Utilities.mostrarSnackbar(coordinatorLayout, R.string.mensaje_carta_finiquito_descargada,
                        Snackbar.LENGTH_INDEFINITE, R.string.opcionAbrir, view -> openSettlementLetter());

            } else {
                // A zero action text and a null listener give a plain message with no action; the
                // description is shown again.
                Utilities.mostrarSnackbar(coordinatorLayout, R.string.sinpdf, Snackbar.LENGTH_SHORT, 0, null);
                binding.statusFolioResponseDescView.setVisibility(View.VISIBLE);

            }
        }
    }


}
