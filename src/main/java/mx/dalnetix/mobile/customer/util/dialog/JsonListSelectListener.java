package mx.dalnetix.mobile.customer.util.dialog;

import org.json.JSONObject;

/**
 *
 * Callback to retrieve and process results from a JsonListSelectDialog dialog
 */
public interface JsonListSelectListener {
    /**
     * Method that must be implemented by any class that requires a
     * predefined type of listener to retrieve the selected element on a JsonListSelectDialog dialog type
     *
     * @param elemento Object selected on  a Dialog of type JsonListSelectDialog
     * @param request  Requested Code, combined with a type of implemented Dialog, identifies the dialog.
     */
    void dialogElementoSeleccionado(JSONObject elemento, int request);
    
}
