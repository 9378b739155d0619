/*
 * Data binding for a layout with a ConstraintLayout root, a RecyclerView list and an included
 * z_loading_layout, driven by a ListViewModel. The view model's loading and items LiveData are
 * observed through local field slots 0 and 1. Their changes, and setViewmodel, set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads the current values, hands the items
 * to the list's adapter helper and the loading flag to the included layout, and finally runs the
 * included binding's own pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ViewBindings;
import app.providersearch.ListViewModel;
import mx.dalnetix.mobile.customer.R;

public class ItemListBinding extends ViewModelBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    static {
        // One include at view index 0 (the root): z_loading_layout, whose binding goes to slot 2
        // of the bindings array.
        sIncludes.setIncludes(0, new String[] {"z_loading_layout"}, new int[] {2}, new int[] {R.layout.z_loading_layout});
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 loading changed, 0x2 items changed, 0x4 view model replaced, 0x8 everything
     * invalidated; starting at -1 sets every bit, so the first executeBindings applies all values.
     */
    private long mDirtyFlags = -1L;

    public ItemListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 the root layout, 1 the list, 2 the included loading
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two LiveData slots handled in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[1]);
        this.list.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingLayoutBinding) bindings[2];
        // Registers the included binding as contained so its rebind requests go through this
        // binding.
        setContainedBinding(this.loadingLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x8 bit is set; it lies in both the 0xd and 0xe masks, so the next pass
                // rereads both loading and items.
                mDirtyFlags = 0x8L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so this can return true while
        // mDirtyFlags is zero.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for loading, 1 for
        // items.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLoading((androidx.lifecycle.MutableLiveData)object, fieldId);
            case 1 :
                return onChangeViewmodelItems((androidx.lifecycle.MutableLiveData)object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLoading(androidx.lifecycle.MutableLiveData Viewmodel_loading, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole value, dirties the loading bit; any other id
            // returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelItems(androidx.lifecycle.MutableLiveData Viewmodel_items, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so changes arriving during this pass set
            // fresh bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelLoadingGetValue = null;
        ListViewModel viewModel = mViewmodel;
        androidx.lifecycle.LiveData<java.util.ArrayList<mx.dalnetix.mobile.model.common.ListImageElement>> viewmodelItems = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelLoading = null;
        java.util.ArrayList<mx.dalnetix.mobile.model.common.ListImageElement> viewmodelItemsGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers loading (0x1), view model (0x4) and invalidate (0x8). For example, flags
            // 0x2 give 0x2 & 0xd = 0, so only the items branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewmodelLoading = viewModel.getLoading();
                    }
                    // Called even with null so that a previous registration in slot 0 is dropped
                    // when the view model is missing.
                    updateLiveDataRegistration(0, viewmodelLoading);

                if (viewmodelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewmodelLoadingGetValue = viewmodelLoading.getValue();
                }
            }
            // 0xe covers items, view model and invalidate, but not a lone loading change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewmodelItems = viewModel.getItems();
                    }
                    updateLiveDataRegistration(1, viewmodelItems);

                if (viewmodelItems != null) {
                    // read viewModel.items.getValue()
                    viewmodelItemsGetValue = viewmodelItems.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when the view model or its items value is absent.
            ViewBindings.setTextImageCategoryAdapter(this.list, viewmodelItemsGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // May receive null when no view model is set or loading holds no value yet.
            this.loadingLayout.setVisible(viewmodelLoadingGetValue);
        }
        // Run last so the included layout applies, in this same pass, the visibility just set.
        executeBindingsOn(loadingLayout);
    }
    @Override
    public void setViewmodel(@Nullable ListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Only the 0x4 bit is set, which both masks include, so the next pass rereads and
            // re-registers both LiveData from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    private final ConstraintLayout rootLayout;
    private final LoadingLayoutBinding loadingLayout;
}
