/*
 * Holds the bank transfer step of a refund: LiveData for the editable bank data, the picked images
 * and two dialog triggers, plus bank names read from a string array resource. The view opens the
 * bank picker, which feeds setBankSelected, then submits the four text fields to validate. That
 * call either posts one error or writes a BankData onto the RefundModel given to the constructor
 * and then fires goNextStep.
 */
package app.medic;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

import app.health.viewmodel.BaseStepViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.model.common.Event;
import mx.dalnetix.mobile.model.common.SimpleListElement;
import mx.dalnetix.mobile.model.salud.RefundModel;
import mx.dalnetix.mobile.model.salud.refund.BankData;

/**
 * Bank transfer data of a refund (RFC, bank, CLABE, account number). The form is checked field by
 * field, the first failure is reported through errorEvent, and valid data is stored on the refund
 * before goNextStep fires.
 */
public final class BankAccountViewModel extends BaseStepViewModel {
   /**
    * Three or four uppercase letters (Ñ and & allowed), six digits, then three uppercase letters
    * or digits; for example, ABCD123456XY1 has 13 characters and ABC123456XY1 has 12.
    */
   private static final Pattern RFC = Pattern.compile("^[A-ZÑ&]{3,4}\\d{6}[A-Z0-9]{3}$");
   /**
    * Exactly 18 digits; any space or dash inside the number fails.
    */
   private static final Pattern CLABE = Pattern.compile("^\\d{18}$");
   /**
    * Between 6 and 20 digits, nothing else.
    */
   private static final Pattern ACCOUNT = Pattern.compile("^\\d{6,20}$");

   private final RefundModel refund;
   private final MutableLiveData<BankData> bankData;
   private final MutableLiveData<ArrayList> images;
   private final MutableLiveData showBankSelectionDialog;
   private final MutableLiveData showImageSelectorDialog;
   /**
    * Filled once in the constructor; each bank name serves as both the id and the label of its
    * list element.
    */
   private final ArrayList<SimpleListElement> banks = new ArrayList<>();

   public BankAccountViewModel(RefundModel refund, Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(refund, "refund");
      Intrinsics.checkNotNullParameter(application, "application");
      this.refund = refund;
      // Seeds from the refund's bank data when it has some, else from an empty BankData, so the
      // LiveData never starts null.
      this.bankData = new MutableLiveData<>(refund.getBankData() != null ? refund.getBankData() : new BankData());
      this.images = new MutableLiveData<>(new ArrayList());
      this.showBankSelectionDialog = new MutableLiveData();
      this.showImageSelectorDialog = new MutableLiveData();
      for (String bank : application.getResources().getStringArray(R.array.health_new_banks)) {
         banks.add(new SimpleListElement(bank, bank));
      }
   }

   public final MutableLiveData<BankData> getBankData() {
      return this.bankData;
   }

   public final MutableLiveData<ArrayList> getImages() {
      return this.images;
   }

   public final MutableLiveData getShowBankSelectionDialog() {
      return this.showBankSelectionDialog;
   }

   public final MutableLiveData getShowImageSelectorDialog() {
      return this.showImageSelectorDialog;
   }

   @Override
   public void hasTokenError() {
   }

   @Override
   public void onTokenRefreshed() {
   }

   public final void openBankSelectionDialog() {
      // Hands the view the bank list built in the constructor, wrapped in a new Event on each
      // call.
      this.showBankSelectionDialog.setValue(new Event(this.banks));
   }

   public final void openImageSelectorDialog() {
      this.showImageSelectorDialog.setValue(new Event(Unit.INSTANCE));
   }

   public final void setBankSelected(String bank) {
      Intrinsics.checkNotNullParameter(bank, "bank");
      // Changes the current BankData in place without calling setValue, so observers are not
      // notified; if the LiveData holds null, the choice is dropped.
      BankData data = this.bankData.getValue();
      if (data != null) {
         data.setBankName(bank);
      }
   }

   /**
    * Checks fields in a fixed order and reports only the first failure; for example, an invalid
    * RFC together with an empty bank reports only the RFC. A null argument throws when its check
    * is reached.
    */
   public final void validate(String rfc, String bank, String clabe, String accountNumber) {
      // The trimmed, uppercased value is both matched and stored; for example, " abcd123456xy1 "
      // passes and is saved as "ABCD123456XY1".
      String cleanRfc = rfc.trim().toUpperCase(Locale.ROOT);
      String error;
      if (!RFC.matcher(cleanRfc).matches()) {
         error = "Indica un RFC válido";
      } else if (bank.trim().isEmpty()) {
         error = "Selecciona el banco";
      } else if (!CLABE.matcher(clabe.trim()).matches()) {
         error = "La CLABE interbancaria debe tener 18 dígitos";
      } else if (!ACCOUNT.matcher(accountNumber.trim()).matches()) {
         error = "Indica un número de cuenta válido";
      } else {
         error = null;
      }
      if (error != null) {
         this.getErrorEvent().setValue(new Event(error));
         return;
      }
      // Falls back to a fresh BankData if the LiveData holds null, so the refund always receives
      // data.
      BankData data = this.bankData.getValue() != null ? this.bankData.getValue() : new BankData();
      data.setRfc(cleanRfc);
      // Stored as passed; only the blank check above trims it.
      data.setBankName(bank);
      data.setClabe(clabe.trim());
      data.setAccountNumber(accountNumber.trim());
      this.refund.setBankData(data);
      // Fired only after the refund holds the new data.
      this.getGoNextStep().setValue(new Event(Unit.INSTANCE));
   }
}
