/*
 * Binds a view model's items LiveData to a RecyclerView that is also the layout's root. Setting a
 * view model or a change in the observed items marks dirty bits. executeBindings then re-reads the
 * list and hands it to the policy-tools adapter in one pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapters.ViewBindings;
import app.viewmodel.PolicyDetailViewModel;

import java.util.ArrayList;

public class CoverageListBinding extends ListBinding {

    /**
     * The layout has no included layouts and no id-only views, so mapBindings needs only one slot.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public CoverageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CoverageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the items LiveData; bindings[0] is the root RecyclerView.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it lies within mask 0x7, so the first pass binds
                // the list.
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
    public void setViewmodel(PolicyDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 shares mask 0x7 with the other bits, so the next pass re-reads the items
            // from the new view model and re-registers the observation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItems((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the items bit 0x1; any other id is ignored and returns false.
     */
    private boolean onChangeViewmodelItems(androidx.lifecycle.MutableLiveData ViewmodelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        LiveData viewmodelItems = null;
        app.viewmodel.PolicyDetailViewModel viewmodel = mViewmodel;
        ArrayList<mx.dalnetix.mobile.customer.util.ent.MenuDetallePolizaItem> viewmodelItemsGetValue = null;

        // Every bit (0x1 items changed, 0x2 new view model, 0x4 invalidate all) leads to the same
        // single read, so one mask covers them all.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.items
                    viewmodelItems = viewmodel.getItems();
                }
                // Moves the slot-0 observation onto the current view model's LiveData; with a null
                // view model nothing is observed and the adapter receives null.
                updateLiveDataRegistration(0, viewmodelItems);


                if (viewmodelItems != null) {
                    // read viewmodel.items.getValue()
                    viewmodelItemsGetValue = (ArrayList) viewmodelItems.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Called on every pass that has any bit set, including when the list value is null.
            ViewBindings.setPolicyTools(this.list, (java.util.ArrayList<mx.dalnetix.mobile.customer.util.ent.MenuDetallePolizaItem>) viewmodelItemsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.items
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
