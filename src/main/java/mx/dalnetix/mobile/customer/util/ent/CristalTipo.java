/*
 * Holds one glass-type option: a key, display text, an image resource id and two flags, one for
 * whether the option is selected and one for whether it is expanded. All five values come from the
 * constructor and each can be changed through a setter. A list item can therefore flip its flags
 * in place without being rebuilt.
 */
package mx.dalnetix.mobile.customer.util.ent;

/**
 * Datos para capturar los datos de un cristal.
 */
public class CristalTipo {

    private String clave;
    private String texto;
    private boolean seleccionado;
    private int imageResource;
    /**
     * Independent of seleccionado; nothing in this class links the two flags.
     */
    private boolean expandido;

    public CristalTipo(String clave, String texto, boolean seleccionado, int imageResource, boolean expandido) {
        this.clave = clave;
        this.texto = texto;
        this.seleccionado = seleccionado;
        this.imageResource = imageResource;
        this.expandido = expandido;
    }

/*
 * Getters
 */
    public String getClave() { return clave; }
    public int getImageResource() { return imageResource; }
    public String getTexto() { return texto; }
    public boolean isExpandido() { return expandido; }
    public boolean isSeleccionado() { return seleccionado; }

/*
 * Setters
 */
    public void setClave(String clave) { this.clave = clave; }
    public void setExpandido(boolean expandido) { this.expandido = expandido; }
    public void setImageResource(int imageResource) { this.imageResource = imageResource; }
    public void setSeleccionado(boolean seleccionado) { this.seleccionado = seleccionado; }
    public void setTexto(String texto) { this.texto = texto; }

}
