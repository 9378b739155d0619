/*
 * Shows the list of home policies and opens the detail screen when one is tapped. A tap first
 * looks for the policy's detail in local storage. Only when nothing is stored does it call the
 * remote service, and that call needs a network connection. Either successful path ends in
 * abrirDetalle, which starts the detail screen with the selected policy. A claim button sends an
 * analytics event and then places a call to a number read from resources.
 */
package mx.dalnetix.mobile.customer.activities.hogar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.snackbar.Snackbar;

import app.binding.ActivityListHogarBinding;
import app.drawer.BasePolizaListActivity;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.ent.PolizaList;
import mx.dalnetix.mobile.customer.util.tasks.DetalleHogarListener;
import mx.dalnetix.mobile.customer.util.tasks.InfoLocalTask;
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity;
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarUtil;
import mx.dalnetix.mobile.model.BusinessLine;
import mx.dalnetix.mobile.view.activity.danios.PolicyDetailActivity;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;

/**
 * The click listener interface serves the claim button registered in onCreate.
 */
public final class ActivityListHogar extends BasePolizaListActivity implements View.OnClickListener {

    private ActivityListHogarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListHogarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The drawer is looked up after setContentView so that it is found in the inflated layout.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        configurarDrawerLayout(drawer);

        checkBusinessLineMessage(BusinessLine.danos);

        binding.siniestro.setOnClickListener(this);

        configurarVistas();

    }

    @Override
    public void onAdapterItemClick(int adapterPosition) {
        // The adapter position is used directly as an index into the policy list, so the list and
        // the adapter must stay in the same order.
        final PolizaList polizaItem = getListaPolizas().get(adapterPosition);
        InfoLocalTask.Companion.getDetalleHogar(this, polizaItem.getPoliza(), polizaItem.getInciso(), new DetalleHogarListener() {
            @Override
            public void onPreExecute() {
                mostrarProgressDialog(R.string.msg_welcomeinformation);
            }

            @Override
            public void onComplete(DetalleHogarEntity detalle) {
                if(!isFinishing()){
                    ocultarProgressDialog();
                    // A null local result means nothing is stored for this policy and item. For
                    // example, a policy never loaded before goes on to the remote lookup.
                    if(detalle!=null){
                        abrirDetalle(polizaItem, detalle, false);
                    }else{
                        obtenerDetallePoliza(polizaItem);
                    }
                }
            }
        });

    }

    /**
     * The list item from onAdapterItemClick is passed here as a Poliza, and its number and item
     * select the remote record.
     */
    protected void obtenerDetallePoliza(final Poliza poliza) {
        if (ConnectionUtil.isNetworkConnected(this)) {
            DetalleHogarUtil.Companion.getDetallePoliza(this, poliza.getPoliza(), poliza.getInciso(), new DetalleHogarUtil.DetalleHogarCallback() {
                @Override
                public void onPreExecute() {
                    mostrarProgressDialog(R.string.msg_welcomeinformation);
                }

                @Override
                public void onComplete(@NonNull DetalleHogarEntity detalle) {
                    if (!isFinishing()){
                        ocultarProgressDialog();
                        abrirDetalle(poliza, detalle, true);
                    }
                }

                @Override
                public void onError(@Nullable String message) {
                    if (!isFinishing()){
                        ocultarProgressDialog();
                        // Local storage was already tried before this call, so an error only shows
                        // a snackbar that stays until dismissed, plus an analytics event.
                        Utilities.mostrarSnackbar(getMRecyclerView(), R.string.nodisponible, Snackbar.LENGTH_INDEFINITE, R.string.btnAceptar, null);
                        sendCustomEventGoogleAnalytics("error_hogar_consulta_poliza", message != null ? message : "Sin mensaje de error");
                    }
                }
            });

        } else {
            // Offline there is nothing else to try, because the local lookup has already returned
            // nothing.
            Utilities.mostrarSnackbar(getMRecyclerView(), R.string.error_no_connection_internet, Snackbar.LENGTH_INDEFINITE, R.string.btnAceptar, null);
        }
    }

    private void abrirDetalle(Poliza poliza, DetalleHogarEntity detalle, boolean esExtra){
        Bundle extras = new Bundle();
        // The detail screen receives the policy as a Parcelable under the DATA_POLIZA key.
        extras.putParcelable(AppConstants.DataKeys.DATA_POLIZA, poliza);
        Intent i = new Intent(this, PolicyDetailActivity.class);
        i.putExtras(extras);
        startActivity(i);
    }


    @Override
    public void onClick(View v) {
        // The view is checked for null and for the claim button's id before acting. The phone URI
        // comes from a string resource and is handed to llamarTelefono after the analytics event
        // is sent.
        if (v != null && v.getId() == R.id.siniestro) {
            sendEventGoogleAnalytics("Button", "Click", getString(R.string.gareportarsiniestrohomehogar));
                Uri uri = Uri.parse(getString(R.string.uriReportCarSinister911));
                llamarTelefono(uri);
        }

    }
}
