/*
 * Looks up the views of the assistance selection layout once and keeps them as typed fields.
 * inflate builds the layout and hands it to bind, which checks each required child in turn and
 * throws, naming the missing id, at the first one not found. The root LinearLayout is returned by
 * getRoot and also exposed as layoutGeneral.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

/**
 * View binding of fragment_assistance_selection (AssistanceServicesFragment): title, close icon and the grid of services.
 */
public final class AssistanceSelectionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutGeneral;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RecyclerView list;

  private AssistanceSelectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull LinearLayout layoutGeneral, @NonNull TextView lblTitle, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutGeneral = layoutGeneral;
    this.lblTitle = lblTitle;
    this.list = list;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistanceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistanceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view itself when asked, so the same View is
    // returned either way; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_assistance_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistanceSelectionBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block used as an early exit. Each lookup sets id before searching, so after a
    // break id holds the first view not found, which the code after the block reports.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by a lookup, because findChildViewById looks
      // only below the root; a root of another class fails here with ClassCastException.
      LinearLayout layoutGeneral = (LinearLayout) rootView;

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

      return new AssistanceSelectionBinding((LinearLayout) rootView, imgClose, layoutGeneral, lblTitle, list);
    }
    // This is reached only through a break. getResourceName gives the full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
