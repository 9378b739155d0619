/*
 * Supplies the navigation action from medicines programming step 3 to step 4, with no arguments.
 * Callers use the static Companion instance, and each call returns a new ActionOnlyNavDirections
 * for that id.
 */
package mx.dalnetix.mobile.view.fragment.salud.services;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import mx.dalnetix.mobile.customer.R;

public abstract class MedicinesProgrammingStep3Directions {

    public static final MedicinesProgrammingStep3Factory Companion = new MedicinesProgrammingStep3Factory(null);

    public static final class MedicinesProgrammingStep3Factory {
        private MedicinesProgrammingStep3Factory() {
        }

        /**
         * The marker is ignored and the call delegates to the private constructor, so the
         * Companion field can be created with null.
         */
        public MedicinesProgrammingStep3Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections actionMedicinesProgrammingStep3FragmentToMedicinesProgrammingStep4Fragment() {
            return new ActionOnlyNavDirections(R.id.action_medicinesProgrammingStep3Fragment_to_medicinesProgrammingStep4Fragment);
        }
    }
}
