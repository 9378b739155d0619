/*
 * Holds typed references to the views of the fragment_auto_detalle_poliza layout so callers avoid
 * repeated lookups by id. inflate builds the view tree from that layout and hands its root to
 * bind. bind looks up fifteen child views in a fixed order and wraps them with the root in a new
 * instance only when all of them are found. A missing child stops construction with a
 * NullPointerException naming its resource, so no instance ever holds a null field, and getRoot
 * returns the same LinearLayout that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class AutoDetallePolizaBinding {
  /**
   * Root of the inflated layout; it is private and reachable only through getRoot.
   */
  private final LinearLayout rootView;

  public final LinearLayout layoutContratante;

  public final TextView lblContratante;

  public final TextView lblEstatus;

  public final TextView lblFechaFinVigencia;

  public final TextView lblInciso;

  public final TextView lblMarca;

  public final TextView lblModelo;

  public final TextView lblPlacas;

  public final TextView lblPoliza;

  public final TextView lblProximoPago;

  public final TextView lblPuertas;

  public final TextView lblSerie;

  public final TextView lblTipoPoliza;

  public final TextView lblVechiculo;

  public final ProgressBar progressBar;

  /**
   * Private, so bind is the only caller, and bind passes only non-null views.
   */
  private AutoDetallePolizaBinding(LinearLayout rootView,
      LinearLayout layoutContratante, TextView lblContratante,
      TextView lblEstatus, TextView lblFechaFinVigencia,
      TextView lblInciso, TextView lblMarca, TextView lblModelo,
      TextView lblPlacas, TextView lblPoliza, TextView lblProximoPago,
      TextView lblPuertas, TextView lblSerie, TextView lblTipoPoliza,
      TextView lblVechiculo, ProgressBar progressBar) {
    this.rootView = rootView;
    this.layoutContratante = layoutContratante;
    this.lblContratante = lblContratante;
    this.lblEstatus = lblEstatus;
    this.lblFechaFinVigencia = lblFechaFinVigencia;
    this.lblInciso = lblInciso;
    this.lblMarca = lblMarca;
    this.lblModelo = lblModelo;
    this.lblPlacas = lblPlacas;
    this.lblPoliza = lblPoliza;
    this.lblProximoPago = lblProximoPago;
    this.lblPuertas = lblPuertas;
    this.lblSerie = lblSerie;
    this.lblTipoPoliza = lblTipoPoliza;
    this.lblVechiculo = lblVechiculo;
    this.progressBar = progressBar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false and then adds the root to parent by hand, so the returned
   * binding wraps the layout root rather than parent. parent still reaches inflate so the root's
   * layout parameters are resolved against it. When attachToParent is true, parent must be
   * non-null or addView throws.
   */
  public static AutoDetallePolizaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auto_detalle_poliza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches the views below rootView. rootView
   * must be a LinearLayout, or the cast in the final constructor call throws ClassCastException.
   */
  public static AutoDetallePolizaBinding bind(View rootView) {
    // Each missing child view breaks out with its id to report it
    int id;
    // id is overwritten just before each lookup, so on break it holds the first id not found. For
    // example, if lblMarca and lblSerie are both absent, the chain stops at lblMarca, and lblSerie
    // is never searched or reported.
    missingId: {
      id = R.id.layoutContratante;
      LinearLayout layoutContratante = ViewBindings.findChildViewById(rootView, id);
      if (layoutContratante == null) {
        break missingId;
      }

      id = R.id.lblContratante;
      TextView lblContratante = ViewBindings.findChildViewById(rootView, id);
      if (lblContratante == null) {
        break missingId;
      }

      id = R.id.lblEstatus;
      TextView lblEstatus = ViewBindings.findChildViewById(rootView, id);
      if (lblEstatus == null) {
        break missingId;
      }

      id = R.id.lblFechaFinVigencia;
      TextView lblFechaFinVigencia = ViewBindings.findChildViewById(rootView, id);
      if (lblFechaFinVigencia == null) {
        break missingId;
      }

      id = R.id.lblInciso;
      TextView lblInciso = ViewBindings.findChildViewById(rootView, id);
      if (lblInciso == null) {
        break missingId;
      }

      id = R.id.lblMarca;
      TextView lblMarca = ViewBindings.findChildViewById(rootView, id);
      if (lblMarca == null) {
        break missingId;
      }

      id = R.id.lblModelo;
      TextView lblModelo = ViewBindings.findChildViewById(rootView, id);
      if (lblModelo == null) {
        break missingId;
      }

      id = R.id.lblPlacas;
      TextView lblPlacas = ViewBindings.findChildViewById(rootView, id);
      if (lblPlacas == null) {
        break missingId;
      }

      id = R.id.lblPoliza;
      TextView lblPoliza = ViewBindings.findChildViewById(rootView, id);
      if (lblPoliza == null) {
        break missingId;
      }

      id = R.id.lblProximoPago;
      TextView lblProximoPago = ViewBindings.findChildViewById(rootView, id);
      if (lblProximoPago == null) {
        break missingId;
      }

      id = R.id.lblPuertas;
      TextView lblPuertas = ViewBindings.findChildViewById(rootView, id);
      if (lblPuertas == null) {
        break missingId;
      }

      id = R.id.lblSerie;
      TextView lblSerie = ViewBindings.findChildViewById(rootView, id);
      if (lblSerie == null) {
        break missingId;
      }

      id = R.id.lblTipoPoliza;
      TextView lblTipoPoliza = ViewBindings.findChildViewById(rootView, id);
      if (lblTipoPoliza == null) {
        break missingId;
      }

      id = R.id.lblVechiculo;
      TextView lblVechiculo = ViewBindings.findChildViewById(rootView, id);
      if (lblVechiculo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new AutoDetallePolizaBinding((LinearLayout) rootView, layoutContratante,
          lblContratante, lblEstatus, lblFechaFinVigencia, lblInciso, lblMarca, lblModelo,
          lblPlacas, lblPoliza, lblProximoPago, lblPuertas, lblSerie, lblTipoPoliza, lblVechiculo,
          progressBar);
    }
    // getResourceName turns the numeric id into its full resource name, so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
