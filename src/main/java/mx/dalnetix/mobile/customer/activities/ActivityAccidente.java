/*
 * Shows the accident-help screen, where each line of business (auto, health, home) passes a
 * remote-config block check and a minimum-version check, then, depending on the user's loaded
 * policy counts, opens a panel, starts a phone call or shows a toast. onCreate starts an
 * asynchronous policy load and reads the remote config. When the policies arrive, mostrarPolizas
 * hides the progress dialog and may open the panel named by the ramo extra; if the screen is
 * hidden at that moment, onResume does it instead. Every tap goes through onClick. Most call paths
 * share the number field: a method stores the number, callPhone dials it, and a later permission
 * grant dials it again.
 */
package mx.dalnetix.mobile.customer.activities;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import app.binding.ActivityAccidenteBinding;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.servicios.ActivityAssistanceSelection;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.FirebaseConfigHelper;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.VersionChecker;
import mx.dalnetix.mobile.customer.util.ScreenOffReceiver;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.mobile.customer.util.tasks.CustomerProductsListener;
import mx.dalnetix.mobile.customer.util.tasks.InfoLocalTask;
import mx.dalnetix.mobile.customer.ws.general.UpdateConfig;
import mx.dalnetix.mobile.ws.dto.bup.products.CustomerProducts;

/**
 * Pantalla central de accidente
 * 
 */
public final class ActivityAccidente extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Static instance through which the extra key getters are reached.
	 */
	public static final ExtraKeys Companion = new ExtraKeys();

	private final String TAG = ActivityAccidente.class.getSimpleName();
	/**
	 * Etiqueta para indicar el ramo que se muestra
	 */
	private static final String EXTRA_RAMO = "ramo";

	/**
	 * Etiqueta para indicar las polizas del cliente
	 */
	private static final String EXTRA_POLIZAS_CLIENTE = "polizasCust";

	/**
	 * Numero al que se llama en caso de tragedia
	 */
	private Uri number;

	/**
	 * Broadcast receiver to be registered at runtime
	 */
	private ScreenOffReceiver phoneUnlockedReceiver;

	/**
	 * Codigo identificador para verificar tipo de permiso que se concede
	 */
	private final int REQUEST_PHONE = 5;

	/**
	 * Polizas del usuario
	 */
	private CustomerProducts polizasUsuario;

	/**
	 * Ramo de a que se debe mostrar
	 */
	private String ramo;

	/**
	 * Bandera para indicar si se debe bloquear el acceso al ramo de autos
	 */
	private boolean blockVehicleLobAccess;

	/**
	 * Bandera para indicar si se debe bloquear el acceso al ramo de salud
	 */
	private boolean blockHealthLobAccess;

	/**
	 * Bandera para indicar si se debe bloquear el acceso al ramo de hogar
	 */
	private boolean blockHomeLobAccess;

	/**
	 * App version name read in onCreate and compared with each line's minimum Android version from
	 * the update config.
	 */
	private String version;

	/**
	 * Update settings parsed from remote config; they may be null, so every use first checks the
	 * object and its nested parts.
	 */
	private UpdateConfig updateConfig;

	/**
	 * View binding inflated in onCreate; every view access in this class goes through it.
	 */
	private ActivityAccidenteBinding binding;

	/**
	 * Bandera para indicar que las polizas llegaron con la pantalla oculta
	 */
	private boolean polizasPendientes;

	/**
	 * Inicializar la vista y los botones utilizados
	 * 
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityAccidenteBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		// Held final so the policy callback, which may run much later, can pass these same extras
		// on.
		final Bundle extras = getIntent().getExtras();
		phoneUnlockedReceiver = new ScreenOffReceiver();
		// The lookup is for this app's own package, so the checked exception is rethrown unwrapped
		// instead of being declared.
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			throw sneakyThrow(e);
		}

		// Until onComplete stores the result, polizasUsuario stays null, and each panel method
		// handles that on its own: auto still opens its panel, while health and home show the
		// no-policy toast.
		InfoLocalTask.Companion.getPolizas(ActivityAccidente.this, 0, new CustomerProductsListener() {
			@Override
			public void onPreExecute() {
				// The dialog stays up until mostrarPolizas hides it.
				mostrarProgressDialog(R.string.msg_welcomeinformation);
			}

			@Override
			public void onComplete(int tipoOperacion, CustomerProducts polizas) {
				// The callback can arrive after the screen is hidden; touching dialogs or views
				// then is deferred until the screen resumes, but the policies are stored now.
				polizasUsuario = polizas;
				if (isActivityVisible()) {
					mostrarPolizas(extras);
				} else {
					polizasPendientes = true;
				}
			}
		});

		// Block flags are read only once here, so a config change does not affect a screen that is
		// already open; the block messages are read later, at tap time.
		FirebaseRemoteConfig firebaseRemoteConfig = FirebaseConfigHelper.getFirebaseRemoteConfig();
		blockVehicleLobAccess = firebaseRemoteConfig.getBoolean("bloquear_acceso_ramo_autos");
		blockHealthLobAccess = firebaseRemoteConfig.getBoolean("bloquear_acceso_ramo_salud");
		blockHomeLobAccess = firebaseRemoteConfig.getBoolean("bloquear_acceso_ramo_hogar");
		Gson gson = new Gson();

		// If this text parses to null, the null checks in the three panel methods skip the version
		// gate.
		String json = firebaseRemoteConfig.getString("actualizacion_apps");
		updateConfig = gson.fromJson(json, UpdateConfig.class);
		
		// Row containers and buttons all route to onClick, which picks the action by view id.
		binding.llEmergencyAuto.setOnClickListener(this);
		binding.llEmergencyHealth.setOnClickListener(this);
		binding.llEmergencyHome.setOnClickListener(this);
		
		binding.btnEmergencyAuto.setOnClickListener(this);
		binding.btnEmergencyHealth.setOnClickListener(this);
		binding.btnRequestHealth.setOnClickListener(this);
		
		binding.btnLlamar.setOnClickListener(this);
		binding.imgClose.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Replays the panel choice that onComplete deferred; the flag is cleared first so the
		// replay runs once per arrival.
		if (polizasPendientes) {
			polizasPendientes = false;
			mostrarPolizas(getIntent().getExtras());
		}
	}

	/**
	 * Ocultar el progreso y abrir el ramo solicitado una vez cargadas las polizas
	 */
	private void mostrarPolizas(Bundle extras) {
		// Runs on every arrival, even with no extras, so the progress dialog from onPreExecute
		// closes.
		ocultarProgressDialog();

		if (extras != null) {
			// Example: ramo="auto" simulates a tap on the auto row, which reaches
			// panelAutoSelected through onClick with all its checks; "gmm" does the same for
			// health, and any other value opens nothing.
			if (extras.containsKey(EXTRA_RAMO)) {
				ramo = extras.getString(EXTRA_RAMO);
				if ("auto".equals(ramo)) {
					binding.llEmergencyAuto.performClick();
				} else if ("gmm".equals(ramo)) {
					binding.llEmergencyHealth.performClick();
				}
			} else {
				// Only a launch without a ramo extra logs this event; a launch with no extras at
				// all logs nothing.
				sendEventGoogleAnalytics("Necesitas ayuda");
			}
		}
	}

	/**
	 * Mostrar el panel de autos si el acceso esta permitido
	 * 
	 */
	public void panelAutoSelected(){
		// Checks run in a fixed order: block flag, then required update, then policy count; each
		// earlier check returns before the later ones run.
		if (blockVehicleLobAccess) {
			try {
				FirebaseRemoteConfig firebaseRemoteConfig = FirebaseConfigHelper.getFirebaseRemoteConfig();
				// The remote text holds the title and message joined by @; with no @ the split
				// yields one element, message[1] throws, and the empty catch leaves the tap with
				// no visible response.
				String[] message = firebaseRemoteConfig.getString("mensaje_bloqueo_acceso_ramo_auto").split("@");
				AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle(message[0]).setMessage(message[1])
						.setPositiveButton(R.string.aceptar, null).create();
				alertDialog.show();
			} catch (Exception e){
			}
			return;
		} else if (null != updateConfig && null != updateConfig.getAuto() && null != updateConfig.getAuto().getMinVersionAndroid() &&
				VersionChecker.Companion.validateUpdateRequired(version, updateConfig.getAuto().getMinVersionAndroid())) {
			mostrarMensajeActualizar(updateConfig.getAuto().getMessage());
			return;
		}
		
		// Unlike health and home, auto opens its panel even when policies have not loaded, and the
		// assistance button keeps whatever enabled state it had.
		if(polizasUsuario == null){
			sendEventGoogleAnalytics("Reportar accidente Auto");

			binding.panelServices.setVisibility(View.GONE);
			binding.panelAuto.setVisibility(View.VISIBLE);
			
			return;
		}
		
		// With policies loaded, the panel opens only for a positive auto policy count, and remote
		// config decides whether the assistance button can be tapped.
		if(polizasUsuario.getNumeroPolizasAuto() > 0){
			sendEventGoogleAnalytics("Reportar accidente Auto");

			binding.panelServices.setVisibility(View.GONE);
			binding.panelAuto.setVisibility(View.VISIBLE);

			FirebaseRemoteConfig firebaseRemoteConfig = FirebaseConfigHelper.getFirebaseRemoteConfig();
			binding.btnEmergencyAuto.setEnabled(firebaseRemoteConfig.getBoolean("mostrar_boton_asistencia_autos"));
		} else {
			Toast.makeText(this, R.string.sinpoliza, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Llamar para solicitar asistencia
	 */
	public void requestService(){
		// Stores the number before callPhone, so a later permission grant dials this same number.
		number = Uri.parse(getString(R.string.uriRequestAssistance));
		callPhone();
	}
	
	/**
	 * Mostrar el panel de salud si el acceso esta permitido
	 */
	public void emergencyHealthSelected(){
		// Same block, update and policy order as panelAutoSelected, using the salud keys and the
		// Gmm entry of the update config.
		if (blockHealthLobAccess) {
			try {
				FirebaseRemoteConfig firebaseRemoteConfig = FirebaseConfigHelper.getFirebaseRemoteConfig();
				String[] message = firebaseRemoteConfig.getString("mensaje_bloqueo_acceso_ramo_salud").split("@");
				AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle(message[0]).setMessage(message[1])
						.setPositiveButton(R.string.aceptar, null).create();
				alertDialog.show();
			} catch (Exception e) {
			}
			return;
		} else if (null != updateConfig && null != updateConfig.getGmm() && null != updateConfig.getGmm().getMinVersionAndroid() &&
				VersionChecker.Companion.validateUpdateRequired(version, updateConfig.getGmm().getMinVersionAndroid())) {
			mostrarMensajeActualizar(updateConfig.getGmm().getMessage());
			return;
		}

		// Here a null policy list counts as no coverage and shows the toast.
		if(polizasUsuario == null){
			Toast.makeText(this, R.string.sinpoliza, Toast.LENGTH_LONG).show();
			return;
		}
		
		if(polizasUsuario.getNumeroPolizasGmm() > 0){
			sendEventGoogleAnalytics("Button", "Click", getString(R.string.ayudaGM));
			
			// Hides the auto and services panels so only the health panel shows, whichever one was
			// open before.
			binding.panelAuto.setVisibility(View.GONE);
			binding.panelServices.setVisibility(View.GONE);
			binding.panelHealth.setVisibility(View.VISIBLE);
			
			FirebaseRemoteConfig firebaseRemoteConfig = FirebaseConfigHelper.getFirebaseRemoteConfig();
			binding.btnRequestHealth.setEnabled(firebaseRemoteConfig.getBoolean("mostrar_boton_asistencia_salud"));
			
		} else {
			Toast.makeText(this, R.string.sinpoliza, Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Llamar a asistencia de salud
	 */
	public void emergencyHealthCallSelected() {
		// Dials through Utilities.call instead of callPhone, but still updates number, so a later
		// callPhone, such as one after a permission grant, targets this health number.
		number = Uri.parse(getString(R.string.uriTelefonoAsistenciaSalud));
		Utilities.call(this, R.string.uriTelefonoAsistenciaSalud);
	}

	/**
	 * Comunicar emergencia hogar
	 */
	public void emergencyHomeSelected(){
		// Same gate order as the other two lines, using the hogar keys and update entry.
		if (blockHomeLobAccess) {
			try {
				FirebaseRemoteConfig firebaseRemoteConfig = FirebaseConfigHelper.getFirebaseRemoteConfig();
				String[] message = firebaseRemoteConfig.getString("mensaje_bloqueo_acceso_ramo_hogar").split("@");
				AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle(message[0]).setMessage(message[1])
						.setPositiveButton(R.string.aceptar, null).create();
				alertDialog.show();
			} catch (Exception e) {
			}
			return;
		} else if (null != updateConfig && null != updateConfig.getHogar() && null != updateConfig.getHogar().getMinVersionAndroid() &&
				VersionChecker.Companion.validateUpdateRequired(version, updateConfig.getHogar().getMinVersionAndroid())) {
			mostrarMensajeActualizar(updateConfig.getHogar().getMessage());
			return;
		}

		if(polizasUsuario == null){
			Toast.makeText(this, R.string.sinpoliza, Toast.LENGTH_LONG).show();
			return;
		}
		
		if(polizasUsuario.getNumeroPolizasHogar() > 0){
			// Home has no panel: a covered user calls straight away and the screen closes
			// once the call permission is already granted.
			callToAxa();
			// Without the permission, the screen stays open so that onRequestPermissionsResult can
			// still place the call if the user grants it.
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
					== PackageManager.PERMISSION_GRANTED) {
				finish();
			}
		} else {
			Toast.makeText(this, R.string.sinpoliza, Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Llamar para comunicar la emergencia
	 */
	private void callToAxa(){
		// Also used by btnLlamar, so the home flow and that button dial the same resource number.
		number = Uri.parse(getString(R.string.uriReportCarSinister911));
		callPhone();
	}
	
	/**
	 * Validar si se tienen permisos para realizar llamada
	 */
	public void callPhone(){
		// Dials only when the helper reports CALL_PHONE as granted; REQUEST_PHONE tags any request
		// it makes, so onRequestPermissionsResult can recognize the reply. ACTION_CALL dials at
		// once without showing the dialer.
		if (Utilities.isGenericPermissionGrantedActivity(this, Manifest.permission.CALL_PHONE,
				REQUEST_PHONE)) {
			//Lanzar llamada
			Intent intent = new Intent(Intent.ACTION_CALL, number);
			startActivity(intent);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		// The receiver gets unlock, screen-on and screen-off broadcasts only between onStart and
		// onStop.
		IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		registerReceiver(phoneUnlockedReceiver, filter);
	}

	@Override
	protected void onStop() {
		super.onStop();
		try{
			// Unregistering a receiver that is not registered throws IllegalArgumentException, so
			// any failure here is ignored.
			unregisterReceiver(phoneUnlockedReceiver);
		} catch (Exception ignored){}
	}

	/**
	 * Manejar las respuestas a los eventos de los botones
	 */
	@Override
	public void onClick(View v) {
		// Row taps run the gated panel methods, while panel buttons act directly without repeating
		// the block or version checks; taps on any other view do nothing.
		switch (v.getId()) {
			case R.id.llEmergencyAuto :
				panelAutoSelected();
				break;
			case R.id.llEmergencyHealth :
				emergencyHealthSelected();
				break;
			case R.id.llEmergencyHome :
				emergencyHomeSelected();
				break;
			case R.id.btnEmergencyAuto :
				requestService();
				break;
			case R.id.btnEmergencyHealth :
				emergencyHealthCallSelected();
				break;
			case R.id.btnRequestHealth :
				requestHealthService();
				break;
			case R.id.btnLlamar :
				callToAxa();
				break;
			case R.id.imgClose:
				finish();
				break;
		}
	}

	private void mostrarMensajeActualizar(String mensaje){
        // Non-cancelable dialog: the user must pick either the positive button, which opens a
        // fixed address with ACTION_VIEW, or the negative one, which only dismisses it.
        AlertDialog alertDialog = new AlertDialog
                .Builder(this, R.style.DialogUpdateAppAppCompatTheme)
                .setTitle(R.string.titulo_mensaje_actualizar).setMessage(mensaje).setCancelable(false)
                .setPositiveButton(R.string.texto_positivo_mensaje_actualizar, (dialog, which) -> startActivity(new Intent(android.content.Intent.ACTION_VIEW).setData(Uri.parse(SCC.decrypt("rfwpjy?44ijyfnqxDniBr}3f}f3rtgnqj3hzxytrjw",5))))).setNegativeButton(R.string.texto_negativo_mensaje_actualizar, null).create();
        alertDialog.show();
    }

	/**
	 * Obtener respuesta sobre solicitud de permiso
	 * 
	 * @param requestCode Codigo de solicitud
	 * @param permissions Permisos
	 * @param grantResults Se aceptaron o negaron los permisos
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions,
				grantResults);
		
		// Replies tagged with any other request code are ignored here.
		if(requestCode == REQUEST_PHONE){
			// Walks each permission in the reply; a grant calls callPhone, which checks again and
			// dials the number last stored in the number field.
			for (int i = 0, len = permissions.length; i < len; i++) {
	            String permission = permissions[i];

	            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
	                boolean showRationale = shouldShowRequestPermissionRationale(permission);
	                // A denial with no rationale to show gets a toast; a denial that still allows
	                // a rationale passes silently.
	                if (!showRationale) {
	                	Toast.makeText(getApplicationContext(), R.string.mensajePermisosdenegados, Toast.LENGTH_LONG)
	    				.show();
	                }
	            } else {
	            	//Lanzar llamada
	            	callPhone();
	            }
	        }
		}
	}
	
	/**
	 * Abrir la seleccion de asistencia de salud
	 */
	public void requestHealthService(){
		// Passes a title resource id and ramo "gmm", the same code mostrarPolizas recognizes for
		// health.
		Intent intentAssistanceSelection = new Intent(this, ActivityAssistanceSelection.class);
		intentAssistanceSelection.putExtra(AppConstants.DataKeys.DATA_TITLE, R.string.lblAssistanceSelectionTitle);
		intentAssistanceSelection.putExtra(AppConstants.DataKeys.DATA_RAMO, "gmm");
		startActivity(intentAssistanceSelection);
	}

	/**
	 * Relanza una excepcion verificada sin envolverla
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, so a checked exception passes
		// through without a throws clause; the method never returns normally.
		throw (T) thrown;
	}

	/**
	 * Exposes the two private extra key names through getters; the private constructor leaves
	 * Companion as the only instance.
	 */
	public final static class ExtraKeys {

		private ExtraKeys() {
		}

		public final String getEXTRA_RAMO() {
			return EXTRA_RAMO;
		}

		public final String getEXTRA_POLIZAS_CLIENTE() {
			return EXTRA_POLIZAS_CLIENTE;
		}
	}

}
