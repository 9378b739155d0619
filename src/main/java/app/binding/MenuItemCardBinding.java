/*
 * Data binding for a card layout that shows an icon and a label taken from the bound item. setItem
 * stores the item, marks it dirty and requests a rebind. executeBindings then reads etiqueta and
 * urlIcon from the item and applies them to lblNombre and imgIcono. No observable fields are
 * tracked, so only setItem and invalidateAll cause updates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.ent.MenuDetallePolizaItem;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.Opcion;

public class MenuItemCardBinding extends CardBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // layoutGeneral has an ID but no binding expression, so mapBindings places it at slot 3 by
        // its ID.
        sViewsWithIds.put(R.id.layoutGeneral, 3);
    }
    private long mDirtyFlags = -1L;

    public MenuItemCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the card root, 1 imgIcono, 2 lblNombre, 3 layoutGeneral.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[2]
                );
        this.card.setTag(null);
        this.imgIcono.setTag(null);
        this.lblNombre.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit and 0x1 marks a new item; both fall in the 0x3 mask
                // checked by executeBindings.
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
        // No local fields are observed (0 is passed to the super constructor), so this always
        // returns false.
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
        java.lang.String itemEtiqueta = null;
        Opcion item = mItem;
        java.lang.String itemUrlIcon = null;

        // With a null item both values stay null and are still applied below, setting the label
        // text to null and passing a null URL to fromUrl.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.etiqueta
                    itemEtiqueta = item.getEtiqueta();
                    // read item.urlIcon
                    itemUrlIcon = item.getUrlIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.fromUrl(this.imgIcono, itemUrlIcon);
            TextViewBindingAdapter.setText(this.lblNombre, itemEtiqueta);
        }
    }

    @Override
    public void setItem(@Nullable MenuDetallePolizaItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks the item bit so the next executeBindings rereads both values from the new
            // item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
