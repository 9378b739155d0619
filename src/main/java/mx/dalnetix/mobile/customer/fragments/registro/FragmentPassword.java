/*
 * Lets a signed-in user set a new password for the account whose email is held in the session. As
 * the first field changes, five indicator images reflect the same rules that submission enforces.
 * Pressing accept runs enviarDatos, which validates both fields in order and only then calls the
 * password service. The service callbacks show and hide a progress dialog, then show either a
 * confirmation dialog whose button notifies the PasswordChangedListener or a snackbar with the
 * error.
 */
package mx.dalnetix.mobile.customer.fragments.registro;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.binding.RecoverPasswordBinding;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.BaseFragment;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.controles.SymbolInputFilter;
import mx.dalnetix.mobile.customer.util.dialog.DialogConfirmation;
import mx.dalnetix.mobile.customer.ws.login.UsuarioUtils;

import session.SessionManager;

public final class FragmentPassword extends BaseFragment implements View.OnClickListener {

    /**
     * Supplied only through the factory; when it is null, the success dialog still appears but no
     * listener is notified.
     */
    private PasswordChangedListener callback;
    private RecoverPasswordBinding binding;

    private void enviarDatos() {
        // The target account comes from the session user rather than from the form, whose email
        // field is hidden.
        String email = SessionManager.getInstance().getUser().getCorreoElectronico();
        String password1 = String.valueOf(binding.txtPassword1.getText());
        String password2 = String.valueOf(binding.txtPassword2.getText());

        // Checks stop at the first failing branch, so each submit marks at most one field.
        if (password1.length() == 0) {
            binding.txtPassword1.setError(getString(R.string.alertErrorRegistroSinPassword));
            binding.txtPassword1.requestFocus();
        } else if (!password1.matches(".*[a-z].*") || !password1.matches(".*[A-Z].*") || !password1.matches(".*[0-9].*") || !password1.matches(".*[@#$%^&+=_.].*") || password1.length() < 12) {
            binding.txtPassword1.setError(getString(R.string.alertErrorRegistroSinPassword));
            binding.txtPassword1.requestFocus();
        } else if (password2.length() == 0) {
            binding.txtPassword2.requestFocus();
        } else if (!password1.equals(password2)) {
            binding.txtPassword2.setError(getString(R.string.alertErrorRegistroPasswordNoCoincide));
            binding.txtPassword2.requestFocus();
        } else {
            var ws = new UsuarioUtils();
            ws.modifyPassword(email, password1, new UsuarioUtils.ModifyPasswordCallback() {
                @Override
                public void onPreExecute() {
                    mostrarProgressDialog(R.string.msg_welcomeinformation);
                }

                @Override
                public void onComplete() {
                    // All dialog and progress handling is skipped when fragmentVisible reports
                    // false, so a late result does not touch a screen the user has left.
                    if (fragmentVisible()) {
                        ocultarProgressDialog();
                        DialogConfirmation.Companion.show(
                                getChildFragmentManager(),
                                R.string.lblFelicidades,
                                R.string.messagePassworChanged,
                                R.drawable.ico_check_token,
                                view -> {
                                    if (callback != null) {
                                        callback.onPasswordChanged();
                                    }
                                }
                        );
                    }
                }

                @Override
                public void onError(String resultado, String mensaje) {
                    if (fragmentVisible()) {
                        ocultarProgressDialog();
                        // Falls back to a generic server error text when the service gives no
                        // message.
                        Utilities.mostrarSnackbar(getView(), mensaje != null ? mensaje : getString(R.string.serviceservererror), -1, R.string.btnAceptar, null);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            if (view.getId() == R.id.btnAceptar) {
                enviarDatos();
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecoverPasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.txtEmail.setVisibility(View.GONE);

        binding.txtPassword1.setFilters(new InputFilter[]{new SymbolInputFilter()});
        binding.txtPassword2.setFilters(new InputFilter[]{new SymbolInputFilter()});

        binding.txtPassword1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String texto = charSequence.toString();

                // Each image switches to the done icon as soon as its rule holds for the current
                // text; the fifth one flips when the twelfth character is typed.
                binding.imgRegla1.setImageResource(texto.matches(".*[a-z].*") ? R.drawable.icon_done : R.drawable.icon_done_disabled);
                binding.imgRegla2.setImageResource(texto.matches(".*[A-Z].*") ? R.drawable.icon_done : R.drawable.icon_done_disabled);
                binding.imgRegla3.setImageResource(texto.matches(".*[0-9].*") ? R.drawable.icon_done : R.drawable.icon_done_disabled);
                binding.imgRegla4.setImageResource(texto.matches(".*[@#$%^&+=_.].*") ? R.drawable.icon_done : R.drawable.icon_done_disabled);
                binding.imgRegla5.setImageResource(texto.length() < 12 ? R.drawable.icon_done_disabled : R.drawable.icon_done);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.btnAceptar.setOnClickListener(this);
    }

    /**
     * Builds the fragment with its listener; the listener is kept in a field rather than in
     * arguments.
     */
    public static final class PasswordFactory {

        private PasswordFactory() {
        }

        public final FragmentPassword init(PasswordChangedListener callback) {
            FragmentPassword fragmentPassword = new FragmentPassword();
            fragmentPassword.callback = callback;
            return fragmentPassword;
        }
    }

    public static final PasswordFactory Companion = new PasswordFactory();

    public interface PasswordChangedListener {
        void onPasswordChanged();
    }
}
