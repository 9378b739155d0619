/*
 * Binds one list element to a row: two text views take the element's label and description, and an
 * edit-mode flag switches visibility between an add icon and an edit icon plus the description.
 * Both setters only mark dirty bits and request a rebind, and executeBindings applies whichever of
 * the two view groups changed. No LiveData or observable fields are watched, so updates come only
 * through the setters.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMedicineBinding extends ItemMedicineBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every bound view carries a binding tag, so neither an include table nor an ID table is
        // needed.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 item set, 0x2 edit mode set, 0x4 full rebind; the field starts all-ones.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMedicineBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, add icon 1, edit icon 2, and the text views 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMedicineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which is why onFieldChange has no cases to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.btnAdd.setTag(null);
        this.btnEdit.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable mx.dalnetix.mobile.model.common.ListElement Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setEditMode(boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLabelText = null;
        mx.dalnetix.mobile.model.common.ListElement item = mItem;
        java.lang.String itemDescriptionText = null;
        boolean editMode = mEditMode;
        boolean notEditMode = false;

        // 0x5 means the item was set or everything is being rebound; a null item leaves both
        // strings null, clearing both texts.
        if ((dirtyFlags & 0x5L) != 0) {
                if(item != null) {
                    // read item.descriptionText
                    itemDescriptionText = item.getDescriptionText();
                    // read item.labelText
                    itemLabelText = item.getLabelText();
                }
        }
        // 0x6 means edit mode was set or everything is being rebound. Example: setEditMode(true)
        // sets 0x2, so btnAdd gets false and btnEdit and mboundView4 get true; the texts are not
        // rewritten because 0x2 does not match 0x5.
        if ((dirtyFlags & 0x6L) != 0) {
                // read !editMode
                notEditMode = !editMode;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.adapters.ViewBindings.setVisible(this.btnAdd, notEditMode);
            app.adapters.ViewBindings.setVisible(this.btnEdit, editMode);
            // mboundView4's visibility follows editMode while its text follows item, so it can
            // hold text while given false here.
            app.adapters.ViewBindings.setVisible(this.mboundView4, editMode);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDescriptionText);
        }
    }
}
