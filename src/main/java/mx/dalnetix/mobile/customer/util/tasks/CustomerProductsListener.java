package mx.dalnetix.mobile.customer.util.tasks;

import mx.dalnetix.mobile.ws.dto.bup.products.CustomerProducts;

/**
 * Listener para el task que consulta los productos
 * del cliente
 */
public interface CustomerProductsListener extends TaskListener {

    /**
     * errorCode comes with the products so the listener can handle a failure from the query.
     */
    void onComplete(int errorCode, CustomerProducts productos);
}
