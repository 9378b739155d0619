/*
 * Menu screen whose buttons each run one token operation against OtpTokenManager. The operations
 * use a fixed e-mail, and several pass an OTP generated locally from the session user's crema.
 * Each call reports through a TokenResponseListener. onCorrect shows an Alert when the server
 * callback reports success and a snackbar with the server's error text otherwise. onError shows a
 * connection-error snackbar. Every snackbar is anchored to the coordinator layout found in
 * onCreate, so clicks depend on onCreate having run.
 */
package mx.dalnetix.mobile.customer.activities.token;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.mobile.customer.util.dialog.Alert;
import mx.dalnetix.mobile.customer.util.tasks.OtpTokenManager;
import mx.dalnetix.mobile.customer.ws.token.SeedResponse;
import mx.dalnetix.mobile.customer.ws.token.TokenResponseListener;
import session.SessionManager;

import otp.TokenGenerator;

public class ActivityTokenMenu extends BaseActivity implements View.OnClickListener {

    private final String TAG = getClass().getSimpleName();
    /**
     * Anchor view for all snackbars shown by the asynchronous callbacks below. It is assigned in
     * onCreate before any button can be clicked.
     */
    private View coordinatorLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_token_menu);
        coordinatorLayout = findViewById(R.id.coordinator_layout);
        findViewById(R.id.btnSolicitar).setOnClickListener(this);
        findViewById(R.id.btnActivar).setOnClickListener(this);
        findViewById(R.id.btnVer).setOnClickListener(this);
        findViewById(R.id.btnDesactivar).setOnClickListener(this);
        findViewById(R.id.btnValidar).setOnClickListener(this);
        findViewById(R.id.btnValidarDispositivo).setOnClickListener(this);
	}

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Ids not listed fall through without action.
        switch (v.getId()) {
            case R.id.btnActivar:
                activarToken();
                break;
            case R.id.btnDesactivar:
                desactivarToken();
                break;
            case R.id.btnSolicitar:
                solicitarToken();
                break;
            case R.id.btnVer:
                verToken();
                break;
            case R.id.btnValidar:
                validarToken();
                break;
            case R.id.btnValidarDispositivo:
                validarDispositivo();
                break;
        }
    }

    /**
     * Generates the current OTP from the user's crema with TokenGenerator.genera and sends it with
     * the fixed e-mail and type 0 to activarOtp.
     */
    private void activarToken() {
		final TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		final OtpTokenManager tokenManager = new OtpTokenManager(this);
		tokenManager.activarOtp("usuario.prueba@correo.example", TokenGenerator.genera(SessionManager.getInstance().getUser().getCrema()), 0, new TokenResponseListener() {
			@Override
			public void onCorrect(SeedResponse response, int type) {
				// The server's success flag decides the outcome. On success the returned OTP is
				// shown with the suffix "-validado". On failure the server's error description is
				// shown instead.
				if (response.getCallback().isSuccess()) {
					new Alert(ActivityTokenMenu.this, 0, response.getOtp() + "-validado");
				} else {
                    Utilities.mostrarSnackbar(coordinatorLayout, response.getCallback().getDescriptionError(), Snackbar.LENGTH_LONG, R.string.btnAceptar, null);
				}

			}

			@Override
			public void onError() {
                Utilities.mostrarSnackbar(coordinatorLayout, R.string.error_connection, Snackbar.LENGTH_LONG, R.string.btnAceptar, null);
			}
		});
	}

	/**
	 * Opens ActivityToken without a DATA_RAMO extra, so that screen uses its default theme.
	 */
	private void verToken() {
		final Intent intent = new Intent(this, ActivityToken.class);
		startActivity(intent);
	}

	private void desactivarToken() {

	}

	/**
	 * Requests a seed with fixed identifiers. A successful reply shows both the returned seed and
	 * OTP in an Alert.
	 */
	private void solicitarToken() {
		final TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		final OtpTokenManager tokenManager = new OtpTokenManager(this);
		tokenManager.solicitarSemilla("usuario.prueba@correo.example", "000000000000000", "CORREO", "", 0, new TokenResponseListener() {
			@Override
			public void onCorrect(SeedResponse response, int type) {
				if (response.getCallback().isSuccess()) {
					new Alert(ActivityTokenMenu.this, 0, "Semilla obtenida: " + response.getSemilla() + " - " + response.getOtp());
				} else {
                    Utilities.mostrarSnackbar(coordinatorLayout, response.getCallback().getDescriptionError(), Snackbar.LENGTH_LONG, R.string.btnAceptar, null);
				}
			}

			@Override
			public void onError() {
                Utilities.mostrarSnackbar(coordinatorLayout, R.string.error_connection, Snackbar.LENGTH_LONG, R.string.btnAceptar, null);
			}
		});
	}

	/**
	 * Sends a locally generated OTP to validarOtp for comparison with the server's value. On
	 * mismatch, the snackbar appends the OTP the server returned so the two can be compared.
	 */
	private void validarToken() {
		final TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		final OtpTokenManager tokenManager = new OtpTokenManager(this);
		tokenManager.validarOtp("usuario.prueba@correo.example", TokenGenerator.genera(SessionManager.getInstance().getUser().getCrema()), 0, new TokenResponseListener() {
			@Override
			public void onCorrect(SeedResponse response, int type) {
				if (response.getCallback().isSuccess()) {
					new Alert(ActivityTokenMenu.this, 0, "Token coincide: " + response.getOtp());
				} else {
                    Utilities.mostrarSnackbar(coordinatorLayout, response.getCallback().getDescriptionError() + " - El token no coincide con el servidor:" + response.getOtp(), Snackbar.LENGTH_LONG, R.string.btnAceptar, null);
				}
			}

			@Override
			public void onError() {
                Utilities.mostrarSnackbar(coordinatorLayout, R.string.error_connection, Snackbar.LENGTH_LONG, R.string.btnAceptar, null);
			}
		});
	}

	/**
	 * Sends the telephony device id to validarDispositivo.
	 */
	private void validarDispositivo() {
		final TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		final OtpTokenManager tokenManager = new OtpTokenManager(this);
		tokenManager.validarDispositivo("usuario.prueba@correo.example", manager.getDeviceId(), 0, new TokenResponseListener() {
			@Override
			public void onCorrect(SeedResponse response, int type) {
				// Shows the whole response serialized as JSON by Gson without checking the
				// callback's success flag.
				new Alert(ActivityTokenMenu.this, 0, new Gson().toJson(response));
			}

			@Override
			public void onError() {
                Utilities.mostrarSnackbar(coordinatorLayout, R.string.error_connection, Snackbar.LENGTH_LONG, R.string.btnAceptar, null);
			}
		});
	}
}
