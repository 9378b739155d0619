/*
 * Keeps a doctor form in step with a RefundMedicViewModel. Six LiveData values drive the doctor
 * text fields, two autocomplete lists, the next button's enabled state, an included loading
 * overlay and one layout's visibility, and a click on next calls nextStep. Each change only sets a
 * bit in mDirtyFlags and asks for a rebind: bits 0x1 to 0x20 stand for LiveData slots 0 to 5, 0x40
 * for a new view model and 0x80 for a full invalidate. executeBindings later takes and clears
 * those bits, re-reads and re-observes only the LiveData whose masks match, and writes the values
 * to the views. The included loading binding is invalidated, given the same lifecycle owner and
 * bound in the same pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.adapters.ViewBindings;
import app.medic.Doctor;
import app.medic.RefundMedicViewModel;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.generated.callback.OnClickListener;

public class MedicFormBinding extends MedicSelectionBinding implements OnClickListener.ClickCallback {

    
    /**
     * Declares one included layout, z_loading_layout, held at slot 8 of the 9-slot binding array
     * and placed under the view at slot 0.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * One listener is kept for the binding's whole life. The id 1 given here is the sourceId that
     * _internalCallbackOnClick receives.
     */
    private final View.OnClickListener clickCallback;

    // views
    private final ConstraintLayout rootLayout;
    private final LoadingLayoutBinding loadingLayout;
    private final LinearLayout medicAxaLayout;

    // values
    private long mDirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"z_loading_layout"}, new int[] {8}, new int[] { R.layout.z_loading_layout});
        sViewsWithIds = null;
    }

    public MedicFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 9-entry array from the inflated tree. This class keeps entries 0, 5
        // and 8 and passes the other six views to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MedicFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the LiveData slots 0 to 5 that onFieldChange dispatches and that
        // executeBindings registers.
        super(bindingComponent, root, 6 
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            );
        this.email.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingLayoutBinding) bindings[8];
        // Registers the loading include as a child binding of this one, so it is handled together
        // with this binding.
        setContainedBinding(this.loadingLayout);
        this.medicAxaLayout = (android.widget.LinearLayout) bindings[5];
        this.medicAxaLayout.setTag(null);
        this.name.setTag(null);
        this.next.setTag(null);
        this.phone.setTag(null);
        this.professionalId.setTag(null);
        this.speciallity.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // Schedules the first full bind; without it the views would stay unbound until some value
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x80 is part of every mask in
                // executeBindings. For example, 0x80 & 0xc4 is non-zero, so the doctor fields are
                // rewritten; the same holds for every other value, and the click listener is
                // attached too.
                mDirtyFlags = 0x80l;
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
    public void setViewmodel(RefundMedicViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // 0x40 is in every value mask (0xc1 to 0xe0) but not in the 0x80-only listener check.
            // A new view model therefore refreshes all values and keeps the existing listener,
            // which reads mViewmodel at click time anyway.
            mDirtyFlags |= 0x40l;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Forwards the owner so the loading include observes its LiveData under the same
        // lifecycle.
        loadingLayout.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEnableNextButton((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelSpecialities((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewmodelMedic((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewmodelLoading((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewmodelMedics((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewmodelMedicFromAxa((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEnableNextButton(MutableLiveData viewmodelEnableNextButton, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Bit 0x1 is picked up by mask 0xc1,
        // which re-reads enableNextButton and re-enables or disables next.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSpecialities(MutableLiveData viewmodelSpecialities, int fieldId) {
        // Bit 0x2 is picked up by mask 0xc2, which hands the new specialities list to speciallity.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMedic(MutableLiveData viewmodelMedic, int fieldId) {
        // Bit 0x4 is picked up by mask 0xc4, which rewrites the email, name, phone and
        // professionalId fields.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLoading(MutableLiveData viewmodelLoading, int fieldId) {
        // Bit 0x8 is picked up by mask 0xc8, which passes the new loading value to the overlay.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMedics(MutableLiveData viewmodelMedics, int fieldId) {
        // Bit 0x10 is picked up by mask 0xd0, which refreshes the suggestion list on name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMedicFromAxa(MutableLiveData viewmodelMedicFromAxa, int fieldId) {
        // Bit 0x20 is picked up by mask 0xe0, which shows or hides the layout at slot 5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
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
        RefundMedicViewModel viewmodel = mViewmodel;



        // mViewmodel is read once, at click time; with no view model the click does nothing.
        // sourceId is not checked because only the next button uses this callback.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.nextStep();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel.enableNextButton
        LiveData<Boolean> viewmodelEnableNextButton = null;
        // viewmodel.enableNextButton.getValue()
        Boolean viewmodelEnableNextButtonGetValue = null;
        // viewmodel
        RefundMedicViewModel viewmodel = mViewmodel;
        // viewmodel.specialities.getValue()
        ArrayList viewmodelSpecialitiesGetValue = null;
        // viewmodel.specialities
        LiveData viewmodelSpecialities = null;
        // viewmodel.medic.getValue().getEmail()
        java.lang.String viewmodelMedicGetValueGetEmail = null;
        // viewmodel.medic
        LiveData<Doctor> viewmodelMedic = null;
        // viewmodel.medic.getValue().getPhone()
        java.lang.String viewmodelMedicGetValueGetPhone = null;
        // viewmodel.medic.getValue().getProfessionalId()
        java.lang.String viewmodelMedicGetValueGetProfessionalId = null;
        // viewmodel.loading
        LiveData<Boolean> viewmodelLoading = null;
        // viewmodel.loading.getValue()
        Boolean viewmodelLoadingGetValue = null;
        // viewmodel.medics
        LiveData viewmodelMedics = null;
        // viewmodel.medics.getValue()
        ArrayList viewmodelMedicsGetValue = null;
        // viewmodel.medicFromAxa
        LiveData<Boolean> viewmodelMedicFromAxa = null;
        // viewmodel.medic.getValue()
        Doctor viewmodelMedicGetValue = null;
        // viewmodel.medicFromAxa.getValue()
        Boolean viewmodelMedicFromAxaGetValue = null;
        // viewmodel.medic.getValue().getFullName()
        java.lang.String viewmodelMedicGetValueGetFullName = null;
        // !viewmodel.medicFromAxa.getValue()
        boolean viewmodelMedicFromAxaGetValueNot = false;



        // 0xff covers every bit, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffl) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1: a full invalidate, a new view model, or a change to
            // enableNextButton.
            if ((dirtyFlags & 0xc1l) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.enableNextButton
                        viewmodelEnableNextButton = viewmodel.getEnableNextButton();
                    }
                    // Points slot 0 at the current LiveData, which is null when there is no view
                    // model. A replaced view model's LiveData then no longer triggers
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewmodelEnableNextButton);


                    if (viewmodelEnableNextButton != null) {
                        // read viewmodel.enableNextButton.getValue()
                        viewmodelEnableNextButtonGetValue = viewmodelEnableNextButton.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2l) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.specialities
                        viewmodelSpecialities = viewmodel.getSpecialities();
                    }
                    updateLiveDataRegistration(1, viewmodelSpecialities);


                    if (viewmodelSpecialities != null) {
                        // read viewmodel.specialities.getValue()
                        viewmodelSpecialitiesGetValue = (ArrayList) viewmodelSpecialities.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4l) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.medic
                        viewmodelMedic = viewmodel.getMedic();
                    }
                    updateLiveDataRegistration(2, viewmodelMedic);


                    if (viewmodelMedic != null) {
                        // read viewmodel.medic.getValue()
                        viewmodelMedicGetValue = viewmodelMedic.getValue();
                    }


                    // With no doctor value, all four strings stay null and each of the four fields
                    // is set to null.
                    if (viewmodelMedicGetValue != null) {
                        // read viewmodel.medic.getValue().getFullName()
                        viewmodelMedicGetValueGetFullName = viewmodelMedicGetValue.getFullName();
                        // read viewmodel.medic.getValue().getProfessionalId()
                        viewmodelMedicGetValueGetProfessionalId = viewmodelMedicGetValue.getProfessionalId();
                        // read viewmodel.medic.getValue().getPhone()
                        viewmodelMedicGetValueGetPhone = viewmodelMedicGetValue.getPhone();
                        // read viewmodel.medic.getValue().getEmail()
                        viewmodelMedicGetValueGetEmail = viewmodelMedicGetValue.getEmail();
                    }
            }
            if ((dirtyFlags & 0xc8l) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.loading
                        viewmodelLoading = viewmodel.getLoading();
                    }
                    updateLiveDataRegistration(3, viewmodelLoading);


                    if (viewmodelLoading != null) {
                        // read viewmodel.loading.getValue()
                        viewmodelLoadingGetValue = viewmodelLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0l) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.medics
                        viewmodelMedics = viewmodel.getMedics();
                    }
                    updateLiveDataRegistration(4, viewmodelMedics);


                    if (viewmodelMedics != null) {
                        // read viewmodel.medics.getValue()
                        viewmodelMedicsGetValue = (ArrayList) viewmodelMedics.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0l) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.medicFromAxa
                        viewmodelMedicFromAxa = viewmodel.getMedicFromAxa();
                    }
                    updateLiveDataRegistration(5, viewmodelMedicFromAxa);


                    if (viewmodelMedicFromAxa != null) {
                        // read viewmodel.medicFromAxa.getValue()
                        viewmodelMedicFromAxaGetValue = viewmodelMedicFromAxa.getValue();
                    }


                    // read !viewmodel.medicFromAxa.getValue()
                    viewmodelMedicFromAxaGetValueNot = !(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMedicFromAxaGetValue));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4l) != 0) {

            // Writes use the same masks as the reads, so a view is only set in a pass that also
            // read its value.
            TextViewBindingAdapter.setText(this.email, viewmodelMedicGetValueGetEmail);
            TextViewBindingAdapter.setText(this.name, viewmodelMedicGetValueGetFullName);
            TextViewBindingAdapter.setText(this.phone, viewmodelMedicGetValueGetPhone);
            TextViewBindingAdapter.setText(this.professionalId, viewmodelMedicGetValueGetProfessionalId);
        }
        if ((dirtyFlags & 0xc8l) != 0) {

            // Passes the Boolean as it is, possibly null; how null is shown is left to the loading
            // binding.
            this.loadingLayout.setVisible(viewmodelLoadingGetValue);
        }
        if ((dirtyFlags & 0xe0l) != 0) {

            ViewBindings.setVisible(this.medicAxaLayout, viewmodelMedicFromAxaGetValueNot);
        }
        if ((dirtyFlags & 0xd0l) != 0) {

            // name gets the doctor list as autocomplete suggestions, while its text comes from the
            // current doctor in the 0xc4 block above.
            ViewBindings.setAutocompleteListElements(this.name, viewmodelMedicsGetValue);
        }
        if ((dirtyFlags & 0xc1l) != 0) {

            // A null enableNextButton unboxes to false, so next stays disabled until the view
            // model sets true.
            this.next.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnableNextButtonGetValue));
        }
        if ((dirtyFlags & 0x80l) != 0) {

            // Only the 0x80 bit from invalidateAll reaches here, so the listener is attached on
            // full binds only.
            this.next.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0xc2l) != 0) {

            ViewBindings.setAutocompleteListElements(this.speciallity, viewmodelSpecialitiesGetValue);
        }
        // Runs the included loading binding's pending work in the same pass, after this binding's
        // views are set.
        executeBindingsOn(loadingLayout);
    }
}
