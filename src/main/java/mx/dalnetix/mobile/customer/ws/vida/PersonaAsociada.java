/*
 * Pairs a persona identifier with a role string for Gson; personaId is a boxed Integer, so it
 * stays null when the JSON has no such key.
 */
package mx.dalnetix.mobile.customer.ws.vida;

import com.google.gson.annotations.Expose;

public class PersonaAsociada {

    @Expose
    private Integer personaId;

    @Expose
    private String rol;

    public Integer getPersonaId() {
        return personaId;
    }

    public String getRol() {
        return rol;
    }

    public void setPersonaId(Integer personaId) {
        this.personaId = personaId;
    }

    public void setRol(String rol) {
        this.rol = rol;
    }
}
