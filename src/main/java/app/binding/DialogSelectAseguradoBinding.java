/*
 * Wraps the dialog_select_asegurado layout, whose root is a LinearLayout, with typed references to
 * its no-data panel, title label and list. inflate creates the view tree and delegates to bind,
 * which finds each of the three children by ID and builds the object, or throws naming the first
 * one not found. The fields are final and set once, so each inflated view needs its own binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import mx.dalnetix.mobile.customer.R;

public final class DialogSelectAseguradoBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RecyclerView list;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogSelectAseguradoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNoData, @NonNull TextView lblTitle,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.lblTitle = lblTitle;
    this.list = list;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAseguradoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not parent, is returned; attaching happens
    // next only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_select_asegurado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAseguradoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // breaks out to the exception below.
    int id;
    // id is set before each lookup so that after a break it still names the view that failed.
    missingId: {
      id = R.id.layoutNoData;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // If the root is not a LinearLayout this cast throws ClassCastException rather than the
      // missing-view exception.
      return new DialogSelectAseguradoBinding((LinearLayout) rootView, layoutNoData, lblTitle,
          list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
