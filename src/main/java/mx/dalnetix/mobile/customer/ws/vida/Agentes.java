/*
 * Wraps a list of agent identifier strings for Gson; the list starts empty, though setAgenteId can
 * replace it with null.
 */
package mx.dalnetix.mobile.customer.ws.vida;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Agentes {

    @Expose
    private List<String> agenteId = new ArrayList<>();

    public List<String> getAgenteId() {
        return agenteId;
    }

    public void setAgenteId(List<String> agenteId) {
        this.agenteId = agenteId;
    }
}
