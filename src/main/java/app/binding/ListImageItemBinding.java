/*
 * Binds one list row to a ListImageElement: title and description texts, an icon set through a
 * custom adapter, and a check image chosen by the element's selection state. setItem stores the
 * element and sets bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the bits
 * and rewrites all four views when either bit is set. The element itself is not observed, so
 * changes inside it show only after setItem is called again or the binding is invalidated.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewBindings;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import mx.dalnetix.mobile.customer.R;
import androidx.appcompat.content.res.AppCompatResources;

public class ListImageItemBinding extends ItemDocumentGmmServiceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card and info views are located by id rather than by binding tag and get no binding
        // expressions.
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.info, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private  long mDirtyFlags = -1L;

    // Looks up the 7 tagged views of the item layout and binds them.
    public ListImageItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    // Takes the views found by mapBindings, indexed by their binding tag.
    private ListImageItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, view, 0
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[3]
                );
        this.check.setTag(null);
        this.description.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; with 0x1 it forms the 0x3 mask tested in
                // executeBindings.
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
    public void setItem(mx.dalnetix.mobile.model.common.ListImageElement Item) {
        this.mItem = Item;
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
        mx.dalnetix.mobile.model.common.ListImageElement item = mItem;
        java.lang.String itemDescriptionText = null;
        java.lang.String itemTitleText = null;
        boolean itemElementSelected = false;
        android.graphics.drawable.Drawable checkAndroidxAppcompatContentResIconIcoCheckActivadoCheckAndroidxAppcompatContentResIconIcoCheckDesactivado = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves both texts null and the selection false, so the unchecked
            // drawable is shown.
            if (item != null) {
                // read item.descriptionText
                itemDescriptionText = item.getDescriptionText();
                // read item.titleText
                itemTitleText = item.getTitleText();
                // read item.elementSelected
                itemElementSelected = item.isElementSelected();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemElementSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read itemElementSelected ? @drawable/ico_check_activado : @drawable/ico_check_desactivado
            checkAndroidxAppcompatContentResIconIcoCheckActivadoCheckAndroidxAppcompatContentResIconIcoCheckDesactivado = AppCompatResources.getDrawable(check.getContext(), itemElementSelected ? R.drawable.ico_check_activado : R.drawable.ico_check_desactivado);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.check, checkAndroidxAppcompatContentResIconIcoCheckActivadoCheckAndroidxAppcompatContentResIconIcoCheckDesactivado);
            TextViewBindingAdapter.setText(this.description, itemDescriptionText);
            // The whole item, possibly null, goes to the icon adapter rather than a single field.
            ViewBindings.setImageOnlyImageAdapter(this.icon, item);
            TextViewBindingAdapter.setText(this.name, itemTitleText);
        }
    }
}
