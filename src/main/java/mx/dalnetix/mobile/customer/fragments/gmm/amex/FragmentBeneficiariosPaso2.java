/*
 * Collects a person's name, company, band, locality and phone data into a BeneficiarioAmex,
 * prefilling the names from the session user and the Peoplesoft field from the policy.
 * onCreateView binds the views and sets the listeners, then onActivityCreated reads the arguments,
 * fills the fields and loads the three spinners. Tapping Continuar runs continuar, which clears
 * old errors and checks the fields in a fixed order. When every check passes, it copies the values
 * into the BeneficiarioAmex received in the arguments and hands it to the host activity through
 * StepCallback.registrarPaso as step 2.
 */
package mx.dalnetix.mobile.customer.fragments.gmm.amex;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import registration.StepCallback;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.controles.AccentedLetterInputFilter;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.BeneficiarioAmex;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.RelacionSocioComercial;
import session.SessionManager;

public class FragmentBeneficiariosPaso2 extends Fragment implements View.OnClickListener {

    private final String TAG = this.getClass().getSimpleName();
    private View layoutGeneral;

    //Controles
    private AppCompatSpinner spEmpresa, spBanda, spLocalidad;
    /**
     * The name fields are prefilled from the session user but stay editable; whatever they hold
     * when Continuar is tapped is what gets saved.
     */
    private AppCompatEditText txtNombre, txtApaterno, txtAmaterno, txtPeoplesoft;
    private AppCompatEditText txtTelefonoMovil, txtTelefonoOficina, txtExtension, txtLocalidad;

    private Poliza poliza;
    private RelacionSocioComercial polizaCorporate;
    /**
     * Received through the arguments and filled in place by continuar; this same instance is the
     * one passed to registrarPaso.
     */
    private BeneficiarioAmex emailParams;

    /**
     * Host activity, set in onAttach; the cast there fails at attach time if the host does not
     * implement StepCallback.
     */
    protected StepCallback callback;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments must be present, and DATA_POLIZA must hold a Poliza because its inciso is
        // read below; onCreateView has already run, so the views used here are bound.
        emailParams = getArguments().getParcelable(AppConstants.DataKeys.DATA_PARAMS);
        polizaCorporate = (RelacionSocioComercial) getArguments().getSerializable(AppConstants.DataKeys.DATA_POLIZA_CORPORATE);
        poliza = (Poliza) getArguments().getSerializable(AppConstants.DataKeys.DATA_POLIZA);

        UserVo user = SessionManager.getInstance().getUser();
        txtNombre.setText(user.getNombre());
        txtApaterno.setText(user.getApellidoPaterno());
        txtAmaterno.setText(user.getApellidoMaterno());
        // The Peoplesoft field shows the policy's inciso, and that text is what continuar stores
        // as peoplesoft.
        txtPeoplesoft.setText(poliza.getInciso());


        //región de spEmpresa
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.op_amex_empresa));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // continuar rejects position 0 of each spinner, so the first entry of each string array
        // can never be submitted.
        spEmpresa.setAdapter(adapter);

        //región de spBanda
        ArrayAdapter<String> adapterBanda = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.op_amex_banda));
        adapterBanda.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spBanda.setAdapter(adapterBanda);

        //Región de spLocalidad
        ArrayAdapter<String> adapterEstado = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.op_amex_localidades));
        adapterEstado.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spLocalidad.setAdapter(adapterEstado);

        // Shows the free-text locality field only while the selected label equals the opLocalidad4
        // string. For any other label it is hidden with GONE, so it takes no layout space.
        spLocalidad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = parent.getSelectedItem().toString();

                if(selectedItem.equals(getString(R.string.opLocalidad4))){
                    txtLocalidad.setVisibility(View.VISIBLE);
                }
                else{
                    txtLocalidad.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a StepCallback raises a ClassCastException here, which is rethrown as
        // a RuntimeException so the fragment never attaches without a callback.
        try{
            callback = (StepCallback) context;
        }
        catch (Exception ex){
            throw new RuntimeException("Error de activity, debe implementar interface");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only finds views and sets listeners; their contents are filled in onActivityCreated once
        // the arguments are read.
        View rootView = inflater.inflate(R.layout.fragment_amex_beneficiarios_paso2, container, false);

        //region de vistas
        layoutGeneral = rootView.findViewById(R.id.layoutGeneral);

        //Controles
        spEmpresa = (AppCompatSpinner) rootView.findViewById(R.id.spEmpresa);
        spBanda = (AppCompatSpinner) rootView.findViewById(R.id.spBanda);
        spLocalidad = (AppCompatSpinner)rootView.findViewById(R.id.spLocalidad);
        txtNombre = (AppCompatEditText) rootView.findViewById(R.id.txtNombre);
        txtApaterno = (AppCompatEditText) rootView.findViewById(R.id.txtAPaterno);
        txtAmaterno = (AppCompatEditText) rootView.findViewById(R.id.txtAMaterno);
        txtPeoplesoft = (AppCompatEditText) rootView.findViewById(R.id.txtPeoplesoft);
        txtTelefonoMovil  = (AppCompatEditText) rootView.findViewById(R.id.txtTelefonoMovil);
        txtTelefonoOficina = (AppCompatEditText) rootView.findViewById(R.id.txtTelefonoOficina);
        txtExtension = (AppCompatEditText) rootView.findViewById(R.id.txtTelefonoExtension);
        txtLocalidad = (AppCompatEditText)rootView.findViewById(R.id.txtLocalidad);

        rootView.findViewById(R.id.btnContinuar).setOnClickListener(this);

        // setFilters replaces any filters declared in the layout, so each name field keeps only
        // AccentedLetterInputFilter.
        txtNombre.setFilters(new InputFilter[]{ new AccentedLetterInputFilter()});
        txtApaterno.setFilters(new InputFilter[]{ new AccentedLetterInputFilter()});
        txtAmaterno.setFilters(new InputFilter[]{ new AccentedLetterInputFilter()});

        //endregion

        return rootView;
    }

    /**
     * The checks form an else-if chain, so only the first failing field gets an error and focus.
     * For example, with a company chosen but the band at position 0, the band spinner is flagged
     * and locality and phone are not checked. Values are saved and the step is reported only when
     * every check passes.
     */
    private void continuar(){
        limpiarErrores();

        String telefonoMovil = txtTelefonoMovil.getText().toString();
        String telefonoOficina = txtTelefonoOficina.getText().toString();
        String telefonoOficinaExtension = txtExtension.getText().toString();
        String localidad = spLocalidad.getSelectedItem().toString();
        String localidadOtra = txtLocalidad.getText().toString();


        String empresa = spEmpresa.getSelectedItem().toString();
        String banda = spBanda.getSelectedItem().toString();

        //Validaciones
        if(spEmpresa.getSelectedItemPosition() == 0){
            ((TextView) spEmpresa.getSelectedView()).setError(getString(R.string.alertErrorBeneficiarios10));
            spEmpresa.requestFocus();
        }
        else if(spBanda.getSelectedItemPosition() == 0){
            ((TextView) spBanda.getSelectedView()).setError(getString(R.string.alertErrorBeneficiarios11));
            spBanda.requestFocus();
        }
        else if(spLocalidad.getSelectedItemPosition() == 0){
            ((TextView) spLocalidad.getSelectedView()).setError(getString(R.string.alertErrorBeneficiarios12));
            spLocalidad.requestFocus();
        }
        else if(localidad.equals(getString(R.string.opLocalidad4)) && localidadOtra.isEmpty()){
            txtLocalidad.setError(getString(R.string.alertErrorBeneficiarios13));
            txtLocalidad.requestFocus();
        }
        else if(telefonoMovil.isEmpty()){
            txtTelefonoMovil.setError(getString(R.string.alertErrorBeneficiarios14));
            txtTelefonoMovil.requestFocus();
        }
        else if(telefonoMovil.length() != 10){
            txtTelefonoMovil.setError(getString(R.string.alertErrorBeneficiarios15));
            txtTelefonoMovil.requestFocus();
        }
        else{
            //Guardamos información
            emailParams.setNombre(txtNombre.getText().toString());
            emailParams.setApellidoPaterno(txtApaterno.getText().toString());
            emailParams.setApellidoMaterno(txtAmaterno.getText().toString());

            emailParams.setTelMovil(telefonoMovil);
            // The mail has no field of its own for the extension, so it follows the office number.
            emailParams.setTelOficina(telefonoOficinaExtension.isEmpty() ? telefonoOficina : telefonoOficina + " ext. " + telefonoOficinaExtension);

            // For the opLocalidad4 option the typed locality replaces the spinner label, so the
            // saved value is the user's own text.
            if(localidad.equals(getString(R.string.opLocalidad4))){
                emailParams.setLocalidad(localidadOtra);
            }
            else{
                emailParams.setLocalidad(localidad);
            }

            emailParams.setEmpresa(empresa);
            emailParams.setBanda(banda);
            emailParams.setPeoplesoft(txtPeoplesoft.getText().toString());

            // Hands the filled object to the host as step 2; this fragment does no navigation
            // itself.
            callback.registrarPaso(2, emailParams, null);

        }
    }

    /**
     * Clears previous errors so a field fixed since the last tap no longer shows its message. The
     * TextView casts hold because simple_spinner_item inflates a TextView as the selected view.
     */
    private void limpiarErrores(){
        txtLocalidad.setError(null);
        txtTelefonoMovil.setError(null);

        ((TextView) spEmpresa.getSelectedView()).setError(null);
        ((TextView) spBanda.getSelectedView()).setError(null);
        ((TextView) spLocalidad.getSelectedView()).setError(null);
    }

    @Override
    public void onClick(View v) {
        // btnContinuar is the only view given this listener in onCreateView.
        if(v.getId() == R.id.btnContinuar){
            continuar();
        }
    }
}
