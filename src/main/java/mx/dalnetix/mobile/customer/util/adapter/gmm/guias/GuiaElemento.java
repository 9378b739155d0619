/*
 * Data for one guide row. tipoVista selects the row layout, and the other fields supply its text,
 * icon, tooltip flag and gallery documents. Titles also keep their open state and the rows hidden
 * under them.
 */
package mx.dalnetix.mobile.customer.util.adapter.gmm.guias;

import java.util.ArrayList;

public class GuiaElemento {
	protected int tipoVista;
	protected int textoResource;
	protected int iconoResource;
	protected ArrayList<GuiaDocumento> documentos;
	protected boolean tooltipVisible;
	protected boolean expandido;
	/**
	 * Holds the rows taken out of the adapter list while this title is collapsed. Null means they
	 * are currently shown.
	 */
	private ArrayList<GuiaElemento> invisibles;

	/**
	 * Both four- and five-argument constructors start the element expanded and leave invisibles
	 * null. Only the five-argument one sets the tooltip flag.
	 */
	public GuiaElemento(int _tipoVista, int _textoResource, int _iconoResource, ArrayList<GuiaDocumento> _documentos) {
		tipoVista = _tipoVista;
		textoResource = _textoResource;
		iconoResource = _iconoResource;
		documentos = _documentos;
		expandido = true;
		tooltipVisible = false;
	}

	public GuiaElemento(int _tipoVista, int _textoResource, int _iconoResource, ArrayList<GuiaDocumento> _documentos, boolean _tooltipVisible) {
		tipoVista = _tipoVista;
		textoResource = _textoResource;
		iconoResource = _iconoResource;
		documentos = _documentos;
		expandido = true;
		tooltipVisible = _tooltipVisible;
	}
	
	/**
	 * Starts collapsed with an empty document list and an empty, non-null invisibles list.
	 */
	public GuiaElemento(int _tipoVista, int _textoResource, int _iconoResource) {
		tipoVista = _tipoVista;
		textoResource = _textoResource;
		iconoResource = _iconoResource;
		documentos = new ArrayList<GuiaDocumento>();
		expandido = false;
		invisibles = new ArrayList<>();
	}

	public ArrayList<GuiaDocumento> getDocumentos() {
		return documentos;
	}

	public int getIconoResource() {
		return iconoResource;
	}

	public ArrayList<GuiaElemento> getInvisibles() {
		return invisibles;
	}

	public int getTextoResource() {
		return textoResource;
	}

	public int getTipoVista() {
		return tipoVista;
	}

	public boolean isExpandido() {
		return expandido;
	}

	public boolean isTooltipVisible() {
		return tooltipVisible;
	}

	public void setExpandido(boolean _expandido) {
		expandido = _expandido;
	}

	public void setInvisibles(ArrayList<GuiaElemento> _invisibles) {
		invisibles = _invisibles;
	}
}
