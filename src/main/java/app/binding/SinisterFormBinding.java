/*
 * Ties a claim-refund form screen to a SinisterRefundViewModel. Eight LiveData values are observed
 * through slots 0–7, and a change to any of them raises the matching bit in mDirtyFlags. Setting
 * the viewmodel raises bit 8, and invalidateAll raises bit 9. executeBindings takes and clears the
 * flags, re-reads only the values whose bits are set and updates the matching views. An included
 * loading layout is invalidated, given the lifecycle owner and executed alongside this binding. A
 * tap on the next button goes through a single click callback to viewmodel.nextStep().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.adapters.ViewBindings;
import app.medic.SinisterRefundViewModel;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class SinisterFormBinding extends RefundPolicySelectionBinding implements OnClickListener.ClickCallback {
    /**
     * Tells mapBindings that the root view (slot 0) contains the loading layout, stored at slot 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that are not bound directly to their slots 10–25 in the bindings
     * array, so the superclass can still hold them.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Shared listener for the next button; it is attached only during a full refresh.
     */
    private final View.OnClickListener mCallback16;
    private final LoadingLayoutBinding mboundView01;
    static {
        // The 26 here and in mapBindings below must match the highest slot used (25) plus one.
        // Otherwise the array lookups in the constructor would run past its end.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(26);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"z_loading_layout"}, new int[]{9}, new int[]{R.layout.z_loading_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgGmm, 10);
        sViewsWithIds.put(R.id.imgEditPoliza, 11);
        sViewsWithIds.put(R.id.layoutTipoServicio, 12);
        sViewsWithIds.put(R.id.imgEditAsegurado, 13);
        sViewsWithIds.put(R.id.prev_proc_layout, 14);
        sViewsWithIds.put(R.id.tramite_anterior_text_view, 15);
        sViewsWithIds.put(R.id.info_prev_proc_image_view, 16);
        sViewsWithIds.put(R.id.previous_sinister, 17);
        sViewsWithIds.put(R.id.previous_sinister_yes, 18);
        sViewsWithIds.put(R.id.previous_sinister_no, 19);
        sViewsWithIds.put(R.id.lblSiniestro_layout, 20);
        sViewsWithIds.put(R.id.imgEditPadecimiento, 21);
        sViewsWithIds.put(R.id.foreign_text_view, 22);
        sViewsWithIds.put(R.id.foreign_refund, 23);
        sViewsWithIds.put(R.id.foreign_yes, 24);
        sViewsWithIds.put(R.id.foreign_no, 25);
    }
    public SinisterFormBinding(DataBindingComponent bindingComponent, View root) {
        // Collects all 26 slots from the inflated tree before the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private SinisterFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData registration slots, which matches localFieldId 0–7 in
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 8, (RelativeLayout) bindings[5], (LinearLayout) bindings[7], (RadioButton) bindings[25], (RadioGroup) bindings[23], (TextView) bindings[22], (RadioButton) bindings[24], (ImageButton) bindings[13], (ImageButton) bindings[21], (ImageButton) bindings[11], (ImageView) bindings[10], (ImageView) bindings[16], (TextView) bindings[4], (RelativeLayout) bindings[3], (RelativeLayout) bindings[1], (LinearLayout) bindings[12], (LinearLayout) bindings[20], (Button) bindings[8], (TextView) bindings[2], (LinearLayout) bindings[14], (RadioGroup) bindings[17], (RadioButton) bindings[19], (RadioButton) bindings[18], (MaterialAutoCompleteTextView) bindings[6], (TextView) bindings[15]);
        this.mDirtyFlags = -1;
        this.claimLayout.setTag(null);
        this.foreignLayout.setTag(null);
        this.insured.setTag(null);
        this.layoutInsured.setTag(null);
        this.layoutPolicy.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        LoadingLayoutBinding loadingLayoutBinding = (LoadingLayoutBinding) bindings[9];
        this.mboundView01 = loadingLayoutBinding;
        // Registering the included binding as contained lets its own rebinds be scheduled through
        // this binding.
        setContainedBinding(loadingLayoutBinding);
        this.next.setTag(null);
        this.policy.setTag(null);
        this.sinister.setTag(null);
        setRootTag(root);
        // Callback id 1 comes back as sourceId in _internalCallbackOnClick. Since it is the only
        // callback, that method ignores the id.
        this.mCallback16 = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Only bit 9 is set here, yet each block in executeBindings tests a mask that
                    // includes 0x200. For example, 0x301 & 0x200 is nonzero, so every value is
                    // re-read and every view updated.
                    this.mDirtyFlags = 0x200L;
        }
        // The loading layout is refreshed too, or its views could keep stale values after a full
        // invalidation.
        this.mboundView01.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included loading layout counts as pending here as well.
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Slot n
        // raises dirty bit 1 << n, so slot 5 (loading) raises 0x20. An unknown slot returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowSinisterField((LiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelSelectedSinister((LiveData) object, fieldId);
            case 2 :
                return onChangeViewmodelSinisterList((LiveData) object, fieldId);
            case 3 :
                return onChangeViewmodelShowForeignSinister((LiveData) object, fieldId);
            case 4 :
                return onChangeViewmodelNextEnabled((LiveData) object, fieldId);
            case 5 :
                return onChangeViewmodelLoading((LiveData) object, fieldId);
            case 6 :
                return onChangeViewmodelSelectedPolicy((LiveData) object, fieldId);
            case 7 :
                return onChangeViewmodelInsured((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowSinisterField(LiveData object, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true. Any other id is ignored, and
        // returning false tells the caller that nothing changed.
        if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectedSinister(LiveData object, int fieldId) {
        if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSinisterList(LiveData object, int fieldId) {
        if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowForeignSinister(LiveData object, int fieldId) {
        if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNextEnabled(LiveData object, int fieldId) {
        if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLoading(LiveData object, int fieldId) {
        if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectedPolicy(LiveData object, int fieldId) {
        if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                return true;
        }
        return false;
    }
    private boolean onChangeViewmodelInsured(LiveData object, int fieldId) {
        if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner, or its own LiveData would not be observed
        // with this screen's lifecycle.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public void setViewmodel(SinisterRefundViewModel Viewmodel) {
        // Bit 0x100 sits in every 0x3xx mask in executeBindings, so a new viewmodel causes every
        // value to be re-read and each LiveData slot to be registered again.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
                    this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SinisterRefundViewModel viewmodel = this.mViewmodel;
        Boolean viewmodelShowSinisterFieldGetValue = null;
        java.lang.String viewmodelSelectedSinisterGetValue = null;
        java.lang.Boolean viewmodelNextEnabledGetValue = null;
        java.lang.String viewmodelInsuredGetValueGetLabelText = null;
        mx.dalnetix.mobile.model.salud.Insured viewmodelInsuredGetValue = null;
        java.lang.String viewmodelSelectedPolicyGetValueGetLabelText = null;
        java.lang.Boolean viewmodelShowForeignSinisterGetValue = null;
        boolean viewmodelNextEnabledGetValueUnbox = false;
        java.lang.Boolean viewmodelLoadingGetValue = null;
        mx.dalnetix.mobile.model.common.Policy viewmodelSelectedPolicyGetValue = null;
        boolean viewmodelHasPolicyPreviouslySelected = false;
        java.util.ArrayList viewmodelSinisterListGetValue = null;
        androidx.lifecycle.LiveData<mx.dalnetix.mobile.model.common.Policy> viewmodelSelectedPolicy = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowSinisterField = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelSelectedSinister = null;
        androidx.lifecycle.LiveData<mx.dalnetix.mobile.model.salud.Insured> viewmodelInsured = null;
        androidx.lifecycle.LiveData<java.util.ArrayList> viewmodelSinisterList = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowForeignSinister = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelNextEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelLoading = null;

        // 0x3ff covers all ten flags, so the whole read phase is skipped when nothing is pending.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block runs if its own LiveData bit, the viewmodel bit or the full-refresh bit
            // is set. For example, if only selectedSinister changed (dirtyFlags 0x2), then 0x2 &
            // 0x301 is 0 and this block is skipped, while 0x2 & 0x302 is nonzero and that block
            // runs.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.showSinisterField
                        viewmodelShowSinisterField = viewmodel.getShowSinisterField();
                    }
                    // Points slot 0 at the current LiveData, or at nothing when the viewmodel is
                    // null, so a replaced viewmodel's values stop triggering this binding.
                    updateLiveDataRegistration(0, viewmodelShowSinisterField);


                    if (viewmodelShowSinisterField != null) {
                        // read viewmodel.showSinisterField.getValue()
                        viewmodelShowSinisterFieldGetValue = viewmodelShowSinisterField.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.selectedSinister
                        viewmodelSelectedSinister = viewmodel.getSelectedSinister();
                    }
                    updateLiveDataRegistration(1, viewmodelSelectedSinister);


                    if (viewmodelSelectedSinister != null) {
                        // read viewmodel.selectedSinister.getValue()
                        viewmodelSelectedSinisterGetValue = viewmodelSelectedSinister.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.sinisterList
                        viewmodelSinisterList = viewmodel.getSinisterList();
                    }
                    updateLiveDataRegistration(2, viewmodelSinisterList);


                    if (viewmodelSinisterList != null) {
                        // read viewmodel.sinisterList.getValue()
                        viewmodelSinisterListGetValue = viewmodelSinisterList.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.showForeignSinister
                        viewmodelShowForeignSinister = viewmodel.getShowForeignSinister();
                    }
                    updateLiveDataRegistration(3, viewmodelShowForeignSinister);


                    if (viewmodelShowForeignSinister != null) {
                        // read viewmodel.showForeignSinister.getValue()
                        viewmodelShowForeignSinisterGetValue = viewmodelShowForeignSinister.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.nextEnabled
                        viewmodelNextEnabled = viewmodel.getNextEnabled();
                    }
                    updateLiveDataRegistration(4, viewmodelNextEnabled);


                    if (viewmodelNextEnabled != null) {
                        // read viewmodel.nextEnabled.getValue()
                        viewmodelNextEnabledGetValue = viewmodelNextEnabled.getValue();
                    }


                    // read safeUnbox(viewmodel.nextEnabled.getValue())
                    viewmodelNextEnabledGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNextEnabledGetValue);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.loading
                        viewmodelLoading = viewmodel.getLoading();
                    }
                    updateLiveDataRegistration(5, viewmodelLoading);


                    if (viewmodelLoading != null) {
                        // read viewmodel.loading.getValue()
                        viewmodelLoadingGetValue = viewmodelLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.selectedPolicy
                        viewmodelSelectedPolicy = viewmodel.getSelectedPolicy();
                    }
                    updateLiveDataRegistration(6, viewmodelSelectedPolicy);


                    if (viewmodelSelectedPolicy != null) {
                        // read viewmodel.selectedPolicy.getValue()
                        viewmodelSelectedPolicyGetValue = viewmodelSelectedPolicy.getValue();
                    }


                    // The label is read only when a policy is present. Otherwise null is passed to
                    // the policy text view.
                    if (viewmodelSelectedPolicyGetValue != null) {
                        // read viewmodel.selectedPolicy.getValue().getLabelText()
                        viewmodelSelectedPolicyGetValueGetLabelText = viewmodelSelectedPolicyGetValue.getLabelText();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.insured
                        viewmodelInsured = viewmodel.getInsured();
                    }
                    updateLiveDataRegistration(7, viewmodelInsured);


                    if (viewmodelInsured != null) {
                        // read viewmodel.insured.getValue()
                        viewmodelInsuredGetValue = viewmodelInsured.getValue();
                    }


                    if (viewmodelInsuredGetValue != null) {
                        // read viewmodel.insured.getValue().getLabelText()
                        viewmodelInsuredGetValueGetLabelText = viewmodelInsuredGetValue.getLabelText();
                    }
            }
            // hasPolicyPreviouslySelected is a plain getter with no LiveData slot. It is re-read
            // only when the viewmodel is set or on a full refresh, so a later change to it does
            // not update clickability by itself.
            if ((dirtyFlags & 0x300L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.hasPolicyPreviouslySelected
                    viewmodelHasPolicyPreviouslySelected = viewmodel.getHasPolicyPreviouslySelected();
                }
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The raw Boolean, possibly null, goes to the visibility adapter; it is not unboxed
            // here.
            ViewBindings.setVisible(this.claimLayout, viewmodelShowSinisterFieldGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            ViewBindings.setVisible(this.foreignLayout, viewmodelShowForeignSinisterGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insured, viewmodelInsuredGetValueGetLabelText);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Both the insured row and the policy row share one clickable state.
            this.layoutInsured.setClickable(viewmodelHasPolicyPreviouslySelected);
            this.layoutPolicy.setClickable(viewmodelHasPolicyPreviouslySelected);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Hands the loading value to the included layout's own variable; that binding applies
            // it in its own pass.
            this.mboundView01.setVisible(viewmodelLoadingGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.next.setEnabled(viewmodelNextEnabledGetValueUnbox);
        }
        // The listener is attached only on a full refresh (bit 9). Later passes do not set it
        // again.
        if ((dirtyFlags & 0x200L) != 0) {

            this.next.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policy, viewmodelSelectedPolicyGetValueGetLabelText);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The same sinister field gets its text here and its suggestion list in the next
            // block, each under its own flag. A change to the list alone does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sinister, viewmodelSelectedSinisterGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            ViewBindings.setAutocompleteListElements(this.sinister, viewmodelSinisterListGetValue);
        }
        // Runs any pending bindings of the loading layout after this form's views are updated.
        executeBindingsOn(mboundView01);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        SinisterRefundViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // A tap before a viewmodel is set does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.nextStep();
        }
    }
    /**
     * The starting value marks every bit dirty; the constructor sets it again, and invalidateAll
     * then narrows it to 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.showSinisterField
        flag 1 (0x2L): viewmodel.selectedSinister
        flag 2 (0x4L): viewmodel.sinisterList
        flag 3 (0x8L): viewmodel.showForeignSinister
        flag 4 (0x10L): viewmodel.nextEnabled
        flag 5 (0x20L): viewmodel.loading
        flag 6 (0x40L): viewmodel.selectedPolicy
        flag 7 (0x80L): viewmodel.insured
        flag 8 (0x100L): viewmodel
        flag 9 (0x200L): null
    flag mapping end*/
}
