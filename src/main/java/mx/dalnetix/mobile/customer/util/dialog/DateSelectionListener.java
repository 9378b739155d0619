package mx.dalnetix.mobile.customer.util.dialog;

/**
 *
 * This interface must be implemented by any class who wants to receive
 * the date selected by the user on a DialogFragment dialog
 *
 */
public interface DateSelectionListener {
    /**
     * This method will be invoked when the user selects a date
     *
     * @param date  Date selected
     * @param requestCode Code to identify the request and verify the origin of the date
     */
    void onDateSelection(long date, int requestCode);
}
