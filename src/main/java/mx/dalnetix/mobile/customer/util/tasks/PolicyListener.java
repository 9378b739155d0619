package mx.dalnetix.mobile.customer.util.tasks;

import mx.dalnetix.myaxa.myaxacore.ws.autos.Policy;

/**
 * Listener que recibe la informacion de una poliza de autos
 */
public interface PolicyListener extends TaskListener{

    /**
     * Receives the auto policy once the task that loads it finishes.
     */
    void onComplete(Policy policy);
}
