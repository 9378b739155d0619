/*
 * Collects the documents and contact phone for a request tied to a GMM claim, then hands them to
 * the hosting activity for sending. The caller builds the fragment with init, which stores the
 * claim, policy, inciso and insured name; onCreateView inflates the binding, and onActivityCreated
 * wires three document lists and the click handlers. An add button records the target list in
 * tipoArchivo and starts the inherited image picker. copiedImagesResult reads that field to decide
 * which list receives the files. Choosing a reason reshapes the form, and enviarDatos checks the
 * inputs against that reason before calling the activity's EnviarEmailListener.
 */
package mx.dalnetix.mobile.customer.fragments.gmm

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CassBinding
import app.tabs.ImageSelectorFragment
import java.io.File
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.activities.gmm.InformationSender as EnviarEmailListener
import mx.dalnetix.mobile.myaxarest.util.SCC
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.customer.util.adapter.DocumentoEnt
import mx.dalnetix.mobile.customer.util.adapter.gmm.AdapterDocumentoVertical
import mx.dalnetix.mobile.customer.util.dialog.Alert
import mx.dalnetix.mobile.customer.util.dialog.AlertClickListener
import mx.dalnetix.mobile.customer.util.dialog.StringListSelectListener
import mx.dalnetix.mobile.customer.ws.salud.cass.CassRequestParams
import mx.dalnetix.myaxa.myaxacore.gmm.vo.ReclamacionGmm
import session.SessionManager

class FragmentCass : ImageSelectorFragment(), View.OnClickListener {

    /**
     * These four are set only by init, and enviarDatos reads them with !!, so the fragment must be
     * created through init before anything is sent.
     */
    private var reclamacion : ReclamacionGmm? = null
    private var poliza : String? = null
    private var inciso : String? = null
    private var nombreAsegurado: String? = null

    private lateinit var binding : CassBinding
    /**
     * Assigned in onAttach by casting the host, so the host activity must implement
     * EnviarEmailListener or attaching throws ClassCastException.
     */
    private var callback : EnviarEmailListener? = null

    private var adapterCarta : AdapterDocumentoVertical? = null
    private var adapterOtro : AdapterDocumentoVertical? = null
    private var adapterIdentificacion: AdapterDocumentoVertical? = null

    /**
     * Filled in onActivityCreated, and shown as the options of the reason picker in
     * seleccionarMotivo.
     */
    private var motivos : ArrayList<String> = ArrayList()

    /**
     * Request code handed to the permission check in descargarCarta and matched in
     * onRequestPermissionsResult to retry the download.
     */
    private val REQUEST_CARTA = 10

    /**
     * Per-list cap, checked before the picker opens in agregarArchivo and again per file in
     * agregarImagenAdapter.
     */
    private val MAX_NUMERO_ARCHIVOS = 2
    private val AGREGAR_CARTA = 1
    private val AGREGAR_IDENTIFICACION = 2
    private val AGREGAR_OTRO = 3

    /**
     * Links a picker launch to its later result: agregarArchivo writes it and copiedImagesResult
     * reads it. The initial 0 matches no branch, so results arriving before any add click are
     * dropped.
     */
    private var tipoArchivo: Int = 0

    companion object {
        fun init(reclamacion: ReclamacionGmm, poliza: String, inciso: String, nombreAsegurado: String): FragmentCass{
            val cass = FragmentCass()
            cass.reclamacion = reclamacion
            cass.poliza = poliza
            cass.inciso = inciso
            cass.nombreAsegurado = nombreAsegurado
            return cass
        }
    }

    /**
     * Runs after onCreateView, so binding is already inflated here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        motivos = ArrayList(listOf(getString(R.string.cassMotivoSumaRemanente), getString(R.string.cassMotivoRevisionCoaseguro), getString(R.string.cassMotivoRevisionDictamen), getString(R.string.cassMotivoRevisionDeducible)))

        binding.listCarta.layoutManager = LinearLayoutManager(activity)
        binding.listIdenficicacion.layoutManager = LinearLayoutManager(activity)
        binding.listOtros.layoutManager = LinearLayoutManager(activity)

        binding.listCarta.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        binding.listIdenficicacion.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        binding.listOtros.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))

        // Each listener deletes through its own adapter, so removals stay in the list that was
        // tapped.
        adapterCarta = AdapterDocumentoVertical(object : AdapterDocumentoVertical.DocumentoActionListener{
            override fun eliminarDocumento(documento: DocumentoEnt, posicion: Int) {
                // The adapter field is already assigned by the time a delete event fires, so the
                // !! holds at that point.
                this@FragmentCass.eliminarDocumento(adapterCarta!!, posicion)
            }

            override fun vistaPrevia(documento: DocumentoEnt) {
                abrirVistaPrevia(documento)
            }
        })

        adapterOtro = AdapterDocumentoVertical(object : AdapterDocumentoVertical.DocumentoActionListener{
            override fun eliminarDocumento(documento: DocumentoEnt, posicion: Int) {
                this@FragmentCass.eliminarDocumento(adapterOtro!!, posicion)
            }

            override fun vistaPrevia(documento: DocumentoEnt) {
                abrirVistaPrevia(documento)
            }
        })

        adapterIdentificacion = AdapterDocumentoVertical(object : AdapterDocumentoVertical.DocumentoActionListener{
            override fun eliminarDocumento(documento: DocumentoEnt, posicion: Int) {
                this@FragmentCass.eliminarDocumento(adapterIdentificacion!!, posicion)
            }

            override fun vistaPrevia(documento: DocumentoEnt) {
                abrirVistaPrevia(documento)
            }
        })

        binding.listCarta.adapter = adapterCarta
        binding.listOtros.adapter = adapterOtro
        binding.listIdenficicacion.adapter = adapterIdentificacion

        // This listener is removed again in setMotivo, which allows the reason to be chosen only
        // once.
        binding.layoutMotivo.setOnClickListener(this)
        binding.imgInfoOtros.setOnClickListener(this)
        binding.imgInfoCarta.setOnClickListener(this)
        binding.imgInfoIdentificacion.setOnClickListener(this)
        binding.layoutAgregarIdentificacion.setOnClickListener(this)
        binding.layoutAgregarOtros.setOnClickListener(this)
        binding.layoutAgregarCarta.setOnClickListener(this)
        binding.btnCarta.setOnClickListener(this)
        binding.btnEnviar.setOnClickListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CassBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as EnviarEmailListener
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        callback = context as EnviarEmailListener
    }

    override fun onClick(v: View?) {
        // A null view would throw here; unknown ids fall through the when with no action.
        when(v!!.id){
            R.id.layoutAgregarCarta -> agregarArchivo(AGREGAR_CARTA)
            R.id.btnCarta -> descargarCarta()
            R.id.layoutAgregarIdentificacion -> agregarArchivo(AGREGAR_IDENTIFICACION)
            R.id.layoutAgregarOtros -> agregarArchivo(AGREGAR_OTRO)
            R.id.btnEnviar -> enviarDatos()
            R.id.imgInfoCarta -> Utilities.abrirDialogInfo(requireActivity(), -1, R.string.lblCassInfoCarta, 0, R.drawable.ico_cerrar_gmm, R.style.SaludAppCompatTheme, this.fragmentManager)
            R.id.imgInfoIdentificacion -> Utilities.abrirDialogInfo(requireActivity(), -1, R.string.lblCassInfoIdentificacion, 0, R.drawable.ico_cerrar_gmm, R.style.SaludAppCompatTheme, this.fragmentManager)
            R.id.imgInfoOtros -> Utilities.abrirDialogInfo(requireActivity(), -1, R.string.lblCassInfoOtros, 0, R.drawable.ico_cerrar_gmm, R.style.SaludAppCompatTheme, this.fragmentManager)
            R.id.layoutMotivo -> seleccionarMotivo()
        }
    }

    private fun abrirVistaPrevia(documento: DocumentoEnt){
        val file = documento.file
        if(file != null){
            when(file.extension.lowercase()){
                "png", "jpg", "jpeg", "pdf" -> {
                    // Supported preview types; no preview is opened here
                }
            }
        }
    }

    /**
     * Remembers the target list, then opens the picker only if that list is below the cap.
     * Example: with one letter attached, 1 < 2 and the picker opens; with two attached, nothing
     * happens and no message is shown.
     */
    private fun agregarArchivo(tipo: Int){
        tipoArchivo = tipo
        val cantidad = when(tipo){
            AGREGAR_CARTA -> binding.listCarta.adapter!!.itemCount
            AGREGAR_IDENTIFICACION -> binding.listIdenficicacion.adapter!!.itemCount
            AGREGAR_OTRO -> binding.listOtros.adapter!!.itemCount
            else -> 99
        }
        if(cantidad < MAX_NUMERO_ARCHIVOS){
            agregarImagen()
        }
    }

    /**
     * Adds files until the list holds MAX_NUMERO_ARCHIVOS, then alerts once and stops. Example:
     * tamano 1 and three files gives the first file added (tam becomes 2), an alert on the second,
     * and the third never looked at.
     */
    private fun agregarImagenAdapter(adapter: AdapterDocumentoVertical, listaImagenes: ArrayList<File>, tamano: Int, tipo: String){
        var tam = tamano
        for(f in listaImagenes){
            if(tam < MAX_NUMERO_ARCHIVOS){
                adapter.agregarDocumento(DocumentoEnt(f, tipo))
                tam++
            }else{
                Alert(requireActivity(), 0, getString(R.string.alertAtencion), "Únicamente se pueden agregar " + MAX_NUMERO_ARCHIVOS + " archivos por categoría")
                break
            }
        }
    }

    /**
     * When the permission check returns false, nothing is downloaded here;
     * onRequestPermissionsResult calls this again for REQUEST_CARTA once every result is granted.
     */
    private fun descargarCarta(){
        if(Utilities.isGenericPermissionGrantedFragment(requireActivity(), this, REQUEST_CARTA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)){
            val url = "myyux?44r~f}f3htr3r}4ithzrjsyx479<:8764>>;7;9=4XFQZI2Ktwrfyt2Xtqnhnyfwdfhqfwfhnts257d59d756>3uik"
            val nombreArchivo = "CartaSumaRemanente"
            // The stored string is passed through SCC.decrypt with 5 before being used as the
            // download address.
            Utilities.descargarPDF(requireActivity(), SCC.decrypt(url, 5), nombreArchivo, "gmm")
        }
    }

    /**
     * Removal happens only from the alert's confirm callback, at the position captured when delete
     * was tapped.
     */
    private fun eliminarDocumento(adapter: AdapterDocumentoVertical, posicion: Int){
        Alert(activity,
            1,
            getString(R.string.alertAtencion),
            getString(R.string.alertInfoEliminarDocumento),
            object : AlertClickListener {
            override fun alertClick() {
                adapter.eliminarDocumento(posicion)
            }
        })
    }

    /**
     * The rules depend on the reason label text. The SumaRemanente reason needs at least one
     * letter and one identification file. Any other label, the empty one included, needs at least
     * one file in Otros. Every reason needs a phone of exactly 10 characters, and the checks stop
     * at the first failure with a snackbar.
     */
    private fun enviarDatos(){
        val motivoActualTxt = binding.lblMotivo.text.toString()
        val telefono = binding.txtTelefono.text.toString()
        if(motivoActualTxt == getString(R.string.cassMotivoSumaRemanente)){
            if(adapterCarta!!.getDocumentos().isEmpty()){
                Utilities.mostrarSnackbar(this.view, getString(R.string.errorCassDocumentosCarta))
                return
            }
        }
        if(motivoActualTxt == getString(R.string.cassMotivoSumaRemanente)){
            if(adapterIdentificacion!!.getDocumentos().isEmpty()){
                Utilities.mostrarSnackbar(this.view, getString(R.string.errorCassDocumentosIdentificacion))
                return
            }
        }
        if(motivoActualTxt != getString(R.string.cassMotivoSumaRemanente)){
            if(adapterOtro!!.getDocumentos().isEmpty()){
                Utilities.mostrarSnackbar(this.view, getString(R.string.errorCassDocumentosOtros))
                return
            }
        }
        // Only the length is checked, so any 10 characters pass, digits or not.
        if(telefono.length != 10){
            Utilities.mostrarSnackbar(this.view, getString(R.string.errorInidicaTelefono))
            return
        }
        val comentario = binding.txtComentario.text.toString()
        val telefonoInfo = binding.txtTelefono.text.toString()
        val email = SessionManager.getInstance().user.correoElectronico
        // Documents are merged in a fixed order: letter, identification, then others.
        val documentos = ArrayList<DocumentoEnt>()
        documentos.addAll(adapterCarta!!.getDocumentos())
        documentos.addAll(adapterIdentificacion!!.getDocumentos())
        documentos.addAll(adapterOtro!!.getDocumentos())
        val params = CassRequestParams(this.poliza!!,
            this.inciso!!,
            this.reclamacion!!.getNumeroSiniestro().toString(),
            this.nombreAsegurado!!,
            this.reclamacion!!.numRecla.toString(),
            comentario,
            telefonoInfo,
            email)

        // The chosen reason label goes along as the single vararg element.
        this.callback?.enviarInformacion(params, documentos, *arrayOf(binding.lblMotivo.text.toString()))
    }

    /**
     * The picked string is passed straight to setMotivo together with its position, which is
     * ignored.
     */
    private fun seleccionarMotivo(){
        Utilities.abrirDialogListSelectString(this.fragmentManager,
            getString(R.string.lblMotivo),
            this.motivos,
            R.color.colorsalud,
            70,
            0,
            object : StringListSelectListener {
            override fun dialogElementoSeleccionado(elemento: String?, posicionElemento: Int) {
                setMotivo(elemento)
            }
        })
    }

    /**
     * Switches from the explanation panel to the request panel and hides the document sections
     * that do not apply to the chosen reason.
     */
    private fun setMotivo(motivo: String?){
        binding.layoutExplanation.visibility = View.GONE
        binding.layoutSolicitud.visibility = View.VISIBLE
        binding.layoutMotivo.setOnClickListener(null)
        // A null choice leaves an empty label, which enviarDatos treats as a reason other than
        // SumaRemanente, so Otros files are then required.
        if(motivo == null){
            binding.lblMotivo.text = ""
        }else{
            binding.lblMotivo.text = motivo
            // SumaRemanente keeps the letter, identification and download button and hides Otros;
            // every other reason does the reverse.
            if(motivo == getString(R.string.cassMotivoSumaRemanente)){
                binding.layoutOtros.visibility = View.GONE
            }else{
                binding.layoutCarta.visibility = View.GONE
                binding.layoutidentificacion.visibility = View.GONE
                binding.btnCarta.visibility = View.GONE
            }
        }
    }

    /**
     * The current item count is passed as the starting size, so the cap counts files already in
     * the list.
     */
    override fun copiedImagesResult(listaImagenes: ArrayList<File>) {
        when(tipoArchivo){
            AGREGAR_CARTA -> agregarImagenAdapter(adapterCarta!!, listaImagenes, adapterCarta!!.itemCount, "CARTA")
            AGREGAR_IDENTIFICACION -> agregarImagenAdapter(adapterIdentificacion!!, listaImagenes, adapterIdentificacion!!.itemCount, "IDENTIFICACION")
            AGREGAR_OTRO -> agregarImagenAdapter(adapterOtro!!, listaImagenes, adapterOtro!!.itemCount, "OTRO")
        }
    }

    /**
     * A single denied permission ends the handling with no retry; all grants with REQUEST_CARTA
     * restart the letter download.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        for (grantResult in grantResults){
            if(grantResult == PackageManager.PERMISSION_DENIED){
                return
            }
        }
        if(requestCode == REQUEST_CARTA){
            descargarCarta()
        }
    }
}
