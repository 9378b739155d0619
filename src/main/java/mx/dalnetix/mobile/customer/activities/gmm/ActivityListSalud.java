/*
 * Shows the user's health policy list and opens a policy's detail screen when a row is tapped. A
 * tap first asks InfoLocalTask for detail stored on the device. If it finds some, the detail
 * screen opens at once; if not, obtenerDetallePoliza fetches it through DetalleSaludUtils and
 * reports failures in a snackbar and an analytics event. Each lookup shows the progress dialog in
 * onPreExecute and hides it on completion. onCreate builds the screen and routes both buttons to
 * onClick, which opens ActivityGmmHome.
 */
package mx.dalnetix.mobile.customer.activities.gmm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Collection;

import app.binding.ActivityListSaludBinding;
import app.drawer.BasePolizaListActivity;
import kotlin.jvm.internal.Intrinsics;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.ent.PolizaList;
import mx.dalnetix.mobile.customer.util.tasks.InfoLocalTask;
import mx.dalnetix.mobile.customer.util.tasks.PolizaAseguradosGmmListener;
import mx.dalnetix.mobile.customer.ws.salud.DetalleSaludUtils;
import mx.dalnetix.mobile.model.BusinessLine;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.gmm.model.AseguradoGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm;

public final class ActivityListSalud extends BasePolizaListActivity implements View.OnClickListener {
    /**
     * Assigned once in onCreate from the inflated layout. Every later read repeats the
     * Kotlin-style null check, which throws before any use if the field were unset.
     */
    private ActivityListSaludBinding binding;

    /**
     * Only the policy travels to ActivityDetalleSalud, as a Parcelable under DATA_POLIZA. Fetched
     * detail is never passed along, so the detail screen must obtain it itself.
     */
    private final void abrirDetalle(Poliza poliza) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(AppConstants.DataKeys.DATA_POLIZA, poliza);
        Intent intent = new Intent(this, ActivityDetalleSalud.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Needs a connection; offline it only shows the no-connection snackbar at the end. A null
     * policy number or inciso makes the checkNotNull calls throw before any request is sent.
     */
    protected void obtenerDetallePoliza(Poliza poliza) {
        Intrinsics.checkNotNullParameter(poliza, "poliza");
        if (ConnectionUtil.isNetworkConnected(this)) {
            DetalleSaludUtils.Companion companion = DetalleSaludUtils.Companion;
            String numeroPoliza = poliza.getPoliza();
            Intrinsics.checkNotNullExpressionValue(numeroPoliza, "poliza.poliza");
            String inciso = poliza.getInciso();
            Intrinsics.checkNotNullExpressionValue(inciso, "poliza.inciso");
            companion.getDetalleSalud(this, numeroPoliza, inciso, new DetalleSaludUtils.DetalleSaludCallback() {
                @Override
                public void onComplete(PolizaAseguradosGmm detalle) {
                    Intrinsics.checkNotNullParameter(detalle, "detalle");
                    // The result can arrive after the activity has started finishing. In that case
                    // it skips all UI work, so neither the dialog nor the detail screen is
                    // touched.
                    if (ActivityListSalud.this.isFinishing()) {
                        return;
                    }
                    ActivityListSalud.this.ocultarProgressDialog();
                    // The detail screen opens even when the policy has no insured people. That
                    // case is only recorded afterwards as an analytics event.
                    ActivityListSalud.this.abrirDetalle(poliza);
                    Collection<AseguradoGmm> asegurados = detalle.getAsegurados();
                    // A null collection and an empty one are treated the same: both count as
                    // having no insured people.
                    boolean hasAsegurados = true;
                    if (asegurados == null || asegurados.isEmpty()) {
                        hasAsegurados = false;
                    }
                    if (hasAsegurados) {
                        return;
                    }
                    ActivityListSalud.this.sendCustomEventGoogleAnalytics("error_gmm_poliza_sin_asegurados", "Sin asegurados");
                }

                @Override
                public void onPreExecute() {
                    ActivityListSalud.this.mostrarProgressDialog(R.string.msg_welcomeinformation);
                }

                @Override
                public void onError(String message) {
                    if (ActivityListSalud.this.isFinishing()) {
                        return;
                    }
                    ActivityListSalud.this.ocultarProgressDialog();
                    // The snackbar hangs on the recycler view and stays until the accept button is
                    // pressed. The service's error message is sent as the analytics label.
                    Utilities.mostrarSnackbar(ActivityListSalud.this.getMRecyclerView(), R.string.polizaNoDisponibles, Snackbar.LENGTH_INDEFINITE, R.string.btnAceptar, null);
                    ActivityListSalud.this.sendCustomEventGoogleAnalytics("error_gmm_consulta_poliza", message);
                }
            });
            return;
        }
        Utilities.mostrarSnackbar(getMRecyclerView(), R.string.error_no_connection_internet, Snackbar.LENGTH_INDEFINITE, R.string.btnAceptar, null);
    }

    // Uses the locally stored detail when available; otherwise requests it from the service.
    @Override
    public void onAdapterItemClick(final int i) {
        // The list is asserted non-null. The adapter index must be in range, or get throws
        // IndexOutOfBoundsException.
        ArrayList<PolizaList> listaPolizas = getListaPolizas();
        Intrinsics.checkNotNull(listaPolizas);
        Object item = listaPolizas.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "listaPolizas!![index]");
        PolizaList polizaList = (PolizaList) item;
        InfoLocalTask.Companion companion = InfoLocalTask.Companion;
        String poliza = polizaList.getPoliza();
        Intrinsics.checkNotNullExpressionValue(poliza, "poliza.poliza");
        String inciso = polizaList.getInciso();
        Intrinsics.checkNotNullExpressionValue(inciso, "poliza.inciso");
        companion.getDetalleSalud(this, poliza, inciso, new PolizaAseguradosGmmListener() {
            @Override
            public void onComplete(PolizaAseguradosGmm gmm) {
                if (ActivityListSalud.this.isFinishing()) {
                    return;
                }
                ActivityListSalud.this.ocultarProgressDialog();
                // A null result means nothing is stored locally, so it falls back to the network
                // fetch. The local dialog is hidden first, and obtenerDetallePoliza then shows its
                // own in onPreExecute. The PolizaList entry is passed where a Poliza is expected.
                if (gmm != null) {
                    ActivityListSalud.this.abrirDetalle(polizaList);
                } else {
                    ActivityListSalud.this.obtenerDetallePoliza(polizaList);
                }
            }

            @Override
            public void onPreExecute() {
                ActivityListSalud.this.mostrarProgressDialog(R.string.msg_welcomeinformation);
            }
        });
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this, ActivityGmmHome.class);
        // A null view gives a null id, so no DATA_TIPO extra is added but ActivityGmmHome still
        // starts.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        // Example: a tap on siniestro sends MENU_HOME, a tap on btnAsistencia sends
        // MENU_ASISTENCIA, and any other id sends no type.
        if (viewId == null || viewId.intValue() != R.id.siniestro) {
            if (viewId != null && viewId.intValue() == R.id.btnAsistencia) {
                intent.putExtra(AppConstants.DataKeys.DATA_TIPO, ActivityGmmHome.Companion.getMENU_ASISTENCIA());
            }
        } else {
            intent.putExtra(AppConstants.DataKeys.DATA_TIPO, ActivityGmmHome.Companion.getMENU_HOME());
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must be stored before the checks below read this.binding. Inflation already
        // succeeded here, so those checks cannot fail at this point.
        ActivityListSaludBinding inflated = ActivityListSaludBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.binding = inflated;
        ActivityListSaludBinding boundBinding = null;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflated = null;
        }
        setContentView(inflated.getRoot());
        // The inflated layout must contain drawer_layout as a DrawerLayout. Otherwise the null
        // check throws or the cast fails.
        View drawerView = findViewById(R.id.drawer_layout);
        Intrinsics.checkNotNullExpressionValue(drawerView, "findViewById(R.id.drawer_layout)");
        configurarDrawerLayout((DrawerLayout) drawerView);
        configurarVistas();
        checkBusinessLineMessage(BusinessLine.salud);
        ActivityListSaludBinding visibilityBinding = this.binding;
        if (visibilityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            visibilityBinding = null;
        }
        // 0 is View.VISIBLE, so the assistance button is always shown on this screen.
        visibilityBinding.btnAsistencia.setVisibility(0);
        ActivityListSaludBinding siniestroBinding = this.binding;
        if (siniestroBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            siniestroBinding = null;
        }
        // Both buttons share this activity as their listener, and onClick tells them apart by view
        // id.
        siniestroBinding.siniestro.setOnClickListener(this);
        ActivityListSaludBinding asistenciaBinding = this.binding;
        if (asistenciaBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            boundBinding = asistenciaBinding;
        }
        boundBinding.btnAsistencia.setOnClickListener(this);
    }
}
