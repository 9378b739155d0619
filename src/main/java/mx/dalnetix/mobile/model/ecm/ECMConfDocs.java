/*
 * Assigns each document configuration constant a fixed integer code, returned by getType. All
 * codes are distinct, so a code maps back to exactly one constant.
 */
package mx.dalnetix.mobile.model.ecm;

public enum ECMConfDocs {
    CONTRARRECIBO(1001),
    AVISO_ACCIDENTE(1002),
    INFORME_MEDICO(1003),
    ESTUDIOS_MEDICOS(1004),
    COMPROBANTES_FISCALES(1006),
    RECIBO_HONORARIOS(1007),
    COPROBANTE_HOSPITALIZACION(1008),
    RECETA_MEDICA(1009),
    SOLICITUD_REEMBOLSO_GMM(1010),
    DOCUMENTO_GENERAL(1011),
    CARTA_RECONSIDERACION(1016),
    IDENTIFICACION_OFICIAL(1512),
    COMPROBANTE_DOMICILIO(1513),
    DOCUMENTO_CUENTA_CLABE(1514),
    COMPROBANTE_SEGURO(1515),
    TARJETA_SEGURO(1517),
    INTERPRETACION_ESTUDIOS_MEDICOS(1518),
    EVIDENCIA_ACEPTACION_CLIENTE(1519),
    PROPUESTA_COTIZACION_AXA(1520),
    BASE_REMANENTES(1521),
    CONDICIONES_POLIZA(1522),
    ENDOSOS(1523),
    LISTA_ASEGURADOS(1524),
    FORMATO_SOLICITUD_POLIZA_PROVISIONAL(1525);

    /**
     * Codes do not follow declaration order and are not contiguous, so ordinal() cannot stand in
     * for getType.
     */
    private final int type;

    ECMConfDocs(int i) {
        this.type = i;
    }

    public final int getType() {
        return this.type;
    }
}
