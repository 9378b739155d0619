/*
 * Binds a TicketViewModel to a screen with a text showing the ticket value, a next button and an
 * included loading layout. Changes to the view model, or to its loading and ticket LiveData, set
 * dirty bits. executeBindings copies and clears those bits, reads the affected LiveData again,
 * sets the text, and passes the loading value to the child LoadingLayoutBinding. It then runs that
 * child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are each
 * forwarded to the child so the two stay in step. Clicking the button calls nextStep on the
 * current view model, if one is set.
 */
package app.binding;

import android.view.View;

public class TicketStepBinding extends app.binding.MedicinesProgrammingConfirmationBinding implements mx.dalnetix.mobile.customer.generated.callback.OnClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots: the root at 0, the text at 1, the button at 2 and the included layout at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include inside the root view (index 0) is built as a child binding of
        // z_loading_layout and stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"z_loading_layout"},
            new int[] {3},
            new int[] {mx.dalnetix.mobile.customer.R.layout.z_loading_layout});
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;
    /**
     * Child binding for the included layout; its visibility input is fed from viewmodel.loading.
     */
    private final app.binding.LoadingLayoutBinding mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public TicketStepBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TicketStepBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for loading and 1 for ticket.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (app.binding.LoadingLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // listeners
        mCallback1 = new mx.dalnetix.mobile.customer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the child as well makes a full refresh here refresh the loading layout too.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child also counts, because executeBindings is what flushes it.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so both bindings observe under one lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelTicket((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLoading(androidx.lifecycle.MutableLiveData ViewmodelLoading, int fieldId) {
        // Only fieldId 0 sets the bit. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTicket(androidx.lifecycle.MutableLiveData ViewmodelTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(app.health.viewmodel.TicketViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 lies inside both 0xd and 0xe. A new view model therefore reads loading and
            // ticket again and registers both observers again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTicket = null;
        java.lang.Boolean viewmodelLoadingValue = null;
        app.health.viewmodel.TicketViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelLoading = null;
        java.lang.String viewmodelTicketValue = null;

        // 0xf covers every input flag. Without any of them, no LiveData is read and the locals
        // stay null.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means loading changed (0x1), a new view model was set (0x4), or this is the
            // initial pass (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.loading
                        viewmodelLoading = viewmodel.getLoading();
                    }
                    // Slot 0 must match case 0 in onFieldChange. Passing null drops any earlier
                    // registration when no view model is set.
                    updateLiveDataRegistration(0, viewmodelLoading);


                    if (viewmodelLoading != null) {
                        // read viewmodel.loading.getValue()
                        viewmodelLoadingValue = viewmodelLoading.getValue();
                    }
            }
            // 0xe means ticket changed (0x2), a new view model was set (0x4), or this is the
            // initial pass (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.ticket
                        viewmodelTicket = viewmodel.getTicket();
                    }
                    updateLiveDataRegistration(1, viewmodelTicket);


                    if (viewmodelTicket != null) {
                        // read viewmodel.ticket.getValue()
                        viewmodelTicketValue = viewmodelTicket.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on the initial or full pass; it reads mViewmodel when
            // clicked.
            this.btnNext.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the boxed value, so null reaches the child's setVisible unchanged.
            this.mboundView3.setVisible(viewmodelLoadingValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelTicketValue);
        }
        // Runs last so the child applies, in this same pass, the visibility just set on it.
        executeBindingsOn(mboundView3);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        app.health.viewmodel.TicketViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;


        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // A click with no view model set is ignored.
        if (viewmodelJavaLangObjectNull) {


            viewmodel.nextStep();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.loading
        flag 1 (0x2L): viewmodel.ticket
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
