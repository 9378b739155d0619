/*
 * Declares an empty fragment whose behavior all comes from BaseAnalyticsFragment.
 */
package mx.dalnetix.mobile.view.fragment.salud.refund;

import app.ui.BaseAnalyticsFragment;

public final class RefundSteep3Fragment extends BaseAnalyticsFragment {
}
