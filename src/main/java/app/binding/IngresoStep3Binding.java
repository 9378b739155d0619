/*
 * Binds the fragment_ingreso_paso_3 layout, a NestedScrollView holding two buttons, a LinearLayout
 * and a RecyclerView. inflate builds the layout and calls bind, which finds the four views in
 * order and throws on the first absent one. Otherwise it wraps the views and the root in a new
 * instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class IngresoStep3Binding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnEnviar;

  @NonNull
  public final Button btnRegresar;

  @NonNull
  public final LinearLayout layoutGeneral;

  /**
   * No adapter is set in this class; the RecyclerView stays empty until the caller configures it.
   */
  @NonNull
  public final RecyclerView list;

  private IngresoStep3Binding(@NonNull NestedScrollView rootView, @NonNull Button btnEnviar,
      @NonNull Button btnRegresar, @NonNull LinearLayout layoutGeneral,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.btnEnviar = btnEnviar;
    this.btnRegresar = btnRegresar;
    this.layoutGeneral = layoutGeneral;
    this.list = list;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the parent only supplies layout parameters; attachToParent true
   * calls addView on the parent, which must then be non-null.
   */
  @NonNull
  public static IngresoStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ingreso_paso_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IngresoStep3Binding bind(@NonNull View rootView) {
    // id is set before each lookup, so on a break it identifies the missing view; btnEnviar is
    // checked first, list last.
    int id;
    missingId: {
      id = R.id.btnEnviar;
      Button btnEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.btnRegresar;
      Button btnRegresar = ViewBindings.findChildViewById(rootView, id);
      if (btnRegresar == null) {
        break missingId;
      }

      id = R.id.layoutGeneral;
      LinearLayout layoutGeneral = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneral == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView, which throws ClassCastException if the layout root has
      // another type.
      return new IngresoStep3Binding((NestedScrollView) rootView, btnEnviar, btnRegresar,
          layoutGeneral, list);
    }
    // Reports the missing view by resource name rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
