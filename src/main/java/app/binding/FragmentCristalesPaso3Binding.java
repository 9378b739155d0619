/*
 * Binds the fragment_reporte_cristales_3 layout to typed references. inflate creates the tree,
 * then bind resolves btnReportar, card, lblDireccion and lblNombre by id in that order and wraps
 * them with the RelativeLayout root. A layout missing any of the four views makes bind throw
 * instead of returning a partly filled binding, so once an object exists none of its public fields
 * is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import mx.dalnetix.mobile.customer.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentCristalesPaso3Binding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReportar;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView lblDireccion;

  @NonNull
  public final TextView lblNombre;

  private FragmentCristalesPaso3Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReportar, @NonNull CardView card, @NonNull TextView lblDireccion,
      @NonNull TextView lblNombre) {
    this.rootView = rootView;
    this.btnReportar = btnReportar;
    this.card = card;
    this.lblDireccion = lblDireccion;
    this.lblNombre = lblNombre;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCristalesPaso3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and the view is added to it afterward only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reporte_cristales_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCristalesPaso3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Because lookups stop at the first null, the error names only the earliest missing view. For
    // example, if both card and lblNombre are absent, the message names card.
    missingId: {
      id = R.id.btnReportar;
      Button btnReportar = ViewBindings.findChildViewById(rootView, id);
      if (btnReportar == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.lblDireccion;
      TextView lblDireccion = ViewBindings.findChildViewById(rootView, id);
      if (lblDireccion == null) {
        break missingId;
      }

      id = R.id.lblNombre;
      TextView lblNombre = ViewBindings.findChildViewById(rootView, id);
      if (lblNombre == null) {
        break missingId;
      }

      // Reached only after all four lookups return views. The cast assumes the layout root is a
      // RelativeLayout.
      return new FragmentCristalesPaso3Binding((RelativeLayout) rootView, btnReportar, card,
          lblDireccion, lblNombre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
