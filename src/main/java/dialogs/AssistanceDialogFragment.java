/*
 * Shows a confirmation dialog that displays the origin address, the destination address and the
 * comment of a GeneraAsistenciaRequest. The continue button dismisses the dialog and then notifies
 * the optional listener. setAssistanceRequest must be called before the dialog is created, because
 * onCreateDialog reads the request without a null check.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import mx.dalnetix.myaxa.myaxacore.ws.assistance.GeneraAsistenciaRequest;

import app.binding.DialogAssistanceConfirmationBinding;

public class AssistanceDialogFragment extends DialogFragment {

    private final String TAG = AssistanceDialogFragment.class.getSimpleName();
    private GeneraAsistenciaRequest assistanceRequest;
    private DialogAssistanceConfirmationBinding binding;
    private View.OnClickListener dialogListener;

    /**
     * Dismissal happens before the listener runs, and the listener receives a null View rather
     * than the clicked button.
     */
    void dismissAndNotify()
    {
        getDialog().dismiss();
        if (dialogListener != null) {
            dialogListener.onClick(null);
        }
    }

    public void setAssistanceRequest(GeneraAsistenciaRequest assistanceRequest) {
        this.assistanceRequest = assistanceRequest;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        binding = DialogAssistanceConfirmationBinding.inflate(requireActivity().getLayoutInflater(), null, false);
        // A null assistanceRequest fails here with a NullPointerException.
        binding.lblOrigin.setText(assistanceRequest.getAddressOrigin());
        binding.lblDestination.setText(assistanceRequest.getAddressDestiny());
        binding.lblDate.setText(assistanceRequest.getComment());
        binding.btnContinue.setOnClickListener(v -> dismissAndNotify());
        // The custom layout is the dialog's whole content; no builder buttons are added.
        builder.setView(binding.getRoot());
        return builder.create();
    }

    public void setDialogListener(View.OnClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }

}
