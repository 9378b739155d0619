/*
 * Binds a SelectionViewModel to a screen with a RecyclerView and a next button. The button's
 * enabled state follows the enableNextButton LiveData, the list follows the items LiveData, and
 * clicks call goNext. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under a lock and refreshes only the
 * views whose inputs changed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.generated.callback.OnClickListener;

public class FragmentMedicinesProgrammingOrderBinding2 extends FragmentMedicinesProgrammingOrderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts two view IDs into fixed slots of the array that mapBindings fills, so the constructor
     * can take them at indexes 3 and 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.standard_bottom_sheet, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The only click handler, created once in the constructor with source id 1 and attached to
     * btnNext when flag 0x8 is processed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    // flags to tell which bindings are dirty
    private long mDirtyFlags = -1L;


    public FragmentMedicinesProgrammingOrderBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMedicinesProgrammingOrderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two LiveData fields, local ids 0 and 1, that executeBindings
        // registers.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        this.btnNext.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 1);
        // Sets flag 0x8 alone, which is enough for the first executeBindings to run every branch,
        // because 0xd and 0xe both include it and the listener branch tests it directly.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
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

    /**
     * Sets flag 0x4, so both LiveData reads and registrations are redone for the new view model,
     * while the click listener is not reattached.
     */
    @Override
    public void setViewmodel(@Nullable app.health.viewmodel.SelectionViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls: 0 for enableNextButton and 1 for
        // items. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEnableNextButton((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelItems((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEnableNextButton(androidx.lifecycle.MutableLiveData object, int fieldId) {
        // Only a field id of 0 marks the binding dirty; any other id is ignored and reported as no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItems(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelGetEnableNextButtonGetValue = false;
        app.health.viewmodel.SelectionViewModel viewmodel = mViewmodel;
        java.util.ArrayList viewmodelItemsGetValue = null;
        androidx.lifecycle.LiveData viewmodelItems = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelEnableNextButton = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers flags 0x1, 0x4 and 0x8. With a null view model the registration is
            // cleared and the button stays disabled.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getEnableNextButton()
                        viewmodelEnableNextButton = viewmodel.getEnableNextButton();
                    }
                    updateLiveDataRegistration(0, viewmodelEnableNextButton);


                    if (viewmodelEnableNextButton != null) {
                        // read viewmodel.getEnableNextButton().getValue()
                        viewmodelGetEnableNextButtonGetValue = viewmodelEnableNextButton.getValue();
                    }
            }
            // 0xe covers flags 0x2, 0x4 and 0x8; after setViewmodel alone (flags 0x4), both this
            // branch and the one above run.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getItems()
                        viewmodelItems = viewmodel.getItems();
                    }
                    updateLiveDataRegistration(1, viewmodelItems);


                    if (viewmodelItems != null) {
                        // read viewmodel.getItems().getValue()
                        viewmodelItemsGetValue = (java.util.ArrayList) viewmodelItems.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox maps a null value to false, so an unset LiveData disables the button.
            this.btnNext.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelGetEnableNextButtonGetValue));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnNext.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when there is no view model or the items LiveData holds no value.
            app.adapters.ViewBindings.setListElementAdapter(this.list, viewmodelItemsGetValue);
        }
    }
    /**
     * sourceId is not checked because mCallback35 is the only listener routed here; a click with
     * no view model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        app.health.viewmodel.SelectionViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.goNext();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.enableNextButton
        flag 1 (0x2L): viewmodel.items
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
