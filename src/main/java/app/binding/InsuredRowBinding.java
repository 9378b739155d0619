/*
 * Binds the row_dialog_asegurado layout, a LinearLayout root with one required TextView. inflate
 * builds the row and calls bind, which exposes the root twice, as getRoot and as layoutGeneral,
 * and fails with a NullPointerException naming lblName if that label is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class InsuredRowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutGeneral;

  @NonNull
  public final TextView lblName;

  private InsuredRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutGeneral,
      @NonNull TextView lblName) {
    this.rootView = rootView;
    this.layoutGeneral = layoutGeneral;
    this.lblName = lblName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuredRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent set layout parameters without attaching; addView attaches
    // later and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_dialog_asegurado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuredRowBinding bind(@NonNull View rootView) {
    // layoutGeneral is the root itself, cast before the lookup block, because findChildViewById
    // never matches the root. A root that is not a LinearLayout therefore throws
    // ClassCastException before lblName is checked.
    LinearLayout layoutGeneral = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      return new InsuredRowBinding((LinearLayout) rootView, layoutGeneral, lblName);
    }
    // Only lblName can reach this path, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
