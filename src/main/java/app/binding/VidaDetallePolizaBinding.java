/*
 * Holds typed references to the views of the fragment_vida_detalle_poliza layout, rooted at a
 * ScrollView. The views are policy labels plus three layout-and-text pairs for coverages, services
 * and payment. inflate builds the views detached and hands the root to bind. bind resolves
 * fourteen children by id in field order and constructs the binding only if all are present. A
 * missing child aborts with an exception that names it, so callers never receive a partial
 * binding.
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
import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class VidaDetallePolizaBinding {
  /**
   * The root ScrollView; unlike the other fields, it is not looked up by id but cast from the view
   * given to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout coveragesLayout;

  @NonNull
  public final TextView coveragesListText;

  @NonNull
  public final TextView lblAsegurado;

  @NonNull
  public final TextView lblCertificado;

  @NonNull
  public final TextView lblContratante;

  @NonNull
  public final TextView lblEstatus;

  @NonNull
  public final TextView lblFechaFinVigencia;

  @NonNull
  public final TextView lblPoliza;

  @NonNull
  public final TextView lblProducto;

  @NonNull
  public final TextView lblProximoPago;

  @NonNull
  public final LinearLayout servicesLayout;

  @NonNull
  public final TextView servicesText;

  @NonNull
  public final LinearLayout wayToPayLayout;

  @NonNull
  public final TextView wayToPayText;

  /**
   * Private, so instances come only through bind, after every argument has been found.
   */
  private VidaDetallePolizaBinding(@NonNull ScrollView rootView, @NonNull LinearLayout coveragesLayout,
      @NonNull TextView coveragesListText, @NonNull TextView lblAsegurado,
      @NonNull TextView lblCertificado, @NonNull TextView lblContratante,
      @NonNull TextView lblEstatus, @NonNull TextView lblFechaFinVigencia,
      @NonNull TextView lblPoliza, @NonNull TextView lblProducto, @NonNull TextView lblProximoPago,
      @NonNull LinearLayout servicesLayout, @NonNull TextView servicesText,
      @NonNull LinearLayout wayToPayLayout, @NonNull TextView wayToPayText) {
    this.rootView = rootView;
    this.coveragesLayout = coveragesLayout;
    this.coveragesListText = coveragesListText;
    this.lblAsegurado = lblAsegurado;
    this.lblCertificado = lblCertificado;
    this.lblContratante = lblContratante;
    this.lblEstatus = lblEstatus;
    this.lblFechaFinVigencia = lblFechaFinVigencia;
    this.lblPoliza = lblPoliza;
    this.lblProducto = lblProducto;
    this.lblProximoPago = lblProximoPago;
    this.servicesLayout = servicesLayout;
    this.servicesText = servicesText;
    this.wayToPayLayout = wayToPayLayout;
    this.wayToPayText = wayToPayText;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VidaDetallePolizaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params while
    // leaving it detached.
    View root = inflater.inflate(R.layout.fragment_vida_detalle_poliza, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VidaDetallePolizaBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the failure path can report which view was
    // missing.
    int id;
    // A failed lookup breaks out of this block and skips the rest. For example, if services_layout
    // is absent, the ten lookups before it have run and the three after it never do.
    missingId: {
      id = R.id.coverages_layout;
      // findChildViewById searches below the root and returns null when no descendant has the id,
      // which is what each check tests.
      LinearLayout coveragesLayout = ViewBindings.findChildViewById(rootView, id);
      if (coveragesLayout == null) {
        break missingId;
      }

      id = R.id.coverages_list_text;
      TextView coveragesListText = ViewBindings.findChildViewById(rootView, id);
      if (coveragesListText == null) {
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

      id = R.id.lblProximoPago;
      TextView lblProximoPago = ViewBindings.findChildViewById(rootView, id);
      if (lblProximoPago == null) {
        break missingId;
      }

      id = R.id.services_layout;
      LinearLayout servicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesLayout == null) {
        break missingId;
      }

      id = R.id.services_text;
      TextView servicesText = ViewBindings.findChildViewById(rootView, id);
      if (servicesText == null) {
        break missingId;
      }

      id = R.id.way_to_pay_layout;
      LinearLayout wayToPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wayToPayLayout == null) {
        break missingId;
      }

      id = R.id.way_to_pay_text;
      TextView wayToPayText = ViewBindings.findChildViewById(rootView, id);
      if (wayToPayText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ScrollView, even
      // after all lookups succeed.
      return new VidaDetallePolizaBinding((ScrollView) rootView, coveragesLayout, coveragesListText,
          lblAsegurado, lblCertificado, lblContratante, lblEstatus, lblFechaFinVigencia, lblPoliza,
          lblProducto, lblProximoPago, servicesLayout, servicesText, wayToPayLayout, wayToPayText);
    }
    // getResourceName turns the numeric id of the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised here, at bind time, so callers see the missing view by name rather than hitting a
    // later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
