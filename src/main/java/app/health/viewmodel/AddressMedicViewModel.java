/*
 * Backs a form step where the user picks an address and a doctor and types two phones and an
 * email. Address and doctor arrive from other screens through placeAddress and placeMedic and sit
 * in LiveData fields. validateFields checks them together with the typed values, sets the
 * inherited Next-button flag, and on success copies everything into the single FormData held in
 * stepData. goNext then publishes that FormData, so validateFields must pass before goNext, or
 * observers receive the starting nulls and empty strings.
 */
package app.health.viewmodel;

import android.app.Application;
import android.util.Patterns;

import androidx.lifecycle.MutableLiveData;

import app.medic.Doctor;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import mx.dalnetix.mobile.model.common.Address;
import mx.dalnetix.mobile.model.common.Event;

public final class AddressMedicViewModel extends BaseStepViewModel {
   /**
    * These two fields carry Event(Unit) values that act only as signals to open the address or
    * doctor screen.
    */
   private final MutableLiveData showAddressScreen;
   private final MutableLiveData showMedicScreen;
   /**
    * One FormData object, reused for the whole life of the view model; it starts with null address
    * and doctor and empty strings, and only validateFields writes to it.
    */
   private final FormData stepData;
   private final MutableLiveData address;
   private final MutableLiveData medic;
   private final MutableLiveData goNext;

   public AddressMedicViewModel(Application application) {
      super(application);
      this.showAddressScreen = new MutableLiveData();
      this.showMedicScreen = new MutableLiveData();
      this.stepData = new FormData((Address)null, "", "", "", "", (Doctor)null);
      this.address = new MutableLiveData();
      this.medic = new MutableLiveData();
      this.goNext = new MutableLiveData();
   }

   public final MutableLiveData getAddress() {
      return this.address;
   }

   public final MutableLiveData getGoNext() {
      return this.goNext;
   }

   public final MutableLiveData getMedic() {
      return this.medic;
   }

   /**
    * Returns null until placeMedic has stored a doctor.
    */
   public final Doctor getSelectedMedic() {
      return (Doctor)this.medic.getValue();
   }

   public final MutableLiveData getShowAddressScreen() {
      return this.showAddressScreen;
   }

   public final MutableLiveData getShowMedicScreen() {
      return this.showMedicScreen;
   }

   public final void goNext() {
      // Every event wraps the same stepData reference, so a later successful validateFields call
      // also changes what an earlier event points to.
      this.goNext.setValue(new Event(this.stepData));
   }

   @Override
   public void hasTokenError() {
   }

   @Override
   public void onTokenRefreshed() {
   }

   public final void openAddressScreen() {
      this.showAddressScreen.setValue(new Event(Unit.INSTANCE));
   }

   public final void openMedicScreen() {
      this.showMedicScreen.setValue(new Event(Unit.INSTANCE));
   }

   public final void placeAddress(Address data) {
      Intrinsics.checkNotNullParameter(data, "data");
      this.address.setValue(data);
   }

   public final void placeMedic(Doctor data) {
      Intrinsics.checkNotNullParameter(data, "data");
      this.medic.setValue(data);
   }

   public final void validateFields(String phone, String phone2, String name, String email) {
      Intrinsics.checkNotNullParameter(phone, "phone");
      Intrinsics.checkNotNullParameter(phone2, "phone2");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(email, "email");
      // Success needs both selections present, each phone exactly 10 characters (only the length
      // is checked, not the characters), and an email matching Patterns.EMAIL_ADDRESS; for
      // example, phones "5512345678" and "5587654321" pass, while "55123" fails the length check.
      if (this.medic.getValue() != null && this.address.getValue() != null && phone.length() == 10 && phone2.length() == 10 && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
         this.getEnableNextButton().setValue(true);
         this.stepData.setAddress((Address)this.address.getValue());
         this.stepData.setMedic((Doctor)this.medic.getValue());
         this.stepData.setPhone(phone);
         this.stepData.setPhone2(phone2);
         this.stepData.setEmail(email);
      } else {
         // On failure stepData keeps whatever a previous successful call stored.
         this.getEnableNextButton().setValue(false);
      }
   }

   /**
    * Value holder for the step result; equals and hashCode both cover all six fields, so two
    * instances with the same contents compare equal.
    */
   public static final class FormData {
      private Address address;
      private String phone;
      private String phone2;
      private final String name;
      private String email;
      private Doctor medic;

      public FormData(Address address, String phone, String phone2, String name, String email, Doctor medic) {
         Intrinsics.checkNotNullParameter(phone, "phone");
         Intrinsics.checkNotNullParameter(phone2, "phone2");
         Intrinsics.checkNotNullParameter(name, "name");
         Intrinsics.checkNotNullParameter(email, "email");
         this.address = address;
         this.phone = phone;
         this.phone2 = phone2;
         this.name = name;
         this.email = email;
         this.medic = medic;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof FormData)) {
            return false;
         } else {
            FormData data = (FormData)other;
            // Intrinsics.areEqual compares null-safely, which matters because address and medic
            // may be null.
            if (!Intrinsics.areEqual(this.address, data.address)) {
               return false;
            } else if (!Intrinsics.areEqual(this.phone, data.phone)) {
               return false;
            } else if (!Intrinsics.areEqual(this.phone2, data.phone2)) {
               return false;
            } else if (!Intrinsics.areEqual(this.name, data.name)) {
               return false;
            } else if (!Intrinsics.areEqual(this.email, data.email)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.medic, data.medic);
            }
         }
      }

      public final Address getAddress() {
         return this.address;
      }

      public final String getEmail() {
         return this.email;
      }

      public final Doctor getMedic() {
         return this.medic;
      }

      public final String getName() {
         return this.name;
      }

      public final String getPhone() {
         return this.phone;
      }

      public final String getPhone2() {
         return this.phone2;
      }

      @Override
      public int hashCode() {
         int addressHash = this.address == null ? 0 : this.address.hashCode();
         // Each field is folded in with the usual multiply-by-31 step; a null address or doctor
         // adds 0, so two instances with both null and equal strings get equal hashes, matching
         // equals.
         int result = ((((addressHash * 31 + this.phone.hashCode()) * 31 + this.phone2.hashCode()) * 31 + this.name.hashCode()) * 31 + this.email.hashCode()) * 31;
         Doctor medic = this.medic;
         return result + (medic == null ? 0 : medic.hashCode());
      }

      /**
       * Address and doctor setters accept null, while the string setters below reject null through
       * checkNotNullParameter.
       */
      public final void setAddress(Address address) {
         this.address = address;
      }

      public final void setEmail(String email) {
         Intrinsics.checkNotNullParameter(email, "<set-?>");
         this.email = email;
      }

      public final void setMedic(Doctor medic) {
         this.medic = medic;
      }

      public final void setPhone(String phone) {
         Intrinsics.checkNotNullParameter(phone, "<set-?>");
         this.phone = phone;
      }

      public final void setPhone2(String phone2) {
         Intrinsics.checkNotNullParameter(phone2, "<set-?>");
         this.phone2 = phone2;
      }

      @Override
      public String toString() {
         String text = "Data(address=" + this.address + ", phone=" + this.phone + ", phone2=" + this.phone2 + ", name=" + this.name + ", email=" + this.email + ", medic=" + this.medic + ')';
         return text;
      }
   }
}
