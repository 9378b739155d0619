package mx.dalnetix.mobile.customer.util.tasks;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.util.ent.DrawerMenuItem;

/**
 * Listener para el task que consulta las opciones
 * del menu drawer
 */
public interface DrawerMenuListener extends TaskListener {

    /**
     * Metodo que se ejecuta al terminar la tarea.
     *
     * @param opciones Lista con las opciones para el menu drawer.
     */
    void onComplete(ArrayList<DrawerMenuItem> opciones);
}
