/*
 * Binds four LiveData values of a list-detail view model to a title, a description text whose
 * visibility is also bound, and a selectable list. Each LiveData has its own observation slot and
 * dirty bit, so a change in one re-reads and rebinds only the views it feeds. Replacing the view
 * model or invalidating sets a bit that is shared by all four groups. Setters and callbacks only
 * mark bits and request a rebind, and executeBindings does all reads and view updates in one pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.ViewBindings;
import app.viewmodel.ListDetailViewModel;

import java.util.ArrayList;

public class StepsFragmentBinding extends DialogListSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;

    public StepsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: root layout 0, title 1, description 2, list 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StepsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one for each observed LiveData: title 0, description 1,
        // showDescription 2, items 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.lblTitle.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit and belongs to every group mask, so the first
                // pass binds all four groups.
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
    public void setViewmodel(ListDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is also in every group mask (0x31, 0x32, 0x34, 0x38), so a new view model
            // rebinds and re-registers all four LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which LiveData fired; each handler sets only its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelDescription((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewmodelShowDescription((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewmodelItems((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.lifecycle.MutableLiveData ViewmodelTitle, int fieldId) {
        // Only field id 0, a change of the whole value, counts; other ids return false and leave
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDescription(androidx.lifecycle.MutableLiveData ViewmodelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowDescription(androidx.lifecycle.MutableLiveData ViewmodelShowDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItems(androidx.lifecycle.MutableLiveData ViewmodelItems, int fieldId) {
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
        LiveData viewmodelTitle = null;
        LiveData viewmodelShowDescription = null;
        LiveData viewmodelDescription = null;
        ArrayList viewmodelItemsGetValue = null;
        java.lang.String viewmodelDescriptionGetValue = null;
        ListDetailViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTitleGetValue = null;
        java.lang.Boolean viewmodelShowDescriptionGetValue = null;
        LiveData viewmodelItems = null;

        // 0x3f is the union of all six bits, so this check skips every group test when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a title change sets 0x1. Since 0x1 & 0x31 is non-zero while 0x1 & 0x32,
            // 0x34 and 0x38 are zero, only the title is re-read and rebound, and the other slots
            // keep their observations.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle = viewmodel.getTitle();
                    }
                    // Moves slot 0 onto the current view model's title LiveData; with no view
                    // model the slot observes nothing and the title is bound with null.
                    updateLiveDataRegistration(0, viewmodelTitle);
                    if (viewmodelTitle != null) {
                        // read viewmodel.title.getValue()
                        viewmodelTitleGetValue = (java.lang.String) viewmodelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.description
                        viewmodelDescription = viewmodel.getDescription();
                    }
                    updateLiveDataRegistration(1, viewmodelDescription);
                    if (viewmodelDescription != null) {
                        // read viewmodel.description.getValue()
                        viewmodelDescriptionGetValue = (java.lang.String) viewmodelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.showDescription
                        viewmodelShowDescription = viewmodel.getShowDescription();
                    }
                    updateLiveDataRegistration(2, viewmodelShowDescription);
                    if (viewmodelShowDescription != null) {
                        // read viewmodel.showDescription.getValue()
                        viewmodelShowDescriptionGetValue = (java.lang.Boolean) viewmodelShowDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.items
                        viewmodelItems = viewmodel.getItems();
                    }
                    updateLiveDataRegistration(3, viewmodelItems);
                    if (viewmodelItems != null) {
                        // read viewmodel.items.getValue()
                        viewmodelItemsGetValue = (ArrayList) viewmodelItems.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Each view update uses the mask of the group that produced its value, so a value left
            // null because its group was skipped is never written to a view.
            TextViewBindingAdapter.setText(this.lblTitle, viewmodelTitleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ViewBindings.setListSelectionItems(this.list, viewmodelItemsGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The second text view gets two separate bindings: its text from description and its
            // visibility from showDescription, each updated only when its own bit or a shared bit
            // is set.
            TextViewBindingAdapter.setText(this.mboundView2, viewmodelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindings.setVisible(this.mboundView2, viewmodelShowDescriptionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.title
        flag 1 (0x2L): viewmodel.description
        flag 2 (0x4L): viewmodel.showDescription
        flag 3 (0x8L): viewmodel.items
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
