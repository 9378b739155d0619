/*
 * Listener for a task that delivers the policy detail menu items when it finishes.
 */
package mx.dalnetix.mobile.customer.util.tasks;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.util.ent.MenuDetallePolizaItem;

public interface MenuDetallePolizaListener extends TaskListener{
    void onComplete(ArrayList<MenuDetallePolizaItem> menuItems);
}
