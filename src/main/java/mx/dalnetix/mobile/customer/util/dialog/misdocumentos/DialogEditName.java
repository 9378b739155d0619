/*
 * Shows a dialog that lets the user edit a name, prefilled with the current value, and reports the
 * accepted text to a NameChangedListener. Companion.showDialog creates it, calls setName and
 * setCallback, then shows it. onCreateDialog puts name into txtName, adds Accept and Cancel
 * buttons, and registers a NameDialogShowListener that validates the text and calls the callback.
 */
package mx.dalnetix.mobile.customer.util.dialog.misdocumentos;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputEditText;

import mx.dalnetix.mobile.customer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DialogEditName extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    private NameChangedListener callback;
    private String name;
    /**
     * Package-private so NameDialogShowListener can read the text and flag errors on it; assigned
     * in onCreateDialog and null before that.
     */
    TextInputEditText txtName;

    public interface NameChangedListener {
        void onNameChanged(String name);
    }

    public final NameChangedListener getCallback() {
        return this.callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity it = getActivity();
        Intrinsics.checkNotNull(it);
        AlertDialog.Builder builder = new AlertDialog.Builder(it);
        Activity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_misdocumentos_edit_name, (ViewGroup) null, false);
        this.txtName = (TextInputEditText) inflate.findViewById(R.id.txtName);
        TextInputEditText textInputEditText = this.txtName;
        Intrinsics.checkNotNull(textInputEditText);
        // Prefills the field with the value given to setName, so setName must run before the
        // dialog is created for the current name to appear.
        textInputEditText.setText(this.name);
        builder.setView(inflate);
        // Null listeners still create both buttons; Cancel closes the dialog by default, while the
        // positive button's handler is replaced once the dialog shows.
        builder.setPositiveButton(R.string.btnAceptar, (DialogInterface.OnClickListener) null);
        builder.setNegativeButton(R.string.btnCancelar, (DialogInterface.OnClickListener) null);
        AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
        // The positive button is wired on show so an empty name keeps the dialog open
        create.setOnShowListener(new NameDialogShowListener(create, this));
        return create;
    }

    public final void setCallback(NameChangedListener nameChangedListener) {
        this.callback = nameChangedListener;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * All three arguments must be non-null; name and callback are set before show so that
         * onCreateDialog and the positive button see them.
         */
        public final void showDialog(FragmentManager fragmentManager, String name, NameChangedListener nameChangedListener) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(nameChangedListener, "callback");
            DialogEditName dialog = new DialogEditName();
            dialog.setName(name);
            dialog.setCallback(nameChangedListener);
            dialog.show(fragmentManager, (String) null);
        }
    }
}
