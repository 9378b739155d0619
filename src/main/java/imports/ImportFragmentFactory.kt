/*
 * Creates a document list fragment that works as a picker. The request code travels in the
 * fragment's arguments, so it survives recreation, and it is read back only when the accept action
 * is tapped. The result goes to the host activity itself, cast to DocumentSelectionListener, so
 * that activity must implement the interface.
 */
package imports

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.gallery.DocumentElement
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.fragments.servicios.misdocumentos.FragmentMisDocumentosBase

/**
 * Builds the "Mis documentos" list in selection mode: a tap checks or unchecks a document, and the
 * "Aceptar" action hands the checked ones to the host activity (a [DocumentSelectionListener]) with
 * the request code given here.
 */
object ImportFragmentFactory {
    private const val ARG_REQUEST_CODE = "ImportFragmentFactory.ARG_REQUEST_CODE"

    @JvmStatic
    fun init(requestCode: Int, listener: DocumentSelectionListener): FragmentMisDocumentosBase =
        ImportDocumentsFragment().apply {
            arguments = Bundle().apply { putInt(ARG_REQUEST_CODE, requestCode) }
        }

    class ImportDocumentsFragment : FragmentMisDocumentosBase() {

        override fun configureAdapter() {
            super.configureAdapter()
            // Turns on the check boxes of the base adapter and redraws the rows already bound.
            adapter?.multiSelectionVisible = true
            adapter?.notifyDataSetChanged()
        }

        override fun configureMenu(menu: Menu?) {
            super.configureMenu(menu)
            menu?.add(Menu.NONE, R.id.action_use_documents, Menu.NONE, R.string.aceptar)
                ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
            if (item.itemId == R.id.action_use_documents) {
                // With no adapter, the host still gets a call, with an empty list.
                val selected = adapter?.getSelectedItems() ?: ArrayList()
                (requireActivity() as DocumentSelectionListener)
                    .onUseSelectedDocuments(requireArguments().getInt(ARG_REQUEST_CODE), selected)
                return true
            }
            return super.onOptionsItemSelected(item)
        }

        override fun onItemClick(document: DocumentElement) {
            // A tap only flips the selection; it does not open the document.
            document.selected = !document.selected
            adapter?.notifyDataSetChanged()
        }
    }
}
