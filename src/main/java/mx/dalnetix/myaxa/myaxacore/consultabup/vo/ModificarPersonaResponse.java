/*
 * Wraps only a Callback as the reply to a person update; the protected field stays null until
 * setCallback is called.
 */
package mx.dalnetix.myaxa.myaxacore.consultabup.vo;

import java.io.Serializable;

import mx.dalnetix.myaxa.myaxacore.commons.Callback;

public class ModificarPersonaResponse implements Serializable{

	protected Callback callback;

	public Callback getCallback() {
		return callback;
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}
}
