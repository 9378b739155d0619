/*
 * Runs four health-policy web queries off the main thread and hands each result to a
 * caller-supplied callback: policy detail, claim list, claim detail and claim timeline. Each
 * Companion entry point checks its arguments, builds a fresh AsyncTask subclass holding the
 * callback and executes it with either the folio alone or poliza at index 0 and inciso at index 1.
 * Every task calls the callback's onPreExecute on the UI thread, then fetches and parses JSON with
 * Gson in doInBackground, where a caught exception becomes a null result. In onPostExecute a null
 * result goes to onError with null arguments, a successful response to onComplete, and any other
 * response to onError with the server's error text.
 */
package mx.dalnetix.mobile.customer.ws.salud;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;

import kotlin.text.Charsets;

import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import mx.dalnetix.mobile.customer.util.adapter.SiniestroReclamacionGmm;
import mx.dalnetix.mobile.myaxaservices.util.aes;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.ws.SaludDetalleWs;
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.mobile.customer.ws.common.BaseCallback;
import mx.dalnetix.myaxa.myaxacore.commons.AxaResponse;
import mx.dalnetix.myaxa.myaxacore.gmm.model.AseguradoGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.model.ReclamacionResponse;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.Asegurado;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.FolioTimelineResponse;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.ReclamacionGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.SiniestroGmmResponse;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.SolicitudSiniestroGmm;
import mx.dalnetix.myaxa.myaxacore.siniestros.vo.ClaimStatusSteps;
import mx.dalnetix.myaxa.myaxacore.ws.vida.Resultado;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class DetalleSaludUtils {
	public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

	public static final class Companion {
		/**
		 * Creates a new ReclamacionDetalleAsync on each call, since an AsyncTask instance can run
		 * only once, and passes the folio as its only parameter; the result later reaches callback
		 * on the UI thread.
		 */
		public final void getDetalleReclamacion(String folio, final SaludReclamacionDetalleCallback callback) {
			Intrinsics.checkNotNullParameter(folio, "folio");
			Intrinsics.checkNotNullParameter(callback, "callback");
			ReclamacionDetalleAsync task = new ReclamacionDetalleAsync(callback);
			String[] params = new String[1];
			params[0] = folio;
			task.execute(params);
		}

		/**
		 * Declared static, so it is called on the Companion type directly; the order poliza then
		 * inciso must match what DetalleSaludAsync.doInBackground reads as args[0] and args[1].
		 */
		public static void getDetalleSalud(Context context, String poliza, String inciso, DetalleSaludCallback callback) {
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(poliza, "poliza");
			Intrinsics.checkNotNullParameter(inciso, "inciso");
			Intrinsics.checkNotNullParameter(callback, "callback");
			DetalleSaludAsync task = new DetalleSaludAsync(context, callback);
			String[] params = new String[2];
			params[0] = poliza;
			params[1] = inciso;
			task.execute(params);
		}

		/**
		 * The insured person goes through the task constructor because execute only carries
		 * Strings; the person's names and birth date are copied into the request body later, in
		 * doInBackground.
		 */
		public static void getListaSiniestros(Context context, String poliza, String inciso, AseguradoGmm asegurado, ListaSiniestrosSaludCallback callback) {
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(poliza, "poliza");
			Intrinsics.checkNotNullParameter(inciso, "inciso");
			Intrinsics.checkNotNullParameter(asegurado, "asegurado");
			Intrinsics.checkNotNullParameter(callback, "callback");
			ListaSiniestrosAsync task = new ListaSiniestrosAsync(context, asegurado, callback);
			String[] params = new String[2];
			params[0] = poliza;
			params[1] = inciso;
			task.execute(params);
		}

		public final void getTimelineSiniestro(String folio, SaludTimelineCallback callback) {
			Intrinsics.checkNotNullParameter(folio, "folio");
			Intrinsics.checkNotNullParameter(callback, "callback");
			TimelineAsync task = new TimelineAsync(callback);
			String[] params = new String[1];
			params[0] = folio;
			task.execute(params);
		}

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	private static final class DetalleSaludAsync extends AsyncTask<String, Void, PolizaAseguradosGmm> {
		private final DetalleSaludUtils.DetalleSaludCallback callback;
		private final Context context;

		/**
		 * Runs on the UI thread with whatever doInBackground returned; null means an exception was
		 * caught there, so onError gets null instead of a server message, while a non-null object
		 * is judged by its own success flag.
		 */
		protected void onPostExecute(PolizaAseguradosGmm polizaAsegurados) {
			super.onPostExecute(polizaAsegurados);
			if (polizaAsegurados == null) {
				this.callback.onError(null);
			} else if (polizaAsegurados.getCallback().isSuccess()) {
				this.callback.onComplete(polizaAsegurados);
			} else {
				this.callback.onError(polizaAsegurados.getCallback().getDescriptionError());
			}

		}

		protected void onPreExecute() {
			super.onPreExecute();
			this.callback.onPreExecute();
		}

		/**
		 * Calls SaludDetalleWs.get with poliza and inciso; any exception, including an index error
		 * when fewer than two arguments arrive, is logged under the class name and becomes null.
		 */
		protected PolizaAseguradosGmm doInBackground(String... args) {
			Intrinsics.checkNotNullParameter(args, "args");
			PolizaAseguradosGmm result;
			try {
				result = SaludDetalleWs.get(args[0], args[1], this.context);
			} catch (Exception e) {
				Log.e(DetalleSaludAsync.class.getSimpleName(), "Error", e);
				result = null;
			}

			return result;
		}

		public DetalleSaludAsync(Context context, DetalleSaludUtils.DetalleSaludCallback callback) {
			super();
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(callback, "callback");
			this.context = context;
			this.callback = callback;
		}
	}

	/**
	 * onPreExecute fires first on the UI thread, then onPostExecute calls one of onComplete or
	 * onError, and onError may receive null.
	 */
	public interface DetalleSaludCallback {
		void onComplete(PolizaAseguradosGmm polizaAsegurados);

		void onError(String error);

		void onPreExecute();
	}

	/**
	 * Posts the insured person's data with a policy and inciso, then turns the returned requests
	 * into a sorted list of SiniestroReclamacionGmm items.
	 */
	private static final class ListaSiniestrosAsync extends AsyncTask<String, Void, SiniestroGmmResponse> {
		private final Context context;
		private final AseguradoGmm asegurado;
		private final DetalleSaludUtils.ListaSiniestrosSaludCallback callback;

		protected void onPostExecute(SiniestroGmmResponse response) {
			super.onPostExecute(response);
			if (response == null) {
				this.callback.onError(null);
			} else if (response.getResponse().isSuccess() && response.getSiniestros() != null) {
				ArrayList<SolicitudSiniestroGmm> siniestros = response.getSiniestros();
				ArrayList<SiniestroReclamacionGmm> lista = new ArrayList<>();

				// Entries matching neither branch are dropped: an initial request with null or
				// empty reclamaciones, or a non-initial one without siniestroGmm. For example, an
				// initial request with two reclamaciones, an initial one with none and a
				// non-initial one with a siniestro give two items, the first marked true.
				for (SolicitudSiniestroGmm solicitud : siniestros) {
					SiniestroReclamacionGmm item;
					if (solicitud.isEsInicial()) {
						// initial claims are represented by their first reclamacion
						if (solicitud.getReclamaciones() != null && solicitud.getReclamaciones().size() > 0) {
							item = new SiniestroReclamacionGmm((ReclamacionGmm)solicitud.getReclamaciones().get(0), true);
							lista.add(item);
						}
					} else if (solicitud.getSiniestroGmm() != null) {
						item = new SiniestroReclamacionGmm(solicitud, false);
						lista.add(item);
					}
				}

				// Sorts in place by SiniestroReclamacionGmm's natural ordering, so the order the
				// server sent is not kept.
				CollectionsKt.sort(lista);
				this.callback.onComplete(lista);
			} else {
				this.callback.onError(response.getResponse().getDescriptionError());
			}

		}

		protected void onPreExecute() {
			super.onPreExecute();
			this.callback.onPreExecute();
		}

		/**
		 * Builds an Asegurado body from the stored person plus poliza (args[0]) and inciso
		 * (args[1]), posts it as JSON and parses the reply; any exception is logged and yields
		 * null.
		 */
		protected SiniestroGmmResponse doInBackground(String... args) {
			Intrinsics.checkNotNullParameter(args, "args");
			SiniestroGmmResponse result;
			try {
				Asegurado aseg = new Asegurado();
				aseg.setApellidoPat(this.asegurado.getaPaterno());
				String materno = this.asegurado.getaMaterno();
				String apellidoMat;
				// A missing maternal surname is sent as an empty string; a null would be left out
				// of the JSON, since a default Gson skips null fields.
				if (materno == null) {
					apellidoMat = "";
				} else {
					apellidoMat = materno;
				}

				aseg.setApellidoMat(apellidoMat);
				aseg.setNombreAsegurado(this.asegurado.getNombre());
				aseg.setFechaNacimiento(this.asegurado.getFechaNacimiento());
				aseg.setNumeroPoliza(args[0]);
				aseg.setNumeroInciso(args[1]);
				aseg.setIniciales(true);
				// The endpoint is kept encoded and decoded at call time by SCC.decrypt with
				// argument 5, as in the other tasks.
				String jSon = WebServiceCommunication.sendStringGetString(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrr4ijyfqqjXnsnjxywt", 5), (new Gson()).toJson(aseg), true, true, WebServiceCommunication.getPropertiesSendStringSimple());
				Gson gson = new Gson();
				result = gson.fromJson(jSon, SiniestroGmmResponse.class);
			} catch (Exception e) {
				Log.e(ListaSiniestrosAsync.class.getSimpleName(), "Error", e);
				result = null;
			}

			return result;
		}

		public ListaSiniestrosAsync(Context context, AseguradoGmm asegurado, DetalleSaludUtils.ListaSiniestrosSaludCallback callback) {
			super();
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(asegurado, "asegurado");
			Intrinsics.checkNotNullParameter(callback, "callback");
			this.context = context;
			this.asegurado = asegurado;
			this.callback = callback;
		}
	}

	public interface ListaSiniestrosSaludCallback {
		void onComplete(ArrayList<SiniestroReclamacionGmm> siniestros);

		void onError(String error);

		void onPreExecute();
	}

	/**
	 * Fetches one claim by folio with a GET and reports to a SaludReclamacionDetalleCallback.
	 */
	private static final class ReclamacionDetalleAsync extends AsyncTask<String, Void, ReclamacionResponse> {
		private final DetalleSaludUtils.SaludReclamacionDetalleCallback callback;

		/**
		 * Errors carry the code and description from the response's callback object; both are null
		 * when nothing was parsed.
		 */
		protected void onPostExecute(ReclamacionResponse response) {
			super.onPostExecute(response);
			if (response == null) {
				this.callback.onError(null, null);
			} else if (response.getCallback().isSuccess()) {
				this.callback.onComplete(response);
			} else {
				this.callback.onError(response.getCallback().getErrorCode(), response.getCallback().getDescription());
			}

		}

		protected void onPreExecute() {
			super.onPreExecute();
			this.callback.onPreExecute();
		}

		/**
		 * The folio is appended to the decoded base address as is. Exceptions are dropped without
		 * logging, so a network failure and an unparsable reply look the same to the caller.
		 */
		protected ReclamacionResponse doInBackground(String... args) {
			Intrinsics.checkNotNullParameter(args, "args");
			ReclamacionResponse result;
			try {
				result = (new Gson()).fromJson(WebServiceCommunication.getString(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrr4wjhqfrfhnts4", 5) + args[0], true), ReclamacionResponse.class);
			} catch (Exception e) {
				result = null;
			}

			return result;
		}

		public final DetalleSaludUtils.SaludReclamacionDetalleCallback getCallback() {
			return this.callback;
		}

		public ReclamacionDetalleAsync(DetalleSaludUtils.SaludReclamacionDetalleCallback callback) {
			super();
			Intrinsics.checkNotNullParameter(callback, "callback");
			this.callback = callback;
		}
	}

	/**
	 * onError(code, message) and onPreExecute, which the tasks call, come from BaseCallback.
	 */
	public interface SaludReclamacionDetalleCallback extends BaseCallback {
		void onComplete(ReclamacionResponse response);
	}

	public interface SaludTimelineCallback extends BaseCallback {
		void onComplete(ArrayList<ClaimStatusSteps> steps);
	}

	/**
	 * Fetches the status steps of a folio; unlike the other tasks, the folio is encrypted and
	 * Base64-encoded into a URL template.
	 */
	private static final class TimelineAsync extends AsyncTask<String, Void, FolioTimelineResponse> {
		private final DetalleSaludUtils.SaludTimelineCallback callback;

		/**
		 * Encoding and the request run outside the try; only a parsing failure is turned into
		 * null.
		 */
		protected FolioTimelineResponse doInBackground(String... args) {
			Intrinsics.checkNotNullParameter(args, "args");
			String encriptado = aes.encodes(args[0]);
			Intrinsics.checkNotNullExpressionValue(encriptado, "encodes(args[0])");
			byte[] data = encriptado.getBytes(Charsets.UTF_8);
			Intrinsics.checkNotNullExpressionValue(data, "this as java.lang.String).getBytes(charset)");
			// Flag 2 is Base64.NO_WRAP, so the encoded folio has no line breaks that would split
			// the URL.
			String folio = Base64.encodeToString(data, 2);
			String decrypted = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrr4xnsnjxywtx4\u0080szrjwt\u00824jxyfit", 5);
			Intrinsics.checkNotNullExpressionValue(decrypted, "decrypt(URL.gmm.TIMELINE_FOLIO, 5)");
			String timeline = decrypted;
			Intrinsics.checkNotNullExpressionValue(folio, "folio");
			// Replaces every literal {numero} in the template, case-sensitively, with the encoded
			// folio.
			timeline = StringsKt.replace(timeline, "{numero}", folio, false);
			String jSonResult = WebServiceCommunication.getString(timeline, true);

			FolioTimelineResponse result;
			try {
				Gson gson = new Gson();
				result = gson.fromJson(jSonResult, FolioTimelineResponse.class);
			} catch (Exception e) {
				result = null;
			}

			return result;
		}

		protected void onPreExecute() {
			this.callback.onPreExecute();
		}

		/**
		 * Success is judged by the header's result code, not by a success flag; the header and its
		 * resultado must be present, since checkNotNull throws NullPointerException on the UI
		 * thread when either is null.
		 */
		protected void onPostExecute(FolioTimelineResponse folioTimelineResponse) {
			super.onPostExecute(folioTimelineResponse);
			if (folioTimelineResponse == null) {
				this.callback.onError(null, null);
			} else {
				AxaResponse header = folioTimelineResponse.getAxaHeaderResponse();
				Intrinsics.checkNotNull(header);
				Resultado resultado = header.getResultado();
				Intrinsics.checkNotNull(resultado);
				Integer codigo = resultado.getCodigo();
				// Only a code of exactly 0 counts as success; a null or other code goes to onError
				// as text, so code 3 gives onError("3", mensaje) and a null code gives "null".
				if (codigo != null && codigo == 0) {
					this.callback.onComplete(folioTimelineResponse.getSteps());
				} else {
					DetalleSaludUtils.SaludTimelineCallback timelineCallback = this.callback;
					header = folioTimelineResponse.getAxaHeaderResponse();
					Intrinsics.checkNotNull(header);
					resultado = header.getResultado();
					Intrinsics.checkNotNull(resultado);
					String codigoError = String.valueOf(resultado.getCodigo());
					header = folioTimelineResponse.getAxaHeaderResponse();
					Intrinsics.checkNotNull(header);
					resultado = header.getResultado();
					Intrinsics.checkNotNull(resultado);
					String mensaje = resultado.getMensaje();
					timelineCallback.onError(codigoError, mensaje);
				}
			}

		}

		public final DetalleSaludUtils.SaludTimelineCallback getCallback() {
			return this.callback;
		}

		public TimelineAsync(DetalleSaludUtils.SaludTimelineCallback callback) {
			super();
			Intrinsics.checkNotNullParameter(callback, "callback");
			this.callback = callback;
		}
	}
}
