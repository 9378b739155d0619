package mx.dalnetix.mobile.customer.util.tasks;

import mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm;

/**
 * Listener que extiende TaskListener para recibir una PolizaAseguradosGmm
 */
public interface PolizaAseguradosGmmListener extends TaskListener {

    /**
     * Metodo que se ejecuta al terminar la tarea
     *
     * @param poliza Objeto PolizaAseguradosGmm obtenido en la tarea.
     */
    void onComplete(PolizaAseguradosGmm poliza);
}
