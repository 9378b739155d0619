/*
 * Gives typed access to the eight labels of the fragment_hogar_detalle_poliza layout, whose root
 * is a ScrollView. inflate creates the view tree and hands its root to bind. bind finds each label
 * by id in turn and builds the binding only when all eight exist. A missing label ends the search
 * early with a NullPointerException that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.dalnetix.mobile.customer.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentHogarDetallePolizaBinding {
  /**
   * The layout root returned by getRoot; it is not one of the labels and is never looked up by id.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView lblCertificado;

  @NonNull
  public final TextView lblContratante;

  @NonNull
  public final TextView lblEstatus;

  @NonNull
  public final TextView lblFechaFinVigencia;

  @NonNull
  public final TextView lblFechaProximoPago;

  @NonNull
  public final TextView lblPoliza;

  @NonNull
  public final TextView lblProducto;

  @NonNull
  public final TextView lblUbicacion;

  private FragmentHogarDetallePolizaBinding(@NonNull ScrollView rootView,
      @NonNull TextView lblCertificado, @NonNull TextView lblContratante,
      @NonNull TextView lblEstatus, @NonNull TextView lblFechaFinVigencia,
      @NonNull TextView lblFechaProximoPago, @NonNull TextView lblPoliza,
      @NonNull TextView lblProducto, @NonNull TextView lblUbicacion) {
    this.rootView = rootView;
    this.lblCertificado = lblCertificado;
    this.lblContratante = lblContratante;
    this.lblEstatus = lblEstatus;
    this.lblFechaFinVigencia = lblFechaFinVigencia;
    this.lblFechaProximoPago = lblFechaProximoPago;
    this.lblPoliza = lblPoliza;
    this.lblProducto = lblProducto;
    this.lblUbicacion = lblUbicacion;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated unattached so bind receives its root. A true attachToParent then adds
   * it to parent, which must not be null.
   */
  @NonNull
  public static FragmentHogarDetallePolizaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hogar_detalle_poliza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHogarDetallePolizaBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id of the first label not found;
    // later labels are not searched.
    missingId: {
      id = R.id.lblCertificado;
      // A view under this id that is not a TextView fails the cast with a ClassCastException.
      TextView lblCertificado = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblCertificado == null) {
        break missingId;
      }

      id = R.id.lblContratante;
      TextView lblContratante = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblContratante == null) {
        break missingId;
      }

      id = R.id.lblEstatus;
      TextView lblEstatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblEstatus == null) {
        break missingId;
      }

      id = R.id.lblFechaFinVigencia;
      TextView lblFechaFinVigencia = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblFechaFinVigencia == null) {
        break missingId;
      }

      id = R.id.lblFechaProximoPago;
      TextView lblFechaProximoPago = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblFechaProximoPago == null) {
        break missingId;
      }

      id = R.id.lblPoliza;
      TextView lblPoliza = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblPoliza == null) {
        break missingId;
      }

      id = R.id.lblProducto;
      TextView lblProducto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblProducto == null) {
        break missingId;
      }

      id = R.id.lblUbicacion;
      TextView lblUbicacion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblUbicacion == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ScrollView fails even when all eight
      // labels were found.
      return new FragmentHogarDetallePolizaBinding((ScrollView) rootView, lblCertificado,
          lblContratante, lblEstatus, lblFechaFinVigencia, lblFechaProximoPago, lblPoliza,
          lblProducto, lblUbicacion);
    }
    // The failing id is turned into its resource name so the message identifies the label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
