/*
 * Binds a row of three step icons and three connector lines, laid out in a LinearLayout, to typed
 * fields. bind looks up each child by id in a fixed order. If a view is missing, it stops at the
 * first one and throws with that view's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class StepIndicatorBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStep1;

  @NonNull
  public final ImageView imgStep2;

  @NonNull
  public final ImageView imgStep3;

  @NonNull
  public final View lineStep1;

  @NonNull
  public final View lineStep2;

  @NonNull
  public final View lineStep3;

  private StepIndicatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStep1,
      @NonNull ImageView imgStep2, @NonNull ImageView imgStep3, @NonNull View lineStep1,
      @NonNull View lineStep2, @NonNull View lineStep3) {
    this.rootView = rootView;
    this.imgStep1 = imgStep1;
    this.imgStep2 = imgStep2;
    this.imgStep3 = imgStep3;
    this.lineStep1 = lineStep1;
    this.lineStep2 = lineStep2;
    this.lineStep3 = lineStep3;
  }

  @NonNull
  public static StepIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, and breaking out of this labelled block on the first
    // missing view leaves that id in place for the error message. For example, if imgStep1 and
    // imgStep2 are found but imgStep3 is not, id holds R.id.imgStep3.
    missingId: {
      id = R.id.imgStep1;
      ImageView imgStep1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep1 == null) {
        break missingId;
      }

      id = R.id.imgStep2;
      ImageView imgStep2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep2 == null) {
        break missingId;
      }

      id = R.id.imgStep3;
      ImageView imgStep3 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep3 == null) {
        break missingId;
      }

      id = R.id.lineStep1;
      View lineStep1 = ViewBindings.findChildViewById(rootView, id);
      if (lineStep1 == null) {
        break missingId;
      }

      id = R.id.lineStep2;
      View lineStep2 = ViewBindings.findChildViewById(rootView, id);
      if (lineStep2 == null) {
        break missingId;
      }

      id = R.id.lineStep3;
      View lineStep3 = ViewBindings.findChildViewById(rootView, id);
      if (lineStep3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type fails here with a
      // ClassCastException.
      return new StepIndicatorBinding((LinearLayout) rootView, imgStep1, imgStep2, imgStep3,
          lineStep1, lineStep2, lineStep3);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
