/*
 * Holds the text and icon resource ids and a download URL string for one document, and the gallery
 * shows each document as a single coverflow page.
 */
package mx.dalnetix.mobile.customer.util.adapter.gmm.guias;

public class GuiaDocumento {
    private int textoResource;
    private int iconoResource;
    private String urlDescarga;

    public GuiaDocumento(int _textoResource, int _iconoResource, String _urlDescarga) {
        textoResource = _textoResource;
        iconoResource = _iconoResource;
        urlDescarga = _urlDescarga;
    }

    public int getIconoResource() {
        return iconoResource;
    }

    public int getTextoResource() {
        return textoResource;
    }
}
