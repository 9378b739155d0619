/*
 * Groups the policies of one line of business, each as a RelacionSocioComercial, with the
 * cross-cutting Menu for that line; both start null.
 */
package mx.dalnetix.myaxa.myaxacore.ws.corporate.vo;

import java.io.Serializable;
import java.util.List;

public class ConfigRamo  implements Serializable{
	private List<RelacionSocioComercial> polizas;
	private Menu menuTransversalRamo;
	public Menu getMenuTransversalRamo() {
		return menuTransversalRamo;
	}
	public List<RelacionSocioComercial> getPolizas() {
		return polizas;
	}
	public void setMenuTransversalRamo(Menu menuTransversalRamo) {
		this.menuTransversalRamo = menuTransversalRamo;
	}
	public void setPolizas(List<RelacionSocioComercial> polizas) {
		this.polizas = polizas;
	}
	public ConfigRamo() {
	}
	/**
	 * Stores the given list and menu as they are, without copying, so later changes to the
	 * caller's list show up here.
	 */
	public ConfigRamo(List<RelacionSocioComercial> polizas,
			Menu menuTransversalRamo) {
		super();
		this.polizas = polizas;
		this.menuTransversalRamo = menuTransversalRamo;
	}
}
