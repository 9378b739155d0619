/*
 * Keeps the data chosen in the refund policy step: the RefundModel under construction, the insured
 * people and the selected policy detail. setPolicySelectionInfo stores the selection and then
 * moves the inherited step value to 1, so callers should finish filling the model before calling
 * it.
 */
package app.medic;

import android.app.Application;

import java.util.ArrayList;

import app.base.StepViewModel;
import kotlin.jvm.internal.Intrinsics;
import mx.dalnetix.mobile.model.salud.HealthPolicyDetail;
import mx.dalnetix.mobile.model.salud.Insured;
import mx.dalnetix.mobile.model.salud.RefundModel;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RefundPolicyViewModel extends StepViewModel {
   /**
    * Starts as an empty model so the getter never returns null before a policy is selected.
    */
   @NotNull
   private RefundModel refundData = new RefundModel();
   @NotNull
   private ArrayList<Insured> insuredList;
   private HealthPolicyDetail policyDetail;

   @NotNull
   public final RefundModel getRefundData() {
      return this.refundData;
   }

   public final void setInsuredList(@NotNull ArrayList<Insured> insuredList) {
      Intrinsics.checkNotNullParameter(insuredList, "<set-?>");
      this.insuredList = insuredList;
   }

   @NotNull
   public final ArrayList<Insured> getInsuredList() {
      return this.insuredList;
   }

   public final HealthPolicyDetail getPolicyDetail() {
      return this.policyDetail;
   }

   public final void setPolicyDetail(HealthPolicyDetail policyDetail) {
      this.policyDetail = policyDetail;
   }

   /**
    * Replaces the whole refund model, but keeps the previous policy detail when null is passed.
    */
   public final void setPolicySelectionInfo(@NotNull RefundModel data, @Nullable HealthPolicyDetail policyDetail) {
      Intrinsics.checkNotNullParameter(data, "data");
      this.refundData = data;
      if (policyDetail != null) {
         this.policyDetail = policyDetail;
      }

      // The step changes only after the data is stored, so observers reacting to the step already
      // see the new model.
      this.get_currentStep().setValue(1);
   }

   @Override
   public void onTokenRefreshed() {
   }

   @Override
   public void hasTokenError() {
   }

   public RefundPolicyViewModel(@NotNull Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
      // Starts empty until setInsuredList supplies the list.
      this.insuredList = new ArrayList<>();
   }
}
