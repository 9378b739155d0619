/*
 * Binds an Address model to seven text inputs of an address form, on top of a superclass that
 * declares the view fields and mItem. The constructor maps the inflated layout into a 16-slot
 * array, hands the views to the superclass and calls invalidateAll, so the first pass copies every
 * field. setItem stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the dirty bits under the object lock and, when bit 0x1 or 0x4 is set, reads
 * each getter and writes the result into its edit field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.dalnetix.mobile.customer.R;

public class AddressFormBindingImpl extends AddressDialogBinding  {

    /**
     * There are no included layouts, so mapBindings collects only this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression go to slots 8 to 15 of the bindings
        // array. Slots 1 to 7 hold the edit fields that receive text, and slot 0 holds the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.streetLayout, 8);
        sViewsWithIds.put(R.id.extNumberLayout, 9);
        sViewsWithIds.put(R.id.intNumberLayout, 10);
        sViewsWithIds.put(R.id.suburbLayout, 11);
        sViewsWithIds.put(R.id.zipcodeLayout, 12);
        sViewsWithIds.put(R.id.cityLayout, 13);
        sViewsWithIds.put(R.id.stateLayout, 14);
        sViewsWithIds.put(R.id.btnAdd, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddressFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root, seven bound fields and eight id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AddressFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor, and each edit-field slot is passed
        // just before a layout slot from sViewsWithIds, e.g. bindings[1] before bindings[8], the
        // streetLayout slot. The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            );
        // Clears the layout tags that mapBindings used to find these views; from here on the views
        // are reached through the fields.
        this.city.setTag(null);
        this.extNumber.setTag(null);
        this.intNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.state.setTag(null);
        this.street.setTag(null);
        this.suburb.setTag(null);
        this.zipcode.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come after every field is set, because it schedules executeBindings, which reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so 0x4 replaces any earlier bits; the 0x5 mask in
        // executeBindings still matches it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from a setItem or invalidateAll until the next executeBindings zeroes the bits.
     */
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
    public void setItem(@Nullable mx.dalnetix.mobile.model.common.Address Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; ORing keeps a pending 0x4 full refresh.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 15 are notified before the rebind is scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the bits are copied and zeroed under the lock, a setItem that arrives while
        // binding runs sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mx.dalnetix.mobile.model.common.Address item = mItem;
        java.lang.String itemGetCity = null;
        java.lang.String itemGetExtNum = null;
        java.lang.String itemGetZipCode = null;
        java.lang.String itemGetSuburb = null;
        java.lang.String itemGetStreet = null;
        java.lang.String itemGetState = null;
        java.lang.String itemGetIntNum = null;

        // 0x5 matches either the item bit or the full-refresh bit: flags 0x1 give 0x1, flags 0x4
        // give 0x4, and both are non-zero.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all seven strings stay null, and every field is still written
                // with null rather than skipped.
                if (item != null) {
                    // read item.city
                    itemGetCity = item.getCity();
                    // read item.extNum
                    itemGetExtNum = item.getExtNum();
                    // read item.zipCode
                    itemGetZipCode = item.getZipCode();
                    // read item.suburb
                    itemGetSuburb = item.getSuburb();
                    // read item.street
                    itemGetStreet = item.getStreet();
                    // read item.state
                    itemGetState = item.getState();
                    // read item.intNum
                    itemGetIntNum = item.getIntNum();
                }
        }
        // Uses the same mask as the read step, so the views are written only in a pass where the
        // strings were read.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, itemGetCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extNumber, itemGetExtNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intNumber, itemGetIntNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.state, itemGetState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.street, itemGetStreet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suburb, itemGetSuburb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipcode, itemGetZipCode);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
