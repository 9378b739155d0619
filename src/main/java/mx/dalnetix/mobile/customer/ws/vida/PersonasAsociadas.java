/*
 * Wraps the list of PersonaAsociada entries for Gson; it starts as an empty ArrayList, and the
 * getter hands back that same list rather than a copy.
 */
package mx.dalnetix.mobile.customer.ws.vida;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class PersonasAsociadas {

    @Expose
    private List<PersonaAsociada> personaAsociada = new ArrayList<>();

    public List<PersonaAsociada> getPersonaAsociada() {
        return personaAsociada;
    }

    public void setPersonaAsociada(List<PersonaAsociada> personaAsociada) {
        this.personaAsociada = personaAsociada;
    }
}
