/*
 * Binds the service screen layout, exposing the RelativeLayouts btnLlamar, btnPolizas and
 * btnProblemas under a LinearLayout root. inflate builds the view and passes it to bind. bind
 * resolves the three children in order and constructs the binding only when all are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.dalnetix.mobile.customer.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentServiceNowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnLlamar;

  @NonNull
  public final RelativeLayout btnPolizas;

  @NonNull
  public final RelativeLayout btnProblemas;

  private FragmentServiceNowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnLlamar, @NonNull RelativeLayout btnPolizas,
      @NonNull RelativeLayout btnProblemas) {
    this.rootView = rootView;
    this.btnLlamar = btnLlamar;
    this.btnPolizas = btnPolizas;
    this.btnProblemas = btnProblemas;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that this call returns the inflated view itself, not the parent. The
    // view is added on the next lines when attaching is requested.
    View root = inflater.inflate(R.layout.fragment_service_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceNowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one throws with its resource name.
    int id;
    missingId: {
      id = R.id.btnLlamar;
      RelativeLayout btnLlamar = ViewBindings.findChildViewById(rootView, id);
      if (btnLlamar == null) {
        break missingId;
      }

      id = R.id.btnPolizas;
      RelativeLayout btnPolizas = ViewBindings.findChildViewById(rootView, id);
      if (btnPolizas == null) {
        break missingId;
      }

      id = R.id.btnProblemas;
      RelativeLayout btnProblemas = ViewBindings.findChildViewById(rootView, id);
      if (btnProblemas == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root is cast to LinearLayout, so binding
      // a view with any other root type throws.
      return new FragmentServiceNowBinding((LinearLayout) rootView, btnLlamar, btnPolizas,
          btnProblemas);
    }
    // The name comes from the first lookup that failed, because each break leaves id at that
    // lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
