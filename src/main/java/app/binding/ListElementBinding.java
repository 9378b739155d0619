/*
 * Binds a ListElement's labelText and descriptionText to the title and description text views of a
 * card layout. setItem stores the item, sets flag 0x1 and requests a rebind. executeBindings then
 * reads both texts whenever the item flag or the initial-pass flag is set. Nothing is observed, so
 * a change inside the same ListElement shows only after setItem or invalidateAll.
 */
package app.binding;

import android.view.View;

public class ListElementBinding extends app.binding.ListSelectionTitleDescriptionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListElementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: the card container and the two text views, all found through their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListElementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.card.setTag(null);
        this.description.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers the first pass because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(mx.dalnetix.mobile.model.common.ListElement Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mx.dalnetix.mobile.model.common.ListElement item = mItem;
        java.lang.String itemDescriptionText = null;
        java.lang.String itemLabelText = null;

        // 0x3 means either a new item (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both texts stay null and null is passed to both text views.
                if (item != null) {
                    // read item.descriptionText
                    itemDescriptionText = item.getDescriptionText();
                    // read item.labelText
                    itemLabelText = item.getLabelText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemLabelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
