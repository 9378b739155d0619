/*
 * Mutable holder for two string values, personaId and usuario, read and written through plain
 * accessors with no checks; both start null.
 */
package mx.dalnetix.myaxa.myaxacore.homepolizas.vo;

public class ParametersVo {
    private String personaId;
    private String usuario;

    public String getPersonaId() {
        return personaId;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setPersonaId(String personaId) {
        this.personaId = personaId;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }
}
