/*
 * Gives typed access to the single button of the fragment_autos_deducible_confirmacion layout,
 * whose root is a ScrollView. inflate creates the view tree and passes it to bind, which finds
 * btnAceptar and returns a new instance, or throws a NullPointerException naming the id when the
 * button is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class AutosDeducibleConfirmacionBinding {
  private final ScrollView rootView;

  public final Button btnAceptar;

  private AutosDeducibleConfirmacionBinding(ScrollView rootView,
      Button btnAceptar) {
    this.rootView = rootView;
    this.btnAceptar = btnAceptar;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The root is inflated detached and is added to parent only when attachToParent is true, so
   * parent may be null only when that flag is false.
   */
  public static AutosDeducibleConfirmacionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_autos_deducible_confirmacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AutosDeducibleConfirmacionBinding bind(View rootView) {
    // A missing child view breaks out with its id to report it
    int id;
    missingId: {
      id = R.id.btnAceptar;
      Button btnAceptar = ViewBindings.findChildViewById(rootView, id);
      if (btnAceptar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException here.
      return new AutosDeducibleConfirmacionBinding((ScrollView) rootView, btnAceptar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
