/*
 * Runs the two provider calls of ProveedoresWS off the main thread and hands each result to an
 * AsynctaskListener. Each public method records which call to make in the shared tipo field and
 * stores the callback. It then starts a ProveedoresAsync with its arguments turned into strings.
 * The inner task shows a progress dialog the user can't cancel and calls ProveedoresWS in the
 * background. Back on the main thread it dismisses the dialog, then either wraps a non-null
 * response in a Bundle under DATA_RESPONSE for onCorrect or calls onError.
 */
package mx.dalnetix.mobile.customer.ws.proveedores;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.ws.common.AsynctaskListener;
import mx.dalnetix.prestadoresaxa.services.ws.methods.GetCatalogosResponse;
import mx.dalnetix.prestadoresaxa.services.ws.methods.GetPrestadoresResponse;
import mx.dalnetix.prestadoresaxa.services.ws.objects.Catalogo;

/**
 * Clase para obtener la informacion de los proveedores desde un async task.
 */
public class ProveedoresTask {

    /** TAG para los logs. */
    private final String TAG = this.getClass().getSimpleName();

    /** Constante para el metodo GetCatalogos del ws. */
    private final int GET_CATALOGOS = 1;

    /** Constante para el metodo GetPrestadores del ws. */
    private final int GET_PRESTADORES = 2;

    /** Callback para regresar el resultado de los metodos. */
    private AsynctaskListener callback;

    private Context context;
    /**
     * Holds GET_CATALOGOS or GET_PRESTADORES. doInBackground and onPostExecute both read it, so it
     * picks both the service method and the cast of the result.
     */
    private int tipo;

    public ProveedoresTask(Context context) {
        this.context = context;
    }

    /**
     * Solicita un catalogo de proveedores en segundo plano.
     */
    public void getListaCatalogos(Catalogo catalogo, String idProducto, AsynctaskListener callback) {

        tipo = GET_CATALOGOS;
        this.callback = callback;

        ProveedoresAsync proveedoresAsync = new ProveedoresAsync();
        // AsyncTask takes only strings here, so the Catalogo goes in as catalogo.value(), and
        // doInBackground rebuilds it from that string with Catalogo.valueOf.
        proveedoresAsync.execute(catalogo.value(), idProducto);
    }

    /**
     * Solicita la lista de proveedores en segundo plano.
     */
    public void getListaProveedores(final String estado, final String delegacion, final String especialidad,
                                    final String tipoPrestador, final Boolean esAgentes, final Boolean conEspecialidad,
                                    final AsynctaskListener callback) {

        tipo = GET_PRESTADORES;
        this.callback = callback;

        ProveedoresAsync proveedoresAsync = new ProveedoresAsync();
        // The flags travel as the strings "true" or "false" and are parsed back with
        // Boolean.valueOf. esAgentes and conEspecialidad must not be null, because toString is
        // called on them.
        proveedoresAsync.execute(estado, delegacion, especialidad, tipoPrestador, esAgentes.toString(), conEspecialidad.toString());
    }

    private class ProveedoresAsync extends AsyncTask<String, Void, Object> {

        private ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Built from the constructor's context and not cancelable, so it stays on screen until
            // onPostExecute dismisses it.
            dialog = new ProgressDialog(context);
            dialog.setMessage(context.getString(R.string.msg_welcomeinformation));
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected Object doInBackground(String... params) {
            // params follow the order of the execute call: [catalog value, idProducto] for
            // catalogs, and [estado, delegacion, especialidad, tipoPrestador, esAgentes,
            // conEspecialidad] for providers.
            switch (tipo) {
                case GET_CATALOGOS:
                    return ProveedoresWS.getListaCatalogos(Catalogo.valueOf(params[0]), params[1]);
                case GET_PRESTADORES:
                    return ProveedoresWS.getListaProveedores(params[0], params[1], params[2], params[3],
                            Boolean.valueOf(params[4]), Boolean.valueOf(params[5]));
            }
            // Reached only when tipo matches neither constant; the null then makes onPostExecute
            // call onError.
            return null;
        }

        @Override
        protected void onPostExecute(Object response) {
            super.onPostExecute(response);

            // The catch lets the callback below still run when dismiss throws.
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // the dialog's window is no longer attached
            }

            // With no callback the result is dropped. A null response comes from the ProveedoresWS
            // methods, which return null after logging any exception.
            if (callback != null) {
                if (response != null) {
                    Bundle bundle = new Bundle();

                    // Both switches read the same tipo, so this cast takes the branch that matches
                    // the type doInBackground returned.
                    switch (tipo) {
                        case GET_CATALOGOS:
                            bundle.putParcelable(AppConstants.DataKeys.DATA_RESPONSE, (GetCatalogosResponse) response);
                            break;
                        case GET_PRESTADORES:
                            bundle.putParcelable(AppConstants.DataKeys.DATA_RESPONSE, (GetPrestadoresResponse) response);
                            break;
                    }

                    callback.onCorrect(bundle);
                }
                else {
                    callback.onError();
                }
            }
        }
    }
}
