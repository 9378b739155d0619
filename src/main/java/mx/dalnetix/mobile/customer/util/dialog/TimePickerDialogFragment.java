package mx.dalnetix.mobile.customer.util.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.binding.TimeDialogBinding;

/**
 * Time picker dialog whose fields are set through setters before show(), not through arguments, so
 * they reset to defaults if the system recreates the fragment.
 */
public class TimePickerDialogFragment extends DialogFragment {

    public interface OnTimeSelectedListener {

        /**
         * The id argument is the request code given to openDialog, letting one listener tell
         * several pickers apart.
         */
        void onTimeSelected(int hourOfDay, int minute, int id);

    }

    private OnTimeSelectedListener timeListener;
    private TimeDialogBinding binding;
    private int requestCode;
    private int titleResource;
    private final String TAG = TimePickerDialogFragment.class.getSimpleName();

    /**
     *
     * @param fragmentManager androidx.fragment.app.FragmentManager the fragment manager to use to show the fragment
     * @param titleResource int titleResource La cadena que se va a usar como titulo del dialog (0 oculta el titulo)
     * @param requestId int request code con el cual se va a identificar de donde es llamado
     * @param timeListener OnTimeSelectedListener que recibe la hora seleccionada
     */
    public static void openDialog(FragmentManager fragmentManager, int titleResource, int requestId, OnTimeSelectedListener timeListener) {
        TimePickerDialogFragment mDialog = new TimePickerDialogFragment();
        mDialog.setTitleResource(titleResource);
        mDialog.setTimeListener(timeListener);
        mDialog.setRequestCode(requestId);

        // A null tag means the fragment cannot later be found by tag in the manager.
        mDialog.show(fragmentManager, null);
    }

    /**
     * Cancel the dialog
     */
    protected void cancel() {
        getDialog().dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(requireActivity());
        LayoutInflater mInflater = getLayoutInflater();
        binding = TimeDialogBinding.inflate(mInflater, null, false);
        // A title resource of 0 hides the title label instead of calling setText with an invalid
        // id.
        if (titleResource == 0)
            binding.lblTitle.setVisibility(View.GONE);
        else
            binding.lblTitle.setText(titleResource);
        binding.btnCancel.setOnClickListener(v -> cancel());
        binding.btnAccept.setOnClickListener(v -> selectDate());
        mBuilder.setView(binding.getRoot());
        return mBuilder.create();
    }

    /**
     * Send the selected time to the listener and dismiss the dialog
     */
    protected void selectDate() {
        // Hour and minute are read from the picker only on accept; with no listener the dialog
        // still closes.
        if (timeListener != null)
            timeListener.onTimeSelected(binding.timePicker.getCurrentHour(), binding.timePicker.getCurrentMinute(), requestCode);
        getDialog().dismiss();
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setTimeListener(OnTimeSelectedListener timeListener) {
        this.timeListener = timeListener;
    }

    public void setTitleResource(int titleResource) {
        this.titleResource = titleResource;
    }

}
