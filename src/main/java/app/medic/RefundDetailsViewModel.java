/*
 * Holds the state for the refund details step: the shared RefundModel, the list of insured names
 * and a fixed list of currency choices. The screen reads these through LiveData getters. Its
 * actions either emit navigation Events (currency dialog, bank data screen, bill screen) or write
 * the user's choices into the model held by refundModel. The currency list is built once in the
 * constructor from string resources, so openCurrencyDialog always offers the same five entries in
 * the same order.
 */
package app.medic;

import app.health.viewmodel.BaseStepViewModel;
import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.model.common.Event;
import mx.dalnetix.mobile.model.common.ListElement;
import mx.dalnetix.mobile.model.common.SimpleListElement;
import mx.dalnetix.mobile.model.salud.RefundModel;
import org.jetbrains.annotations.NotNull;

public final class RefundDetailsViewModel extends BaseStepViewModel {
   @NotNull
   private final MutableLiveData refundModel;
   @NotNull
   private final MutableLiveData namesList;
   @NotNull
   private final MutableLiveData showCurrencyDialog;
   @NotNull
   private final MutableLiveData showBankDataScreen;
   @NotNull
   private final MutableLiveData showBillScreen;
   /**
    * Currency choices, each pairing a fixed code with a label from string resources; filled only
    * in the constructor and sent whole by openCurrencyDialog.
    */
   private final ArrayList<SimpleListElement> currencies;
   private final RefundModel refund;
   private final ArrayList<ListElement> insuredList;

   @NotNull
   public final MutableLiveData getRefundModel() {
      return this.refundModel;
   }

   @NotNull
   public final MutableLiveData getNamesList() {
      return this.namesList;
   }

   @NotNull
   public final MutableLiveData getShowCurrencyDialog() {
      return this.showCurrencyDialog;
   }

   @NotNull
   public final MutableLiveData getShowBankDataScreen() {
      return this.showBankDataScreen;
   }

   @NotNull
   public final MutableLiveData getShowBillScreen() {
      return this.showBillScreen;
   }

   /**
    * Writes the picked currency into the model in place instead of posting a new value, so
    * observers of refundModel are not notified; if the LiveData holds null, the choice is dropped
    * silently.
    */
   public final void setSelectedCurrency(@NotNull SimpleListElement item) {
      Intrinsics.checkNotNullParameter(item, "item");
      RefundModel refundData = (RefundModel)this.refundModel.getValue();
      if (refundData != null) {
         refundData.setCurrency(item);
      }

   }

   /**
    * Posts a new Event carrying the currency list, so the dialog can be reopened even though the
    * list itself never changes.
    */
   public final void openCurrencyDialog() {
      MutableLiveData target = this.showCurrencyDialog;
      Event event = new Event(this.currencies);
      target.setValue(event);
   }

   /**
    * The Unit payload only signals navigation; the receiving screen gets no data through this
    * Event.
    */
   public final void openBankDataScreen() {
      MutableLiveData target = this.showBankDataScreen;
      Object event = new Event(Unit.INSTANCE);
      target.setValue(event);
   }

   /**
    * Same pattern as openBankDataScreen, but on a separate LiveData so the two destinations can be
    * observed independently.
    */
   public final void openBillScreen() {
      MutableLiveData target = this.showBillScreen;
      Object event = new Event(Unit.INSTANCE);
      target.setValue(event);
   }

   /**
    * Stores the beneficiary name directly on the shared model; nothing is checked except that the
    * name is not null, so an empty string is accepted.
    */
   public final void saveData(@NotNull String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      RefundModel refundData = (RefundModel)this.refundModel.getValue();
      if (refundData != null) {
         refundData.setBeneficiaryName(name);
      }

   }

   /**
    * No token handling is needed on this step, so both token callbacks do nothing.
    */
   @Override
   public void onTokenRefreshed() {
   }

   @Override
   public void hasTokenError() {
   }

   /**
    * The same refund and insuredList objects are wrapped in LiveData, so edits made through
    * refundModel's value also reach the caller's RefundModel instance.
    */
   public RefundDetailsViewModel(@NotNull RefundModel refund, @NotNull ArrayList<ListElement> insuredList, @NotNull Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(refund, "refund");
      Intrinsics.checkNotNullParameter(insuredList, "insuredList");
      Intrinsics.checkNotNullParameter(application, "application");
      this.refund = refund;
      this.insuredList = insuredList;
      this.refundModel = new MutableLiveData(refund);
      this.namesList = new MutableLiveData(insuredList);
      this.showCurrencyDialog = new MutableLiveData();
      this.showBankDataScreen = new MutableLiveData();
      this.showBillScreen = new MutableLiveData();
      // The list is new and empty here, so the clear call has no effect on its contents.
      this.currencies = new ArrayList();
      this.currencies.clear();
      ArrayList<SimpleListElement> currencyList = this.currencies;
      Resources resources = application.getResources();
      String label = resources.getString(R.string.monedaDolar);
      Intrinsics.checkNotNullExpressionValue(label, "application.resources.ge…ing(R.string.monedaDolar)");
      // Entries are added in a fixed order, USD, EURO, YEN, LIBRA, then MXN, and that order is the
      // order the dialog receives.
      currencyList.add(new SimpleListElement("USD", label));
      currencyList = this.currencies;
      resources = application.getResources();
      label = resources.getString(R.string.monedaEuro);
      Intrinsics.checkNotNullExpressionValue(label, "application.resources.ge…ring(R.string.monedaEuro)");
      currencyList.add(new SimpleListElement("EURO", label));
      currencyList = this.currencies;
      resources = application.getResources();
      label = resources.getString(R.string.monedaYen);
      Intrinsics.checkNotNullExpressionValue(label, "application.resources.ge…tring(R.string.monedaYen)");
      currencyList.add(new SimpleListElement("YEN", label));
      currencyList = this.currencies;
      resources = application.getResources();
      label = resources.getString(R.string.monedaLibra);
      Intrinsics.checkNotNullExpressionValue(label, "application.resources.ge…ing(R.string.monedaLibra)");
      currencyList.add(new SimpleListElement("LIBRA", label));
      currencyList = this.currencies;
      resources = application.getResources();
      label = resources.getString(R.string.monedaPeso);
      Intrinsics.checkNotNullExpressionValue(label, "application.resources.ge…ring(R.string.monedaPeso)");
      currencyList.add(new SimpleListElement("MXN", label));
   }
}
