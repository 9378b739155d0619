/*
 * Adds or edits a medicine entry (name, days count, frequency) in a non-cancellable dialog. The
 * launcher stores the item, two display flags and a listener in fields. onCreateDialog builds the
 * binding, passes it the item and the edition flag, labels the button from update and routes
 * clicks to save. save clears errors, checks name, count and frequency in that order and stops at
 * the first empty one; otherwise it fills the item, passes it to the listener and closes.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.model.salud.services.MedicineItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.binding.MedicineDialogBinding;

public final class MedicineDialog extends DialogFragment {
    public static final MedicineDialogLauncher Companion = new MedicineDialogLauncher(null);
    private MedicineDialogBinding binding;
    private MedicineAddedListener callback;
    /**
     * Handed to the layout as its edition variable; this class itself never branches on it.
     */
    private boolean edition;
    /**
     * Null means a new entry, and save creates a MedicineItem on the first valid submit. A
     * non-null item is updated in place, so the caller's object changes.
     */
    private MedicineItem item;
    /**
     * Only picks the button label: btnUpdate when true, btnAgregar when false.
     */
    private boolean update;

    /**
     * Called once per valid save with the filled item, before the dialog closes.
     */
    public interface MedicineAddedListener {
        void onMeidicineAdded(MedicineItem medicineItem);
    }

    /**
     * Clears the name, count and frequency errors so only the field failing this attempt shows
     * one.
     */
    private final void clearErrors() {
        MedicineDialogBinding medicineDialogBinding = this.binding;
        if (medicineDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            medicineDialogBinding = null;
        }
        medicineDialogBinding.nameLayout.setError("");
        medicineDialogBinding.countLayout.setError("");
        medicineDialogBinding.frequencyLayout.setError("");
    }

    private final void notifyError(TextInputLayout textInputLayout, int i) {
        textInputLayout.setError(getString(i));
    }

    /**
     * Stops after flagging the first empty field. e.g. with a name but empty count and frequency,
     * only countLayout shows an error; the frequency error appears on a later tap, once count is
     * filled.
     */
    private final void save() {
        clearErrors();
        MedicineDialogBinding medicineDialogBinding = this.binding;
        if (medicineDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            medicineDialogBinding = null;
        }
        String valueOf = String.valueOf(medicineDialogBinding.frequency.getText());
        MedicineDialogBinding medicineDialogBinding2 = this.binding;
        if (medicineDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            medicineDialogBinding2 = null;
        }
        // The count field's text is stored through setDays.
        String valueOf2 = String.valueOf(medicineDialogBinding2.count.getText());
        MedicineDialogBinding medicineDialogBinding3 = this.binding;
        if (medicineDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            medicineDialogBinding3 = null;
        }
        String valueOf3 = String.valueOf(medicineDialogBinding3.name.getText());
        if (valueOf3.length() == 0) {
            MedicineDialogBinding medicineDialogBinding4 = this.binding;
            if (medicineDialogBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                medicineDialogBinding4 = null;
            }
            TextInputLayout textInputLayout = medicineDialogBinding4.nameLayout;
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.nameLayout");
            notifyError(textInputLayout, R.string.required);
        } else if (valueOf2.length() <= 0) {
            MedicineDialogBinding medicineDialogBinding5 = this.binding;
            if (medicineDialogBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                medicineDialogBinding5 = null;
            }
            TextInputLayout textInputLayout2 = medicineDialogBinding5.countLayout;
            Intrinsics.checkNotNullExpressionValue(textInputLayout2, "binding.countLayout");
            notifyError(textInputLayout2, R.string.required);
        } else if (valueOf.length() <= 0) {
            MedicineDialogBinding medicineDialogBinding6 = this.binding;
            if (medicineDialogBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                medicineDialogBinding6 = null;
            }
            TextInputLayout textInputLayout3 = medicineDialogBinding6.frequencyLayout;
            Intrinsics.checkNotNullExpressionValue(textInputLayout3, "binding.frequencyLayout");
            notifyError(textInputLayout3, R.string.required);
        } else {
            // The item is created only on a valid submit, and later submits on the same dialog
            // reuse it.
            if (this.item == null) {
                this.item = new MedicineItem();
            }
            MedicineItem medicineItem = this.item;
            Intrinsics.checkNotNull(medicineItem);
            medicineItem.setName(valueOf3);
            MedicineItem medicineItem2 = this.item;
            Intrinsics.checkNotNull(medicineItem2);
            medicineItem2.setDays(valueOf2);
            MedicineItem medicineItem3 = this.item;
            Intrinsics.checkNotNull(medicineItem3);
            medicineItem3.setFrequency(valueOf);
            MedicineAddedListener medicineAddedListener = this.callback;
            // callback is set by the launcher; a dialog recreated without it closes in onCreateDialog.
            if (medicineAddedListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                medicineAddedListener = null;
            }
            MedicineItem medicineItem4 = this.item;
            Intrinsics.checkNotNull(medicineItem4);
            // The listener gets the item before dismissal. The dialog closes only on this valid
            // path, and dismiss is skipped when no dialog is attached.
            medicineAddedListener.onMeidicineAdded(medicineItem4);
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle saveInstanceState) {
        // Item, flags and listener are plain fields: a dialog recreated without them closes.
        if (this.callback == null) {
            // The method still builds and returns a dialog, as onCreateDialog must return one.
            dismissAllowingStateLoss();
        }
        MedicineDialogBinding inflate = MedicineDialogBinding.inflate(LayoutInflater.from(requireActivity()));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(requireActivity()))");
        this.binding = inflate;
        MedicineDialogBinding medicineDialogBinding = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        // item may be null here for a new entry; the binding receives it as is.
        inflate.setItem(this.item);
        MedicineDialogBinding medicineDialogBinding2 = this.binding;
        if (medicineDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            medicineDialogBinding2 = null;
        }
        medicineDialogBinding2.setEdition(this.edition);
        MedicineDialogBinding medicineDialogBinding3 = this.binding;
        if (medicineDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            medicineDialogBinding3 = null;
        }
        medicineDialogBinding3.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MedicineDialog.onCreateDialog$lambda$0(MedicineDialog.this, view);
            }
        });
        MedicineDialogBinding medicineDialogBinding4 = this.binding;
        if (medicineDialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            medicineDialogBinding4 = null;
        }
        // Button text depends only on update; edition does not affect it.
        medicineDialogBinding4.btnAdd.setText(this.update ? getString(R.string.btnUpdate) : getString(R.string.btnAgregar));
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        MedicineDialogBinding medicineDialogBinding5 = this.binding;
        if (medicineDialogBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            medicineDialogBinding = medicineDialogBinding5;
        }
        builder.setView(medicineDialogBinding.getRoot());
        builder.setCancelable(false);
        // DialogFragment applies this flag to the dialog, so back presses and outside taps do not
        // close it.
        setCancelable(false);
        AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
        return create;
    }

    /**
     * this$0 is the enclosing dialog; each click runs save.
     */
    private static final void onCreateDialog$lambda$0(MedicineDialog medicineDialog, View view) {
        Intrinsics.checkNotNullParameter(medicineDialog, "this$0");
        medicineDialog.save();
    }

    public static final class MedicineDialogLauncher {
        private MedicineDialogLauncher() {
        }

        public MedicineDialogLauncher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * item may be null for a new entry, while callback and manager are required. The fragment
         * is shown with a null tag, so it cannot be looked up by tag.
         */
        public final void show(MedicineItem item, boolean edition, boolean update, MedicineAddedListener callback, FragmentManager manager) {
            Intrinsics.checkNotNullParameter(callback, "callback");
            Intrinsics.checkNotNullParameter(manager, "manager");
            MedicineDialog medicineDialog = new MedicineDialog();
            medicineDialog.edition = edition;
            medicineDialog.item = item;
            medicineDialog.callback = callback;
            medicineDialog.update = update;
            medicineDialog.show(manager, null);
        }
    }
}
