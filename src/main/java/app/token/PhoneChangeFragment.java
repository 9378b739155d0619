/*
 * Changes the phone number tied to the signed-in user's token, then requests a new seed delivered
 * by SMS to that number. continuar checks the three input fields against the number passed in the
 * "telefono" argument and, if every check passes, starts the update call. Both service calls
 * answer through this fragment's onCorrect/onError, and the request code tells onCorrect which
 * step finished. A successful update triggers the seed request, and a successful seed request
 * shows a dialog whose button swaps in TokenCodeFragment so the user can type the code.
 */
package app.token;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.dialog.token.DialogTokenGenerico;
import mx.dalnetix.mobile.customer.util.tasks.OtpTokenManager;
import mx.dalnetix.mobile.customer.ws.token.SeedResponse;
import mx.dalnetix.mobile.customer.ws.token.TokenResponseListener;

import app.binding.TokenPhoneBinding;

import session.SessionManager;

public class PhoneChangeFragment
	extends Fragment
	implements TokenResponseListener, View.OnFocusChangeListener
{
	private final String TAG = this.getClass().getSimpleName();
	/**
	 * Request codes passed to OtpTokenManager and returned in onCorrect; they let one listener
	 * tell the number update apart from the seed request.
	 */
	private final int REQUEST_ACTUALIZAR_NUMERO = 1;
	private final int REQUEST_SOLICITAR_SEMILLA = 2;

	/**
	 * The user's current number, read from the arguments in onActivityCreated; continuar compares
	 * the typed old number with it, so it must be set before the button is pressed.
	 */
	private String telefonoSeleccionado;
	private TokenPhoneBinding binding;

	@Override
	public View onCreateView(LayoutInflater inflater,
							 ViewGroup container,
							 Bundle savedInstanceState)
	{
		binding = TokenPhoneBinding.inflate(inflater, container, false);

		// Warns about an incomplete old number as soon as that field loses focus, before the user
		// presses the button.
		binding.txtNumeroAnterior.setOnFocusChangeListener(this);

		binding.btnCancelar.setOnClickListener(v -> goBack());

		binding.btnSiguiente.setOnClickListener(v -> continuar());

		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		Bundle argumentos = getArguments();

		// The key "telefono" must match the one the caller puts in the arguments Bundle.
		telefonoSeleccionado = argumentos.getString("telefono");
	}

	void goBack()
	{
		getActivity().onBackPressed();
	}

	void continuar()
	{
		Utilities.ocultarTeclado(getActivity());

		String actual = binding.txtNumeroAnterior.getText().toString();
		String nuevo = binding.txtNumeroNuevo.getText().toString();
		String confirmacion = binding.txtConfirmarNumeroNuevo.getText().toString();

		// The checks run in order and only the first failing one acts: it focuses the offending
		// field and shows one snackbar. Only the length is tested, with a minimum of 10
		// characters, so "55512" (5 characters) fails here and nothing after it is checked.
		if (actual.length() < 10)
		{
			binding.txtNumeroAnterior.requestFocus();

			Utilities.mostrarSnackbar(binding.layoutGeneral,
					R.string.alertErrorTelefonoIncompleto,
					Snackbar.LENGTH_LONG,
					R.string.btnAceptar,
					null);
		} else if (!telefonoSeleccionado.equals(actual))
		{
			binding.txtNumeroAnterior.requestFocus();

			Utilities.mostrarSnackbar(binding.layoutGeneral,
					R.string.alertErrorTelefonoIncorrecto,
					Snackbar.LENGTH_LONG,
					R.string.btnAceptar,
					null);
		} else if (nuevo.length() < 10)
		{
			binding.txtNumeroNuevo.requestFocus();

			Utilities.mostrarSnackbar(binding.layoutGeneral,
					R.string.alertErrorTelefonoIncompleto,
					Snackbar.LENGTH_LONG,
					R.string.btnAceptar,
					null);
		} else if (confirmacion.length() < 10)
		{
			binding.txtConfirmarNumeroNuevo.requestFocus();

			Utilities.mostrarSnackbar(binding.layoutGeneral,
					R.string.alertErrorTelefonoIncompleto,
					Snackbar.LENGTH_LONG,
					R.string.btnAceptar,
					null);
		} else if (!confirmacion.equals(nuevo))
		{
			binding.txtConfirmarNumeroNuevo.requestFocus();

			Utilities.mostrarSnackbar(binding.layoutGeneral,
					R.string.alertErrorTelefonoConfirmacionDiferente,
					Snackbar.LENGTH_LONG,
					R.string.btnAceptar,
					null);
		} else
		{
			Utilities.ocultarTeclado(getActivity());

			// The request code comes back in onCorrect and routes the answer to the branch that
			// asks for the seed.
			new OtpTokenManager(getActivity()).actualizarTelefonoAsociado(
					SessionManager.getInstance().getUser().getCorreoElectronico(),
					nuevo,
					REQUEST_ACTUALIZAR_NUMERO,
					this);
		}
	}

	@Override
	public void onError()
	{
		Utilities.mostrarSnackbar(binding.layoutGeneral,
				R.string.serviceservererror,
				Snackbar.LENGTH_LONG,
				R.string.btnAceptar,
				null);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus)
	{
		// Only the old-number field registers this listener, but the id check keeps the behavior
		// limited to it if other views are added.
		if (v.getId() == R.id.txtNumeroAnterior)
		{
			if (!hasFocus)
			{
				int longitud = binding.txtNumeroAnterior.getText().toString().length();
				if (longitud < 10)
				{
					Utilities.mostrarSnackbar(binding.layoutGeneral,
							R.string.alertErrorTelefonoIncompleto,
							Snackbar.LENGTH_LONG,
							R.string.btnAceptar,
							null);
				}
			}

		}
	}

	@Override
	public void onCorrect(SeedResponse seedResponse, int request)
	{
		// The service answer can arrive after the fragment has left its activity; returning early
		// avoids using a null activity, context or fragment manager.
		if (getActivity() == null || !isAdded())
		{
			return;
		}
		if (request == REQUEST_ACTUALIZAR_NUMERO)
		{
			if (seedResponse.getCallback().isSuccess())
			{
				// The device's ANDROID_ID goes into the seed request so that the new seed is bound
				// to this device.
				String androidId = android.provider.Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);

				// Same session email as the update call; the delivery channel "SMS" and "0" are
				// passed as they stand, and REQUEST_SOLICITAR_SEMILLA routes the answer to the
				// second branch.
				new OtpTokenManager(getActivity()).solicitarSemilla(
						SessionManager.getInstance().getUser().getCorreoElectronico(),
						androidId,
						"SMS",
						"0",
						REQUEST_SOLICITAR_SEMILLA,
						this);
			} else
			{
				Utilities.mostrarSnackbar(binding.layoutGeneral,
						seedResponse.getCallback().getDescriptionError(),
						Snackbar.LENGTH_LONG,
						R.string.btnAceptar,
						null);
			}
		} else if (request == REQUEST_SOLICITAR_SEMILLA)
		{
			if (seedResponse.getCallback().isSuccess())
			{
				// A non-cancelable dialog makes the user confirm before the screen changes.
				DialogTokenGenerico.mostrarDialogoNoCancelable(getFragmentManager(),
						R.drawable.ico_cell,
						R.string.lblHechoTitulo,
						R.string.lblCodigoActivadoCorrectamenteTelefono,
						null,
						R.string.btnAceptar,
						0,
						new DialogTokenGenerico.TokenActionListener() {
							@Override
							public void onAccion1Click()
							{
								// The pop removes the current back-stack entry; the code-entry
								// screen then replaces whatever fills frameFragment.
								getFragmentManager().popBackStack();

								FragmentTransaction ft = getFragmentManager().beginTransaction();
								ft.replace(R.id.frameFragment, new TokenCodeFragment());
								ft.commit();
							}

							@Override
							public void onAccion2Click()
							{

							}
						});
			} else
			{
				Utilities.mostrarSnackbar(binding.layoutGeneral,
						seedResponse.getCallback().getDescriptionError(),
						Snackbar.LENGTH_LONG,
						R.string.btnAceptar,
						null);
			}
		}
	}
}
