/*
 * Shows a bottom sheet of delete and optional edit actions for one list item and reports the
 * choice through ItemActionCallback. Companion.show creates the sheet, sets the item, position,
 * callback and edit flag, and shows it under the tag "sheet". onCreateView inflates the binding,
 * passes the edit flag to it and wires both buttons. A tap calls the matching callback method with
 * the stored item and position, then dismisses the dialog.
 */
package app.passbook;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.binding.SheetDeleteEditBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ItemActionSheet extends BottomSheetDialogFragment {

    private SheetDeleteEditBinding binding;
    private int position;
    private Object data;
    private ItemActionCallback callback;
    /**
     * Stays true with the four-argument show; only the five-argument overload sets it.
     */
    private boolean showEdit = true;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Item, position and callback are plain fields: a sheet recreated without them closes.
        if (this.callback == null) {
            // Only a dismissal is requested; inflation still goes on, so a view is always
            // returned.
            dismissAllowingStateLoss();
        }
        SheetDeleteEditBinding binding =
                SheetDeleteEditBinding.inflate(inflater);
        this.binding = binding;
        // Every read of the binding field is guarded this way, raising the uninitialized-property
        // error rather than a later NullPointerException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.setLifecycleOwner(this);

        SheetDeleteEditBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding1 = null;
        }
        // The sheet only hands the flag on; the layout binding decides what it changes.
        binding1.setShowEdit(showEdit);

        // The callback runs before dismissal; with a null callback the tap still closes the sheet.
        this.binding.delete.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            if (callback != null) {
                callback.onDelete(data, position);
            }
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        // Same order as delete: report the stored item and position, then close.
        this.binding.edit.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            if (callback != null) {
                callback.onEdit(data, position);
            }
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        SheetDeleteEditBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        return binding2.getRoot();
    }

    /**
     * data comes back exactly as passed to show, null included; position is the caller's index and
     * is not checked here.
     */
    public interface ItemActionCallback {
        void onDelete(Object data, int position);

        void onEdit(Object data, int position);

    }

    /**
     * Both overloads reject a null manager or callback and build a new sheet on each call.
     */
    public static final class Companion {
        public final void show(Object data,
                               int position,
                               FragmentManager manager,
                               ItemActionCallback callback) {
            Intrinsics.checkNotNullParameter(manager, "manager");
            Intrinsics.checkNotNullParameter(
                    callback, "callback");
            ItemActionSheet sheet = new ItemActionSheet();
            // Fields are set directly rather than through arguments, so they are not kept if the
            // system recreates the fragment; a sheet recreated without its callback closes.
            sheet.data = data;
            sheet.position = position;
            sheet.callback = callback;

            sheet.show(manager, "sheet");
        }

        public final void show(Object data,
                               int position,
                               FragmentManager manager,
                               boolean showEdit,
                               ItemActionCallback callback) {
            Intrinsics.checkNotNullParameter(manager, "manager");
            Intrinsics.checkNotNullParameter(
                    callback, "callback");
            ItemActionSheet sheet = new ItemActionSheet();
            sheet.data = data;
            sheet.position = position;
            sheet.callback = callback;
            sheet.showEdit = showEdit;

            sheet.show(manager, "sheet");
        }

        private Companion() {
        }

        /**
         * Only forwards to the private constructor, ignoring the marker; the static Companion
         * field holds the one instance made this way.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker arg0) {
            this();
        }
    }

    public static final Companion Companion =
            new Companion(null);
}
