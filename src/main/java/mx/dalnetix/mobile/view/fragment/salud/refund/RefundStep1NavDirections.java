/*
 * Builds the two argument-free navigation actions out of refund step 1: to the medic selection
 * screen and to refund step 2. Each call returns a new ActionOnlyNavDirections.
 */
package mx.dalnetix.mobile.view.fragment.salud.refund;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import mx.dalnetix.mobile.customer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RefundStep1NavDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes an ignored marker so the enclosing class can create its single Companion while the
         * no-argument constructor stays private.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NavDirections actionRefoundStep1FragmentToMedicSelectionFragment() {
            return new ActionOnlyNavDirections(R.id.action_refoundStep1Fragment_to_medicSelectionFragment);
        }

        public final NavDirections actionRefundStep1FragmentToRefoundStep2Fragment() {
            return new ActionOnlyNavDirections(R.id.action_refundStep1Fragment_to_refoundStep2Fragment);
        }
    }
}
