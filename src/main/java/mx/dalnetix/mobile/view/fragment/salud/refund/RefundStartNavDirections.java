package mx.dalnetix.mobile.view.fragment.salud.refund;

import k0.ActionOnlyNavDirections;
import k0.NavDirections;

import mx.dalnetix.mobile.customer.R;

import v7.DefaultConstructorMarker;

/**
 * Navigation actions from the start info screen. Each action carries no arguments.
 */
public abstract class RefundStartNavDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The action id must exist in the navigation graph for the current destination, or
         * navigate fails.
         */
        public final NavDirections actionRefoundStartInfoFragmentToRefoundPolicySelectionFragment() {
            return new ActionOnlyNavDirections(R.id.action_refoundStartInfoFragment_to_refoundPolicySelectionFragment);
        }
    }
}
