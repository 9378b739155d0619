/*
 * Lets the user choose one of their auto policies, shows its vehicle, and opens the matching claim
 * screen or a call to the call center. The list of policies comes from the stored "Productos"
 * document. Choosing one, from the dialog or from a "poliza" extra, goes through obtenerDireccion.
 * It uses a stored detail document if there is one; otherwise, when online, it starts
 * DetallePolizaTask. Either path ends in updateview, which sets pc. onClick then builds the extras
 * for collision or glass claims from selectedPol and pc. Assistance and theft work without a
 * selection. onStart registers a screen-state receiver, and onStop unregisters it and cancels any
 * pending lookup.
 */
package mx.dalnetix.mobile.customer.activities.autos;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.gson.Gson;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.servicios.ActivityAssistanceSelection;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.PolizaListAdapter;
import mx.dalnetix.mobile.customer.util.ScreenOffReceiver;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.mobile.customer.ws.auto.PolicyDetail;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.mobile.ws.dto.bup.products.CustomerProducts;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.ws.autos.Policy;
import mx.dalnetix.myaxa.myaxacore.ws.autos.Vehiculo;

/**
 * Actividad para seleccion de vehiculo y reporte de siniestros de auto.
 */

public class ActivityListSiniestroAuto extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

	private final String TAG = ActivityListSiniestroAuto.class.getSimpleName();
	/**
	 * Auto policies read from the stored "Productos" document; dialog row positions index straight
	 * into this array in onItemClick.
	 */
	private Poliza[] polizas;
	/**
	 * Detail of the selected policy; obtenerDireccion sets it to null and updateview fills it once
	 * a stored or online detail arrives.
	 */
	private Policy pc;
	/**
	 * At most one detail lookup runs at a time; it is cleared when it finishes, when a new one
	 * starts and in onStop.
	 */
	private AsyncTask detallePolizaTask;
	private Button seleccionVehiculoButton;
	/**
	 * Kept as a field so onItemClick can dismiss the dialog after a policy is picked.
	 */
	private AlertDialog builder = null;
	private TextView modeloTextView;
	private TextView marcaTextView;
	private Poliza selectedPol;
	private CoordinatorLayout coordinatorLayout;
	private LinearLayout marcaModeloLayout;
	private ScreenOffReceiver phoneUnlockedReceiver;

	/**
	 * Kept between the theft click and onRequestPermissionsResult so the call can still be placed
	 * after the permission prompt.
	 */
	private Uri number;
	@SuppressLint("InflateParams")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_siniestro_auto);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
		seleccionVehiculoButton = (Button) findViewById(R.id.btnSelecciona);
		marcaModeloLayout = (LinearLayout) findViewById(R.id.marca_modelo_layout);
		marcaTextView = (TextView) findViewById(R.id.marca);
		modeloTextView = (TextView) findViewById(R.id.modelo);
		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);
		phoneUnlockedReceiver = new ScreenOffReceiver();
		try {
			// A policy passed by the caller is loaded before the product list, so its lookup
			// starts even if reading "Productos" then throws.
			if (getIntent().getSerializableExtra("poliza") != null) {
				selectedPol = (Poliza)getIntent().getSerializableExtra("poliza");
				obtenerDireccion(selectedPol.getPoliza(), selectedPol.getInciso());
			}
			polizas = JsonDocumentDao.getInstance(getApplicationContext()).getByKey("Productos").getValueObject(CustomerProducts.class).getAuto();
			seleccionVehiculoButton.setOnClickListener(this);
			findViewById(R.id.llColision).setOnClickListener(this);
			findViewById(R.id.llAsistencia).setOnClickListener(this);
			findViewById(R.id.llRotura).setOnClickListener(this);
			findViewById(R.id.llRobo).setOnClickListener(this);
		}catch (Exception exc){
		}
	}

	
	@SuppressLint("InflateParams")
	@Override
	public void onClick(View v) {
		final int id = v.getId();
		if (id == R.id.llAsistencia) {
			sendEventGoogleAnalytics("Button", "Click", getString(R.string.analytics_auto_siniestro_asistencia));
			Intent intent = new Intent(this, ActivityAssistanceSelection.class);
			intent.putExtra(AppConstants.DataKeys.DATA_RAMO, "auto");
			startActivity(intent);
		} else if (id == R.id.llRobo) {
			sendEventGoogleAnalytics(R.string.analytics_reporte_robo_vechiculo_ok);
			number = Uri.parse(getString(R.string.telefonocallcenter));
			// The 5 matches the request code handled in onRequestPermissionsResult, which calls
			// the number stored above once the permission is granted.
			if (Utilities.isGenericPermissionGranted(getApplicationContext(), this, 5, 0)) {
				call(number);
			}
		} else if (id == R.id.btnSelecciona) {
			ListView modeList = new ListView(this);
			// The list sits inside the header layout rather than being added as a list header, so
			// click positions match polizas indexes.
			LinearLayout header = (LinearLayout) getLayoutInflater().inflate(R.layout.header_list, null);
			header.addView(modeList);
			builder = new AlertDialog.Builder(this).create();
			builder.setView(header);
			modeList.setAdapter(new PolizaListAdapter(this, R.layout.list_row, polizas, R.drawable.icon_policy_auto));
			modeList.setOnItemClickListener(this);
			builder.show();
		} else if (selectedPol == null) {
			Utilities.mostrarSnackbar(coordinatorLayout, R.string.firstSelect, 0, 0, null);
		} else {
		    Class<?> c = null;
			try {
                // llColision opens ActivityReportarColision and llRotura opens ActivityCristales.
                switch (id) {
                    case R.id.llColision:
                        c = ActivityReportarColision.class;
                        break;
                    case R.id.llRotura:
                        c = ActivityCristales.class;
                        break;
                }
                Bundle bundle = null;
				bundle = new Bundle();
				bundle.putString("poliza", selectedPol.getPoliza());
				if (pc.getPersonas()!=null){
					// Details are passed on only when the persons object does not serialize to an
					// empty JSON object; otherwise the user sees the no-information message.
					if (!new Gson().toJson(pc.getPersonas()).equals("{}")){
						Vehiculo vehiculo = null;
						try {
							// Only the first vehicle is used; if the list is missing or empty,
							// vehicle stays null and no screen is started.
							vehiculo = pc.getVehiculos().getVehiculos().get(0);
						} catch (Exception e) {

						}
						if (vehiculo!=null){
							bundle.putString("inciso", selectedPol.getInciso());
							// The policy type is added to the extras only when it is "F".
							if (pc.getDetallesPoliza().getTipoPoliza().equals("F")){
								bundle.putString("tipoPoliza",pc.getDetallesPoliza().getTipoPoliza());
							}
							bundle.putString("modelo", vehiculo.getDatosGenerales().getSubmarca());
							bundle.putString("marca", vehiculo.getDatosGenerales().getMarca());
							bundle.putString("placa", vehiculo.getDatosGenerales().getPlacas());
							bundle.putString("vence", Utilities.fortmatDateSys(String.valueOf(pc.getDetallesPoliza().getVigenciaHasta())));
							startActivity(new Intent(this, c).putExtras(bundle));
						}
					}else{
						Utilities.mostrarSnackbar(coordinatorLayout, R.string.NoInfoPoliza, 0, 0, null);
					}
				}else {
					Utilities.mostrarSnackbar(coordinatorLayout, R.string.NoInfoPoliza, 0, 0, null);
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Stores the detail and replaces the policy-number and inciso placeholders with the first
	 * vehicle's brand and sub-brand; if no vehicle can be read, the placeholders stay.
	 */
	private void updateview(Policy pc) {
		if (marcaModeloLayout.getVisibility()!=View.VISIBLE){
			marcaModeloLayout.setVisibility(View.VISIBLE);
		}

		this.pc = pc;
		Vehiculo vehiculo = null;
		try {
			vehiculo = pc.getVehiculos().getVehiculos().get(0);
			modeloTextView.setText(vehiculo.getDatosGenerales().getSubmarca());
			marcaTextView.setText(vehiculo.getDatosGenerales().getMarca());
		} catch (Exception e) {
		}
	}
	/**
	 * Dials right away with ACTION_CALL instead of opening the dialer; the result is always true.
	 */
	public boolean call(Uri number) {
		startActivity(new Intent(Intent.ACTION_CALL, number));
		return true;
	}
	/**
	 * Builds the cache key from number and inciso, e.g. poliza "123", inciso "2" gives
	 * "Detalles_123_2". Clearing pc first keeps a previous policy's detail from being used for the
	 * new choice. If offline with no stored detail, pc stays null.
	 */
	public void obtenerDireccion(String nPoliza, String inciso){
		String tipoDetallePol = "Detalles_"+nPoliza+"_"+inciso;
		pc = null;
		seleccionVehiculoButton.setText(R.string.CambiarVehiculo);

		if (marcaModeloLayout.getVisibility()!=View.VISIBLE){
			marcaModeloLayout.setVisibility(View.VISIBLE);
		}
		modeloTextView.setText(nPoliza);
		marcaTextView.setText(inciso);
		try {
			Policy listapolizasT = JsonDocumentDao.getInstance(this).getByKey(tipoDetallePol).getValueObject(Policy.class);
			updateview(listapolizasT);
		}catch (Exception e){
			//Sin detalle guardado: se consulta en linea.
			if (ConnectionUtil.isNetworkConnected(this)) {
				// Cancels an older lookup so its result cannot overwrite the detail for the policy
				// chosen now.
				if (detallePolizaTask!=null){
					detallePolizaTask.cancel(true);
					detallePolizaTask = null;
				}
				detallePolizaTask = new DetallePolizaTask().execute(nPoliza, inciso);
			}
		}
	}

	/**
	 * Takes the arguments as (poliza, inciso) but passes them to detallesPoliza as inciso first;
	 * any exception gives a null result.
	 */
	private class DetallePolizaTask extends AsyncTask<String, Void, Policy> {
		private final String TAG = DetallePolizaTask.class.getSimpleName();
		@Override
		protected Policy doInBackground(String... params) {
			Policy polizasAuto = null;
			try {
				PolicyDetail modRespuesta = new PolicyDetail();
				polizasAuto = modRespuesta.detallesPoliza(params[1],params[0],ActivityListSiniestroAuto.this).getPolicy();
			} catch (Exception e) {
			}
			return polizasAuto;
		}
		@Override
		protected void onPostExecute(Policy pc) {
			detallePolizaTask = null;
			// A null result shows the not-found message and clears the selection, so claim buttons
			// ask for a new choice.
			if (pc != null) {
				updateview(pc);
			} else {
				Utilities.mostrarSnackbar(coordinatorLayout, R.string.NoSeEncontroPoliza, 0, 0, null);
				selectedPol = null;
			}
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		selectedPol = polizas[pos];
		obtenerDireccion(selectedPol.getPoliza(), selectedPol.getInciso());
		builder.dismiss();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 5) {
			// For a denied permission with "don't ask again" set, a toast is shown and the loop
			// stops; a granted result places the call with the stored number.
			for (int i = 0, n = permissions.length; i < n; i++) {
				String permission = permissions[i];
				if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
					/* Usuario marco la opción No volver a preguntar */
					if (!shouldShowRequestPermissionRationale(permission)) {
						Toast.makeText(getApplicationContext(), R.string.mensajePermisosdenegados, Toast.LENGTH_LONG).show();
						return;
					}
				} else {
					if (requestCode == 5) {
						call(number);
					}
				}
			}
		}
			
	}
				
	@Override
	protected void onStart() {
		super.onStart();
		// Listens for unlock, screen-on and screen-off only while the activity is visible, paired
		// with the unregister in onStop.
		IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		this.registerReceiver(phoneUnlockedReceiver, filter);
		
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		try {
			this.unregisterReceiver(phoneUnlockedReceiver);
		}catch (Exception e){
		}
		
		// cancel(true) means onPostExecute is skipped for this task, so a stopped activity gets no
		// updates.
		if (detallePolizaTask != null) {
			detallePolizaTask.cancel(true);
			detallePolizaTask = null;
		}
		
	}

}
