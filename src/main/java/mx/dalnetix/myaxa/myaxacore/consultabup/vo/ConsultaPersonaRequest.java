/*
 * A Serializable bean holding one user id, which is null until set.
 */
package mx.dalnetix.myaxa.myaxacore.consultabup.vo;

import java.io.Serializable;

/**
 * Request of the personal data of a user.
 */
public class ConsultaPersonaRequest implements Serializable {

    private String idUsuario;

    public ConsultaPersonaRequest() {
    }

    public String getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(String idUsuario) {
        this.idUsuario = idUsuario;
    }

}
