/*
 * Wraps the list of PersonaType entries from a registry answer. The list is held by reference and
 * stays null until it is set.
 */
package mx.dalnetix.myaxa.myaxacore.ws.bup;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The persons of a BUP answer.
 */
public class Personas implements Serializable {

    private ArrayList<PersonaType> persona;

    public Personas() {
    }

    public ArrayList<PersonaType> getPersona() {
        return persona;
    }

    public void setPersona(ArrayList<PersonaType> persona) {
        this.persona = persona;
    }

}
