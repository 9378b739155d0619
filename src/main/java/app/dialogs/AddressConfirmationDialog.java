/*
 * Collects a postal address in a non-cancellable dialog and reports it to a listener. The
 * launcher's show stores the Address and the listener in fields. onCreateDialog inflates the
 * data-binding layout, hands it the address and wires the add button to goNext. goNext clears
 * earlier errors, reads every text field and flags each empty required one; when all pass, it
 * writes the values into the same Address object, calls the listener and dismisses. An empty
 * required field leaves the dialog open with its errors shown.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.model.common.Address;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.binding.AddressDialogBinding;

public final class AddressConfirmationDialog extends DialogFragment {
    public static final AddressConfirmationDialogLauncher Companion = new AddressConfirmationDialogLauncher(null);
    /**
     * onCreateDialog sets this, and every use checks it first and throws Kotlin's
     * uninitialized-property exception while it is null, so clearErrors and goNext must only run
     * after the dialog is built.
     */
    private AddressDialogBinding binding;
    private AddressConfirmedListener callback;
    /**
     * This is the caller's own Address: goNext mutates it in place rather than building a new one,
     * so the caller's object holds the edits.
     */
    private Address data;

    /**
     * The caller implements this and receives the same Address instance that show was given, after
     * its fields were overwritten with the typed values.
     */
    public interface AddressConfirmedListener {
        void onAddressConfirmed(Address address);
    }

    /**
     * Resets the six validated layouts to an empty error so messages from a previous attempt go
     * away before goNext checks again. intNumber gets no reset here, matching goNext, which never
     * validates it.
     */
    private final void clearErrors() {
        AddressDialogBinding addressDialogBinding = this.binding;
        AddressDialogBinding addressDialogBinding2 = null;
        if (addressDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addressDialogBinding = null;
        }
        addressDialogBinding.streetLayout.setError("");
        AddressDialogBinding addressDialogBinding3 = this.binding;
        if (addressDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addressDialogBinding3 = null;
        }
        addressDialogBinding3.extNumberLayout.setError("");
        AddressDialogBinding addressDialogBinding4 = this.binding;
        if (addressDialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addressDialogBinding4 = null;
        }
        addressDialogBinding4.suburbLayout.setError("");
        AddressDialogBinding addressDialogBinding5 = this.binding;
        if (addressDialogBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addressDialogBinding5 = null;
        }
        addressDialogBinding5.cityLayout.setError("");
        AddressDialogBinding addressDialogBinding6 = this.binding;
        if (addressDialogBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addressDialogBinding6 = null;
        }
        addressDialogBinding6.stateLayout.setError("");
        AddressDialogBinding addressDialogBinding7 = this.binding;
        if (addressDialogBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            addressDialogBinding2 = addressDialogBinding7;
        }
        addressDialogBinding2.zipcodeLayout.setError("");
    }

    private final void goNext() {
        AddressConfirmedListener addressConfirmedListener;
        clearErrors();
        AddressDialogBinding addressDialogBinding = this.binding;
        if (addressDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addressDialogBinding = null;
        }
        String valueOf = String.valueOf(addressDialogBinding.street.getText());
        AddressDialogBinding addressDialogBinding2 = this.binding;
        if (addressDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addressDialogBinding2 = null;
        }
        String valueOf2 = String.valueOf(addressDialogBinding2.extNumber.getText());
        AddressDialogBinding addressDialogBinding3 = this.binding;
        if (addressDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addressDialogBinding3 = null;
        }
        // The interior number is read but never checked, so an empty value passes and is stored as
        // is.
        String valueOf3 = String.valueOf(addressDialogBinding3.intNumber.getText());
        AddressDialogBinding addressDialogBinding4 = this.binding;
        if (addressDialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addressDialogBinding4 = null;
        }
        String valueOf4 = String.valueOf(addressDialogBinding4.suburb.getText());
        AddressDialogBinding addressDialogBinding5 = this.binding;
        if (addressDialogBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addressDialogBinding5 = null;
        }
        String valueOf5 = String.valueOf(addressDialogBinding5.zipcode.getText());
        AddressDialogBinding addressDialogBinding6 = this.binding;
        if (addressDialogBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addressDialogBinding6 = null;
        }
        String valueOf6 = String.valueOf(addressDialogBinding6.city.getText());
        AddressDialogBinding addressDialogBinding7 = this.binding;
        if (addressDialogBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addressDialogBinding7 = null;
        }
        String valueOf7 = String.valueOf(addressDialogBinding7.state.getText());
        // Every field is required; the address is only confirmed when all are filled in
        boolean valid = true;
        // Each check runs on its own, so every empty field gets an error at once; e.g. empty
        // street and city both get errors and valid ends false.
        if (valueOf.length() == 0) {
            AddressDialogBinding addressDialogBinding8 = this.binding;
            if (addressDialogBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addressDialogBinding8 = null;
            }
            TextInputLayout textInputLayout = addressDialogBinding8.streetLayout;
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.streetLayout");
            notifyError(textInputLayout, R.string.required);
            valid = false;
        }
        if (valueOf2.length() == 0) {
            AddressDialogBinding addressDialogBinding9 = this.binding;
            if (addressDialogBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addressDialogBinding9 = null;
            }
            TextInputLayout textInputLayout2 = addressDialogBinding9.extNumberLayout;
            Intrinsics.checkNotNullExpressionValue(textInputLayout2, "binding.extNumberLayout");
            notifyError(textInputLayout2, R.string.required);
            valid = false;
        }
        if (valueOf4.length() == 0) {
            AddressDialogBinding addressDialogBinding10 = this.binding;
            if (addressDialogBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addressDialogBinding10 = null;
            }
            TextInputLayout textInputLayout3 = addressDialogBinding10.suburbLayout;
            Intrinsics.checkNotNullExpressionValue(textInputLayout3, "binding.suburbLayout");
            notifyError(textInputLayout3, R.string.required);
            valid = false;
        }
        if (valueOf5.length() == 0) {
            AddressDialogBinding addressDialogBinding11 = this.binding;
            if (addressDialogBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addressDialogBinding11 = null;
            }
            TextInputLayout textInputLayout4 = addressDialogBinding11.zipcodeLayout;
            Intrinsics.checkNotNullExpressionValue(textInputLayout4, "binding.zipcodeLayout");
            notifyError(textInputLayout4, R.string.required);
            valid = false;
        }
        if (valueOf6.length() == 0) {
            AddressDialogBinding addressDialogBinding12 = this.binding;
            if (addressDialogBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addressDialogBinding12 = null;
            }
            TextInputLayout textInputLayout5 = addressDialogBinding12.cityLayout;
            Intrinsics.checkNotNullExpressionValue(textInputLayout5, "binding.cityLayout");
            notifyError(textInputLayout5, R.string.required);
            valid = false;
        }
        // e.g. all fields filled except state: this branch sets the state error and valid false,
        // so the save branch is skipped and the dialog stays open.
        if (valueOf7.length() == 0) {
            AddressDialogBinding addressDialogBinding13 = this.binding;
            if (addressDialogBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addressDialogBinding13 = null;
            }
            TextInputLayout textInputLayout6 = addressDialogBinding13.stateLayout;
            Intrinsics.checkNotNullExpressionValue(textInputLayout6, "binding.stateLayout");
            notifyError(textInputLayout6, R.string.required);
            valid = false;
        } else if (valid) {
            Address address = this.data;
            if (address != null) {
                address.setStreet(valueOf);
                address.setExtNum(valueOf2);
                address.setIntNum(valueOf3);
                address.setSuburb(valueOf4);
                address.setZipCode(valueOf5);
                address.setCity(valueOf6);
                address.setState(valueOf7);
                Address address2 = this.data;
                // The listener fires only when a callback is present, and the dialog closes either
                // way.
                if (address2 != null && (addressConfirmedListener = this.callback) != null) {
                    addressConfirmedListener.onAddressConfirmed(address2);
                }
            }
        }
        // Dismisses only after a fully valid submit; checkNotNull throws if no dialog is attached.
        if (valid) {
            Dialog dialog = getDialog();
            Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
        }
    }

    /**
     * Looks up string resource i and shows it as the error on the given layout.
     */
    private final void notifyError(TextInputLayout textInputLayout, int i) {
        textInputLayout.setError(getString(i));
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Address and listener are plain fields: a dialog recreated without them closes.
        if (this.callback == null) {
            // This only requests dismissal: the method still builds and returns a dialog, since
            // onCreateDialog has to return one.
            dismissAllowingStateLoss();
        }
        AddressDialogBinding inflate = AddressDialogBinding.inflate(requireActivity().getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(requireActivity().layoutInflater)");
        this.binding = inflate;
        AddressDialogBinding addressDialogBinding = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        // Passes the stored address to the binding's item variable, which the layout's expressions
        // read.
        inflate.setItem(this.data);
        AddressDialogBinding addressDialogBinding2 = this.binding;
        if (addressDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addressDialogBinding2 = null;
        }
        // Lets the binding observe lifecycle-aware data using this fragment's lifecycle.
        addressDialogBinding2.setLifecycleOwner(this);
        AddressDialogBinding addressDialogBinding3 = this.binding;
        if (addressDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addressDialogBinding3 = null;
        }
        // In the code here, this click handler is the only path into validation and saving.
        addressDialogBinding3.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddressConfirmationDialog.onCreateDialog$lambda$0(AddressConfirmationDialog.this, view);
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        AddressDialogBinding addressDialogBinding4 = this.binding;
        if (addressDialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            addressDialogBinding = addressDialogBinding4;
        }
        // The binding's root becomes the whole body of the AlertDialog; no builder title or
        // buttons are set.
        builder.setView(addressDialogBinding.getRoot());
        builder.setCancelable(false);
        // DialogFragment applies its own flag to the dialog, so this call is what keeps back
        // presses and outside taps from closing it; the builder flag matches it.
        setCancelable(false);
        AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
        return create;
    }

    /**
     * Target of the click listener; this$0 is the enclosing dialog instance.
     */
    private static final void onCreateDialog$lambda$0(AddressConfirmationDialog addressConfirmationDialog, View view) {
        Intrinsics.checkNotNullParameter(addressConfirmationDialog, "this$0");
        addressConfirmationDialog.goNext();
    }

    /**
     * Holder for the launch method; the constructor that takes a marker just delegates to the
     * private one.
     */
    public static final class AddressConfirmationDialogLauncher {
        private AddressConfirmationDialogLauncher() {
        }

        public AddressConfirmationDialogLauncher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * data and callback are kept only in fields, so a dialog recreated from saved state has
         * neither and closes.
         */
        public final void show(FragmentManager manager, Address data, AddressConfirmedListener callback) {
            // All three arguments are rejected when null, and both fields are set before show, so
            // a dialog launched here starts with data and callback present.
            Intrinsics.checkNotNullParameter(manager, "manager");
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(callback, "callback");
            AddressConfirmationDialog addressConfirmationDialog = new AddressConfirmationDialog();
            addressConfirmationDialog.data = data;
            addressConfirmationDialog.callback = callback;
            // Shows under the fixed tag "AddressConfirmationDialog", by which the manager can find
            // it.
            addressConfirmationDialog.show(manager, "AddressConfirmationDialog");
        }
    }
}
