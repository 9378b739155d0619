package mx.dalnetix.mobile.customer.util.tasks;

import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity;

/**
 * Listener que recibe el detalle de hogar
 */
public interface DetalleHogarListener extends TaskListener {

    /**
     * Receives the home detail once the task that loads it finishes.
     */
    void onComplete(DetalleHogarEntity detalleHogarEntity);
}
