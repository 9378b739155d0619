/*
 * Four constants converted to and from text by their exact, case-sensitive constant name.
 */
package mx.dalnetix.myaxa.myaxacore.ws.registro.vo;

public enum CatalogoRamos {

    AUTO,
    VIDA,
    DANIOS,
    GMM;

    public static CatalogoRamos fromValue(String v) {
        return valueOf(v);
    }

    public String value() {
        return name();
    }
}
