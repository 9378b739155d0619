/*
 * Shows a dialog that cannot be cancelled, with a description, an optional report number and one
 * button. The button dismisses the dialog and then notifies the optional listener with a null
 * View. The setters must be called before the dialog is created, since onCreateDialog reads the
 * fields once.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.binding.AssistanceRequestedDialogBinding;

public class ReportDialogFragment extends DialogFragment {

    private final String TAG = ReportDialogFragment.class.getSimpleName();
    private String textDescription;
    private String reportNumber;
    private AssistanceRequestedDialogBinding binding;
    private View.OnClickListener dialogListener;

    void dismissAndNotify() {
        getDialog().dismiss();
        if (dialogListener != null)
            dialogListener.onClick(null);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = AssistanceRequestedDialogBinding.inflate(requireActivity().getLayoutInflater(), null, false);
        binding.dialogDescriptionTextView.setText(textDescription);
        // A null report number leaves the text view showing whatever the layout defines.
        if (reportNumber != null)
            binding.dialogFileTextView.setText(reportNumber);
        binding.dialogButton.setOnClickListener(v -> dismissAndNotify());
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setView(binding.getRoot());
        // Both the builder and the fragment are set non-cancelable, so back presses and outside
        // touches never close it; only the button does.
        builder.setCancelable(false);
        setCancelable(false);
        return builder.create();
    }

    public void setReportNumber(String reportNumber) {
        this.reportNumber = reportNumber;
    }

    public void setTextDescription(String textDescription) {
        this.textDescription = textDescription;
    }

    public void setDialogListener(View.OnClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }
}
