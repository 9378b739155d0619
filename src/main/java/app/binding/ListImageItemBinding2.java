/*
 * Binds one ListImageElement to a row view. setItem stores the element and marks it dirty, and
 * executeBindings copies its image resource and title text into the ImageView and TextView. There
 * are no observed fields, so only setItem and invalidateAll trigger a rebind. Bits: 0x1 item
 * replaced, 0x2 full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import mx.dalnetix.mobile.model.common.ListImageElement;

public class ListImageItemBinding2 extends ItemImageTextCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView titleView;

    public ListImageItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListImageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                );
        this.card.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ListImageElement Item) {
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
        ListImageElement item = mItem;
        java.lang.String itemTitleText = null;
        int itemImageResource = 0;

        // 0x3 covers both bits, so either a new item or a full invalidation re-reads the item and
        // sets both views together.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item the image resource stays 0 and the title stays null, and both views
            // are still set with those values rather than keeping the previous row's content.
            if (item != null) {
                // read item.imageResource
                itemImageResource = item.getImageResource();
                // read item.titleText
                itemTitleText = item.getTitleText();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setImageResource(itemImageResource);
            TextViewBindingAdapter.setText(this.titleView, itemTitleText);
        }
    }
}
