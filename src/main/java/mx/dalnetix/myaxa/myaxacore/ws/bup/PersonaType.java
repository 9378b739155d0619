/*
 * Holds one registry person's rfc together with wrapper objects for that person's phones and
 * electronic contacts, any of which may be null. It is Serializable but not Parcelable, so it
 * moves between components only through Java serialization.
 */
package mx.dalnetix.myaxa.myaxacore.ws.bup;

import java.io.Serializable;

/**
 * A person as the BUP (customer registry) returns it.
 */
public class PersonaType implements Serializable {

    private String rfc;
    private Telefonos telefonos;
    private ContactosElectronicos contactosElectronicos;

    public PersonaType() {
    }

    public String getRfc() {
        return rfc;
    }

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

    public Telefonos getTelefonos() {
        return telefonos;
    }

    public void setTelefonos(Telefonos telefonos) {
        this.telefonos = telefonos;
    }

    public ContactosElectronicos getContactosElectronicos() {
        return contactosElectronicos;
    }

    public void setContactosElectronicos(ContactosElectronicos contactosElectronicos) {
        this.contactosElectronicos = contactosElectronicos;
    }

}
