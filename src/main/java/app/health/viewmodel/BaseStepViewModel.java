/*
 * Shared base for form-step view models, built on TokenViewModel: it adds a Next-button enable
 * flag that starts as false and a goNextStep LiveData that subclasses fill with events.
 */
package app.health.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.loading.TokenViewModel;

public abstract class BaseStepViewModel extends TokenViewModel {
   private final MutableLiveData enableNextButton;
   private final MutableLiveData goNextStep;

   public BaseStepViewModel(Application application) {
      super(application);
      this.enableNextButton = new MutableLiveData(Boolean.FALSE);
      this.goNextStep = new MutableLiveData();
   }

   public final MutableLiveData getEnableNextButton() {
      return this.enableNextButton;
   }

   public final MutableLiveData getGoNextStep() {
      return this.goNextStep;
   }
}
