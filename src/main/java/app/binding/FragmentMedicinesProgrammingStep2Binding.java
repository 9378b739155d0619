/*
 * Binds a layout with a medicine list, a next button, an add button, an error panel, a no-results
 * panel and an included loading layout to a MedicinesViewModel. Setting the view model, or a
 * change in any of its six LiveData values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and re-reads, re-observes and applies only the
 * values whose bits are set. The list, no-results and error visibility are derived together from
 * the showError and noResults values. Both click listeners route through _internalCallbackOnClick
 * to the view model, and clicks are dropped while no view model is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import app.adapters.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.health.viewmodel.MedicinesViewModel;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the listeners created with ids 1 and 2 call back into
 * _internalCallbackOnClick.
 */
public class FragmentMedicinesProgrammingStep2Binding extends MedicinesProgrammingStep2Binding implements OnClickListener.Listener {

    /**
     * Describes one included layout: the loading layout, stored at bindings index 7 and placed
     * inside the root at index 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to match the bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"z_loading_layout"},
            new int[] {7},
            new int[] {R.layout.z_loading_layout});
        sViewsWithIds = new SparseIntArray();
        // These views carry ids but no binding expressions. The name field and the swipe layout
        // are found by id and stored at indices 8 and 9.
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.swipe, 9);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final LinearLayout noResultsContainer;
    private final LinearLayout errorContainer;
    /**
     * Binding of the included loading layout. Invalidation, lifecycle owner and pending-binding
     * checks are forwarded to it from this binding.
     */
    private final LoadingLayoutBinding loadingLayout;
    private final TextView messageText;
    // listeners
    private final View.OnClickListener newMedicineClickListener;
    private final View.OnClickListener nextClickListener;

    public FragmentMedicinesProgrammingStep2Binding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a 10-slot array, whose indices the private
        // constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMedicinesProgrammingStep2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed to the superclass is the count of observable local fields. It matches the
        // registration ids 0 to 5 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 6
            , (Button) bindings[6]
            , (RecyclerView) bindings[1]
            , (TextInputEditText) bindings[8]
            , (ImageView) bindings[3]
            , (SwipeRefreshLayout) bindings[9]
            );
        // Clears the layout tags that mapBindings used to locate the bound views.
        this.button2.setTag(null);
        this.list.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingLayoutBinding) bindings[7];
        // Marks the included binding as contained by this one, so its rebinds are driven through
        // this binding.
        setContainedBinding(this.loadingLayout);
        this.noResultsContainer = (LinearLayout) bindings[2];
        this.noResultsContainer.setTag(null);
        this.errorContainer = (LinearLayout) bindings[4];
        this.errorContainer.setTag(null);
        this.messageText = (TextView) bindings[5];
        this.messageText.setTag(null);
        this.newMedicine.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        this.newMedicineClickListener = new OnClickListener(this, 1);
        this.nextClickListener = new OnClickListener(this, 2);
        // Schedules the first, full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit. Every mask tested in executeBindings includes it,
                // so all views are refreshed and the listeners are attached. This replaces the
                // initial all-ones value.
                mDirtyFlags = 0x80L;
        }
        // The included layout is invalidated too, so it rebinds in the same pass.
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still pending in the included loading layout also count as pending here.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(MedicinesViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x40 is in every value mask (0xc1, 0xc6, 0xc8, 0xd0, 0xe0). A new view model
            // therefore causes all six LiveData getters to be read again and their observers to be
            // moved to the new instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included layout, which keeps its own LiveData observers.
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateLiveDataRegistration: 0
        // enableNextButton, 1 showError, 2 noResults, 3 items, 4 message, 5 loading. Any other id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEnableNextButton((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelShowError((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewmodelNoResults((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewmodelItems((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewmodelMessage((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewmodelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEnableNextButton(androidx.lifecycle.MutableLiveData ViewmodelEnableNextButton, int fieldId) {
        // Only field id 0, which a LiveData value change reports, marks bit 0x1. Returning true
        // tells the framework a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, setting 0x2. That bit feeds both the visibility mask 0xc6 and the error panel
     * mask 0xc2.
     */
    private boolean onChangeViewmodelShowError(androidx.lifecycle.MutableLiveData ViewmodelShowError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, which only the visibility mask 0xc6 tests, so the list and the no-results panel
     * are recomputed.
     */
    private boolean onChangeViewmodelNoResults(androidx.lifecycle.MutableLiveData ViewmodelNoResults, int fieldId) {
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
    /**
     * Sets 0x8, which only the items mask 0xc8 tests.
     */
    private boolean onChangeViewmodelItems(androidx.lifecycle.MutableLiveData ViewmodelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which only the message mask 0xd0 tests.
     */
    private boolean onChangeViewmodelMessage(androidx.lifecycle.MutableLiveData ViewmodelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which only the loading mask 0xe0 tests.
     */
    private boolean onChangeViewmodelLoading(androidx.lifecycle.MutableLiveData ViewmodelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A change arriving while this pass runs then
        // sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every getter in this pass uses the same instance.
        MedicinesViewModel viewmodel = mViewmodel;
        Boolean viewmodelLoadingGetValue = null;
        boolean viewmodelEnableNextButtonGetValue;
        Boolean viewmodelShowErrorGetValue;
        boolean viewmodelNoResultsGetValue;
        boolean viewmodelShowErrorHidden;
        ArrayList viewmodelItemsGetValue;
        String viewmodelMessageGetValue;

        // 0xff covers the eight stored bits: 0x1 to 0x20 for the six LiveData values, 0x40 for the
        // view model and 0x80 for a full rebind.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewmodel.enableNextButton
                LiveData viewmodelEnableNextButton;
                if (viewmodel != null) {
                    viewmodelEnableNextButton = viewmodel.getEnableNextButton();
                } else {
                    viewmodelEnableNextButton = null;
                }
                // Registering again on each read moves the observer to whatever LiveData the
                // getter returns now. With a null view model, null is passed and the previous
                // observer is removed.
                updateLiveDataRegistration(0, viewmodelEnableNextButton);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value leaves the next button disabled.
                viewmodelEnableNextButtonGetValue = ViewDataBinding.safeUnbox(viewmodelEnableNextButton != null
                        ? (Boolean) viewmodelEnableNextButton.getValue() : null);
            } else {
                viewmodelEnableNextButtonGetValue = false;
            }
            // 0xc6 is the visibility mask: full rebind, view model, showError or noResults.
            long visibilityFlags = dirtyFlags & 0xc6L;
            if (visibilityFlags != 0) {
                // read viewmodel.showError and viewmodel.noResults
                LiveData viewmodelShowError;
                LiveData viewmodelNoResults;
                if (viewmodel != null) {
                    viewmodelShowError = viewmodel.getShowError();
                    viewmodelNoResults = viewmodel.getNoResults();
                } else {
                    viewmodelShowError = null;
                    viewmodelNoResults = null;
                }
                // Both values are read together because each visibility result depends on both.
                updateLiveDataRegistration(1, viewmodelShowError);
                updateLiveDataRegistration(2, viewmodelNoResults);
                if (viewmodelShowError != null) {
                    viewmodelShowErrorGetValue = (Boolean) viewmodelShowError.getValue();
                } else {
                    viewmodelShowErrorGetValue = null;
                }
                Boolean viewmodelNoResultsValue = viewmodelNoResults != null ? (Boolean) viewmodelNoResults.getValue() : null;
                boolean viewmodelShowErrorUnboxed = ViewDataBinding.safeUnbox(viewmodelShowErrorGetValue);
                viewmodelNoResultsGetValue = ViewDataBinding.safeUnbox(viewmodelNoResultsValue);
                if (visibilityFlags != 0) {
                    // Records the noResults outcome as 0x800 for true and 0x400 for false. These
                    // bits lie above 0xff, exist only in this local copy and are never stored back
                    // into mDirtyFlags.
                    dirtyFlags |= viewmodelNoResultsGetValue ? 0x800L : 0x400L;
                }
                // A null or false showError both count as no error here.
                viewmodelShowErrorHidden = !viewmodelShowErrorUnboxed;
                if ((dirtyFlags & 0xc6L) != 0) {
                    // 0x200 marks the error as hidden and 0x100 as shown; listVisible below tests
                    // 0x200.
                    if (viewmodelShowErrorHidden) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            } else {
                // Defaults for when no visibility bit is set. They are never applied, because the
                // views are updated only under the same mask.
                viewmodelShowErrorGetValue = null;
                viewmodelNoResultsGetValue = false;
                viewmodelShowErrorHidden = false;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewmodel.items
                LiveData viewmodelItems;
                if (viewmodel != null) {
                    viewmodelItems = viewmodel.getItems();
                } else {
                    viewmodelItems = null;
                }
                updateLiveDataRegistration(3, viewmodelItems);
                if (viewmodelItems != null) {
                    viewmodelItemsGetValue = (ArrayList) viewmodelItems.getValue();
                } else {
                    viewmodelItemsGetValue = null;
                }
            } else {
                viewmodelItemsGetValue = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // read viewmodel.message
                LiveData viewmodelMessage;
                if (viewmodel != null) {
                    viewmodelMessage = viewmodel.getMessage();
                } else {
                    viewmodelMessage = null;
                }
                updateLiveDataRegistration(4, viewmodelMessage);
                if (viewmodelMessage != null) {
                    viewmodelMessageGetValue = (String) viewmodelMessage.getValue();
                } else {
                    viewmodelMessageGetValue = null;
                }
            } else {
                viewmodelMessageGetValue = null;
            }
            // viewmodelLoadingGetValue keeps its null initializer when the view model or the
            // LiveData is missing. It is passed boxed, without safeUnbox, to the included layout.
            if ((dirtyFlags & 0xe0L) != 0) {
                // read viewmodel.loading
                LiveData viewmodelLoading;
                if (viewmodel != null) {
                    viewmodelLoading = viewmodel.getLoading();
                } else {
                    viewmodelLoading = null;
                }
                updateLiveDataRegistration(5, viewmodelLoading);
                if (viewmodelLoading != null) {
                    viewmodelLoadingGetValue = (Boolean) viewmodelLoading.getValue();
                }
            }
        } else {
            viewmodelLoadingGetValue = null;
            viewmodelShowErrorGetValue = null;
            viewmodelItemsGetValue = null;
            viewmodelMessageGetValue = null;
            viewmodelEnableNextButtonGetValue = false;
            viewmodelNoResultsGetValue = false;
            viewmodelShowErrorHidden = false;
        }
        long visibilityDirtyFlags = dirtyFlags & 0xc6L;
        // the "no results" view shows only without an error; the list shows with neither
        boolean noResultsVisible = visibilityDirtyFlags != 0 && viewmodelNoResultsGetValue ? viewmodelShowErrorHidden : false;
        // 0x200 is set exactly when the error is hidden, so listVisible reduces to no error and
        // not noResults. Example: showError false with noResults false shows the list and hides
        // the no-results panel; showError false with noResults true does the reverse; showError
        // true hides both.
        boolean listVisible = visibilityDirtyFlags != 0
                ? viewmodelShowErrorHidden ? (0x200L & dirtyFlags) != 0 ? !viewmodelNoResultsGetValue : false : false
                : false;
        if ((dirtyFlags & 0xc1L) != 0) {
            this.button2.setEnabled(viewmodelEnableNextButtonGetValue);
        }
        // Listeners are attached only on a full rebind, since they are final and never replaced.
        if ((dirtyFlags & 0x80L) != 0) {
            this.button2.setOnClickListener(nextClickListener);
            this.newMedicine.setOnClickListener(newMedicineClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Hands the current items value, which may be null, to the list adapter binding.
            ViewBindings.setListElementAdapter(this.list, viewmodelItemsGetValue);
        }
        if (visibilityDirtyFlags != 0) {
            ViewBindings.setVisible(this.list, listVisible);
            ViewBindings.setVisible(this.noResultsContainer, noResultsVisible);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.loadingLayout.setVisible(viewmodelLoadingGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The error panel receives the boxed showError value directly, the same value whose
            // 0x100/0x200 outcome decided the list visibility above.
            ViewBindings.setVisible(this.errorContainer, viewmodelShowErrorGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, viewmodelMessageGetValue);
        }
        // Flushes any bindings pending in the included loading layout within this same pass, after
        // this layout's own views are set.
        ViewDataBinding.executeBindingsOn(loadingLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MedicinesViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;

        // sourceId is the id given to each OnClickListener in the constructor: 1 for newMedicine,
        // 2 for button2.
        switch(sourceId) {
            case 1: {
                // The view model was copied to a local first, so a concurrent setViewmodel cannot
                // swap it between this null check and the call. With no view model the click does
                // nothing.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.openNewMedicineDialog();
                }
                break;
            }
            case 2: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.goNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
