/*
 * Binds a step-progress header to a StepViewModel. Two text labels show the current step and the
 * step count, and a progress bar shows the current step against the total. Changes arrive either
 * as a viewmodel change (flag 0x2 in the flag map) or as an emission from the observed currentStep
 * LiveData (flag 0x1). Each marks mDirtyFlags under a lock and then asks requestRebind to schedule
 * executeBindings. executeBindings reads getTotalSteps and currentStep, formats both labels from
 * string resources and writes the views. The total is not observed, so the progress maximum
 * refreshes only on a viewmodel change or a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import app.base.StepViewModel;
import mx.dalnetix.mobile.customer.R;

public class ActivityHealthServiceProgramminigBinding extends ToolbarLayoutBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id and stored at the given index of the bindings array
        // that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.layoutProgressbar, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityHealthServiceProgramminigBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: index 0 is the root ConstraintLayout, 1 to 3 are
        // the bound labels and progress bar, and 4 to 6 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHealthServiceProgramminigBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable slots; slot 0 holds the currentStep LiveData,
        // which executeBindings registers.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[4]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[3]
            , (Toolbar) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to find the bound views, so the
        // views carry no leftover tag values.
        this.lblPasoActual.setTag(null);
        this.lblPasos.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so the all-ones initial value becomes the
                // single invalidate bit 0x4; both masks in executeBindings (0x7 and 0x6) include
                // it, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id falls through to false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCurrentStep((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentStep(LiveData ViewmodelCurrentStep, int fieldId) {
        // Only a fieldId of 0 marks the step dirty; other field ids from the LiveData return
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives while the views
            // are being written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        String lblPasosLblPasosJavaLangStringLblPasosGetResourcesGetStringTotalStepNumberViewmodelCurrentStepTotalSteps = null;
        Integer viewmodelCurrentStep = null;
        StepViewModel viewmodel = mViewmodel;
        String lblPasoActualLblPasoActualJavaLangStringLblPasoActualGetResourcesGetStringCurrentStepNumberViewmodelCurrentStep = null;

        // fields from viewmodel: public int getTotalSteps()
        int viewmodelTotalSteps = 0;
        // fields from viewmodel: viewmodel.currentStep
        LiveData viewmodelCurrentStep1 = null;
        // fields from viewmodel.currentStep
        int viewmodelCurrentStepSafeUnboxViewmodelCurrentStep = 0;

        // Any of the three bits rereads all inputs. For example, with currentStep 2 and
        // getTotalSteps 5, the labels are formatted from (2, 5) and (2), and the bar's progress
        // becomes 2.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null viewmodel the total stays 0 and the LiveData stays null, so the bar
                // ends at progress 0 and, when flag 0x2 or 0x4 is set, at max 0.
                if (viewmodel != null) {
                    // read viewmodel.getTotalSteps()
                    viewmodelTotalSteps = viewmodel.getTotalSteps();
                    // read viewmodel.currentStep
                    viewmodelCurrentStep1 = viewmodel.getCurrentStep();
                }
                // Passing the current LiveData moves the slot 0 observer onto it; passing null
                // drops the observer on the previous one.
                updateLiveDataRegistration(0, viewmodelCurrentStep1);


                if (viewmodelCurrentStep1 != null) {
                    // read viewmodel.currentStep.getValue()
                    viewmodelCurrentStep = (Integer) viewmodelCurrentStep1.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.currentStep.getValue())
                viewmodelCurrentStepSafeUnboxViewmodelCurrentStep = ViewDataBinding.safeUnbox(viewmodelCurrentStep);


                // read lblPasos.getResources().getString(R.string.total_step_number, viewmodel.currentStep.getValue(), viewmodel.getTotalSteps())
                lblPasosLblPasosJavaLangStringLblPasosGetResourcesGetStringTotalStepNumberViewmodelCurrentStepTotalSteps = lblPasos.getResources().getString(R.string.total_step_number, viewmodelCurrentStep, viewmodelTotalSteps);
                // read lblPasoActual.getResources().getString(R.string.current_step_number, viewmodel.currentStep.getValue())
                lblPasoActualLblPasoActualJavaLangStringLblPasoActualGetResourcesGetStringCurrentStepNumberViewmodelCurrentStep = lblPasoActual.getResources().getString(R.string.current_step_number, viewmodelCurrentStep);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.lblPasoActual, lblPasoActualLblPasoActualJavaLangStringLblPasoActualGetResourcesGetStringCurrentStepNumberViewmodelCurrentStep);
            TextViewBindingAdapter.setText(this.lblPasos, lblPasosLblPasosJavaLangStringLblPasosGetResourcesGetStringTotalStepNumberViewmodelCurrentStepTotalSteps);
            this.progressBar.setProgress(viewmodelCurrentStepSafeUnboxViewmodelCurrentStep);
        }
        // Bit 0x1 is left out because a currentStep emission cannot change getTotalSteps, which is
        // read but not observed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.progressBar.setMax(viewmodelTotalSteps);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.currentStep
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
