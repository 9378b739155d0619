/*
 * Groups a list of PersonaType and a list of PolizaType; both start null, and each setter keeps
 * the given list itself, so later changes the caller makes to it also show up through the getters.
 */
package mx.dalnetix.myaxa.myaxacore.vida.vo;

import java.io.Serializable;
import java.util.ArrayList;

import mx.dalnetix.myaxa.myaxacore.ws.bup.PersonaType;
import mx.dalnetix.myaxa.myaxacore.ws.bup.PolizaType;

public class ProductoVida implements Serializable {

    private ArrayList<PersonaType> personas;
    private ArrayList<PolizaType> polizas;

    public ProductoVida() {
    }

    public ArrayList<PersonaType> getPersonas() {
        return personas;
    }

    public ArrayList<PolizaType> getPolizas() {
        return polizas;
    }

    public void setPersonas(ArrayList<PersonaType> personas) {
        this.personas = personas;
    }

    public void setPolizas(ArrayList<PolizaType> polizas) {
        this.polizas = polizas;
    }
}
