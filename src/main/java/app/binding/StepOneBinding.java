/*
 * Binds an additional-information step to an AdditionalInformationViewModel. Three LiveData values
 * set the next button's enabled state and visibility, feed a RecyclerView and drive an included
 * loading overlay, and a click on the button calls send. Changes set bits in mDirtyFlags and
 * request a rebind: 0x1 for enableNextButton, 0x2 for loading, 0x4 for items, 0x8 for a new view
 * model and 0x10 for a full invalidate. executeBindings takes and clears the bits, re-reads and
 * re-observes the matching LiveData, writes to the views, then runs the included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.adapters.ViewBindings;
import claims2.AdditionalInformationViewModel;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.generated.callback.OnClickListener;

public class StepOneBinding extends AdditionalInformationBinding implements OnClickListener.ClickCallback {

    
    /**
     * Declares the loading include at slot 3 of the 4-slot binding array, placed under the view at
     * slot 0.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener clickCallback;

    // views
    private final ConstraintLayout rootLayout;
    private final LoadingLayoutBinding loadingLayout;

    // values
    private long mDirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"z_loading_layout"}, new int[] {3}, new int[] { R.layout.z_loading_layout});
        sViewsWithIds = null;
    }

    public StepOneBinding(DataBindingComponent bindingComponent, View root) {
        // Array entries are: 0 the root layout, 1 list, 2 btnNext, 3 the included loading binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StepOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the LiveData slots 0 to 2 used by onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.btnNext.setTag(null);
        this.list.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingLayoutBinding) bindings[3];
        setContainedBinding(this.loadingLayout);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // Schedules the first full bind so the button, list and overlay get their values and the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask (0x19, 0x1a, 0x1c) and alone guards the listener, so
                // this single bit refreshes everything.
                mDirtyFlags = 0x10l;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending while this binding or the included loading binding still has
            // dirty state.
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
    public void setViewmodel(AdditionalInformationViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // 0x8 is in every value mask but not in the 0x10-only listener check, so a new view
            // model refreshes all values and keeps the listener.
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        loadingLayout.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEnableNextButton((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelLoading((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewmodelItems((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEnableNextButton(MutableLiveData viewmodelEnableNextButton, int fieldId) {
        // fieldId 0 means the value itself changed. Bit 0x1 is picked up by mask 0x19, which
        // re-reads enableNextButton.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLoading(MutableLiveData viewmodelLoading, int fieldId) {
        // Bit 0x2 is picked up by mask 0x1a, which updates both the button's visibility and the
        // overlay.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItems(MutableLiveData viewmodelItems, int fieldId) {
        // Bit 0x4 is picked up by mask 0x1c, which gives the list its new items.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        AdditionalInformationViewModel viewmodel = mViewmodel;



        // mViewmodel is read at click time; with no view model the click is ignored.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.send();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes that arrive during
            // binding are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel.enableNextButton
        LiveData<Boolean> viewmodelEnableNextButton = null;
        // viewmodel.enableNextButton.getValue()
        Boolean viewmodelEnableNextButtonGetValue = null;
        // viewmodel
        AdditionalInformationViewModel viewmodel = mViewmodel;
        // viewmodel.loading
        LiveData<Boolean> viewmodelLoading = null;
        // viewmodel.loading.getValue()
        Boolean viewmodelLoadingGetValue = null;
        // !viewmodel.loading.getValue()
        boolean viewmodelLoadingGetValueNot = false;
        // viewmodel.items
        LiveData viewmodelItems = null;
        // viewmodel.items.getValue()
        ArrayList viewmodelItemsGetValue = null;



        // 0x1f covers all five bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fl) != 0) {


            if ((dirtyFlags & 0x19l) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.enableNextButton
                        viewmodelEnableNextButton = viewmodel.getEnableNextButton();
                    }
                    updateLiveDataRegistration(0, viewmodelEnableNextButton);


                    if (viewmodelEnableNextButton != null) {
                        // read viewmodel.enableNextButton.getValue()
                        viewmodelEnableNextButtonGetValue = viewmodelEnableNextButton.getValue();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2. safeUnbox maps a null loading value to false, so its
            // negation is true and the button is shown.
            if ((dirtyFlags & 0x1al) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.loading
                        viewmodelLoading = viewmodel.getLoading();
                    }
                    updateLiveDataRegistration(1, viewmodelLoading);


                    if (viewmodelLoading != null) {
                        // read viewmodel.loading.getValue()
                        viewmodelLoadingGetValue = viewmodelLoading.getValue();
                    }


                    // read !viewmodel.loading.getValue()
                    viewmodelLoadingGetValueNot = !(ViewDataBinding.safeUnbox(viewmodelLoadingGetValue));
            }
            if ((dirtyFlags & 0x1cl) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.items
                        viewmodelItems = viewmodel.getItems();
                    }
                    updateLiveDataRegistration(2, viewmodelItems);


                    if (viewmodelItems != null) {
                        // read viewmodel.items.getValue()
                        viewmodelItemsGetValue = (ArrayList) viewmodelItems.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19l) != 0) {

            // A null enableNextButton unboxes to false, so the button stays disabled until the
            // view model sets true.
            this.btnNext.setEnabled(ViewDataBinding.safeUnbox(viewmodelEnableNextButtonGetValue));
        }
        if ((dirtyFlags & 0x10l) != 0) {

            this.btnNext.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x1al) != 0) {

            // The button is hidden while loading is true and shown otherwise, including when it is
            // null. The overlay gets the raw Boolean.
            ViewBindings.setVisible(this.btnNext, viewmodelLoadingGetValueNot);
            this.loadingLayout.setVisible(viewmodelLoadingGetValue);
        }
        if ((dirtyFlags & 0x1cl) != 0) {

            // Passes the item list to the list helper; it is null when there is no view model or
            // no value yet.
            ViewBindings.setListImageElementAdapter(this.list, viewmodelItemsGetValue);
        }
        // Runs the included loading binding's pending work in the same pass.
        executeBindingsOn(loadingLayout);
    }
}
