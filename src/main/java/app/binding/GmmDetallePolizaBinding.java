/*
 * Gives typed access to the views of the GMM policy detail layout: a LinearLayout container for
 * the insured people and thirteen labels for the policy data. inflate builds the layout detached,
 * adds it to the parent if asked, then calls bind. bind finds each child by ID in the order the
 * fields are declared and throws at the first one it cannot find. Because the constructor is
 * private and only bind calls it, every field of a returned instance is non-null. Callers fill the
 * labels and container themselves; nothing here sets text.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.dalnetix.mobile.customer.R;
import androidx.viewbinding.ViewBindings;

public final class GmmDetallePolizaBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout layoutAsegurados;

  @NonNull
  public final TextView lblAsegurado;

  @NonNull
  public final TextView lblCertificado;

  @NonNull
  public final TextView lblCoaseguro;

  @NonNull
  public final TextView lblContratante;

  @NonNull
  public final TextView lblDeducible;

  @NonNull
  public final TextView lblEstatus;

  @NonNull
  public final TextView lblEstatusTexto;

  @NonNull
  public final TextView lblFechaFinVigencia;

  @NonNull
  public final TextView lblNivel;

  @NonNull
  public final TextView lblPlan;

  @NonNull
  public final TextView lblPoliza;

  @NonNull
  public final TextView lblProducto;

  @NonNull
  public final TextView lblSumaAsegurada;

  /**
   * Private so that the null checks in bind are the only way to build an instance.
   */
  private GmmDetallePolizaBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layoutAsegurados, @NonNull TextView lblAsegurado,
      @NonNull TextView lblCertificado, @NonNull TextView lblCoaseguro,
      @NonNull TextView lblContratante, @NonNull TextView lblDeducible,
      @NonNull TextView lblEstatus, @NonNull TextView lblEstatusTexto,
      @NonNull TextView lblFechaFinVigencia, @NonNull TextView lblNivel,
      @NonNull TextView lblPlan, @NonNull TextView lblPoliza, @NonNull TextView lblProducto,
      @NonNull TextView lblSumaAsegurada) {
    this.rootView = rootView;
    this.layoutAsegurados = layoutAsegurados;
    this.lblAsegurado = lblAsegurado;
    this.lblCertificado = lblCertificado;
    this.lblCoaseguro = lblCoaseguro;
    this.lblContratante = lblContratante;
    this.lblDeducible = lblDeducible;
    this.lblEstatus = lblEstatus;
    this.lblEstatusTexto = lblEstatusTexto;
    this.lblFechaFinVigencia = lblFechaFinVigencia;
    this.lblNivel = lblNivel;
    this.lblPlan = lblPlan;
    this.lblPoliza = lblPoliza;
    this.lblProducto = lblProducto;
    this.lblSumaAsegurada = lblSumaAsegurada;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GmmDetallePolizaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for its layout params but not attached, so root is
    // the ScrollView itself; attaching with a null parent would fail, so attachToParent true needs
    // a parent.
    View root = inflater.inflate(R.layout.fragment_gmm_detalle_poliza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmmDetallePolizaBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left on the view that failed, and the lookup order
    // decides which one is reported; e.g. if lblPlan and lblPoliza are both missing, lblPlan is
    // named because it is checked first.
    missingId: {
      id = R.id.layoutAsegurados;
      LinearLayout layoutAsegurados = ViewBindings.findChildViewById(rootView, id);
      if (layoutAsegurados == null) {
        break missingId;
      }

      id = R.id.lblAsegurado;
      TextView lblAsegurado = ViewBindings.findChildViewById(rootView, id);
      if (lblAsegurado == null) {
        break missingId;
      }

      id = R.id.lblCertificado;
      TextView lblCertificado = ViewBindings.findChildViewById(rootView, id);
      if (lblCertificado == null) {
        break missingId;
      }

      id = R.id.lblCoaseguro;
      TextView lblCoaseguro = ViewBindings.findChildViewById(rootView, id);
      if (lblCoaseguro == null) {
        break missingId;
      }

      id = R.id.lblContratante;
      TextView lblContratante = ViewBindings.findChildViewById(rootView, id);
      if (lblContratante == null) {
        break missingId;
      }

      id = R.id.lblDeducible;
      TextView lblDeducible = ViewBindings.findChildViewById(rootView, id);
      if (lblDeducible == null) {
        break missingId;
      }

      id = R.id.lblEstatus;
      TextView lblEstatus = ViewBindings.findChildViewById(rootView, id);
      if (lblEstatus == null) {
        break missingId;
      }

      id = R.id.lblEstatusTexto;
      TextView lblEstatusTexto = ViewBindings.findChildViewById(rootView, id);
      if (lblEstatusTexto == null) {
        break missingId;
      }

      id = R.id.lblFechaFinVigencia;
      TextView lblFechaFinVigencia = ViewBindings.findChildViewById(rootView, id);
      if (lblFechaFinVigencia == null) {
        break missingId;
      }

      id = R.id.lblNivel;
      TextView lblNivel = ViewBindings.findChildViewById(rootView, id);
      if (lblNivel == null) {
        break missingId;
      }

      id = R.id.lblPlan;
      TextView lblPlan = ViewBindings.findChildViewById(rootView, id);
      if (lblPlan == null) {
        break missingId;
      }

      id = R.id.lblPoliza;
      TextView lblPoliza = ViewBindings.findChildViewById(rootView, id);
      if (lblPoliza == null) {
        break missingId;
      }

      id = R.id.lblProducto;
      TextView lblProducto = ViewBindings.findChildViewById(rootView, id);
      if (lblProducto == null) {
        break missingId;
      }

      id = R.id.lblSumaAsegurada;
      TextView lblSumaAsegurada = ViewBindings.findChildViewById(rootView, id);
      if (lblSumaAsegurada == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so this binding only works on a layout whose top view is a
      // ScrollView.
      return new GmmDetallePolizaBinding((ScrollView) rootView, layoutAsegurados, lblAsegurado,
          lblCertificado, lblCoaseguro, lblContratante, lblDeducible, lblEstatus, lblEstatusTexto,
          lblFechaFinVigencia, lblNivel, lblPlan, lblPoliza, lblProducto, lblSumaAsegurada);
    }
    // The numeric ID is turned into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
