/*
 * Returns the Recibo documents found by a CFDI query together with the Callback that describes the
 * outcome. Because the class is Serializable, every Recibo in the list must also be serializable
 * for the object to be written.
 */
package mx.dalnetix.myaxa.myaxacore.cfdi.vo;

import java.io.Serializable;
import java.util.ArrayList;

import mx.dalnetix.myaxa.myaxacore.commons.Callback;
import mx.dalnetix.myaxa.myaxacore.ws.consultacfdi.Recibo;

public class ConsultaDocumentosCFDIResponse implements Serializable {
    private Callback callback;
    private ArrayList<Recibo> documentos;

    public Callback getCallback() {
        return callback;
    }

    public ArrayList<Recibo> getDocumentos() {
        return documentos;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setDocumentos(ArrayList<Recibo> documentos) {
        this.documentos = documentos;
    }
}
