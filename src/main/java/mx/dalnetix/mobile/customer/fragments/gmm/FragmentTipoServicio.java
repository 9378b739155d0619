/*
 * Shows service types as radio buttons and hands the chosen label to the hosting activity as the
 * first registration step. onAttach requires the host to implement StepRegistrar.
 * onActivityCreated picks one of two string arrays from the tramite-type argument and builds one
 * radio button per entry. Tapping a radio enables the next button, and pressing it sends a Bundle
 * holding the key "tipoServicio" through registrarPaso1.
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.gmm.StepRegistrar;
import mx.dalnetix.mobile.customer.util.AppConstants;

public class FragmentTipoServicio extends Fragment implements View.OnClickListener{

    /*Views*/
    private RadioGroup rgTipoReclamacion;
    private Button btnSiguiente;

    /*Parametros*/
    private StepRegistrar callback;
    private boolean tramiteComplementario;
    private String [] listaTipos;

    /**
     * Ejecuta toda la lógica necesaria para continuar.
     */
    private void continuar(){

        int idRadioSeleccionado = rgTipoReclamacion.getCheckedRadioButtonId();

        // getCheckedRadioButtonId returns -1 when nothing is checked, so a negative id means there
        // is no selection.
        if(idRadioSeleccionado < 0){
            Toast.makeText(getActivity(),R.string.alertErrorSinTipoServicio,Toast.LENGTH_SHORT).show();
        }else{

            Bundle dataPaso1 = new Bundle();
            // Finds the radio by its generated id and sends its visible text, not its position in
            // the list.
            RadioButton rbSeleccionado = (RadioButton) getView().findViewById(idRadioSeleccionado);
            dataPaso1.putString("tipoServicio", rbSeleccionado.getText().toString());

            callback.registrarPaso1(dataPaso1);
        }
    }//--continuar

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        View rootView = getView();

        rgTipoReclamacion = (RadioGroup) rootView.findViewById(R.id.rgTipoReclamacion);
        btnSiguiente = (Button) rootView.findViewById(R.id.btnSiguiente);

        btnSiguiente.setOnClickListener(this);

        Bundle data = getArguments();
        // getArguments must not be null here; the value 104 selects the complementary list, and
        // any other value, including the default 0 when the key is absent, selects the initial
        // list.
        tramiteComplementario = 104 == data.getInt(AppConstants.DataKeys.DATA_GMM_TIPO_TRAMITE);

        listaTipos = getResources().getStringArray(tramiteComplementario?
                                                   R.array.seleccionTipoServicioComplementario:
                                                   R.array.seleccionTipoServicioInicial);

        for(int i = 0; i < listaTipos.length; i++){
            RadioButton rb = new RadioButton(getActivity());
            rb.setText(listaTipos[i]);
            // Ids start at 1 so that none equals -1; three entries get the ids 1, 2 and 3.
            rb.setId(i+1);
            // Each radio also reports to onClick, which is what enables the next button.
            rb.setOnClickListener(this);
            rgTipoReclamacion.addView(rb);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try{
            callback = (StepRegistrar) context;
        }catch(ClassCastException e){
            // A host that does not implement StepRegistrar fails here at attach time instead of
            // later inside continuar.
            throw new ClassCastException("Use interface GmmTramitesPasosListener");
        }
    }


    @Override
    public void onClick(View view) {

        int idView = view.getId();

        // Any radio tap sets the button's colorsalud background and enables it; nothing in this
        // class disables it again.
        if(view instanceof RadioButton){

            btnSiguiente.setBackgroundResource(R.color.colorsalud);
            btnSiguiente.setEnabled(true);


        }else if(idView == R.id.btnSiguiente){

            continuar();

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gmm_seleccion_servicio,container,false);
    }
}
