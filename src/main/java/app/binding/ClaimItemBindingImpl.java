/*
 * Binds a ClaimData and a type string to the claim row. Each setter stores its value, sets a dirty
 * bit and requests a rebind; executeBindings later writes only the views whose bits are set. Bit
 * 0x1 marks the item, 0x2 the type and 0x4 a full refresh. The item supplies the title (claim
 * number) and the subtitle (loss date), and the type selects the icon.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.ViewBindings;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.myaxarest.ws.common.claims.ClaimData;

public class ClaimItemBindingImpl extends ClaimItemBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that are found by id but have no binding expression; lblDescripcion goes into
     * slot 4 of the bindings array, which is why its tag is not cleared below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lblDescripcion, 4);
    }
    
    private long mDirtyFlags = -1L;

    public ClaimItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ClaimItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[0]
        );
        this.imgIcono.setTag(null);
        this.lblSubtitulo.setTag(null);
        this.lblTitulo.setTag(null);
        this.row.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit, replacing the initial -1; both masks in
                // executeBindings include 0x4, so the next pass rewrites every bound view.
                mDirtyFlags = 4L;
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
    public void setItem(ClaimData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setType(java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are read and cleared under the lock, so a setter called while binding runs sets a
     * fresh bit and triggers another pass. Example: after only setType, the flags are 0x2, so mask
     * 0x6 matches and the icon updates, while mask 0x5 does not and the labels keep their text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClaimData Item = mItem;
        java.lang.String type = mType;
        java.lang.String lossDateItem = null;
        java.lang.String claimNumberItem = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves both strings null, so the title and subtitle are set to null
                // rather than skipped.
                if (Item != null) {
                    // read item.lossDate
                    lossDateItem = Item.getLossDate();
                    // read item.claimNumber
                    claimNumberItem = Item.getClaimNumber();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindings.setClaimIcon(this.imgIcono, type);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindings.setClaimsDate(this.lblSubtitulo, lossDateItem);
            TextViewBindingAdapter.setText(this.lblTitulo, claimNumberItem);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): type
    flag mapping end*/
}
