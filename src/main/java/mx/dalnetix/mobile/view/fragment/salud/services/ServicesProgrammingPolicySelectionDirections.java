package mx.dalnetix.mobile.view.fragment.salud.services;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import mx.dalnetix.mobile.customer.R;

/**
 * Holds the action from policy selection to step 2, reached through Companion.
 */
public abstract class ServicesProgrammingPolicySelectionDirections {

    public static final ServicesProgrammingPolicySelectionFactory Companion = new ServicesProgrammingPolicySelectionFactory(null);

    public static final class ServicesProgrammingPolicySelectionFactory {
        private ServicesProgrammingPolicySelectionFactory() {
        }

        /**
         * The marker is ignored; this public constructor only delegates to the private one.
         */
        public ServicesProgrammingPolicySelectionFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Carries no arguments, so step 2 relies on shared state.
         */
        public final NavDirections actionServicesProgrammingPolicySelectionFragmentToMedicinesProgrammingStep2Fragment() {
            return new ActionOnlyNavDirections(R.id.action_servicesProgrammingPolicySelectionFragment_to_medicinesProgrammingStep2Fragment);
        }
    }
}
