/*
 * Lists the signed-in user's stored documents from an app-specific external folder and lets the
 * user open, rename, share, delete and add them. onResume reloads the list through an asynchronous
 * local task, which replaces documentsList and builds a fresh adapter. Adapter callbacks act on
 * single documents, while the bottom buttons act on the adapter's multi-selection. Adding goes
 * through a type-choice dialog that stores the chosen name in newDocumentName before an inherited
 * file, camera or gallery picker runs. copiarArchivos then asks the shared view model to copy the
 * picked URIs under a numbered prefix, and copiedImagesResult appends the copies.
 */
package mx.dalnetix.mobile.customer.fragments.servicios.misdocumentos

import android.app.SearchManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentMisDocumentosBinding
import app.gallery.DocumentElement
import app.adapters.GalleryOutput as OutputExtras
import app.tabs.ImageSelectorFragment
import java.io.File
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.activities.servicios.misdocumentos.ActivityImageViewer
import mx.dalnetix.mobile.customer.util.AppConstants
import mx.dalnetix.mobile.customer.util.DocumentHelper
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.customer.util.adapter.misdocumentos.AdapterMisDocumentos
import mx.dalnetix.mobile.customer.util.dialog.Alert
import mx.dalnetix.mobile.customer.util.dialog.AlertClickListener
import mx.dalnetix.mobile.customer.util.dialog.misdocumentos.DialogEditName
import mx.dalnetix.mobile.customer.util.tasks.InfoLocalTask
import mx.dalnetix.mobile.customer.util.tasks.PolizaFilesListener
import session.SessionManager

/**
 * Open, and three hooks are open, so subclasses can change how the menu, the list load and the
 * adapter are set up.
 */
open class FragmentMisDocumentosBase : ImageSelectorFragment(), AdapterMisDocumentos.AdapterListener, View.OnClickListener {
    protected lateinit var binding: FragmentMisDocumentosBinding
    private var menuItemSearch: MenuItem? = null
    private var menuItemCancel: MenuItem? = null
    /**
     * Null until the first load finishes. Copied files are appended here as well as to the
     * adapter, so later numbering sees them.
     */
    protected var documentsList: java.util.ArrayList<DocumentElement>? = null
    /**
     * Set before any picker or import runs, and read with a non-null assertion in copiarArchivos,
     * so it must hold a value by then.
     */
    private var newDocumentName: String? = null
    /**
     * True only while an importFiles copy is pending. It is passed to copyImages and reset in
     * copiedImagesResult.
     */
    private var importing = false
    /**
     * Holds the incoming URI during the import delay and is cleared once its type is accepted.
     */
    private var uriImportedFile: Uri? = null

    /**
     * Replaced on every configureAdapter call. Subclasses can read it, but only this class assigns
     * it.
     */
    protected var adapter: AdapterMisDocumentos? = null
        private set
    /**
     * Assigned in onViewCreated. Being lateinit, any read before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var PATH_MYAXA: String

    /**
     * The menu must be non-null. Filtering runs on submit and on every keystroke. Returning false
     * on submit leaves SearchView's default search handling in place.
     */
    protected open fun configureMenu(menu: Menu?) {
        menuItemSearch = menu!!.findItem(R.id.action_search)
        menuItemCancel = menu.findItem(R.id.action_cancel)

        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager

        if (menuItemSearch != null) {
            val searchView = menuItemSearch!!.actionView as SearchView
            searchView.queryHint = getString(R.string.buscar)
            // search_src_text is the query field inside the appcompat SearchView. It is recolored
            // so typed text shows on the toolbar.
            val searchSrcTextView = searchView.findViewById<View>(R.id.search_src_text) as EditText
            searchSrcTextView.setTextColor(resources.getColor(R.color.white))
            searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // The adapter is null until the first load completes, so queries typed before
                    // then are ignored.
                    if (adapter != null) adapter!!.filter?.filter(query)
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    if (adapter != null) adapter!!.filter?.filter(newText)
                    return false
                }
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMisDocumentosBinding.inflate(inflater, container, false)
        // The lifecycle owner is set so LiveData-bound expressions in the layout refresh while the
        // view exists.
        binding.setViewmodel(viewmodelImages)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PATH_MYAXA = requireActivity().getExternalFilesDir("MY_AXA")!!.absolutePath
        // The base selector copies into this folder. Int.MAX_VALUE makes its file limit
        // effectively unbounded.
        directorioImagenes = PATH_MYAXA
        numeroArchivos = Int.MAX_VALUE
        binding.list.setLayoutManager(LinearLayoutManager(requireActivity()))
        // Without this, onCreateOptionsMenu is never called and the search and cancel items are
        // never found.
        setHasOptionsMenu(true)

        binding.btnFile.setOnClickListener(this)
        binding.btnCamera.setOnClickListener(this)
        binding.btnGallery.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, so files changed while another screen was open show up.
        loadDocumentsList()
    }

    /**
     * Both callbacks check fragmentVisible before touching views, because the task can finish
     * after the user has left. An empty folder yields an empty list so the placeholder is shown.
     */
    protected open fun loadDocumentsList() {
        InfoLocalTask.getDocumentsList(PATH_MYAXA, SessionManager.getInstance().user.personaId, object : PolizaFilesListener {
            override fun onPreExecute() {
                mostrarProgressDialog(R.string.msg_welcomeinformation)
            }

            override fun onComplete(documentList: java.util.ArrayList<DocumentElement>, filesList: java.util.ArrayList<File>) {
                if (fragmentVisible()) {
                    ocultarProgressDialog()
                    // Sorts with DocumentElement's own Comparable ordering.
                    documentList.sort()
                    documentsList = documentList
                    configureAdapter()
                }
            }

            override fun onEmptyDirectory() {
                if (fragmentVisible()) {
                    ocultarProgressDialog()
                    documentsList = java.util.ArrayList()
                    configureAdapter()
                }
            }
        })
    }

    /**
     * A new adapter is created on every call, so any search filter or selection is dropped. A
     * non-empty list shows the list on white; otherwise the placeholder label and drawable
     * background appear and the adapter gets its own empty list.
     */
    protected open fun configureAdapter() {
        if (documentsList != null && documentsList!!.isNotEmpty()) {
            adapter = AdapterMisDocumentos(requireActivity(), documentsList!!, this)
            adapter!!.multiSelectionEnabled = true
            binding.list.setAdapter(adapter)

            if (documentsList!!.isNotEmpty()) {
                showHideView(binding.list, binding.lblSinDocumentos)
                binding.layoutGeneral.setBackgroundResource(R.color.white)
            }
        } else {
            adapter = AdapterMisDocumentos(requireActivity(), java.util.ArrayList(), this)
            adapter!!.multiSelectionEnabled = true
            binding.list.setAdapter(adapter)

            binding.layoutGeneral.setBackgroundResource(R.drawable.background_mis_documentos)
            showHideView(binding.lblSinDocumentos, binding.list)
        }
    }

    override fun observe() {
        super.observe()
    }

    /**
     * configureMenu runs after inflation because it looks up the inflated search and cancel items.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)
        configureMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_cancel) {
            // The event still reaches super, so other handlers also see the cancel item.
            cancelMultipleSelection()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * PDFs go to an external viewer through a chooser; every other extension opens
     * ActivityImageViewer with the element as an extra. The element must carry a file.
     */
    override fun onItemClick(document: DocumentElement) {
        val extension = document.file!!.extension.lowercase()
        if (extension == "pdf") {
            val pdfLauncher = Intent(Intent.ACTION_VIEW)
            // From Android N on, file URIs passed outside the app throw FileUriExposedException,
            // so a FileProvider content URI is used instead.
            val uri: Uri? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Uri.fromFile(document.file)
            } else {
                FileProvider.getUriForFile(requireActivity(), "mx.dalnetix.mobile.customer.provider", document.file!!)
            }
            pdfLauncher.setDataAndType(uri, "application/pdf")
            // Grants the chosen viewer temporary read access to the content URI.
            pdfLauncher.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                startActivity(Intent.createChooser(pdfLauncher, getString(R.string.lblOpenDocumentWith)))
            } catch (ex: Exception) {
                Log.e(javaClass.simpleName, "Error", ex)
            }
        } else {
            startActivity(Intent(requireActivity(), ActivityImageViewer::class.java)
                    .putExtra(AppConstants.DataKeys.DATA_FILES, document)
            )
        }
    }

    /**
     * The dialog is prefilled with the name without its number. The new number is one above the
     * highest existing number for that name, compared case-insensitively, or 0 if there is none.
     * Renaming a document with number 1 back to its own name yields 2. documentsList must already
     * be loaded.
     */
    override fun onRename(position: Int, document: DocumentElement) {
        val dialogs: DialogEditName.Companion = DialogEditName.Companion
        dialogs.showDialog(childFragmentManager, document.nameWithoutNumber, object : DialogEditName.NameChangedListener {
            override fun onNameChanged(newName: String) {
                var number = getMaxNumberFromDocumentType(documentsList!!, newName)
                number = if (number != null) {
                    number + 1
                } else {
                    0
                }

                // For personaId P1, name Recibo, number 3 and extension pdf, this builds
                // P1_Recibo*3.pdf.
                val newFileName = createFileName(newName, number, document.file!!.extension)
                val newFile = File(PATH_MYAXA, newFileName)
                document.file!!.renameTo(newFile)
                document.file = newFile
                document.updateDocumentName()
                // The file on disk, the element and the adapter row at the same position are
                // updated in that order.
                adapter!!.updateDocument(document, position)
            }
        })
    }

    /**
     * Deletes only after the user confirms. The file is removed from disk, and only the adapter is
     * told.
     */
    override fun onDelete(document: DocumentElement) {
        Alert(requireActivity(), 1, getString(R.string.alertAtencion), String.format(getString(R.string.messageDeleteDocument), document.name), AlertClickListener {
            document.file!!.delete()
            adapter?.deleteDocument(document)
        })
    }

    override fun onShare(document: DocumentElement) {
        val shareIntent = Intent(Intent.ACTION_SEND)

        val uri: Uri? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Uri.fromFile(document.file)
        } else {
            FileProvider.getUriForFile(requireActivity(), "mx.dalnetix.mobile.customer.provider", document.file!!)
        }

        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        if (document.file!!.extension.lowercase() == "pdf") {
            shareIntent.type = "application/pdf"
        } else {
            shareIntent.type = "image/*"
        }
        try {
            startActivity(Intent.createChooser(shareIntent, getString(R.string.lblShareDocumentWith)))
        } catch (ex: Exception) {
            Log.e(FragmentMisDocumentosBase::class.java.simpleName, "Error", ex)
        }
    }

    /**
     * Called by the adapter when multi-selection starts. Search is hidden while the cancel item
     * and the share and delete bar are shown.
     */
    override fun onMultipleSelectionActive() {
        if (menuItemCancel != null) {
            menuItemCancel!!.setVisible(true)
        }

        if (menuItemSearch != null) {
            menuItemSearch!!.setVisible(false)
        }

        binding.layoutMultiple.setVisibility(View.VISIBLE)
        binding.layoutSimple.setVisibility(View.GONE)
    }

    /**
     * Reverses onMultipleSelectionActive and clears the adapter's selection.
     */
    private fun cancelMultipleSelection() {
        if (menuItemCancel != null) {
            menuItemCancel!!.setVisible(false)
        }

        if (menuItemSearch != null) {
            menuItemSearch!!.setVisible(true)
        }

        if (adapter != null) {
            adapter!!.clearMultipleSelection()
        }

        binding.layoutMultiple.setVisibility(View.GONE)
        binding.layoutSimple.setVisibility(View.VISIBLE)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // The button id is carried through the type dialog so the matching picker opens
            // afterwards.
            R.id.btnFile, R.id.btnCamera, R.id.btnGallery -> showNameSuggestionDialog(v.id)
            R.id.btnShare -> shareDocuments()
            R.id.btnDelete -> deleteDocuments()
        }
    }

    private fun shareDocuments() {
        val selecteds: java.util.ArrayList<DocumentElement>? = if (adapter != null) adapter!!.getSelectedItems() else null
        if (selecteds != null) {
            val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
            shareIntent.type = "*/*"

            val uris = java.util.ArrayList<Uri>()
            for (document in selecteds) {
                val uri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    Uri.fromFile(document.file)
                } else {
                    FileProvider.getUriForFile(requireActivity(), "mx.dalnetix.mobile.customer.provider", document.file!!)
                }

                uris.add(uri)
            }

            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            try {
                startActivity(shareIntent)
                cancelMultipleSelection()
            } catch (ex: Exception) {
                Log.e(FragmentMisDocumentosBase::class.java.simpleName, "Error", ex)
            }
        }
    }

    /**
     * The selected list is captured when the alert is built. On confirmation each file is deleted
     * and removed from the adapter, then selection mode ends.
     */
    private fun deleteDocuments() {
        val selecteds: java.util.ArrayList<DocumentElement>? = if (adapter != null) adapter!!.getSelectedItems() else null
        if (selecteds != null) {
            Alert(requireActivity(), 1, getString(R.string.alertAtencion), String.format(getString(R.string.messageDeleteMultipleDocuments), selecteds.size), AlertClickListener {
                for (document in selecteds) {
                    document.file!!.delete()
                    adapter?.deleteDocument(document)
                }
                cancelMultipleSelection()
            })
        }
    }

    override fun processUrisFromGallery(outputExtras: OutputExtras) {
        // Trims the picked URIs to the remaining capacity. With numeroArchivos at Int.MAX_VALUE
        // and 5 current files, the capacity is Int.MAX_VALUE minus 5, so nothing is trimmed in
        // practice.
        val availableCount = numeroArchivos - numeroActualArchivos
        var uris = outputExtras.uris
        if (uris.size > availableCount) {
            uris = uris.subList(0, availableCount)
        }

        // subList returns a view, so it is copied into the ArrayList type that copiarArchivos
        // takes.
        copiarArchivos(java.util.ArrayList<Uri>(uris))
    }

    /**
     * The prefix is personaId_name, and the start number is one above the current maximum for that
     * name, or 0. If two documents with that nameWithoutNumber have numbers 0 and 2, copying
     * starts at 3.
     */
    override fun copiarArchivos(uris: java.util.ArrayList<Uri>?) {
        if (uris != null) {
            val number = getMaxNumberFromDocumentType(documentsList, newDocumentName!!)
            val prefix = SessionManager.getInstance().user.personaId + "_" + newDocumentName
            viewmodelImages.copyImages(directorioImagenes, uris, prefix, if (number == null) 0 else number + 1, importing)
        }
    }

    /**
     * Each copied file becomes a new element in both the adapter and documentsList.
     */
    override fun copiedImagesResult(listaImagenes: java.util.ArrayList<File>) {
        importing = false
        for (file in listaImagenes) {
            if (adapter != null) {
                adapter!!.addDocument(DocumentElement(file))
            }
            if (documentsList != null) {
                documentsList!!.add(DocumentElement(file))
            }
        }

        // If the placeholder was showing and items now exist, the list is shown again on white.
        // The adapter must be set by this point.
        if (binding.list.getVisibility() == View.GONE && adapter!!.itemCount > 0) {
            showHideView(binding.list, binding.lblSinDocumentos)
            binding.layoutGeneral.setBackgroundResource(R.color.white)
        }
    }

    /**
     * The chosen option is matched by its text. The three fixed document types open the picker
     * using that label as the name. The free-name option first asks for a name with an empty
     * dialog. Any other option does nothing.
     */
    private fun showNameSuggestionDialog(viewId: Int) {
        val opciones = resources.getStringArray(R.array.opcionesAgregarMisDocumentos)
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.agregarMisDocumentosTitulo)
        builder.setItems(opciones) { dialog, which ->
            if (opciones[which] == getString(R.string.tipoDocumentoIdentificacionOficial)
                    || opciones[which] == getString(R.string.tipoDocumentoComprobanteDomicilio)
                    || opciones[which] == getString(R.string.tipoDocumentoEstadoCuenta)) {
                openDocumentSelection(viewId, opciones[which].toString())
            } else if (opciones[which] == getString(R.string.tipoDocumentoOtros)) {
                val dialogs: DialogEditName.Companion = DialogEditName.Companion
                dialogs.showDialog(childFragmentManager, "", object : DialogEditName.NameChangedListener {
                    override fun onNameChanged(newName: String) {
                        var number = getMaxNumberFromDocumentType(documentsList!!, newName)
                        number = if (number != null) {
                            number + 1
                        } else {
                            0
                        }

                        val newFileName = createFileName(newName, number, "jpg")
                        openDocumentSelection(viewId, newName)
                    }
                })
            }
        }
        builder.show()
    }

    /**
     * Filters documents whose nameWithoutNumber equals documentName ignoring case, then scans for
     * the highest number. It returns null for a null list or no match. For matches numbered 0, 4
     * and 2 it returns 4.
     */
    protected fun getMaxNumberFromDocumentType(documentList: java.util.ArrayList<DocumentElement>?, documentName: String?): Int? {
        var number: Int? = null
        if (documentList != null) {
            val documentosFiltrados: MutableList<DocumentElement> = java.util.ArrayList()
            var document: DocumentElement?
            for (d in documentList) {
                document = d
                // documentName is asserted non-null only inside the loop, so a null name with an
                // empty list just returns null.
                if (document.nameWithoutNumber.lowercase() == documentName!!.lowercase()) {
                    documentosFiltrados.add(document)
                }
            }

            var ultimoDocumento: DocumentElement? = null
            val docIterator: Iterator<DocumentElement> = documentosFiltrados.iterator()
            if (docIterator.hasNext()) {
                ultimoDocumento = docIterator.next()
                while (docIterator.hasNext()) {
                    document = docIterator.next()
                    if (ultimoDocumento!!.number < document.number) {
                        ultimoDocumento = document
                    }
                }
            }

            document = ultimoDocumento
            if (document != null) {
                number = document.number
            }
        }

        return number
    }

    internal fun createFileName(documentName: String?, number: Int, fileExtension: String?): String {
        // The asterisk separates the name from the number. For example, P1, INE, 0 and jpg give
        // P1_INE*0.jpg.
        return SessionManager.getInstance().user.personaId + "_" + documentName + "*" + number + "." + fileExtension
    }

    /**
     * The name is stored before the picker opens because copiarArchivos reads it only after the
     * picker returns. Ids other than the three buttons still set the name but open nothing.
     */
    internal fun openDocumentSelection(id: Int, name: String?) {
        newDocumentName = name
        when (id) {
            R.id.btnFile -> abrirArchivo()
            R.id.btnCamera -> abrirCamara()
            R.id.btnGallery -> abrirGaleria()
        }
    }

    /**
     * Entry point for a URI handed in from outside. The no-argument Handler posts to the calling
     * thread's looper, and the work runs after 200 ms, only if the fragment is still attached.
     */
    fun importFiles(documentUri: Uri) {
        uriImportedFile = documentUri
        Handler().postDelayed({
            if (activity != null) {
                val uris: MutableList<Uri> = java.util.ArrayList()
                val cr: ContentResolver = requireActivity().getContentResolver()
                // The type is judged by an extension derived from the URI path and the resolver's
                // MIME type. Rejected types only show a long toast.
                if (Utilities.validateMediaTypeMisDocumentos(DocumentHelper.getExtension(documentUri.getPath(), cr.getType(documentUri)))) {
                    uris.add(documentUri)
                    newDocumentName = "Documento"
                    uriImportedFile = null
                    // Marks this copy as an import for copyImages. copiedImagesResult resets the
                    // flag.
                    importing = true
                    copiarArchivos(java.util.ArrayList(uris))
                } else {
                    Toast.makeText(activity,
                            R.string.messageErrorImportMediaTypeMisDocumentos,
                            Toast.LENGTH_LONG).show()
                }
            }
        }, 200)
    }
}
