/*
 * Shows an emergency screen that fills in the signed-in user's name, email and preferred mobile
 * number from locally stored JSON documents, puts the device's last known location on a map, and
 * sends an emergency email request to a web service when the button is pressed. Location arrives
 * through a GoogleApiClient callback and the map through getMapAsync. The two can arrive in either
 * order, so both paths call centrarMapa. latitud, longitud and telefonoCelular are shared fields,
 * filled by the location callback, the stored data and the form, and then read by SendReportTask
 * on a background thread. Layout visibility tracks the stage of the flow: form, progress, then
 * confirmation.
 */
package app.emergency;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.transitionseverywhere.TransitionManager;
import com.transitionseverywhere.TransitionSet;
import com.transitionseverywhere.Fade;
import com.transitionseverywhere.Slide;
import com.victor.loading.rotate.RotateLoading;

import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.Calendar;
import java.util.List;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.mobile.maps.dao.JsonDocument;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.mobile.ws.dto.bup.products.CustomerProducts;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import mx.dalnetix.myaxa.myaxacore.autos.WidgetEmailParams;
import mx.dalnetix.myaxa.myaxacore.commons.Callback;
import mx.dalnetix.myaxa.myaxacore.commons.EmailRequest;
import mx.dalnetix.myaxa.myaxacore.ws.bup.ConsultaResponse;
import mx.dalnetix.myaxa.myaxacore.ws.bup.Telefono;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import app.binding.EmergencyFragmentBinding;
import com.transitionseverywhere.extra.Scale;

/**
 * Fragmento que envía un reporte de emergencia con los datos y la ubicación actual del usuario.
 */
public class EmergencyFragment extends Fragment implements
		ConnectionCallbacks,
		OnConnectionFailedListener,
		OnMapReadyCallback {

	/**
	 * Created in onCreateView and used by every later step, so the view must exist before
	 * onActivityCreated or the task touch it.
	 */
	private EmergencyFragmentBinding binding;
	/**
	 * Stay null until onConnected gets a location. In that case the report is built with null
	 * coordinates.
	 */
	private String latitud;
	private String longitud;
	/**
	 * Filled first from the stored personal data and then overwritten with whatever passes
	 * validation in enviarInformacion.
	 */
	private String telefonoCelular;
	private UserVo usuario;
	private CustomerProducts customerProducts;
	private final String TAG = getClass().getSimpleName();
	/**
	 * Request codes handed to the permission helper. onRequestPermissionsResult tells the two
	 * flows apart by them.
	 */
	private final int REQUEST_FINE_LOCATION = 100;
	private final int REQUEST_MAP_LOCATION = 101;
	private RotateLoading progressbar;
	private GoogleMap map;

	// Google Api Client para la obtención de la ubicación
	private GoogleApiClient mGoogleApiClient;
	// Indica si se encuentran disponibles los servicios de Google Play
	private Boolean servicesAvailable = false;
	private Location mLastLocation = null;

	public EmergencyFragment() {
	}

	/**
	 * Moves the camera to mLastLocation at zoom 17 and does nothing while no location is known.
	 * onConnected calls it without checking the map, but its try/catch absorbs that case.
	 * onMapReady then calls it again so the camera moves once both the map and a location exist.
	 */
	private void centrarMapa() {
		if (mLastLocation != null) {
			CameraPosition cameraPosition = new CameraPosition.Builder()
					.target(new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude()))      // Sets the center of the map to the last location
					.zoom(17)                   // Sets the zoom
					.build();                   // Creates a CameraPosition from the builder
			map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
		}
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// getView() is non-null here because onCreateView has already returned the inflated root.
		progressbar = (RotateLoading)getView().findViewById(R.id.progressBar);
		leerInformacionUsuario();

		// The form is prefilled only when a stored user was found. The phone field stays empty
		// unless a phone matched all three of the checks in leerInformacionUsuario.
		if(usuario != null) {
			if(telefonoCelular != null)
				binding.txtTelefono.setText(telefonoCelular);

			binding.lblNombre.setText(String.format("%s %s %s", usuario.getNombre(), usuario.getApellidoPaterno(), usuario.getApellidoMaterno()));
			binding.lblEmail.setText(usuario.getCorreoElectronico());
		}

		// Agregar funcionalidad de google play
		setUpLocationClientIfNeeded();
		// The client is built before this call because the settings check receives
		// mGoogleApiClient.
		createLocationRequest();

		// Obtiene el código de error (si existe) de la plataforma de google play
		servicesAvailable = servicesConnected();
		// Connecting depends on the fine-location permission. When it is not yet granted,
		// onRequestPermissionsResult calls this method again after the user answers.
		conectarGoogle();

		SupportMapFragment  mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
		if (mapFragment != null)
			mapFragment.getMapAsync(this);
	}

	private void conectarGoogle() {
		// Connects and reveals the map only when the helper reports the fine-location permission
		// for REQUEST_FINE_LOCATION. Otherwise the map layout keeps its inflated visibility.
		if(Utilities.isGenericPermissionGrantedFragment(getActivity(), this, Manifest.permission.ACCESS_FINE_LOCATION, REQUEST_FINE_LOCATION)) {
			mGoogleApiClient.connect();
			binding.layoutMapa.setVisibility(View.VISIBLE);
		}
	}

	private void enviarDatos() {
		// A new task instance is created on each send, since an AsyncTask can be executed only
		// once.
		new SendReportTask().execute();
	}

	/**
	 * Loads the first stored user document, then reads the "Productos" and "DatosPersonales"
	 * documents by key and picks the mobile number from the personal data.
	 */
	private void leerInformacionUsuario() {
		try {
			List<JsonDocument> docs = JsonDocumentDao.getInstance(getActivity()).getUsers();

			if(!docs.isEmpty()) {
				usuario = (UserVo) docs.get(0).getValueObject(UserVo.class);

				JsonDocumentDao.getInstance(getActivity());
				// The user id is registered on the DAO before the keyed lookups below.
				JsonDocumentDao.setUserid(usuario.getPersonaId());

				JsonDocument doc;
				doc = JsonDocumentDao.getInstance(getActivity()).getByKey("Productos");

				if (doc != null)
					customerProducts = (CustomerProducts) doc.getValueObject(CustomerProducts.class);

				doc = JsonDocumentDao.getInstance(getActivity()).getByKey("DatosPersonales");

				if(doc!= null) {
					ConsultaResponse customerResponse = (ConsultaResponse) doc.getValueObject(ConsultaResponse.class);

					// Only the first persona's phone list is examined. An empty list leaves
					// telefonoCelular unchanged.
					if (customerResponse != null && customerResponse.getPersonas().getPersona().size() > 0) {
						if (customerResponse.getPersonas().getPersona().get(0).getTelefonos().getTelefono().size() > 0) {

							boolean phoneNumberFound = false;
							for (Telefono dtoPhone : customerResponse.getPersonas().getPersona().get(0).getTelefonos().getTelefono()) {

								// Phones missing any of the three contact fields are skipped
								// entirely, which keeps the equals calls below from running on
								// null.
								if (dtoPhone.getPuntoContactoTelefono().getTipoContacto() != null &&
										dtoPhone.getPuntoContactoTelefono().getPreferido() != null &&
										dtoPhone.getPuntoContactoTelefono().getRevision() != null) {

									// The first phone of type "TELEFONO CELULAR" with preferido
									// "1" and revision "Valido" wins. phoneNumberFound blocks
									// later matches from replacing it.
									if (!phoneNumberFound && dtoPhone.getPuntoContactoTelefono().getTipoContacto().equals("TELEFONO CELULAR") &&
											dtoPhone.getPuntoContactoTelefono().getPreferido().equals("1") &&
											dtoPhone.getPuntoContactoTelefono().getRevision().equals("Valido")) {
										telefonoCelular = dtoPhone.getTelefono();
										phoneNumberFound = true;
									}
								}
							}
						}
					}
				}
			}

		} catch (Exception e) {
			String numero = getString(R.string.telefonocallcenter);

			Uri uri = Uri.parse(numero);
			Intent intent = new Intent(Intent.ACTION_CALL, uri);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
	}

	private void mostrarUbicacionActual() {
		// Enables the map's my-location layer when the helper returns true for both location
		// permissions under REQUEST_MAP_LOCATION.
		if(Utilities.isGenericPermissionGrantedFragment(getActivity(), this, REQUEST_MAP_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
			map.setMyLocationEnabled(true);
		}
	}

	/*
		* Verifica si Google Play Services está disponible antes de realizar una petición
			* @return true si existe google play services disponible
	*/
	private Boolean servicesConnected() {

		// Verificar que Google Play este disponible
		int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getActivity());

		// Si Google Play esta disponible
		return (resultCode == ConnectionResult.SUCCESS);
	}

	/* Crea el cliente de Google Api si todavía no existe */
	private void setUpLocationClientIfNeeded() {
		// Guarded so the client is built only once per fragment instance. onDestroy sets it back
		// to null.
		if (mGoogleApiClient == null) {
			mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
					.addConnectionCallbacks(this)
					.addOnConnectionFailedListener(this)
					.addApi(LocationServices.API)
					.build();
		}
	}

	/* Método para liberar los recursos */
	@Override
	public void onDestroy() {
		super.onDestroy();

		// Indica si los servicios de google están disponibles
		if (servicesAvailable) {
			// Disconnection happens only when Play Services was reported available in
			// onActivityCreated.
			if (mGoogleApiClient != null) {
				mGoogleApiClient.disconnect();
				mGoogleApiClient = null;
			}
		}
	}

	/*
		* Método llamado cuando se ha conectado exitosamente con el servicio de google
		* @param bundle contenido del intent
	 */
	@Override
	public void onConnected(@Nullable Bundle bundle) {
		// Una vez que se ha conectado se obtiene la ubicación mas reciente
		// Método para Obtener la ubicación mas reciente
		try {
			// Gives the last cached fix rather than a fresh one, so it can be null on a device
			// with no recent location.
			mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

			if (mLastLocation != null) {
				// The coordinates are stored as strings because WidgetEmailParams receives them in
				// that form.
				latitud = String.valueOf(mLastLocation.getLatitude());
				longitud = String.valueOf(mLastLocation.getLongitude());

				centrarMapa();
			}
		}
		catch (Exception e) {
		}
	}

	@Override
	public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
	}

	protected void createLocationRequest() {
		// Crear petición de localización
		LocationRequest locationRequest = new LocationRequest();
		// The request is used only to build the settings check below, and the result of that check
		// is not read.
		locationRequest.setInterval(1000);						// La localización se actualiza cada segundo (aproximadamente)
		locationRequest.setFastestInterval(5000);				// No actualiza la localización más de una vez cada 5 segundos
		locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

		// Crea una instanciad de configurar localización para revisar
		// para revisa s' esta habilitado
		LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
				.addLocationRequest(locationRequest);

		// revisa si los ajustes de localización cumplen con la petición
		LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
	}

	@Override
	public void onConnectionSuspended(int i) {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		binding = EmergencyFragmentBinding.inflate(inflater, container, false);

		// One button drives both sending and closing. enviarInformacion picks which one by the
		// visibility of layoutDatos.
		binding.btnEnviar.setOnClickListener(view -> enviarInformacion());

		return binding.getRoot();
	}

	/**
	 * While the form is visible, the phone must be exactly ten characters. For example,
	 * "5512345678" is sent, while "551234567" gets widget_error_mensaje and an empty field gets
	 * widget_error. Once a report succeeds, layoutDatos stays GONE, so the next press finishes the
	 * activity.
	 */
	void enviarInformacion() {
		if(binding.layoutDatos.getVisibility() == View.VISIBLE) {
			String telefono = binding.txtTelefono.getText().toString();

			if(telefono.isEmpty()) {
				binding.txtTelefono.setError(getString(R.string.widget_error));
			} else if(telefono.length() != 10) {
				binding.txtTelefono.setError(getString(R.string.widget_error_mensaje));
			} else {
				telefonoCelular = telefono;
				enviarDatos();
			}
		} else {
			getActivity().finish();
		}
	}

	@Override
	public void onMapReady(GoogleMap map) {
		// The map is stored before the two calls below because both of them use this.map.
		this.map = map;

		mostrarUbicacionActual();
		centrarMapa();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// Only REQUEST_FINE_LOCATION is handled here, so the inner switch always takes its first
		// branch.
		switch (requestCode) {
			case REQUEST_FINE_LOCATION: {
				// If request is cancelled, the result arrays are empty.
				int i = 0;
				for (String permission : permissions) {
					// i walks grantResults in step with permissions, and the two arrays have the
					// same order.
					if(grantResults[i++] == PackageManager.PERMISSION_DENIED) {
						// A denial for which no rationale can be shown gets a toast and stops
						// processing. A denial that can still be explained is passed over
						// silently.
						if (!shouldShowRequestPermissionRationale(permission)) {
							Toast.makeText(getActivity(), getResources().getString(R.string.mensajePermisosdenegados), Toast.LENGTH_LONG).show();
							return;
						}
					} else {
						switch (requestCode){
							case REQUEST_FINE_LOCATION:
								binding.layoutMapa.setVisibility(View.VISIBLE);
								// Calling this again re-checks the permission, connects the
								// client, and then enables the location layer if the map is
								// already ready.
								conectarGoogle();
								if(map != null)
									mostrarUbicacionActual();
							break;
							case REQUEST_MAP_LOCATION:
								binding.layoutMapa.setVisibility(View.VISIBLE);
								mostrarUbicacionActual();
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * Runs the send in three stages. onPreExecute swaps the form for a spinner, doInBackground
	 * posts the JSON request off the main thread, and onPostExecute shows either the confirmation
	 * or the form again depending on the reply.
	 */
	private class SendReportTask extends AsyncTask<Void, Void, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// The guard skips UI changes when the fragment is detached or its activity is closing.
			if (!getActivity().isFinishing() && isAdded()) {
				TransitionManager.beginDelayedTransition(binding.layoutGeneral, new Slide(3));
				binding.layoutDatos.setVisibility(View.GONE);
				binding.btnEnviar.setVisibility(View.GONE);

				TransitionManager.beginDelayedTransition(binding.layoutGeneral, new Slide(5));

				binding.layoutProgress.setVisibility(View.VISIBLE);
				progressbar.start();
			}
		}

		@Override
		protected String doInBackground(Void... arg0) {
			String result = null;

			try {

				EmailRequest email = new EmailRequest();

				email.setTemplateName(getString(R.string.templatePanico));
				email.setEmailTo("contactcenter@company.example");
				email.setEmailCC(usuario.getCorreoElectronico());
				// The subject template gets the current date as dd/MM/yyyy, for example
				// "05/03/2024".
				email.setSubject(String.format(getString(R.string.templateBeneficiariosSubject), new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime())));

				WidgetEmailParams params = new WidgetEmailParams();
				params.setLatitud(latitud);
				params.setLongitud(longitud);
				// Name parts are joined with single spaces, and a null part prints as "null".
				params.setNombre(String.format("%s %s %s", usuario.getNombre(), usuario.getApellidoPaterno(), usuario.getApellidoMaterno()));
				params.setTelefono(telefonoCelular);
				params.setEmail(usuario.getCorreoElectronico());
				params.setDireccion("");
				// The date and time go as separate fields. At 2:05 pm the time is formatted as
				// "14:05".
				params.setFechaReporte(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()));
				params.setHoraReporte(new SimpleDateFormat("HH:mm").format(Calendar.getInstance().getTime()));

				email.setParams(params);

				@SuppressWarnings("unchecked")
				final AbstractMap.SimpleEntry<String, String>[] headers = new AbstractMap.SimpleEntry[1];
				headers[0] = new AbstractMap.SimpleEntry<>("Content-Type", "text/plain");

				Gson gson = new Gson();
				String json = gson.toJson(email);

				// The endpoint is kept encoded and decoded with SCC using key 5 on
				// every send. The JSON body and the Content-Type header go with it, and the call's
				// raw response string is returned for parsing in onPostExecute.
				result = WebServiceCommunication.sendStringGetString(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4rfnq4xjsiRfnqJshtiji", 5), json, true, true, headers);

			} catch (Exception e) {

				// doInBackground runs off the main thread, so the snackbar is posted to the view.
				// It is skipped when the view is already gone.
				final View vista = getView();
				if (vista != null)
					vista.post(() -> Utilities.mostrarSnackbar(vista, R.string.serviceservererror, 0, R.string.btnAceptar, null));

				// A null result tells onPostExecute that the send failed, so the user sees this
				// error as both a snackbar and a toast.
				result = null;
			}

			return result;
		}

		/* El método para regresar después de terminar la tarea */
		@Override
		protected void onPostExecute(String result) {

			super.onPostExecute(result);

			// The same detach and finishing guard as onPreExecute, since the task can outlive the
			// fragment.
			if (isAdded() && !getActivity().isFinishing()) {

				progressbar.stop();
				binding.layoutProgress.setVisibility(View.GONE);
				TransitionManager.beginDelayedTransition(binding.layoutGeneral, new Slide(5));
				// The button comes back in every outcome. Its label and the visibility of
				// layoutDatos decide whether the next press resends or closes the screen.
				binding.btnEnviar.setVisibility(View.VISIBLE);

				/* Si no respondió un resultado */
				if (result == null) {
					binding.layoutDatos.setVisibility(View.VISIBLE);
					Toast.makeText(getActivity(), R.string.serviceservererror, Toast.LENGTH_SHORT).show();
				} else {
					try {
						// Obtener la respuesta del servicio
						Gson gson = new Gson();
						// The raw reply is parsed as a Callback. A malformed reply throws, or
						// yields a null that then throws on isSuccess, and either way the outer
						// catch handles it.
						Callback email = gson.fromJson(result, Callback.class);

						if (email.isSuccess()) {
							// Agregar transiciones
							TransitionSet set = new TransitionSet()
									.addTransition(new Scale(.7f))
									.addTransition(new Fade())
									.setInterpolator(new LinearOutSlowInInterpolator());

							TransitionManager.beginDelayedTransition(binding.layoutGeneral, set);
							binding.layoutConfirmacion.setVisibility(View.VISIBLE);
							// layoutDatos is left GONE here, so the relabeled button finishes the
							// activity on the next press.
							binding.btnEnviar.setText(R.string.btnAceptar);

						} else {
							Toast.makeText(getActivity(), R.string.serviceservererror, Toast.LENGTH_SHORT).show();
							// A rejected send brings the form back so the user can retry with the
							// same data.
							binding.layoutDatos.setVisibility(View.VISIBLE);
						}

					} catch (Exception e) {
						binding.layoutDatos.setVisibility(View.VISIBLE);
						Toast.makeText(getActivity(), R.string.serviceservererror, Toast.LENGTH_SHORT).show();
					}
				}
			}
		}
	}

}
