package mx.dalnetix.mobile.customer.activities.autos;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.WebViewActivity;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.ScreenOffReceiver;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.mobile.customer.ws.TrackingAjustadorWS;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that polls a web service for the adjuster's position, drawing it on the map and counting
 * down to the next refresh.
 */
public class ActivityTrackingAjustador extends BaseActivity {

	/*========================================================Variables globales=========================================================*/
	// Mapa.
	GoogleMap map;
	MapFragment mapFragment;

	// Elementos visuales.
	CountDownTimer countDownTimer;
	TextView arrivalTimeView;
	TextView updateTimeView;

	// Variables de control.
	boolean recenterCamera;
	Timer timer;
	RefreshTask refreshTask;
	boolean awaitingResult;
	boolean retryPending;

	// Elemenos del ajustador.
	String claimNumber;
	String adjusterPhone;
	JSONObject adjusterData;

	// Acceso a telefono
	private ScreenOffReceiver phoneUnlockedReceiver;
	Context context;
	Uri phoneUri;

	// Variables de datos.
	JSONObject locationData;
	GetAdjuster adjusterTask;

	int refreshIntervalMs;

	/*================================================================================================================================*/

	/*========================================================Metodos de la interfaz==================================================*/
	// Crea una actividad.
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Super.
		super.onCreate(savedInstanceState);

		//Enviar evento de Google Analytics.
		sendEventGoogleAnalytics(R.string.analytics_tracking_ajustador);

		// Intslizacion de variables.
		recenterCamera = true;
		locationData = new JSONObject();

		// Two minutes, 2 * 60 * 1000 = 120000 ms; drives both the refresh timer period and the
		// on-screen countdown, so they stay in step.
		refreshIntervalMs = 2 * 60 * 1000;
		adjusterTask = null;
		awaitingResult = false;
		retryPending = false;

		// Hacer visible el progressBar de cargando cuando se invoca al WS.
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

		// Inicializar layout.
		setContentView(R.layout.activity_tracking_ajustador);

		// Origen de la llamada
		context = this;
		phoneUnlockedReceiver = new ScreenOffReceiver();

		// Asignamos los elementos visuales a las variables.
		final TextView phone = (TextView) findViewById(R.id.tvTelefonoAj);
		arrivalTimeView = (TextView) findViewById(R.id.tvTiempoLlegada);
		updateTimeView = (TextView) findViewById(R.id.tvActualizacionTiempo);

		// Extraemos los datos que vienen del intent (Es un JSON serializado en String)
		try {

			// A missing "datosAjustador" extra or a missing "ajustador" object throws here; the
			// catch only shows a toast, leaving claimNumber and adjusterPhone null.
			adjusterData = new JSONObject(this.getIntent().getStringExtra("datosAjustador"));
			claimNumber = adjusterData.optJSONObject("ajustador").optJSONObject("datosPoliza").optString("numeroSiniestro");
			adjusterPhone = adjusterData.optJSONObject("ajustador").optString("telefono");

			// Mostramos los elementos en pantalla.
			((TextView) findViewById(R.id.tvNombreAjustador)).setText(adjusterData.optJSONObject("ajustador").optString("nombre") + " " + adjusterData.optJSONObject("ajustador").optString("aPaterno") + " " + adjusterData.optJSONObject("ajustador").optString("aMaterno"));
			((TextView) findViewById(R.id.tvSiniestro)).append(claimNumber);
			phone.setText(adjusterPhone);

		} catch (Exception e) {

			// Por si algun dato es nulo.
			Toast.makeText(getApplicationContext(), R.string.mensajeAlgunosDatosNoDisponibles, Toast.LENGTH_LONG).show();
		}

		// Acceso a telefono
		if (adjusterPhone != null && !adjusterPhone.equals("")) {
			phone.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// Set before the permission check so the flag is raised even when the call
					// waits on the permission dialog.
					awaitingResult = true;
					phoneUri = Uri.parse("tel:" + adjusterPhone);
					// Request code 5 must match the case in onRequestPermissionsResult, which
					// places the call once permission is granted.
					if (Utilities.isGenericPermissionGranted(getApplicationContext(), ActivityTrackingAjustador.this, 5, 0)) {
						call(phoneUri);
					}
				}
			});
		}

		// Asignamos un contador del proximo tiempo en el que se hara la consulta de la ubicacion del ajustador.
		countDownTimer = new CountDownTimer(refreshIntervalMs, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {

				// Seconds are the remainder after whole minutes, e.g. 95000 ms gives "1 min, 35
				// sec".
				updateTimeView.setText(String.format("%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));

			}

			@Override
			public void onFinish() {
				updateTimeView.setText("Sin actualizar");
				// When the countdown runs out the service is queried again, independent of the
				// Timer.
				AdjusterValidate();
			}
		};

		// Verificamos si el GPS esta activo, de no estarlo se muestra un mensaje preguntando si lo desea activar.
		LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
			ConnectionUtil.showGPSDisabledAlertToUser(this).show();

		// Boton para mostrar una pagina web de informacion.
		((Button) findViewById(R.id.btnMasInformacion)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(ActivityTrackingAjustador.this, WebViewActivity.class);
				intent.putExtra("URL_I", "https://insurer.example/web/my-account/que-hacer-autos");
				intent.putExtra("titulo", getString(R.string.titulovwtracking));
				awaitingResult = true;
				startActivityForResult(intent, 1);
			}
		});
		// Request code 1 must match onRequestPermissionsResult, which opens the map once location
		// permission is granted.
		if(Utilities.isGenericPermissionGranted(getApplicationContext(), this, 1, 0)){
			mapsAcces();
		}


	}

	/**
	 * Starts a service query when online; offline it stops both timers and offers retry or exit.
	 */
	public void AdjusterValidate() {
		//Si hay conexión.
		if (ConnectionUtil.isNetworkConnected(this)) {
			adjusterTask = new GetAdjuster();
			adjusterTask.execute();
			// A previous offline pass cancelled the Timer, so it is recreated only on the first
			// successful retry.
			if(retryPending) {
				// Creamos un timer para que se ejecute cada x minutos.
				timer = new Timer();
				refreshTask = new RefreshTask();
				timer.scheduleAtFixedRate(refreshTask, 0, refreshIntervalMs);
				retryPending = false;
			}
		}
		//Si no hay conexión
		else {
			// Assumes timer was already created by onResume; a null timer would throw here.
			timer.cancel();
			timer.purge();
			countDownTimer.cancel();
			// Marks that the refresh Timer must be rebuilt once the network returns.
			retryPending = true;

			new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
			.setMessage(R.string.rednodisponible)
			.setCancelable(false)
			.setPositiveButton(R.string.opcionReintentar, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Retry re-enters this method, so the dialog reappears for as long as there is
					// no connection.
					AdjusterValidate();
				}
			})
			.setNegativeButton(R.string.opcionSalir, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			})
			.create().show();
		}		
	}

	/**
	 * Places the call directly with ACTION_CALL, so the phone permission must already be granted;
	 * always returns true.
	 */
	public boolean call(Uri adres) {

		Intent phoneIntent = new Intent(Intent.ACTION_CALL, adres);
		startActivity(phoneIntent);
		return true;
	}

	public void mapsAcces(){
		mapFragment = ((MapFragment) getFragmentManager().findFragmentById(R.id.map));
		mapFragment.getMapAsync(new OnMapReadyCallback() {
			@Override
			public void onMapReady(GoogleMap googleMap) {
				// Al ser construido el mapa tambien se actividad el GPS.
				googleMap.setMyLocationEnabled(true);
				// Forzar un request de la ubicacion del GPS.
				googleMap.getMyLocation();
				map = googleMap;
				// Sobreescribir el metodo OnMyLocationChange de googleMaps.
				googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(new LatLng(23.6260333, -102.5375005)).zoom(5).build()));
				googleMap.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {

					@Override
					public void onMyLocationChange(Location location) {

						// Recentres only once per refresh cycle; RefreshTask sets the flag again
						// each period, so the camera does not follow every fix.
						if (recenterCamera) {

							// Centrar en le ubicacion del usuario.
							CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(location.getLatitude(), location.getLongitude())).zoom(12.0F).build();
							googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

							// Deshabilitar el flujo de ejecucion.
							recenterCamera = false;

							// Añadir la informacion de geolocalizacion.
							try {

								// The user's coordinates are sent with each query; they stay empty
								// until the first fix, so the first request waits for GPS.
								locationData.putOpt("latitud", location.getLatitude());
								locationData.putOpt("longitud", location.getLongitude());

								// The first query is fired from here rather than from onCreate,
								// after a location exists.
								AdjusterValidate();

							} catch (JSONException e) {
							}
						}

					}
				});


			}
		});
	}

	/**
	 * Replaces whatever is on the map with a single car marker; coordinates that fail to parse
	 * leave the map cleared.
	 */
	public void markerAdjuster(String latitude, String longitude){
		try {
			map.clear();
			map.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude))).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_car_adjuster)));
		} catch (Exception e) {
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent){

		super.onActivityResult(requestCode, resultCode, intent);
		// Any returning activity clears the flag, whatever the request code.
		awaitingResult = false;
	}

	// Cerrar la actividad.
	@Override
	protected void onDestroy() {

		super.onDestroy();

		// Terminar el timer.
		timer.cancel();

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	// Pausar la actividad.
	@Override
	protected void onPause() {

		super.onPause();

		// Cancelar el timer cuando se pausa la actividad.
		timer.cancel();
		countDownTimer.cancel();

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			// Both request codes share one loop; each granted entry triggers its action, so
			// several granted permissions repeat it.
			case 5: case 1:
				boolean permissionsAllowed = true;
				for (int index = 0; index < permissions.length; index++) {
					String p = permissions[index];
					permissionsAllowed = grantResults[index] != PackageManager.PERMISSION_DENIED;
					if (!permissionsAllowed) {
						//si el usuario dio denegar y no volver a preguntar.
						if (!shouldShowRequestPermissionRationale(p)) {
							Toast.makeText(getApplicationContext(), R.string.mensajePermisosdenegados, Toast.LENGTH_LONG).show();
							return;
						}
					} else {
						switch (requestCode) {
							case 5:
								call(phoneUri);
								break;
							case 1:
								mapsAcces();
						}
					}
				}
		}
	}

	// Reanudar la actividad.
	@Override
	protected void onResume() {

		super.onResume();

		// Cada x minutos refresca/vuelve a invocar el WS para que devuelva la ubicacion del ajustador.
		timer = new Timer();
		refreshTask = new RefreshTask();
		// Delay 0 runs RefreshTask at once, restarting the countdown and allowing a recenter.
		timer.scheduleAtFixedRate(refreshTask, 0, refreshIntervalMs);
	}

	@Override
	protected void onStart() {
		super.onStart();

		// El phoneUnlockedReceiver es un broadcast receiver que se esta escuchando por cada vez que se presiona el boton de encendido del dispositivo.
		IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		// Registered in onStart and removed in onStop, keeping the two calls paired.
		registerReceiver(phoneUnlockedReceiver, filter);
	}

	@Override
	protected void onStop() {
		super.onStop();

		// Dejar de escuchar los eventos de la pantalla.
		try {
			// The exception is swallowed so an already unregistered receiver does not crash
			// onStop.
			unregisterReceiver(phoneUnlockedReceiver);
		} catch (Exception e) {
		}
	}

	/*====================================================================================================================================================*/

	/*========================================================Tareas asincronas=========================================================*/

	// Tarea asincrona para invocar el WS que devuelve la ubicacion del ajustador.
	private class GetAdjuster extends AsyncTask<Void, Void, JSONObject> {

		// Etiqueta de la clase.
		private final String TAG = GetAdjuster.class.getSimpleName();

		// Numero de poliza.
		private JSONObject infopolizas;

		// Instanciar variables.
		public GetAdjuster() {

			super();

			infopolizas = new JSONObject();

		}

		// Hacer visible el progressBar de cargando cuando se invoca al WS.
		protected void onPreExecute() {

			// Mostrar el cicle de refrescado.
			setProgressBarIndeterminateVisibility(true);

			// Asignar el numero de poliza y el numero de siniestro.
			JSONObject datosPoliza = new JSONObject();
			JSONArray arrPolizas = new JSONArray();

			try {

				// Only the first policy of the adjuster data is sent, wrapped in a one-element
				// "polizas" array.
				datosPoliza.putOpt("numeroPoliza", adjusterData.optJSONObject("ajustador").optJSONObject("datosPoliza").optString("numeroPoliza"));
				datosPoliza.putOpt("numeroSiniestro", adjusterData.optJSONObject("ajustador").optJSONObject("datosPoliza").optString("numeroSiniestro"));
				arrPolizas.put(datosPoliza);
				infopolizas.putOpt("polizas", arrPolizas);

			} catch (JSONException e) {
			}
		}


		// Invocar al WS.
		protected JSONObject doInBackground(Void... params) {

			JSONObject arrAjuster = null;

			try {

				// Obtener la informacion del ajustador del WS.
				arrAjuster = TrackingAjustadorWS.TrackingInfo(ActivityTrackingAjustador.this, locationData, infopolizas);

			} catch (Exception e) {
			}

			return arrAjuster;
		}

		// Hacer invisible el progressBar de cargando cuando termina de consumir el WS.
		@SuppressLint("InflateParams")
		protected void onPostExecute(JSONObject result) {

			try {

				// La respuesta puede ser en dos tipos. La primera es para saber la ubicacion del ajustador. La segunda es para informar sobre un cambio en su estatu.
				if (result.has("callback")) {

					// Invocar el google analytics de bien o error.
					if (result.optJSONObject("callback").optBoolean("success"))
						sendEventGoogleAnalytics(R.string.analytics_tracking_ajustador_ok);
					else
						sendEventGoogleAnalytics(R.string.analytics_tracking_ajustador_error);

					// Si el estatu es 3, mostramos el cuadro de dialogo indicando que el ajustador esta aqui.
					if (result.optJSONObject("callback").optBoolean("success") && result.optJSONObject("ajustador").optInt("idEstatusAjustador", 0) == 3) {

						// Deshabilitar el timer mientras se muestra el dialogo.
						timer.cancel();
						timer.purge();
						countDownTimer.cancel();

						// Cargar el layout deseado.
						LayoutInflater inflater = getLayoutInflater();
						View layout = inflater.inflate(R.layout.dialog_tracking, null);

						((TextView)layout.findViewById(R.id.tvTextoTracking)).setText(R.string.ajustadorstatus3);
						((TextView) layout.findViewById(R.id.tvDialogSiniestro)).setText(getString(R.string.DatosAjustador3).replace("NOMBREAJUSTADOR", result.optJSONObject("ajustador").optString("nombre") + " " + result.optJSONObject("ajustador").optString("aPaterno") + " " + result.optJSONObject("ajustador").optString("aMaterno"))
								.replace("NUMEROSINIESTRO", result.optJSONObject("ajustador").optJSONObject("datosPoliza").optString("numeroSiniestro")));
						((Button) layout.findViewById(R.id.btnDialog)).setText(R.string.llamarajustador);
						layout.findViewById(R.id.btnDialog).setOnClickListener(new View.OnClickListener() {   
							@Override
							public void onClick(View v) {
								try {

									//Enviar evento de Google Analytics.
									sendEventGoogleAnalytics("Button", "Click", getString(R.string.analytics_tracking_llamar_ajustador));

									phoneUri = Uri.parse("tel:" + adjusterPhone);
									if (Utilities.isGenericPermissionGranted(getApplicationContext(), ActivityTrackingAjustador.this, 5, 0)) {
										call(phoneUri);
									}
								} catch (Exception e) {

									// Si no se puede realizar la llamada.
									Toast.makeText(getApplicationContext(), R.string.mensajeFuncionalidadNoDisponible, Toast.LENGTH_LONG).show();
								}

							}
						});

						// Cancelling this dialog closes the whole screen, because polling was
						// already stopped.
						new AlertDialog.Builder(ActivityTrackingAjustador.this, R.style.MyAlertDialogStyle)
								.setView(layout)
								.setOnCancelListener(new DialogInterface.OnCancelListener() {
									@Override
									public void onCancel(DialogInterface dialog) {
										finish();
									}
								})
								.create().show();
					}

					// Por el contrario si el estatu es diferente a 3, solo mostramos la ubicacion de ajustador.
				} else if (result.has("latitud") && result.has("longitud")) {

					// Mostrar los data mediante la llamada a otra funcion.
					markerAdjuster(result.optString("latitud"), result.optString("longitud"));

					// No tomamos encuenta los otros elementos hasta validar la respuesta de google.
					if (result.has("google")) {

						// Reads the first leg of the first route; a missing level throws and falls
						// into the catch toast.
						Toast.makeText(getApplicationContext(), result.optJSONObject("google").optJSONArray("routes").optJSONObject(0).optJSONArray("legs").optJSONObject(0).optJSONObject("duration").opt("text").toString(), Toast.LENGTH_LONG).show();

						// Acualizar el tiempo de llegada.
						arrivalTimeView.setText(result.optJSONObject("google").optJSONArray("routes").optJSONObject(0).optJSONArray("legs").optJSONObject(0).optJSONObject("duration").opt("text").toString());

					} else {

						// Sin los datos suficientes no podemos calcular el tiempo de llegada.
						Toast.makeText(getApplicationContext(), R.string.mensajeNoDatosRuta, Toast.LENGTH_LONG).show();

					}

					// Por el contrario mostraremos un toast indicando que no se pueden obtener esos datos.
				} else {

					// Invocar el google analytics de error.
					sendEventGoogleAnalytics(R.string.analytics_tracking_ajustador_error);

					Toast.makeText(getApplicationContext(), R.string.mensajeNoDatosAjustador, Toast.LENGTH_LONG).show();

				}

				// Ocultar el ciclo de progreso.
				setProgressBarIndeterminateVisibility(false);

			} catch (Exception e) {

				// Si algun dato es nulo, mostrar en pantalla un error.
				Toast.makeText(getApplicationContext(), R.string.nodisponible, Toast.LENGTH_LONG).show();

				// Invocar el google analytics de error.
				sendEventGoogleAnalytics(R.string.analytics_tracking_ajustador_error);
			}

		}

	}

	// Tarea asincrona para el cambio de la ubicacion despues de un tiempo determinado.
	private class RefreshTask extends TimerTask {

		@Override
		public void run() {

			// Cargar y mostrar el contador sobre el proximo tiempo de refrescado.
			countDownTimer.start();

			// Habilitamos el flujo de ejecucion.
			recenterCamera = true;

		}

	}

	/*===================================================================================================================================================*/
}
