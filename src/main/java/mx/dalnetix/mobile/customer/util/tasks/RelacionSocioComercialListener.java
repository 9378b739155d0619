package mx.dalnetix.mobile.customer.util.tasks;

import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.RelacionSocioComercial;

/**
 * Interface para el listener que recibe
 * la relacion con socio comercial obtenida
 */
public interface RelacionSocioComercialListener extends TaskListener {

    /**
     * Metodo que se ejecuta al terminar la tarea
     *
     * @param idRelacion Relacion obtenida.
     */
    void onComplete(RelacionSocioComercial idRelacion);
}
