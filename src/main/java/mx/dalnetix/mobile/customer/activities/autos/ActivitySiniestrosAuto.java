/*
 * Shows the details of one vehicle claim: onCreate takes a Siniestro from the intent extras and
 * refreshview fills the screen from it, choosing a theft, collision or glass layout by the claim
 * type. A swipe or the refresh menu item runs SiniestroLoadTask, which fetches the claim again by
 * its number through SiniestrosAutoWs on a background thread and sends the result back to
 * refreshview. The siniestro and asyncTask fields are shared by these paths, and asyncTask holds
 * at most one load at a time. onStart registers a screen-state receiver; onStop cancels any
 * pending load and unregisters that receiver.
 */
package mx.dalnetix.mobile.customer.activities.autos;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.ScreenOffReceiver;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.mobile.customer.ws.auto.SiniestrosAutoWs;
import mx.dalnetix.mobile.customer.ws.auto.SinisterDetailVehicleTask;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Contacto;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Cristal;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Direccion;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.EtapaReparacion;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Siniestro;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Telefono;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Valuacion;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.VehiculoIncidente;

/**
 * Actividad que muestra detalle de un siniestro
 * 
 */
public class ActivitySiniestrosAuto extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener
{

	/**
	 * Set in onCreate; the background task passes it to the web service call.
	 */
	Context activityContext;
	/**
	 * URI that call() dials when a permission result for request code 5 comes back granted.
	 */
	Uri callUri;
	/**
	 * The one running load, or null; it is cleared when a load finishes, is replaced, or the
	 * activity stops.
	 */
	private AsyncTask asyncTask;
	private SwipeRefreshLayout swipeRefreshLayout;
	/**
	 * Current claim; its number is used for every refresh. It comes from the intent extra and is
	 * replaced only by a non-null loaded result.
	 */
	private Siniestro siniestro;
	private TextView noSiniestroView;
	private TextView fechaSiniestroView;
	private TextView tipoSiniestroView;
	private TextView descVehiculoView;
	private TextView polizaSiniestroView;
	private TextView incisoSiniestroView;
	private TextView fechaReporteSiniestroView;
	private TextView pagoDeducibleView;
	private TextView porcentajeDeducibleView;
	private TextView estadoSiniestroView;
	/**
	 * Listens for user-present, screen-on and screen-off broadcasts between onStart and onStop.
	 */
	private ScreenOffReceiver phoneUnlockedReceiver;

	/**
	 * Permite realizar refresh del detalle del siniestro
	 */
	private class SiniestroLoadTask extends AsyncTask<String, Void, Siniestro> 
	{

		/**
		 * Showing the spinner here also covers refreshes started from the menu, not only swipes.
		 */
		@Override
		protected void onPreExecute() {
			swipeRefreshLayout.setRefreshing(true);
		}

		@Override
		protected Siniestro doInBackground(String... params) 
		{
			// Any exception from the web service is swallowed and becomes a null result, which
			// refreshview reports as a toast.
			try 
			{
				// With no claim number the task returns null without calling the service.
				if (params != null && params.length > 0)
				{
					SiniestrosAutoWs siniestrosWs = new SiniestrosAutoWs();
					return siniestrosWs.get(params[0], activityContext).getSiniestro();
				}
			} 
			catch (Exception e) {}
			return null;
		}

		/**
		 * Runs instead of onPostExecute after cancel, so only the spinner is stopped; the caller
		 * has already cleared asyncTask.
		 */
		@Override
		protected void onCancelled(Siniestro result) {
			swipeRefreshLayout.setRefreshing(false);
		}

		@Override
		protected void onPostExecute(Siniestro result) 
		{
			// A null result keeps the stored claim, so a later refresh can still read its number.
			if (result != null) siniestro = result;
			// Passing the raw result means a failed load shows the no-information toast while the
			// views keep their earlier values.
			refreshview(result);
			// Clearing the field lets the next retrieveSinisterDetail start without cancelling
			// anything.
			asyncTask = null;
			swipeRefreshLayout.setRefreshing(false);
		}
	}
	
	/**
	 * Obtiene el detalle del siniestro
	 */
	private void retrieveSinisterDetail()
	{
		// Cancelling the earlier load first means only the newest result reaches the views;
		// cancel(true) also interrupts its thread.
		if (asyncTask != null){
			asyncTask.cancel(true);
			asyncTask = null;
		}
		// Needs siniestro to be non-null, which onCreate sets from the intent extra.
		asyncTask = new SiniestroLoadTask().execute(siniestro.getNumeroSiniestro());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_siniestros_auto);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null){
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
		activityContext = this;
		phoneUnlockedReceiver = new ScreenOffReceiver();
		swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
		swipeRefreshLayout.setOnRefreshListener(this);
		// Pull distance in pixels before a swipe triggers onRefresh.
		swipeRefreshLayout.setDistanceToTriggerSync(100);
		swipeRefreshLayout.setColorSchemeResources(
				R.color.colorauto, 
				R.color.colorsalud,
				R.color.colorvida,
				R.color.colorhogar);
		// Opens a link in a viewing app; refreshview hides this button for repair solutions and
		// for glass claims.
		findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // The address is whatever SCC.decrypt returns for this literal and 5.
                i.setData(Uri.parse(SCC.decrypt(
                        "myyux?44r~f}f3htr3r}4|jg4xjlzwt2ij2fzyt4htrt2zxfw2rn2xjlzwt2rt{nq",5)));
                startActivity(i);
            }
        });
		
		noSiniestroView = (TextView)findViewById(R.id.tvNoSiniestro);
		fechaSiniestroView = (TextView)findViewById(R.id.tvFechaSiniestro);
		tipoSiniestroView =  (TextView)findViewById(R.id.tvTipoSiniestro);
		descVehiculoView=(TextView)findViewById(R.id.tvDescVehiculoSini);
		polizaSiniestroView=(TextView)findViewById(R.id.tvPolizaSiniestro);
		incisoSiniestroView=(TextView)findViewById(R.id.tvIncicsoSiniestro);
		fechaReporteSiniestroView=(TextView)findViewById(R.id.tvFechaReporeSiniestro);
		pagoDeducibleView=(TextView)findViewById(R.id.tvPagoDeducible);
		porcentajeDeducibleView=(TextView)findViewById(R.id.tvPorcentaje);
		estadoSiniestroView=(TextView)findViewById(R.id.tvStatusSiniestro);

		// Without the parcelable extra there is nothing to show, so the activity closes; otherwise
		// the passed claim is drawn at once with no network load.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null && bundle.containsKey(SinisterDetailVehicleTask.EXTRA_DETALLE_SINIESTRO))
		{
			siniestro = bundle.getParcelable(SinisterDetailVehicleTask.EXTRA_DETALLE_SINIESTRO);
			refreshview(siniestro);
		}
		else{
			finish();
		}

	}

	/**
	 * Actualiza los cambios de color al estado del siniestro
	 * @param pintura Determina si el etapa de pintura fue completada
	 * @param mecanica Determina si la etapa de mecánica fue completada
	 * @param hojalatería Determina si la etapa de hojalatería fue completada
	 */
	public void CambiarColor(Boolean pintura, Boolean mecanica, Boolean hojalatería) {
		
		// Only turns stages green and shows their icons; a false flag leaves that stage as it was,
		// and a null argument throws on unboxing.
		if (pintura) {
			((TextView) this.findViewById(R.id.tvPintura)).setTextColor(getResources().getColor(R.color.estatusverde));
			
			findViewById(R.id.ivPintura).setVisibility(View.VISIBLE);
			
		}

		if (mecanica) {
			((TextView) this.findViewById(R.id.tvMecanica)).setTextColor(getResources().getColor(R.color.estatusverde));

			findViewById(R.id.ivMecanica).setVisibility(View.VISIBLE);
			
		}

		if (hojalatería) {
			((TextView) this.findViewById(R.id.tvHolatareria)).setTextColor(getResources().getColor(R.color.estatusverde));			

			findViewById(R.id.ivHolatareria).setVisibility(View.VISIBLE);
			
		}
	    

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu;
		// this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_sinister_detail_vehicle, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle presses on the action bar items
		switch (item.getItemId()) {
		// The up arrow behaves like back by finishing this activity.
		case android.R.id.home:
			finish();
			return true;
		case R.id.menu_refresh:
			retrieveSinisterDetail();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onRefresh() {
		retrieveSinisterDetail();
	}

	public boolean call(Uri uri) 
	{
		Intent intent = new Intent(Intent.ACTION_CALL, uri);
		startActivity(intent);
		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) 
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		
		// Only results for request code 5 are handled.
		if (requestCode == 5)
		{
	        for (int i = 0, len = permissions.length; i < len; i++) 
	        {
	            String permission = permissions[i];
	            
	            // A denial with no rationale to show (the user chose not to be asked again) shows
	            // a toast and stops checking the rest; a denial that still allows a rationale is
	            // passed over silently.
	            if (grantResults[i] == PackageManager.PERMISSION_DENIED) 
	            {               
	                boolean showRationale = shouldShowRequestPermissionRationale(permission);
	                if (! showRationale)
	                {
	                    Toast.makeText(getApplicationContext(),R.string.mensajePermisosdenegados, Toast.LENGTH_LONG).show();
	                    return;
	                }    
	            } 
	            else if (requestCode == 5) 
	            {
	                // Each granted permission in the result places a call to callUri.
	                call(callUri);
	            } 
	        }
		}
	}

	@Override
	protected void onStart() 
	{
		super.onStart();
		// Registered here and unregistered in onStop, so the receiver is active only while the
		// activity is visible.
		IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		registerReceiver(phoneUnlockedReceiver, filter);

	}

	@Override
	protected void onStop() 
	{
		super.onStop();
		
		// Cancelling keeps a late result from updating a hidden screen; on return the user must
		// refresh again.
		if (asyncTask != null){
			asyncTask.cancel(true);
			asyncTask = null;
		}
		
		// unregisterReceiver throws if the receiver is not registered; that exception is ignored.
		try{
			unregisterReceiver(phoneUnlockedReceiver);
		}
		catch(Exception ex){}
		
	}
	
	/**
	 * Fills every view from the given claim, using only its first vehicle. Any exception raised
	 * inside, such as an empty vehicle list, a null field or a date parse error, is caught at the
	 * end and shown as the info-not-available toast, which can leave the views partly updated.
	 */
	public void refreshview(Siniestro siniestro){
		try{
		Direccion dir;

		if(siniestro != null){

			// An empty vehicle list throws here and goes straight to the outer catch.
			VehiculoIncidente ve = siniestro.getVehiculoIncidentes().get(0);

			noSiniestroView.setText(String.format(getString(R.string.textoSiniestro), siniestro.getNumeroSiniestro()));
			fechaSiniestroView.setText(Utilities.formatDate(siniestro.getFechaSiniestro()));
			tipoSiniestroView.setText(siniestro.getCausaSiniestro());
			descVehiculoView.setText(ve.getVehiculo().getDescripcion());
			polizaSiniestroView.setText(String.format(getString(R.string.textoPoliza), siniestro.getPoliza().getNumeroPoliza()));
			incisoSiniestroView.setText(String.format(getString(R.string.textoInciso), siniestro.getPoliza().getInciso()));
			fechaReporteSiniestroView.setText(Utilities.formatDate(siniestro.getFechaReporte()));
			pagoDeducibleView.setText(String.format(getString(R.string.textoPagoDeducible), ve.getCobrarDeducible()));
			// The service gives a whole-number percent as text; dividing by 100 and formatting
			// with a percent pattern (which multiplies back by 100, at most two decimals) turns
			// "12.5" into 0.125 and then "12.5%".
			try {
				double numerador = Double.parseDouble(ve.getPorcentajeDeducible());
				double denominador = 100;
				double rate =(numerador / denominador);

				NumberFormat format = new DecimalFormat("##.##%");
				porcentajeDeducibleView.setText(format.format(rate));

			}catch (NullPointerException | NumberFormatException ex){
				// A null or non-numeric percentage hides only this view instead of failing the
				// whole refresh.
				porcentajeDeducibleView.setVisibility(View.GONE);
			}


			// The type string picks the section: "Robo", "Colisión" or "Cristales"; any other
			// value falls through to the toast at the end.
			String tipoSiniestro = siniestro.getTipoSiniestro();
			if ("Robo".equals(tipoSiniestro)) {

				String estado = ve.getEstatusRobo();
				((TextView) this.findViewById(R.id.tvStatusSiniestro)).setText(estado);
				// The elapsed-days row is shown only for theft claims.
				findViewById(R.id.llDiasTranscurridos).setVisibility(View.VISIBLE);

				// For a vehicle not yet found, days run from the displayed report date to today,
				// with today formatted as "MMMM d, yyyy" in the default locale.
				if ("No Localizado".equals(estado)) {
					findViewById(R.id.ivstatus).setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_status_04));
					((TextView) this.findViewById(R.id.tvStatusSiniestro)).setTextColor(getResources().getColor(R.color.estatusrojo));
					((TextView) this.findViewById(R.id.tvDiastrans)).setText(
							String.valueOf(Utilities.minusDates(fechaReporteSiniestroView.getText().toString(), new SimpleDateFormat("MMMM d, yyyy").format(Calendar.getInstance().getTime()))));

				} else if ("Localizado".equals(estado)) {

					// For a found vehicle, the location date is parsed as dd/MM/yyyy, reformatted
					// with the month name, and counted against the displayed report date; a parse
					// failure goes to the outer catch.
					findViewById(R.id.ivstatus).setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_status_01));
					((TextView) this.findViewById(R.id.tvStatusSiniestro)).setTextColor(getResources().getColor(R.color.estatusverde));
					((TextView) this.findViewById(R.id.tvDiastrans)).setTextColor(getResources().getColor(R.color.estatusverde));
					((TextView) this.findViewById(R.id.tvDiastrans)).setText
							(String.valueOf(Utilities.minusDates
									(new SimpleDateFormat("MMMM d, yyyy").format
									(new SimpleDateFormat("dd/MM/yyyy").parse(ve.getFechaLocalizacion())),
									fechaReporteSiniestroView.getText().toString())));

				}

			} else if ("Colisión".equals(tipoSiniestro)) {

				// The raw status is shown first, then replaced by the finished or open text; the
				// comparison ignores case by uppercasing.
				TextView tvStatus = ((TextView) this.findViewById(R.id.tvStatusSiniestro));
				tvStatus.setText(siniestro.getEstatus());

				if(siniestro.getEstatus().toUpperCase().equals("TERMINADO")){

					tvStatus.setTextColor(getResources().getColor(R.color.estatusrojo));
					findViewById(R.id.ivstatus).setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_status_04));
					tvStatus.setText(R.string.textoSiniestroTerminado);

				}else{
					tvStatus.setTextColor(getResources().getColor(R.color.estatusverde));
					findViewById(R.id.ivstatus).setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_status_01));
					tvStatus.setText(R.string.textoSiniestroAbierto);
				}

				// The two flags record whether a solution type or a valuation date was shown; the
				// evaluation block is visible if either one was.
				TextView tvTipoImdem =(TextView)findViewById(R.id.tvTipoImdem);
				TextView tvFechaValuacion=(TextView)findViewById(R.id.tvFechaValuacion);
				boolean bTipoSolucion = false;
				boolean bValuado = false;;

				String sTipoImdem = ve.getTipoImdemnizacion();
				if(TextUtils.isEmpty(sTipoImdem))
					tvTipoImdem.setVisibility(View.GONE);
				else{
					bTipoSolucion = true;
					// Only the repair solution shows the repair and promise rows and hides
					// button1.
					if(sTipoImdem.equals(getString(R.string.Siniestroreparacion))){

						tvTipoImdem.setText(String.format(getString(R.string.solucion), sTipoImdem));

						findViewById(R.id.llReparacion).setVisibility(View.VISIBLE);
						findViewById(R.id.llPromesa).setVisibility(View.VISIBLE);
						findViewById(R.id.button1).setVisibility(View.GONE);

						Valuacion valuacion = ve.getValuacion();

						// A missing promise date shows the not-available text.
						if(valuacion.getFechaPromesa()==null)
							((TextView)findViewById(R.id.tvFechaPromesa)).setText(R.string.datonodis);
						else
							((TextView)findViewById(R.id.tvFechaPromesa)).setText(
									Utilities.formatDate(valuacion.getFechaPromesa()));

						Contacto contacto = valuacion.getAgenciaTaller();

						// The workshop address joins six fields with spaces, and the phone is the
						// first listed number, so an empty phone list throws into the outer catch.
						if (contacto != null){

							dir = contacto.getDireccion();

							String direccion = String.format("%1$s %2$s %3$s %4$s %5$s %6$s",
									dir.getCalle(),
									dir.getColonia(),
									dir.getDelegacion(),
									dir.getEstado(),
									dir.getPais(),
									dir.getCp());

							((TextView)findViewById(R.id.tvlugarrep)).setText(direccion);
							((TextView)findViewById(R.id.tvteltaller)).setText(contacto.getTelefonos().get(0).getNumero());

						}
						else{
							((TextView)findViewById(R.id.tvlugarrep)).setText(R.string.datonodis);
						}
						((TextView)findViewById(R.id.tvFechaArribo)).setText(valuacion.getFechaIngreso()!= null?
								Utilities.formatDate(valuacion.getFechaIngreso()):
								getString(R.string.datonodis));

						// For each stage name in ordenReparacion order, the inner loop looks for a
						// matching stage at 100 percent. Armado or pintura at 100 marks all three
						// stages green, mecánica marks mecánica and hojalatería, hojalatería marks
						// only itself, and desarmado marks none.
						String [] reparaciones=getResources().getStringArray(R.array.ordenReparacion);

						for(int i=0; i<reparaciones.length;i++){

							List<EtapaReparacion> etapas = valuacion.getEtapasReparacions();

							for (EtapaReparacion er : etapas){

								if(i < reparaciones.length && reparaciones[i].equals(er.getDescripcion())){

									String st_Armdo =  er.getDescripcion();

									if (st_Armdo.equals(getString(R.string.armado))){

										if(er.getPorcentaje().equals(100)){

											CambiarColor(true,true,true);
											// Setting i to 6 makes the outer loop's next index 7;
											// the i < reparaciones.length test stops the rest of
											// this inner pass from matching against a shorter
											// array.
											i = 6;
										}

									}
									else if (st_Armdo.equals(getString(R.string.pintura)))
									{
										if(er.getPorcentaje().equals(100)){

											CambiarColor(true,true,true);
											i = 6;

										}
									}
									else if (st_Armdo.equals(getString(R.string.mecanica)))
									{
										if(er.getPorcentaje().equals(100)){

											CambiarColor(false,true,true);
											i = 6;
										}
									}
									else if (st_Armdo.equals(getString(R.string.holatareria)))
									{
										if(er.getPorcentaje().equals(100)){

											CambiarColor(false,false,true);
											i = 6;
										}
									}
									else if (st_Armdo.equals(getString(R.string.desarmado)))
									{
										if(er.getPorcentaje().equals(100)){

											CambiarColor(false,false,false);
											i = 6;
										}
									}
								}
							}
						}

					}
				}

				// The valuation date arrives as dd/MM/yyyy text and is shown with the month name;
				// an empty value hides the row.
				String sValuado = ve.getValuado();
				if(TextUtils.isEmpty(sValuado))
					tvFechaValuacion.setVisibility(View.GONE);
				else{
					bValuado = true;
					tvFechaValuacion.setText(new SimpleDateFormat("MMMM d, yyyy").format(new SimpleDateFormat("dd/MM/yyyy").parse(sValuado)));
				}
				// The evaluation block appears when a solution type or a valuation date was shown,
				// and is hidden otherwise.
				findViewById(R.id.llEvaluacion).setVisibility(bTipoSolucion||bValuado?View.VISIBLE:View.GONE);

			}else if(siniestro.getTipoSiniestro().equals("Cristales")) {

				TextView tvStatus = ((TextView) this.findViewById(R.id.tvStatusSiniestro));
				tvStatus.setText(siniestro.getEstatus());
				// Glass claims always hide button1.
				findViewById(R.id.button1).setVisibility(View.GONE);

				// Both TERMINADO and CERRADO, in any case, count as closed and get the red icon;
				// every other status counts as open.
				if(siniestro.getEstatus().toUpperCase().equals("TERMINADO")  || siniestro.getEstatus().toUpperCase().equals("CERRADO")){
					tvStatus.setTextColor(getResources().getColor(R.color.estatusrojo));
					findViewById(R.id.ivstatus).setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_status_04));
					tvStatus.setText(R.string.textoSiniestroCerrado);
				}

				else{
					tvStatus.setTextColor(getResources().getColor(R.color.estatusverde));
					findViewById(R.id.ivstatus).setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_status_01));
					tvStatus.setText(R.string.textoSiniestroAbierto);
				}

				findViewById(R.id.llCristales).setVisibility(View.VISIBLE);
				LinearLayout linearLayout = (LinearLayout) findViewById(R.id.listCristales);
				// Clearing the list first keeps repeated refreshes from adding the glass rows
				// twice.
				linearLayout.removeAllViews();

				dir = siniestro.getLugarAtencion();

				String direccion = String.format("%1$s %2$s %3$s %4$s %5$s %6$s",
						dir.getCalle(),
						dir.getColonia(),
						dir.getDelegacion(),
						dir.getEstado(),
						dir.getPais(),
						dir.getCp());
				((TextView)this.findViewById(R.id.tvDireccionCristal)).setText(direccion);

				// String.format writes absent address parts as "null", and this removes every
				// occurrence of that text.
				String result=(String)((TextView)this.findViewById(R.id.tvDireccionCristal)).getText();
				result=result.replaceAll("null","");
				((TextView)this.findViewById(R.id.tvDireccionCristal)).setText(result);

				// A null glass list shows a toast; an empty list shows no rows and no toast.
				if (siniestro.getSiniestroCristales() != null)
				{
					for (Cristal  c : siniestro.getSiniestroCristales())
					{

						TextView textView = new TextView(getApplicationContext());
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT);
						params.setMargins(0,20,0,0);
						textView.setLayoutParams(params);
						linearLayout.addView(textView);
						textView.setText(c.getTipoCristal());
						// ARGB colour: black at alpha 0x66, about 40 percent opacity.
						textView.setTextColor(Color.parseColor("#66000000"));

					}

				}else{

					Toast.makeText(getApplicationContext(),R.string.mensajeNoCristalesRegistrados,Toast.LENGTH_LONG).show();

				}

			}else{

				// Shown for any claim type outside the three handled ones.
				Toast.makeText(getApplicationContext(),R.string.mensajeNoInfoSiniestroSeleccionado,Toast.LENGTH_LONG).show();
			}

		}else{

			// Reached when a load returned null or the claim passed in was null.
			Toast.makeText(getApplicationContext(),R.string.mensajeNoInfoSiniestro,Toast.LENGTH_LONG).show();

		}

	}


	catch(Exception ex){
        	
        	// Catches every failure in the fill above, so one bad field ends the update with this
        	// toast instead of crashing the activity.
        	Toast.makeText(getApplicationContext(),R.string.mensajeInfoNoDisponible,Toast.LENGTH_LONG).show();
        }
    }
}
