package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.util.ArrayList;

import app.adapters.ViewBindings;
import app.base.HealthClaimViewModel;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.generated.callback.OnClickListener;
import mx.dalnetix.mobile.model.common.Policy;
import mx.dalnetix.mobile.model.salud.Insured;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Data binding for the health claim sinister screen. Seven LiveData fields of the view model are
 * observed; each owns one dirty bit, and bit 0x80 marks a new view model and 0x100 a full rebind.
 */
public class ClaimSinisterBinding extends ClaimBindingBase implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eighteen bound slots. Slot 8 holds the included loading layout under root slot 0, and
        // the id map below fills slots 9 to 17; slots 1 to 7 are the tagged views of the layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0
                , new String[]{"z_loading_layout"}
                , new int[]{8}
                , new int[]{R.layout.z_loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgGmm, 9);
        sViewsWithIds.put(R.id.imgEditPoliza, 10);
        sViewsWithIds.put(R.id.layoutTipoServicio, 11);
        sViewsWithIds.put(R.id.imgEditAsegurado, 12);
        sViewsWithIds.put(R.id.prev_proc_layout, 13);
        sViewsWithIds.put(R.id.tramite_anterior_text_view, 14);
        sViewsWithIds.put(R.id.info_prev_proc_image_view, 15);
        sViewsWithIds.put(R.id.lblSiniestro_layout, 16);
        sViewsWithIds.put(R.id.imgEditPadecimiento, 17);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LoadingLayoutBinding mboundView01;
    @NonNull
    private final View.OnClickListener mCallback25;
    @NonNull
    private final View.OnClickListener mCallback23;
    @NonNull
    private final View.OnClickListener mCallback24;

    /**
     * Starts with all bits set so the first executeBindings reads everything before invalidateAll
     * narrows it.
     */
    private long mDirtyFlags = -1L;

    public ClaimSinisterBinding(@NonNull final DataBindingComponent bindingComponent
            , @NonNull final View view) {
        // mapBindings walks the view tree once and returns the views indexed by the slot numbers
        // above; the superclass gets 7 as the count of observed fields.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private ClaimSinisterBinding(@NonNull final DataBindingComponent bindingComponent
            , @NonNull final View view
            , @NonNull final Object[] bindings) {
        super(bindingComponent
                , view
                , 7
                , (RelativeLayout) bindings[5]
                , (ImageButton) bindings[12]
                , (ImageButton) bindings[17]
                , (ImageButton) bindings[10]
                , (ImageView) bindings[9]
                , (ImageView) bindings[15]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[1]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[16]
                , (Button) bindings[7]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[13]
                , (MaterialAutoCompleteTextView) bindings[6]
                , (TextView) bindings[14]
        );
        // Clearing the binding tags on tagged views keeps them from being seen again as unbound.
        this.claimLayout.setTag(null);
        this.insured.setTag(null);
        this.layoutInsured.setTag(null);
        this.layoutPolicy.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LoadingLayoutBinding) bindings[8];
        // Registers the included binding so its lifecycle and rebinds follow this one.
        setContainedBinding(this.mboundView01);
        this.next.setTag(null);
        this.policy.setTag(null);
        this.sinister.setTag(null);
        setRootTag(view);
        // listeners
        this.mCallback25 = new OnClickListener(this, 3);
        this.mCallback23 = new OnClickListener(this, 1);
        this.mCallback24 = new OnClickListener(this, 2);
        // Must run after the listeners are created, since executeBindings attaches them under the
        // 0x100 bit.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading layout also counts, so a clean outer binding can
        // still report true.
        return this.mboundView01.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the bit every branch mask in executeBindings includes, so setting it alone
            // re-reads all fields and reattaches the next listener.
            this.mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated too; otherwise it would keep its old state after a
        // full rebind.
        this.mboundView01.invalidateAll();
        requestRebind();

    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings; the
        // cases here must match those indices, and unknown ids report no change.
        switch (localFieldId) {
            case 0: {
                return onChangeViewmodelShowSinisterField((MutableLiveData) object
                        , fieldId);
            }
            case 1: {
                return onChangeViewmodelSelectedSinister((MutableLiveData) object
                        , fieldId);
            }
            case 2: {
                return onChangeViewmodelSinisterList((MutableLiveData) object
                        , fieldId);
            }
            case 3: {
                return onChangeViewmodelNextEnabled((MutableLiveData) object
                        , fieldId);
            }
            case 4: {
                return onChangeViewmodelLoading((MutableLiveData) object
                        , fieldId);
            }
            case 5: {
                return onChangeViewmodelSelectedPolicy((MutableLiveData) object
                        , fieldId);
            }
            case 6: {
                return onChangeViewmodelInsured((MutableLiveData) object
                        , fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewmodelShowSinisterField(final MutableLiveData viewmodelObject
            , final int viewmodelFieldId) {
        // Field id 0 stands for a change of the whole LiveData value; other ids leave the binding
        // clean and return false.
        if (viewmodelFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelSelectedSinister(final MutableLiveData viewmodelObject
            , final int viewmodelFieldId) {
        if (viewmodelFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelSinisterList(final MutableLiveData viewmodelObject
            , final int viewmodelFieldId) {
        if (viewmodelFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelNextEnabled(final MutableLiveData viewmodelObject
            , final int viewmodelFieldId) {
        if (viewmodelFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelLoading(final MutableLiveData viewmodelObject
            , final int viewmodelFieldId) {
        if (viewmodelFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelSelectedPolicy(final MutableLiveData viewmodelObject
            , final int viewmodelFieldId) {
        if (viewmodelFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelInsured(final MutableLiveData viewmodelObject
            , final int viewmodelFieldId) {
        if (viewmodelFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets 0x80, which every per-field mask in executeBindings includes, so a new view model
     * re-reads and re-registers all seven LiveData.
     */
    @Override
    public void setViewmodel(@Nullable final HealthClaimViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        // 24 is a property id from the generated data binding id table and is passed on as shown.
        this.notifyPropertyChanged(24);
        super.requestRebind();

    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock, so changes that arrive while binding set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveData<Boolean> viewmodelShowSinisterField = null;
        Boolean viewmodelShowSinisterFieldGet = null;
        LiveData<String> viewmodelSelectedSinister = null;
        LiveData<ArrayList<mx.dalnetix.mobile.model.common.ListElement>> viewmodelSinisterList = null;
        ArrayList<mx.dalnetix.mobile.model.common.ListElement> viewmodelSinisterListGet = null;
        Boolean viewmodelNextEnabledValue = null;
        boolean viewmodelNextEnabledGet = false;
        LiveData<Boolean> viewmodelNextEnabled = null;
        LiveData<Boolean> viewmodelLoading = null;
        Boolean viewmodelLoadingGet = null;
        LiveData<Policy> viewmodelSelectedPolicy = null;
        Policy viewmodelSelectedPolicyGet = null;
        LiveData<Insured> viewmodelInsured = null;
        Insured viewmodelInsuredGet = null;
        final HealthClaimViewModel viewmodel = mViewmodel;
        String viewmodelSelectedSinisterGet = null;
        String viewmodelSelectedPolicyGetLabelText = null;
        String viewmodelInsuredGetLabelText = null;
        boolean viewmodelHasPolicyPreviouslySelected = false;


        // 0x1ff covers bits 0 to 8; with none of them set nothing is read and only the included
        // binding is executed.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the field's own bit plus 0x180; for example 0x181 re-reads
            // showSinisterField on its own change, a new view model, or a full rebind.
            if ((dirtyFlags & 0x181L) != 0) {
                // read viewmodel.showSinisterField
                viewmodelShowSinisterField = null;
                if (viewmodel != null) {
                    // read viewmodel.getShowSinisterField()
                    viewmodelShowSinisterField = viewmodel.getShowSinisterField();
                }
                // Registration runs even with a null LiveData so that the old observer at this
                // index is dropped when the view model goes away.
                updateLiveDataRegistration(0, viewmodelShowSinisterField);


                if (viewmodelShowSinisterField != null) {
                    // read viewmodel.showSinisterField.getValue()
                    viewmodelShowSinisterFieldGet = viewmodelShowSinisterField.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read viewmodel.selectedSinister
                viewmodelSelectedSinister = null;
                if (viewmodel != null) {
                    // read viewmodel.getSelectedSinister()
                    viewmodelSelectedSinister = viewmodel.getSelectedSinister();
                }
                updateLiveDataRegistration(1, viewmodelSelectedSinister);


                if (viewmodelSelectedSinister != null) {
                    // read viewmodel.selectedSinister.getValue()
                    viewmodelSelectedSinisterGet = viewmodelSelectedSinister.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read viewmodel.sinisterList
                viewmodelSinisterList = null;
                if (viewmodel != null) {
                    // read viewmodel.getSinisterList()
                    viewmodelSinisterList = viewmodel.getSinisterList();
                }
                updateLiveDataRegistration(2, viewmodelSinisterList);


                if (viewmodelSinisterList != null) {
                    // read viewmodel.sinisterList.getValue()
                    viewmodelSinisterListGet = viewmodelSinisterList.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read viewmodel.nextEnabled
                viewmodelNextEnabled = null;
                if (viewmodel != null) {
                    // read viewmodel.getNextEnabled()
                    viewmodelNextEnabled = viewmodel.getNextEnabled();
                }
                updateLiveDataRegistration(3, viewmodelNextEnabled);


                if (viewmodelNextEnabled != null) {
                    // read viewmodel.nextEnabled.getValue()
                    viewmodelNextEnabledValue = viewmodelNextEnabled.getValue();
                }
                // read ViewDataBinding.safeUnbox(viewmodel.nextEnabled.getValue())
                viewmodelNextEnabledGet = ViewDataBinding.safeUnbox(viewmodelNextEnabledValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read viewmodel.loading
                viewmodelLoading = null;
                if (viewmodel != null) {
                    // read viewmodel.getLoading()
                    viewmodelLoading = viewmodel.getLoading();
                }
                updateLiveDataRegistration(4, viewmodelLoading);


                if (viewmodelLoading != null) {
                    // read viewmodel.loading.getValue()
                    viewmodelLoadingGet = viewmodelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read viewmodel.selectedPolicy
                viewmodelSelectedPolicy = null;
                if (viewmodel != null) {
                    // read viewmodel.getSelectedPolicy()
                    viewmodelSelectedPolicy = viewmodel.getSelectedPolicy();
                }
                updateLiveDataRegistration(5, viewmodelSelectedPolicy);


                if (viewmodelSelectedPolicy != null) {
                    // read viewmodel.selectedPolicy.getValue()
                    viewmodelSelectedPolicyGet = viewmodelSelectedPolicy.getValue();
                }


                // A policy with no label, or no selected policy, leaves the text null.
                if (viewmodelSelectedPolicyGet != null) {
                    // read viewmodel.selectedPolicy.getValue().getLabelText()
                    viewmodelSelectedPolicyGetLabelText = viewmodelSelectedPolicyGet.getLabelText();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read viewmodel.insured
                viewmodelInsured = null;
                if (viewmodel != null) {
                    // read viewmodel.getInsured()
                    viewmodelInsured = viewmodel.getInsured();
                }
                updateLiveDataRegistration(6, viewmodelInsured);


                if (viewmodelInsured != null) {
                    // read viewmodel.insured.getValue()
                    viewmodelInsuredGet = viewmodelInsured.getValue();
                }


                if (viewmodelInsuredGet != null) {
                    // read viewmodel.insured.getValue().getLabelText()
                    viewmodelInsuredGetLabelText = viewmodelInsuredGet.getLabelText();
                }
            }
            // hasPolicyPreviouslySelected is not LiveData; it is read only on a view model change
            // or full rebind and is not observed later.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getHasPolicyPreviouslySelected()
                    viewmodelHasPolicyPreviouslySelected = viewmodel.getHasPolicyPreviouslySelected();
                }
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ViewBindings.setVisible(this.claimLayout, viewmodelShowSinisterFieldGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.insured, viewmodelInsuredGetLabelText);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The same flag drives the click handling of both insured and policy rows.
            ViewBindingAdapter.setOnClick(this.layoutInsured, this.mCallback24, viewmodelHasPolicyPreviouslySelected);
            ViewBindingAdapter.setOnClick(this.layoutPolicy, this.mCallback23, viewmodelHasPolicyPreviouslySelected);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.mboundView01.setVisible(viewmodelLoadingGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.next.setEnabled(viewmodelNextEnabledGet);
        }
        // The next listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            this.next.setOnClickListener(this.mCallback25);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.policy, viewmodelSelectedPolicyGetLabelText);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.sinister, viewmodelSelectedSinisterGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ViewBindings.setAutocompleteListElements(this.sinister, viewmodelSinisterListGet);
        }
        // Runs the included loading layout after its visibility has been set above.
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        HealthClaimViewModel viewmodel = mViewmodel;


        // With no view model, every click is ignored.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            switch (sourceId) {
                case 1: {
                    // viewmodel.showPolicyDialog()
                    viewmodel.showPolicyDialog();
                    break;
                }
                case 2: {
                    // viewmodel.showInsuredDialog()
                    viewmodel.showInsuredDialog();
                    break;
                }
                case 3: {
                    // viewmodel.nextStep()
                    viewmodel.nextStep();
                    break;
                }
            }
        }
    }

}
