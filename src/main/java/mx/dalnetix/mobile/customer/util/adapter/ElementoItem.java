/*
 * Menu entry holding string and drawable resource ids for a title and icon, plus a tooltip flag
 * that nothing in this class sets, so it keeps its default false.
 */
package mx.dalnetix.mobile.customer.util.adapter;

public class ElementoItem {
	private int     iconoResource;
	private int     tituloResource;
	private boolean showTooltip;

	public ElementoItem(int tituloResource, int iconoResource) {
		this.tituloResource = tituloResource;
		this.iconoResource = iconoResource;
	}

	public int getIconoResource() {
		return iconoResource;
	}

	public int getTituloResource() {
		return tituloResource;
	}

	public boolean isShowTooltip() {
		return showTooltip;
	}
}
