package mx.dalnetix.mobile.customer.util.dialog;

/**
 * * Callback to retrieve and process results from a StringListSelectDialog dialog
 * 
 * Interface que debe implementar la clase a la que se le pasa un Dialogo de tipo StringListSelectDialog
 *
 */
public interface StringListSelectListener {
	/**
	* Method that must be implemented by any class that requires a
	* predefined type of listener to retrieve the selected element on a StringListSelectDialog dialog type
	*
	* @param elementoSeleccionado Object selected on  a Dialog of type StringListSelectDialog
	* @param request  Requested Code, combined with a type of implemented Dialog, identifies the dialog.
	*/
	void dialogElementoSeleccionado(String elementoSeleccionado, int request);
}
