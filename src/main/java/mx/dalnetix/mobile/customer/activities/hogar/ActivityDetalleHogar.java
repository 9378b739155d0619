/*
 * Loads the detail of one home policy, given its policy number and item, and passes it to the
 * detail and tools fragments. With a network connection it asks the remote service first and falls
 * back to the local store if that call fails. Offline it shows a notice and goes straight to the
 * local store. Both paths write the shared detalle field and then call updateView.
 */
package mx.dalnetix.mobile.customer.activities.hogar;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;

import app.drawer.PolizaDetailActivity;
import app.tabs.BaseDetailFragment;
import app.tabs.PolicyDetailFragment;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.tasks.DetalleHogarListener;
import mx.dalnetix.mobile.customer.util.tasks.InfoLocalTask;
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity;
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarUtil;

public final class ActivityDetalleHogar extends PolizaDetailActivity {
    /**
     * Holds the last detail loaded by either path. It is null until a callback stores a result.
     */
    private DetalleHogarEntity detalle;

    @Override
    protected void obtenerDetallePoliza(String numeroPoliza, String inciso) {
        if (ConnectionUtil.isNetworkConnected(ActivityDetalleHogar.this)){
            DetalleHogarUtil.Companion.getDetallePoliza(this, numeroPoliza, inciso, new DetalleHogarUtil.DetalleHogarCallback() {
                @Override
                public void onPreExecute() {
                    mostrarProgressDialog(R.string.msg_welcomeinformation);
                }

                @Override
                public void onComplete(@NonNull DetalleHogarEntity detalle) {
                    // A callback can arrive after the screen has started closing. The guard skips
                    // hiding the dialog and refreshing views in that case.
                    if(!isFinishing()) {
                        ocultarProgressDialog();
                        ActivityDetalleHogar.this.detalle = detalle;
                        updateView();
                    }

                }

                @Override
                public void onError(@Nullable String message) {
                    if(!isFinishing()) {
                        ocultarProgressDialog();
                        // A remote failure is not shown to the user. The local copy is loaded
                        // instead, and an analytics event records the message, or a default text
                        // when the message is null.
                        obtenerDetallePolizaLocal(numeroPoliza, inciso);
                        sendCustomEventGoogleAnalytics("error_hogar_consulta_poliza", message != null ? message : "Sin mensaje de error");
                    }
                }
            });
        }else{
            // The snackbar only informs the user. The local lookup runs right after it either way.
            Utilities.mostrarSnackbar(getLayoutGeneral(), R.string.sinconexion, Snackbar.LENGTH_LONG, R.string.btnAceptar, null);
            obtenerDetallePolizaLocal(numeroPoliza, inciso);
        }

    }

    /**
     * Reads the detail from local storage. Whatever it returns replaces detalle, and the fragments
     * are refreshed, using the same isFinishing guard as the remote path.
     */
    protected void obtenerDetallePolizaLocal(String numeroPoliza, String inciso) {
        InfoLocalTask.Companion.getDetalleHogar(this, numeroPoliza, inciso, new DetalleHogarListener() {
            @Override
            public void onPreExecute() {
                mostrarProgressDialog(R.string.msg_welcomeinformation);
            }

            @Override
            public void onComplete(DetalleHogarEntity detalleHogar) {
                if(!isFinishing()) {
                    ocultarProgressDialog();
                    detalle = detalleHogar;
                    updateView();
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configurarDatos("hogar",R.color.colorhogar);
    }


    /**
     * Each fragment may not exist yet, so a null fragment is simply skipped. The tools fragment
     * also gets the partner name, and a fixed literal is used when getSocioComercial returns null.
     */
    protected void updateView(){
        BaseDetailFragment fragmentoDetalle = getFragmentDetalle();
        if(fragmentoDetalle!=null) {
            fragmentoDetalle.actualizarDatos(detalle, getDetalleCorporate());
        }
        PolicyDetailFragment fragmentoHerramientas = getFragmentHerramientas();
        if(fragmentoHerramientas!=null) {
            fragmentoHerramientas.actualizarDatos(detalle, getDetalleCorporate(), getSocioComercial()!=null ? getSocioComercial() : "AXA");
        }
    }

}
