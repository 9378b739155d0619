/*
 * Four constants read from and written as their exact names; fromValue throws NullPointerException
 * on null rather than returning null.
 */
package mx.dalnetix.myaxa.myaxacore.ws.registro.vo;

import java.io.Serializable;

public enum CatalogoUsuarios implements Serializable {

    VPI,
    MYAXA,
    ANDROID,
    IOS;

    public static CatalogoUsuarios fromValue(String v) {
        return valueOf(v);
    }

    public String value() {
        return name();
    }

}
