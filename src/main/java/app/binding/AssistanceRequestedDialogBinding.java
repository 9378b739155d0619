/*
 * Gives typed access to the views of the assistance-requested dialog layout. inflate builds the
 * tree from R.layout.dialog_assistance_requested, adds it to parent only when asked, and passes
 * the root to bind. bind looks up the button and the three text views by id. It either returns a
 * binding holding all four or throws a NullPointerException naming the first one it could not
 * find. The root must be a LinearLayout, and getRoot hands that same object back.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import mx.dalnetix.mobile.customer.R;

public final class AssistanceRequestedDialogBinding {
    private final LinearLayout rootView;

    public final Button dialogButton;

    public final TextView dialogDescriptionTextView;

    public final TextView dialogFileTextView;

    public final TextView dialogTitleTextView;

    private AssistanceRequestedDialogBinding(LinearLayout rootView, Button dialogButton,
            TextView dialogDescriptionTextView, TextView dialogFileTextView,
            TextView dialogTitleTextView) {
        this.rootView = rootView;
        this.dialogButton = dialogButton;
        this.dialogDescriptionTextView = dialogDescriptionTextView;
        this.dialogFileTextView = dialogFileTextView;
        this.dialogTitleTextView = dialogTitleTextView;
    }

    public static AssistanceRequestedDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets the parent supply layout params while
        // the caller's flag alone decides attachment. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_assistance_requested, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AssistanceRequestedDialogBinding bind(View rootView) {
        // id is set before each lookup, so when a lookup returns null and breaks out of the
        // labeled block, id still holds the view that was missing.
        int id;
        missingId: {
            id = R.id.dialog_button;
            Button dialogButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogButton == null) {
                break missingId;
            }
            id = R.id.dialog_description_text_view;
            TextView dialogDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (dialogDescriptionTextView == null) {
                break missingId;
            }
            id = R.id.dialog_file_text_view;
            TextView dialogFileTextView = ViewBindings.findChildViewById(rootView, id);
            if (dialogFileTextView == null) {
                break missingId;
            }
            id = R.id.dialog_title_text_view;
            TextView dialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleTextView == null) {
                break missingId;
            }
            // Reached only when all four lookups succeeded. A root that is not a LinearLayout
            // fails here with ClassCastException instead of the missing-view error.
            return new AssistanceRequestedDialogBinding((LinearLayout) rootView, dialogButton, dialogDescriptionTextView, dialogFileTextView, dialogTitleTextView);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
