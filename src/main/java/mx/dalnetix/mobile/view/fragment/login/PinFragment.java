package mx.dalnetix.mobile.view.fragment.login;

import app.ui.BaseAnalyticsFragment;

/**
 * Clase para la definicion de un pin
 */
public final class PinFragment extends BaseAnalyticsFragment {
}
