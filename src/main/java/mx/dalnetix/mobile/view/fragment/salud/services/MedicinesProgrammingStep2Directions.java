/*
 * Supplies the navigation action from medicines programming step 2 to the order screen, with no
 * arguments. Callers use the static Companion instance, and each call returns a new
 * ActionOnlyNavDirections.
 */
package mx.dalnetix.mobile.view.fragment.salud.services;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import mx.dalnetix.mobile.customer.R;

public abstract class MedicinesProgrammingStep2Directions {

    public static final MedicinesProgrammingStep2Factory Companion = new MedicinesProgrammingStep2Factory(null);

    public static final class MedicinesProgrammingStep2Factory {
        private MedicinesProgrammingStep2Factory() {
        }

        /**
         * The marker is ignored and the call just delegates to the private constructor, so the
         * Companion field can be created with null.
         */
        public MedicinesProgrammingStep2Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections actionMedicinesProgrammingStep2FragmentToMedicinesProgrammingOrderFragment() {
            return new ActionOnlyNavDirections(R.id.action_medicinesProgrammingStep2Fragment_to_medicinesProgrammingOrderFragment);
        }
    }
}
