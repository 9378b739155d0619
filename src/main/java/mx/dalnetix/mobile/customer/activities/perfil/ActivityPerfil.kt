/*
 * Shows and edits the signed-in customer's contact data and profile photo. On create, the data
 * comes from a web-service load on a background task, or from a locally stored document when the
 * device is offline or the user is temporary. refresData fills the form and keeps the loaded
 * values as a baseline. savePerfil sends only the fields that differ from that baseline and closes
 * the screen on success. The photo flow goes from the camera or gallery through a crop activity
 * and ends in ImageCache under the user's personaId, with picUri carrying the image between these
 * steps.
 */
package mx.dalnetix.mobile.customer.activities.perfil

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.ContextMenu
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.util.CircleBitmapHelper
import mx.dalnetix.mobile.customer.util.ConnectionUtil
import mx.dalnetix.mobile.customer.util.FieldValidator
import mx.dalnetix.mobile.customer.util.ImageCache
import mx.dalnetix.mobile.customer.util.ScreenOffReceiver
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.customer.util.controles.BaseActivity
import mx.dalnetix.mobile.customer.ws.DatosPersonalesWs
import mx.dalnetix.mobile.customer.ws.UpdatePersonalData
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao
import mx.dalnetix.myaxa.myaxacore.consultabup.vo.ConsultaPersonaResponse
import mx.dalnetix.myaxa.myaxacore.consultabup.vo.ModificarPersonaResponse
import mx.dalnetix.myaxa.myaxacore.ws.bup.ConsultaResponse
import mx.dalnetix.myaxa.myaxacore.ws.bup.PersonaType
import app.binding.ProfileActivityBinding
import session.SessionManager
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException

/**
 * Actividad para modificación de datos de perfil de usuario e
 * imagen de perfil.
 */
class ActivityPerfil : BaseActivity() {

    /**
     * View binding inflated in onCreate; every later access to binding assumes onCreate has
     * already run.
     */
    private lateinit var binding: ProfileActivityBinding
    /**
     * Created in onCreate, registered in onStart and unregistered in onStop, so it only receives
     * screen and unlock broadcasts while the activity is visible.
     */
    private var phoneUnlockedReceiver: ScreenOffReceiver? = null
    /**
     * Image being processed, shared across selectImage results, onActivityResult and performCrop:
     * set after a camera capture or gallery pick, then read by the crop intent and by the crop
     * result.
     */
    private var picUri: Uri? = null
    /**
     * Request codes for startActivityForResult, matched in onActivityResult to tell which launched
     * activity is returning.
     */
    private val CAMERA_CAPTURE = 1
    private val CHOOSE_IMAGE = 2

    private val PIC_CROP = 4

    /**
     * Values shown after the last refresData, kept as the baseline savePerfil compares the edited
     * fields against; they stay empty until a matching contact is found.
     */
    private var telefonoCasaString: String = ""
    private var telefonoOficinaString: String = ""
    private var telefonoCelularString: String = ""
    private var correoSecundarioString: String = ""

    private val responseError = JSONObject()

    /**
     * Realiza el llamado al servicio para consultar los datos del cliente actual.
     */
    private inner class LoadDataTask : AsyncTask<Void, Void, ConsultaPersonaResponse>() {

        private val TAG = LoadDataTask::class.java.simpleName

        override fun onPreExecute() {
            mostrarProgressDialog(R.string.enviandosolicitud)
        }

        // Any exception from the service call is caught and turns into a null result, which
        // onPostExecute treats as no data.
        override fun doInBackground(vararg params: Void?): ConsultaPersonaResponse? {
            var datosPersonal: ConsultaPersonaResponse? = null
            try {
                datosPersonal = DatosPersonalesWs.getMyData(applicationContext)
            } catch (e: Exception) {
            }
            return datosPersonal
        }

        override fun onPostExecute(consultaPersonaResponse: ConsultaPersonaResponse?) {

            // The progress dialog is hidden before the finishing check, so it is closed even when
            // the response is thrown away.
            ocultarProgressDialog()
            if (!isFinishing) {
                // The response is applied unless the activity is closing, also while it is hidden,
                // so the form is filled when the user comes back. A null response, from a caught
                // exception, is ignored without a message.
                if (consultaPersonaResponse != null && consultaPersonaResponse.callback.isSuccess) {
                    refresData(consultaPersonaResponse.consultaResponse)
                }
            }

        }

    }

    /**
     * Realiza el llamado al WebService para modificar los datos de contacto
     * del cliente actual.
     */
    private inner class SaveDataTask : AsyncTask<String, Void, ModificarPersonaResponse>() {

        private val TAG = SaveDataTask::class.java.simpleName
        override fun onPreExecute() {
            mostrarProgressDialog(R.string.enviandosolicitud)

        }
        /**
         * Expects exactly five parameters in the order passed by savePerfil: personaId, home,
         * cell, office and secondary email. An unchanged field arrives as null, and any exception
         * gives a null response.
         */
        override fun doInBackground(vararg params: String): ModificarPersonaResponse? {
            var response: ModificarPersonaResponse? = null
            try {
                response = UpdatePersonalData()
                    .updateData(params[0],params[1],params[2],params[3],params[4])
            }catch (e:Exception){

            }
            return response
        }

        override fun onPostExecute(response: ModificarPersonaResponse?) {
            // A null response, from a caught exception, and a response whose callback is not
            // successful both end in the same toast and error analytics event.
            ocultarProgressDialog()
            if(response != null){
                if (response.callback.isSuccess) {
                        // The dialog cannot be cancelled, so the user can only leave through its
                        // button, which finishes the activity after a successful save.
                        AlertDialog.Builder(this@ActivityPerfil, R.style.MyAlertDialogStyle)
                            .setMessage(R.string.tituloDialogoDatosActualizados)
                            .setCancelable(false)
                            .setPositiveButton(R.string.textoPositivoDialogoDatosActualizados
                            ) { _, _ ->
                                finish()
                            }.create().show()
                        sendEventGoogleAnalytics(
                            "Button",
                            "Click",
                            getString(R.string.analytics_modificar_perfil_ok)
                        )
                    } else {
                        Toast.makeText(applicationContext, R.string.datosnoguardados, Toast.LENGTH_SHORT).show()
                        sendEventGoogleAnalytics(
                            "Button",
                            "Click",
                            getString(R.string.analytics_modificar_perfil_error)
                        )
                    }
            }else{
                Toast.makeText(applicationContext, R.string.datosnoguardados, Toast.LENGTH_SHORT).show()
                sendEventGoogleAnalytics(
                    "Button",
                    "Click",
                    getString(R.string.analytics_modificar_perfil_error)
                )
            }

        }
    }


    /**
     * Metodo llamado cuando la actividad es creada.
     * Se encarga de crear la vista de la actividad, obtener los datos del cliente actual,
     * crear el menu de contexto para cargar imagenes y crear el [BroadcastReceiver] que
     * da seguimiento al estado de la pantalla del dispositivo.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters: the binding must be set as the content view before the toolbar and any
        // field can be used.
        super.onCreate(savedInstanceState)
        binding = ProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        phoneUnlockedReceiver = ScreenOffReceiver()

        // A temporary user never triggers a network load and is shown a dialog whose only button
        // closes the screen.
        val isTemporal: Boolean = Utilities.esUsuarioTemporal(
                SessionManager.getInstance().user.personaId
        )


        try {
            responseError.put("Message_REST", "Error")
        } catch (e: Exception) {
        }

        // One try covers the context menu, the data load and the cached photo, so an exception at
        // any step, for example a missing stored document, skips the steps after it without any
        // message.
        try {

            // A long press on the photo area opens the context menu built in onCreateOptionsMenu's
            // sibling onCreateContextMenu, while a plain click (set below) opens the selectImage
            // dialog.
            registerForContextMenu(binding.llFotoPerfil)

            // Online non-temporary users get fresh data asynchronously; everyone else gets the
            // document stored under "DatosPersonales", read synchronously and cast to
            // ConsultaResponse.
            if (ConnectionUtil.isNetworkConnected(applicationContext) && !isTemporal) {
                val loadDataTask = LoadDataTask()
                loadDataTask.execute()
            } else {

                val dao = JsonDocumentDao.getInstance(applicationContext)
                val jsonDocument = dao.getByKey("DatosPersonales")

                val consultaResponse = jsonDocument
                        .getValueObject(ConsultaResponse::class.java) as ConsultaResponse

                refresData(consultaResponse)
            }

            // The profile photo comes from ImageCache under the same personaId that the crop
            // results write to, so a newly saved photo shows here on the next open.
            binding.imgFotoPerfil.setImageBitmap(
                    Utilities.getRoundedCornerBitmap(ImageCache.loadFromCache(this,
                            SessionManager.getInstance().user.personaId)))
        } catch (e: Exception) {
        }

        binding.llFotoPerfil.setOnClickListener(View.OnClickListener {
            sendEventGoogleAnalytics("Button", "Click", getString(R.string.analytics_perfil_cambiar_foto))

            selectImage()
        })

        // The name label is set only when both first name and paternal surname are present;
        // otherwise it keeps its layout text.
        if (SessionManager.getInstance().user.nombre != null && SessionManager.getInstance().user.apellidoPaterno != null) {
            val user = SessionManager.getInstance()
            binding.lblNombrePerfil.text = String.format(
                    "%s %s",
                    Utilities.toTitleCase(user.user.nombre),
                    Utilities.toTitleCase(
                            user.user.apellidoPaterno
                    )
            )
        }


        if (isTemporal) {

            val builder = AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
            builder.setTitle(R.string.myaxaTituloDialogo)
                    .setMessage(R.string.alertPerfilMyAxaTemporal)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok) { dialog, which ->
                        finish()
                    }
                    .create()
                    .show()
        } else {

            //si el usuario no es temporal
            dialogPoliza(this)
        }
    }

    /**
     * Oculta el teclado y cierra la pantalla de perfil.
     */
    private fun cerrarPerfil() {

        // A failure to hide the keyboard is ignored so that finish() still runs.
        try{
            Utilities.ocultarTeclado(this)
        }catch (e:Exception)
        {}
        finish()
    }

    /**
     * Abre la actividad de recorte sobre la imagen seleccionada para
     * usarla como imagen de perfil.
     */
    private fun performCrop() {
        try {

            // Asks any activity handling this action for a 1:1 crop scaled to 256x256. With
            // return-data set, the cropped bitmap may come back in the result's "data" extra,
            // which the PIC_CROP branch of onActivityResult reads first.
            val cropIntent = Intent("com.android.camera.action.CROP")

            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            cropIntent.setDataAndType(picUri, "image/*")

            cropIntent.putExtra("crop", "true")
            cropIntent.putExtra("aspectX", 1)
            cropIntent.putExtra("aspectY", 1)
            cropIntent.putExtra("outputX", 256)
            cropIntent.putExtra("outputY", 256)

            // picUri's path is reparsed into a Uri for the output; when picUri is null no output
            // extra is added.
            if (picUri != null) {
                cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse(picUri!!.path))
            }

            cropIntent.putExtra("return-data", true)

            // If no activity handles the crop action, the exception is swallowed and the photo is
            // left unchanged.
            startActivityForResult(cropIntent, PIC_CROP)
        } catch (anfe: ActivityNotFoundException) {
        }

    }

    /**
     * Método para cargar los datos del cliente mediante la respuesta del [ConsultaResponse] que
     * se recibe como parámetro.
     */
    private fun refresData(response: ConsultaResponse?) {

        // Any exception, including an empty persona list at index 0 or a null nested list, shows
        // the errordatos toast; the focus request after the try still runs.
        try {
            if (response != null) {
                sendEventGoogleAnalytics("Button", "Click", getString(R.string.analytics_ver_perfil_ok))
                // Only the first persona in the response is read.
                val persona = response.personas.persona[0] as PersonaType
                var telefonoCasa = false
                var telefonoCel = false
                var telefonoOficina = false
                // Takes, for each of the three types, the first phone that is marked preferred
                // ("1"). Entries missing tipoContacto, preferido or revision are skipped. Example:
                // [CASA "0", CASA "1", CELULAR "1"] gives the second CASA number and the CELULAR
                // number; there is no office phone, so telefonoOficinaString keeps its earlier
                // value.
                for (telefono in persona.telefonos.telefono) {
                    if ((telefono.puntoContactoTelefono.tipoContacto == null)
                        || telefono.puntoContactoTelefono.preferido == null||telefono.puntoContactoTelefono.revision == null){continue}
                    val tipoTelefono = telefono.puntoContactoTelefono.tipoContacto
                    val esPreferido = telefono.puntoContactoTelefono.preferido == "1"

                    if (!telefonoCasa && tipoTelefono == "TELEFONO CASA" && esPreferido) {
                        telefonoCasaString = telefono.telefono ?: ""
                        // The contact point is stored as the view's tag, so the edited field keeps
                        // a reference to the record it came from.
                        binding.txtTelefonoCasa.tag = telefono.puntoContactoTelefono
                        telefonoCasa = true
                    } else if (!telefonoCel && tipoTelefono == "TELEFONO CELULAR" && esPreferido) {

                        telefonoCelularString = telefono.telefono ?: ""
                        binding.txtTelefonoCelular.tag = telefono.puntoContactoTelefono
                        telefonoCel = true
                    } else if (!telefonoOficina && tipoTelefono == "TELEFONO OFICINA" && esPreferido) {
                        telefonoOficinaString = telefono.telefono ?: ""
                        binding.txtTelefonoOficina.tag = telefono.puntoContactoTelefono
                        telefonoOficina = true

                    } else if (telefonoCasa && telefonoOficina && telefonoCel) {
                        break
                    }
                }
                binding.txtTelefonoCasa.setText(telefonoCasaString)
                binding.txtTelefonoOficina.setText(telefonoOficinaString)
                binding.txtTelefonoCelular.setText(telefonoCelularString)
                // The primary email comes from the session user, not from the response, and it is
                // not part of the saved fields.
                val myAxaId = SessionManager.getInstance().user.correoElectronico
                binding.txtEmail.setText(myAxaId)
                // Correo electronico
                for (correo in persona.contactosElectronicos.contactoElectronico) {
                    if (correo.puntoContactoElectronico.preferido == "2") {
                        binding.txtEmailSecundario.setText(correo.direccion)
                        correoSecundarioString = correo.direccion
                        binding.txtEmailSecundario.tag = correo.puntoContactoElectronico
                        break
                    }

                }

            } else {
                sendEventGoogleAnalytics("Button", "Click", getString(R.string.analytics_ver_perfil_error))
            }
        } catch (error: Exception) {
            Toast.makeText(applicationContext, R.string.errordatos, Toast.LENGTH_SHORT).show()
            sendEventGoogleAnalytics("Button", "Click", getString(R.string.analytics_ver_perfil_error))
        }

        // Runs on both success and failure, moving focus to the change-photo label so that no edit
        // field takes focus.
        val l = findViewById<View>(R.id.lblCambiarFoto)
        // Mueve el foco a la etiqueta de cambiar foto
        l.requestFocus()
    }

    /**
     * Guarda los datos de perfil que el usuario ha colocado, si fueron modificados y
     * cumplen con la longitud esperada.
     */
    private fun savePerfil() {

        // Every edited field is compared with the baseline from refresData; when all four match, a
        // dialog reports no changes and closes the screen from its OK button.
        if (binding.txtTelefonoOficina.text.toString() == telefonoOficinaString &&
                binding.txtTelefonoCasa.text.toString() == telefonoCasaString &&
                binding.txtTelefonoCelular.text.toString() == telefonoCelularString &&
                binding.txtEmailSecundario.text.toString() == correoSecundarioString) {
                AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
                        .setMessage(resources.getString(R.string.datosnomodificados))
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok) { dialog, which -> finish() }
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show()
        } else if (!FieldValidator.validateFieldLength(binding.txtTelefonoOficina,
                resources.getString(R.string.lenteloficina),
                10,
                this)) {
            if (!FieldValidator.validateFieldLength(binding.txtTelefonoCelular,
                    resources.getString(R.string.lentelcel),
                    10,
                    this)) {
                if (!FieldValidator.validateFieldLength(binding.txtTelefonoCasa,
                        resources.getString(R.string.lentelcasa),
                        10,
                        this)) {

                    Utilities.ocultarTeclado(this)

                    // Unchanged fields are sent as null, so only edits reach updateData. Example:
                    // baseline cell "5511111111" edited to "5522222222" with the rest unchanged
                    // gives execute(personaId, null, "5522222222", null, null).
                    val telCasa = binding.txtTelefonoCasa.text.toString()
                    val telCelular = binding.txtTelefonoCelular.text.toString()
                    val telOficina = binding.txtTelefonoOficina.text.toString()
                    val emailSec = binding.txtEmailSecundario.text.toString()

                    val saveDataTask = SaveDataTask()

                    saveDataTask.execute(
                        SessionManager.getInstance().user.personaId,
                        if (telCasa == telefonoCasaString) null else telCasa,
                        if (telCelular == telefonoCelularString) null else telCelular,
                        if (telOficina == telefonoOficinaString) null else telOficina,
                        if (emailSec == correoSecundarioString) null else emailSec

                    )

                }
            }
        }
    }

    /**
     * Método para forzar la carga de una imagen de perfil a través de la galería
     * o la cámara del dispositivo.
     */
    private fun selectImage() {

        // The option dialog opens only when both checks pass; the int codes CAMERA and
        // WRITE_EXTERNAL_STORAGE are the same ones onRequestPermissionsResult matches.
        if (Utilities.isGenericPermissionGranted(applicationContext, this, CAMERA, 0)) {
            if (Utilities.isGenericPermissionGranted(applicationContext, this, WRITE_EXTERNAL_STORAGE, 0)) {
                val opciones = resources.getStringArray(R.array.opcionesAgregarFotoPerfil)
                val builder = AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
                builder.setTitle(R.string.tituloCambiarFotoPerfil)
                        .setItems(opciones
                        ) { dialog, which ->

                            if (opciones[which] == getString(R.string.tomarFoto)) {
                                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                // The capture always targets MY_AXA/temp.jpg in the app's external
                                // files dir, the same name the CAMERA_CAPTURE result looks for.
                                val photoFile = File(getExternalFilesDir(
                                        "MY_AXA"),
                                    "temp" + ".jpg")
                                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    val photoURI = FileProvider.getUriForFile(applicationContext,
                                        "mx.dalnetix.mobile.customer.provider",
                                        photoFile)
                                    applicationContext
                                            .grantUriPermission(this@ActivityPerfil.packageName,
                                                    photoURI,
                                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                                            or Intent.FLAG_GRANT_READ_URI_PERMISSION)

                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                                } else {

                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile))
                                }

                                startActivityForResult(intent, CAMERA_CAPTURE)
                            } else if (opciones[which] == getString(R.string.opcionElijeImagen)) {
                                val pickIntent = Intent(Intent.ACTION_PICK,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                                pickIntent.type = "image/*"
                                startActivityForResult(pickIntent, CHOOSE_IMAGE)
                            } else if (opciones[which] == getString(R.string.opcionCancelar)) {
                                dialog.dismiss()
                            }
                        }
                        .show()
            }
        }
    }

    /**
     * Metodo de callback llamado al obtener el resultado al iniciar una actividad
     * para obtener un resultado.
     *
     * @param requestCode el código entero de resguardo para identificar la actividad que
     * es devuelta.
     * @param resultCode código entero devuelto por la actividad que alimenta esta actividad y
     * finaliza.
     */
    public override fun onActivityResult(requestCode: Int,
                                         resultCode: Int,
                                         data: Intent?) {

        // Results are handled per request code. Camera and gallery results lead to performCrop,
        // and only the PIC_CROP result updates the photo and the cache.
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CAMERA_CAPTURE || requestCode == CHOOSE_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == CAMERA_CAPTURE) {

                    val folder = getExternalFilesDir("MY_AXA")
                    // Searches the folder for temp.jpg and points picUri at it, through
                    // FileProvider on N and later. If the file is absent, picUri keeps its earlier
                    // value and the crop still starts.
                    val fFiles = java.io.File(folder!!.absolutePath).listFiles()

                    for (file in fFiles) {
                        if (file.name == "temp.jpg") {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                picUri = FileProvider.getUriForFile(applicationContext,
                                    "mx.dalnetix.mobile.customer.provider",
                                    file)
                            } else {

                                picUri = Uri.fromFile(file)
                            }
                            break
                        }
                    }
                    performCrop()

                } else if (requestCode == CHOOSE_IMAGE) {
                    try {

                        // Resolves the picked content Uri to a file path through the DATA column,
                        // decodes it and inserts the bitmap into MediaStore, giving a fresh
                        // content Uri for the crop. Any exception along the way, such as a null
                        // cursor or bitmap, shows the gallery-load error toast.
                        picUri = data!!.data

                        val columnsImages = arrayOf(MediaStore.Images.Media.DATA)
                        val cursorImage = contentResolver.query(picUri!!, columnsImages, null, null, null)
                        cursorImage!!.moveToFirst()
                        val imageIndex = cursorImage.getColumnIndex(columnsImages[0])
                        val filePath = cursorImage.getString(imageIndex)
                        cursorImage.close()
                        val thumbnail = BitmapFactory.decodeFile(filePath)

                        val bytes = ByteArrayOutputStream()
                        thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, bytes)

                        picUri = Uri.parse(MediaStore.Images.Media.insertImage(contentResolver,
                                thumbnail,
                                "Title",
                                null))
                        performCrop()
                    } catch (e: Exception) {
                        Toast.makeText(this, R.string.mensajeErrorCargaDesdeGaleria, Toast.LENGTH_SHORT).show()
                    }

                }
            }
        } else if (requestCode == 3) {
            // With RESULT_OK, request code 3 reloads the data by the same online-or-stored choice
            // as onCreate, but without the temporary-user check.
            if (resultCode == Activity.RESULT_OK) {
                if (ConnectionUtil.isNetworkConnected(applicationContext)) {
                    val loadDataTask = LoadDataTask()
                    loadDataTask.execute()
                } else {

                    val dao = JsonDocumentDao.getInstance(applicationContext)
                    val jsonDocument = dao.getByKey("DatosPersonales")

                    val consultaResponse = jsonDocument.getValueObject(ConsultaResponse::class.java) as ConsultaResponse

                    refresData(consultaResponse)
                }
            }
        } else if (requestCode == PIC_CROP) {
            // Three outcomes: a bitmap returned in extras, no extras but a known picUri read back
            // through MediaStore, or no intent at all, where picUri is sampled and rotated by
            // Utilities. Each writes the bitmap to ImageCache under the user's personaId.
            if (data != null) {
                // get the returned data
                val extras = data.extras
                // get the cropped bitmap
                if (extras != null) {
                    val thePic = extras.getParcelable<Bitmap>("data")
                    val image = findViewById<ImageView>(R.id.imgFotoPerfil)
                    val cb = CircleBitmapHelper()
                    // The cropped bitmap is shown circular; the value 16 is passed straight to
                    // CircleBitmapHelper.
                    image.setImageBitmap(cb.getCircleBitmap(thePic, 16))
                    try {
                        ImageCache.writeOnCache(this,
                                thePic!!,
                                SessionManager.getInstance().user.personaId)
                    } catch (e: FileNotFoundException) {

                    }

                } else {

                    // Without extras and without a picUri there is nothing to load, so a long
                    // toast reports the failure.
                    if (picUri != null) {
                        try {

                            val thePic = MediaStore.Images.Media.getBitmap(contentResolver, picUri)
                            val image = findViewById<ImageView>(R.id.imgFotoPerfil)

                            val cb = CircleBitmapHelper()
                            image.setImageBitmap(cb.getCircleBitmap(thePic, 16))
                            ImageCache.writeOnCache(this, thePic,
                                SessionManager.getInstance().user.personaId)
                        } catch (e: Exception) {

                        }

                    } else {
                        Toast.makeText(applicationContext, R.string.mensajeErrorCargarImagen, Toast.LENGTH_LONG).show()
                    }

                }
            } else {

                try {
                    // Reading back from the cache after writing makes the shown image exactly what
                    // was stored; any exception leaves the current photo and cache as they were.
                    val thePic = MediaStore.Images.Media.getBitmap(contentResolver, picUri)

                    var bitmap = Utilities.handleSamplingAndRotationBitmap(this@ActivityPerfil,
                            picUri)
                    ImageCache.writeOnCache(this,bitmap, SessionManager.getInstance().user.personaId)

                    bitmap = ImageCache.loadFromCache(this,
                            SessionManager.getInstance().user.personaId)

                    val imagen = Utilities.getRoundedCornerBitmap(bitmap)
                    binding.imgFotoPerfil.setImageBitmap(imagen)
                } catch (e: Exception) {

                }

            }
        }
    }

    /**
     * Hook method called when a new context menu for a specific view is being constructed.
     *
     * @param menu item con el cual se mostrará el menú
     * @param v vista a la que pertenece el menú
     */
    override fun onCreateContextMenu(menu: ContextMenu,
                                     v: View,
                                     menuInfo: ContextMenu.ContextMenuInfo?) {
        // The header title is a fixed literal rather than a resource; the menu items come from
        // camer_menu and are handled in onContextItemSelected.
        super.onCreateContextMenu(menu, v, menuInfo)
        menu.setHeaderTitle("Cambiar Foto")
        val inflater = menuInflater
        inflater.inflate(R.menu.camer_menu, menu)
    }

    /**
     * This hook is called whenever an item in a context menu is selected.
     *
     * @param item El item de la lista que fue seleccionado
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.take_photo ->
                return true
            // Opens a generic image picker under CHOOSE_IMAGE, so its result follows the same
            // gallery path as the picker in selectImage.
            R.id.choose_gallery -> {
                val pickIntent = Intent(Intent.ACTION_PICK)
                pickIntent.type = "image/*"
                startActivityForResult(pickIntent, CHOOSE_IMAGE)
                return true
            }
            R.id.share_cancel -> {
                closeContextMenu()
                return true
            }
            else -> return super.onContextItemSelected(item)
        }
    }

    /**
     * Puts the save action (R.id.action_save, handled below) in the toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_perfil, menu)
        return true
    }

    /**
     * Hook que es llamado cuando un menú es seleccionado.
     *
     * @param item El item que fue seleccionado en la actividad
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Save runs savePerfil, which may show a dialog or start the network save; Up closes
        // through cerrarPerfil so the keyboard is hidden first.
        return when (item.itemId) {
            R.id.action_save -> {
                savePerfil()
                return true
            }
            android.R.id.home -> {
                cerrarPerfil()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }



    /**
     * Callback received when a permissions request has been completed.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the two codes used by selectImage are handled. A granted entry calls selectImage
        // again, which rechecks both permissions. A denied entry shows a toast only when
        // shouldShowRequestPermissionRationale returns false for that permission.
        if (requestCode == CAMERA || requestCode == WRITE_EXTERNAL_STORAGE) {

            for ((index, permission) in permissions.withIndex()) {
                val grantResult = grantResults[index]

                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    val permissionRationale = shouldShowRequestPermissionRationale(permission)
                    if (!permissionRationale) {
                        Toast.makeText(applicationContext,
                                R.string.mensajePermisosdenegados,
                                Toast.LENGTH_LONG).show()
                    }
                } else {
                    selectImage()
                }
            }
        }

    }

    /**
     * Called when the activity is becoming visible to the user.
     */
    public override fun onStart() {
        super.onStart()

        // Listens for user-present, screen-on and screen-off broadcasts; registration here is
        // paired with the unregister in onStop.
        val phoneUnlockedFilter = IntentFilter(Intent.ACTION_USER_PRESENT)
        phoneUnlockedFilter.addAction(Intent.ACTION_SCREEN_ON)
        phoneUnlockedFilter.addAction(Intent.ACTION_SCREEN_OFF)
        registerReceiver(phoneUnlockedReceiver, phoneUnlockedFilter)
    }

    /**
     * Called when the activity is no longer visible to the user.
     */
    public override fun onStop() {
        super.onStop()

        // An exception from unregistering is ignored, so onStop completes even if the receiver is
        // not registered.
        try {
            unregisterReceiver(phoneUnlockedReceiver)
        } catch (e: Exception) {

        }

    }

    companion object {
        private val TAG = ActivityPerfil::class.java.simpleName
        /**
         * Int codes passed to Utilities.isGenericPermissionGranted and compared with the request
         * code in onRequestPermissionsResult.
         */
        private val WRITE_EXTERNAL_STORAGE = 6
        private val CAMERA = 4

        /**
         * Shows a non-cancelable contact-agent message on the given context; its OK button only
         * dismisses the dialog. It lives in the companion so it can be called with any Context,
         * and onCreate calls it for non-temporary users.
         */
        fun dialogPoliza(context: Context) {
            val builder = AlertDialog.Builder(context, R.style.MyAlertDialogStyle)
            builder.setMessage(R.string.ContactarAgente)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { dialog, which ->

                }
            // Create the AlertDialog object and show it
            val alertDialog = builder.create()
            alertDialog.show()
        }
    }
}
