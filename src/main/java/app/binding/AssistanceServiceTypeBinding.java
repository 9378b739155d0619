/*
 * Holds typed references to the views of the row_assistance_service_type layout: an icon, a name
 * label and the root LinearLayout. inflate builds the view tree and hands it to bind. bind looks
 * up each child by id and throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class AssistanceServiceTypeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layoutGeneral;

  @NonNull
  public final TextView lblName;

  private AssistanceServiceTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayout layoutGeneral, @NonNull TextView lblName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layoutGeneral = layoutGeneral;
    this.lblName = lblName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistanceServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params. Attaching is
    // done by hand afterward, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.row_assistance_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistanceServiceTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // layoutGeneral is the root itself, so it and getRoot() return the same object. This cast
      // fails if the layout's root is not a LinearLayout.
      LinearLayout layoutGeneral = (LinearLayout) rootView;

      id = R.id.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      return new AssistanceServiceTypeBinding((LinearLayout) rootView, imgIcon, layoutGeneral,
          lblName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
