/*
 * Row model for a list view: a view type, an icon resource, an expanded flag, text, a PDF address
 * and a list of child items kept in invisibles. The non-copy constructors differ only in which of
 * these they set; iconoResource stays 0 and urlPdf stays null unless the four-argument form
 * supplies them.
 */
package model;

import java.util.ArrayList;

public class ViewItem {
    protected int tipoVista;
    protected int iconoResource;
    protected boolean expandido;
    private ArrayList<ViewItem> invisibles;
    private String texto;
    private String urlPdf;

    /**
     * The copy gets the same invisibles list object as the source, so adding or removing children
     * through either item shows in both.
     */
    public ViewItem(ViewItem item) {
        tipoVista = item.getTipoVista();
        iconoResource = item.getIconoResource();
        expandido = item.isExpandido();
        invisibles = item.getInvisibles();
        texto = item.getTexto();
        urlPdf = item.getUrlPdf();
    }

    public int getIconoResource() {
        return iconoResource;
    }

    public ArrayList<ViewItem> getInvisibles() {
        return invisibles;
    }

    public String getTexto() {
        return texto;
    }

    public int getTipoVista() {
        return tipoVista;
    }

    public String getUrlPdf() {
        return urlPdf;
    }

    public boolean isExpandido() {
        return expandido;
    }

    /**
     * Only the expanded flag and the child list can be changed after construction; type, text,
     * icon and PDF address are fixed.
     */
    public void setExpandido(boolean expandido) {
        this.expandido = expandido;
    }

    public void setInvisibles(ArrayList<ViewItem> invisibles) {
        this.invisibles = invisibles;
    }

    /**
     * Each of these three constructors starts with a new, empty child list, so getInvisibles never
     * returns null for items built this way.
     */
    public ViewItem(int tipoVista, String texto) {
        this.tipoVista = tipoVista;
        this.texto = texto;
        invisibles = new ArrayList<>();
    }

    public ViewItem(final int tipoVista, final String texto, final boolean expandido) {
        this.tipoVista = tipoVista;
        this.texto = texto;
        this.expandido = expandido;
        invisibles = new ArrayList<>();
    }

    public ViewItem(final int tipoVista, final String texto, final int iconoResource, final String urlPdf) {
        this.tipoVista = tipoVista;
        this.texto = texto;
        this.iconoResource = iconoResource;
        this.urlPdf = urlPdf;
        invisibles = new ArrayList<>();
    }
}
