/*
 * Shows one claim folio: its type, number, payment method, dates, an optional siniestro section
 * and a four-stage status timeline (registry, capture, resolve, response). onCreate reads the
 * extras and picks one of two paths. With EXTRA_NUMERO_RECLAMACION it starts
 * ObtenerInformacionTask, which fetches the claim and, for complementary requests, first finds the
 * matching siniestro, then hands the result to updateView. With only EXTRA_RECLAMACION it renders
 * the passed objects directly. updateView fills the labels and calls mostrarEstadoFolio, which
 * enables one stage through the statusFolio* helpers. A per-folio SharedPreferences file remembers
 * the cached settlement-letter PDF that DescargaCartaFiniquitoTask writes, so later visits offer
 * to open it instead of downloading it again.
 */
package mx.dalnetix.mobile.customer.activities.gmm;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;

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

public class ActivityInformacionReclamo extends BaseActivity implements View.OnClickListener {

	/**
	 * Each key is prefixed with the class's simple name, for example
	 * "ActivityInformacionReclamo.EXTRA_NUMERO_RECLAMACION". The presence of
	 * EXTRA_NUMERO_RECLAMACION selects the fetch path. EXTRA_RECLAMACION on its own selects the
	 * render-only path.
	 */
	public static final String EXTRA_NUMERO_RECLAMACION = ActivityInformacionReclamo.class.getSimpleName() + ".EXTRA_NUMERO_RECLAMACION";
	public static final String EXTRA_NUMERO_SINIESTRO = ActivityInformacionReclamo.class.getSimpleName() + ".EXTRA_NUMERO_SINIESTRO";
	public static final String EXTRA_RECLAMACION = ActivityInformacionReclamo.class.getSimpleName() + ".EXTRA_RECLAMACION";
	public static final String EXTRA_SINIESTRO = ActivityInformacionReclamo.class.getSimpleName() + ".EXTRA_SINIESTRO";

	private CoordinatorLayout coordinatorLayout;
	private LinearLayout folioStatusTimelineLayout;
	private TextView statusFolioRegistryTitleView;
	private TextView statusFolioRegistryDescView;
	private LinearLayout statusFolioRegistryImageView;
	private TextView statusFolioCaptureTitleView;
	private TextView statusFolioCaptureDescView;
	private LinearLayout statusFolioCaptureImageView;
	private View statusFolioCaptureLinkView;
	private TextView statusFolioResolveTitleView;
	private TextView statusFolioResolveDescView;
	private LinearLayout statusFolioResolveImageView;
	private View statusFolioResolveLinkView;
	private TextView statusFolioResponseTitleView;
	private TextView statusFolioResponseDescView;
	private LinearLayout statusFolioResponseDownLayoutView;
	private TextView statusFolioResponseDownView;
	private LinearLayout statusFolioResponseImageView;
	private View statusFolioResponseLinkView;
	private LinearLayout helpLayout;
	private TextView helpTextView;

	private TextView lblNumeroSiniestro;
	private TextView lblFechaSiniestro;
	private TextView lblTipoTramite;
	private TextView lblReclamacion;
	private TextView lblFormaPago;
	private TextView lblFechaRegistroTramite;
	private TextView lblFechaRespuestaTramite;

	private DecimalFormat decimalFormat;
	private Float montoReembolso;
	/**
	 * Procedure code read from DATA_GMM_TRAMITE. In onCreate, 101 selects the reimbursement title,
	 * 102 the surgery-scheduling title and 100 the services-scheduling title. Codes 100 and 102
	 * also hide the payment section. Any other code leaves the type label as the layout set it,
	 * until updateView overwrites it.
	 */
	private int tramite;
	private String numeroReclamacion;
	private String numeroSiniestro;

	private ReclamacionGmm reclamacionGMM;
	private Asegurado asegurado;
	/**
	 * Gates the first branch of onClick for the response description. mostrarEstadoFolio sets it
	 * to true only for FALTA_INFORMACION_ADICIONAL when no letter is stored. statusFolioResponse
	 * sets it back to false for the four final response statuses.
	 */
	private boolean informacionAdicional;
	private DatosPoliza datosPoliza;
	private Tramite tramiteTramite;
	/**
	 * True on the fetch path, where ObtenerInformacionTask supplies the claim. False when the
	 * claim and optional siniestro come in the extras and are rendered at the end of onCreate.
	 */
	private boolean obtenerInformacion;
	/**
	 * Read by cargarInfoSiniestro. On the render-only path it comes from EXTRA_SINIESTRO. On the
	 * fetch path onPostExecute fills it from the task's recovered siniestro.
	 */
	private SiniestroGmm siniestroGmm;

	/**
	 * Holds the running fetch. onPostExecute clears it and onDestroy cancels it, so only a fetch
	 * still in flight is ever cancelled.
	 */
	private AsyncTask asyncTask;
	private AsyncTask descargaCartaFiniquitoTask;
	private ProgressDialog progressDialog;
	/**
	 * Preference file named from the claim number, so each folio keeps its own
	 * "settlement_letter_address" entry. descargaCartaFiniquito writes that entry after a
	 * download, and mostrarEstadoFolio and openSettlementLetter read it.
	 */
	private SharedPreferences sharedPreferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gmm_reclamacionfinal);

		final Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
		}

		coordinatorLayout = findViewById(R.id.coordinator_layout);
		folioStatusTimelineLayout = findViewById(R.id.status_folio_layout);
		lblNumeroSiniestro = findViewById(R.id.lblNumeroSiniestro);
		lblFechaSiniestro = findViewById(R.id.lblFechaSiniestro);
		lblTipoTramite = findViewById(R.id.lblTipoTramite);
		lblReclamacion = findViewById(R.id.lblReclamacion);
		lblFormaPago = findViewById(R.id.lblFormaPago);
		lblFechaRegistroTramite = findViewById(R.id.lblFechaRegistroTramite);
		lblFechaRespuestaTramite = findViewById(R.id.lblFechaRespuestaTramite);
		statusFolioRegistryTitleView = findViewById(R.id.status_folio_registry_title_view);
		statusFolioRegistryDescView = findViewById(R.id.status_folio_registry_desc_view);
		statusFolioRegistryImageView = findViewById(R.id.status_folio_registry_image_view);
		statusFolioCaptureTitleView = findViewById(R.id.status_folio_capture_title_view);
		statusFolioCaptureDescView = findViewById(R.id.status_folio_capture_desc_view);
		statusFolioCaptureImageView = findViewById(R.id.status_folio_capture_image_view);
		statusFolioCaptureLinkView = findViewById(R.id.status_folio_capture_link_view);
		statusFolioResolveTitleView = findViewById(R.id.status_folio_resolve_title_view);
		statusFolioResolveDescView = findViewById(R.id.status_folio_resolve_desc_view);
		statusFolioResolveImageView = findViewById(R.id.status_folio_resolve_image_view);
		statusFolioResolveLinkView = findViewById(R.id.status_folio_resolve_link_view);
		statusFolioResponseTitleView = findViewById(R.id.status_folio_response_title_view);
		statusFolioResponseDescView = findViewById(R.id.status_folio_response_desc_view);
		statusFolioResponseDownLayoutView = findViewById(R.id.status_folio_response_descarga_layout);
		statusFolioResponseDownView = findViewById(R.id.status_folio_response_descarga_view);
		statusFolioResponseImageView = findViewById(R.id.status_folio_response_image_view);
		statusFolioResponseLinkView = findViewById(R.id.status_folio_response_link_view);
		helpLayout = findViewById(R.id.help_layout);
		helpTextView = findViewById(R.id.help_text_view);

		final Bundle data = getIntent().getExtras();
		if (data != null) {
			if (data.containsKey(EXTRA_NUMERO_RECLAMACION)) {
				tramiteTramite = data.getParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE);
				tramite = data.getInt(AppConstants.DataKeys.DATA_GMM_TRAMITE);
				// data.get(...).toString() accepts the extra whatever its boxed type. A Long 4521
				// and a String "4521" both give "4521", which also names the preference file on
				// the next line.
				numeroReclamacion = data.get(ActivityInformacionReclamo.EXTRA_NUMERO_RECLAMACION).toString();
				// Preferencias propias de cada folio
				sharedPreferences = getSharedPreferences("mx.dalnetix.mobile.gmm.folio." + numeroReclamacion, MODE_PRIVATE);
				// The reimbursement amount is parsed only for code 101, and only when the
				// procedure carries one.
				if (tramite == 101)
					if (tramiteTramite.getMontoReembolso() != null)
						montoReembolso = Float.parseFloat(tramiteTramite.getMontoReembolso());

				// For a complementary request (value 2) the siniestro number, the insured person
				// and the policy data are all required, because ObtenerInformacionTask builds its
				// siniestro lookup from them. If any one is missing the activity finishes, and
				// onCreate stops once the extras are read.
				if (tramiteTramite.getInicialComplementario() == 2) {
					if (data.containsKey(EXTRA_NUMERO_SINIESTRO)) {
						if (data.containsKey(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE)) {
							if (data.containsKey(AppConstants.DataKeys.DATA_DATOS_POLIZA_TRAMITE)) {
								numeroSiniestro = data.get(EXTRA_NUMERO_SINIESTRO).toString();
								asegurado = data.getParcelable(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE);
								datosPoliza = data.getParcelable(AppConstants.DataKeys.DATA_DATOS_POLIZA_TRAMITE);
							} else {
								finish();
							}
						} else {
							finish();
						}
					} else {
						finish();
					}
				}

				// A claim passed alongside the number is shown at once, so the screen has content
				// while the fetch runs. Passing null as the siniestro leaves the siniestro section
				// for the fetch result to fill.
				if (data.containsKey(EXTRA_RECLAMACION)) {
					reclamacionGMM = data.getParcelable(ActivityInformacionReclamo.EXTRA_RECLAMACION);
					if (reclamacionGMM != null) {
						updateView(reclamacionGMM, null);
					}
				}
				obtenerInformacion = true;
			} else if (data.containsKey(EXTRA_RECLAMACION)) {
				obtenerInformacion = false;
				reclamacionGMM = data.getParcelable(EXTRA_RECLAMACION);
				// The folio number comes from the passed claim, for example getNumRecla() 4521
				// gives "4521". It is used for the preference file, the folio label, the PDF name
				// and the help e-mail subject.
				numeroReclamacion = String.valueOf(reclamacionGMM.getNumRecla());
				sharedPreferences = getSharedPreferences("mx.dalnetix.mobile.gmm.folio." + numeroReclamacion, MODE_PRIVATE);
				// The siniestro is optional here. When it is null, updateView leaves the siniestro
				// section as laid out.
				siniestroGmm = data.containsKey(EXTRA_SINIESTRO) ? (SiniestroGmm) data.getParcelable(EXTRA_SINIESTRO) : null;
				if (data.containsKey(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE) && data.containsKey(AppConstants.DataKeys.DATA_GMM_TRAMITE)) {
					tramiteTramite = data.getParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE);
					tramite = data.getInt(AppConstants.DataKeys.DATA_GMM_TRAMITE);
					if (tramite == 101)
						if (tramiteTramite.getMontoReembolso() != null)
							montoReembolso = Float.parseFloat(tramiteTramite.getMontoReembolso());
				}
				// This first render runs before the help text and format setup. The final
				// updateView at the end of onCreate repeats it with the siniestro, so the
				// siniestro section is resolved.
				updateView(reclamacionGMM, null);
			} else {
				finish();
			}
		} else {
			finish();
		}
		// finish() does not end onCreate by itself. Returning here keeps a screen with missing or
		// incomplete extras from setting up views or starting the fetch.
		if (isFinishing()) {
			return;
		}

		// With '.' as the decimal separator and ',' for grouping, the pattern renders 1234.5 as
		// "$1,234.50" and 0 as "$0.00".
		final DecimalFormatSymbols symbols = new DecimalFormatSymbols(AppConstants.LOCALE_MEXICO);
		symbols.setDecimalSeparator('.');
		symbols.setGroupingSeparator(',');
		decimalFormat = new DecimalFormat("$###,##0.00");
		decimalFormat.setDecimalFormatSymbols(symbols);

		helpTextView.setText(String.format(getString(R.string.texto_dudas_tramites_salud), getString(R.string.email_address_atencion_salud)));
		helpLayout.setOnClickListener(this);

		// Shows the folio number from the extras before any claim data arrives. updateView later
		// rewrites this label from the claim's own number.
		lblReclamacion.setText(
				String.format(getString(R.string.lblGmmNumeroReclamacionReembolso), numeroReclamacion != null ? numeroReclamacion : getString(R.string.mensajeInfoNoDisponible)));

		if (obtenerInformacion) {
			switch (tramite) {
				case 101:
					lblTipoTramite.setText(R.string.titulo_actividad_reembolso);
					break;
				case 102:
					lblTipoTramite.setText(R.string.tituloProgramacionCirugia);
					break;
				case 100:
					lblTipoTramite.setText(R.string.fragmentTitleGmmProgramacionServicios);
					break;
			}

			if (tramite == 100 || tramite == 102) {
				findViewById(R.id.forma_pago_layout).setVisibility(View.GONE);
			}

			// Initial requests (value 1) have no siniestro to show. Complementary ones (value 2)
			// keep the section, and onPostExecute fills it through cargarInfoSiniestro.
			if (tramiteTramite.getInicialComplementario() == 1) {
				findViewById(R.id.info_siniestro_layout).setVisibility(View.GONE);
			}

			// The folio number is the task's only parameter. doInBackground appends it to the
			// claim URL.
			asyncTask = new ObtenerInformacionTask().execute(numeroReclamacion);
		} else {
			// Renders the passed siniestro: updateView either fills the section or hides it when
			// the claim has no siniestro number.
			updateView(reclamacionGMM, siniestroGmm);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		getMenuInflater().inflate(R.menu.menu_informacion_reclamo, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		switch (item.getItemId()) {
			case R.id.option_help:
				sendHelpEmail();
				return true;
			case android.R.id.home:
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Pending tasks are cancelled when the screen is destroyed, so their results are not applied
	 * to a finished activity. A screen that is only stopped keeps them running, and their results
	 * (the fetch's dismissing its progress dialog) are shown when the user comes back.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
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
	 * The order of checks matters. A tap on the response description opens the
	 * additional-information screen only while informacionAdicional is true. Otherwise it falls
	 * through to the last branch and opens the stored letter, if there is one.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.status_folio_response_desc_view && informacionAdicional) {
			Intent intent = new Intent(this, ActivityInformacionAdicionalFolio.class);
			Bundle bundle = new Bundle();
			bundle.putParcelable(AppConstants.DataKeys.DATA_FOLIO, reclamacionGMM);
			intent.putExtras(bundle);
			startActivity(intent);
		} else if (v.getId() == R.id.help_layout) {
			sendHelpEmail();
		} else if (v.getId() == R.id.status_folio_response_descarga_view) {
			descargaCartaFiniquito();
		} else if (v.getId() == R.id.status_folio_response_desc_view) {
			openSettlementLetter();
		}
	}

	/**
	 * Builds the download URL by appending the Base64 (NO_WRAP) text of
	 * aes.encodes(numeroReclamacion) to the base returned by SCC.decrypt. The file name is the
	 * folio number plus ".pdf", for example "4521.pdf" in the cache directory. A cached file whose
	 * modification time is below Utilities.addDaysDateSys(7) is opened directly in PdfViewer. Any
	 * other cached file is deleted and downloaded again. A download still running is cancelled
	 * first, so only one task writes the file.
	 */
	private void descargaCartaFiniquito() {
		//Prepara URL
		String url = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrr4tgyjsjwUIKDwjhqfrfhntsB", 5);
		url += new String(android.util.Base64.encode(aes.encodes(numeroReclamacion).getBytes(), android.util.Base64.NO_WRAP));
		final String nombrePdf = String.format("%1$s.pdf", numeroReclamacion);

		File f = new File(getCacheDir(), nombrePdf);
		//Validación de Existencia y Vigencia del Archivo
		if (f.exists() && (f.lastModified() < Utilities.addDaysDateSys(7))) {
			Intent intent = new Intent(this, PdfViewer.class);
			intent.putExtra("pdfnameExist", nombrePdf);
			intent.putExtra("url", url);
			intent.putExtra("tipo", "any");
			intent.putExtra(PdfViewer.EXTRA_RAMO, "gmm");
			startActivity(intent);
		} else {
			if (f.exists()) {
				f.delete();
			}
			if (descargaCartaFiniquitoTask != null) {
				descargaCartaFiniquitoTask.cancel(true);
				descargaCartaFiniquitoTask = null;
			}
			descargaCartaFiniquitoTask = new DescargaCartaFiniquitoTask(this, nombrePdf).execute(url);
		}
	}

	/**
	 * As an inner class it holds the activity, which is why the lint warning is suppressed. onDestroy
	 * cancelling the task limits how long that reference lives.
	 */
	@SuppressLint("StaticFieldLeak")
	private class DescargaCartaFiniquitoTask extends AsyncTask<String, Void, Boolean> {

		private final String nombrePdf;
		private final Context context;

		DescargaCartaFiniquitoTask(final Context context, final String nombrePdf) {
			this.nombrePdf = nombrePdf;
			this.context = context;
		}

		/**
		 * Swaps the download link for the progress layout, so the link cannot be tapped again
		 * while the file is being fetched.
		 */
		@Override
		protected void onPreExecute() {
			statusFolioResponseDownView.setVisibility(View.GONE);
			statusFolioResponseDownLayoutView.setVisibility(View.VISIBLE);
		}

		/**
		 * Returns true only when the download returned bytes and they were fully written to
		 * "<folio>.pdf" in the cache. Missing parameters, a null download or an IOException all
		 * return false.
		 */
		@Override
		protected Boolean doInBackground(String... params) {
			boolean respuesta = false;
			byte[] data = null;
			if (params != null && params.length > 0) {
				data = WebServiceCommunication.downloadPDF(params[0]);
			}

			if (data != null) {
				try {
					final File f = new File(context.getCacheDir(), nombrePdf);
					final FileOutputStream outputStream = new FileOutputStream(f);
					outputStream.write(data);
					outputStream.flush();
					outputStream.close();
					respuesta = true;
				} catch (IOException e) {
					respuesta = false;
				}
			}
			return respuesta;
		}

		/**
		 * On success the file name is stored in the per-folio preferences, so mostrarEstadoFolio
		 * and openSettlementLetter find it later. The link is relabelled "open", and its taps go
		 * back through onClick to descargaCartaFiniquito, which finds the fresh cached file and
		 * opens it. On failure a short snackbar appears and the download link is restored.
		 */
		@Override
		protected void onPostExecute(final Boolean respuesta) {
			statusFolioResponseDownLayoutView.setVisibility(View.GONE);
			if (respuesta) {
				// Guardar la referencia a la carta de finiquito en SharedPreferences
				sharedPreferences.edit().putString("settlement_letter_address", nombrePdf).apply();

				// Actualizar el botón para mostrar "Abrir carta de finiquito"
				statusFolioResponseDownView.setText(R.string.desc_folios_abrir_carta_finiquito);
				statusFolioResponseDownView.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.ic_open_in_new), null, null, null);
				statusFolioResponseDownView.setVisibility(View.VISIBLE);
				statusFolioResponseDownView.setOnClickListener(ActivityInformacionReclamo.this);

				// Mostrar mensaje de éxito
				Utilities.mostrarSnackbar(coordinatorLayout, R.string.mensaje_carta_finiquito_descargada, Snackbar.LENGTH_INDEFINITE, R.string.opcionAbrir, new View.OnClickListener() {
					@Override
					public void onClick(final View v) {
						openSettlementLetter();
					}
				});
			} else {
				Utilities.mostrarSnackbar(coordinatorLayout, R.string.sinpdf, Snackbar.LENGTH_SHORT, 0, null);
				statusFolioResponseDownView.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * An empty stored name means nothing was downloaded for this folio, and the tap does nothing.
	 * The stored name is passed to PdfViewer both as "pdfnameExist" and as "cachedFileName".
	 */
	private void openSettlementLetter() {
		String cartaFiniquitoAddress = sharedPreferences.getString("settlement_letter_address", "");
		if (!TextUtils.isEmpty(cartaFiniquitoAddress)) {
			// Abrir la carta de finiquito desde almacenamiento interno
			Intent myIntent = new Intent(getApplicationContext(), PdfViewer.class);
			myIntent.putExtra(PdfViewer.EXTRA_RAMO, "gmm");
			myIntent.putExtra("pdfnameExist", cartaFiniquitoAddress);
			myIntent.putExtra("cachedFileName", cartaFiniquitoAddress);
			myIntent.putExtra("tipo", "any");
			myIntent.putExtra(AppConstants.DataKeys.DATA_TEMA, 0);
			startActivity(myIntent);
		}
	}

	/**
	 * A mailto: URI with ACTION_SENDTO limits the chooser to e-mail apps. The subject is filled
	 * with the folio number.
	 */
	private void sendHelpEmail() {
		final Intent intent = new Intent(Intent.ACTION_SENDTO);
		intent.setData(Uri.parse(String.format("mailto:%s", getString(R.string.email_address_atencion_salud))));
		intent.putExtra(Intent.EXTRA_EMAIL, getString(R.string.email_address_atencion_salud));
		intent.putExtra(Intent.EXTRA_SUBJECT, String.format(getString(R.string.subject_email_atencion_salud), numeroReclamacion));
		startActivity(intent);
	}

	/**
	 * Fills the siniestro number and registration date, with fechaRegistro read as epoch
	 * milliseconds. Any exception here, such as siniestroGmm being null, finishes the activity
	 * instead of leaving a half-filled section.
	 */
	private void cargarInfoSiniestro() {
		try {
			lblNumeroSiniestro.setText(String.format(getString(R.string.lblGmmNumeroSiniestroReclamacion), String.valueOf(siniestroGmm.getNumeroSiniestro())));
			final Date date = new Date(siniestroGmm.getFechaRegistro());
			lblFechaSiniestro.setText(String.format(getString(R.string.lblGmmFechaSiniestroReclamacion), Utilities.formatDate(date)));
		} catch (Exception e) {
			finish();
		}
	}

	/**
	 * Runs in one or two steps: first the siniestro lookup for complementary requests, then the
	 * claim fetch. The recovered siniestro stays in the task until onPostExecute publishes it on
	 * the main thread.
	 */
	private class ObtenerInformacionTask extends AsyncTask<String, Void, ReclamacionResponse> {
		private SiniestroGmm siniestroGmmRecuperado;

		@Override
		protected void onPreExecute() {
			progressDialog = new ProgressDialog(ActivityInformacionReclamo.this);
			progressDialog.setCancelable(false);
			progressDialog.setMessage(getString(R.string.ObteniendoInfo));
			progressDialog.show();
		}

		@Override
		protected ReclamacionResponse doInBackground(String... params) {
			boolean requestSiniestro = false;

			// The claim is fetched only after a matching siniestro is found. A null response, an
			// unsuccessful response, no match, or any exception returns null before the claim
			// request is made, and onPostExecute then shows the error toast.
			if (tramiteTramite.getInicialComplementario() == 2) {
				final Gson gson = new Gson();
				// The fully qualified name is needed because the activity's asegurado field has a
				// different Asegurado type. This object is only the JSON body of the lookup.
				final mx.dalnetix.myaxa.myaxacore.gmm.vo.Asegurado asegurado = new mx.dalnetix.myaxa.myaxacore.gmm.vo.Asegurado();
				asegurado.setApellidoMat(ActivityInformacionReclamo.this.asegurado.getaMaterno());
				asegurado.setApellidoPat(ActivityInformacionReclamo.this.asegurado.getaPaterno());
				asegurado.setNombreAsegurado(ActivityInformacionReclamo.this.asegurado.getNombre());
				asegurado.setFechaNacimiento(ActivityInformacionReclamo.this.asegurado.getFechaNacimiento());
				asegurado.setNumeroInciso(ActivityInformacionReclamo.this.datosPoliza.getCertificado());
				asegurado.setNumeroPoliza(ActivityInformacionReclamo.this.datosPoliza.getNumeroPoliza());
				final String request = gson.toJson(asegurado);

				try {
					String url = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrr4ijyfqqjXnsnjxywt", 5);
					String responseString = WebServiceCommunication.sendStringGetString(url, request, true, true);
					if (responseString != null) {
						final SiniestroGmmResponse siniestroGmmResponse = gson.fromJson(responseString, SiniestroGmmResponse.class);
						if (siniestroGmmResponse.getResponse().isSuccess()) {
							for (SolicitudSiniestroGmm siniestro : siniestroGmmResponse.getSiniestros()) {
								// Matches on the string form of the number, for example
								// numeroSiniestro "7788" equals String.valueOf(7788). The first
								// match wins.
								if (ActivityInformacionReclamo.this.numeroSiniestro.equals(String.valueOf(siniestro.getSiniestroGmm().getNumeroSiniestro()))) {
									siniestroGmmRecuperado = siniestro.getSiniestroGmm();
									requestSiniestro = true;
									break;
								}
							}
						}
					}
				} catch (Exception e) {
					requestSiniestro = false;
				}

				if (!requestSiniestro) {
					return null;
				}
			}

			try {
				// The claim is requested by appending the folio number to the base URL. Exceptions
				// are swallowed and end in null, which onPostExecute reports as an error.
				String responseString = WebServiceCommunication.getString(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrr4wjhqfrfhnts4", 5).concat(params[0]), true);
				if (responseString != null) {
					final Gson gson = new Gson();
					return gson.fromJson(responseString, ReclamacionResponse.class);
				}
			} catch (Exception e) {
			}
			return null;
		}

		@Override
		protected void onPostExecute(ReclamacionResponse result) {
			// Cleared first so onDestroy does not cancel a task that has already finished. dismiss
			// is wrapped in a try because its window may no longer be attached.
			asyncTask = null;
			try {
				progressDialog.dismiss();
			} catch (Exception e) {
			}

			if (result != null) {
				sendEventGoogleAnalytics(R.string.analytics_detalle_siniestro_gmm_ok);
				// The siniestro is published and shown before updateView. updateView is called
				// with null, so it does not touch the section that cargarInfoSiniestro just
				// filled.
				if (tramiteTramite.getInicialComplementario() == 2) {
					siniestroGmm = siniestroGmmRecuperado;
					cargarInfoSiniestro();
				}
				// A response that parses but reports failure only shows a toast. Anything already
				// rendered from the extras stays on screen.
				if (result.getCallback().isSuccess()) {
					updateView(result.getReclamacionGmm(), null);
				} else {
					Toast.makeText(ActivityInformacionReclamo.this, R.string.mensajeConsultaReclamacionNoExitosa, Toast.LENGTH_SHORT).show();
				}
			} else {
				sendEventGoogleAnalytics(R.string.analytics_detalle_siniestro_gmm_error);
				Toast.makeText(ActivityInformacionReclamo.this, R.string.mensajeErrorConsultaReclamacion, Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Keeps the claim in the field so onClick can pass it to the additional-information screen.
	 * "Cirugía Programada" claims show that type and hide the payment section. A null siniestro
	 * leaves that section untouched. A siniestro with a claim siniestro number of 0 or less hides
	 * the section. Dates are read as epoch milliseconds. The status key prefers getEstatusGmmEnum
	 * and falls back to getEstatusRecla, and the raw getEstatusRecla is always the displayed text.
	 */
	private void updateView(ReclamacionGmm reclamacionGMM, SiniestroGmm siniestroGMM) {
		if (reclamacionGMM != null) {
			this.reclamacionGMM = reclamacionGMM;
			if ("Cirug\u00eda Programada".equals(reclamacionGMM.getTpoTranite())) {
				lblTipoTramite.setText(reclamacionGMM.getTpoTranite());
				findViewById(R.id.forma_pago_layout).setVisibility(View.GONE);
			} else {
				lblTipoTramite.setText(reclamacionGMM.getDescripRecla());
			}

			if (siniestroGMM != null) {
				if (reclamacionGMM.getNumeroSiniestro() > 0) {
					cargarInfoSiniestro();
				} else {
					findViewById(R.id.info_siniestro_layout).setVisibility(View.GONE);
				}
			}

			Date dateRegistro = new Date(reclamacionGMM.getFechaRegistroRecla());
			Date dateRespuesta = new Date(reclamacionGMM.getFechaRespuesta());
			lblReclamacion.setText(String.format(getString(R.string.lblGmmNumeroReclamacionReembolso), String.valueOf(reclamacionGMM.getNumRecla())));
			lblFormaPago.setText(reclamacionGMM.getFormaPago());
			lblFechaRegistroTramite.setText(Utilities.formatDate(dateRegistro));
			lblFechaRespuestaTramite.setText(Utilities.formatDate(dateRespuesta));

			if (reclamacionGMM.getEstatusGmmEnum() != null) {
				mostrarEstadoFolio(reclamacionGMM.getEstatusGmmEnum(), reclamacionGMM.getEstatusRecla());
			} else {
				mostrarEstadoFolio(reclamacionGMM.getEstatusRecla(), reclamacionGMM.getEstatusRecla());
			}
		}
	}

	/**
	 * The status sets are tested in order, and the first match enables one stage. A status in none
	 * of them still makes the timeline visible but leaves every stage unchanged. For response
	 * statuses, statusFolioResponse runs before the checks below, so a stored letter overrides the
	 * download link with "open". Only when no letter is stored does FALTA_INFORMACION_ADICIONAL
	 * turn the description into an underlined link in the claim's hex color.
	 */
	private void mostrarEstadoFolio(String estatusFolio, String via) {
		if (folioStatusTimelineLayout.getVisibility() != View.VISIBLE) {
			folioStatusTimelineLayout.setVisibility(View.VISIBLE);
		}

		if (ReclamacionGmm.ESTADOS_REGISTRO.contains(estatusFolio)) {
			statusFolioRegistry(true);
			statusFolioCapture(false);
			statusFolioResolve(false);
			statusFolioResponse(false, null);
		} else if (ReclamacionGmm.ESTADOS_CAPTURA.contains(estatusFolio)) {
			statusFolioRegistry(false);
			statusFolioCapture(true);
			statusFolioResolve(false);
			statusFolioResponse(false, null);
		} else if (ReclamacionGmm.ESTADOS_DICTAMEN.contains(estatusFolio)) {
			statusFolioRegistry(false);
			statusFolioCapture(false);
			statusFolioResolve(true);
			statusFolioResponse(false, null);
		} else if (ReclamacionGmm.ESTADOS_RESPUESTA.contains(estatusFolio)) {
			statusFolioRegistry(false);
			statusFolioCapture(false);
			statusFolioResolve(false);
			statusFolioResponse(true, via);
			String cartaFiniquitoDescarga = sharedPreferences.getString("settlement_letter_address", "");
			if (!TextUtils.isEmpty(cartaFiniquitoDescarga)) {
				statusFolioResponseDownView.setText(R.string.desc_folios_abrir_carta_finiquito);
				statusFolioResponseDownView.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.ic_open_in_new), null, null, null);
				statusFolioResponseDownView.setVisibility(View.VISIBLE);
				statusFolioResponseDownView.setOnClickListener(this);
			} else if ("FALTA_INFORMACION_ADICIONAL".equals(estatusFolio)) {
				informacionAdicional = true;
				statusFolioResponseDescView.setTextColor(Color.parseColor(reclamacionGMM.getHexColor()));
				statusFolioResponseDescView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
				statusFolioResponseDescView.setOnClickListener(this);
			}
		}
	}

	/**
	 * Toggles the enabled state of the stage's title, description and icon. Unlike the later
	 * stages, the registry stage has no link view.
	 */
	private void statusFolioRegistry(boolean status) {
		statusFolioRegistryTitleView.setEnabled(status);
		statusFolioRegistryDescView.setEnabled(status);
		statusFolioRegistryImageView.setEnabled(status);
	}

	private void statusFolioCapture(boolean status) {
		statusFolioCaptureTitleView.setEnabled(status);
		statusFolioCaptureDescView.setEnabled(status);
		statusFolioCaptureImageView.setEnabled(status);
		statusFolioCaptureLinkView.setEnabled(status);
	}

	private void statusFolioResolve(boolean status) {
		statusFolioResolveTitleView.setEnabled(status);
		statusFolioResolveDescView.setEnabled(status);
		statusFolioResolveImageView.setEnabled(status);
		statusFolioResolveLinkView.setEnabled(status);
	}

	/**
	 * The one-time setup runs only when the stage is active, the description is not yet visible
	 * and there is status text. This stops the second updateView, after the fetch, from wiping the
	 * listeners set by mostrarEstadoFolio.
	 */
	private void statusFolioResponse(boolean status, String via) {
		statusFolioResponseTitleView.setEnabled(status);
		statusFolioResponseDescView.setEnabled(status);
		statusFolioResponseImageView.setEnabled(status);
		statusFolioResponseLinkView.setEnabled(status);

		if (status && !(statusFolioResponseDescView.getVisibility() == View.VISIBLE) && !TextUtils.isEmpty(via)) {
			statusFolioResponseDescView.setVisibility(View.VISIBLE);

			statusFolioResponseDescView.setText(via);
			statusFolioResponseDescView.setOnClickListener(null);

			statusFolioResponseDownView.setVisibility(View.GONE);
			statusFolioResponseDownView.setOnClickListener(null);

			SpannableString str = new SpannableString(getString(R.string.desc_folios_descargar_carta_finiquito));
			str.setSpan(new UnderlineSpan(), 0, str.length(), 0);

			// Spaces become underscores to match the cases below, for example "NO AUTORIZADA"
			// becomes "NO_AUTORIZADA". Those four statuses show the download link and clear
			// informacionAdicional. Any other text, including different casing, leaves the link
			// hidden.
			final String viaUppercase = via.replaceAll(" ", "_");
			switch (viaUppercase) {
				case "PAGADA":
				case "NO_AUTORIZADA":
				case "RECHAZADA":
				case "AUTORIZADA":
					informacionAdicional = false;
					statusFolioResponseDownView.setVisibility(View.VISIBLE);
					statusFolioResponseDownView.setOnClickListener(this);
					break;
				default:
					break;
			}
		}
		statusFolioResponseDescView.setEnabled(status);
	}
}
