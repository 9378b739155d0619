/*
 * Maps document type constants to fixed string codes through getType. The codes are not unique:
 * COMPROBANTES_PAGO_BOUCHERS_RECIBOS and OTROS_DOCUMENTOS both give "4", so a code alone cannot
 * select one constant.
 */
package mx.dalnetix.mobile.model.ecm;

public enum DocumentTypeId {
    INFORME_MEDICO("368"),
    IDENTIFICACION_OFICIAL("645"),
    INTERPRETACION_ESTUDIOS("725"),
    COMPROBANTES_PAGO_BOUCHERS_RECIBOS("4"),
    RECETAS_MEDICAS("728"),
    COMPROBANTE_DOMICILIO("732"),
    OTROS_ESTUDIOS("1"),
    OTROS_DOCUMENTOS("4"),
    DOCUMENTO_GENERAL("730");

    private final String type;

    DocumentTypeId(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }
}
