/*
 * Binds a fragment layout whose root is a ScrollView containing a continue button and three
 * RelativeLayout rows, each paired with a TextView label. inflate creates the view tree, and bind
 * fills the fields by looking up each of the seven children under the root. If any child is
 * absent, bind throws NullPointerException naming that child and builds no binding. getRoot
 * returns the ScrollView, which the hosting code attaches or returns as the fragment's view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class FragmentGmmSeleccionSiniestroBinding {
  /**
   * This field is kept private and exposed only through getRoot. It is the only field that is not
   * a descendant found by id.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final RelativeLayout layoutAsegurado;

  @NonNull
  public final RelativeLayout layoutPoliza;

  @NonNull
  public final RelativeLayout layoutSiniestro;

  @NonNull
  public final TextView lblAsegurado;

  @NonNull
  public final TextView lblPoliza;

  @NonNull
  public final TextView lblSiniestro;

  private FragmentGmmSeleccionSiniestroBinding(@NonNull ScrollView rootView,
      @NonNull Button btnContinuar, @NonNull RelativeLayout layoutAsegurado,
      @NonNull RelativeLayout layoutPoliza, @NonNull RelativeLayout layoutSiniestro,
      @NonNull TextView lblAsegurado, @NonNull TextView lblPoliza, @NonNull TextView lblSiniestro) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.layoutAsegurado = layoutAsegurado;
    this.layoutPoliza = layoutPoliza;
    this.layoutSiniestro = layoutSiniestro;
    this.lblAsegurado = lblAsegurado;
    this.lblPoliza = lblPoliza;
    this.lblSiniestro = lblSiniestro;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmmSeleccionSiniestroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, and attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_gmm_seleccion_siniestro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmmSeleccionSiniestroBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The seven lookups proceed from btnContinuar through lblSiniestro. A missing layoutPoliza,
      // for example, stops bind before the labels are checked, and the exception then names
      // layoutPoliza.
      id = R.id.btnContinuar;
      Button btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.layoutAsegurado;
      RelativeLayout layoutAsegurado = ViewBindings.findChildViewById(rootView, id);
      if (layoutAsegurado == null) {
        break missingId;
      }

      id = R.id.layoutPoliza;
      RelativeLayout layoutPoliza = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoliza == null) {
        break missingId;
      }

      id = R.id.layoutSiniestro;
      RelativeLayout layoutSiniestro = ViewBindings.findChildViewById(rootView, id);
      if (layoutSiniestro == null) {
        break missingId;
      }

      id = R.id.lblAsegurado;
      TextView lblAsegurado = ViewBindings.findChildViewById(rootView, id);
      if (lblAsegurado == null) {
        break missingId;
      }

      id = R.id.lblPoliza;
      TextView lblPoliza = ViewBindings.findChildViewById(rootView, id);
      if (lblPoliza == null) {
        break missingId;
      }

      id = R.id.lblSiniestro;
      TextView lblSiniestro = ViewBindings.findChildViewById(rootView, id);
      if (lblSiniestro == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all children are found. A wrong root type therefore
      // surfaces as ClassCastException only when the layout is otherwise complete.
      return new FragmentGmmSeleccionSiniestroBinding((ScrollView) rootView, btnContinuar,
          layoutAsegurado, layoutPoliza, layoutSiniestro, lblAsegurado, lblPoliza, lblSiniestro);
    }
    // This is reachable only through break missingId, with id still holding the last id that was
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
