/*
 * Drives the refund form step: the user picks a refund type (sickness, accident or pregnancy),
 * chooses or types a doctor, and fills in symptoms, accident details and an e-mail. Dialogs and
 * screens are opened by posting Events on dedicated LiveData fields. The picked values are written
 * into the RefundModel held by refundModel, which starts out as the same object as refund.
 * performValidation checks the fields for the selected type in a fixed order and posts the first
 * failing message through the error event. Only when every check passes does it copy the fields
 * into refund and emit the go-next-step event.
 */
package app.medic;

import app.health.viewmodel.BaseStepViewModel;
import android.app.Application;
import android.util.Patterns;

import androidx.lifecycle.MutableLiveData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import session.SessionManager;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import mx.dalnetix.mobile.model.common.Event;
import mx.dalnetix.mobile.model.common.SimpleListElement;
import mx.dalnetix.mobile.model.salud.RefundModel;
import mx.dalnetix.mobile.model.salud.refund.OperationType;
import mx.dalnetix.mobile.model.salud.refund.RefundOperationType;
import mx.dalnetix.mobile.model.salud.refund.RefundType;
import org.jetbrains.annotations.NotNull;

public final class RefundFormViewModel extends BaseStepViewModel {
   /**
    * The model passed in by the caller; validation writes the final values here, while the pickers
    * write through refundModel's value, which is this same object unless a caller replaces it
    * through getRefundModel.
    */
   private final RefundModel refund;
   @NotNull
   private final MutableLiveData refundType;
   @NotNull
   private final MutableLiveData showRefundTypeDialog;
   @NotNull
   private final MutableLiveData showCarCrashDialog;
   @NotNull
   private final MutableLiveData showMedicSelectionScreen;
   @NotNull
   private final MutableLiveData showDateSelectionDialog;
   /**
    * Starts as false, then the constructor sets it from whether the refund type is FOREIGN; it
    * decides whether the doctor is picked from a screen or typed as a name.
    */
   @NotNull
   private final MutableLiveData isInternationalRefund;
   /**
    * Becomes true once setRefundType runs and is never reset in this class.
    */
   @NotNull
   private final MutableLiveData typeSelected;
   @NotNull
   private final MutableLiveData refundModel;
   /**
    * Refund type options built in the constructor: sickness, accident and pregnancy, in that
    * order.
    */
   private ArrayList<OperationType> operationTypes;
   private ArrayList<SimpleListElement> carCrashOptions;

   @NotNull
   public final MutableLiveData getRefundType() {
      return this.refundType;
   }

   @NotNull
   public final MutableLiveData getShowRefundTypeDialog() {
      return this.showRefundTypeDialog;
   }

   @NotNull
   public final MutableLiveData getShowCarCrashDialog() {
      return this.showCarCrashDialog;
   }

   @NotNull
   public final MutableLiveData getShowDateSelectionDialog() {
      return this.showDateSelectionDialog;
   }

   @NotNull
   public final MutableLiveData getShowMedicSelectionScreen() {
      return this.showMedicSelectionScreen;
   }

   @NotNull
   public final MutableLiveData getTypeSelected() {
      return this.typeSelected;
   }

   @NotNull
   public final MutableLiveData isInternationalRefund() {
      return this.isInternationalRefund;
   }

   @NotNull
   public final MutableLiveData getRefundModel() {
      return this.refundModel;
   }

   /**
    * Doctor selection is only offered for domestic refunds; for international ones the name is
    * typed instead, so the call does nothing.
    */
   public final void openMedicSelectionScreen() {
      Object international = this.isInternationalRefund.getValue();
      if (Intrinsics.areEqual(international, false)) {
         MutableLiveData target = this.showMedicSelectionScreen;
         Object event = new Event(Unit.INSTANCE);
         target.setValue(event);
      }

   }

   /**
    * Publishes the chosen type; performValidation later reads it from refundType and does nothing
    * while no type has been chosen.
    */
   public final void setRefundType(@NotNull OperationType data) {
      Intrinsics.checkNotNullParameter(data, "data");
      refundType.setValue(data);
      typeSelected.setValue(true);
   }

   public final void openRefundTypeDialog() {
      MutableLiveData target = this.showRefundTypeDialog;
      Object event = new Event(this.operationTypes);
      target.setValue(event);
   }

   /**
    * Sends the yes/no options whose key is later stored through setCarCrashSelection.
    */
   public final void openCarCrashDialog() {
      MutableLiveData target = this.showCarCrashDialog;
      Object event = new Event(this.carCrashOptions);
      target.setValue(event);
   }

   public final void openDateSelectionDialog() {
      MutableLiveData target = this.showDateSelectionDialog;
      Object event = new Event(Unit.INSTANCE);
      target.setValue(event);
   }

   /**
    * Only reached after a full validation pass; it uses the go-next-step LiveData inherited from
    * BaseStepViewModel.
    */
   private final void nextStep() {
      MutableLiveData target = this.getGoNextStep();
      Object event = new Event(Unit.INSTANCE);
      target.setValue(event);
   }

   /**
    * Each branch stops at the first failing check and posts exactly one error Event, so the user
    * sees one message at a time. For example, a domestic accident with a doctor chosen, symptoms
    * filled and no date reports "Indica la fecha del accidente" before looking at the description,
    * place, car crash answer or e-mail.
    */
   public final void performValidation(@NotNull String symptom, @NotNull String accidentDescription, @NotNull String accidentPlace, @NotNull String email, @NotNull String name) {
      Intrinsics.checkNotNullParameter(symptom, "symptom");
      Intrinsics.checkNotNullParameter(accidentDescription, "accidentDescription");
      Intrinsics.checkNotNullParameter(accidentPlace, "accidentPlace");
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(name, "name");
      // With no type chosen yet, the method returns without posting either an error or a next-step
      // event.
      OperationType operationType = (OperationType)this.refundType.getValue();
      if (operationType != null) {
         RefundModel currentRefund = (RefundModel)this.refundModel.getValue();
         switch(operationType.getType()) {
         case SICKNESS:
            // Domestic refunds need a doctor already on the model from the selection screen;
            // international ones need the typed name instead. The other case's requirement is not
            // checked.
            if (Intrinsics.areEqual(this.isInternationalRefund.getValue(), false) && (currentRefund == null || currentRefund.getMedic() == null)) {
               this.getErrorEvent().setValue(new Event("Indica tu médico"));
            } else if (Intrinsics.areEqual(this.isInternationalRefund.getValue(), true) && name.length() == 0) {
               this.getErrorEvent().setValue(new Event("Indica el nombre de tu médico"));
            } else if (symptom.length() == 0) {
               this.getErrorEvent().setValue(new Event("Indica los síntomas"));
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
               this.getErrorEvent().setValue(new Event("Indica una dirección de correo electrónico válida"));
            } else {
               // The fields are stored only after every check passes, so a failed validation
               // leaves refund's operation type, symptom and e-mail unchanged.
               this.refund.setOperationType(operationType);
               this.refund.setSymptom(symptom);
               this.refund.setEmail(email);
               if (Intrinsics.areEqual(this.isInternationalRefund.getValue(), true)) {
                  // For international refunds a Doctor is built from the typed name alone, with
                  // empty or null values in every other field, replacing any doctor already set.
                  Doctor doctor = new Doctor("", name, null, null, "");
                  this.refund.setMedic(doctor);
               }

               this.nextStep();
            }
            break;
         // Accident checks run in this order: doctor, typed name, symptoms, accident date,
         // description, place, car crash answer, e-mail. The date, description, place and car
         // crash values come from the model, not from the method's parameters.
         case ACCIDENT:
            if (Intrinsics.areEqual(this.isInternationalRefund.getValue(), false) && (currentRefund == null || currentRefund.getMedic() == null)) {
               this.getErrorEvent().setValue(new Event("Indica tu médico"));
            } else if (Intrinsics.areEqual(this.isInternationalRefund.getValue(), true) && name.length() == 0) {
               this.getErrorEvent().setValue(new Event("Indica el nombre de tu médico"));
            } else if (symptom.length() == 0) {
               this.getErrorEvent().setValue(new Event("Indica los síntomas"));
            } else if (currentRefund != null && currentRefund.getAccidentDate() != null && currentRefund.getAccidentDate().length() != 0) {
               if (accidentDescription.length() == 0) {
                  this.getErrorEvent().setValue(new Event("Indica cómo ocurrió el accidente"));
               } else if (accidentPlace.length() == 0) {
                  this.getErrorEvent().setValue(new Event("Indica el lugar del accidente"));
               } else if (currentRefund.getCarCrash() != null && currentRefund.getCarCrash().length() != 0) {
                  if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                     this.getErrorEvent().setValue(new Event("Indica una dirección de correo electrónico válida"));
                  } else {
                     this.refund.setOperationType(operationType);
                     this.refund.setSymptom(symptom);
                     this.refund.setAccidentDescription(accidentDescription);
                     this.refund.setAccidentPlace(accidentPlace);
                     this.refund.setEmail(email);
                     if (Intrinsics.areEqual(this.isInternationalRefund.getValue(), true)) {
                        Doctor doctor = new Doctor("", name, null, null, "");
                        this.refund.setMedic(doctor);
                     }

                     this.nextStep();
                  }
               } else {
                  this.getErrorEvent().setValue(new Event("Indica si el accidente se trató de un accidente automovilístico"));
               }
            } else {
               this.getErrorEvent().setValue(new Event("Indica la fecha del accidente"));
            }
            break;
         // Pregnancy skips the symptom check and does not store the symptom or accident fields;
         // only the type, e-mail and, for international refunds, the doctor are saved.
         case PREGNANCY:
            if (Intrinsics.areEqual(this.isInternationalRefund.getValue(), false) && (currentRefund == null || currentRefund.getMedic() == null)) {
               this.getErrorEvent().setValue(new Event("Indica tu médico"));
            } else if (Intrinsics.areEqual(this.isInternationalRefund.getValue(), true) && name.length() == 0) {
               this.getErrorEvent().setValue(new Event("Indica el nombre de tu médico"));
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
               this.getErrorEvent().setValue(new Event("Indica una dirección de correo electrónico válida"));
            } else {
               this.refund.setOperationType(operationType);
               this.refund.setEmail(email);
               if (Intrinsics.areEqual(this.isInternationalRefund.getValue(), true)) {
                  Doctor doctor = new Doctor("", name, null, null, "");
                  this.refund.setMedic(doctor);
               }

               this.nextStep();
            }
            break;
         // Any other operation type passes through with no error and no navigation.
         default:
            break;
         }
      }

   }

   public final void setSelectedDate(long selectedDate) {
      RefundModel refundData = (RefundModel)this.refundModel.getValue();
      if (refundData != null) {
         // Formats epoch milliseconds as day/month/year using the device's default time zone, so
         // the stored date is that zone's calendar day. For example, 0L becomes "01/01/1970" in
         // UTC.
         refundData.setAccidentDate((new SimpleDateFormat("dd/MM/yyyy")).format(new Date(selectedDate)));
      }

   }

   /**
    * Stores the option key as given; performValidation only checks that it is non-empty, so both
    * "SI" and "NO" pass.
    */
   public final void setCarCrashSelection(@NotNull String selected) {
      Intrinsics.checkNotNullParameter(selected, "selected");
      RefundModel refundData = (RefundModel)this.refundModel.getValue();
      if (refundData != null) {
         refundData.setCarCrash(selected);
      }

   }

   /**
    * Keeps the typed text on the model without any validation and without setting the operation
    * type. This lets the values survive leaving the form, for example to pick a doctor.
    */
   public final void saveProgress(@NotNull String symptom, @NotNull String accidentDescription, @NotNull String accidentPlace, @NotNull String email) {
      Intrinsics.checkNotNullParameter(symptom, "symptom");
      Intrinsics.checkNotNullParameter(accidentDescription, "accidentDescription");
      Intrinsics.checkNotNullParameter(accidentPlace, "accidentPlace");
      Intrinsics.checkNotNullParameter(email, "email");
      RefundModel refundData = (RefundModel)this.refundModel.getValue();
      if (refundData != null) {
         refundData.setSymptom(symptom);
         refundData.setAccidentDescription(accidentDescription);
         refundData.setAccidentPlace(accidentPlace);
         refundData.setEmail(email);
      }

   }

   /**
    * Copies the doctor from refund onto refundModel's value; with both pointing to the same object
    * this is a self-assignment, and a null doctor is never written.
    */
   public final void updateSelectedMedic() {
      Doctor newMedic = this.refund.getMedic();
      if (newMedic != null) {
         RefundModel refundData = (RefundModel)this.refundModel.getValue();
         if (refundData != null) {
            refundData.setMedic(newMedic);
         }
      }

   }

   @Override
   public void onTokenRefreshed() {
   }

   @Override
   public void hasTokenError() {
   }

   public RefundFormViewModel(@NotNull RefundModel refund, @NotNull Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(refund, "refund");
      Intrinsics.checkNotNullParameter(application, "application");
      this.refund = refund;
      this.refundType = new MutableLiveData();
      this.showRefundTypeDialog = new MutableLiveData();
      this.showCarCrashDialog = new MutableLiveData();
      this.showMedicSelectionScreen = new MutableLiveData();
      this.showDateSelectionDialog = new MutableLiveData();
      // The initial false is overwritten a few lines below once the refund type is known.
      this.isInternationalRefund = new MutableLiveData(false);
      this.typeSelected = new MutableLiveData(false);
      this.refundModel = new MutableLiveData(refund);
      this.operationTypes = new ArrayList();
      this.carCrashOptions = new ArrayList();
      this.operationTypes.add(new OperationType("Enfermedad", RefundOperationType.SICKNESS));
      this.operationTypes.add(new OperationType("Accidente", RefundOperationType.ACCIDENT));
      this.operationTypes.add(new OperationType("Embarazo", RefundOperationType.PREGNANCY));
      this.carCrashOptions.add(new SimpleListElement("SI", "SI"));
      this.carCrashOptions.add(new SimpleListElement("NO", "NO"));
      // Any refund type other than FOREIGN, including null, is treated as domestic.
      this.isInternationalRefund.setValue(refund.getRefundType() == RefundType.FOREIGN);
      // Prefill the contact e-mail with the signed-in user's address.
      RefundModel refundData = (RefundModel)this.refundModel.getValue();
      if (refundData != null) {
         refundData.setEmail(SessionManager.getInstance().getUser().getCorreoElectronico());
      }

   }
}
