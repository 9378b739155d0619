/*
 * Shows progress through a series of steps from a StepViewModel: a current step label, a total
 * label and a progress bar. The current step is observed as LiveData under local field id 0, while
 * the total comes from a plain getter read on each rebind. Any dirty bit refreshes both labels and
 * the progress, but the bar's maximum is reset only when the view model is set or everything is
 * invalidated.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.base.StepViewModel;
import mx.dalnetix.mobile.customer.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StepProgressBinding extends ToolbarStepsBinding{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with no binding expressions, located by id into slots 4 to 6 of the bindings array.
   */
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.layoutProgressbar, 6);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Bit 0 means current step changed, bit 1 view model replaced, bit 2 full refresh; every bit is
   * set until invalidateAll runs in the constructor.
   */
  private long mDirtyFlags = -1L;

  public StepProgressBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: 0 root, 1 current step label, 2 steps label, 3 progress bar, then the three
    // id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private StepProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, the current step LiveData; slots are passed in the order the base
    // constructor takes them, not in slot order.
    super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
    );
    this.lblPasoActual.setTag(null);
    this.lblPasos.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0b100L;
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
      setViewmodel((StepViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable StepViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized (this) {
      // Bit 1 is in both masks in executeBindings, so a new view model also rereads the total
      // steps and resets the maximum.
      mDirtyFlags |= 0b10L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewmodelCurrentStep((androidx.lifecycle.LiveData<Integer>) object, fieldId);
    }
    return false;
  }

  /**
   * Reacts only to fieldId 0, the LiveData's value; returning true schedules a rebind.
   */
  private boolean onChangeViewmodelCurrentStep(androidx.lifecycle.LiveData<Integer> ViewmodelCurrentStep, int fieldId) {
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Integer> androidxLifecycleLiveDataIntegerViewmodelCurrentStep1 = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentStep = 0;
    int viewmodelTotalSteps = 0;
    java.lang.Integer androidxLifecycleLiveDataIntegerGetValueViewmodelCurrentStep = null;
    String totalStepsText = null;
    StepViewModel viewmodel = mViewmodel;
    java.lang.String currentStepText = null;

    if ((dirtyFlags & 0b111L) != 0) {
      if (viewmodel != null) {
        // read viewmodel.getTotalSteps()
        viewmodelTotalSteps = viewmodel.getTotalSteps();
        // read viewmodel.getCurrentStep()
        androidxLifecycleLiveDataIntegerViewmodelCurrentStep1 = viewmodel.getCurrentStep();
      }

      // Re-registering each pass moves observation to the new view model's LiveData when it is
      // swapped.
      updateLiveDataRegistration(0, androidxLifecycleLiveDataIntegerViewmodelCurrentStep1);


      // With no LiveData the raw value stays null; safeUnbox turns that into progress 0, while the
      // same raw value goes to both string formats.
      if (androidxLifecycleLiveDataIntegerViewmodelCurrentStep1 != null) {
        // read viewmodel.getCurrentStep().getValue()
        androidxLifecycleLiveDataIntegerGetValueViewmodelCurrentStep = androidxLifecycleLiveDataIntegerViewmodelCurrentStep1.getValue();
      }

      // read ViewDataBinding.safeUnbox(viewmodel.getCurrentStep().getValue())
      androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentStep = ViewDataBinding.safeUnbox(androidxLifecycleLiveDataIntegerGetValueViewmodelCurrentStep);
      // read the total steps text shown in lblPasos
      totalStepsText = this.lblPasos.getResources().getString(R.string.total_step_number, androidxLifecycleLiveDataIntegerGetValueViewmodelCurrentStep, viewmodelTotalSteps);
      // read the current step text shown in lblPasoActual
      currentStepText = this.lblPasoActual.getResources().getString(R.string.current_step_number, androidxLifecycleLiveDataIntegerGetValueViewmodelCurrentStep);
    }
    // Example: the view model has 5 total steps and the current step LiveData emits 3; flags are
    // 0b1, so labels and progress update to 3, but the 0b110 block is skipped and the maximum
    // stays 5 from an earlier pass.
    if ((dirtyFlags & 0b111L) != 0) {
      TextViewBindingAdapter.setText(this.lblPasoActual, currentStepText);
      TextViewBindingAdapter.setText(this.lblPasos, totalStepsText);
      this.progressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentStep);
    }
    if ((dirtyFlags & 0b110L) != 0) {
      // Total steps are not observed, so a changed total reaches the bar only through setViewmodel
      // or invalidateAll.
      this.progressBar.setMax(viewmodelTotalSteps);
    }
  }
}
