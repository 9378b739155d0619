/*
 * Builds its arguments from a process-wide origin-only flag and forwards the chosen addresses to
 * the host. setOnlyOriginAddress must run before newInstance, because the flag is read only when
 * the arguments are built.
 */
package mx.dalnetix.mobile.customer.fragments.servicios;

import android.os.Bundle;

import app.wizard.QuoteStepListener;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.common.FragmentUbicacion;
import mx.dalnetix.mobile.customer.vo.servicios.Address;

/**
 * Address step of an assistance request: where the vehicle (or the person) is and, for a tow,
 * where to take it; the addresses go to the host's QuoteStepListener.addressesIndicated.
 */
public class AddressSelectionAssistanceFragment extends FragmentUbicacion {

    /** Set by the host before the step is shown: true unless the service needs a destination. */
    private static boolean onlyOriginAddress = true;

    private String assistanceIdCatalogFile;

    /**
     * The caller's arguments are added last, so any key they share with argumentos replaces the
     * built one.
     */
    public static AddressSelectionAssistanceFragment newInstance(Bundle arguments) {
        AddressSelectionAssistanceFragment fragment = new AddressSelectionAssistanceFragment();
        Bundle args = argumentos(R.color.colorauto, R.drawable.ico_pin_1, R.drawable.ico_pin_ubication_1,
                onlyOriginAddress ? R.string.instruction_address_message : R.string.instruction_origin_address_message,
                onlyOriginAddress);
        if (arguments != null) {
            args.putAll(arguments);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The flag is static, so it stays in effect for every later instance until it is set again.
     */
    public static void setOnlyOriginAddress(boolean onlyOrigin) {
        onlyOriginAddress = onlyOrigin;
    }

    /**
     * Kept only in memory for the host to read back; it is not part of the arguments.
     */
    public void setAssistanceIdCatalogFile(String assistanceIdCatalogFile) {
        this.assistanceIdCatalogFile = assistanceIdCatalogFile;
    }

    public String getAssistanceIdCatalogFile() {
        return assistanceIdCatalogFile;
    }

    /**
     * The onlyOrigin flag is not passed on, and without a QuoteStepListener host the addresses are
     * dropped.
     */
    @Override
    protected void ubicacionSeleccionada(boolean onlyOrigin, Address origen, Address destino) {
        if (getActivity() instanceof QuoteStepListener) {
            ((QuoteStepListener) getActivity()).addressesIndicated(origen, destino);
        }
    }
}
