/*
 * Declares three callbacks that an implementer receives in turn: three name strings, then a list
 * of CristalTipo with a boolean flag, then one Cristalera.
 */
package mx.dalnetix.mobile.customer.activities.autos;

import java.util.List;

import mx.dalnetix.mobile.customer.util.ent.CristalTipo;
import mx.dalnetix.mobile.ws.dto.proveedores.Cristalera;

public interface ClaimStepListener {
    public void onPasoUnoCompletado(String nombre, String apPaterno, String apMaterno);
    /**
     * The wildcard accepts a list of any CristalTipo subtype, so implementations can read elements
     * but not add them.
     */
    public void onPasoDosCompletado(List<? extends CristalTipo> lsTipoCristales, boolean esRobo);
    public void onPasoTresCompletado(Cristalera selectedGlassCorp);
}
