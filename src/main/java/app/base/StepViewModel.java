/*
 * Base view model that tracks a current step, starting at 1, out of a total that defaults to 3.
 * Observers get the step as read-only LiveData while subclasses reach the mutable holder, and
 * setStep stores any integer without checking it against totalSteps.
 */
package app.base;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.loading.TokenViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class StepViewModel extends TokenViewModel {
  private final MutableLiveData _currentStep;
  private int totalSteps;
  
  public StepViewModel(Application application) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
    this._currentStep = new MutableLiveData(Integer.valueOf(1));
    this.totalSteps = 3;
  }
  
  public final LiveData getCurrentStep() {
    return this._currentStep;
  }
  
  public final int getTotalSteps() {
    return this.totalSteps;
  }
  
  protected final MutableLiveData get_currentStep() {
    return this._currentStep;
  }
  
  public final void setStep(int step) {
    this._currentStep.setValue(Integer.valueOf(step));
  }
  
  public final void setTotalSteps(int totalSteps) {
    this.totalSteps = totalSteps;
  }
}
