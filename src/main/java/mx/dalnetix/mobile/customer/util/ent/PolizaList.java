/*
 * Extends Poliza with display data: a product name, an icon resource id and an optional detail
 * string. Both argument constructors copy the Poliza through super(poliza).
 */
package mx.dalnetix.mobile.customer.util.ent;

import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;

public class PolizaList extends Poliza {
    private String detalleProducto;
    private int iconResource;
    private String nombreProducto;

    /**
     * Leaves all three added fields at null or 0.
     */
    public PolizaList(){

    }

    /**
     * detalleProducto stays null with this constructor; use the four-argument constructor or
     * setDetalleProducto to fill it.
     */
    public PolizaList(Poliza poliza,String nombreProducto, int iconResource){
        super(poliza);
        this.nombreProducto = nombreProducto;
        this.iconResource = iconResource;
    }

    public PolizaList(Poliza poliza,String nombreProducto, int iconResource, String detalle){
        super(poliza);
        this.nombreProducto = nombreProducto;
        this.iconResource = iconResource;
        this.detalleProducto = detalle;
    }


    public String getDetalleProducto() {
        return detalleProducto;
    }

    public int getIconResource() {
        return iconResource;
    }

    public String getNombreProducto() {
        return nombreProducto;
    }

    public void setDetalleProducto(String detalleProducto) {
        this.detalleProducto = detalleProducto;
    }

    public void setIconResource(int iconResource) {
        this.iconResource = iconResource;
    }

    public void setNombreProducto(String nombreProducto) {
        this.nombreProducto = nombreProducto;
    }
}
