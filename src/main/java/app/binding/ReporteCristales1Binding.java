/*
 * Typed view holder for the fragment_reporte_cristales_1 layout, whose LinearLayout root holds
 * four labels, a phone EditText and a next button. inflate builds the tree and calls bind, which
 * looks up the six children in the order they are declared. bind builds an instance only when all
 * six exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class ReporteCristales1Binding {
  private final LinearLayout rootView;

  public final Button btnSiguiente;

  public final TextView lblFechaSiniestro;

  public final TextView lblHoraSiniestro;

  public final TextView lblNombre;

  public final TextView lblPoliza;

  public final EditText txtTelefono;

  /**
   * Private with bind as the only caller, so every field is non-null once an instance exists.
   */
  private ReporteCristales1Binding(LinearLayout rootView, Button btnSiguiente,
      TextView lblFechaSiniestro, TextView lblHoraSiniestro,
      TextView lblNombre, TextView lblPoliza, EditText txtTelefono) {
    this.rootView = rootView;
    this.btnSiguiente = btnSiguiente;
    this.lblFechaSiniestro = lblFechaSiniestro;
    this.lblHoraSiniestro = lblHoraSiniestro;
    this.lblNombre = lblNombre;
    this.lblPoliza = lblPoliza;
    this.txtTelefono = txtTelefono;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent supplies layout parameters during inflation even when the root is not attached. It must
   * be non-null when attachToParent is true, because addView is then called on it.
   */
  public static ReporteCristales1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reporte_cristales_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReporteCristales1Binding bind(View rootView) {
    // Each missing child view breaks out with its id to report it
    int id;
    // Because id is overwritten just before each lookup, the reported name is always the first
    // missing view. For example, with lblNombre and txtTelefono both absent, the break happens at
    // lblNombre, and txtTelefono is never searched.
    missingId: {
      id = R.id.btnSiguiente;
      Button btnSiguiente = ViewBindings.findChildViewById(rootView, id);
      if (btnSiguiente == null) {
        break missingId;
      }

      id = R.id.lblFechaSiniestro;
      TextView lblFechaSiniestro = ViewBindings.findChildViewById(rootView, id);
      if (lblFechaSiniestro == null) {
        break missingId;
      }

      id = R.id.lblHoraSiniestro;
      TextView lblHoraSiniestro = ViewBindings.findChildViewById(rootView, id);
      if (lblHoraSiniestro == null) {
        break missingId;
      }

      id = R.id.lblNombre;
      TextView lblNombre = ViewBindings.findChildViewById(rootView, id);
      if (lblNombre == null) {
        break missingId;
      }

      id = R.id.lblPoliza;
      TextView lblPoliza = ViewBindings.findChildViewById(rootView, id);
      if (lblPoliza == null) {
        break missingId;
      }

      id = R.id.txtTelefono;
      EditText txtTelefono = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefono == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other type throws
      // ClassCastException, but only after all six children have been found.
      return new ReporteCristales1Binding((LinearLayout) rootView, btnSiguiente, lblFechaSiniestro,
          lblHoraSiniestro, lblNombre, lblPoliza, txtTelefono);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
