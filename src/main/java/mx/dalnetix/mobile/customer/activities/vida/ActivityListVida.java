/*
 * Life-policy list screen built on BasePolizaListActivity. Tapping a policy first looks for a
 * locally stored detail. If one exists, the detail screen opens at once. Otherwise the detail is
 * fetched over the network, and the detail screen opens only when that fetch succeeds. onCreate
 * inflates the view binding and hands the drawer to the base class. It also wires a call button to
 * a fixed phone number and a token button that opens ActivityToken themed for "vida".
 */
package mx.dalnetix.mobile.customer.activities.vida;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import app.binding.ActivityListBinding;
import app.drawer.BasePolizaListActivity;
import kotlin.jvm.internal.Intrinsics;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.token.ActivityToken;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.ent.PolizaList;
import mx.dalnetix.mobile.customer.util.tasks.InfoLocalTask;
import mx.dalnetix.mobile.customer.util.tasks.VidaResponseListener;
import mx.dalnetix.mobile.customer.ws.vida.DetalleVidaUtil;
import mx.dalnetix.mobile.model.BusinessLine;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.ws.vida.Response;

public final class ActivityListVida extends BasePolizaListActivity {
    /**
     * View binding for the list layout, assigned in onCreate before any click listener can use it.
     */
    private ActivityListBinding binding;

    /**
     * The network fetch here only confirms that the detail is available. Its Response is not
     * passed on, and abrirDetalle receives only the Poliza.
     */
    protected void obtenerDetallePoliza(final Poliza poliza) {
        Intrinsics.checkNotNullParameter(poliza, "poliza");
        if (ConnectionUtil.isNetworkConnected(this)) {
            final DetalleVidaUtil.Companion companion = DetalleVidaUtil.Companion;
            final String numeroPoliza = poliza.getPoliza();
            // Throws if the policy number or subpart is null, before any request is made.
            Intrinsics.checkNotNullExpressionValue(numeroPoliza, "poliza.poliza");
            final String inciso = poliza.getInciso();
            Intrinsics.checkNotNullExpressionValue(inciso, "poliza.inciso");
            companion.getDetalleVida(this, numeroPoliza, inciso, new DetalleVidaUtil.DetalleVidaCallback() {
                public void onComplete(final Response detalle) {
                    Intrinsics.checkNotNullParameter(detalle, "detalle");
                    if (!isFinishing()) {
                        ActivityListVida.this.ocultarProgressDialog();
                        abrirDetalle(poliza);
                    }
                }
                public void onError(final @Nullable String error) {
                    if (!isFinishing()) {
                        ActivityListVida.this.ocultarProgressDialog();
                        // There is no local fallback on this path, since onAdapterItemClick has
                        // already found no local copy. The message stays until dismissed.
                        Utilities.mostrarSnackbar(getMRecyclerView(), R.string.nodisponible, Snackbar.LENGTH_INDEFINITE, R.string.btnAceptar, null);
                        ActivityListVida.this.sendCustomEventGoogleAnalytics("error_vida_consulta_poliza", error == null ? "Sin mensaje de error" : error);
                    }
                }
                public void onPreExecute() {
                    ActivityListVida.this.mostrarProgressDialog(R.string.msg_welcomeinformation);
                }
            });
        } else {
            // When offline, only a snackbar is shown and no detail screen opens.
            Utilities.mostrarSnackbar(getMRecyclerView(), R.string.sinconexion, Snackbar.LENGTH_LONG, R.string.btnAceptar, null);
        }
    }

    /**
     * Reads the tapped entry from the base-class list. The list must be non-null and the index in
     * range, otherwise checkNotNull or get throws.
     */
    public void onAdapterItemClick(final int index) {
        final ArrayList<PolizaList> listaPolizas = getListaPolizas();
        Intrinsics.checkNotNull(listaPolizas);
        final PolizaList poliza = listaPolizas.get(index);
        Intrinsics.checkNotNullExpressionValue(poliza, "listaPolizas!![index]");
        final InfoLocalTask.Companion companion = InfoLocalTask.Companion;
        final String numeroPoliza = poliza.getPoliza();
        Intrinsics.checkNotNullExpressionValue(numeroPoliza, "poliza.poliza");
        final String inciso = poliza.getInciso();
        Intrinsics.checkNotNullExpressionValue(inciso, "poliza.inciso");
        companion.getDetalleVida(this, numeroPoliza, inciso, new VidaResponseListener() {
            public void onComplete(final @Nullable Response detalle) {
                if (!isFinishing()) {
                    ActivityListVida.this.ocultarProgressDialog();
                    // A local hit opens the detail immediately. A miss (null) falls through to the
                    // network fetch.
                    if (detalle != null) {
                        abrirDetalle(poliza);
                    } else {
                        ActivityListVida.this.obtenerDetallePoliza(poliza);
                    }
                }
            }
            public void onPreExecute() {
                ActivityListVida.this.mostrarProgressDialog(R.string.msg_welcomeinformation);
            }
        });
    }

    protected void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The throw branches below do not run, because checkNotNullExpressionValue has already
        // thrown if inflate returned null.
        ActivityListBinding activityListBinding = ActivityListBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(activityListBinding, "inflate(layoutInflater)");
        binding = activityListBinding;
        if (activityListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityListBinding = null;
        }
        this.setContentView(activityListBinding.getRoot());
        // The base class needs the drawer layout from the inflated view to set up navigation.
        final View viewById = findViewById(R.id.drawer_layout);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.drawer_layout)");
        configurarDrawerLayout((DrawerLayout)viewById);
        ActivityListBinding activityListBinding3 = binding;
        if (activityListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityListBinding3 = null;
        }

        // Dials a fixed tel: URI through the base-class llamarTelefono.
        activityListBinding3.usarSeguroLay.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            final Uri parse = Uri.parse("tel:8000000000");
            Intrinsics.checkNotNullExpressionValue(parse, "parse(\"tel:8000000000\")");
            llamarTelefono(parse);
        });
        // Lets the base class show any message configured for the vida business line.
        checkBusinessLineMessage(BusinessLine.vida);
        ActivityListBinding activityListBinding5 = binding;
        if (activityListBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityListBinding5 = null;
        }
        // Replaces this activity's own intent with one for ActivityToken carrying DATA_RAMO
        // "vida", so the token screen applies the vida theme. Afterwards, getIntent on this
        // activity returns that new intent.
        activityListBinding5.layoutToken.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            this.setIntent(new Intent(this, ActivityToken.class));
            this.getIntent().putExtra(AppConstants.DataKeys.DATA_RAMO, "vida");
            this.startActivity(this.getIntent());
        });
    }

    /**
     * Runs configurarVistas each time the screen becomes visible, not just on creation.
     */
    protected void onStart() {
        super.onStart();
        configurarVistas();
    }

    /**
     * Sends the policy to ActivityDetalleVida as a Parcelable under DATA_POLIZA.
     */
    private final void abrirDetalle(final Poliza poliza) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable(AppConstants.DataKeys.DATA_POLIZA, poliza);
        final Intent intent = new Intent(this, ActivityDetalleVida.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
