/*
 * Wires the positive button of the edit-name dialog once it is shown. A tap on an empty field sets
 * an error and leaves the dialog open; otherwise the text goes to the callback and the dialog
 * closes.
 */
package mx.dalnetix.mobile.customer.util.dialog.misdocumentos;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import mx.dalnetix.mobile.customer.R;

import kotlin.jvm.internal.Intrinsics;

public final class NameDialogShowListener implements DialogInterface.OnShowListener {
    final AlertDialog dialog;
    final DialogEditName editName;

    NameDialogShowListener(AlertDialog dialog, DialogEditName editName) {
        this.dialog = dialog;
        this.editName = editName;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // -1 is DialogInterface.BUTTON_POSITIVE; the button exists only after the dialog is shown,
        // and setting its click listener directly replaces the default handler that would close
        // the dialog on every tap.
        Button btnPositive = this.dialog.getButton(-1);
        btnPositive.setOnClickListener(view -> onPositiveClick(editName, this.dialog, view));
    }

    private static void onPositiveClick(DialogEditName editName, AlertDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(editName, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Only zero-length text is rejected and the dialog stays open with the error; text made
        // only of spaces passes.
        if (String.valueOf(editName.txtName.getText()).length() == 0) {
            editName.txtName.setError(editName.getString(R.string.alertErrorFieldRequired));
            return;
        }
        if (editName.getCallback() != null) {
            DialogEditName.NameChangedListener callback = editName.getCallback();
            Intrinsics.checkNotNull(callback);
            callback.onNameChanged(String.valueOf(editName.txtName.getText()));
        }
        // Runs even when no callback was set, so the dialog always closes on valid input.
        dialog.dismiss();
    }
}
