/*
 * Builds the argument-free navigation actions from refund step 2 to the bank account screen and to
 * the bills screen. Each call returns a new ActionOnlyNavDirections.
 */
package mx.dalnetix.mobile.view.fragment.salud.refund;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import mx.dalnetix.mobile.customer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RefundStep2NavDirections {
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

        public final NavDirections actionRefoundStep2FragmentToBankAccountFragment() {
            return new ActionOnlyNavDirections(R.id.action_refoundStep2Fragment_to_bankAccountFragment);
        }

        public final NavDirections actionRefoundStep2FragmentToBillsFragment() {
            return new ActionOnlyNavDirections(R.id.action_refoundStep2Fragment_to_billsFragment);
        }
    }
}
