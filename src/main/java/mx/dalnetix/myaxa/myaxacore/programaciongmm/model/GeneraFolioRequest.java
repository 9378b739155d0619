/*
 * Bundles what a folio-generation request carries (insured person, policy data, tax invoice
 * entries, transfer entries, loose documents, plus params and tramite) into one Serializable
 * object. It only stores and returns references: arrays passed to the setters are kept as given,
 * so later changes to such an array show up in the request.
 */
package mx.dalnetix.myaxa.myaxacore.programaciongmm.model;

import java.io.Serializable;

public class GeneraFolioRequest implements Serializable {
    private Asegurado asegurado;
    /**
     * Arrays rather than lists; a null array and an empty array are distinct states, and the
     * holder keeps whichever was set.
     */
    private ComprobantesFiscalesVo[] comprobantesFiscales;
    private DatosPoliza datosPoliza;
    private DatosTransferenciaVo[] datosTransferencia;
    private Documento[] documents;
    private Parametros params;
    private Tramite tramite;

    public GeneraFolioRequest() {
    }

    public Asegurado getAsegurado() {
        return asegurado;
    }

    public ComprobantesFiscalesVo[] getComprobantesFiscales() {
        return comprobantesFiscales;
    }

    public DatosPoliza getDatosPoliza() {
        return datosPoliza;
    }

    public DatosTransferenciaVo[] getDatosTransferencia() {
        return datosTransferencia;
    }

    public Documento[] getDocuments() {
        return documents;
    }

    public Parametros getParams() {
        return params;
    }

    public Tramite getTramite() {
        return tramite;
    }

    public void setAsegurado(Asegurado asegurado) {
        this.asegurado = asegurado;
    }

    public void setComprobantesFiscales(ComprobantesFiscalesVo[] comprobantesFiscales) {
        this.comprobantesFiscales = comprobantesFiscales;
    }

    public void setDatosPoliza(DatosPoliza datosPoliza) {
        this.datosPoliza = datosPoliza;
    }

    public void setDatosTransferencia(DatosTransferenciaVo[] datosTransferencia) {
        this.datosTransferencia = datosTransferencia;
    }

    public void setDocuments(Documento[] documents) {
        this.documents = documents;
    }

    public void setParams(Parametros params) {
        this.params = params;
    }

    public void setTramite(Tramite tramite) {
        this.tramite = tramite;
    }
}
