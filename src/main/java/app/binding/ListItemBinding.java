/*
 * Ties one list row's layout to a ListElement so the row's title shows the element's label text.
 * setItem stores the element, marks it dirty and schedules a rebind. executeBindings later reads
 * the pending flags under a lock, clears them and pushes the label into the title view.
 * invalidateAll raises a separate flag that forces the same refresh, even before any item is set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.dalnetix.mobile.model.common.ListElement;

@SuppressWarnings("unchecked")
public class ListItemBinding extends ListSelectionItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 2 is the number of view slots to collect from root: slot 0 is the card LinearLayout
        // and slot 1 is the title TextView. With no include table and no id table, only views
        // already tagged for binding are found.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Every bit is set before invalidateAll, which then replaces it with only the full-refresh
        // flag.
        this.mDirtyFlags = -1;
        this.card.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask that executeBindings tests, so a refresh runs even if
                // setItem was never called.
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
    public void setItem(@Nullable ListElement Item) {
        // The field is written before the flag is raised, so a rebind scheduled below sees the new
        // element.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field-change report never marks the row
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock that setters use means a flag raised after this
            // snapshot waits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemLabelText = null;
        mx.dalnetix.mobile.model.common.ListElement item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemLabelText null, and that null is what reaches setText
                // below.
                if (item != null) {
                    // read item.labelText
                    itemLabelText = item.getLabelText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemLabelText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
