/*
 * Binds an address map screen to an AddressViewModel. Three LiveData values drive the description
 * text, a loading spinner and whether the next button is enabled, and a click on that button calls
 * goNext. Setters and LiveData observers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates just the views
 * whose mask matches. invalidateAll sets the one bit that every mask shares, so the first pass,
 * queued from the constructor, fills every view and installs the click listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;

import app.adapters.ViewBindings;
import app.base.AddressViewModel;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddressLocationBindingImpl extends AddressMapBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that have no binding expression to slots 4 to 7. Slots 0 to 3 hold the
     * bound views, so mapBindings is asked for 8 slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.map_marker_image_view, 6);
        sViewsWithIds.put(R.id.address_icon_image_view, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AddressLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddressLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed on is the count of observed local fields, which matches cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (ImageView) bindings[7]
            , (ProgressBar) bindings[2]
            , (AppBarLayout) bindings[4]
            , (Button) bindings[3]
            , (ImageView) bindings[6]
            , (Toolbar) bindings[5]
            );
        // Each bound view's tag is cleared once mapBindings has located it. The root is then
        // tagged so that the binding can be found from its view.
        this.addressDescriptionTextView.setTag(null);
        this.addressLoadingProgressBar.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 0x10 alone is enough because every mask in executeBindings
        // includes it, so all three values are reread and the listener is set again.
        synchronized(this) {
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

    /**
     * Bit 0x8 lies in masks 0x19, 0x1a and 0x1c. A new viewmodel therefore rereads all three
     * LiveData and moves the observers onto them, but does not reattach the click listener.
     */
    @Override
    public void setViewmodel(@Nullable AddressViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEnableNextButton((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelLoading((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewmodelAddressLocation((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the value dirty; any other id is ignored and no rebind follows.
     */
    private boolean onChangeViewmodelEnableNextButton(MutableLiveData ViewmodelEnableNextButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLoading(MutableLiveData ViewmodelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAddressLocation(MutableLiveData ViewmodelAddressLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: loading emits, so onFieldChange sets 0x2. Here 0x2 & 0x1a is nonzero, while 0x2
     * & 0x19 and 0x2 & 0x1c are zero. Only the two visibility calls run, and the text and the
     * button keep their state.
     */
    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step keeps any change flagged during the
        // rest of this pass for the next pass, instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewmodelEnableNextButtonGetValue = null;
        boolean viewmodelLoadingGetValueNot = false;
        String viewmodelAddressLocationGetValue = null;
        AddressViewModel viewmodel = mViewmodel;
        Boolean viewmodelLoadingGetValue = null;
        LiveData viewmodelLoading = null;
        LiveData viewmodelAddressLocation = null;
        LiveData viewmodelEnableNextButton = null;
        boolean viewmodelEnableNextButtonGetValueSafeUnb = false;

        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.enableNextButton
                        viewmodelEnableNextButton = viewmodel.getEnableNextButton();
                    }
                    // Runs even when the LiveData is null, so the slot follows the viewmodel's
                    // current LiveData. Later emissions then arrive through onFieldChange with id
                    // 0.
                    updateLiveDataRegistration(0, viewmodelEnableNextButton);


                    if (viewmodelEnableNextButton != null) {
                        // read viewmodel.enableNextButton.getValue()
                        viewmodelEnableNextButtonGetValue = (Boolean) viewmodelEnableNextButton.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.enableNextButton.getValue())
                    viewmodelEnableNextButtonGetValueSafeUnb = ViewDataBinding.safeUnbox(viewmodelEnableNextButtonGetValue);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.loading
                        viewmodelLoading = viewmodel.getLoading();
                    }
                    updateLiveDataRegistration(1, viewmodelLoading);


                    if (viewmodelLoading != null) {
                        // read viewmodel.loading.getValue()
                        viewmodelLoadingGetValue = (Boolean) viewmodelLoading.getValue();
                    }

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.loading.getValue())
                    viewmodelLoadingGetValueNot = !ViewDataBinding.safeUnbox(viewmodelLoadingGetValue);
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.addressLocation
                        viewmodelAddressLocation = viewmodel.getAddressLocation();
                    }
                    updateLiveDataRegistration(2, viewmodelAddressLocation);


                    if (viewmodelAddressLocation != null) {
                        // read viewmodel.addressLocation.getValue()
                        viewmodelAddressLocationGetValue = (String) viewmodelAddressLocation.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.addressDescriptionTextView, viewmodelAddressLocationGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindings.setVisible(this.addressDescriptionTextView, viewmodelLoadingGetValueNot);
            ViewBindings.setVisible(this.addressLoadingProgressBar, viewmodelLoadingGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnNext.setEnabled(viewmodelEnableNextButtonGetValueSafeUnb);
        }
        // Only full invalidation sets 0x10, so the listener is attached on the first bind and
        // after each later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnNext.setOnClickListener(mCallback13);
        }
    }
    /**
     * The viewmodel is read at click time, so a viewmodel set after the listener was attached is
     * the one used. With none set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewmodel
        AddressViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.goNext();
        }
    }
    // Listeners
    private final View.OnClickListener mCallback13;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.enableNextButton
        flag 1 (0x2L): viewmodel.loading
        flag 2 (0x4L): viewmodel.addressLocation
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
