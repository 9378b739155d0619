/*
 * Life-policy detail screen built on PolizaDetailActivity. When the network is up, it fetches the
 * policy and subpart detail through DetalleVidaUtil. If there is no connection or that fetch
 * fails, it shows a snackbar and falls back to the locally stored copy through InfoLocalTask.
 * Either successful path stores the Response in detalle and calls updateView, which pushes it,
 * together with the corporate relation, into whichever detail and tools fragments exist. Every
 * callback checks isFinishing before touching the UI, so results that arrive after the screen
 * closes are dropped.
 */
package mx.dalnetix.mobile.customer.activities.vida;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;

import app.drawer.PolizaDetailActivity;
import app.tabs.BaseDetailFragment;
import app.tabs.PolicyDetailFragment;
import kotlin.jvm.internal.Intrinsics;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.tasks.InfoLocalTask;
import mx.dalnetix.mobile.customer.util.tasks.VidaResponseListener;
import mx.dalnetix.mobile.customer.ws.vida.DetalleVidaUtil;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.RelacionSocioComercial;
import mx.dalnetix.myaxa.myaxacore.ws.vida.Response;

public final class ActivityDetalleVida extends PolizaDetailActivity {
    /**
     * Last loaded policy detail. It is written only by the fetch callbacks, and updateView
     * requires it to be non-null.
     */
    private Response detalle;

    @Override
    protected void obtenerDetallePoliza(final String poliza, final String inciso) {
        // These Kotlin checks throw immediately when either argument is null.
        Intrinsics.checkNotNullParameter(poliza, "poliza");
        Intrinsics.checkNotNullParameter(inciso, "inciso");
        // The online branch returns after scheduling the request. Only the offline case reaches
        // the snackbar and local lookup below.
        if (ConnectionUtil.isNetworkConnected(this)) {
            DetalleVidaUtil.Companion.getDetalleVida(this, poliza, inciso, new DetalleVidaUtil.DetalleVidaCallback() {
                public void onComplete(final Response detalle) {
                    Intrinsics.checkNotNullParameter(detalle, "detalle");
                    // Skips UI work once the activity is finishing, since the callback may arrive
                    // after the user has left.
                    if (!isFinishing()) {
                        ActivityDetalleVida.this.ocultarProgressDialog();
                        ActivityDetalleVida.this.detalle = detalle;
                        ActivityDetalleVida.this.updateView();
                    }
                }
                // On a failed fetch it hides the progress dialog, warns the user, and logs an
                // analytics event. It then tries the local copy and sends a custom event whose
                // text is the error message, or a fixed placeholder when that is null.
                public void onError(final @Nullable String error) {
                    if (!isFinishing()) {
                        ActivityDetalleVida.this.ocultarProgressDialog();
                        Utilities.mostrarSnackbar(ActivityDetalleVida.this.getLayoutGeneral(), "No se encontró la poliza", Snackbar.LENGTH_LONG, R.string.btnAceptar, null);
                        ActivityDetalleVida.this.sendEventGoogleAnalytics(R.string.analytics_detalle_poliza_vida_error);
                        ActivityDetalleVida.this.obtenerDetallePolizaLocal(poliza, inciso);
                        ActivityDetalleVida.this.sendCustomEventGoogleAnalytics("error_vida_consulta_poliza", error == null ? "Sin mensaje de error" : error);
                    }
                }
                // Shows the progress dialog before the request. onComplete and onError hide it
                // again.
                public void onPreExecute() {
                    ActivityDetalleVida.this.mostrarProgressDialog(R.string.msg_welcomeinformation);
                }
            });
            return;
        }
        Utilities.mostrarSnackbar(getLayoutGeneral(), R.string.sinconexion, Snackbar.LENGTH_LONG, R.string.btnAceptar, null);
        obtenerDetallePolizaLocal(poliza, inciso);
    }

    protected void obtenerDetallePolizaLocal(final String poliza, final String inciso) {
        Intrinsics.checkNotNullParameter(poliza, "poliza");
        Intrinsics.checkNotNullParameter(inciso, "inciso");
        // Local lookup. A non-null result is handled like a network success. A null result shows
        // an indefinite connection-error snackbar whose action goes back, leaving the screen.
        InfoLocalTask.Companion.getDetalleVida(this, poliza, inciso, new VidaResponseListener() {
            public void onComplete(final @Nullable Response detalle) {
                if (!isFinishing()) {
                    ActivityDetalleVida.this.ocultarProgressDialog();
                    if (detalle != null) {
                        ActivityDetalleVida.this.detalle = detalle;
                        ActivityDetalleVida.this.updateView();
                    } else {
                        final View view = ActivityDetalleVida.this.getLayoutGeneral();
                        final ActivityDetalleVida detalleVida = ActivityDetalleVida.this;
                        Utilities.mostrarSnackbar(view, R.string.error_connection, Snackbar.LENGTH_INDEFINITE, R.string.btnAceptar, clicked -> {
                            Intrinsics.checkNotNullParameter(detalleVida, "this$0");
                            detalleVida.onBackPressed();
                        });
                    }
                }
            }
            public void onPreExecute() {
                ActivityDetalleVida.this.mostrarProgressDialog(R.string.msg_welcomeinformation);
            }
        });
    }

    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the "vida" line key and colour to the base class after the base onCreate has run.
        configurarDatos("vida", R.color.colorvida);
    }

    /**
     * Each fragment is updated only if the base class currently holds it. For any present
     * fragment, checkNotNull throws if detalle or the corporate relation is still null.
     */
    protected void updateView() {
        final BaseDetailFragment fragment = getFragmentDetalle();
        if (fragment != null) {
            Response response = detalle;
            Intrinsics.checkNotNull(response);
            RelacionSocioComercial corporate = getDetalleCorporate();
            Intrinsics.checkNotNull(corporate);
            fragment.actualizarDatos(response, corporate);
        }
        final PolicyDetailFragment fragmentHerramientas = getFragmentHerramientas();
        if (fragmentHerramientas != null) {
            Response response = detalle;
            Intrinsics.checkNotNull(response);
            RelacionSocioComercial corporate = getDetalleCorporate();
            Intrinsics.checkNotNull(corporate);
            final String socioComercial = getSocioComercial();
            // When no socio comercial is set, the tools fragment receives a fixed default name.
            fragmentHerramientas.actualizarDatos(response, corporate, socioComercial == null ? "AXA" : socioComercial);
        }
    }
}
