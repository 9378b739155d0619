/*
 * Gives typed access to the views of the dialog_time layout: a title, a time picker, and accept
 * and cancel buttons. inflate creates the tree and passes it to bind, which looks up each view by
 * id and throws with the name of the first one missing. The root must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class TimeDialogBinding {
  /**
   * The inflated root, returned by getRoot; it is not itself looked up by id.
   */
  private final LinearLayout rootView;

  public final AppCompatButton btnAccept;

  public final AppCompatButton btnCancel;

  public final TextView lblTitle;

  public final TimePicker timePicker;

  private TimeDialogBinding(LinearLayout rootView, AppCompatButton btnAccept,
      AppCompatButton btnCancel, TextView lblTitle,
      TimePicker timePicker) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.lblTitle = lblTitle;
    this.timePicker = timePicker;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false and adds the root itself when attachToParent is true, so
   * parent must not be null in that case.
   */
  public static TimeDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup so that, after a break, it names the missing view. For example,
   * if btnCancel is absent, the message carries its resource name, and lblTitle and timePicker are
   * never checked.
   */
  public static TimeDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnAccept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout; this
      // happens only after all four views were found.
      return new TimeDialogBinding((LinearLayout) rootView, btnAccept, btnCancel, lblTitle,
          timePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
