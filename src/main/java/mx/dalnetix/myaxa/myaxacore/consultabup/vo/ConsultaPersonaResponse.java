/*
 * Holds the result of a person lookup as two parts, a Callback and a ConsultaResponse, each set
 * and read on its own through plain accessors, and implements Serializable for standard Java
 * serialization.
 */
package mx.dalnetix.myaxa.myaxacore.consultabup.vo;

import java.io.Serializable;

import mx.dalnetix.myaxa.myaxacore.commons.Callback;
import mx.dalnetix.myaxa.myaxacore.ws.bup.ConsultaResponse;

public class ConsultaPersonaResponse implements Serializable{

	private Callback callback;
	private ConsultaResponse consultaResponse;

	public Callback getCallback() {
		return callback;
	}

	public ConsultaResponse getConsultaResponse() {
		return consultaResponse;
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public void setConsultaResponse(ConsultaResponse consultaResponse) {
		this.consultaResponse = consultaResponse;
	}	
}
