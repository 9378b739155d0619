/*
 * Binds the assistance confirmation dialog layout to typed references: a continue button plus
 * date, origin and destination labels, all under a LinearLayout root. Callers either inflate the
 * layout, which then delegates to bind, or bind a view they already have. bind resolves all four
 * children before it constructs anything, so a returned binding always holds non-null views.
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

import mx.dalnetix.mobile.customer.R;
import androidx.viewbinding.ViewBindings;

public final class DialogAssistanceConfirmationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblDestination;

  @NonNull
  public final TextView lblOrigin;

  private DialogAssistanceConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull TextView lblDate, @NonNull TextView lblDestination,
      @NonNull TextView lblOrigin) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.lblDate = lblDate;
    this.lblDestination = lblDestination;
    this.lblOrigin = lblOrigin;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssistanceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when the caller asked to attach, because inflating with attach true
    // returns the parent instead of the new view. The view is added by hand on the next lines, so
    // bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_assistance_service_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssistanceConfirmationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one throws with its resource name.
    int id;
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lblDestination;
      TextView lblDestination = ViewBindings.findChildViewById(rootView, id);
      if (lblDestination == null) {
        break missingId;
      }

      id = R.id.lblOrigin;
      TextView lblOrigin = ViewBindings.findChildViewById(rootView, id);
      if (lblOrigin == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root is cast to LinearLayout, so binding a
      // view whose root is any other type throws a ClassCastException.
      return new DialogAssistanceConfirmationBinding((LinearLayout) rootView, btnContinue, lblDate,
          lblDestination, lblOrigin);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if the
    // button is found but the date label is not, the message names lblDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
