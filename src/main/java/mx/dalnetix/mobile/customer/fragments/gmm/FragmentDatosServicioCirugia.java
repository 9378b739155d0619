/*
 * Collects the details of a surgery service request: start date of symptoms or accident, symptoms,
 * hospital, doctor, surgery date and customer email, then checks them and passes them on. Saved
 * values come in through the fragment arguments and are shown by cargarInformacion. Date pickers
 * and the doctor search report back through dialogElementoSeleccionado and onActivityResult.
 * Continuing and saving both run generarInformacion, which writes the on-screen values into the
 * arguments bundle, and then merge that bundle into the shared parametros. Continuing sends the
 * result to callback.registrarPaso2, and saving goes to the host activity's
 * GuardarTramiteListener, but only while the remote config flag
 * mostrar_boton_guardar_tramites_salud is true.
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.PatternsCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mx.dalnetix.mobile.customer.FindHospitalActivity;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityBusquedaMedico;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.FirebaseConfigHelper;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.adapter.AdapterJsonEnt;
import mx.dalnetix.mobile.customer.util.dialog.Alert;
import mx.dalnetix.mobile.customer.util.dialog.AlertClickListener;
import mx.dalnetix.mobile.customer.util.dialog.StringListSelectListener;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.ComprobantesFiscalesVo;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosTransferenciaVo;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Documento;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Parametros;

public class FragmentDatosServicioCirugia extends FragmentDatosServicio implements
		StringListSelectListener {
	private TextView lblFechaInicio, lblFechaInicioTexto;
	private EditText  txtSintomas, emailUserEdit;
	private TextView lblFechaCirugia;
	private RelativeLayout layoutFechaSintomas;
	/**
	 * Host activity, cast in onAttach; it receives saves of the unfinished request with step 2.
	 */
	private FragmentTramiteInconcluso.GuardarTramiteListener tramiteInconclusoCallback;
	/**
	 * Request parameters shared by loading, saving and continuing; each save or submit replaces it
	 * with the result of merging the form into it through Utilities.generateFromBundle.
	 */
	private Parametros parametros;

	/**
	 * Checks the form in a fixed order and shows a snackbar for the first failure only. The start
	 * date is required only when getInicialComplementario() is 1, and its message depends on
	 * whether the event type is "A". When every check passes, the form and email are merged into
	 * parametros and sent with the tramite, policy data and insured person to registrarPaso2.
	 */
	private void continuar()
	{
		String fechaInicio = lblFechaInicio.getText().toString(),
			   sintomas = txtSintomas.getText().toString(),
			   hospital = lblHospital.getText().toString(),
			   medico = lblMedico.getText().toString(),
			   fechaCirugia = lblFechaCirugia.getText().toString(),
			   correo = emailUserEdit.getText().toString();
		
		if(fechaInicio.isEmpty() && tramite.getInicialComplementario() == 1)
			Utilities.mostrarSnackbar(getView(), (tramite.getTpoEvento().equals("A"))?R.string.alertErrorFechaAccidente:
				R.string.alertErrorFechaInicioSintomas, 0, R.string.btnAceptar, null );
		else
		if(sintomas.isEmpty())
			Utilities.mostrarSnackbar(getView(), R.string.alertErrorSintomas, 0, R.string.btnAceptar, null  );
		else
		if(hospital.isEmpty())
			Utilities.mostrarSnackbar(getView(),R.string.alertErrorSeleccionaHospital, 0, R.string.btnAceptar, null  );
		else
		if(medico.isEmpty())
			Utilities.mostrarSnackbar(getView(),R.string.alertErrorSeleccionaMedico, 0, R.string.btnAceptar, null);
		else
		if(fechaCirugia.isEmpty())
			Utilities.mostrarSnackbar(getView(), R.string.alertErrorSeleccionaFechaCirugia, 0, R.string.btnAceptar, null  );
		else
		if(!PatternsCompat.EMAIL_ADDRESS.matcher(correo).matches())
			Utilities.mostrarSnackbar(getView(),R.string.alertErrorCorreo, 0, 0, null );
		else
		{
			// generarInformacion returns the fragment's own arguments with the form values written
			// in, so this also updates those arguments.
			parametros = Utilities.generateFromBundle(generarInformacion(), parametros);
			parametros.setCorreoCliente(correo);
			
			Bundle data = new Bundle();
			data.putParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE, tramite);
			data.putParcelable(AppConstants.DataKeys.DATA_PARAMETROS_TRAMITE, parametros);
			data.putParcelable(AppConstants.DataKeys.DATA_DATOS_POLIZA_TRAMITE, datosPoliza);
			data.putParcelable(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE, asegurado);
		
			callback.registrarPaso2(data);
		}
	}

	/**
	 * Writes the current form into the fragment's arguments bundle and returns that same bundle;
	 * with no arguments it returns an empty Bundle, so nothing from the form gets merged.
	 */
	private Bundle generarInformacion()
	{
		Bundle bundle =  getArguments();
		
		if(bundle != null)
		{
			bundle.putParcelable(AppConstants.DataKeys.DATA_GMM_MEDICO, medicoSeleccionado);

			String nombreHospital = lblHospital.getText().toString();

			// A typed hospital name with no selected hospital is stored as plain text; otherwise
			// the name and selection are wrapped in AdapterJsonEnt under the same key.
			if(!nombreHospital.isEmpty() && hospitalSeleccionado == null)
				bundle.putString(AppConstants.DataKeys.DATA_GMM_NOMBRE_HOSPITAL, nombreHospital);
			else
				bundle.putParcelable(AppConstants.DataKeys.DATA_GMM_NOMBRE_HOSPITAL, new AdapterJsonEnt(nombreHospital, hospitalSeleccionado));
			
			// Event type "E" stores the start date under the symptoms key, and every other type
			// stores it under the accident key.
			bundle.putString((tramite.getTpoEvento().equals("E"))?AppConstants.DataKeys.DATA_GMM_INICIO_SINTOMAS:AppConstants.DataKeys.DATA_GMM_FECHA_ACCIDENTE, lblFechaInicio.getText().toString());
			bundle.putString(AppConstants.DataKeys.DATA_GMM_SINTOMAS, txtSintomas.getText().toString());
			
			bundle.putString(AppConstants.DataKeys.DATA_GMM_FECHA_CIRUGIA, lblFechaCirugia.getText().toString());
		}
		else
			bundle = new Bundle();
		
		return bundle;
	}

	/**
	 * Opens a date picker whose earliest allowed day is seven days from now; id 8 routes the
	 * picked value to the surgery date label in dialogElementoSeleccionado.
	 */
	private void seleccionarFechaCirugia() {
		Calendar calendar = Calendar.getInstance();
		
		calendar.add(Calendar.DAY_OF_MONTH, 7);
		
		Date minDate = calendar.getTime();
		
		Utilities.abrirDialogoFecha(getFragmentManager(),
									getString(R.string.lblFechaCirugiaGmm),
									null,
									minDate,
									null,
									R.color.colorsalud,
									8,
									this);
	}

	private void seleccionarFechaSintomas()
	{
		Date currentDate = Calendar.getInstance().getTime();
		
		// The event type is compared with the tsGmmEnfermedad string resource; both branches cap
		// the choice at the current moment and use id 2, differing only in title and description.
		if(tramite.getTpoEvento().equals(getString(R.string.tsGmmEnfermedad)))
			Utilities.abrirDialogoFecha(getFragmentManager(),
										getString(R.string.lblTituloDialogFechaGmm),
										getString(R.string.lblDescripcionDialogoFechaSintomasGmm),
										null,
										currentDate,
										R.color.colorsalud,
										2,
										this);
		else
			Utilities.abrirDialogoFecha(getFragmentManager(),
										getString(R.string.lblTituloDialogFechaAccidenteGmm),
										null,
										null,
										currentDate,
										R.color.colorsalud,
										2,
										this);
	}

	/**
	 * Request code 5 has no case in this class's onActivityResult, so the hospital result goes to
	 * the superclass.
	 */
	private void seleccionarHospital()
	{
		Intent intent = new Intent(getActivity(), FindHospitalActivity.class);
		
		startActivityForResult(intent, 5);
	}

	/**
	 * Fills the form from the saved parametros after the superclass load; each field is set only
	 * when its stored value is non-empty, so blank stored values leave what the view already
	 * shows.
	 */
	@Override
	public void cargarInformacion(Bundle bundle)
	{
		super.cargarInformacion(bundle);
		
		parametros = bundle.getParcelable(AppConstants.DataKeys.DATA_PARAMETROS_TRAMITE);

		int indicadorInicialFactura = tramite.getInicialComplementario();
		String tpoEvento = tramite.getTpoEvento();

		// The start date is read only when the indicator is 1, from the symptoms field for event
		// type "E" and from the accident field otherwise.
		if(indicadorInicialFactura == 1)
		{
			String fechaInicio = (tpoEvento.equals("E"))?parametros.getInicioSintomas():parametros.getFechaAccidente();	
			
			if(!TextUtils.isEmpty(fechaInicio))
				lblFechaInicio.setText(fechaInicio);
		}

		String sintomas = parametros.getSintomas();

		if(!TextUtils.isEmpty(sintomas))
			txtSintomas.setText(sintomas);

		String hospital = parametros.getNombreHospital();

		if(!TextUtils.isEmpty(hospital))
			lblHospital.setText(hospital);

		String medico = parametros.getNombreMedico();

		if(!TextUtils.isEmpty(medico))
			lblMedico.setText(medico);

		String fechaCirugia = parametros.getFechaCirugia();

		if(!TextUtils.isEmpty(fechaCirugia))
			lblFechaCirugia.setText(fechaCirugia);

		String correoElectronico = parametros.getCorreoCliente();

		if(!TextUtils.isEmpty(correoElectronico))
			emailUserEdit.setText(correoElectronico);
	}
	
	/**
	 * Receives the dd/MM/yyyy string from a date picker and shows it as month name, day and year.
	 * The month name is taken from R.array.meses at Calendar.MONTH, which is zero-based: month 03
	 * uses the third entry, and day 05 prints as 5 without padding. A parse failure is caught and
	 * leaves the label unchanged, and an unknown dialog id changes nothing.
	 */
	@SuppressLint("SimpleDateFormat, DefaultLocale")
	@Override
	public void dialogElementoSeleccionado(String valor, int tipoDialogo)
	{
		try
		{
			Calendar calendario = null;
			String fecha = null;

			// 2: fecha de inicio de síntomas o accidente, 8: fecha de cirugía
			switch(tipoDialogo)
			{
				case 2:
					calendario = Calendar.getInstance();

					calendario.setTime(new SimpleDateFormat("dd/MM/yyyy").parse(valor));
					fecha = String.format("%s, %d %d", getResources().getStringArray(R.array.meses)[calendario.get(Calendar.MONTH)], calendario.get(Calendar.DAY_OF_MONTH),
							calendario.get(Calendar.YEAR));

					lblFechaInicio.setText(fecha);
				break;
				case 8:
					calendario = Calendar.getInstance();

					calendario.setTime(new SimpleDateFormat("dd/MM/yyyy").parse(valor));
					fecha = String.format("%s, %d %d", getResources().getStringArray(R.array.meses)[calendario.get(Calendar.MONTH)], calendario.get(Calendar.DAY_OF_MONTH),
							calendario.get(Calendar.YEAR));

					lblFechaCirugia.setText(fecha);
				break;
			}
		}
		catch( Exception e ) {}
	}
	
	/**
	 * With the remote flag off nothing happens. salir true only shows confirmacionGuardadoDialog,
	 * whose positive button saves in onClick(DialogInterface, int); false saves at once, passing
	 * step 2 and a final false.
	 */
	protected void guardar(boolean salir)
	{
		if(FirebaseConfigHelper.getFirebaseRemoteConfig().getBoolean("mostrar_boton_guardar_tramites_salud")) {
			if (salir)
				confirmacionGuardadoDialog.show();
			else {
				String mail = emailUserEdit.getText().toString();

				parametros = Utilities.generateFromBundle(generarInformacion(), parametros);
				parametros.setCorreoCliente(mail);

				tramiteInconclusoCallback.guardarTramite(this, datosPoliza, asegurado, tramite, parametros, 2, null, null, null, false);
			}
		}
		
	}
	
	/**
	 * Loads the arguments once the activity exists, hides the start date row when the indicator is
	 * 2, and relabels that row for accidents; the options menu is enabled even when there are no
	 * arguments.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		Bundle argumentos = getArguments();
		
		if(argumentos != null)
		{
			cargarInformacion(argumentos);
			
			if(tramite.getInicialComplementario() == 2)
				layoutFechaSintomas.setVisibility(View.GONE);
			
			if(tramite.getTpoEvento().equals("A"))
			{
				lblFechaInicioTexto.setText(R.string.lblFechaAccidenteGmm);
				lblFechaInicio.setHint(R.string.hintFechaAccidenteGmm);
			}
			else
				lblFechaInicioTexto.setText(R.string.lblFechaInicioSintomasGmm);
			
			
		}
		
		setHasOptionsMenu(true);
	}
	
	/**
	 * Only request code 4, the doctor search, is handled here. A doctor in the network arrives as
	 * the "medico" parcelable; otherwise the extras are merged into parametros and the name is
	 * read back from it. A non-OK result or an extra without the network flag leaves the label as
	 * it was.
	 */
	@Override
	public void onActivityResult(int requestCode, int responseCode, Intent data)
	{
		switch(requestCode)
		{
			case 4:
				if(responseCode == Activity.RESULT_OK)
				{
					Bundle extras = data.getExtras();
					
					if(lblMedico != null && extras != null && extras.containsKey(ActivityBusquedaMedico.EXTRA_MEDICO_EN_RED))
						if(extras.getBoolean(ActivityBusquedaMedico.EXTRA_MEDICO_EN_RED))
						{
							medicoSeleccionado = data.getParcelableExtra("medico");
							lblMedico.setText(medicoSeleccionado.getName());
						}
						else
						{
							parametros = Utilities.generateFromBundle(extras, parametros);
							lblMedico.setText(parametros.getNombreMedico());
						}
				}
			break;
			default : super.onActivityResult(requestCode, responseCode, data);
		}
	}
	
	/**
	 * The host activity must implement GuardarTramiteListener or attaching fails with
	 * ClassCastException; the layout resource is assigned here, before onCreateView runs.
	 */
	@Override
	public void onAttach( Activity activity )
	{
		super.onAttach( activity );

		try
		{
			tramiteInconclusoCallback = (FragmentTramiteInconcluso.GuardarTramiteListener) activity;
			layoutResource = R.layout.fragment_gmm_servicio_cirugia;
		}
		catch( ClassCastException e ) { throw new ClassCastException( "Use interface FragmentTramiteInconcluso.TramiteInconcluso" ); }
	}
	

	/**
	 * The superclass handles the click first; this switch adds the rows and buttons specific to
	 * the surgery form.
	 */
	@Override
	public void onClick(View view) {
		super.onClick(view);
		
		switch(view.getId())
		{
			case R.id.imgEditSintomas:
			case R.id.layoutSintomas: txtSintomas.requestFocus(); break;
			
			case R.id.imgEditCorreoElectronico: emailUserEdit.requestFocus(); break;
			
			case R.id.layoutHospital: seleccionarHospital();break;
			case R.id.layoutFechaSintomas: seleccionarFechaSintomas(); break;
			case R.id.layoutFechaCirugia: seleccionarFechaCirugia();break;
			
			case R.id.btnGuardar: guardar(false); break;
			case R.id.btnSiguiente: continuar(); break;
		}
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		super.onCreateOptionsMenu(menu, inflater);

		inflater.inflate(R.menu.menu_reembolso_datos_generales, menu);
	}
	
	/**
	 * The superclass inflates the view; when it returns null nothing is looked up or wired.
	 */
	@Override
	public View onCreateView(	LayoutInflater inflater,
								ViewGroup contenedor,
								Bundle savedInstanceState ) {
		View view = super.onCreateView(inflater, contenedor, savedInstanceState);
		
		if (view != null)
		{
			layoutFechaSintomas = (RelativeLayout) view.findViewById(R.id.layoutFechaSintomas);
			RelativeLayout layoutSintomas = (RelativeLayout) view.findViewById(R.id.layoutSintomas);
			layoutHospital = (RelativeLayout) view.findViewById(R.id.layoutHospital);
			layoutMedico = (RelativeLayout) view.findViewById(R.id.layoutMedico);
			RelativeLayout layoutFechaCirugia = (RelativeLayout) view.findViewById(R.id.layoutFechaCirugia);
			
			ImageView imgInfoHospital = (ImageView) view.findViewById(R.id.imgInfoHospital);
			imgInfoMedico = (ImageView) view.findViewById(R.id.imgInfoMedico);
			imgSiguienteMedico = (ImageView) view.findViewById(R.id.imgSiguienteMedico);
			emailUserEdit= (EditText) view.findViewById(R.id.correo_electronico_edit_text);

			lblFechaInicioTexto = (TextView) view.findViewById(R.id.lblFechaInicioTexto);
			lblFechaCirugia = (TextView)view.findViewById(R.id.lblFechaCirugia);
			lblFechaInicio = (TextView) view.findViewById(R.id.lblFechaInicio);
			txtSintomas = (EditText) view.findViewById(R.id.txtSintomas);
			emailUserEdit = (EditText) view.findViewById(R.id.correo_electronico_edit_text);
			lblHospital = (TextView) view.findViewById(R.id.lblHospital);
			lblMedico = (TextView) view.findViewById(R.id.lblMedico);
			
			Button btnGuardar = (Button) view.findViewById(R.id.btnGuardar);
			Button btnSiguiente = (Button) view.findViewById(R.id.btnSiguiente);

			layoutFechaSintomas.setOnClickListener(this);
			layoutSintomas.setOnClickListener(this);
			view.findViewById(R.id.imgEditSintomas).setOnClickListener(this);

			
			layoutMedico.setOnClickListener(this);
			layoutHospital.setOnClickListener(this);
			layoutFechaCirugia.setOnClickListener(this);
			
			imgInfoHospital.setOnClickListener(this);
			imgInfoMedico.setOnClickListener(this);
			
			btnGuardar.setOnClickListener(this);
			btnSiguiente.setOnClickListener(this);

			view.findViewById(R.id.imgEditCorreoElectronico).setOnClickListener(this);

			// Save is enabled by the same remote flag that guardar checks before doing anything.
			btnGuardar.setEnabled(FirebaseConfigHelper.getFirebaseRemoteConfig().getBoolean("mostrar_boton_guardar_tramites_salud"));
		}
		
		return view;
	}
	
	@Override
	public void onHiddenChanged(boolean hidden)
	{
		super.onHiddenChanged(hidden);
	}
	
	/**
	 * Home starts the save confirmation when saving is enabled, or otherwise shows an alert whose
	 * action finishes the activity. Handled items return true, and others go to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{     
		switch (item.getItemId())
	    {
			case R.id.action_home:
				if(FirebaseConfigHelper.getFirebaseRemoteConfig().getBoolean("mostrar_boton_guardar_tramites_salud"))
				{
					guardar(true);
					break;
				}
				new Alert(getActivity(), 1, getString(R.string.alertAtencion), getString(R.string.alertHomeCalderon), new AlertClickListener() {
					@Override
					public void alertClick() {

						getActivity().finish();
					}
				});
				break;
	        default: return super.onOptionsItemSelected( item );
	    }

	    return true;
	}
	
	/**
	 * Only the positive button of the save confirmation saves here, with the final argument true;
	 * its other buttons go to the superclass, and clicks from other dialogs are ignored.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		if(dialog.equals(confirmacionGuardadoDialog))
			if(which == DialogInterface.BUTTON_POSITIVE)
			{
				String mail = emailUserEdit.getText().toString();

				parametros = Utilities.generateFromBundle(generarInformacion(), parametros);
				parametros.setCorreoCliente(mail);

				tramiteInconclusoCallback.guardarTramite(this, datosPoliza, asegurado, tramite, parametros, 2, null, null, null, true);
			}
			else
				super.onClick(dialog, which);
	}
	
	@Override
	public void antesEjecucionTarea() {
	}

	@Override
	public void despuesEjecucionTarea(List<Documento> documentosSoportados, List<ComprobantesFiscalesVo> comprobantes, List<DatosTransferenciaVo> datosTransferenciaGmm) {

	}
}
