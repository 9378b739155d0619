/*
 * Service-details step that shows hospital and doctor rows and navigation buttons from the
 * fragment_gmm_servicio_hemodialisis layout. Once the activity is created it looks up these views
 * and routes their clicks to this fragment. Choosing the hospital opens the maps screen with
 * request code 5, and continuing sends only the selected hospital's name to
 * callback.registrarPaso2.
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import mx.dalnetix.mobile.customer.HospitalesMaps;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.ComprobantesFiscalesVo;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosTransferenciaVo;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Documento;

import org.json.JSONException;

public class FragmentDatosServicioHemodialisis extends FragmentDatosServicio {

	private Button btnGuardar, btnSiguiente;
	private ImageView imgInfoHospital;

	/**
	 * Reads "nombre" from the selected hospital; if it cannot be read, the JSONException is caught
	 * and the step is still registered with an empty bundle.
	 */
	private void continuar()
	{
		Bundle data = new Bundle();
		
		try
		{
			data.putString(AppConstants.DataKeys.DATA_GMM_NOMBRE_HOSPITAL, hospitalSeleccionado.getString("nombre") );
		}
		catch(JSONException e) {}
		
		callback.registrarPaso2(data);
	}

	private void seleccionarHospital()
	{
		Intent intent = new Intent(getActivity(), HospitalesMaps.class);
		startActivityForResult(intent, 5);
	}
	
	/**
	 * Views are looked up here rather than in onCreateView, which only inflates the layout; when
	 * getView() is null nothing is wired.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		View view = getView();
		
		if(view != null)
		{
			layoutHospital = (RelativeLayout) view.findViewById(R.id.layoutHospital);
			layoutMedico = (RelativeLayout) view.findViewById(R.id.layoutMedico);
			
			imgInfoHospital = (ImageView) view.findViewById(R.id.imgInfoHospital);
			imgInfoMedico = (ImageView) view.findViewById(R.id.imgInfoMedico);
			
			lblHospital = (TextView) view.findViewById(R.id.lblHospital);
			lblMedico = (TextView) view.findViewById(R.id.lblMedico);
			
			btnGuardar = (Button) view.findViewById(R.id.btnGuardar);
			btnSiguiente = (Button) view.findViewById(R.id.btnSiguiente);
			
			layoutMedico.setOnClickListener(this);
			layoutHospital.setOnClickListener(this);
			
			imgInfoHospital.setOnClickListener(this);
			imgInfoMedico.setOnClickListener(this);
			
			btnGuardar.setOnClickListener(this);
			btnSiguiente.setOnClickListener(this);
		}
	}

	/**
	 * The superclass handles the click first; both the hospital row and imgSiguienteHospital open
	 * the hospital search, whose request code 5 has no handler in this class.
	 */
	@Override
	public void onClick(View view) {
		super.onClick(view);
		
		switch(view.getId())
		{
			case R.id.imgSiguienteHospital:
			case R.id.layoutHospital: seleccionarHospital();break;
			case R.id.btnSiguiente: continuar(); break;
		}
	}
	
	@Override
	public View onCreateView(	LayoutInflater inflater,
								ViewGroup contenedor,
								Bundle savedInstanceState ) {
		// The layout is inflated without attaching it to the container, so the fragment manager
		// adds it.
		return inflater.inflate(R.layout.fragment_gmm_servicio_hemodialisis, contenedor, false);
	}

	@Override
	public void antesEjecucionTarea() {
	}

	@Override
	public void despuesEjecucionTarea(List<Documento> documentosSoportados, List<ComprobantesFiscalesVo> comprobantes, List<DatosTransferenciaVo> datosTransferenciaGmm) {

	}
}
