/*
 * Two constants mapped to and from text by exact name; fromValue throws IllegalArgumentException
 * on any other text.
 */
package mx.dalnetix.myaxa.myaxacore.ws.registro.vo;

import java.io.Serializable;

public enum CatalogoTipoPersona implements Serializable {
    
    FISICA,
    MORAL;

    public static CatalogoTipoPersona fromValue(String v) {
        return valueOf(v);
    }

    public String value() {
        return name();
    }
}
