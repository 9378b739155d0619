package mx.dalnetix.mobile.customer.util.dialog;

import mx.dalnetix.mobile.customer.util.adapter.AdapterJsonEnt;

/**
 *
 * Callback to retrieve and process results from a ListSelectDialog dialog
 */
public interface ListSelectListener {

    /**
     * Method that must be implemented by any class that requires a
     * predefined type of listener to retrieve the selected element on a ListSelectDialog dialog type
     *
     * @param elemento Object selected on  a Dialog of type ListSelectDialog
     * @param request  Requested Code, combined with a type of implemented Dialog, identifies the dialog.
     */
    void dialogElementoSeleccionado(AdapterJsonEnt elemento, int request);

}
