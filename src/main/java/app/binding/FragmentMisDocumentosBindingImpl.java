/*
 * Implements the documents fragment binding, whose only observed value is the view model's loading
 * flag, which it passes to an included loading layout. mapBindings locates 13 views, with the
 * ConstraintLayout root at index 0 and the included layout's binding at index 1. Each change sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then reads viewmodel.getLoading(),
 * observes it, pushes its value into setVisible and flushes the included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import mx.dalnetix.mobile.customer.R;

public class FragmentMisDocumentosBindingImpl extends FragmentMisDocumentosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots matches the count given to mapBindings. The include entry says the root
        // at index 0 contains one z_loading_layout, whose binding goes to index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"z_loading_layout"},
            new int[] {1},
            new int[] {R.layout.z_loading_layout});
        // Views that have ids but no binding expressions are found by id and stored at indices 2
        // to 12, which the constructor casts into the base-class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutGeneral, 2);
        sViewsWithIds.put(R.id.lblSinDocumentos, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.layoutAction, 5);
        sViewsWithIds.put(R.id.layoutSimple, 6);
        sViewsWithIds.put(R.id.btnGallery, 7);
        sViewsWithIds.put(R.id.btnCamera, 8);
        sViewsWithIds.put(R.id.btnFile, 9);
        sViewsWithIds.put(R.id.layoutMultiple, 10);
        sViewsWithIds.put(R.id.btnShare, 11);
        sViewsWithIds.put(R.id.btnDelete, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView01;
    @NonNull
    private final app.binding.LoadingLayoutBinding mboundView0;

    public FragmentMisDocumentosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMisDocumentosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single onFieldChange case for the
        // loading LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (app.binding.LoadingLayoutBinding) bindings[1];
        // Marks the included binding as contained, so its own rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone marks a full refresh, since the 0x7 checks in executeBindings
                // include it. The included binding is invalidated too, so both redraw.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because it is flushed only
        // from this binding's executeBindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable app.viewmodel.ImageCopyViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout observe its own LiveData with the same
        // lifecycle as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLoading(androidx.lifecycle.MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The flags are copied and cleared under the lock, so a change during this pass sets
            // new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> viewmodelLoading = null;
        app.viewmodel.ImageCopyViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelLoadingGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.loading
                        viewmodelLoading = viewmodel.getLoading();
                    }
                    // Re-registers slot 0 to whatever LiveData the current view model returns.
                    // With a null view model, null is registered and the previous observation is
                    // dropped.
                    updateLiveDataRegistration(0, viewmodelLoading);


                    if (viewmodelLoading != null) {
                        // read viewmodel.loading.getValue()
                        viewmodelLoadingGetValue = viewmodelLoading.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits leads here. A null view model or an unset loading value passes
            // null to setVisible.
            this.mboundView0.setVisible(viewmodelLoadingGetValue);
        }
        // Runs the included binding's pending work right away, so the new visibility appears in
        // the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.loading
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
