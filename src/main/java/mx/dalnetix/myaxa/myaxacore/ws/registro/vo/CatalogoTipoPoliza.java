/*
 * Three single-letter constants; fromValue accepts only those exact letters and throws otherwise,
 * while value returns them unchanged.
 */
package mx.dalnetix.myaxa.myaxacore.ws.registro.vo;

import java.io.Serializable;

public enum CatalogoTipoPoliza implements Serializable {

    C,
    I,
    F;

    public static CatalogoTipoPoliza fromValue(String v) {
        return valueOf(v);
    }

    public String value() {
        return name();
    }
}
