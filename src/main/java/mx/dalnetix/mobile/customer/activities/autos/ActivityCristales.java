/*
 * Runs a three-step wizard for reporting a car glass claim and submits it. onCreate reads policy
 * data from the Intent extras and shows step one. Each step fragment calls back through
 * ClaimStepListener, and the matching onPaso...Completado method stores its answers in fields,
 * advances the progress indicator and shows the next fragment. The callback for step three sends
 * everything through ClaimsTracking. The fields are the state shared across steps, so each later
 * step relies on earlier callbacks having filled them.
 */
package mx.dalnetix.mobile.customer.activities.autos;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.gmm.StepActivity;
import mx.dalnetix.mobile.customer.fragments.autos.FragmentCristalesPaso1;
import mx.dalnetix.mobile.customer.fragments.autos.FragmentCristalesPaso2;
import mx.dalnetix.mobile.customer.fragments.autos.FragmentCristalesPaso3;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.dialog.autos.DialogConfirmacionCristales;
import mx.dalnetix.mobile.customer.util.ent.CristalTipo;
import mx.dalnetix.mobile.customer.ws.auto.ClaimsTracking;
import mx.dalnetix.mobile.ws.dto.proveedores.Cristalera;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityCristales extends StepActivity implements ClaimStepListener {
  private final String TAG;
  private String poliza;

  private String inciso;

  private String tipoPoliza;

  private String modelo;

  private String marca;

  private String placa;

  private String vence;

  /**
   * Set to an empty list in the constructor, so it is never null even before step two runs.
   */
  private ArrayList<CristalTipo> cristales;

  private String fecha;

  private String telefono;

  private String tipoTelefono;

  private boolean blindado;

  private Cristalera cristalera;

  public ActivityCristales() {
    TAG = "ReporteCristales";
    cristales = new ArrayList<>();
  }

  /**
   * Sends the collected report. The listener shows a progress dialog before the call, and on
   * success or error it touches the UI only while the activity is still visible.
   */
  private final void enviarSolicitud() {
    ClaimsTracking.CristalReporteListener listener = new ClaimsTracking.CristalReporteListener() {
      @Override
      public void onReporteOk(String numeroSiniestro) {
        Intrinsics.checkNotNullParameter(numeroSiniestro, "numeroSiniestro");
        if (ActivityCristales.this.isActivityVisible()) {
          ActivityCristales.this.ocultarProgressDialog();
          ActivityCristales.this.sendEventGoogleAnalytics(R.string.analytics_reporte_cristales_ok);
          ActivityCristales.this.sendEventGoogleAnalytics(R.string.analytics_reporte_cristales_pantalla4_ok);
          DialogConfirmacionCristales.CristalesDialogFactory dialogFactory = DialogConfirmacionCristales.Companion;
          FragmentManager supportFragmentManager = ActivityCristales.this.getSupportFragmentManager();
          Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
          String direccion = ActivityCristales.this.cristalera.getDireccion();
          Intrinsics.checkNotNullExpressionValue(direccion, "cristalera!!.direccion");
          String telefono1 = ActivityCristales.this.cristalera.getTelefono1();
          Intrinsics.checkNotNullExpressionValue(telefono1, "cristalera!!.telefono1");
          String latitud = ActivityCristales.this.cristalera.getLatitud();
          Intrinsics.checkNotNullExpressionValue(latitud, "cristalera!!.latitud");
          // The shop's latitude and longitude arrive as strings and are parsed to doubles for the
          // confirmation dialog. A non-numeric value makes parseDouble throw
          // NumberFormatException.
          double latitudValor = Double.parseDouble(latitud);
          String longitud = ActivityCristales.this.cristalera.getLongitud();
          Intrinsics.checkNotNullExpressionValue(longitud, "cristalera!!.longitud");
          // The confirmation dialog receives the claim number returned by the service, an empty
          // second text, and the shop's address, phone and coordinates.
          dialogFactory.show(supportFragmentManager, numeroSiniestro, "", direccion, telefono1, latitudValor, Double.parseDouble(longitud));
        }

      }

      @Override
      public void onPreExecute() {
        ActivityCristales.this.mostrarProgressDialog(R.string.msg_welcomeinformation);
      }

      @Override
      public void onError(String error) {
        if (ActivityCristales.this.isActivityVisible()) {
          ActivityCristales.this.ocultarProgressDialog();
          Toast toast = Toast.makeText((Context)ActivityCristales.this, ActivityCristales.this.getString(R.string.serviceUnaviable), Toast.LENGTH_SHORT);
          toast.show();
          ActivityCristales.this.sendEventGoogleAnalytics(R.string.analytics_reporte_cristales_error);
        }

      }
    };
    // Uses fields set by all three steps: date and phone data from step one, the glass list and
    // armored flag from step two, and the shop from step three.
    ClaimsTracking.Companion.enviarSolicitudCristales(
            poliza,
            inciso,
            fecha,
            telefono,
            tipoTelefono,
            cristales,
            blindado,
            cristalera,
            listener
    );
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    try {
      Bundle extras = this.getIntent().getExtras();
      // Missing extras throw here. The exception is caught and logged, which leaves poliza null,
      // so the null check further down then throws.
      Intrinsics.checkNotNull(extras);
      poliza = extras.getString("poliza");
      inciso = extras.getString("inciso");
      // Optional values default to an empty string. poliza and inciso have no default and stay
      // null when absent.
      tipoPoliza = extras.getString("tipoPoliza", "");
      modelo = extras.getString("modelo", "");
      marca = extras.getString("marca", "");
      placa = extras.getString("placa", "");
      vence = extras.getString("vence", "");
    } catch (Exception e) {
      Log.e("Error", "Error", e);
    }

    // Three steps in total, one for each of the three step fragments shown later.
    this.setTotalPasos(3);
    ActionBar supportActionBar = this.getSupportActionBar();
    Intrinsics.checkNotNull(supportActionBar);
    supportActionBar.setTitle((CharSequence)this.getString(R.string.title_activity_reporte_cristales));
    FragmentManager supportFragmentManager = this.getSupportFragmentManager();
    FragmentCristalesPaso1.Factory factory = FragmentCristalesPaso1.Companion;
    String poliza = this.poliza;
    Intrinsics.checkNotNull(poliza);
    String modelo = this.modelo;
    Intrinsics.checkNotNull(modelo);
    String marca = this.marca;
    Intrinsics.checkNotNull(marca);

    // Step one is placed with Utilities.replaceFragment, while the later steps go through
    // mostrarFragment.
    Utilities.replaceFragment(
            supportFragmentManager,
            factory.init(
                    poliza, modelo, marca, (ClaimStepListener)this
            ),
            mx.dalnetix.mobile.customer.R.id.frameFragment
    );
    this.showCurrentProgress();
  }

  @Override
  public void onPasoUnoCompletado(String fecha, String telefono, String tipo) {
    Intrinsics.checkNotNullParameter(fecha, "fecha");
    Intrinsics.checkNotNullParameter(telefono, "telefono");
    Intrinsics.checkNotNullParameter(tipo, "tipo");
    this.fecha = fecha;
    this.telefono = telefono;
    this.tipoTelefono = tipo;
    // Completing step one moves the indicator to 2 and refreshes it before the step-two fragment
    // is shown.
    this.setCurrentStep(2);
    this.showCurrentProgress();
    FragmentCristalesPaso2.Factory factory = FragmentCristalesPaso2.Companion;
    String poliza = this.poliza;
    Intrinsics.checkNotNull(poliza);
    String modelo = this.modelo;
    Intrinsics.checkNotNull(modelo);
    String marca = this.marca;
    Intrinsics.checkNotNull(marca);
    this.mostrarFragment(factory.init(poliza, modelo, marca, (ClaimStepListener)this), null, true);
  }

  @Override
  public void onPasoDosCompletado(List<? extends CristalTipo> cristales, boolean blindado) {
    Intrinsics.checkNotNullParameter(cristales, "cristales");
    this.blindado = blindado;
    // Copies the list, so later changes to the caller's list do not change the stored selection.
    this.cristales = new ArrayList<>((Collection<? extends CristalTipo>)cristales);
    this.setCurrentStep(3);
    this.showCurrentProgress();
    this.mostrarFragment(FragmentCristalesPaso3.Companion.init((ClaimStepListener)this), null, true);
  }

  @Override
  public void onPasoTresCompletado(Cristalera cristalera) {
    Intrinsics.checkNotNullParameter(cristalera, "cristalera");
    this.cristalera = cristalera;
    // Choosing a shop is the last step, so the report is sent right away.
    this.enviarSolicitud();
  }
}
