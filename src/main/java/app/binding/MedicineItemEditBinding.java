/*
 * Binds a MedicineItem and an edition flag onto an edit layout with three text fields. setItem and
 * setEdition store their value, set a dirty bit and request a rebind. executeBindings later copies
 * the item's days, frequency and label text into the count, frequency and name fields, and enables
 * the name field from the flag. The dirty bits 0x1 (item), 0x2 (edition) and 0x4 (all) decide
 * which views each pass touches.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.model.salud.services.MedicineItem;

public class MedicineItemEditBinding extends MedicineDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have plain ids take binding slots 4 to 7, after slots 0 to 3, which hold the
        // root and the three bound text fields. mapBindings fills an 8-slot array from this map.
        sViewsWithIds.put(R.id.nameLayout, 4);
        sViewsWithIds.put(R.id.countLayout, 5);
        sViewsWithIds.put(R.id.frequencyLayout, 6);
        sViewsWithIds.put(R.id.btnAdd, 7);
    }

    // views
    private final LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public MedicineItemEditBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private MedicineItemEditBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts each slot to the view type passed up to the superclass. The 0 means no observable
        // fields are tracked, which is why onFieldChange has nothing to do.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[7],
                (TextInputEditText) bindings[2], (TextInputLayout) bindings[5],
                (TextInputEditText) bindings[3], (TextInputLayout) bindings[6],
                (TextInputEditText) bindings[1], (TextInputLayout) bindings[4]);
        // Clears the tags that mapBindings used to find the bound views.
        this.count.setTag(null);
        this.frequency.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing into them. 0x4 is covered by both masks used
            // in executeBindings, so both the texts and the enabled state are refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(MedicineItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls only inside mask 0x5, so a new item refreshes the three texts but not
            // the enabled state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setEdition(Boolean Edition) {
        this.mEdition = Edition;
        synchronized(this) {
            // Bit 0x2 falls only inside mask 0x6. For example, with dirtyFlags equal to 0x2, only
            // name.setEnabled runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel.item
        MedicineItem mItem = this.mItem;
        // field currentViewModel.edition
        Boolean mEdition = this.mEdition;
        java.lang.String itemLabelText = null;
        java.lang.String itemFrequency = null;
        boolean editionBoolean = false;
        java.lang.String itemDays = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves all three strings null, and those nulls are then written to
                // the fields.
                if (mItem != null) {
                    // read currentViewModel.item.labelText
                    itemLabelText = mItem.getLabelText();
                    // read currentViewModel.item.frequency
                    itemFrequency = mItem.getFrequency();
                    // read currentViewModel.item.days
                    itemDays = mItem.getDays();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read currentViewModel.edition
                editionBoolean = ViewDataBinding.safeUnbox(mEdition);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.count, itemDays);
            TextViewBindingAdapter.setText(this.frequency, itemFrequency);
            TextViewBindingAdapter.setText(this.name, itemLabelText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.name.setEnabled(editionBoolean);
        }
    }
}
