/*
 * Shows a confirmation screen whose accept button closes the whole hosting activity.
 */
package app.policy.auto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.AutosDeducibleConfirmacionBinding;

import mx.dalnetix.mobile.customer.fragments.BaseFragment;

public final class CloseScreenFragment extends BaseFragment {
    private AutosDeducibleConfirmacionBinding binding;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The click listener is attached here, after onCreateView has created the binding that
        // holds the button.
        super.onActivityCreated(savedInstanceState);

        // EVENTO AL BOTON DE CERRAR;
        binding.btnAceptar.setOnClickListener((view) -> requireActivity().finish());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = AutosDeducibleConfirmacionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public final static class CloseScreenFactory {
        private CloseScreenFactory() {

        }

        public CloseScreenFragment init() {
            return new CloseScreenFragment();
        }
    }

    /**
     * Single factory instance, since the constructor above is private; init returns a plain new
     * fragment.
     */
    public static final CloseScreenFactory Companion = new CloseScreenFactory();
}
