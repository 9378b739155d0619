/*
 * Loads and shows the details of one auto policy, trying the web service first and falling back to
 * locally stored data. obtenerDetallePoliza chooses the source based on network state, and calls
 * obtenerDetallePolizaLocal on a service error or when there is no connection. Whichever source
 * succeeds stores the Policy in detalle and calls updateView, which passes it to the detail and
 * tools fragments when they exist. The callbacks skip all UI work once the activity is finishing.
 */
package mx.dalnetix.mobile.customer.activities.autos;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.drawer.PolizaDetailActivity;
import app.tabs.BaseDetailFragment;
import app.tabs.PolicyDetailFragment;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.tasks.InfoLocalTask;
import mx.dalnetix.mobile.customer.util.tasks.PolicyListener;
import mx.dalnetix.mobile.customer.ws.auto.DetalleAutoUtils;
import mx.dalnetix.myaxa.myaxacore.ws.autos.Policy;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.RelacionSocioComercial;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDetalleAuto extends PolizaDetailActivity {
  private Policy detalle;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.configurarDatos("auto", R.color.colorauto);
  }

  @Override
  protected void obtenerDetallePoliza(String poliza, String inciso) {
    Intrinsics.checkNotNullParameter(poliza, "poliza");
    Intrinsics.checkNotNullParameter(inciso, "inciso");
    if (ConnectionUtil.isNetworkConnected(this)) {
      DetalleAutoUtils.Companion.getDetallePoliza((Context)this, poliza, inciso, new DetalleAutoUtils.DetalleAutoCallback() {
        @Override
        public void onPreExecute() {
          ActivityDetalleAuto.this.mostrarProgressDialog(R.string.msg_welcomeinformation);
        }

        @Override
        public void onDetalleResponse(Policy detalle) {
          Intrinsics.checkNotNullParameter(detalle, "detalle");
          // The response may arrive after the user has left the screen. Checking isFinishing keeps
          // the code from touching the dialogs and fragments of an activity that is being torn
          // down.
          if (!ActivityDetalleAuto.this.isFinishing()) {
            ActivityDetalleAuto.this.ocultarProgressDialog();
            ActivityDetalleAuto.this.detalle = detalle;
            ActivityDetalleAuto.this.updateView();
          }

        }

        @Override
        public void onError(String error) {
          if (!ActivityDetalleAuto.this.isFinishing()) {
            ActivityDetalleAuto.this.ocultarProgressDialog();
            // The not-found snackbar is shown before the local fallback starts, so the user sees
            // it even if local data then loads.
            Utilities.mostrarSnackbar(ActivityDetalleAuto.this.getLayoutGeneral(), "No se encontró la poliza", 0, R.string.btnAceptar, null);
            ActivityDetalleAuto.this.sendEventGoogleAnalytics(R.string.analytics_detalle_poliza_auto_error);
            String mensaje;
            // A null error is replaced by a fixed text, so the analytics event always carries a
            // message.
            if (error == null) {
              mensaje = "Sin mensaje de error";
            } else {
              mensaje = error;
            }

            ActivityDetalleAuto.this.sendCustomEventGoogleAnalytics("error_autos_consulta_poliza", mensaje);
            // Fall back to the locally stored policy data
            ActivityDetalleAuto.this.obtenerDetallePolizaLocal(poliza, inciso);
          }

        }
      });
    } else {
      // Without a connection the service is not called at all. The user is told, and the local
      // copy is loaded instead.
      Utilities.mostrarSnackbar(this.getLayoutGeneral(), R.string.sinconexion, 0, R.string.btnAceptar, null);
      this.obtenerDetallePolizaLocal(poliza, inciso);
    }

  }

  protected void obtenerDetallePolizaLocal(String poliza, String inciso) {
    Intrinsics.checkNotNullParameter(poliza, "poliza");
    Intrinsics.checkNotNullParameter(inciso, "inciso");
    // The local lookup reports through its own listener and also shows the progress dialog first.
    InfoLocalTask.Companion.getDetalleAuto((Context)this, poliza, inciso, new PolicyListener() {
      @Override
      public void onPreExecute() {
        ActivityDetalleAuto.this.mostrarProgressDialog(R.string.msg_welcomeinformation);
      }

      @Override
      public void onComplete(Policy response) {
        if (!ActivityDetalleAuto.this.isFinishing()) {
          ActivityDetalleAuto.this.ocultarProgressDialog();
          // A null result leaves nothing to show, so the snackbar stays until the user acts, and
          // its button navigates back.
          if (response != null) {
            ActivityDetalleAuto.this.detalle = response;
            ActivityDetalleAuto.this.updateView();
          } else {
            View layoutGeneral = ActivityDetalleAuto.this.getLayoutGeneral();
            Utilities.mostrarSnackbar(layoutGeneral, R.string.error_connection, Snackbar.LENGTH_INDEFINITE, R.string.btnAceptar,
                    view -> ActivityDetalleAuto.this.onBackPressed());
          }
        }

      }
    });
  }

  /**
   * Requires detalle to be set, and both callers assign it just before calling. Each fragment is
   * optional and is updated only when present, together with the corporate relation from the
   * superclass.
   */
  protected void updateView() {
    BaseDetailFragment movilidadFragment = this.getFragmentDetalle();
    if (movilidadFragment != null) {
      Policy poliza = this.detalle;
      Intrinsics.checkNotNull(poliza);
      movilidadFragment.actualizarDatos(poliza, this.getDetalleCorporate());
    }

    PolicyDetailFragment fragmentHerramientas = this.getFragmentHerramientas();
    if (fragmentHerramientas != null) {
      Policy poliza = this.detalle;
      Intrinsics.checkNotNull(poliza);
      RelacionSocioComercial detalleCorporate = this.getDetalleCorporate();
      String socioComercial = this.getSocioComercial();
      // When no business partner name is set, a fixed default name is passed to the tools
      // fragment.
      if (socioComercial == null) {
        socioComercial = "AXA";
      }

      fragmentHerramientas.actualizarDatos(poliza, detalleCorporate, socioComercial);
    }

  }
}
