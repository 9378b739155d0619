/*
 * Keeps a provider detail screen in step with a ProviderDetailViewModel. Five LiveData fields
 * (button text, detail, loading, showButton and provider name) feed eight text views, a button and
 * an included loading layout. Each LiveData is watched in its own local slot, and a change in one
 * sets its bit in mDirtyFlags; setViewmodel and invalidateAll set broader bits. executeBindings
 * takes and clears the flags, reads only the LiveData whose bits are set, re-registers their
 * observers and writes the matching views, then runs the included layout. A click on the button
 * returns through _internalCallbackOnClick to the viewmodel's openList.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import app.adapters.ViewBindings;
import app.providersearch.ProviderDetailViewModel;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.generated.callback.OnClickListener;
import mx.dalnetix.mobile.model.common.Address;
import mx.dalnetix.mobile.model.providers.ProviderItem;

public class ProviderDetailBindingImpl extends FragmentProvidersDetailBinding implements OnClickListener.ClickCallback {

    /**
     * Describes the 11 mapped slots. Slot 10 holds the z_loading_layout include, which sits inside
     * the view in slot 0, the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"z_loading_layout"},
            new int[] {10},
            new int[] {mx.dalnetix.mobile.customer.R.layout.z_loading_layout});
        // No extra views are mapped by id alone, so every slot comes from the bound views and the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the binding of the included loading layout. Its visibility follows
     * viewmodel.loading, and its own bindings run at the end of each executeBindings pass.
     */
    @NonNull
    private final LoadingLayoutBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    /**
     * The single click listener for mboundView9. It is created once in the constructor and
     * attached only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    // notifies when viewmodel.loading changes
    private boolean onChangeViewmodelLoading(androidx.lifecycle.MutableLiveData ViewmodelLoading, int fieldId) {
        // As in the four other onChange methods, only fieldId 0 (a change of the LiveData's own
        // value) sets the flag, here 0x4. Any other id leaves the flags untouched and reports no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // notifies when viewmodel.providerName changes
    private boolean onChangeViewmodelProviderName(androidx.lifecycle.MutableLiveData ViewmodelProviderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    // notifies when viewmodel.showButton changes
    private boolean onChangeViewmodelShowButton(androidx.lifecycle.MutableLiveData ViewmodelShowButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    // notifies when viewmodel.detail changes
    private boolean onChangeViewmodelDetail(androidx.lifecycle.MutableLiveData ViewmodelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // notifies when viewmodel.buttonText changes
    private boolean onChangeViewmodelButtonText(androidx.lifecycle.MutableLiveData ViewmodelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps the inflated root into an 11-slot array, matching the count given to sIncludes, then
     * delegates to the private constructor.
     */
    public ProviderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProviderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one observer slot per LiveData, indexed 0 to 4 as used by onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag each bound view carried so mapBindings could place it. The same is
        // done for every view below. setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (LoadingLayoutBinding) bindings[10];
        // Marks the include as contained by this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills all the views and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40, yet every mask in executeBindings includes 0x40, so this one
                // bit refreshes all views. For example, 0x40 ANDed with 0x61, 0x62, 0x64, 0x68 or
                // 0x70 is non-zero each time. It is also the only bit that attaches the click
                // listener.
                mDirtyFlags = 0x40L;
        }
        // The include is invalidated as well, so its own views are refreshed too.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any flag of this binding is set or if the included loading layout
            // still has pending bindings.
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
    public void setViewmodel(@Nullable ProviderDetailViewModel Viewmodel) {
        // Replacing the viewmodel sets bit 0x20, which every LiveData mask includes, so all five
        // LiveData are re-read and re-registered on the next pass. The 0x40 bit stays clear, so
        // the listener is not reattached.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies property-change listeners of this binding, then schedules a rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the include, so its LiveData observers follow the same lifecycle
        // as this binding's observers.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 buttonText, 1 detail, 2
        // loading, 3 showButton, 4 providerName. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelButtonText((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 1 :
                return onChangeViewmodelDetail((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 2 :
                return onChangeViewmodelLoading((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 3 :
                return onChangeViewmodelShowButton((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 4 :
                return onChangeViewmodelProviderName((androidx.lifecycle.MutableLiveData) observable, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A LiveData change that arrives while the
        // views are being written then sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelButtonTextJavaLangStringNull = null;
        ProviderItem viewmodelDetailGetValue = null;
        java.lang.Boolean viewmodelLoadingGetValue = null;
        java.lang.Boolean viewmodelShowButtonGetValue = null;
        ProviderDetailViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelDetailLevel = null;
        java.lang.String viewmodelDetailPlan = null;
        LiveData<ProviderItem> viewmodelDetail = null;
        LiveData<java.lang.Boolean> viewmodelLoading = null;
        LiveData<java.lang.String> viewmodelButtonText = null;
        java.lang.String viewmodelDetailGama = null;
        ArrayList<java.lang.String> viewmodelDetailPhones = null;
        Address viewmodelDetailAddress = null;
        java.lang.String viewmodelDetailNetwork = null;
        java.lang.String viewmodelProviderNameJavaLangStringNull = null;
        java.lang.String viewmodelDetailPhones0 = null;
        LiveData<java.lang.Boolean> viewmodelShowButton = null;
        LiveData<java.lang.String> viewmodelProviderName = null;
        java.lang.String viewmodelDetailPhones1 = null;
        java.lang.String viewmodelDetailAddressLabelText = null;
        java.lang.String viewmodelDetailGamaProvidersDetailT2 = null;
        java.lang.String viewmodelDetailLevelProvidersDetailT3 = null;
        java.lang.String viewmodelDetailPlanProvidersDetailT4 = null;

        // 0x7f covers all seven flag bits. When none is set, nothing is read, and every view write
        // below is skipped except the include's pass.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 combines buttonText (0x1), viewmodel (0x20) and full refresh (0x40). After
            // setViewmodel the flags are 0x20 and this branch runs, while a detail-only change
            // (0x2) skips it.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.buttonText
                    viewmodelButtonText = viewmodel.getButtonText();
                }
                // Called even when the LiveData is null, so slot 0 always tracks the current
                // viewmodel and a previous LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewmodelButtonText);

                if (viewmodelButtonText != null) {
                    // read viewmodel.buttonText.getValue()
                    viewmodelButtonTextJavaLangStringNull = viewmodelButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.detail
                    viewmodelDetail = viewmodel.getDetail();
                }
                updateLiveDataRegistration(1, viewmodelDetail);

                if (viewmodelDetail != null) {
                    // read viewmodel.detail.getValue()
                    viewmodelDetailGetValue = viewmodelDetail.getValue();
                }

                // With no detail value, the address label, both phones and the network stay null
                // and are written as null text.
                if (viewmodelDetailGetValue != null) {
                    // read viewmodel.detail.getValue().level
                    viewmodelDetailLevel = viewmodelDetailGetValue.getLevel();
                    // read viewmodel.detail.getValue().address
                    viewmodelDetailAddress = viewmodelDetailGetValue.getAddress();
                    // read viewmodel.detail.getValue().plan
                    viewmodelDetailPlan = viewmodelDetailGetValue.getPlan();
                    // read viewmodel.detail.getValue().network
                    viewmodelDetailNetwork = viewmodelDetailGetValue.getNetwork();
                    // read viewmodel.detail.getValue().gama
                    viewmodelDetailGama = viewmodelDetailGetValue.getGama();
                    // read viewmodel.detail.getValue().phones
                    viewmodelDetailPhones = viewmodelDetailGetValue.getPhones();
                }

                // The three formatted strings come from string resources with the raw field as
                // argument, and they are built even when that field is null.
                viewmodelDetailLevelProvidersDetailT3 = mboundView7.getResources().getString(R.string.providers_detail_t3, viewmodelDetailLevel);
                viewmodelDetailPlanProvidersDetailT4 = mboundView8.getResources().getString(R.string.providers_detail_t4, viewmodelDetailPlan);
                viewmodelDetailGamaProvidersDetailT2 = mboundView6.getResources().getString(R.string.providers_detail_t2, viewmodelDetailGama);

                if (viewmodelDetailAddress != null) {
                    // read viewmodel.detail.getValue().address.getLabelText()
                    viewmodelDetailAddressLabelText = viewmodelDetailAddress.getLabelText();
                }

                // A non-null phone list is read at indexes 0 and 1 without a size check, so it
                // needs at least two entries.
                if (viewmodelDetailPhones != null) {
                    // read viewmodel.detail.getValue().phones.get(0)
                    viewmodelDetailPhones0 = viewmodelDetailPhones.get(0);
                    // read viewmodel.detail.getValue().phones.get(1)
                    viewmodelDetailPhones1 = viewmodelDetailPhones.get(1);
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.loading
                    viewmodelLoading = viewmodel.getLoading();
                }
                updateLiveDataRegistration(2, viewmodelLoading);

                if (viewmodelLoading != null) {
                    // read viewmodel.loading.getValue()
                    viewmodelLoadingGetValue = viewmodelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showButton
                    viewmodelShowButton = viewmodel.getShowButton();
                }
                updateLiveDataRegistration(3, viewmodelShowButton);

                if (viewmodelShowButton != null) {
                    // read viewmodel.showButton.getValue()
                    viewmodelShowButtonGetValue = viewmodelShowButton.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.providerName
                    viewmodelProviderName = viewmodel.getProviderName();
                }
                updateLiveDataRegistration(4, viewmodelProviderName);

                if (viewmodelProviderName != null) {
                    // read viewmodel.providerName.getValue()
                    viewmodelProviderNameJavaLangStringNull = viewmodelProviderName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The loading value, which can be null, is handed to the include's visibility setter.
            this.mboundView01.setVisible(viewmodelLoadingGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewmodelProviderNameJavaLangStringNull);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewmodelDetailAddressLabelText);
            TextViewBindingAdapter.setText(this.mboundView3, viewmodelDetailPhones0);
            TextViewBindingAdapter.setText(this.mboundView4, viewmodelDetailPhones1);
            TextViewBindingAdapter.setText(this.mboundView5, viewmodelDetailNetwork);
            TextViewBindingAdapter.setText(this.mboundView6, viewmodelDetailGamaProvidersDetailT2);
            TextViewBindingAdapter.setText(this.mboundView7, viewmodelDetailLevelProvidersDetailT3);
            TextViewBindingAdapter.setText(this.mboundView8, viewmodelDetailPlanProvidersDetailT4);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The showButton value, possibly null, goes to the app's ViewBindings.setVisible
            // helper for the button.
            ViewBindings.setVisible(this.mboundView9, viewmodelShowButtonGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The callback object never changes, so only a full refresh attaches it and later
            // passes leave it in place.
            this.mboundView9.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // mboundView9 gets its text here after its visibility and listener are handled, on any
            // buttonText, viewmodel or full-refresh pass.
            TextViewBindingAdapter.setText(this.mboundView9, viewmodelButtonTextJavaLangStringNull);
        }
        // Runs the include's pending bindings after setVisible has been pushed to it above.
        executeBindingsOn(mboundView01);
    }

    /**
     * Called through mCallback17 when mboundView9 is clicked. It reads mViewmodel at click time
     * and does nothing if no viewmodel is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        ProviderDetailViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            viewmodel.openList();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.buttonText
        flag 1 (0x2L): viewmodel.detail
        flag 2 (0x4L): viewmodel.loading
        flag 3 (0x8L): viewmodel.showButton
        flag 4 (0x10L): viewmodel.providerName
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
}
