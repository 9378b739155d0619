/*
 * Keeps a claims list screen in step with a ClaimsListViewModel: a progress indicator, a
 * RecyclerView of claims and a message TextView. Setting the view model, or a change in one of its
 * three LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * clears the bits and refreshes only the views tied to the bits that were set. Each LiveData is
 * registered under a local field id (0 message, 1 loading, 2 items), which is how onFieldChange
 * knows which bit to set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import app.adapters.ViewBindings;
import app.viewmodel.ClaimsListViewModel;
import mx.dalnetix.mobile.model.common.ListElement;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ClaimListLoadingBinding extends ListLoadingBinding{
  /**
   * With no included layouts and no views located by plain id, mapBindings finds every bound view
   * from its binding tag alone.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = null;

  // view references
  private final android.widget.LinearLayout mboundView0;
  private final android.widget.TextView mboundView3;
  /**
   * Bit 0 means message changed, bit 1 loading changed, bit 2 items changed, bit 3 view model
   * replaced and bit 4 full refresh; every bit is set until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ClaimListLoadingBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 root layout, 1 progress indicator, 2 list, 3 message text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ClaimListLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the count of observed LiveData fields, matching local ids 0 to 2 used below; slots
    // are cast to the types the base class expects.
    super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]

            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
    );
    // Clears the binding tags that mapBindings used to find these views.
    this.list.setTag(null);
    this.loading.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Stores this binding on the root so it can be looked up from the view later; the next line
    // then forces a first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because the full-refresh bit alone is in every mask in
      // executeBindings, so earlier bits add nothing.
      mDirtyFlags = 0b10000L;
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

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 24 is the id of the "viewmodel" variable
    if (24 == variableId) {
      setViewmodel((ClaimsListViewModel) variable);
    } else {
      // Any other id returns false, telling the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable ClaimsListViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized (this) {
      mDirtyFlags |= 0b1000L;
    }
    // Tells property-change listeners on this binding that the view model variable changed, then
    // schedules executeBindings; the view model's LiveData are not read here.
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called when a registered LiveData emits; localFieldId is the slot given to
    // updateLiveDataRegistration. Unknown ids return false, so no rebind follows.
    switch (localFieldId) {
      case 0:
        return onChangeViewmodelMessage((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1:
        return onChangeViewmodelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2:
        return onChangeViewmodelItems((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewmodelMessage(androidx.lifecycle.MutableLiveData ViewmodelMessage, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0b1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewmodelLoading(androidx.lifecycle.MutableLiveData ViewmodelLoading, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0b10L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewmodelItems(androidx.lifecycle.MutableLiveData ViewmodelItems, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0b100L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the flags under the lock, so changes arriving while views are updated set
    // new bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewmodelMessageValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValue = false;
    ArrayList<mx.dalnetix.mobile.myaxarest.ws.common.claims.ClaimData> viewmodelItemsValue = null;
    boolean voidViewmodelItemsValueIsEmpty = false;
    LiveData<java.lang.String> viewmodelMessage = null;
    LiveData<ArrayList<mx.dalnetix.mobile.myaxarest.ws.common.claims.ClaimData>> viewmodelItems = null;
    LiveData<java.lang.Boolean> viewmodelLoading = null;
    final ClaimsListViewModel viewmodel = mViewmodel;
    java.lang.Boolean viewmodelLoadingGetValue = null;
    int viewmodelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValue0 = 0;
    int voidViewmodelItemsValueIsEmptyViewGONEViewVISIBLE0 = 0;
    int voidViewmodelItemsValueIsEmptyViewVISIBLEViewGONE = 0;

    // Each mask pairs one LiveData bit with the view-model and full-refresh bits. Example: only
    // the loading LiveData emits, flags are 0b10, so only the 0b11010 block runs and the list and
    // message are not touched.
    if ((dirtyFlags & 0b11111L) != 0) {
      if ((dirtyFlags & 0b11001L) != 0) {

        if (viewmodel != null) {
          // read viewmodel.getMessage()
          viewmodelMessage = viewmodel.getMessage();
        }
        // Re-registering on every pass moves the observer to the new LiveData when the view model
        // was swapped, and drops it when the view model is null.
        updateLiveDataRegistration(0, viewmodelMessage);


        if (viewmodelMessage != null) {
          // read viewmodel.getMessage().getValue()
          viewmodelMessageValue = viewmodelMessage.getValue();
        }
      }
      if ((dirtyFlags & 0b11010L) != 0) {

        if (viewmodel != null) {
          // read viewmodel.getLoading()
          viewmodelLoading = viewmodel.getLoading();
        }
        updateLiveDataRegistration(1, viewmodelLoading);


        if (viewmodelLoading != null) {
          // read viewmodel.getLoading().getValue()
          viewmodelLoadingGetValue = viewmodelLoading.getValue();
        }

        // read ViewDataBinding.safeUnbox(viewmodel.getLoading().getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValue = ViewDataBinding.safeUnbox(viewmodelLoadingGetValue);
        if((dirtyFlags & 0b11010L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValue) {
            dirtyFlags |= 0b1000000L;
          }
          else {
            dirtyFlags |= 0b100000L;
          }
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getLoading().getValue()) ? View.VISIBLE : View.GONE
        viewmodelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValue0 = (androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
      }
      if ((dirtyFlags & 0b11100L) != 0) {

        if (viewmodel != null) {
          // read viewmodel.getItems()
          viewmodelItems = viewmodel.getItems();
        }
        updateLiveDataRegistration(2, viewmodelItems);


        if (viewmodelItems != null) {
          // read viewmodel.getItems().getValue()
          viewmodelItemsValue = viewmodelItems.getValue();
        }


        // A null list leaves the empty flag false, so the list stays visible and the message
        // hidden.
        if (viewmodelItemsValue != null) {
          // read viewmodel.getItems().getValue().isEmpty()
          voidViewmodelItemsValueIsEmpty = viewmodelItemsValue.isEmpty();
        }
        if((dirtyFlags & 0b11100L) != 0) {
          if(voidViewmodelItemsValueIsEmpty) {
            dirtyFlags |= 0b100000000L | 0b10000000000L;
          }
          else {
            dirtyFlags |= 0b10000000L | 0b1000000000L;
          }
        }
        // read viewmodel.getItems().getValue().isEmpty() ? View.GONE : View.VISIBLE
        voidViewmodelItemsValueIsEmptyViewGONEViewVISIBLE0 = (voidViewmodelItemsValueIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        // read viewmodel.getItems().getValue().isEmpty() ? View.VISIBLE : View.GONE
        voidViewmodelItemsValueIsEmptyViewVISIBLEViewGONE = (voidViewmodelItemsValueIsEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
      }
    }
    if ((dirtyFlags & 0b11100L) != 0) {
      // An empty list hides the RecyclerView and shows the message text instead; the two
      // visibilities are always opposite.
      ViewBindings.setClaimList(this.list, viewmodelItemsValue);
      this.list.setVisibility(voidViewmodelItemsValueIsEmptyViewGONEViewVISIBLE0);
      this.mboundView3.setVisibility(voidViewmodelItemsValueIsEmptyViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0b11010L) != 0) {
      this.loading.setVisibility(viewmodelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValue0);
    }
    if ((dirtyFlags & 0b11001L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, viewmodelMessageValue);
    }
  }
}
