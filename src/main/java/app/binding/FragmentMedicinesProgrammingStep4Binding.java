/*
 * Drives one step screen from a single view model: a list fed by an items LiveData, a next button
 * whose enabled state, visibility and click follow the view model, and an included loading
 * overlay. Setting the view model, or a change in any of its three observed LiveData values, sets
 * a bit in mDirtyFlags; executeBindings then rereads only the matching sources. A click on the
 * button comes back through the generated click callback and calls the view model's send.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.generated.callback.OnClickListener;

public class FragmentMedicinesProgrammingStep4Binding extends FragmentMedicinesProgrammingStep4Binding2 implements OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, list 1, button 2, the included loading layout 3 inside the root, and
        // the comments field found by ID in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"z_loading_layout"},
            new int[] {3},
            new int[] {R.layout.z_loading_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comments, 4);
    }
    /**
     * Bits: 0x1 enableNextButton, 0x2 loading and 0x4 items mean that value changed; 0x8 means the
     * view model was set; 0x10 means rebind everything. The field starts all-ones.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final app.binding.LoadingLayoutBinding loadingLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentMedicinesProgrammingStep4Binding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMedicinesProgrammingStep4Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local field IDs 0 to 2; comments is
        // found by ID rather than by tag, so only btnNext and list get their tags cleared.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.btnNext.setTag(null);
        this.list.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (app.binding.LoadingLayoutBinding) bindings[3];
        setContainedBinding(this.loadingLayout);
        setRootTag(root);
        // Created after the views are mapped; the source ID 1 comes back as sourceId in
        // _internalCallbackOnClick.
        mCallback22 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because every mask in executeBindings contains it; it is
                // also the only bit that attaches the click listener.
                mDirtyFlags = 0x10L;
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
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable app.health.viewmodel.DocumentsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new view model causes all
            // three LiveData to be re-registered and reread.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slot IDs passed to updateLiveDataRegistration; a true result
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEnableNextButton((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewmodelItems((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEnableNextButton(androidx.lifecycle.MutableLiveData Viewmodel_enableNextButton, int fieldId) {
        // LiveData notifications arrive with fieldId 0; any other ID is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLoading(androidx.lifecycle.MutableLiveData Viewmodel_loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItems(androidx.lifecycle.MutableLiveData Viewmodel_items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a bit set by a concurrent setter is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.health.viewmodel.DocumentsViewModel viewmodel = mViewmodel;
        java.util.ArrayList viewmodelItemsGetValue = null;
        boolean viewmodelEnableNextButtonGetValue = false;
        java.lang.Boolean viewmodelLoadingGetValue = null;
        boolean notViewmodelLoading = false;

        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                    androidx.lifecycle.LiveData Viewmodel_enableNextButton = null;
                    if(viewmodel != null) {
                        // read viewmodel.enableNextButton
                        Viewmodel_enableNextButton = viewmodel.getEnableNextButton();
                    }
                    updateLiveDataRegistration(0, Viewmodel_enableNextButton);
                    // read safeUnbox(viewmodel.enableNextButton.getValue())
                    viewmodelEnableNextButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(Viewmodel_enableNextButton != null ? (java.lang.Boolean) Viewmodel_enableNextButton.getValue() : null);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.lifecycle.LiveData Viewmodel_loading = null;
                    if(viewmodel != null) {
                        // read viewmodel.loading
                        Viewmodel_loading = viewmodel.getLoading();
                    }
                    updateLiveDataRegistration(1, Viewmodel_loading);
                    if (Viewmodel_loading != null) {
                        // read viewmodel.loading.getValue()
                        viewmodelLoadingGetValue = (java.lang.Boolean) Viewmodel_loading.getValue();
                    }
                    // read !safeUnbox(viewmodel.loading.getValue())
                    notViewmodelLoading = !androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoadingGetValue);
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        androidx.lifecycle.LiveData Viewmodel_items = null;
                        if (viewmodel != null) {
                            // read viewmodel.items
                            Viewmodel_items = viewmodel.getItems();
                        }
                        updateLiveDataRegistration(2, Viewmodel_items);
                        if (Viewmodel_items != null) {
                            // read viewmodel.items.getValue()
                            viewmodelItemsGetValue = (java.util.ArrayList) Viewmodel_items.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.btnNext.setEnabled(viewmodelEnableNextButtonGetValue);
        }
        // The listener object never changes, so it is attached only on a full rebind, not on every
        // pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnNext.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            app.adapters.ViewBindings.setVisible(this.btnNext, notViewmodelLoading);
            this.loadingLayout.setVisible(viewmodelLoadingGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The list adapter receives the current items, or null when there is no value.
            app.adapters.ViewBindings.setListImageElementAdapter(this.list, viewmodelItemsGetValue);
        }
        executeBindingsOn(loadingLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.health.viewmodel.DocumentsViewModel viewmodel = mViewmodel;
        // mViewmodel is read once into a local, so the null check and the call use the same
        // object; with no view model a click does nothing, and sourceId is not consulted because
        // mCallback22 is the only callback.
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != null;

        if (viewmodelJavaLangObjectNull) {
            viewmodel.send();
        }
    }
}
