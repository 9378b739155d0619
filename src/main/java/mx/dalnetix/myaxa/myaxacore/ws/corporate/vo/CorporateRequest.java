package mx.dalnetix.myaxa.myaxacore.ws.corporate.vo;

import java.io.Serializable;

/**
 * Request body holding the list of policy numbers. The array is stored and returned as given,
 * without a copy.
 */
public class CorporateRequest  implements Serializable{
	private static final long serialVersionUID = 2273068808117034496L;
	private String polizas[];

	/**
	 * @return the polizas
	 */
	public String[] getPolizas() {
		return polizas;
	}

	/**
	 * @param polizas the polizas to set
	 */
	public void setPolizas(String polizas[]) {
		this.polizas = polizas;
	}
}
