package mx.dalnetix.mobile.customer.util.tasks;

import mx.dalnetix.myaxa.myaxacore.ws.vida.Response;

/**
 * Listener que recibe la respuesta de vida
 */
public interface VidaResponseListener extends TaskListener {

    /**
     * Metodo que se ejecuta al terminar la tarea
     *
     * @param result Objeto con el resultado obtenido.
     */
    public void onComplete(Response result);
}
