package mx.dalnetix.myaxa.myaxacore.danos.vo;

import java.io.Serializable;

import mx.dalnetix.myaxa.myaxacore.commons.Callback;
import mx.dalnetix.myaxa.myaxacore.ws.danos.TraerPolizaCompletaResponse;

/**
 * Modelo que mapea el response del servicio ConsultaPolizaDanos.
 * 
 */
public class ConsultaPolizaDanosResponse implements Serializable {
	
	/**
	 * Atributo que contiene las caracteristica del componente.
	 */
	private Callback callback;
	
	/**
	 * Atributo contiene la información de poliza.
	 */
	private TraerPolizaCompletaResponse traerPolizaCompletaResponse;
	

	/**
	 * Holds the component's status for this response alongside the policy data; either field may
	 * be null until a setter is called, since the class has no constructor that fills them.
	 */
	public Callback getCallback() {
		return callback;
	}

	public TraerPolizaCompletaResponse getTraerPolizaCompletaResponse() {
		return traerPolizaCompletaResponse;
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public void setTraerPolizaCompletaResponse(TraerPolizaCompletaResponse traerPolizaCompletaResponse) {
		this.traerPolizaCompletaResponse = traerPolizaCompletaResponse;
	}
	
	
	
	

}
