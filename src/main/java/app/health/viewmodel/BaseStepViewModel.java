package app.health.viewmodel;

import android.app.Application;

import androidx.lifecycle.s_2;

import app.loading.TokenViewModel;

/**
 * Base for wizard steps: every step exposes an enable flag and a next-step event.
 */
public abstract class BaseStepViewModel extends TokenViewModel {
   private final s_2 enableNextButton;
   private final s_2 goNextStep;

   public BaseStepViewModel(Application application) {
      super(application);
      // Next starts disabled, so each step has to turn it on explicitly.
      this.enableNextButton = new s_2(Boolean.FALSE);
      this.goNextStep = new s_2();
   }

   public final s_2 getEnableNextButton() {
      return this.enableNextButton;
   }

   public final s_2 getGoNextStep() {
      return this.goNextStep;
   }
}
