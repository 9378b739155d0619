/*
 * A bottom sheet with two buttons, and tapping either one only closes the sheet. onCreateView
 * inflates the layout into the binding, and onActivityCreated then uses that binding to make this
 * fragment the click listener of both buttons, so the two callbacks must run in that order.
 */
package mx.dalnetix.mobile.customer.fragments.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import mx.dalnetix.mobile.customer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import app.binding.BottomSheetSharePolicyBinding;

public final class FragmentBottomSheetSharePolicy extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements View.OnClickListener {
    public static final Companion Companion = new Companion(null);
    private static final String TAG = "FragmentBottomSheetSharePolicy";
    /**
     * Stays null until onCreateView runs; each read checks it and throws
     * UninitializedPropertyAccessException naming "binding" if it is still unset.
     */
    private BottomSheetSharePolicyBinding binding;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        BottomSheetSharePolicyBinding bottomSheetSharePolicyBinding = this.binding;
        BottomSheetSharePolicyBinding bottomSheetSharePolicyBinding2 = null;
        // The check throws when the binding is null, so the null assignment after it is never
        // reached and the listener setup below only runs with an inflated view.
        if (bottomSheetSharePolicyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bottomSheetSharePolicyBinding = null;
        }
        bottomSheetSharePolicyBinding.btnPdf.setOnClickListener(this);
        BottomSheetSharePolicyBinding bottomSheetSharePolicyBinding3 = this.binding;
        if (bottomSheetSharePolicyBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            bottomSheetSharePolicyBinding2 = bottomSheetSharePolicyBinding3;
        }
        bottomSheetSharePolicyBinding2.btnMyAxa.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A null view throws NullPointerException here before any id is read.
        Intrinsics.checkNotNull(view);
        int id = view.getId();
        // Both button ids end in dismiss(); any other id falls through and leaves the sheet open.
        if (id != R.id.btnMyAxa) {
            if (id == R.id.btnPdf) {
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is not attached to the container here because the dialog fragment adds the
        // returned root itself.
        BottomSheetSharePolicyBinding inflate = BottomSheetSharePolicyBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        return inflate.getRoot();
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
