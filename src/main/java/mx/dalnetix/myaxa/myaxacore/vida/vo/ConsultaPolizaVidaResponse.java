/*
 * Pairs a Callback with the ProductoVida result of a query in one Serializable object; both start
 * null and stay null until a setter runs, since nothing here fills them.
 */
package mx.dalnetix.myaxa.myaxacore.vida.vo;

import java.io.Serializable;

import mx.dalnetix.myaxa.myaxacore.commons.Callback;

public class ConsultaPolizaVidaResponse implements Serializable {

    private Callback callback;
    private ProductoVida productoVida;

    public ConsultaPolizaVidaResponse() {
    }

    public Callback getCallback() {
        return callback;
    }

    public ProductoVida getProductoVida() {
        return productoVida;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setProductoVida(ProductoVida productoVida) {
        this.productoVida = productoVida;
    }
}
