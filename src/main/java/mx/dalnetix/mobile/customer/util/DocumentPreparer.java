/*
 * Walks each document type's captured files in order and collects one Documento per file into an
 * array. Null input gives an empty array, and a null type or one with no list is skipped.
 */
package mx.dalnetix.mobile.customer.util;

import java.util.ArrayList;
import java.util.List;

import mx.dalnetix.mobile.customer.util.adapter.DocumentoWrapper;
import mx.dalnetix.mobile.customer.util.adapter.TipoDocumentacion;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Documento;

/**
 * Turns the documents captured per document type into the flat list a procedure request
 * carries: each file becomes a Documento of its type, its path as content and its name.
 */
public final class DocumentPreparer {

    private DocumentPreparer() {
    }

    public static Documento[] prepararDocumentacion(List<TipoDocumentacion> tiposDocumentacion) {
        List<Documento> documentos = new ArrayList<>();
        if (tiposDocumentacion != null) {
            for (TipoDocumentacion tipo : tiposDocumentacion) {
                if (tipo == null || tipo.getListaDocumentos() == null) {
                    continue;
                }
                for (DocumentoWrapper wrapper : tipo.getListaDocumentos()) {
                    Documento documento = wrapper.getDocumento();
                    // A wrapper that already holds a Documento passes it on unchanged; only a bare
                    // wrapper gets a new one built.
                    if (documento == null) {
                        documento = new Documento();
                        documento.setContentString(wrapper.getRuta());
                        documento.setFileName(wrapper.getNombre());
                    }
                    // The type only fills a missing docType, so a Documento that already has one
                    // keeps it even when it is listed under another type.
                    if (documento.getDocType() == null) {
                        documento.setDocType(tipo.getTipoDocumento());
                    }
                    documentos.add(documento);
                }
            }
        }
        return documentos.toArray(new Documento[0]);
    }
}
