/*
 * Builds the navigation action that leaves step 4 for the confirmation screen, with a ticket
 * string as its only argument. The Companion factory checks the ticket and wraps it in a private
 * NavDirections class whose action id is fixed at construction. Equality and hashing therefore
 * depend on the ticket alone. The navigation component reads getActionId and getArguments when the
 * action is passed to navigate.
 */
package mx.dalnetix.mobile.view.fragment.salud.services;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import mx.dalnetix.mobile.customer.R;

public abstract class MedicinesProgrammingStep4Directions {

    public static final MedicinesProgrammingStep4Factory Companion = new MedicinesProgrammingStep4Factory(null);

    private static final class MedicinesProgrammingStep4ConfirmationAction implements NavDirections {
        private final int actionId;
        private final String ticket;

        /**
         * A null ticket is rejected here with an exception before any field is set, so hashCode
         * and toString never see null.
         */
        public MedicinesProgrammingStep4ConfirmationAction(String ticket) {
            Intrinsics.checkNotNullParameter(ticket, "ticket");
            this.ticket = ticket;
            this.actionId = R.id.action_medicinesProgrammingStep4Fragment_to_medicinesProgrammingConfirmationFragment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // actionId is not compared because every instance gets the same constant, so two
            // actions with equal tickets are interchangeable.
            if (!(obj instanceof MedicinesProgrammingStep4ConfirmationAction)) {
                return false;
            }
            MedicinesProgrammingStep4ConfirmationAction other = (MedicinesProgrammingStep4ConfirmationAction) obj;
            if (!Intrinsics.areEqual(this.ticket, other.ticket)) {
                return false;
            }
            return true;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            // A fresh Bundle is built on each call, so a caller that changes it does not alter
            // this action. The value is stored under the key "ticket", and any reader must use
            // that same key.
            Bundle bundle = new Bundle();
            bundle.putString("ticket", this.ticket);
            return bundle;
        }

        @Override
        public int hashCode() {
            return this.ticket.hashCode();
        }

        @Override
        public String toString() {
            return "ActionMedicinesProgrammingStep4FragmentToMedicinesProgrammingConfirmationFragment(ticket=" + this.ticket + ")";
        }
    }

    public static final class MedicinesProgrammingStep4Factory {
        private MedicinesProgrammingStep4Factory() {
        }

        public MedicinesProgrammingStep4Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections actionMedicinesProgrammingStep4FragmentToMedicinesProgrammingConfirmationFragment(String ticket) {
            // The ticket is checked here as well as in the constructor, so a null fails at the
            // factory call itself.
            Intrinsics.checkNotNullParameter(ticket, "ticket");
            return new MedicinesProgrammingStep4ConfirmationAction(ticket);
        }
    }
}
