/*
 * Wraps the list of Telefono entries for a registry person. The list is held by reference and
 * stays null until it is set.
 */
package mx.dalnetix.myaxa.myaxacore.ws.bup;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The phones of a BUP person.
 */
public class Telefonos implements Serializable {

    private ArrayList<Telefono> telefono;

    public Telefonos() {
    }

    public ArrayList<Telefono> getTelefono() {
        return telefono;
    }

    public void setTelefono(ArrayList<Telefono> telefono) {
        this.telefono = telefono;
    }

}
