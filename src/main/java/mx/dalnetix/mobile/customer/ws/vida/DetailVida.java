/*
 * Groups a REST message string with a list of VidaPersona records and a list of Vida records for
 * Gson. Both lists start as empty ArrayLists, so the getters return an empty list rather than null
 * unless a setter assigns null.
 */
package mx.dalnetix.mobile.customer.ws.vida;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class DetailVida {

    @Expose
    private String Message_REST;

    @Expose
    private List<VidaPersona> vidaPersona = new ArrayList<>();

    @Expose
    private List<Vida> vida = new ArrayList<>();

    public String getMessage_REST() {
        return Message_REST;
    }

    public List<Vida> getVida() {
        return vida;
    }

    public List<VidaPersona> getVidaPersona() {
        return vidaPersona;
    }

    public void setMessage_REST(String message_REST) {
        Message_REST = message_REST;
    }

    public void setVida(List<Vida> vida) {
        this.vida = vida;
    }

    public void setVidaPersona(List<VidaPersona> vidaPersona) {
        this.vidaPersona = vidaPersona;
    }
}
