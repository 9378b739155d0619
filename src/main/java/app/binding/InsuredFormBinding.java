/*
 * Data-binding glue for a form whose view model exposes three LiveData values (next-button enabled
 * state, chosen doctor, chosen address) and three navigation actions. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits under the lock, re-reads only the values whose bits are set, re-registers
 * observers, and pushes text, enabled state and click listeners to the views. Clicks come back
 * through _internalCallbackOnClick, which routes on the source ID given to each OnClickListener.
 * Bits: 0x1 enable flag changed, 0x2 doctor changed, 0x4 address changed, 0x8 view model replaced,
 * 0x10 full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.health.viewmodel.AddressMedicViewModel;
import app.medic.Doctor;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.generated.callback.OnClickListener;
import mx.dalnetix.mobile.model.common.Address;

public class InsuredFormBinding extends MedicinesProgrammingStep3Binding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have IDs but no binding expressions; their numbers are slots in the
        // 10-element bindings array that mapBindings fills, beside slots 0 to 5 used by the root
        // and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.phoneReceiver, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.email, 9);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10, which
     * every mask in executeBindings includes, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener callbackNext;
    private final View.OnClickListener callbackAddress;
    private final View.OnClickListener callbackMedic;

    public InsuredFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InsuredFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three LiveData slots (0, 1, 2) that executeBindings registers and
        // onFieldChange dispatches on; each cast follows the slot number mapBindings assigned to
        // that view.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                );
        // Tags set on the bound views are cleared once the views have been captured into fields.
        this.btnNext.setTag(null);
        this.insured.setTag(null);
        this.layoutMedic.setTag(null);
        this.layoutTipoServicio.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.medic.setTag(null);
        setRootTag(root);
        // listeners
        callbackNext = new OnClickListener(this, 3);
        // The integer passed to each listener is the sourceId it reports back: 3 for the next
        // button, 1 for address, 2 for doctor. The listeners are created once and attached only
        // during a pass with bit 0x10.
        callbackAddress = new OnClickListener(this, 1);
        callbackMedic = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits are replaced by the full-invalidation bit,
                // which still covers every branch of executeBindings.
                mDirtyFlags = 0x10L;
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
        // localFieldId is the slot passed to updateLiveDataRegistration; returning true tells the
        // base class a rebind is needed, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEnableNextButton((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelMedic((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewmodelAddress((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEnableNextButton(androidx.lifecycle.MutableLiveData ViewmodelEnableNextButton, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the slot dirty; any other field ID is
        // ignored and no rebind follows. The same holds for the doctor and address handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMedic(androidx.lifecycle.MutableLiveData ViewmodelMedic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAddress(androidx.lifecycle.MutableLiveData ViewmodelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable AddressMedicViewModel Viewmodel) {
        // The view model is stored before the flag is set, so the rebind it requests reads the new
        // instance; 0x8 falls inside all three value masks, so all three LiveData are re-read and
        // re-registered.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during binding sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressMedicViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelAddressToString = null;
        Address viewmodelAddressValue = null;
        Boolean viewmodelEnableNextButtonGetValue = null;
        LiveData<Boolean> viewmodelEnableNextButton = null;
        LiveData<Doctor> viewmodelMedic = null;
        String viewmodelMedicToString = null;
        LiveData<Address> viewmodelAddress = null;
        Doctor viewmodelMedicValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelEnableNextButtonGetValue = false;

        // Each mask combines a value bit with 0x8 and 0x10: 0x19 covers the enable flag, 0x1a the
        // doctor and 0x1c the address. For example, a doctor change alone (0x2) runs only the 0x1a
        // branches.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.enableNextButton
                        viewmodelEnableNextButton = viewmodel.getEnableNextButton();
                    }
                // Registration runs even with a null LiveData, dropping any observer on an earlier
                // instance, so slot 0 tracks only the current view model's value.
                updateLiveDataRegistration(0, viewmodelEnableNextButton);


                if (viewmodelEnableNextButton != null) {
                    // read viewmodel.enableNextButton.getValue()
                    viewmodelEnableNextButtonGetValue = viewmodelEnableNextButton.getValue();
                }


                // read safeUnbox(viewmodel.enableNextButton.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelEnableNextButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnableNextButtonGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.medic
                        viewmodelMedic = viewmodel.getMedic();
                    }
                updateLiveDataRegistration(1, viewmodelMedic);


                if (viewmodelMedic != null) {
                    // read viewmodel.medic.getValue()
                    viewmodelMedicValue = viewmodelMedic.getValue();
                }


                // A null doctor, or no view model, leaves the label text null.
                if (viewmodelMedicValue != null) {
                    // read viewmodel.medic.getValue().getLabelText()
                    viewmodelMedicToString = viewmodelMedicValue.getLabelText();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.address
                        viewmodelAddress = viewmodel.getAddress();
                    }
                updateLiveDataRegistration(2, viewmodelAddress);


                if (viewmodelAddress != null) {
                    // read viewmodel.address.getValue()
                    viewmodelAddressValue = viewmodelAddress.getValue();
                }


                if (viewmodelAddressValue != null) {
                    // read viewmodel.address.getValue().getDescriptionText()
                    viewmodelAddressToString = viewmodelAddressValue.getDescriptionText();
                }
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.medic, viewmodelMedicToString);
        }
        // Listeners are attached only on full invalidation because they never change; they read
        // mViewmodel at click time, so a later setViewmodel does not need to reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnNext.setOnClickListener(callbackNext);
            this.layoutMedic.setOnClickListener(callbackMedic);
            // The address callback (source 1) goes on layoutTipoServicio.
            this.layoutTipoServicio.setOnClickListener(callbackAddress);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.insured, viewmodelAddressToString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelEnableNextButtonGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case re-reads mViewmodel and skips the action when it is null, so clicks before
        // setViewmodel do nothing.
        switch (sourceId) {
            case 3: {
                AddressMedicViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.goNext();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                AddressMedicViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.openMedicScreen();
                }
                break;
            }
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                AddressMedicViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.openAddressScreen();
                }
                break;
            }
        }
    }

}
