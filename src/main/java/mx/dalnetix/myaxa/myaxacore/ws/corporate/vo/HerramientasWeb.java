/*
 * Describes one web tool entry with a label, an action, an action URL, an icon URL and an integer
 * order, as a Serializable bean with no logic.
 */
package mx.dalnetix.myaxa.myaxacore.ws.corporate.vo;

import java.io.Serializable;

public class HerramientasWeb implements Serializable{
	private String action;
	private String etiqueta;
	/**
	 * Defaults to 0 when never set; this class defines no ordering of its own on it.
	 */
	private int orden;
	private String urlAction;
	private String urlIcono;
	public String getAction() {
		return action;
	}
	public String getEtiqueta() {
		return etiqueta;
	}
	public int getOrden() {
		return orden;
	}
	public String getUrlAction() {
		return urlAction;
	}
	public String getUrlIcono() {
		return urlIcono;
	}
	public void setAction(String action) {
		this.action = action;
	}
	public void setEtiqueta(String etiqueta) {
		this.etiqueta = etiqueta;
	}
	public void setOrden(int orden) {
		this.orden = orden;
	}
	public void setUrlAction(String urlAction) {
		this.urlAction = urlAction;
	}
	public void setUrlIcono(String urlIcono) {
		this.urlIcono = urlIcono;
	}
	
}
