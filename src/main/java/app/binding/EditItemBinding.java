/*
 * Concrete data binding that shows or hides the superclass's edit view from a nullable Boolean.
 * setShowEdit stores the value, sets a dirty bit and asks for a rebind. executeBindings later
 * reads and clears the dirty bits under the object lock, and applies visibility only when a
 * relevant bit is set. invalidateAll marks a full refresh, and the constructor calls it so the
 * first pass always applies the current value.
 */
package app.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.dalnetix.mobile.customer.R;

@SuppressLint("RestrictedApi")
public class EditItemBinding extends SheetDeleteEditBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.delete to slot 2 of the bindings array filled by mapBindings; that slot is passed
     * to the superclass as its first LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.delete, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 is set by setShowEdit and bit 0x2 by invalidateAll; the starting value of -1 is
     * replaced with 0x2 by the invalidateAll call in the constructor.
     */
    private long mDirtyFlags = -1L;
    public EditItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for three slots: slot 0 is the root and slots 1 and 2 are the two child
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EditItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            );
        // Clears the layout tags on the mapped views once they are bound, then ties this binding
        // to the root.
        this.edit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1, but 0x2 alone still passes the 0x3 mask
                // in executeBindings, so visibility is reapplied anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setShowEdit(@Nullable Boolean ShowEdit) {
        this.mShowEdit = ShowEdit;
        // Bit 0x1 records the change; notifying and requesting a rebind lets observers and the
        // view catch up on the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so there
        // is never anything to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showEdit = mShowEdit;
        // Examples: after setShowEdit the flags are 0x1, and 0x1 & 0x3 = 1, so visibility is
        // applied; after invalidateAll they are 0x2, which also passes; with 0 the call is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            app.adapters.ViewBindings.setVisible(this.edit, showEdit);
        }
    }

}
