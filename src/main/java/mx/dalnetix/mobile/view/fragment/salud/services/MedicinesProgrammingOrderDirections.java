/*
 * Supplies the only navigation action out of the medicines programming order screen, which leads
 * to step 3 and carries no arguments. Callers use the static Companion instance, and each call
 * builds a new ActionOnlyNavDirections for that action id.
 */
package mx.dalnetix.mobile.view.fragment.salud.services;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import mx.dalnetix.mobile.customer.R;

public abstract class MedicinesProgrammingOrderDirections {

    public static final MedicinesProgrammingOrderFactory Companion = new MedicinesProgrammingOrderFactory(null);

    public static final class MedicinesProgrammingOrderFactory {
        private MedicinesProgrammingOrderFactory() {
        }

        /**
         * The marker argument is ignored. This constructor lets the static Companion field be
         * built with null while the no-argument constructor stays private.
         */
        public MedicinesProgrammingOrderFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections actionMedicinesProgrammingOrderFragmentToMedicinesProgrammingStep3Fragment() {
            return new ActionOnlyNavDirections(R.id.action_medicinesProgrammingOrderFragment_to_medicinesProgrammingStep3Fragment);
        }
    }
}
