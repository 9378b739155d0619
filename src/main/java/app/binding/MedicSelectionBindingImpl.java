/*
 * Binds a MedicViewModel to the medic selection screen and keeps its views in step with four
 * LiveData values: the next-button flag, the speciality items, the loading flag and the selected
 * doctor. Each source, the view model and a full refresh own one bit in mDirtyFlags; setters and
 * LiveData callbacks set bits and request a rebind, and executeBindings later reads the bits,
 * refreshes only the views they affect and moves the LiveData observers. An included loading
 * layout is bound as a child binding and gets the loading value, the lifecycle owner and
 * invalidations. The next button's click calls goNext on whatever view model is current.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.ViewBindings;
import app.base.MedicViewModel;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.generated.callback.OnClickListener;
import app.medic.Doctor;

public class MedicSelectionBindingImpl extends ServiceTypeBinding implements OnClickListener.ClickCallback {

    /**
     * One included layout, the loading overlay, placed in binding slot 7 under the root at slot 0;
     * the size 11 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with IDs but no bound expressions, mapped to slots 8 to 10 so the superclass
     * constructor receives them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LoadingLayoutBinding mboundView01;
    @NonNull
    private final View.OnClickListener mCallback34;
    /**
     * Bits: 0x1 enable flag, 0x2 items, 0x4 loading, 0x8 selected medic, 0x10 view model, 0x20
     * full refresh; every write after construction is done under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[] {"z_loading_layout"},
                new int[] {7},
                new int[] {R.layout.z_loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.layoutTipoServicio, 10);
    }

    public MedicSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 11-slot array: 0 root, 1 spinner, 2 to 5
        // text fields, 6 button, 7 loading binding, 8 to 10 the ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MedicSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots observed; slots 0 to 3 are the ones handled in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[8]
                , (Button) bindings[6]
                , (TextInputEditText) bindings[4]
                , (LinearLayout) bindings[10]
                , (TextInputEditText) bindings[2]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[5]
                , (AppCompatSpinner) bindings[1]
                , (Toolbar) bindings[9]
        );
        // The tags used to locate views during mapping are cleared once the views are held in
        // fields.
        this.btnNext.setTag(null);
        this.email.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LoadingLayoutBinding) bindings[7];
        // Registers the loading layout as a child binding of this one.
        setContainedBinding(this.mboundView01);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.professionalId.setTag(null);
        this.speciality.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 1);
        // Run last, after the listener exists, so the first executeBindings fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 sets only the 0x20 bit, but every mask tested in executeBindings
            // contains 0x20, so all sections run, including the one-time listener attach.
            mDirtyFlags = 32L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable MedicViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // 0x10 is part of all four section masks (0x31, 0x32, 0x34, 0x38), so a new view model
            // re-reads every LiveData and moves every observer; the click listener is not
            // re-attached because 0x20 stays clear.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included loading layout observes LiveData with the same owner as this
        // binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false, and no rebind happens.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelEnableNextButton((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewmodelItems((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewmodelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewmodelSelectedMedic((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelEnableNextButton(androidx.lifecycle.MutableLiveData ViewmodelEnableNextButton, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed; returning true marks the binding
        // for a rebind with bit 0x1 set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelItems(androidx.lifecycle.MutableLiveData ViewmodelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelLoading(androidx.lifecycle.MutableLiveData ViewmodelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelSelectedMedic(androidx.lifecycle.MutableLiveData ViewmodelSelectedMedic, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSelectedMedicEmail = null;
        java.lang.Boolean viewmodelLoadingGetValue = null;
        LiveData viewmodelEnableNextButton = null;
        LiveData viewmodelItems = null;
        boolean viewmodelEnableNextButtonGetValueBoolean0 = false;
        ArrayList viewmodelItemsGetValue = null;
        java.lang.String viewmodelSelectedMedicFullName = null;
        java.lang.String viewmodelSelectedMedicProfessionalId = null;
        java.lang.String viewmodelSelectedMedicPhone = null;
        LiveData viewmodelSelectedMedic = null;
        Doctor viewmodelSelectedMedicGetValue = null;
        LiveData viewmodelLoading = null;
        MedicViewModel viewmodel = mViewmodel;

        // 0x3f covers all six bits, so the reads below are skipped entirely when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.enableNextButton
                    viewmodelEnableNextButton = viewmodel.getEnableNextButton();
                }
                // With no view model this registers null for slot 0, which drops the observer on
                // any previous LiveData.
                updateLiveDataRegistration(0, viewmodelEnableNextButton);

                // read viewmodel.enableNextButton.getValue()
                viewmodelEnableNextButtonGetValueBoolean0 = safeUnbox(viewmodelEnableNextButton != null
                        ? (java.lang.Boolean) viewmodelEnableNextButton.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.items
                    viewmodelItems = viewmodel.getItems();
                }
                updateLiveDataRegistration(1, viewmodelItems);

                if (viewmodelItems != null) {
                    // read viewmodel.items.getValue()
                    viewmodelItemsGetValue = (ArrayList) viewmodelItems.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.loading
                    viewmodelLoading = viewmodel.getLoading();
                }
                updateLiveDataRegistration(2, viewmodelLoading);

                if (viewmodelLoading != null) {
                    // read viewmodel.loading.getValue()
                    viewmodelLoadingGetValue = (java.lang.Boolean) viewmodelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.selectedMedic
                    viewmodelSelectedMedic = viewmodel.getSelectedMedic();
                }
                updateLiveDataRegistration(3, viewmodelSelectedMedic);

                if (viewmodelSelectedMedic != null) {
                    // read viewmodel.selectedMedic.getValue()
                    viewmodelSelectedMedicGetValue = (Doctor) viewmodelSelectedMedic.getValue();
                }

                // With no doctor selected the four strings stay null and the four fields are
                // cleared below.
                if (viewmodelSelectedMedicGetValue != null) {
                    // read the selected medic's contact data
                    viewmodelSelectedMedicFullName = viewmodelSelectedMedicGetValue.getFullName();
                    viewmodelSelectedMedicEmail = viewmodelSelectedMedicGetValue.getEmail();
                    viewmodelSelectedMedicProfessionalId = viewmodelSelectedMedicGetValue.getProfessionalId();
                    viewmodelSelectedMedicPhone = viewmodelSelectedMedicGetValue.getPhone();
                }
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            this.btnNext.setEnabled(viewmodelEnableNextButtonGetValueBoolean0);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The shared click callback is attached only on a full refresh (0x20); it reads the
            // view model at click time, so it never needs re-attaching.
            this.btnNext.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.email, viewmodelSelectedMedicEmail);
            TextViewBindingAdapter.setText(this.name, viewmodelSelectedMedicFullName);
            TextViewBindingAdapter.setText(this.phone, viewmodelSelectedMedicPhone);
            TextViewBindingAdapter.setText(this.professionalId, viewmodelSelectedMedicProfessionalId);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The loading value is passed as-is and may be null when there is no view model or no
            // value.
            this.mboundView01.setVisible(viewmodelLoadingGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The item list goes to the speciality spinner through the app's adapter helper and
            // may be null.
            ViewBindings.setAutocompleteListElements(this.speciality, viewmodelItemsGetValue);
        }
        // Runs the loading layout's pending bindings in this same pass, so its visibility updates
        // together with this screen.
        ViewDataBinding.executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        MedicViewModel viewmodel = mViewmodel;

        // The view model is read once into a local, so a concurrent setViewmodel cannot change it
        // between the null check and the goNext call.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.goNext();
        }
    }
}
