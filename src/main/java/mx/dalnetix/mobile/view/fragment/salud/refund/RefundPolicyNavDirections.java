/*
 * Builds the argument-free navigation action from the refund policy selection screen to refund
 * step 1.
 */
package mx.dalnetix.mobile.view.fragment.salud.refund;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import mx.dalnetix.mobile.customer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RefundPolicyNavDirections {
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

        public final NavDirections actionRefoundPolicySelectionFragmentToRefoundStep1Fragment() {
            return new ActionOnlyNavDirections(R.id.action_refoundPolicySelectionFragment_to_refoundStep1Fragment);
        }
    }
}
