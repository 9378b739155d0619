/*
 * Maps each document group constant to a fixed string code read through getType; all seven codes
 * are distinct.
 */
package mx.dalnetix.mobile.model.ecm;

public enum DocumentGroupId {
    INFORMACION_MEDICA("44"),
    PAGOS("19"),
    IDENTIFICACION_OFICIAL("26"),
    ACTA_MINISTERIAL("37"),
    COMPROBANTE_DOMICILIO("27"),
    OTROS("47"),
    TIPO_PODER("32");

    private final String type;

    DocumentGroupId(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
