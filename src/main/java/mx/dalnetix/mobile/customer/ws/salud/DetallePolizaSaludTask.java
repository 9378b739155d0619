/*
 * Fetches a health policy's detail with SaludDetalleWs.get in the background and returns it to an
 * AsynctaskListener. Each obtenerDetalle overload stores the callback and starts a
 * DetallePolizaAsyncTask with poliza and ramo. The inner task may show a progress dialog the user
 * can't cancel. Back on the main thread, unless the activity is finishing, it dismisses the
 * dialog. It then calls onCorrect with the result under DETALLE when the result's callback reports
 * success, and onError otherwise.
 */
package mx.dalnetix.mobile.customer.ws.salud;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.ws.SaludDetalleWs;
import mx.dalnetix.mobile.customer.ws.common.AsynctaskListener;
import mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm;

/**
 * Obtiene el detalle de una poliza de salud.
 */
public class DetallePolizaSaludTask {

	/** Callback. */
	private AsynctaskListener callback;

	/** Context. */
	private Activity context;

	/** Indica si se muestra el loader. */
	private boolean mostrarLoader = true;

	/** Detalle. */
	public static final String DETALLE = "DETALLE";

	/**
	 * Constructor.
	 * @param context Activity.
	 */
	public DetallePolizaSaludTask(Activity context) {
		this.context = context;
	}

	/**
	 * Uses whatever mostrarLoader holds. It is a field, so a false set by the overload below stays
	 * in force for later calls on this instance. Returns the AsyncTask that execute started.
	 */
	public AsyncTask obtenerDetalle(String poliza, String ramo, AsynctaskListener callback) {
		this.callback = callback;

		// A null message makes the constructor use R.string.enviandosolicitud as the dialog text.
		DetallePolizaAsyncTask asyncTask = new DetallePolizaAsyncTask(null);
		return asyncTask.execute(poliza, ramo);
	}

	/**
	 * mostrarLoader must be set before the inner task is built, because the DetallePolizaAsyncTask
	 * constructor reads it to decide whether to create the dialog.
	 */
	public AsyncTask obtenerDetalle(String poliza, String ramo, boolean mostrarLoader,AsynctaskListener callback) {
		this.callback = callback;
		this.mostrarLoader = mostrarLoader;

		DetallePolizaAsyncTask asyncTask = new DetallePolizaAsyncTask(null);
		return asyncTask.execute(poliza, ramo);
	}
	/**
	 * Obtiene la informacion del detalle.
	 * @param poliza Poliza.
	 * @param ramo Ramo
	 */
	public void obtenerDetalle(String poliza, String ramo,String mensajeLoader, AsynctaskListener callback) {
		this.callback = callback;

		// mensajeLoader becomes the dialog text, and null falls back to the default string; unlike
		// the other overloads, this one returns nothing.
		DetallePolizaAsyncTask asyncTask = new DetallePolizaAsyncTask(mensajeLoader);
		asyncTask.execute(poliza, ramo);
	}



	/**
	 * Asynctask para segundo plano.
	 */
	private class DetallePolizaAsyncTask extends AsyncTask<String, Void, PolizaAseguradosGmm> {

		private ProgressDialog dialog;

		/** Mensaje */
		private String mensaje;


		@Override
		protected PolizaAseguradosGmm doInBackground(String... params) {
			PolizaAseguradosGmm polizaGmmBo = null;
			try {
				// Passes the activity and this task to SaludDetalleWs.get. Any exception is
				// swallowed and leaves null, which onPostExecute reports through onError.
				polizaGmmBo = SaludDetalleWs.get(params[0],params[1],context,this);
			} catch (Exception e) {
			}
			return polizaGmmBo;
		}
		public DetallePolizaAsyncTask(String mensajeLoader) {
			// The dialog exists only when mostrarLoader is true, so onPreExecute and onPostExecute
			// check the same flag before touching it.
			if (mostrarLoader) {
				dialog = new ProgressDialog(context);
				if(mensajeLoader == null){
					dialog.setMessage(context.getString(R.string.enviandosolicitud));
				}else{
					dialog.setMessage(mensajeLoader);
				}

				dialog.setCancelable(false);
			}
		}
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mostrarLoader) dialog.show();
		}

		@Override
		protected void onPostExecute(PolizaAseguradosGmm detallePoliza) {
			// When the activity is finishing, the method returns at once: the dialog isn't
			// dismissed and neither listener method runs.
			if (context.isFinishing()) return;

			try {
				if (mostrarLoader && dialog.isShowing()) {
					dialog.dismiss();
				}
			} catch (IllegalArgumentException e) {
				// the dialog's window is no longer attached
			}

			// Success needs both a non-null result and a true isSuccess on that result's callback;
			// every other case goes to onError.
			if (detallePoliza != null && detallePoliza.getCallback().isSuccess()) {
				Bundle bundle = new Bundle();
				bundle.putParcelable(DetallePolizaSaludTask.DETALLE, detallePoliza);
				callback.onCorrect(bundle);
			} else {
				callback.onError();
			}
		}
	}
}
