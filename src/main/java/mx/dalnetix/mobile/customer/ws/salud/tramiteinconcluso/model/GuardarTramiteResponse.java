/*
 * Mutable holder for the result of a save, with lists of documents, tax receipts and transfer data
 * plus a Callback value. The setters keep the given lists and the getters return those same lists,
 * so a caller that edits a returned list changes this object. A list that was never set reads as
 * null, not as an empty list.
 */
package mx.dalnetix.mobile.customer.ws.salud.tramiteinconcluso.model;

import java.util.List;

import mx.dalnetix.mobile.customer.ws.Callback;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.ComprobantesFiscalesVo;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosTransferenciaVo;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Documento;

public class GuardarTramiteResponse {

    /**
     * The property name is the English "documents", unlike its Spanish-named siblings, so any JSON
     * mapping by field name expects that exact key.
     */
    private List<Documento> documents;

    /**
     * The Callback type comes from the ws package, and this class only stores and returns it.
     */
    private Callback callback;

    private List<ComprobantesFiscalesVo> comprobantesFiscales;

    private List<DatosTransferenciaVo> datosTransferencia;

    public Callback getCallback() {
        return callback;
    }

    public List<ComprobantesFiscalesVo> getComprobantesFiscales() {
        return comprobantesFiscales;
    }

    public List<DatosTransferenciaVo> getDatosTransferencia() {
        return datosTransferencia;
    }

    public List<Documento> getDocuments() {
        return documents;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setComprobantesFiscales(List<ComprobantesFiscalesVo> comprobantesFiscales) {
        this.comprobantesFiscales = comprobantesFiscales;
    }

    public void setDatosTransferencia(List<DatosTransferenciaVo> datosTransferencia) {
        this.datosTransferencia = datosTransferencia;
    }

    public void setDocuments(List<Documento> documents) {
        this.documents = documents;
    }
}
