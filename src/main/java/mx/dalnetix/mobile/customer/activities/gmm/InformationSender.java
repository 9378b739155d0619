/*
 * Declares one callback that receives an object, a list of DocumentoEnt entries and optional
 * string values.
 */
package mx.dalnetix.mobile.customer.activities.gmm;

import java.util.List;

import mx.dalnetix.mobile.customer.util.adapter.DocumentoEnt;

public interface InformationSender {
    void enviarInformacion(Object data, List<DocumentoEnt> documentoEnts, String... additionalData);

}
