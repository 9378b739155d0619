/*
 * Binds a refund bill form to a RefundBillViewModel. The current BillData fills the amount, bill
 * number, clabe, rfc and bank fields, an image list feeds the RecyclerView, and an international
 * refund flag switches which sections show. Three click targets call back into the viewmodel to
 * open either the provider type dialog or the add bill dialog. Besides three LiveData, the
 * BillData held in billModel is observed itself, so a property change on it rebinds without a new
 * LiveData value. Observers and setters only set bits in mDirtyFlags, and executeBindings updates
 * the views whose mask matches the bits it clears.
 */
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import app.adapters.ViewBindings;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.generated.callback.OnClickListener;
import mx.dalnetix.mobile.model.salud.refund.BillData;
import app.medic.RefundBillViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BillInfoBindingImpl extends RefundBillsFragmentBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists the views that have no expressions, held in slots 13 to 20. Together with the bound
     * slots 0 to 12, this gives the 21 entries requested from mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoRfc, 13);
        sViewsWithIds.put(R.id.infoBillNumber, 14);
        sViewsWithIds.put(R.id.infoBank, 15);
        sViewsWithIds.put(R.id.infoAmount, 16);
        sViewsWithIds.put(R.id.infoAmountMXN, 17);
        sViewsWithIds.put(R.id.lblFacturaElectronica, 18);
        sViewsWithIds.put(R.id.infoBill, 19);
        sViewsWithIds.put(R.id.next, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final ImageButton mboundView6;
    @NonNull
    private final RelativeLayout mboundView8;

    public BillInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BillInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed, one for each case in onFieldChange. Each cast must match
        // the view at its slot.
        super(bindingComponent, root, 4
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[9]
            , (ImageView) bindings[10]
            , (ImageButton) bindings[16]
            , (ImageButton) bindings[17]
            , (ImageButton) bindings[15]
            , (ImageButton) bindings[19]
            , (ImageButton) bindings[14]
            , (ImageButton) bindings[13]
            , (TextView) bindings[18]
            , (RecyclerView) bindings[11]
            , (Button) bindings[20]
            , (TextInputEditText) bindings[2]
            );
        this.amount.setTag(null);
        this.bank.setTag(null);
        this.billNumber.setTag(null);
        this.clabe.setTag(null);
        this.imgAddFactura.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rfc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x40 appears in every mask below, so it forces every view and all three listeners to
        // be bound again.
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
     * Bit 0x10 is in every mask except the listener one. A new viewmodel therefore rereads all
     * LiveData and the BillData and moves the observers onto them.
     */
    @Override
    public void setViewmodel(@Nullable RefundBillViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBillModel((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelImages((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewmodelBillModelGetValue((BillData) object, fieldId);
            case 3 :
                return onChangeViewmodelIsInternationalRefund((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelBillModel(MutableLiveData ViewmodelBillModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelImages(MutableLiveData ViewmodelImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x4, which rebinds the four text fields and the bank field. fieldId 21 sets
     * only 0x20, which lies in mask 0x75 but not in 0x55, so it rebinds only the bank field. Any
     * other id is ignored.
     */
    private boolean onChangeViewmodelBillModelGetValue(BillData ViewmodelBillModelGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsInternationalRefund(MutableLiveData ViewmodelIsInternationalRefund, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Double viewmodelBillModelGetValueAmount = null;
        String viewmodelBillModelGetValueString = null;
        String viewmodelBillModelGetValueAmountMXNString = null;
        String viewmodelBillModelGetValueBillNumber = null;
        String viewmodelBillModelGetValueRfc = null;
        // The viewmodel is read once into a local, and every read below uses that one reference.
        RefundBillViewModel viewmodel = mViewmodel;
        String viewmodelProviderType = null;
        LiveData viewmodelBillModel = null;
        Boolean viewmodelIsInternationalRefundGetValue = null;
        LiveData viewmodelImages = null;
        BillData viewmodelBillModelGetValue = null;
        ArrayList viewmodelImagesGetValue = null;
        boolean viewmodelIsInternationalRefundGetValueNot = false;
        LiveData viewmodelIsInternationalRefund = null;

        // Mask 0x7f covers every bit, so any dirty flag enters the read phase. The view updates
        // further down test the same masks again.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Mask 0x75 covers billModel, its value, that value's field 21, the viewmodel and
                // full invalidation. Any of these refetches the BillData and observes it again.
                if ((dirtyFlags & 0x75L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.billModel
                        viewmodelBillModel = viewmodel.getBillModel();
                    }
                    updateLiveDataRegistration(0, viewmodelBillModel);


                    if (viewmodelBillModel != null) {
                        // read viewmodel.billModel.getValue()
                        viewmodelBillModelGetValue = (BillData) viewmodelBillModel.getValue();
                    }

                    // Observing the BillData itself lets its property changes reach slot 2 of
                    // onFieldChange without billModel emitting a new value.
                    updateRegistration(2, viewmodelBillModelGetValue);


                    // The narrower mask 0x55 leaves out 0x20, so a field 21 change skips rereading
                    // the amount, amountMXN, bill number and rfc.
                    if ((dirtyFlags & 0x55L) != 0) {

                            if (viewmodelBillModelGetValue != null) {
                                // read viewmodel.billModel.getValue().getAmount()
                                viewmodelBillModelGetValueAmount = viewmodelBillModelGetValue.getAmount();
                                // amountMXN is turned into a string only when present; a null
                                // amountMXN passes null on to its field.
                                viewmodelBillModelGetValueAmountMXNString = viewmodelBillModelGetValue.getAmountMXN() != null ? viewmodelBillModelGetValue.getAmountMXN().toString() : null;
                                viewmodelBillModelGetValueBillNumber = viewmodelBillModelGetValue.getBillNumber();
                                viewmodelBillModelGetValueRfc = viewmodelBillModelGetValue.getRfc();
                            }


                            // A null amount leaves the string null, and the amount field gets null
                            // rather than a number.
                            if (viewmodelBillModelGetValueAmount != null) {
                                // read viewmodel.billModel.getValue().getAmount().toString()
                                viewmodelBillModelGetValueString = viewmodelBillModelGetValueAmount.toString();
                            }
                    }

                    // Read under the wider mask, so the provider type is refreshed on a field 21
                    // change as well as on any change of the bill itself.
                    if (viewmodelBillModelGetValue != null) {
                        // read viewmodel.billModel.getValue().getProviderType()
                        viewmodelProviderType = viewmodelBillModelGetValue.getProviderType();
                    }
                }
                // Mask 0x52 ties the image list only to the images LiveData, the viewmodel and
                // full invalidation.
                if ((dirtyFlags & 0x52L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.images
                        viewmodelImages = viewmodel.getImages();
                    }
                    updateLiveDataRegistration(1, viewmodelImages);


                    if (viewmodelImages != null) {
                        // read viewmodel.images.getValue()
                        viewmodelImagesGetValue = (ArrayList) viewmodelImages.getValue();
                    }
                }
                if ((dirtyFlags & 0x58L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isInternationalRefund
                        viewmodelIsInternationalRefund = viewmodel.isInternationalRefund();
                    }
                    updateLiveDataRegistration(3, viewmodelIsInternationalRefund);


                    if (viewmodelIsInternationalRefund != null) {
                        // read viewmodel.isInternationalRefund.getValue()
                        viewmodelIsInternationalRefundGetValue = (Boolean) viewmodelIsInternationalRefund.getValue();
                    }

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isInternationalRefund.getValue())
                    viewmodelIsInternationalRefundGetValueNot = !ViewDataBinding.safeUnbox(viewmodelIsInternationalRefundGetValue);
                }
        }
        // The clabe field takes the amountMXN string. The amount field takes the output of
        // Double.toString, so an amount of 1500 shows as 1500.0.
        if ((dirtyFlags & 0x55L) != 0) {

            TextViewBindingAdapter.setText(this.amount, viewmodelBillModelGetValueString);
            TextViewBindingAdapter.setText(this.billNumber, viewmodelBillModelGetValueBillNumber);
            TextViewBindingAdapter.setText(this.clabe, viewmodelBillModelGetValueAmountMXNString);
            TextViewBindingAdapter.setText(this.rfc, viewmodelBillModelGetValueRfc);
        }
        if ((dirtyFlags & 0x75L) != 0) {

            TextViewBindingAdapter.setText(this.bank, viewmodelProviderType);
        }
        // Listeners are attached only on full invalidation. Each callback reads mViewmodel at
        // click time, so a later setViewmodel needs no reattach.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imgAddFactura.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback8);
            this.mboundView6.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            ViewBindings.setOnlyImagesList(this.list, viewmodelImagesGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            ViewBindings.setVisible(this.mboundView1, viewmodelIsInternationalRefundGetValueNot);
            ViewBindings.setVisible(this.mboundView12, viewmodelIsInternationalRefundGetValue);
            ViewBindings.setVisible(this.mboundView8, viewmodelIsInternationalRefundGetValue);
        }
    }
    /**
     * sourceId is the id given to each OnClickListener in the constructor. Ids 1 and 2 both open
     * the provider type dialog and id 3 opens the add bill dialog. Every case does nothing when no
     * viewmodel is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewmodel.openProviderTypeDialog()
                RefundBillViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.openProviderTypeDialog();
                }
                break;
            }
            case 2: {
                // viewmodel.openProviderTypeDialog()
                RefundBillViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.openProviderTypeDialog();
                }
                break;
            }
            case 3: {
                // viewmodel.openAddBillDialog()
                RefundBillViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.openAddBillDialog();
                }
                break;
            }
        }
    }
    // Listeners
    private final View.OnClickListener mCallback8;
    /**
     * Each listener is created once in the constructor and kept, so repeated binds attach the same
     * instance.
     */
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.billModel
        flag 1 (0x2L): viewmodel.images
        flag 2 (0x4L): viewmodel.billModel.getValue()
        flag 3 (0x8L): viewmodel.isInternationalRefund
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): viewmodel.billModel.getValue().providerType
        flag 6 (0x40L): null
    flag mapping end*/
}
