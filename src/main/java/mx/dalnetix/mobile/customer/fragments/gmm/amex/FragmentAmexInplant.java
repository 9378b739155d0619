/*
 * Collects a contact request for the policy passed in the arguments, checks it, and sends it as a
 * templated email through a web service on a background task. onCreateView inflates the binding
 * and wires the send button and the location spinner. onActivityCreated reads the Poliza argument,
 * fills the spinner and pre-fills the names from the session user and the policy's inciso.
 * enviarDatos checks the fields in a fixed order, then stores them in emailParams, which
 * EnviarInfoTask reads off the main thread. The reply is parsed as a Callback: success shows a
 * confirmation that closes the activity, and every other outcome shows an error snackbar.
 */
package mx.dalnetix.mobile.customer.fragments.gmm.amex;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.Calendar;

import app.binding.FragmentAmexInplantBinding;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import mx.dalnetix.myaxa.myaxacore.commons.Callback;
import mx.dalnetix.myaxa.myaxacore.commons.EmailRequest;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.ContactaInplantParams;

import session.SessionManager;

public class FragmentAmexInplant extends Fragment {
    private final String TAG = getClass().getSimpleName();
    private FragmentAmexInplantBinding binding;
    private Poliza poliza;
    /**
     * Built by enviarDatos right before EnviarInfoTask starts. It is then read by doInBackground,
     * so it must be complete before execute() is called.
     */
    private ContactaInplantParams emailParams;

    public FragmentAmexInplant() {
    }

    /**
     * Clears errors on the phone, question and selected spinner row, so that only the first field
     * found invalid on this attempt shows an error.
     */
    private void limpiarErrores() {
        binding.txtTelefonoMovil.setError(null);
        binding.txtDuda.setError(null);
        ((TextView) binding.spSede.getSelectedView()).setError(null);
    }

    /**
     * Runs on every spinner selection, including the first automatic one after the adapter is set.
     * The free-text location field is shown only when the selected label equals opLocalidad4.
     */
    void updateSedeVisibility(Spinner spSede, int position) {
        String sede = spSede.getSelectedItem().toString();
        binding.txtSede.setVisibility(sede.equals(getString(R.string.opLocalidad4)) ? View.VISIBLE : View.GONE);
    }

    /**
     * The checks stop at the first failure, in this order: location chosen, free-text location
     * when opLocalidad4 is picked, phone present, phone exactly 10 characters, question present.
     * For example, a phone of "55123" passes the empty check but fails the length check. Only the
     * else branch builds emailParams and starts the task.
     */
    void enviarDatos() {
        limpiarErrores();

        String nombre = binding.txtNombre.getText().toString();
        String aPaterno = binding.txtAPaterno.getText().toString();
        String aMaterno = binding.txtAMaterno.getText().toString();
        String sede = binding.spSede.getSelectedItem().toString();
        String telefonoMovil = binding.txtTelefonoMovil.getText().toString();
        String duda = binding.txtDuda.getText().toString();

        String edittextSede = binding.txtSede.getText().toString();

        // Position 0 of the location list is treated as a placeholder, not as a real choice.
        if (binding.spSede.getSelectedItemPosition() == 0) {
            ((TextView) binding.spSede.getSelectedView()).setError(getString(R.string.alertErrorInplant1));
            binding.spSede.requestFocus();

        } else if (sede.equals(getString(R.string.opLocalidad4)) && edittextSede.isEmpty()) {
            binding.txtSede.setError(getString(R.string.alertErrorBeneficiarios16));
            binding.txtSede.requestFocus();

        } else if (telefonoMovil.isEmpty()) {
            binding.txtTelefonoMovil.setError(getString(R.string.alertErrorBeneficiarios14));
            binding.txtTelefonoMovil.requestFocus();

        } else if (telefonoMovil.length() != 10) {
            binding.txtTelefonoMovil.setError(getString(R.string.alertErrorBeneficiarios15));
            binding.txtTelefonoMovil.requestFocus();

        } else if (duda.isEmpty()) {
            binding.txtDuda.setError(getString(R.string.alertErrorInplant2));
            binding.txtDuda.requestFocus();

        } else {
            emailParams = new ContactaInplantParams();
            emailParams.setNombre(nombre);
            emailParams.setApellidoPaterno(aPaterno);
            emailParams.setApellidoMaterno(aMaterno);
            // For opLocalidad4, the typed location replaces the spinner label, so the request
            // never carries that label itself.
            emailParams.setSede(sede.equals(getString(R.string.opLocalidad4)) ? edittextSede : sede);
            // The policy's inciso is sent as the peoplesoft value, the same text shown in
            // txtPeoplesoft.
            emailParams.setPeoplesoft(poliza.getInciso());
            emailParams.setTelefonoMovil(telefonoMovil);
            emailParams.setDuda(duda);
            emailParams.setEmail(SessionManager.getInstance().getUser().getCorreoElectronico());

            new EnviarInfoTask().execute();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The arguments must hold a Poliza under DATA_POLIZA. enviarDatos later reads this field
        // again.
        poliza = (Poliza) getArguments().getSerializable(AppConstants.DataKeys.DATA_POLIZA);

        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(getActivity(), android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.op_amex_localidades));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spSede.setAdapter(adapter);

        UserVo user = SessionManager.getInstance().getUser();
        binding.txtNombre.setText(user.getNombre());
        binding.txtAPaterno.setText(user.getApellidoPaterno());
        binding.txtAMaterno.setText(user.getApellidoMaterno());
        binding.txtPeoplesoft.setText(poliza.getInciso());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAmexInplantBinding.inflate(inflater, container, false);
        // enviarDatos runs on every tap, and each successful check starts a new EnviarInfoTask.
        binding.btnEnviar.setOnClickListener(v -> enviarDatos());

        binding.spSede.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                updateSedeVisibility(binding.spSede, i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        return binding.getRoot();
    }

    /**
     * Shows a blocking progress dialog, sends the email request off the main thread, then reports
     * the result on the main thread.
     */
    private class EnviarInfoTask extends AsyncTask<Void, Void, String> {

        private ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // When the fragment is no longer attached, no dialog is created and this method
            // returns early.
            if (getActivity() == null || !isAdded()) {
                return;
            }

            dialog = new ProgressDialog(getActivity());
            dialog.setMessage(getString(R.string.msg_welcomeinformation));
            // The dialog is not cancelable, so the user waits until onPostExecute dismisses it.
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                EmailRequest request = new EmailRequest();
                // The request uses a fixed template and a fixed recipient, and it copies the
                // signed-in user's email address.
                request.setTemplateName("contacta_inplant");
                request.setEmailTo("contacto@empresa.example");
                request.setEmailCC(SessionManager.getInstance().getUser().getCorreoElectronico());

                String fecha = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());
                // The subject comes from a format string resource, with the date formatted as
                // day/month/year filled in.
                String subject = String.format(getString(R.string.templateBeneficiariosSubject), fecha);
                request.setSubject(subject);
                request.setParams(emailParams);

                AbstractMap.SimpleEntry[] headers = {
                        new AbstractMap.SimpleEntry<>("Content-Type", "text/plain"),
                };
                // Gson serializes the whole request, including emailParams, to JSON. That JSON is
                // sent with a text/plain Content-Type header, and the endpoint argument is the
                // result of SCC.decrypt.
                String json = new Gson().toJson(request);
                return WebServiceCommunication.sendStringGetString(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4rfnq4xjsiRfnqJshtiji",
                        5), json, true, true, headers);
            } catch (Exception ex) {

            }
            // Null is returned when any exception occurs, and onPostExecute treats it as a failed
            // send.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // When the fragment has been detached by the time the reply arrives, the reply is
            // ignored.
            if (getActivity() == null || !isAdded()) {
                return;
            }

            dialog.dismiss();

            try {
                if (result != null) {
                    // The reply is read as a Callback, and its isSuccess flag chooses between the
                    // confirmation dialog and the error snackbar.
                    Callback callback = new Gson().fromJson(result, Callback.class);

                    if (callback.isSuccess()) {
                        // Pressing accept on the confirmation finishes the host activity, which
                        // leaves the form.
                        Utilities.openDialogConfirmation(getFragmentManager(), R.string.hecho, R.string.dialogMensajeBeneficiarios, R.drawable.ico_avion_azul, R.string.btnAceptar, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getActivity().finish();
                            }
                        });
                    } else {
                        Utilities.mostrarSnackbar(binding.layoutGeneral, R.string.serviceservererror, 0, R.string.btnAceptar, null);
                    }
                } else {
                    Utilities.mostrarSnackbar(binding.layoutGeneral, R.string.serviceservererror, 0, R.string.btnAceptar, null);
                }
            } catch (Exception ex) {
                // A reply that cannot be parsed shows the same error snackbar as a failed request.
                Utilities.mostrarSnackbar(binding.layoutGeneral, R.string.serviceservererror, 0, R.string.btnAceptar, null);
            }
        }
    }
}
