/*
 * Lets a subclass fragment add images or documents from four sources: the camera, a gallery
 * picker, a file picker and an in-app document list. Each source first passes a runtime permission
 * check; when the check has to ask the user, onRequestPermissionsResult re-enters the same action.
 * Gallery results go through the registered contract to the view model, whose files LiveData is
 * watched in observe(). Camera, file and document results arrive in onActivityResult and are
 * copied with ImageCopier. Both paths end in copiedImagesResult, and every source caps its request
 * at numeroArchivos minus numeroActualArchivos.
 */
package app.tabs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import app.adapters.CustomGetContentContract
import app.adapters.GalleryInput
import app.adapters.GalleryOutput
import app.gallery.DocumentElement
import app.viewmodel.ImageCopyViewModel
import com.google.android.material.snackbar.Snackbar
import java.io.File
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.fragments.BaseFragment
import mx.dalnetix.mobile.customer.util.AppConstants
import mx.dalnetix.mobile.customer.util.DocumentHelper
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.customer.util.controles.CameraActivity
import mx.dalnetix.mobile.customer.util.tasks.ImageCopier

/**
 * Subclasses implement copiedImagesResult and keep numeroActualArchivos current, since nothing in
 * this class changes it.
 */
abstract class ImageSelectorFragment : BaseFragment() {
	/**
	 * The same codes serve both as activity request codes and as permission request codes;
	 * REQUEST_DIRECTORIOS appears only in onRequestPermissionsResult.
	 */
	private val REQUEST_DIRECTORIOS = 99
	private val REQUEST_CAMARA = 100
	private val REQUEST_GALERIA = 102
	private val REQUEST_MIS_DOCUMENTOS = 103
	private val REQUEST_ARCHIVOS = 104
	/**
	 * Remaining capacity is numeroArchivos - numeroActualArchivos; with 3 stored that is 999 - 3 =
	 * 996, the number passed to the camera or gallery. agregarImagen offers nothing once the two
	 * are equal.
	 */
	protected var numeroArchivos = 999                        //numero maximo de imagenes por recuadro
	protected var numeroActualArchivos = 0                        //numero de imagenes almacenadas
	protected lateinit var directorioImagenes: String
	private val customGetContentContract = CustomGetContentContract()
	protected val viewmodelImages: ImageCopyViewModel by viewModels()

	/**
	 * It is registered as a field initializer so it exists before the fragment is created, as the
	 * Activity Result API requires; a null result, such as a cancelled pick, is ignored.
	 */
	private val getContentFromGallery =
		registerForActivityResult(customGetContentContract) { result: GalleryOutput? ->
			result?.let { processUrisFromGallery(it) }
		}
	private fun abrirMisDocumentos() {
		if (crearDirectorios() && Utilities.isGenericPermissionGrantedFragment(activity, this, REQUEST_MIS_DOCUMENTOS, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			DocumentHelper.getFromMyDocuments(this, REQUEST_MIS_DOCUMENTOS)
		}
	}

	/**
	 * A null URI is dropped, so nothing is copied and no error is shown.
	 */
	private fun copiarArchivos(uri: Uri?) {
		if (uri != null) {
			val uris = ArrayList<Uri>()
			uris.add(uri)
			copiarArchivos(uris)
		}
	}

	//Directorios de almacenamiento
	private fun crearDirectorios(): Boolean {
		return true
	}

	protected fun abrirArchivo() {
		if (crearDirectorios()) {
			if (Utilities.isGenericPermissionGrantedFragment(activity, this, REQUEST_ARCHIVOS, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
				DocumentHelper.getFromFile(this, REQUEST_ARCHIVOS)
		}
	}

	protected fun abrirCamara() {
		if (crearDirectorios()) {
			if (Utilities.isGenericPermissionGrantedFragment(activity, this, REQUEST_CAMARA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
				// The camera screen is told how many more images fit, so it cannot return more
				// than the remaining capacity.
				startActivityForResult(Intent(context, CameraActivity::class.java).putExtra(CameraActivity.EXTRA_MAX_RESULTS, numeroArchivos - numeroActualArchivos), REQUEST_CAMARA)
			}
		}
	}

	protected fun abrirGaleria() {
		if (crearDirectorios()) {
			if (Utilities.isGenericPermissionGrantedFragment(activity, this, REQUEST_GALERIA, Manifest.permission.READ_EXTERNAL_STORAGE)) {
				// The gallery contract receives both the remaining capacity and the target
				// directory; its output returns through processUrisFromGallery.
				getContentFromGallery.launch(GalleryInput(numeroArchivos - numeroActualArchivos, directorioImagenes))
			}
		}
	}

	protected fun agregarImagen() {
		if (numeroActualArchivos < numeroArchivos) {
			val opciones = resources.getStringArray(R.array.opcionesImagen)
			AlertDialog.Builder(requireActivity(), R.style.MyAlertDialogStyle).apply {
				// Items are matched by comparing their text with the string resources rather than
				// by index, so the array order can change freely; an item matching none of the
				// four only dismisses the dialog.
				setItems(opciones) { dialog, which ->
					try {
						when {
							opciones[which] == getString(R.string.tomarFoto) -> abrirCamara()
							opciones[which] == getString(R.string.seleccionarGaleria) -> abrirGaleria()
							opciones[which] == getString(R.string.seleccionarArchivo) -> abrirArchivo()
							opciones[which] == getString(R.string.seleccionarDocumentos) -> abrirMisDocumentos()
						}
						dialog.dismiss()
					} catch (ex: Exception) {
					}
				}
			}.show()
		}
	}

	protected open fun processUrisFromGallery(outputExtras: GalleryOutput){
		val max = numeroArchivos - numeroActualArchivos
		// Extra picks are cut off; with a capacity of 2 and 5 returned URIs, only the first 2 are
		// kept.
		val maxUri = if (outputExtras.uris.size > max) outputExtras.uris.subList(0, max) else outputExtras.uris
		// The copy runs in the view model, and its result reaches copiedImagesResult through the
		// files observer, not through a callback.
		viewmodelImages.copyImages(directorioImagenes, ArrayList<Uri>(maxUri), "", numeroArchivos, false)
	}

	/**
	 * It relies on viewLifecycleOwner, so it must run after the view exists; onViewCreated calls
	 * it. A loading value of true shows the progress dialog, and false or null hides it.
	 */
	protected open fun observe(){
		viewmodelImages.loading.observe(viewLifecycleOwner) {
			if(it == true)
				mostrarProgressDialog(R.string.msg_welcomeinformation )
			else
				ocultarProgressDialog()
		}
		viewmodelImages.files.observe(viewLifecycleOwner) {
			copiedImagesResult(it)
		}
	}
	/**
	 * Only RESULT_OK results are handled. For the camera, a list under EXTRA_FILES takes
	 * precedence over a single EXTRA_FILE.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		val contentResolver = activity?.contentResolver
		if (resultCode == Activity.RESULT_OK) {
			val extras = data?.extras
			when (requestCode) {
				REQUEST_CAMARA -> {
					if (extras != null) {
						if (extras.containsKey(CameraActivity.EXTRA_FILES))
							copiarArchivos(extras.getParcelableArrayList<Uri>(CameraActivity.EXTRA_FILES))
						else if (extras.containsKey(CameraActivity.EXTRA_FILE))
							copiarArchivos(extras.getParcelable<Uri>(CameraActivity.EXTRA_FILE))
					}
				}
				REQUEST_ARCHIVOS -> {
					val fileUri = data?.data
					val clipData = data?.clipData
					if (fileUri != null) {
						// A file whose extension is not in the list is skipped without notice.
						// Persisting the grant keeps access after a restart; the flags are masked
						// down to the read and write grants the returning intent actually carries.
						if (DocumentHelper.DOCUMENT_EXTENSIONS_LIST.contains(DocumentHelper.getExtension(contentResolver, fileUri))) {
							val takeFlags: Int = data!!.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
							contentResolver?.takePersistableUriPermission(fileUri, takeFlags)
							copiarArchivos(fileUri)
						}
					} else if (clipData != null) {
						val uris = ArrayList<Uri>()
						// Only the first max items are examined, and rejected ones are not
						// replaced by later picks. With capacity 3 and 5 picks where the second is
						// rejected, 2 files are copied.
						val max = Math.min(numeroArchivos - numeroActualArchivos, clipData.itemCount)
						var uri: Uri?
						for (i in 0 until max) {
							uri = clipData.getItemAt(i).uri
							if (DocumentHelper.DOCUMENT_EXTENSIONS_LIST.contains(DocumentHelper.getExtension(contentResolver, uri))) {
								val takeFlags: Int = data!!.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
								contentResolver?.takePersistableUriPermission(uri, takeFlags)
								uris.add(uri)
							}
						}
						copiarArchivos(uris)
					}
				}
				REQUEST_MIS_DOCUMENTOS -> {
					extras?.let {
						(it.getSerializable(AppConstants.DataKeys.DATA_FILES) as ArrayList<DocumentElement>).also { resultado ->
							val uris = ArrayList<Uri>()
							for (i in resultado) {
								val uri = if (Build.VERSION.SDK_INT < 24) Uri.fromFile(i.file) else FileProvider.getUriForFile(requireActivity(), "mx.dalnetix.mobile.customer.provider", i.file!!)
								uris.add(uri)
							}
							copiarArchivos(uris)
						}
					}
				}
			}
		}
	}
	/**
	 * Callbacks touch the UI only while fragmentVisible() is true; the progress dialog opens in
	 * onPreExecute and is hidden on both success and error.
	 */
	protected open fun copiarArchivos(uris: ArrayList<Uri>?) {
		if (uris != null) {
			ImageCopier().also {
				it.copiarImagenes(requireActivity(), directorioImagenes, uris,
						object : ImageCopier.ImageCopyCallback {
							override fun onCopiarImagenOk(result: ArrayList<File>) {
								if (fragmentVisible()) {
									ocultarProgressDialog()
									copiedImagesResult(result)
								}
							}

							override fun onError() {
								if (fragmentVisible()) {
									ocultarProgressDialog()
									Utilities.mostrarSnackbar(view, R.string.errorCopiarImagenes, Snackbar.LENGTH_SHORT, R.string.btnAceptar, null)
								}
							}

							override fun onPreExecute() {
								mostrarProgressDialog(R.string.msg_welcomeinformation )
							}
						})
			}
		}
	}

	abstract fun copiedImagesResult(files: ArrayList<File>)
	/**
	 * A denial whose rationale would no longer be shown ends handling with a toast, and no action
	 * re-runs. Example: the camera permission is granted, but storage is denied with a rationale
	 * still available; concedido becomes true, so abrirCamara runs again and asks once more for
	 * storage.
	 */
	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		if (requestCode == REQUEST_DIRECTORIOS || requestCode == REQUEST_CAMARA || requestCode == REQUEST_GALERIA || requestCode == REQUEST_MIS_DOCUMENTOS || requestCode == REQUEST_ARCHIVOS) {
			var concedido = false
			for (i in permissions.indices) {
				val permiso = permissions[i]
				val grantResult = grantResults[i]
				if (grantResult == PackageManager.PERMISSION_DENIED) {
					if (!shouldShowRequestPermissionRationale(permiso)) {
						Toast.makeText(activity, resources.getString(R.string.mensajePermisosdenegados), Toast.LENGTH_LONG).show()
						return
					}
				} else {
					concedido = true
				}
			}
			// When any permission was granted, the action that asked for it is re-entered once,
			// so the action runs again with the permission now in place.
			if (concedido) {
				when (requestCode) {
					REQUEST_DIRECTORIOS -> crearDirectorios()
					REQUEST_CAMARA -> abrirCamara()
					REQUEST_GALERIA -> abrirGaleria()
					REQUEST_MIS_DOCUMENTOS -> abrirMisDocumentos()
					REQUEST_ARCHIVOS -> abrirArchivo()
				}
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The path comes from the app's external files directory. The !! throws when
		// getExternalFilesDir returns null because shared storage is unavailable. It must be set
		// before observe() and before any picker opens, since the field is lateinit.
		directorioImagenes = requireActivity().getExternalFilesDir(
			"MY_AXA/PROGRAMACION")!!.absolutePath
		crearDirectorios()
		observe()
	}
}
