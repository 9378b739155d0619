/*
 * Collects a six-character activation code in six single-character fields and sends it to activate
 * the user's OTP token. Focus moves forward as each field is filled, and a field is cleared when
 * it gains focus. The code can also be filled in automatically, either from an incoming SMS caught
 * by a receiver that is registered in onResume and removed in onPause, or from the SMS inbox
 * through leerMensajes once permission is granted. A two-minute countdown measured from
 * tiempoInicio drives a progress bar and a label; when it ends, the user can ask for a new code.
 * continuar joins the six fields, calls activarOtp, and reacts to success or to particular error
 * codes.
 */
package app.token;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.token.FragmentTokenSolicitudInicio;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.dialog.Alert;
import mx.dalnetix.mobile.customer.util.dialog.AlertClickListener;
import mx.dalnetix.mobile.customer.util.dialog.token.DialogTokenGenerico;
import mx.dalnetix.mobile.customer.util.tasks.OtpTokenManager;
import mx.dalnetix.mobile.customer.ws.token.SeedResponse;
import mx.dalnetix.mobile.customer.ws.token.TokenResponseListener;

import app.binding.CodeInputBinding;

import session.SessionManager;

public class TokenCodeFragment
	extends Fragment
	implements View.OnFocusChangeListener
{
	private final String TAG = this.getClass().getSimpleName();

	/**
	 * The running countdown; onResume replaces it and onPause cancels it, so only one timer
	 * updates the views at a time.
	 */
	private CountDownTimer timer;
	/**
	 * Full countdown length in milliseconds (2 * 60 * 1000 = 120000), set in onActivityCreated; it
	 * is also the progress bar's maximum.
	 */
	private int totalTiempo;

	private CodeInputBinding binding;

	/**
	 * Wall-clock start of the countdown. It is kept across pause and resume so that a resumed
	 * screen continues the same two minutes instead of starting over.
	 */
	private long tiempoInicio;

	@Override
	public View onCreateView(LayoutInflater inflater,
							 ViewGroup container,
							 Bundle savedInstanceState)
	{
		binding = CodeInputBinding.inflate(inflater, container, false);

		// Each watcher moves focus to the next field once its own field has text. Focus only moves
		// when the next field is empty, so fixing an earlier digit does not jump over digits
		// already typed.
		binding.txtN1.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence sequence,
										  int startIndex,
										  int count,
										  int after)
			{

			}

			@Override
			public void onTextChanged(CharSequence sequence,
									  int startIndex,
									  int before,
									  int count)
			{

			}

			@Override
			public void afterTextChanged(Editable editable)
			{
				if (!editable.toString().isEmpty())
				{
					if (binding.txtN2.getText().toString().isEmpty())
						binding.txtN2.requestFocus();
				}
			}
		});

		binding.txtN2.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence sequence,
										  int startIndex,
										  int count,
										  int after)
			{

			}

			@Override
			public void onTextChanged(CharSequence sequence,
									  int startIndex,
									  int before,
									  int count)
			{

			}

			@Override
			public void afterTextChanged(Editable editable)
			{
				if (!editable.toString().isEmpty())
				{
					if (binding.txtN3.getText().toString().isEmpty())
						binding.txtN3.requestFocus();
				}
			}
		});

		binding.txtN3.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence sequence,
										  int startIndex,
										  int count,
										  int after)
			{

			}

			@Override
			public void onTextChanged(CharSequence sequence,
									  int startIndex,
									  int before,
									  int count)
			{

			}

			@Override
			public void afterTextChanged(Editable editable)
			{
				if (!editable.toString().isEmpty())
				{
					if (binding.txtN4.getText().toString().isEmpty())
						binding.txtN4.requestFocus();
				}
			}
		});

		binding.txtN4.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence sequence,
										  int startIndex,
										  int count,
										  int after)
			{

			}

			@Override
			public void onTextChanged(CharSequence sequence,
									  int startIndex,
									  int before,
									  int count)
			{

			}

			@Override
			public void afterTextChanged(Editable editable)
			{
				if (!editable.toString().isEmpty())
				{
					if (binding.txtN5.getText().toString().isEmpty())
						binding.txtN5.requestFocus();
				}
			}
		});

		binding.txtN5.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence sequence,
										  int startIndex,
										  int count,
										  int after)
			{

			}

			@Override
			public void onTextChanged(CharSequence sequence,
									  int startIndex,
									  int before,
									  int count)
			{

			}

			@Override
			public void afterTextChanged(Editable editable)
			{
				if (!editable.toString().isEmpty())
				{
					if (binding.txtN6.getText().toString().isEmpty())
						binding.txtN6.requestFocus();
				}
			}
		});

		// The last field has no next field, so filling it hides the keyboard instead of moving
		// focus.
		binding.txtN6.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence sequence,
										  int startIndex,
										  int before,
										  int count)
			{

			}

			@Override
			public void onTextChanged(CharSequence sequence,
									  int startIndex,
									  int before,
									  int count)
			{

			}

			@Override
			public void afterTextChanged(Editable editable)
			{
				if (!editable.toString().isEmpty())
					Utilities.ocultarTeclado(getActivity());
			}
		});

		// Gaining focus clears a field (see onFocusChange), so moving to a field and typing
		// replaces its old character.
		binding.txtN1.setOnFocusChangeListener(this);
		binding.txtN2.setOnFocusChangeListener(this);
		binding.txtN3.setOnFocusChangeListener(this);
		binding.txtN4.setOnFocusChangeListener(this);
		binding.txtN5.setOnFocusChangeListener(this);
		binding.txtN6.setOnFocusChangeListener(this);

		binding.lblSolicitarCodigo.setOnClickListener(view -> openSolicitudInicio());

		binding.btnSiguiente.setOnClickListener(view -> continuar());

		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		tiempoInicio = Calendar.getInstance().getTimeInMillis();
		// 2 min × 60 s × 1000 ms = 120000 ms.
		totalTiempo = 2 * 60 * 1000;
	}

	@Override
	public void onResume()
	{
		super.onResume();

		IntentFilter intentFilter = new IntentFilter(INTENT_FILTER);
		// The receiver is registered here and unregistered in onPause, so SMS autofill works only
		// while the screen is in the foreground.
		getActivity().registerReceiver(smsReceiver, intentFilter);

		binding.progressBar.setMax(totalTiempo);
		binding.progressBar.setProgress(0);

		// determinarAvance returns the milliseconds elapsed since tiempoInicio. Resuming 30 s
		// after the start gives 30000, so the bar starts at 30000 and the new timer runs for the
		// remaining 90000 ms. The value is 0 only when no millisecond has passed.
		int avance = determinarAvance(2 * 60);
		if (avance == 0)
			iniciarReloj();
		else
		{
			binding.progressBar.setProgress(avance);
			iniciarReloj(totalTiempo - avance);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String permissions[],
										   int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// Each denied permission that the system no longer offers a rationale for shows a toast
		// and ends the loop. Each granted permission reads the inbox right away.
		if (requestCode == REQUEST_READ_SMS)
		{
			for (int i = 0, len = permissions.length; i < len; i++)
			{
				String permission = permissions[i];

				if (grantResults[i] == PackageManager.PERMISSION_DENIED)
				{
					boolean mostrarAlerta = !shouldShowRequestPermissionRationale(permission);

					if (mostrarAlerta)
					{
						Toast.makeText(getActivity(), getResources()
								.getString(R.string.mensajePermisosdenegados), Toast.LENGTH_LONG).show();
						return;
					}
				} else if (requestCode == REQUEST_READ_SMS)
				{
					leerMensajes();
				}
			}
		}

	}

	@Override
	public void onPause()
	{
		super.onPause();

		// Pairs with the registration in onResume; the timer is cancelled as well so that its
		// ticks stop touching the views while the screen is paused.
		getActivity().unregisterReceiver(smsReceiver);

		if (timer != null)
			timer.cancel();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		if (timer != null)
			timer = null;
	}

	private int determinarAvance(int duracion)
	{
		Calendar calendar = Calendar.getInstance();

		long ahora = calendar.getTimeInMillis();
		long tiempoTranscurrido = ahora - tiempoInicio;

		return (int) tiempoTranscurrido;
	}

	private void iniciarReloj()
	{
		// Progress is set to the remaining milliseconds, so the bar starts full and empties. For
		// example, 95000 ms remaining shows 1 minute and 35 seconds.
		timer = new CountDownTimer(totalTiempo, 1000) {
			@Override
			public void onTick(long millisUntilFinished)
			{
				binding.progressBar.setProgress((int) millisUntilFinished);

				int segundos = (int) (millisUntilFinished / 1000);
				int minutos = segundos / 60;
				segundos = segundos % 60;

				binding.lblTiempo.setText(String.format(getString(R.string.lblReenviarCodigoEn), minutos, segundos));
			}

			@Override
			public void onFinish()
			{
				cancel();

				// When the countdown ends, the label turns into an underlined "resend code"
				// prompt.
				binding.lblTiempo.setText(R.string.lblReenviarCodigo);
				binding.lblTiempo.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
			}
		}.start();
	}

	private void iniciarReloj(int tiempoRestante)
	{
		// Runs only for the remaining time, but onTick uses the same progress and label formula as
		// the first overload.
		timer = new CountDownTimer(tiempoRestante, 1000) {
			private int diferencia = totalTiempo - tiempoRestante;

			@Override
			public void onTick(long millisUntilFinished)
			{
				binding.progressBar.setProgress((int) millisUntilFinished);

				int segundos = (int) (millisUntilFinished / 1000);
				int minutos = segundos / 60;
				segundos = segundos % 60;

				binding.lblTiempo.setText(String.format(getString(R.string.lblReenviarCodigoEn), minutos, segundos));
			}

			@Override
			public void onFinish()
			{
				cancel();

				// Unlike the first overload, the end of this countdown hides the label and the bar
				// and shows the lblSolicitarCodigo link instead.
				binding.lblTiempo.setVisibility(View.GONE);
				binding.progressBar.setVisibility(View.GONE);
				binding.lblSolicitarCodigo.setVisibility(View.VISIBLE);
			}
		}.start();
	}

	private void leerMensajes()
	{
		Uri inboxUri = Uri.parse("content://sms/inbox");

		// Scans the inbox rows in the provider's default order. The first message from the fixed
		// sender that contains a usable code fills the fields and stops the scan.
		Cursor cursor = getActivity().getContentResolver().query(inboxUri, null, null, null, null);
		while (cursor.moveToNext())
		{
			String columnaAddress = "address";
			String columnaBody = "body";

			String address = cursor.getString(cursor.getColumnIndexOrThrow(columnaAddress));
			String body = cursor.getString(cursor.getColumnIndexOrThrow(columnaBody));

			Log.i("mensaje", "numero: " + address);

			if (address.equals("5550100000"))
			{
				// the code is the six characters before the last comma
				int coma = body == null ? -1 : body.lastIndexOf(",");
				// A comma before index 6 leaves fewer than six characters in front of it, so that
				// message is skipped. Example: "abc123456,z" has its last comma at 9, and
				// substring(3, 9) gives "123456".
				if (coma < 6)
					continue;
				String mensaje = body.substring(coma - 6, coma);
				// Setting text fires the watchers, and each one moves focus only when the next
				// field is empty.
				binding.txtN1.setText("" + mensaje.charAt(0));
				binding.txtN2.setText("" + mensaje.charAt(1));
				binding.txtN3.setText("" + mensaje.charAt(2));
				binding.txtN4.setText("" + mensaje.charAt(3));
				binding.txtN5.setText("" + mensaje.charAt(4));
				binding.txtN6.setText("" + mensaje.charAt(5));
				break;
			}

		}

		cursor.close();
	}

	void continuar()
	{
		Utilities.ocultarTeclado(getActivity());

		// The six fields joined in order; any field left empty makes the result shorter than 6
		// characters, and the check below rejects it.
		String codigo = String.format("%s%s%s%s%s%s",
				binding.txtN1.getText().toString(),
				binding.txtN2.getText().toString(),
				binding.txtN3.getText().toString(),
				binding.txtN4.getText().toString(),
				binding.txtN5.getText().toString(),
				binding.txtN6.getText().toString());



		if (codigo.length() < 6)
		{
			Utilities.mostrarSnackbar(binding.txtN1, R.string.alertErrorCodigoIncompleto, Snackbar.LENGTH_LONG, R.string.btnAceptar, null);
		} else
		{
			// The request code is 0 and the answer goes to this anonymous listener instead of the
			// fragment.
			new OtpTokenManager(getActivity()).activarOtp(
					SessionManager.getInstance().getUser().getCorreoElectronico(),
					codigo,
					0,
					new TokenResponseListener() {
						@Override
						public void onError()
						{
							Utilities.mostrarSnackbar(binding.txtN1, R.string.serviceservererror, Snackbar.LENGTH_INDEFINITE, R.string.btnAceptar, null);
						}

						@Override
						public void onCorrect(SeedResponse response, int requestCode)
						{
							// The service answer may arrive after the fragment has left its
							// activity; the guard skips every UI update in that case.
							if (getActivity() == null || !isAdded())
							{
								return;
							}
							if (response.getCallback().isSuccess())
								DialogTokenGenerico.mostrarDialogoNoCancelable(getFragmentManager(),
										R.drawable.ico_check_token, 0, R.string.lblCodigoActivadoCorrectamente,
										null, R.string.btnAceptar, 0, new DialogTokenGenerico.TokenActionListener() {
											@Override
											public void onAccion1Click()
											{
												// A successful activation closes the whole activity,
												// not just this fragment.
												getActivity().finish();
											}

											@Override
											public void onAccion2Click()
											{

											}
										});
							else
							{
								// Only codes "14", "13" and "20" get a reaction. "14" shows an
								// alert that closes the activity, "13" shows the server's message,
								// and "20" shows an expired-code dialog that returns to the
								// request screen. Any other code leaves the screen as it is.
								String codigoError = response.getCallback().getErrorCode();
								switch (codigoError)
								{
									case "14":
										new Alert(getActivity(), 0, getString(R.string.lblLoSentimos), response.getCallback().getDescriptionError(), new AlertClickListener() {
											@Override
											public void alertClick()
											{
												getActivity().finish();
											}
										});
										break;
									case "13":
										Utilities.mostrarSnackbar(binding.txtN1, response.getCallback().getDescriptionError(), Snackbar.LENGTH_INDEFINITE, R.string.btnAceptar, null);
										break;
									case "20":
										DialogTokenGenerico.mostrarDialogoNoCancelable(getFragmentManager(),
												R.drawable.ico_token_alert, R.string.lblLoSentimos, R.string.alertErrorCodigoCaducado,
												null, R.string.btnAceptar, 0, new DialogTokenGenerico.TokenActionListener() {
													@Override
													public void onAccion1Click()
													{
														openSolicitudInicio();
													}

													@Override
													public void onAccion2Click()
													{

													}
												});
										break;
								}
							}
						}
					});
		}
	}

	void openSolicitudInicio()
	{
		Utilities.ocultarTeclado(getActivity());
		// Replaces the content of frameFragment with the screen where a new code is requested.
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		ft.replace(R.id.frameFragment, new FragmentTokenSolicitudInicio());
		ft.commit();
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus)
	{
		if (hasFocus)
		{
			EditText campo = (EditText) view;
			// Clearing on focus means a tap on any field wipes its character so it can be retyped.
			campo.setText("");
		}
	}

	/**
	 * Compared against the request code in onRequestPermissionsResult.
	 */
	private final int REQUEST_READ_SMS = 1;
	/**
	 * Action of the system broadcast for an incoming SMS; used both for the IntentFilter and to
	 * check the action of each received intent.
	 */
	private final String INTENT_FILTER = "android.provider.Telephony.SMS_RECEIVED";

	private final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent)
		{
			String action = intent.getAction();

			if (action.equalsIgnoreCase(INTENT_FILTER))
			{
				Bundle bundle = intent.getExtras();
				if (bundle == null) return;
				// The "pdus" extra carries one raw PDU per message part, and each is parsed
				// separately. A missing bundle or array ends processing quietly.
				Object[] objetos = (Object[]) bundle.get("pdus");
				if (objetos == null) return;

				for (Object objeto : objetos)
				{
					byte[] datosSms = (byte[]) objeto;
					SmsMessage sms = SmsMessage.createFromPdu(datosSms);

					String remitente = sms.getDisplayOriginatingAddress();

					// Only messages from the fixed sender are parsed; the code is cut from the
					// body the same way leerMensajes does it.
					if (remitente.equals("5550100000"))
					{
						// the code is the six characters before the last comma
						String mensaje = sms.getDisplayMessageBody();
						int coma = mensaje == null ? -1 : mensaje.lastIndexOf(",");
						if (coma < 6)
							continue;
						mensaje = mensaje.substring(coma - 6, coma);
						binding.txtN1.setText("" + mensaje.charAt(0));
						binding.txtN2.setText("" + mensaje.charAt(1));
						binding.txtN3.setText("" + mensaje.charAt(2));
						binding.txtN4.setText("" + mensaje.charAt(3));
						binding.txtN5.setText("" + mensaje.charAt(4));
						binding.txtN6.setText("" + mensaje.charAt(5));

						// Stops after the first matching part, so any later parts of the same
						// broadcast are ignored.
						return;
					}
				}
			}
		}
	};
}
