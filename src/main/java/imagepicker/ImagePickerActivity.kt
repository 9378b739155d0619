/*
 * Lets a subclass collect files from four sources (camera, gallery, file picker and an in-app
 * document list) and get back copies stored in a local directory. addImage shows a choice dialog.
 * Each open method checks permissions with its request code and launches the matching screen. If
 * permissions are still missing, onRequestPermissionsResult calls the same open method again after
 * a grant. onActivityResult turns the returned data into a list of Uris and hands it to
 * RefundImagesViewModel.copyImages. The view model's files LiveData, observed from onCreate, then
 * delivers the copies to copiedImagesResult.
 */
package imagepicker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import app.gallery.DocumentElement
import app.medic.RefundImagesViewModel

import mx.dalnetix.mobile.customer.util.controles.BaseActivity

import java.io.File

import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.util.AppConstants
import mx.dalnetix.mobile.customer.util.DocumentHelper
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.customer.util.controles.CameraActivity

abstract class ImagePickerActivity : BaseActivity() {
    companion object {
        /**
         * Each code serves both as the permission request code and as the activity request code,
         * so onRequestPermissionsResult and onActivityResult dispatch on the same values; 99
         * appears only in the permission callback.
         */
        private const val MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 99
        private const val REQUEST_PERMISSIONS_CAMERA = 100
        private const val REQUEST_PERMISSIONS_GALLERY = 101
        private const val REQUEST_PERMISSIONS_DOCUMENT = 102
        private const val REQUEST_PERMISSIONS_MY_FILES = 103
    }

    /**
     * Absolute path in app-specific external storage, set in onCreate and passed to copyImages as
     * the destination.
     */
    protected lateinit var imagesDirectory: String
    /**
     * The remaining capacity maxFiles - currentNumberFiles gates the dialog, is sent to the camera
     * and caps multi-selections; with the values here that is 999 - 0 = 999.
     */
    private var currentNumberFiles = 0

    private var maxFiles = 999

    /**
     * Scoped to this activity through the viewModels delegate, so the copy results outlive
     * configuration changes.
     */
    private val imagesViewModel by viewModels<RefundImagesViewModel>()

    /**
     * Receives each list emitted by the view model's files LiveData, on the main thread while this
     * activity is at least started.
     */
    abstract fun copiedImagesResult(copiedFiles: java.util.ArrayList<File>)

    protected fun addImage() {
        // At or above the cap, nothing is shown and no message is given.
        if (currentNumberFiles < maxFiles) {
            val options = resources.getStringArray(R.array.opcionesImagen)
            val builder = AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
            builder.setItems(options) { dialog, item ->
                try {
                    // The chosen label is matched against string resources, so opcionesImagen must
                    // hold exactly these strings; an entry matching none of them just closes the
                    // dialog.
                    when (options[item]) {
                        getString(R.string.tomarFoto) -> openCamera()
                        getString(R.string.seleccionarGaleria) -> openGallery()
                        getString(R.string.seleccionarArchivo) -> openFile()
                        getString(R.string.seleccionarDocumentos) -> openDocuments()
                    }
                    // Reached only if the chosen action returns normally; an exception goes to the
                    // empty catch below.
                    dialog.dismiss()

                } catch (e: Exception) {
                }
            }

            builder.show()
        }
    }

    protected fun openCamera() {
        if (createDirectories()) {

            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )

            // When this check fails, the camera opens later from onRequestPermissionsResult, which
            // calls openCamera again on a grant.
            if (Utilities.isGenericPermissionGranted(
                    this,
                    this,
                    REQUEST_PERMISSIONS_CAMERA,
                    *permissions
                )
            ) {

                val intent = Intent(this, CameraActivity::class.java)
                // Tells CameraActivity how many photos it may still return.
                intent.putExtra(
                    CameraActivity.EXTRA_MAX_RESULTS,
                    maxFiles - currentNumberFiles
                )
                // Using the permission code as the request code routes the returned photos to the
                // camera branch of onActivityResult.
                startActivityForResult(intent, REQUEST_PERMISSIONS_CAMERA)
            }
        }
    }

    protected fun openGallery() {
        if (createDirectories()) {

            // Only read access is requested; the result is handled by the gallery branch, which
            // keeps picture extensions only.
            val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

            if (Utilities.isGenericPermissionGranted(
                    this,
                    this,
                    REQUEST_PERMISSIONS_GALLERY,
                    *permissions
                )
            ) {
                DocumentHelper.getFromGallery(this, REQUEST_PERMISSIONS_GALLERY)
            }
        }
    }

    protected fun openFile() {
        if (createDirectories()) {

            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )

            if (Utilities.isGenericPermissionGranted(
                    this,
                    this,
                    REQUEST_PERMISSIONS_MY_FILES,
                    *permissions
                )
            ) {
                // Picked documents come back to the my-files branch, which also takes persistable
                // Uri permissions.
                DocumentHelper.getFromFile(this, REQUEST_PERMISSIONS_MY_FILES)
            }
        }
    }

    /**
     * Reached only from the dialog and the permission callback.
     */
    private fun openDocuments() {
        if (createDirectories()) {

            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )

            if (Utilities.isGenericPermissionGranted(
                    this,
                    this,
                    REQUEST_PERMISSIONS_DOCUMENT,
                    *permissions
                )
            ) {
                DocumentHelper.getFromMyDocuments(this, REQUEST_PERMISSIONS_DOCUMENT)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            val bundle: Bundle? = data?.extras
            when (requestCode) {

                REQUEST_PERMISSIONS_CAMERA -> {
                    bundle?.let {

                        // A list under EXTRA_FILES takes precedence over a single Uri under
                        // EXTRA_FILE when both are present.
                        if (it.containsKey(CameraActivity.EXTRA_FILES)) {
                            copyFiles(
                                it.getParcelableArrayList<Uri>(
                                    CameraActivity.EXTRA_FILES
                                )
                            )
                        } else if (it.containsKey(CameraActivity.EXTRA_FILE)) {
                            copyFiles(it.getParcelable<Uri>(CameraActivity.EXTRA_FILE))
                        }
                    }
                }
                REQUEST_PERMISSIONS_GALLERY -> {

                    // A single pick arrives in data and a multiple pick in clipData; data is
                    // checked first, so clipData is ignored when both are set.
                    val imageUri: Uri? = data?.data
                    val imageUris = data?.clipData
                    if (imageUri != null) {
                        val extension = DocumentHelper.getExtension(contentResolver, imageUri)
                        // A single pick with another extension is dropped with no copy and no
                        // message.
                        if (DocumentHelper.PICTURE_EXTENSIONS_LIST.contains(extension))
                            copyFiles(imageUri)
                    } else if (imageUris != null) {
                        val modifiedFiles = ArrayList<Uri>()
                        // Only the first listSize items are examined, so a rejected item does not
                        // free a slot for a later one. With capacity 3 and five picks where the
                        // second is a PDF, two Uris are kept.
                        val listSize = Math.min(maxFiles - currentNumberFiles, imageUris.itemCount)
                        for (i in 0 until listSize) {
                            val uri: Uri = imageUris.getItemAt(i).uri
                            val extension = DocumentHelper.getExtension(contentResolver, uri)
                            if (DocumentHelper.PICTURE_EXTENSIONS_LIST.contains(extension)) {
                                modifiedFiles.add(uri)
                            }
                        }
                        // The list may be empty and is still passed on.
                        copyFiles(modifiedFiles)
                    }
                }
                REQUEST_PERMISSIONS_DOCUMENT -> {
                    bundle?.let {
                        // Expects a serialized ArrayList of DocumentElement under DATA_FILES; if
                        // the key is missing, the null fails the cast to a non-null type and
                        // throws.
                        val files =
                            it.getSerializable(AppConstants.DataKeys.DATA_FILES) as ArrayList<DocumentElement>
                        val uris = ArrayList<Uri>()
                        files.forEach { documentElement ->
                            uris.add(
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                    Uri.fromFile(documentElement.file)
                                } else {
                                    FileProvider.getUriForFile(
                                        this,
                                        "mx.dalnetix.mobile.customer.provider",
                                        documentElement.file!!
                                    )
                                }
                            )
                        }
                        copyFiles(uris)
                    }
                }
                REQUEST_PERMISSIONS_MY_FILES -> {
                    val imageUri: Uri? = data?.data
                    val imageUris = data?.clipData
                    if (imageUri != null) {
                        val extension = DocumentHelper.getExtension(contentResolver, imageUri)
                        if (DocumentHelper.DOCUMENT_EXTENSIONS_LIST.contains(extension)) {
                            // Keeps access to the Uri after this activity ends, using only the
                            // read and write bits of the returned flags; the platform throws
                            // SecurityException if the grant is not persistable.
                            contentResolver?.takePersistableUriPermission(
                                imageUri, data!!.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            )
                            copyFiles(imageUri)
                        }

                    } else if (imageUris != null) {
                        val modifiedFiles = ArrayList<Uri>()
                        // The same rule as the gallery applies: the cap is applied before the
                        // extension filter.
                        val listSize = Math.min(maxFiles - currentNumberFiles, imageUris.itemCount)
                        for (i in 0 until listSize) {
                            val uri: Uri = imageUris.getItemAt(i).uri
                            val extension = DocumentHelper.getExtension(contentResolver, uri)
                            if (DocumentHelper.DOCUMENT_EXTENSIONS_LIST.contains(extension)) {
                                contentResolver?.takePersistableUriPermission(
                                    uri, data!!.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                                )
                                modifiedFiles.add(uri)
                            }
                        }
                        copyFiles(modifiedFiles)
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion throws if getExternalFilesDir returns null, which it does when
        // shared storage is unavailable.
        imagesDirectory =
            getExternalFilesDir("MY_AXA/PROGRAMACION")!!.absolutePath
        imagesDirectory =
            getExternalFilesDir("MY_AXA/PROGRAMACION")!!.absolutePath
        createDirectories()


        // The observer is bound to this activity's lifecycle, so it is removed on destroy and only
        // delivers while the activity is started.
        val imagesObserver = ImagesObserver<ArrayList<File>> { files -> copiedImagesResult(files) }

        imagesViewModel.files.observe(this, imagesObserver)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {

            REQUEST_PERMISSIONS_CAMERA, REQUEST_PERMISSIONS_GALLERY, REQUEST_PERMISSIONS_DOCUMENT, REQUEST_PERMISSIONS_MY_FILES, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE -> {
                // The loop stops at the first denied permission for which no rationale should be
                // shown, which covers "don't ask again". It then shows a toast and returns without
                // retrying. Denials that still allow a rationale let the loop continue.
                for ((index, permission) in permissions.withIndex()) {

                    val grantResult = grantResults[index]
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        if (!shouldShowRequestPermissionRationale(permission)) {
                            Toast.makeText(
                                this,
                                resources.getString(R.string.mensajePermisosdenegados),
                                Toast.LENGTH_LONG
                            ).show()
                            return
                        }
                    }

                }
                // The action runs once, after all results are read, when any permission was
                // granted.
                if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                    // The retry calls the open method again, which rechecks every permission; a
                    // partial grant can therefore trigger another request.
                    when (requestCode) {

                        MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE -> createDirectories()
                        REQUEST_PERMISSIONS_CAMERA -> openCamera()
                        REQUEST_PERMISSIONS_GALLERY -> openGallery()
                        REQUEST_PERMISSIONS_DOCUMENT -> openDocuments()
                        REQUEST_PERMISSIONS_MY_FILES -> openFile()
                    }
                }
            }
        }
    }

    /**
     * Returns true, so each open method goes straight to its permission check.
     */
    private fun createDirectories(): Boolean {
        return true
    }

    /**
     * A null Uri is ignored; otherwise it is wrapped in a one-element list.
     */
    private fun copyFiles(uri: Uri?) {
        uri?.let {
            copyFiles(arrayListOf(it))
        }
    }

    private fun copyFiles(images: ArrayList<Uri>?) {
        images?.let {
            // No value is returned; the copied files reach the subclass through the files LiveData
            // observed in onCreate.
            imagesViewModel.copyImages(
                imagesDirectory,
                it,
                "",
                0,
                false
            )
        }
    }

}
