/*
 * Lets the user pick a hospital and a doctor on one step of a request flow, then hands the choice
 * to the next step. onCreateView inflates the layout. onActivityCreated then looks up its views
 * into fields shared with FragmentDatosServicio and makes this fragment the click listener for
 * them. onClick first defers to the parent, then opens a map activity for hospital picking, or
 * packs the selected doctor and hospital name into a Bundle for the callback's registrarPaso2.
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

public final class FragmentDatosServicioQuimioterapia extends FragmentDatosServicio {

    private Button btnGuardar;
    private Button btnSiguiente;
    private ImageView imgInfoHospital;

    private void continuar() {
        // A fresh Bundle carries the inherited medicoSeleccionado and hospitalSeleccionado values
        // to the next step, which reads them by their AppConstants keys.
        Bundle data = new Bundle();

        data.putParcelable(AppConstants.DataKeys.DATA_GMM_MEDICO, medicoSeleccionado);
        try {
            data.putString(AppConstants.DataKeys.DATA_GMM_NOMBRE_HOSPITAL, hospitalSeleccionado
                    .getString("nombre"));
        } catch (JSONException e) {
            // no hospital name available; continue without it
        }

        // This call runs even when the name lookup failed, so the receiver must cope with
        // DATA_GMM_NOMBRE_HOSPITAL being absent from the Bundle.
        callback.registrarPaso2(data);
    }

    /**
     * This class does not override onActivityResult, so whichever onActivityResult it inherits
     * must match request code 5.
     */
    private void seleccionarHospital() {
        // request code 5: hospital selection on the map
        startActivityForResult(new Intent(getActivity(), HospitalesMaps.class),
                5);
    }

    /**
     * Left empty, so starting the background task changes nothing on this screen.
     */
    @Override
    public void antesEjecucionTarea() {

    }

    /**
     * The three lists the task delivers are not used by this screen.
     */
    @Override
    public void despuesEjecucionTarea(List<Documento> documentos,
            List<ComprobantesFiscalesVo> comprobantesFiscales, List<DatosTransferenciaVo> datos) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView returns the view built by onCreateView, and the null check skips all wiring when
        // there is none. Each findViewById result is used unchecked, so the layout has to contain
        // every id looked up here.
        View vista = getView();
        if (vista != null) {
            layoutHospital = (RelativeLayout) vista.findViewById(R.id.layoutHospital);
            layoutMedico = (RelativeLayout) vista.findViewById(R.id.layoutMedico);
            imgInfoHospital = (ImageView) vista.findViewById(R.id.imgInfoHospital);
            imgInfoMedico = (ImageView) vista.findViewById(R.id.imgInfoMedico);
            lblHospital = (TextView) vista.findViewById(R.id.lblHospital);
            lblMedico = (TextView) vista.findViewById(R.id.lblMedico);
            btnGuardar = (Button) vista.findViewById(R.id.btnGuardar);
            btnSiguiente = (Button) vista.findViewById(R.id.btnSiguiente);

            // With the fragment as listener for all six views, every tap on them arrives in
            // onClick.
            layoutMedico.setOnClickListener(this);
            layoutHospital.setOnClickListener(this);
            imgInfoHospital.setOnClickListener(this);
            imgInfoMedico.setOnClickListener(this);
            btnGuardar.setOnClickListener(this);
            btnSiguiente.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The parent handles every click first. Ids not matched in the switch below get only that
        // handling.
        super.onClick(v);

        switch (v.getId()) {
        // Both hospital views lead to the same map picker.
        case R.id.imgSiguienteHospital:
        case R.id.layoutHospital:
            seleccionarHospital();
            break;
        case R.id.btnSiguiente:
            continuar();
            break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_gmm_servicio_quimioterapia, container, false);
    }
}
