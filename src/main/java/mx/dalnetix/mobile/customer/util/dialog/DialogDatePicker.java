/*
 * Shows a date picker in an alert dialog and reports the chosen day to a DateSelectionListener
 * together with a request code. openDialog fills the fields and shows the fragment, and
 * onCreateDialog then builds the picker from those fields, so they must be set before show. Accept
 * calls the listener; Cancel only closes the dialog.
 */
package mx.dalnetix.mobile.customer.util.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Calendar;

import mx.dalnetix.mobile.customer.R;

/**
 * A date picker in a dialog, the date counterpart of TimePickerDialogFragment: it opens on the
 * latest allowed date (or today), allows dates from minDate up to maxDate (0 for no limit) and
 * answers the chosen day in epoch milliseconds with the request code.
 */
public class DialogDatePicker extends DialogFragment {

    private int titleResource;
    private long maxDate;
    private long minDate;
    /**
     * Handed back unchanged, so one listener can tell several date fields apart.
     */
    private int requestCode;
    private DateSelectionListener listener;

    /**
     * @param titleResource the title (0 shows none)
     * @param maxDate       the latest date allowed, in epoch milliseconds (0: no limit)
     * @param minDate       the earliest date allowed, in epoch milliseconds (0: no limit)
     */
    public static void openDialog(FragmentManager fragmentManager, int titleResource, long maxDate, long minDate,
                                  int requestCode, DateSelectionListener listener) {
        DialogDatePicker dialog = new DialogDatePicker();
        dialog.titleResource = titleResource;
        dialog.maxDate = maxDate;
        dialog.minDate = minDate;
        dialog.requestCode = requestCode;
        dialog.listener = listener;
        dialog.show(fragmentManager, null);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final DatePicker picker = new DatePicker(requireActivity());
        Calendar initial = Calendar.getInstance();
        if (maxDate > 0) {
            initial.setTimeInMillis(maxDate);
            picker.setMaxDate(maxDate);
        }
        if (minDate > 0) {
            picker.setMinDate(minDate);
        }
        // Calendar's month is 0-based, as DatePicker expects, so it is passed without shifting.
        picker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setView(picker)
                .setPositiveButton(R.string.btnAceptar, (dialog, which) -> {
                    // With no listener, Accept only closes the dialog.
                    if (listener != null) {
                        Calendar selected = Calendar.getInstance();
                        // Only year, month and day are replaced and the current time of day stays,
                        // so a day picked at 14:20 comes back as that day at 14:20 local time.
                        selected.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                        listener.onDateSelection(selected.getTimeInMillis(), requestCode);
                    }
                })
                .setNegativeButton(R.string.cancelar, null);
        if (titleResource != 0) {
            builder.setTitle(titleResource);
        }
        return builder.create();
    }
}
