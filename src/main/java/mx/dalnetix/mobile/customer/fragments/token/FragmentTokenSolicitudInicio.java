/*
 * Lets the user pick SMS or email for receiving an activation code for the token. When the
 * activity is created, it asks OtpTokenManager for the phone tied to the session user's email, and
 * mostrarTelefono shows a masked phone option or hides it, then fills in the masked email. The
 * next button runs continuar, which reads the device's ANDROID_ID and requests a seed over the
 * chosen channel. On success, a non-cancellable dialog moves on to TokenCodeFragment in
 * frameFragment. On failure, a snackbar shows the service's error text. The edit label opens
 * PhoneChangeFragment with the known phone, on the back stack so Back returns here.
 */
package mx.dalnetix.mobile.customer.fragments.token;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.binding.TokenRequestStartBinding;
import app.token.PhoneChangeFragment;
import app.token.TokenCodeFragment;

import com.google.android.material.snackbar.Snackbar;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.dialog.token.DialogTokenGenerico;
import mx.dalnetix.mobile.customer.util.tasks.OtpTokenManager;
import mx.dalnetix.mobile.customer.ws.token.SeedResponse;
import mx.dalnetix.mobile.customer.ws.token.TokenResponseListener;

import session.SessionManager;

public class FragmentTokenSolicitudInicio extends Fragment implements View.OnClickListener {

    private final String TAG = this.getClass().getSimpleName();

    private TokenRequestStartBinding binding;
    /**
     * Set only when a non-empty phone arrives; otherwise it stays null and is passed to
     * PhoneChangeFragment as is.
     */
    private String telefonoCliente;

    /**
     * A successful lookup hands its mobile to mostrarTelefono; otherwise the phone option stays
     * hidden. The email label is filled in both cases.
     */
    private void consultarNumeroAsociado() {
        OtpTokenManager tokenManager = new OtpTokenManager(getActivity());
        tokenManager.solicitarTelefonoAsociado(SessionManager.getInstance().getUser().getCorreoElectronico(), 0, new TokenResponseListener() {
            @Override
            public void onCorrect(SeedResponse seedResponse, int type) {
                mostrarTelefono(seedResponse.getCallback().isSuccess() ? seedResponse.getMobile() : null);
            }

            @Override
            public void onError() {
                mostrarTelefono(null);
            }
        });
    }

    private void mostrarTelefono(String telefono){

        if(telefono != null && !telefono.isEmpty()){
            this.telefonoCliente = telefono;
            binding.rbTelefono.setVisibility(View.VISIBLE);
            binding.lblEditar.setVisibility(View.VISIBLE);
            binding.lblTelefonoTexto.setVisibility(View.VISIBLE);
            // Keeps the text from the seventh character on, for example "5512345678" becomes
            // "******5678".
            binding.rbTelefono.setText(String.format("******%s", telefono.substring(6)));
        } else {
            binding.rbTelefono.setVisibility(View.GONE);
            binding.lblEditar.setVisibility(View.GONE);
            binding.lblTelefonoTexto.setVisibility(View.GONE);
        }

        String[] correo = SessionManager.getInstance().getUser().getCorreoElectronico().split("@");
        String correoCliente = String.format("********%s@%s", correo[0].substring(correo[0].length()-2), correo[1]);
        binding.rbEmail.setText(correoCliente);
    }

    void continuar(){

        // The device's ANDROID_ID goes along with each seed request, for either channel.
        final String androidID = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);

        // The radio group reports -1 when nothing is checked, so a positive id means the user
        // picked a channel.
        if(binding.rgContacto.getCheckedRadioButtonId() > 0 ){
            Utilities.ocultarTeclado(getActivity());

            // The SMS and email branches differ only in the channel string, the extra argument
            // ("0" versus ""), the icon and the message. Both branches check that the fragment is
            // still attached before handling a response; only the email branch also does so on error.
            if(binding.rgContacto.getCheckedRadioButtonId() == R.id.rbTelefono){
                OtpTokenManager tokenManager = new OtpTokenManager(getActivity());
                tokenManager.solicitarSemilla(SessionManager.getInstance().getUser().getCorreoElectronico(),androidID, "SMS" , "0" ,0, new TokenResponseListener() {
                    @Override
                    public void onCorrect(SeedResponse seedResponse, final int type) {
                        // Returns early once the fragment is detached, because the dialog needs
                        // its fragment manager and the view binding.
                        if(getActivity() == null || !isAdded()) {
                            return;
                        }
                        if(seedResponse.getCallback().isSuccess()){
                            // The dialog cannot be dismissed; only its first action moves on, and
                            // its second action does nothing.
                            DialogTokenGenerico.mostrarDialogoNoCancelable(getFragmentManager(),
                                    R.drawable.ico_cell,
                                    R.string.lblHechoTitulo,
                                    R.string.lblCodigoActivadoCorrectamenteTelefono,
                                    null,
                                    R.string.btnAceptar,
                                    0,
                                    new DialogTokenGenerico.TokenActionListener() {
                                        @Override
                                        public void onAccion1Click() {
                                            // Replaced without adding to the back stack, so Back
                                            // from the code screen does not come back to this
                                            // choice.
                                            FragmentTransaction transaction = getFragmentManager().beginTransaction();
                                            transaction.replace(R.id.frameFragment, new TokenCodeFragment());
                                            transaction.commit();
                                        }

                                        @Override
                                        public void onAccion2Click() {
                                        }
                                    });
                        } else {
                            // The indefinite snackbar stays until the user taps the accept action.
                            Utilities.mostrarSnackbar(binding.layoutGeneral,
                                    seedResponse.getCallback().getDescriptionError(),
                                    Snackbar.LENGTH_INDEFINITE,
                                    R.string.btnAceptar, null);
                        }
                    }

                    @Override
                    public void onError() {
                        // Reached when the request gets no usable response; unlike the email
                        // branch, it shows the snackbar without checking attachment.
                        Utilities.mostrarSnackbar(binding.layoutGeneral,
                                R.string.serviceservererror,
                                Snackbar.LENGTH_INDEFINITE,
                                R.string.btnAceptar, null);
                    }
                });
            } else {
                OtpTokenManager tokenManager = new OtpTokenManager(getActivity());
                tokenManager.solicitarSemilla(SessionManager.getInstance().getUser().getCorreoElectronico(),androidID, "CORREO" , "" , 0,new TokenResponseListener() {
                    @Override
                    public void onCorrect(SeedResponse seedResponse, final int type) {
                        if(getActivity() != null && isAdded()) {
                            if(seedResponse.getCallback().isSuccess()){
                                DialogTokenGenerico.mostrarDialogoNoCancelable(getFragmentManager(),
                                        R.drawable.ico_mail_token,
                                        R.string.lblHechoTitulo,
                                        R.string.lblCodigoActivadoCorrectamenteEmail,
                                        "",
                                        R.string.btnAceptar,
                                        0,
                                        new DialogTokenGenerico.TokenActionListener() {
                                            @Override
                                            public void onAccion1Click() {
                                                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                                                transaction.replace(R.id.frameFragment, new TokenCodeFragment());
                                                transaction.commit();
                                            }

                                            @Override
                                            public void onAccion2Click() {

                                            }
                                        });
                            } else {
                                Utilities.mostrarSnackbar(binding.layoutGeneral,
                                        seedResponse.getCallback().getDescriptionError(),
                                        Snackbar.LENGTH_INDEFINITE,
                                        R.string.btnAceptar, null);
                            }
                        }
                    }

                    @Override
                    public void onError() {
                        if(getActivity() != null && isAdded()) {
                            Utilities.mostrarSnackbar(binding.layoutGeneral,
                                    R.string.serviceservererror,
                                    Snackbar.LENGTH_INDEFINITE,
                                    R.string.btnAceptar, null);
                        }
                    }
                });
            }
        }else{
            // Nothing was selected, so no request is made and the user is asked to choose a
            // method.
            Utilities.mostrarSnackbar(binding.layoutGeneral,
                    R.string.alertErrorSeleccionaMetodoContacto, Snackbar.LENGTH_LONG,
                    R.string.btnAceptar, null);
        }
    }

    /**
     * Passes the current phone, possibly null, under the key "telefono"; addToBackStack lets Back
     * return to this screen.
     */
    void openEditPhoneFragment(){
        Bundle bundle = new Bundle();
        bundle.putString("telefono",this.telefonoCliente);
        PhoneChangeFragment phoneChangeFragment = new PhoneChangeFragment();
        phoneChangeFragment.setArguments(bundle);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frameFragment, phoneChangeFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so the binding exists when mostrarTelefono fills the labels.
        consultarNumeroAsociado();
    }

    @Override
    public void onClick(View v) {
        // Only the next button and the edit label are wired to this listener in onCreateView.
        switch (v.getId()){
            case R.id.btnSiguiente:
                continuar();
                break;
            case R.id.lblEditar:
                openEditPhoneFragment();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The radio group gets no listener; its selection is read only when continuar runs.
        this.binding = TokenRequestStartBinding.inflate(inflater, container, false);
        binding.lblEditar.setOnClickListener(this);
        binding.btnSiguiente.setOnClickListener(this);

        return binding.getRoot();
    }
}
