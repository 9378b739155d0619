/*
 * Narrows JsonListSelectDialog to plain strings. Rows come from the inherited listaElementosTexto,
 * and a tap returns the tapped string and request code to a StringListSelectListener. Layout,
 * non-cancelable setup and width handling are inherited. It keeps its own callback field, separate
 * from the parent's, and only that field is read here.
 */
package mx.dalnetix.mobile.customer.util.dialog;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

/**
 * Dialogo que muestra un listado de cadenas de texto
 * @see JsonListSelectDialog
 */
public class StringListSelectDialog extends JsonListSelectDialog {
	private StringListSelectListener callback;
	private final String tag;

	public StringListSelectDialog() { tag = getClass().toString(); }


	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try{
			if(callback!=null){
				String elemento = (String) listaElementosTexto.get(position);
				callback.dialogElementoSeleccionado(elemento, this.request);
				dialog.dismiss();
			}
		}catch(Exception e){
			Log.e(tag, "onItemClick:", e);
		}
	}

	public void setDialogListSelectStringListener(StringListSelectListener callback){
		this.callback = callback;
	}
	
	public void setListaElementos(List<String> lista){
		listaElementosTexto = lista;
	}

}
