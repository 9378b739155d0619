/*
 * Binds the bank refund form to a BankAccountViewModel. The bank data fills the accountNumber,
 * bank, clabe and rfc inputs, the view model's image list feeds the RecyclerView, and three click
 * targets call back into the view model. Changes to the bankData LiveData, to the BankData it
 * holds and to the images LiveData each set a bit in mDirtyFlags through onFieldChange;
 * setViewmodel and invalidateAll set bits as well. requestRebind then schedules executeBindings,
 * which re-reads only the values whose bits are set. Clicks pass through OnClickListener stubs
 * carrying ids 1 to 3 into _internalCallbackOnClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.adapters.TextViewBindingAdapter;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.generated.callback.OnClickListener;

public class FragmentBankRefundBinding extends BankAccountFragmentBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Views found only by id, with no expressions, are stored at indices 9 to 15 of the
        // 16-slot bindings array. Indices 0 to 8 hold the tagged views that the constructor uses
        // directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoRfc, 9);
        sViewsWithIds.put(R.id.infoBank, 10);
        sViewsWithIds.put(R.id.infoClabe, 11);
        sViewsWithIds.put(R.id.check, 12);
        sViewsWithIds.put(R.id.lblFacturaElectronica, 13);
        sViewsWithIds.put(R.id.infoDocument, 14);
        sViewsWithIds.put(R.id.next, 15);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;

    public FragmentBankRefundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBankRefundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching the three cases in onFieldChange. The
        // casts pass array slots to the base class in its parameter order, so each index must
        // match the slot that mapBindings filled.
        super(bindingComponent, root, 3
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[3]
                , (AppCompatCheckBox) bindings[12]
                , (TextInputEditText) bindings[5]
                , (ImageView) bindings[7]
                , (ImageButton) bindings[10]
                , (ImageButton) bindings[11]
                , (ImageButton) bindings[14]
                , (ImageButton) bindings[9]
                , (TextView) bindings[13]
                , (RecyclerView) bindings[8]
                , (Button) bindings[15]
                , (TextInputEditText) bindings[1]
        );
        this.accountNumber.setTag(null);
        this.bank.setTag(null);
        this.clabe.setTag(null);
        this.imgAdd.setTag(null);
        this.list.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (android.widget.RelativeLayout) bindings[2];
        mboundView2.setTag(null);
        mboundView4 = (android.widget.ImageButton) bindings[4];
        mboundView4.setTag(null);
        this.rfc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 3);
        // Each listener carries a source id that _internalCallbackOnClick switches on. Id 1 is for
        // the RelativeLayout mboundView2, id 2 for the ImageButton mboundView4, and id 3 for
        // imgAdd.
        mCallback19 = new OnClickListener(this, 1);
        mCallback20 = new OnClickListener(this, 2);
        // Sets only the 0x20 bit, so the first executeBindings reads every value and also attaches
        // the click listeners, which nothing else installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit: every mask tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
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
    public void setViewmodel(@Nullable app.medic.BankAccountViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 is part of the 0x3b and 0x2c masks, so a new view model causes both bank data
            // and images to be re-read. The click listeners are not re-attached, which works
            // because they read mViewmodel only at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots in executeBindings: 0 is the bankData
        // LiveData, 1 is the BankData value and 2 is the images LiveData. Returning true tells the
        // base class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBankData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelBankDataGetValue((mx.dalnetix.mobile.model.salud.refund.BankData) object, fieldId);
            case 2 :
                return onChangeViewmodelImages((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelBankData(androidx.lifecycle.MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelBankDataGetValue(mx.dalnetix.mobile.model.salud.refund.BankData object, int fieldId) {
        // Field id 0 sets 0x2, which refreshes all four text inputs. Field id 5, listed in the
        // flag mapping as bankName, sets only 0x10. That bit is in 0x3b but not in 0x2b, so only
        // the bank field is rewritten.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 5: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelImages(androidx.lifecycle.MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelBankDataAccountNumber = null;
        java.lang.String viewmodelBankDataClabe = null;
        mx.dalnetix.mobile.model.salud.refund.BankData viewmodelBankDataGetValue = null;
        java.lang.String viewmodelBankDataRfc = null;
        app.medic.BankAccountViewModel viewmodel = mViewmodel;
        java.util.ArrayList viewmodelImagesValue = null;
        java.lang.String viewmodelBankDataBankName = null;
        androidx.lifecycle.LiveData<mx.dalnetix.mobile.model.salud.refund.BankData> viewmodelBankData = null;
        androidx.lifecycle.LiveData<java.util.ArrayList> viewmodelImages = null;

        // 0x3f covers all six flags; each nested mask selects only the flags that can change that
        // value.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x3bL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.bankData
                        viewmodelBankData = viewmodel.getBankData();
                    }
                    // Registration runs whenever its mask matches. A replaced LiveData is
                    // therefore observed in place of the old one, and null is registered when
                    // there is no view model.
                    updateLiveDataRegistration(0, viewmodelBankData);


                    if (viewmodelBankData != null) {
                        // read viewmodel.bankData.getValue()
                        viewmodelBankDataGetValue = viewmodelBankData.getValue();
                    }
                    // Also observes the BankData object itself, so property changes inside it
                    // arrive as local field 1 even when the LiveData still holds the same object.
                    updateRegistration(1, viewmodelBankDataGetValue);
                // 0x2b leaves out 0x10, so a change to bankName alone skips reading the clabe,
                // account number and rfc.
                if ((dirtyFlags & 0x2bL) != 0) {

                        // With no BankData, the three strings stay null and are passed to setText
                        // as null.
                        if (viewmodelBankDataGetValue != null) {
                            // read viewmodel.bankData.getValue().getClabe()
                            viewmodelBankDataClabe = viewmodelBankDataGetValue.getClabe();
                            // read viewmodel.bankData.getValue().getAccountNumber()
                            viewmodelBankDataAccountNumber = viewmodelBankDataGetValue.getAccountNumber();
                            // read viewmodel.bankData.getValue().getRfc()
                            viewmodelBankDataRfc = viewmodelBankDataGetValue.getRfc();
                        }
                }
                if ((dirtyFlags & 0x3bL) != 0) {

                        if (viewmodelBankDataGetValue != null) {
                            // read viewmodel.bankData.getValue().getBankName()
                            viewmodelBankDataBankName = viewmodelBankDataGetValue.getBankName();
                        }
                }
            }
            // 0x2c covers images, the view model and a full refresh, so a change to bank data
            // never re-reads the image list.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.images
                        viewmodelImages = viewmodel.getImages();
                    }
                    updateLiveDataRegistration(2, viewmodelImages);


                    if (viewmodelImages != null) {
                        // read viewmodel.images.getValue()
                        viewmodelImagesValue = viewmodelImages.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current text, so a
            // field whose value has not changed is not rewritten.
            TextViewBindingAdapter.setText(this.accountNumber, viewmodelBankDataAccountNumber);
            TextViewBindingAdapter.setText(this.clabe, viewmodelBankDataClabe);
            TextViewBindingAdapter.setText(this.rfc, viewmodelBankDataRfc);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            TextViewBindingAdapter.setText(this.bank, viewmodelBankDataBankName);
        }
        // Listeners are installed only on a full refresh, which the constructor's invalidateAll
        // triggers once.
        if ((dirtyFlags & 0x20L) != 0) {

            this.imgAdd.setOnClickListener(mCallback21);
            this.mboundView2.setOnClickListener(mCallback19);
            this.mboundView4.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Delegates to a shared binding adapter. The list passed in may be null when there is
            // no view model or no value yet.
            app.adapters.ViewBindings.setOnlyImagesList(this.list, viewmodelImagesValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewmodel at click time and does nothing if it is null. Sources 1 and 2
        // both open the bank selection dialog; source 3 opens the image selector.
        switch(sourceId) {
            case 1: {
                // viewmodel
                app.medic.BankAccountViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.openBankSelectionDialog();
                }
                break;
            }
            case 2: {
                // viewmodel
                app.medic.BankAccountViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.openBankSelectionDialog();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                app.medic.BankAccountViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.openImageSelectorDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.bankData
        flag 1 (0x2L): viewmodel.bankData.getValue()
        flag 2 (0x4L): viewmodel.images
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): viewmodel.bankData.getValue().bankName
        flag 5 (0x20L): null
    flag mapping end*/
}
