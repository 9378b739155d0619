package mx.dalnetix.mobile.customer.util.tasks;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.util.ent.PolizaList;

/**
 * Listener para el task que consulta las polizas de un cliente
 */
public interface PolizaListListener extends TaskListener {

    /**
     * Metodo que se ejecuta al terminar la tarea
     *
     * @param polizas Lista de polizas obtenida.
     */
    void onComplete(ArrayList<PolizaList> polizas);
}
