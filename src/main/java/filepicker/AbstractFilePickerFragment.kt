/*
 * Lets a refund step attach camera shots, gallery pictures or documents and hands the copies to
 * the subclass. showFilePicker starts the chosen source with its request code. onActivityResult
 * turns that source's answer into a list of content Uris, and RefundImagesViewModel copies them
 * into the app's external files folder. The copied files come back through the view model's files
 * stream, which onCreate wires to copiedImagesResult, so a subclass only implements that callback
 * and calls showFilePicker.
 */
package filepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import app.medic.RefundImagesViewModel
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.util.DocumentHelper
import mx.dalnetix.mobile.customer.util.controles.CameraActivity
import mx.dalnetix.mobile.view.fragment.salud.refund.RefundBaseFragment
import java.io.File

/**
 * Refund step that can attach pictures or documents: the fragment twin of
 * imagepicker.ImagePickerActivity. Camera, gallery or file results are copied into the app's
 * MY_AXA/PROGRAMACION folder by RefundImagesViewModel and handed to copiedImagesResult.
 */
abstract class AbstractFilePickerFragment : RefundBaseFragment() {

    /**
     * Request codes let onActivityResult tell which source answered, and each code decides how its
     * Uris are read.
     */
    companion object {
        private const val REQUEST_CAMERA = 100
        private const val REQUEST_GALLERY = 101
        private const val REQUEST_FILE = 103
    }

    private val imagesViewModel by viewModels<RefundImagesViewModel>()

    abstract fun copiedImagesResult(listaImagenes: ArrayList<File>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed from onCreate with the fragment as owner, so every list the view model
        // publishes reaches copiedImagesResult, whichever request started the copy.
        imagesViewModel.files.observe(this) { files -> copiedImagesResult(files) }
    }

    /**
     * Offers camera, gallery or file, by the texts of R.array.opcionesImagen.
     */
    protected fun showFilePicker() {
        val options = resources.getStringArray(R.array.opcionesImagen)
        AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle)
            .setItems(options) { dialog, item ->
                when (options[item]) {
                    getString(R.string.tomarFoto) ->
                        startActivityForResult(Intent(requireContext(), CameraActivity::class.java), REQUEST_CAMERA)
                    getString(R.string.seleccionarGaleria) -> DocumentHelper.getFromGallery(this, REQUEST_GALLERY)
                    getString(R.string.seleccionarArchivo) -> DocumentHelper.getFromFile(this, REQUEST_FILE)
                }
                dialog.dismiss()
            }
            .show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) return
        val uris = ArrayList<Uri>()
        when (requestCode) {
            // The camera may return several Uris or a single one; the list extra wins when both
            // are present.
            REQUEST_CAMERA -> data.extras?.let {
                if (it.containsKey(CameraActivity.EXTRA_FILES)) {
                    it.getParcelableArrayList<Uri>(CameraActivity.EXTRA_FILES)?.let { list -> uris.addAll(list) }
                } else if (it.containsKey(CameraActivity.EXTRA_FILE)) {
                    it.getParcelable<Uri>(CameraActivity.EXTRA_FILE)?.let { uri -> uris.add(uri) }
                }
            }
            REQUEST_GALLERY, REQUEST_FILE -> {
                // Gallery picks are kept only with a picture extension, and file picks only with a
                // document extension.
                val allowed = if (requestCode == REQUEST_GALLERY) DocumentHelper.PICTURE_EXTENSIONS_LIST
                else DocumentHelper.DOCUMENT_EXTENSIONS_LIST
                val picked = ArrayList<Uri>()
                // A single pick arrives in data and several arrive in clipData; both are gathered
                // before filtering.
                data.data?.let { picked.add(it) }
                data.clipData?.let { clip -> for (i in 0 until clip.itemCount) picked.add(clip.getItemAt(i).uri) }
                picked.filterTo(uris) { allowed.contains(DocumentHelper.getExtension(requireContext().contentResolver, it)) }
            }
        }
        // If nothing survives, for example a file pick whose every item has a disallowed
        // extension, nothing is copied and copiedImagesResult gets no call for it.
        if (uris.isNotEmpty()) {
            val directory = requireContext().getExternalFilesDir("MY_AXA/PROGRAMACION")!!.absolutePath
            imagesViewModel.copyImages(directory, uris, "", 0, false)
        }
    }
}
