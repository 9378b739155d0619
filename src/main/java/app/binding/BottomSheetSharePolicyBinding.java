/*
 * Binds the bottomsheet_share_policy layout: inflate builds the tree, and bind finds the two
 * RelativeLayout children btnMyAxa and btnPdf by id. If either is absent, bind fails straight
 * away. The resulting object exposes those two views as public fields and the LinearLayout root
 * through getRoot.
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

public final class BottomSheetSharePolicyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnMyAxa;

  @NonNull
  public final RelativeLayout btnPdf;

  private BottomSheetSharePolicyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnMyAxa, @NonNull RelativeLayout btnPdf) {
    this.rootView = rootView;
    this.btnMyAxa = btnMyAxa;
    this.btnPdf = btnPdf;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSharePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater take layout parameters from it. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.bottomsheet_share_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSharePolicyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btnMyAxa;
      RelativeLayout btnMyAxa = ViewBindings.findChildViewById(rootView, id);
      if (btnMyAxa == null) {
        break missingId;
      }

      id = R.id.btnPdf;
      RelativeLayout btnPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new BottomSheetSharePolicyBinding((LinearLayout) rootView, btnMyAxa, btnPdf);
    }
    // getResourceName turns the integer id that failed into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
