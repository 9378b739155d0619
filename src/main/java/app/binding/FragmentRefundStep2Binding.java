/*
 * Binds a refund form to a RefundDetailsViewModel, filling four text fields from its refundModel
 * LiveData and an autocomplete list from its namesList LiveData. The refundModel value and its
 * bank data are observable objects registered with updateRegistration. A change to one of their
 * properties therefore sets only the dirty bit tied to that property, and only the affected field
 * is rebound. executeBindings snapshots and clears those bits, re-reads the chain from view model
 * to refundModel to its value to nested data, and applies each field under its own mask. Taps on
 * the bank data, currency and bill rows are forwarded to the view model when one is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import app.adapters.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.medic.RefundDetailsViewModel;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.generated.callback.OnClickListener;
import mx.dalnetix.mobile.model.common.SimpleListElement;
import mx.dalnetix.mobile.model.salud.RefundModel;
import mx.dalnetix.mobile.model.salud.refund.BankData;

/**
 * Implements OnClickListener.Listener so the three row listeners, ids 1 to 3, call back into
 * _internalCallbackOnClick.
 */
public class FragmentRefundStep2Binding extends RefundStep2Binding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts here. Only the list, which has no binding expression, is located by
        // id into slot 8.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 8);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final RelativeLayout bankDataRow;
    private final RelativeLayout currencyRow;
    private final LinearLayout billRow;
    // listeners
    private final View.OnClickListener bankDataClickListener;
    private final View.OnClickListener currencyClickListener;
    private final View.OnClickListener billClickListener;

    public FragmentRefundStep2Binding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, bound views at 1 to 7 and the list at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRefundStep2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable local fields: 0 bankData, 1 the refundModel value, 2 the refundModel
        // LiveData and 3 namesList.
        super(bindingComponent, root, 4
            , (TextInputEditText) bindings[6]
            , (RecyclerView) bindings[8]
            , (TextInputEditText) bindings[4]
            , (MaterialAutoCompleteTextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.currency.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bankDataRow = (RelativeLayout) bindings[3];
        this.bankDataRow.setTag(null);
        this.currencyRow = (RelativeLayout) bindings[5];
        this.currencyRow.setTag(null);
        this.billRow = (LinearLayout) bindings[7];
        this.billRow.setTag(null);
        this.medic.setTag(null);
        this.name.setTag(null);
        this.policy.setTag(null);
        setRootTag(root);
        // listeners
        this.bankDataClickListener = new OnClickListener(this, 1);
        this.currencyClickListener = new OnClickListener(this, 2);
        this.billClickListener = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit and is included in every mask tested in
                // executeBindings.
                mDirtyFlags = 0x100L;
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
    public void setViewmodel(RefundDetailsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is in every field mask, so a new view model causes refundModel and namesList to
            // be read again and their observers to be registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids used with updateRegistration and updateLiveDataRegistration
        // in executeBindings. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRefundModelBankData((BankData) object, fieldId);
            case 1 :
                return onChangeViewmodelRefundModelGetValue((RefundModel) object, fieldId);
            case 2 :
                return onChangeViewmodelRefundModel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewmodelNamesList((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelRefundModelBankData(BankData ViewmodelRefundModelBankData, int fieldId) {
        // A whole-object change of the bank data (field id 0) sets 0x1. Only the clabe mask 0x117
        // tests that bit, so only the medic field is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRefundModelGetValue(RefundModel ViewmodelRefundModelGetValue, int fieldId) {
        // Each property id maps to the bit of the one view it feeds. 0 (whole object) sets 0x2,
        // which is in every refund field mask. 19 sets 0x20, only in the payment option mask
        // 0x136. 6 sets 0x40, only in the beneficiary name mask 0x156. 4 sets 0x1, the bank data
        // mask 0x117. 9 sets 0x80, only in the currency mask 0x196. Other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 19: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 6: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 9: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelRefundModel(androidx.lifecycle.MutableLiveData ViewmodelRefundModel, int fieldId) {
        // A new value in the refundModel LiveData sets 0x4, which is in every refund field mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNamesList(androidx.lifecycle.MutableLiveData ViewmodelNamesList, int fieldId) {
        // Sets 0x8, which only the names list mask 0x118 tests.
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
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so changes arriving during this pass start
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RefundDetailsViewModel viewmodel = mViewmodel;
        ArrayList viewmodelNamesListGetValue = null;
        String refundModelBankDataClabe;
        String refundModelBeneficiaryName;
        String refundModelCurrencyLabelText;
        String refundModelPaymentOption;

        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x1f7 is every stored bit except 0x8, so a change to namesList alone skips reading
            // the refund model.
            if ((dirtyFlags & 0x1f7L) != 0) {
                // read viewmodel.refundModel
                LiveData viewmodelRefundModel;
                if (viewmodel != null) {
                    viewmodelRefundModel = viewmodel.getRefundModel();
                } else {
                    viewmodelRefundModel = null;
                }
                updateLiveDataRegistration(2, viewmodelRefundModel);
                RefundModel refundModelGetValue;
                if (viewmodelRefundModel != null) {
                    refundModelGetValue = (RefundModel) viewmodelRefundModel.getValue();
                } else {
                    refundModelGetValue = null;
                }
                // Registers the current RefundModel at id 1 so its property changes reach
                // onChangeViewmodelRefundModelGetValue. Passing null when there is no value drops
                // the previous registration.
                updateRegistration(1, refundModelGetValue);
                if ((dirtyFlags & 0x117L) != 0) {
                    // read viewmodel.refundModel.getValue().bankData
                    BankData refundModelBankData;
                    if (refundModelGetValue != null) {
                        refundModelBankData = refundModelGetValue.getBankData();
                    } else {
                        refundModelBankData = null;
                    }
                    // The nested bank data is registered separately at id 0, so replacing or
                    // changing it rebinds the clabe.
                    updateRegistration(0, refundModelBankData);
                    if (refundModelBankData != null) {
                        refundModelBankDataClabe = refundModelBankData.getClabe();
                    } else {
                        refundModelBankDataClabe = null;
                    }
                } else {
                    refundModelBankDataClabe = null;
                }
                // Beneficiary name and payment option are read only when their own masks hit and
                // the model exists; otherwise they are null.
                refundModelBeneficiaryName = (dirtyFlags & 0x156L) != 0 && refundModelGetValue != null
                        ? refundModelGetValue.getBeneficiaryName() : null;
                refundModelPaymentOption = (dirtyFlags & 0x136L) != 0 && refundModelGetValue != null
                        ? refundModelGetValue.getPaymentOption() : null;
                // The currency label is null if either the model or its currency is null.
                if ((dirtyFlags & 0x196L) != 0) {
                    // read viewmodel.refundModel.getValue().currency
                    SimpleListElement refundModelCurrency;
                    if (refundModelGetValue != null) {
                        refundModelCurrency = refundModelGetValue.getCurrency();
                    } else {
                        refundModelCurrency = null;
                    }
                    if (refundModelCurrency != null) {
                        refundModelCurrencyLabelText = refundModelCurrency.getLabelText();
                    } else {
                        refundModelCurrencyLabelText = null;
                    }
                } else {
                    refundModelCurrencyLabelText = null;
                }
            } else {
                refundModelCurrencyLabelText = null;
                refundModelBankDataClabe = null;
                refundModelBeneficiaryName = null;
                refundModelPaymentOption = null;
            }
            if ((dirtyFlags & 0x118L) != 0) {
                // read viewmodel.namesList
                LiveData viewmodelNamesList;
                if (viewmodel != null) {
                    viewmodelNamesList = viewmodel.getNamesList();
                } else {
                    viewmodelNamesList = null;
                }
                updateLiveDataRegistration(3, viewmodelNamesList);
                if (viewmodelNamesList != null) {
                    // viewmodelNamesListGetValue keeps its null initializer when the view model or
                    // the LiveData is missing.
                    viewmodelNamesListGetValue = (ArrayList) viewmodelNamesList.getValue();
                }
            }
        } else {
            viewmodelNamesListGetValue = null;
            refundModelCurrencyLabelText = null;
            refundModelPaymentOption = null;
            refundModelBankDataClabe = null;
            refundModelBeneficiaryName = null;
        }
        // Each view is updated only when its own mask hits. For example, property 9 of the refund
        // model sets 0x80, so only 0x196 matches and only the currency text is reset.
        if ((dirtyFlags & 0x196L) != 0) {
            TextViewBindingAdapter.setText(this.currency, refundModelCurrencyLabelText);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on a full rebind, because they are final.
            this.bankDataRow.setOnClickListener(bankDataClickListener);
            this.currencyRow.setOnClickListener(currencyClickListener);
            this.billRow.setOnClickListener(billClickListener);
        }
        if ((dirtyFlags & 0x117L) != 0) {
            // The medic view shows the bank data clabe.
            TextViewBindingAdapter.setText(this.medic, refundModelBankDataClabe);
        }
        if ((dirtyFlags & 0x156L) != 0) {
            TextViewBindingAdapter.setText(this.name, refundModelBeneficiaryName);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            // The name view also receives the names list for autocompletion. This runs under its
            // own mask, so a names list change does not rewrite the text.
            ViewBindings.setAutocompleteListElements(this.name, viewmodelNamesListGetValue);
        }
        if ((dirtyFlags & 0x136L) != 0) {
            TextViewBindingAdapter.setText(this.policy, refundModelPaymentOption);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RefundDetailsViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;

        // sourceId is the id given in the constructor: 1 for the bank data row, 2 for the currency
        // row, 3 for the bill row.
        switch(sourceId) {
            case 1: {
                // Uses the local copy of the view model, so the null check and the call see the
                // same instance. With no view model the tap is ignored.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.openBankDataScreen();
                }
                break;
            }
            case 2: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.openCurrencyDialog();
                }
                break;
            }
            case 3: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.openBillScreen();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
