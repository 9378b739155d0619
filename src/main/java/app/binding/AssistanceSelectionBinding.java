package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import mx.dalnetix.mobile.customer.R;

/**
 * View binding of fragment_assistance_selection (the grid of assistance services of one line):
 * root layoutGeneral, the service list, the title and the close button.
 */
public final class AssistanceSelectionBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout layoutGeneral;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RecyclerView list;

  private AssistanceSelectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull RelativeLayout layoutGeneral, @NonNull TextView lblTitle, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutGeneral = layoutGeneral;
    this.lblTitle = lblTitle;
    this.list = list;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistanceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistanceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assistance_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistanceSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }
      id = R.id.lblTitle;
      TextView lblTitle = rootView.findViewById(id);
      if (lblTitle == null) {
        break missingId;
      }
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      RelativeLayout layoutGeneral = (RelativeLayout) rootView;
      return new AssistanceSelectionBinding((RelativeLayout) rootView, imgClose, layoutGeneral, lblTitle, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
