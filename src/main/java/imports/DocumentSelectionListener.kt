/*
 * Callback contract between the document selection list and its host activity, which receives all
 * the checked documents in one call.
 */
package imports

import app.gallery.DocumentElement

/**
 * Host of the "Mis documentos" selection screen (ActivityMisDocumentos in its selection mode): gets
 * the documents the user picked, with the request code the screen was opened for.
 */
interface DocumentSelectionListener {
    fun onUseSelectedDocuments(requestCode: Int, selectedFiles: ArrayList<DocumentElement>)
}
