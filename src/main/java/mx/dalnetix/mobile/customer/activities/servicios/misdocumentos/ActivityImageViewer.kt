/*
 * Displays the user's stored non-PDF documents as a swipeable image gallery and lets the user
 * share, rename or delete the one on screen. readDocuments loads the list for the session user
 * from the PATH_MYAXA directory through InfoLocalTask, then builds the ViewPager and its labels.
 * Later actions all act on selectedDocument, which the page listener keeps in step with
 * currentPosition. Delete and rename work on the file on disk; only delete reloads the list
 * afterwards.
 */
package mx.dalnetix.mobile.customer.activities.servicios.misdocumentos

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import androidx.viewpager.widget.ViewPager
import app.binding.ImageViewerBinding
import app.gallery.DocumentElement
import app.gallery.ImagePagerAdapter
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.util.AppConstants
import mx.dalnetix.mobile.customer.util.controles.BaseActivity
import mx.dalnetix.mobile.customer.util.dialog.Alert
import mx.dalnetix.mobile.customer.util.dialog.AlertClickListener
import mx.dalnetix.mobile.customer.util.dialog.misdocumentos.DialogEditName
import mx.dalnetix.mobile.customer.util.tasks.InfoLocalTask
import mx.dalnetix.mobile.customer.util.tasks.PolizaFilesListener
import com.github.piasy.biv.BigImageViewer
import session.SessionManager
import com.github.piasy.biv.loader.glide.GlideImageLoader
import java.io.File
import java.util.Locale

class ActivityImageViewer : BaseActivity(), View.OnClickListener {
    lateinit var binding: ImageViewerBinding
    /**
     * The document the viewer opens on, taken from the launching intent; null means the first
     * loaded element is used.
     */
    var selectedDocument: DocumentElement? = null
    /**
     * Absolute path of the app-specific external files directory that all documents are read from
     * and renamed into.
     */
    protected lateinit var PATH_MYAXA: String
    private var adapter: ImagePagerAdapter? = null
    var listElements = ArrayList<DocumentElement>()
    var currentPosition = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImageViewerBinding.inflate(layoutInflater)
        // Must be set before readDocuments, which passes it to the loader.
        PATH_MYAXA = getExternalFilesDir("MY_AXA")!!.absolutePath

        /*Init image loader*/BigImageViewer.initialize(
            GlideImageLoader
                .with(applicationContext)
        )
        setContentView(binding.root)
        // When the extra is absent, selectedDocument stays null and the gallery starts at index 0.
        if (intent.extras!!.containsKey(AppConstants.DataKeys.DATA_FILES)) {
            selectedDocument = intent
                .getSerializableExtra(AppConstants.DataKeys.DATA_FILES) as DocumentElement
        }
        readDocuments()
        binding.imgShare.setOnClickListener(this)
        binding.imgRename.setOnClickListener(this)
        binding.imgDelete.setOnClickListener(this)
        binding.layoutBack.setOnClickListener(this)
    }

    private fun readDocuments() {
        // The listener calls onPreExecute to show a progress dialog, then either onEmptyDirectory
        // or onComplete; each UI callback first checks that the activity is still visible.
        InfoLocalTask.getDocumentsList(
            PATH_MYAXA,
            SessionManager.getInstance().user
                .personaId, object : PolizaFilesListener {
                override fun onEmptyDirectory() {
                    if (isActivityVisible()) {
                        // Its click listener finishes the activity, so an empty gallery is never
                        // shown.
                        Alert(
                            this@ActivityImageViewer,
                            0,
                            getString(R.string.titleMisDocumentos),
                            getString(R.string.errorNoDocumentsMisDocumentos),
                            AlertClickListener { finish() })
                    }
                }

                override fun onComplete(
                    documentList: java.util.ArrayList<DocumentElement>,
                    filesList: java.util.ArrayList<java.io.File>
                ) {
                    if (isActivityVisible()) {
                        ocultarProgressDialog()
                        // Drops PDFs by a case-insensitive extension check, so "a.PDF" is excluded
                        // too; if only PDFs exist, the list is empty and the empty-directory alert
                        // runs.
                        listElements = documentList.filter { documentElement ->
                            documentElement.file!!
                                .extension.lowercase(Locale.getDefault()) != "pdf"
                        }.toCollection(java.util.ArrayList())

                        /*Si cargo documentos*/if (listElements.isNotEmpty()) {
                            if (selectedDocument != null) {
                                // Finds the selected document by DocumentElement equality; when it
                                // is not found, indexOf returns -1 and the pager falls back to
                                // page 0.
                                currentPosition = listElements.indexOf(selectedDocument!!)
                                currentPosition =
                                    if (currentPosition != -1) currentPosition else 0
                            } else if (listElements.isNotEmpty()) {
                                currentPosition = 0
                                selectedDocument = listElements[0]
                            }
                            // Shows a 1-based position, e.g. index 2 of 5 images gives "3/5".
                            binding.lblCount.text =
                                "${currentPosition + 1}/${listElements.size}"
                            binding.lblName.text = selectedDocument!!.name
                            binding.lblDescription.text = selectedDocument!!.formatedDate +
                                    " | " + selectedDocument!!.size
                            adapter = ImagePagerAdapter(listElements)
                            // A new adapter is built on each load, so the pager reflects the list
                            // after a delete.
                            binding.viewPager.adapter = adapter
                            // Passing false jumps straight to the page without a scroll animation.
                            binding.viewPager.setCurrentItem(currentPosition, false)
                            binding.viewPager.addOnPageChangeListener(object :
                                ViewPager.OnPageChangeListener {
                                override fun onPageScrolled(
                                    position: Int,
                                    positionOffset: Float,
                                    positionOffsetPixels: Int
                                ) {
                                }

                                override fun onPageSelected(position: Int) {
                                    currentPosition = position
                                    // Keeps selectedDocument in step with the visible page,
                                    // because share, rename and delete act only on it.
                                    selectedDocument = listElements[position]
                                    binding.lblCount.text =
                                        "${position + 1}/${listElements.size}"
                                    binding.lblName.text = selectedDocument!!.name
                                    binding.lblDescription.text = selectedDocument!!.formatedDate +
                                            " | " + selectedDocument!!.size
                                }

                                override fun onPageScrollStateChanged(state: Int) {}
                            })
                            /*En caso de no tener documentos*/
                        } else {
                            onEmptyDirectory()
                        }
                    }
                }

                override fun onPreExecute() {
                    mostrarProgressDialog(R.string.msg_welcomeinformation)
                }
            })
    }

    private fun deleteDocument() {
        val title = getString(R.string.alertAtencion)
        val message = String.format(
            getString(R.string.messageDeleteDocument),
            selectedDocument!!.name
        )
        // The file is deleted only when the user confirms in the alert.
        Alert(
            this, 1, title, message
        ) { selectedDocument!!.file!!.delete()
            // Clearing the selection makes the reload open on the first remaining document instead
            // of searching for the deleted one.
            selectedDocument = null
            readDocuments()}
    }

    private fun renameDocument() {
        val dialogs: DialogEditName.Companion = DialogEditName.Companion
        // The dialog is prefilled with the current name without its numeric suffix.
        dialogs.showDialog(supportFragmentManager, selectedDocument!!
            .nameWithoutNumber,
            object : DialogEditName.NameChangedListener {
                override fun onNameChanged(newName: String) {
                    // Looks through the whole list, including the document being renamed, so
                    // reusing its own name still produces a higher number.
                    val num =
                        getMaxNumberFromDocumentType(listElements, newName)
                    // The next free number is the highest one plus 1. For example, existing
                    // numbers 0 and 2 give 3; a name with no matches gives 0.
                    val number = num?.plus(1) ?: 0
                    val fileName: String = createFileName(
                        newName,
                        number,
                        selectedDocument!!.file!!
                            .extension
                    )
                    val outputFile = File(PATH_MYAXA, fileName)
                    selectedDocument!!.file!!.renameTo(outputFile)
                    // The element now points at the new file, and its name is derived again from
                    // it; only the name label is refreshed, not the pager.
                    selectedDocument!!.file = outputFile
                    selectedDocument!!.updateDocumentName()
                    binding.lblName.text = selectedDocument!!.name
                }
            })
    }

    private fun createFileName(name: String, number: Int, extension: String): String {
        // Builds the name as personaId_name*number.extension, e.g. "123", "Receipt", 3 and "jpg"
        // give "123_Receipt*3.jpg".
        return SessionManager.getInstance().user
            .personaId + "_" + name + "*" + number + "." + extension
    }

    private fun getMaxNumberFromDocumentType(list: ArrayList<DocumentElement>?, name: String): Int? {
        // Matches names case-insensitively. A null list, or no match, gives null because
        // maxByOrNull returns null on an empty list.
        val list2 = list?.filter { (it.nameWithoutNumber.lowercase() == name.lowercase()) }
            ?.toCollection(ArrayList())
        val maxElement = list2?.maxByOrNull { it.number }
        return maxElement?.number
    }

    private fun shareDocument() {
        val share = Intent(Intent.ACTION_SEND)
        val fileUri: Uri
        // Below Android N a plain file URI is used; from N on, a FileProvider content URI is
        // needed, and the authority must match a provider declared for the app.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            fileUri = Uri.fromFile(selectedDocument!!.file)
        } else {
            fileUri = FileProvider.getUriForFile(
                this, "mx.dalnetix.mobile.customer.provider", selectedDocument!!
                    .file!!
            )
        }
        share.putExtra(Intent.EXTRA_STREAM, fileUri)
        // Declared as an image type, since PDFs are filtered out of the gallery.
        share.type = "image/*"
        try {
            // Any failure to start the chooser is only logged, and the user sees nothing.
            startActivity(Intent.createChooser(share, getString(R.string.lblShareDocumentWith)))
        } catch (ex: Exception) {
            Log.e(ActivityImageViewer::class.java.simpleName, "Error", ex)
        }
    }

    override fun onClick(view: View?) {
        // Dispatches by view id to the handlers registered in onCreate.
        when (view!!.id) {
            R.id.imgRename -> renameDocument()
            R.id.imgDelete -> deleteDocument()
            R.id.imgShare -> shareDocument()
            R.id.layoutBack -> finish()
        }
    }
}
