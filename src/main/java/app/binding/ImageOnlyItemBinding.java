/*
 * Binds one square image item to a ListImageElement by passing it to a binding adapter that fills
 * the picture view. The item is the only input and is not observed, so only setItem or
 * invalidateAll cause a rebind; executeBindings then calls setImageOnlyImageAdapter with the
 * current item.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.adapters.ViewBindings;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.model.common.ListImageElement;

public class ImageOnlyItemBinding extends ItemOnlyImageSquareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // The error_image_view, try_again_image_view and progress_bar views are found by id at
        // indices 2 to 4. The card and picture come from the tagged slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_image_view, 2);
        sViewsWithIds.put(R.id.try_again_image_view, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }

    public ImageOnlyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImageOnlyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.ImageView) bindings[3]
        );
        this.card.setTag(null);
        this.picture.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. Together with 0x1 from setItem, the 0x3 check in
                // executeBindings covers both triggers.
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
    public void setItem(@Nullable ListImageElement item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListImageElement item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // The item may be null, for example when invalidateAll runs before setItem; it is
            // passed through unchanged.
            ViewBindings.setImageOnlyImageAdapter(this.picture, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
