/*
 * Holds typed references to the button, container, label and list of one layout whose root is a
 * NestedScrollView. inflate always creates the view detached and then adds it to the parent only
 * on request; bind resolves the four children and reports the first missing one by resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class HomeLocationBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final LinearLayout layoutGeneral;

  @NonNull
  public final TextView lblLocation;

  @NonNull
  public final RecyclerView list;

  private HomeLocationBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSelect,
      @NonNull LinearLayout layoutGeneral, @NonNull TextView lblLocation,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.layoutGeneral = layoutGeneral;
    this.lblLocation = lblLocation;
    this.list = list;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind expects; passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reporte_hogar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLocationBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order btnSelect, layoutGeneral, lblLocation, list; id always holds
    // the one being looked up, so a break reports exactly that view.
    missingId: {
      id = R.id.btnSelect;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.layoutGeneral;
      LinearLayout layoutGeneral = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneral == null) {
        break missingId;
      }

      id = R.id.lblLocation;
      TextView lblLocation = ViewBindings.findChildViewById(rootView, id);
      if (lblLocation == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so binding a root of another type throws
      // ClassCastException.
      return new HomeLocationBinding((NestedScrollView) rootView, btnSelect, layoutGeneral,
          lblLocation, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
