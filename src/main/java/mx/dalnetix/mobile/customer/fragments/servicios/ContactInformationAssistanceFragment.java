/*
 * Prefills the phone from setPhoneNumberContactInfo and the e-mail from the session user, then
 * checks both before handing them to the host. setPhoneNumberContactInfo must be called before the
 * view is created, because the value is read only in onCreateView.
 */
package mx.dalnetix.mobile.customer.fragments.servicios;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.binding.AssistanceHealthStep3Binding;
import app.wizard.QuoteStepListener;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import session.SessionManager;

/**
 * Contact step of an assistance request: the mobile phone (10 digits) and the e-mail where the
 * service will reach the user; they go to the host's QuoteStepListener.contactInfoIndicated.
 */
public class ContactInformationAssistanceFragment extends Fragment {

    private EditText txtTelefono;
    private EditText txtCorreo;
    /**
     * Kept only in memory, not in the arguments.
     */
    private String phoneNumberContactInfo;

    public static ContactInformationAssistanceFragment newInstance(Bundle arguments) {
        ContactInformationAssistanceFragment fragment = new ContactInformationAssistanceFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The phone shown at first (the insured's mobile from the policy). */
    public void setPhoneNumberContactInfo(String phoneNumberContactInfo) {
        this.phoneNumberContactInfo = phoneNumberContactInfo;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AssistanceHealthStep3Binding binding = AssistanceHealthStep3Binding.inflate(inflater, container, false);
        txtTelefono = binding.txtTelefono;
        txtCorreo = binding.txtEmail;
        if (phoneNumberContactInfo != null) {
            // Keeps digits only, e.g. "(55) 1234-5678" becomes "5512345678".
            txtTelefono.setText(phoneNumberContactInfo.replaceAll("[^0-9]", ""));
        }
        // Any failure while reading the session leaves the e-mail empty for the user to type.
        try {
            UserVo user = SessionManager.getInstance().getUser();
            if (user != null && user.getCorreoElectronico() != null) {
                txtCorreo.setText(user.getCorreoElectronico());
            }
        } catch (Exception ignored) {
        }
        binding.btnContinue.setOnClickListener(v -> continuar());
        return binding.getRoot();
    }

    /**
     * The phone is checked before the e-mail, so only one error shows at a time and focus moves to
     * that field.
     */
    private void continuar() {
        String telefono = txtTelefono.getText().toString().trim();
        String correo = txtCorreo.getText().toString().trim();
        // trim removes only outer spaces, so "55 1234 5678" fails; exactly ten digits pass.
        if (telefono.length() != 10 || !telefono.matches("[0-9]+")) {
            txtTelefono.setError(getString(R.string.alertErrorTelefonoIncompleto));
            txtTelefono.requestFocus();
        } else if (!Patterns.EMAIL_ADDRESS.matcher(correo).matches()) {
            txtCorreo.setError(getString(R.string.alertErrorEmailInvalido1));
            txtCorreo.requestFocus();
        } else if (getActivity() instanceof QuoteStepListener) {
            ((QuoteStepListener) getActivity()).contactInfoIndicated(telefono, correo);
        }
    }
}
