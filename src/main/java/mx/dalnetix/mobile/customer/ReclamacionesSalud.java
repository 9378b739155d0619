/*
 * Shows one health claim passed in through the launching intent: its number, its registration date
 * and a list of its claim folios. Tapping a folio opens ActivityDetalleFolio with the claim, the
 * folio number and the policy, inciso and insured values copied from the incoming extras. onCreate
 * reads the extras into fields that the folio click listener reuses later, and it finishes the
 * screen at once when there are no extras at all. A ScreenOffReceiver is registered in onStart and
 * unregistered in onStop, so it listens only while the activity is visible.
 */
package mx.dalnetix.mobile.customer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import mx.dalnetix.mobile.customer.activities.gmm.ActivityDetalleFolio;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityInformacionReclamo;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.ScreenOffReceiver;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.ReclamacionGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.SiniestroGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.SolicitudSiniestroGmm;

public class ReclamacionesSalud extends BaseActivity {

	/**
	 * Key for the Parcelable SolicitudSiniestroGmm extra; prefixing the simple class name gives
	 * "ReclamacionesSalud.EXTRA_SINIESTRO_RECLAMACION".
	 */
	final static public String EXTRA_SINIESTRO_RECLAMACION = ReclamacionesSalud.class.getSimpleName() + ".EXTRA_SINIESTRO_RECLAMACION";

	private ScreenOffReceiver phoneUnlockedReceiver;
	/**
	 * Set in onCreate from the extras; siniestroGmm is derived from it, and the click listener
	 * reads both again later.
	 */
	private SolicitudSiniestroGmm solicitudSiniestroGmm;
	private SiniestroGmm siniestroGmm;
	private FoliosAdapter foliosAdapter;
	/**
	 * These three values come from the incoming extras and default to empty strings; they are
	 * forwarded unchanged to the folio detail screen.
	 */
	private String poliza;
	private String inciso;
	private String nombreAsegurado;
	private final int CALL_PHONE = 5;


	/**
	 * Stored in each row's tag so that a recycled row reuses its views instead of calling
	 * findViewById again.
	 */
	private class FolioViewHolder {
		TextView reclamacionNum;
		ImageView notificationIcon;
	}

	/**
	 * Renders each ReclamacionGmm as "folio label: number - date" and shows a notification icon
	 * when the folio's status asks for additional information.
	 */
	private class FoliosAdapter extends ArrayAdapter<ReclamacionGmm> {
		/**
		 * The incoming status is upper-cased before it is compared, so "Informacion adicional"
		 * matches the second value, while the first matches only when it is written with
		 * underscores.
		 */
		private String statusToShowNotification1 = "RESPUESTA_FALTA_INFORMACION_ADICIONAL";
		private String statusToShowNotification2 = "INFORMACION ADICIONAL";
		private Context context;

		FoliosAdapter(Context context, int textViewResourceId, List<ReclamacionGmm> objects) {
			super(context, textViewResourceId, objects);
			this.context = context;
		}

		/**
		 * A null status yields false; otherwise either constant matches, ignoring case.
		 */
		private boolean verifyStatusToShowNotification(String statusToVerify) {
			return statusToVerify != null && (statusToVerify.toUpperCase().equals(statusToShowNotification1) || statusToVerify.toUpperCase().equals(statusToShowNotification2));
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			FolioViewHolder holder;
			ReclamacionGmm item = getItem(position);
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// A row is inflated only when no recycled view is offered; otherwise the holder stored
			// in the recycled row's tag is reused.
			if (convertView == null) {
				row = inflater.inflate(R.layout.list_row_reclamaciones, null);
				holder = new FolioViewHolder();
				holder.reclamacionNum = row.findViewById(R.id.rowReclamacionNum);
				holder.notificationIcon = row.findViewById(R.id.notification);
				row.setTag(holder);
			} else {
				holder = (FolioViewHolder) row.getTag();
			}
			// The registration time is treated as epoch milliseconds and formatted as the full
			// month name, the day and the four-digit year in the Mexico locale.
			DateFormat fechaFormateada = new SimpleDateFormat("MMMM d, yyyy", AppConstants.LOCALE_MEXICO);
			holder.reclamacionNum.setText(String.format("%1$s: %2$s - %3$s", ReclamacionesSalud.this.getString(R.string.lblFolio), item.getNumRecla(), Utilities.capitalize(fechaFormateada.format(new Date(item.getFechaRegistroRecla())))));
			// Either status field matching is enough to show the icon; GONE rather than INVISIBLE
			// lets the row drop the icon's space.
			boolean showNotification = verifyStatusToShowNotification(item.getEstatusGmmEnum()) || verifyStatusToShowNotification(item.getEstatusRecla());
			holder.notificationIcon.setVisibility(showNotification ? View.VISIBLE : View.GONE);
			return row;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.reclamaciones_salud);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		final ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ab.setDisplayHomeAsUpEnabled(true);
		}

		phoneUnlockedReceiver = new ScreenOffReceiver();

		// Without extras the screen finishes and returns, so the code below never runs with unset
		// fields.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if (extras.containsKey(EXTRA_SINIESTRO_RECLAMACION)) {
				solicitudSiniestroGmm = extras.getParcelable(EXTRA_SINIESTRO_RECLAMACION);
				if (null != solicitudSiniestroGmm) {
					siniestroGmm = solicitudSiniestroGmm.getSiniestroGmm();
				}
			}

			poliza = extras.getString(AppConstants.DataKeys.DATA_POLIZA, "");
			inciso = extras.getString(AppConstants.DataKeys.DATA_INCISO, "");
			nombreAsegurado = extras.getString(AppConstants.DataKeys.DATA_ASEGURADO, "");
		} else {
			finish();
			return;
		}

		((TextView) findViewById(R.id.gmmsiniestronum)).setText(String.format(getString(R.string.gmmsiniestronum), (siniestroGmm.getNumeroSiniestro() != null && siniestroGmm.getNumeroSiniestro() > 0) ? String.valueOf(siniestroGmm.getNumeroSiniestro()) : getString(R.string.datosfaltantesagente)));
		DateFormat fechaFormateada = new SimpleDateFormat("MMMM d, yyyy", AppConstants.LOCALE_MEXICO);
		((TextView) findViewById(R.id.gmmFechasiniestro)).setText(String.format(getString(R.string.gmmFechasiniestro), fechaFormateada.format(new Date(siniestroGmm.getFechaRegistro()))));
		List<ReclamacionGmm> reclamaciones = solicitudSiniestroGmm.getReclamaciones();

		// A null list shows the missing-data text. An empty list shows the same text in the count
		// label but still attaches an adapter with no rows.
		if (null != reclamaciones) {
			((TextView) findViewById(R.id.gmmsReclamaciones)).setText(String.format(getString(R.string.lblFolios), (reclamaciones.isEmpty()) ? getString(R.string.datosfaltantesagente) : String.valueOf(reclamaciones.size())));

			ListView list = (ListView) findViewById(R.id.listrec);
			foliosAdapter = new FoliosAdapter(ReclamacionesSalud.this, R.layout.list_row_reclamaciones, reclamaciones);
			list.setAdapter(foliosAdapter);
			list.setOnItemClickListener(new ListView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Builds the detail intent from the tapped folio plus the fields saved in
					// onCreate.
					ReclamacionGmm reclamacion = foliosAdapter.getItem(position);
					Intent intent = new Intent(ReclamacionesSalud.this, ActivityDetalleFolio.class);
					intent.putExtra(ActivityInformacionReclamo.EXTRA_SINIESTRO, siniestroGmm);
					intent.putExtra(ActivityDetalleFolio.Companion.getEXTRA_NUMERO_RECLAMACION(), reclamacion.getNumRecla().toString());
					intent.putExtra(AppConstants.DataKeys.DATA_ASEGURADO, nombreAsegurado);
					// DATA_GMM_ASEGURADO is read again from the launching intent rather than from
					// a field.
					intent.putExtra(AppConstants.DataKeys.DATA_GMM_ASEGURADO, getIntent().getExtras().getSerializable(AppConstants.DataKeys.DATA_GMM_ASEGURADO));
					intent.putExtra(AppConstants.DataKeys.DATA_POLIZA, poliza);
					intent.putExtra(AppConstants.DataKeys.DATA_INCISO, inciso);
					startActivity(intent);
				}
			});

			// Size the list so that every row is shown without scrolling
			int listSize = foliosAdapter.getCount();
			// An empty list is skipped because there is no row 0 to measure. Row 0's height is
			// used for every row, e.g. 4 rows of 120px with 2px dividers give 4*120 + 2*3 = 486px.
			if (listSize > 0) {
				ViewGroup.LayoutParams params = list.getLayoutParams();
				View item = foliosAdapter.getView(0, null, list);
				// measure(0, 0) passes UNSPECIFIED specs, so the row reports its natural height.
				item.measure(0, 0);
				int height = item.getMeasuredHeight();
				params.height = (height * listSize) + (list.getDividerHeight() * (listSize - 1));
				list.setLayoutParams(params);
			}
		} else {
			((TextView) findViewById(R.id.gmmsReclamaciones)).setText(String.format(getString(R.string.lblFolios), getString(R.string.datosfaltantesagente)));
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home/up finishes the activity, and the item is still passed on to the superclass.
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The receiver hears unlock, screen-on and screen-off broadcasts while the activity is
		// started.
		IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		registerReceiver(phoneUnlockedReceiver, filter);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// unregisterReceiver throws if the receiver is not registered; every exception here is
		// swallowed so onStop always completes.
		try {
			unregisterReceiver(phoneUnlockedReceiver);
		}
		catch (Exception e) {
		}
	}
}
