/*
 * One menu entry with an id, a display order, a label, an action URL and type, a component key, an
 * analytics tag and an icon URL. Besides the bean accessors it offers a copy constructor and a
 * natural ordering by orden, so a List<Opcion> can be sorted for display.
 */
package mx.dalnetix.myaxa.myaxacore.ws.corporate.vo;

import java.io.Serializable;

public class Opcion  implements Serializable,Comparable<Opcion>{
	private int id;
	private int orden;
	private String etiqueta;
	private String urlAction;
	private String tipoAction;
	private String claveComponente;
	private String tagAnalitycs;
	private String urlIcon;
	
	public String getClaveComponente() {
		return claveComponente;
	}
	public String getEtiqueta() {
		return etiqueta;
	}
	public int getId() {
		return id;
	}
	public int getOrden() {
		return orden;
	}
	public String getTagAnalitycs() {
		return tagAnalitycs;
	}
	public String getTipoAction() {
		return tipoAction;
	}
	public String getUrlAction() {
		return urlAction;
	}
	public String getUrlIcon() {
		return urlIcon;
	}
	public void setClaveComponente(String claveComponente) {
		this.claveComponente = claveComponente;
	}
	public void setEtiqueta(String etiqueta) {
		this.etiqueta = etiqueta;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setOrden(int orden) {
		this.orden = orden;
	}
	public void setTagAnalitycs(String tagAnalitycs) {
		this.tagAnalitycs = tagAnalitycs;
	}
	public void setTipoAction(String tipoAction) {
		this.tipoAction = tipoAction;
	}
	public void setUrlAction(String urlAction) {
		this.urlAction = urlAction;
	}
	public void setUrlIcon(String urlIcon) {
		this.urlIcon = urlIcon;
	}
	public Opcion(int id, int orden, String etiqueta, String urlAction,
			String tipoAction, String claveComponente, String tagAnalitycs,
			String urlIcon) {
		this.id = id;
		this.orden = orden;
		this.etiqueta = etiqueta;
		this.urlAction = urlAction;
		this.tipoAction = tipoAction;
		this.claveComponente = claveComponente;
		this.tagAnalitycs = tagAnalitycs;
		this.urlIcon = urlIcon;
	}
	public Opcion() {

	}
	
	/**
	 * Copies every field from the given option; the strings are immutable, so the copy is
	 * independent, and a null argument throws NullPointerException.
	 */
	public Opcion(Opcion opcion) {
		this.id = opcion.getId();
		this.orden = opcion.getOrden();
		this.etiqueta = opcion.getEtiqueta();
		this.urlAction = opcion.getUrlAction();
		this.tipoAction = opcion.getTipoAction();
		this.claveComponente = opcion.getClaveComponente();
		this.tagAnalitycs = opcion.getTagAnalitycs();
		this.urlIcon = opcion.getUrlIcon();
	}

	/**
	 * Orders by orden alone and returns 0 for equal orden even if other fields differ; List.sort
	 * is stable, so such ties keep their existing order.
	 */
	@Override
	public int compareTo(Opcion opcion) {
		// Comparing instead of subtracting avoids int overflow. With orden Integer.MIN_VALUE
		// against 1 this gives -1, whereas the subtraction would wrap to a positive number.
		if(this.orden < opcion.orden) {
			return -1;
		} else if(this.orden > opcion.orden) {
			return 1;
		} else {
			return 0;
		}
	}
}
