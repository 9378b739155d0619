/*
 * Runs a form where the user picks a policy, then an insured person from that policy, and answers
 * yes/no questions before opening ActivityIngresoHospital for either a hospital admission or a
 * discharge procedure. The procedure type comes from the arguments written by init. It selects the
 * toolbar title, the info dialog and which section starts visible. Picking an insured fetches that
 * person's claims, which fill the authorization-number autocomplete. Every selection, radio or
 * text change reruns validarFormularioLleno to enable or disable the continue button. Images come
 * from the base picker through copiedImagesResult into a horizontal preview list, and can be
 * removed from its context menu.
 */
package mx.dalnetix.mobile.customer.fragments.servicios.salud

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.tabs.ImageSelectorFragment
import app.binding.IngresoBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.activities.gmm.ActivityGmmHome
import mx.dalnetix.mobile.customer.activities.servicios.ActivityIngresoHospital
import mx.dalnetix.mobile.customer.util.AppConstants
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.customer.util.adapter.AdapterAutocompleteText
import mx.dalnetix.mobile.customer.util.adapter.AdapterItemListener
import mx.dalnetix.mobile.customer.util.adapter.DocumentoEnt
import mx.dalnetix.mobile.customer.util.adapter.SiniestroReclamacionGmm
import mx.dalnetix.mobile.customer.util.adapter.archivos.AdapterCardImagePreview
import mx.dalnetix.mobile.customer.util.controles.DocumentoRecyclerView
import mx.dalnetix.mobile.customer.util.dialog.DialogSelectPolicy
import mx.dalnetix.mobile.customer.util.dialog.gmm.DialogSelectAsegurado
import mx.dalnetix.mobile.customer.ws.salud.DetalleSaludUtils
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza
import mx.dalnetix.myaxa.myaxacore.gmm.model.AseguradoGmm
import mx.dalnetix.myaxa.myaxacore.gmm.vo.SolicitudSiniestroGmm

/**
 *
 *
 * Fragment para manejar las operaciones de registro de ingreso hospitalario y alta hospitalaria
 */
class FragmentIngreso : ImageSelectorFragment(), View.OnClickListener, AdapterItemListener {

    /**
     * Inflated in onCreateView; every listener and helper below reads views through it, so nothing
     * may touch it before onCreateView has run.
     */
    private lateinit var binding: IngresoBinding
    // Adaptador para el listado de imagenes capturadas
    private var adapter: AdapterCardImagePreview? = null
    // Buffer para el map de siniestros
    private val siniestrosMap = HashMap<String, SolicitudSiniestroGmm>()

    // Modelo de datos de selección de asegurado
    var aseguradoSeleccionado: AseguradoGmm? = null
    // Poliza seleccionada por el usuario
    var polizaSeleccionada: Poliza? = null

    // Tipo de trámite (ingreso o alta hospitalaria)
    var tipoTramite = TRAMITE_INGRESO_HOSPITAL

    /**
     * Método para continuar con el flujo de ingreso y/o alta hospitalaria
     */
    private fun continuar() {
        // Policy is checked before insured, so the snackbar names the first missing choice.
        if (polizaSeleccionada == null) {
            Utilities.mostrarSnackbar(view, R.string.errorMessagePolizaNoSeleccionada, 0, R.string.btnAceptar, null)
            return
        }

        if (aseguradoSeleccionado == null) {
            Utilities.mostrarSnackbar(view, R.string.errorMessageAseguradoNoSeleccionado, 0, R.string.btnAceptar, null)
            return
        }

        // The number is required only while "yes" is checked and its section is visible; in a
        // discharge with rbSiIngreso the section is GONE, so an empty number passes even if rbSi
        // is still checked.
        if (binding.rbSi.isChecked && binding.layoutAutorizacion.visibility == View.VISIBLE && binding.txtNumeroAutorizacion.text.toString().isEmpty()) {
            Utilities.mostrarSnackbar(view, R.string.errorMessageSiniestroNoSeleccionado, 0, R.string.btnAceptar, null)
            return
        }

        val intentIngreso = Intent(activity, ActivityIngresoHospital::class.java)

        // Parametros para la actividad de ingreso hospitalario
        val datos = Bundle().also {
            it.putParcelable(AppConstants.DataKeys.DATA_POLIZA, polizaSeleccionada)
            it.putParcelable(AppConstants.DataKeys.DATA_ASEGURADO, aseguradoSeleccionado)
            // True for admission, false for discharge.
            it.putBoolean(AppConstants.DataKeys.DATA_TIPO, tipoTramite == TRAMITE_INGRESO_HOSPITAL)
            // Reflects rbSiIngreso for either procedure type.
            it.putBoolean(AppConstants.DataKeys.DATA_TRAMITE_APP, binding.rbSiIngreso.isChecked)

            // With "no" checked, the authorization and photo extras are left out entirely rather
            // than sent empty.
            if (binding.rbSi.isChecked) {
                it.putString(AppConstants.DataKeys.DATA_GMM_SINIESTRO, binding.txtNumeroAutorizacion.text.toString())
                it.putParcelableArrayList(AppConstants.DataKeys.DATA_FOTOS, adapter?.listImages)
            }
        }

        intentIngreso.putExtras(datos)
        // Launched from the host activity, so the REQUEST_ASISTENCIA result is delivered to the
        // activity's onActivityResult, not to this fragment.
        requireActivity().startActivityForResult(intentIngreso, ActivityGmmHome.REQUEST_ASISTENCIA)
    }

    /**
     * Método para consultar los siniestros del asegurado
     */
    private fun obtenerSiniestros() {
        // Only the insured is checked: an insured can only be chosen after a policy, which is why
        // polizaSeleccionada!! is assumed non-null below.
        if (aseguradoSeleccionado == null) {
            return
        }

        DetalleSaludUtils.Companion.getListaSiniestros(requireActivity(), polizaSeleccionada!!.poliza, polizaSeleccionada!!.inciso, aseguradoSeleccionado!!, object : DetalleSaludUtils.ListaSiniestrosSaludCallback {
            override fun onPreExecute() {
                mostrarProgressDialog(R.string.msg_welcomeinformation)
            }

            override fun onComplete(listaSiniestros: ArrayList<SiniestroReclamacionGmm>) {
                // The progress dialog and the list are updated only while fragmentVisible()
                // reports true, so a reply that arrives after leaving the screen does not touch
                // the views.
                if (fragmentVisible()) {
                    ocultarProgressDialog()
                    actualizarListaSiniestros(listaSiniestros)
                }
            }

            override fun onError(mensaje: String?) {
                if (fragmentVisible()) {
                    ocultarProgressDialog()

                    Utilities.mostrarSnackbar(
                            view,
                            mensaje ?: getString(R.string.serviceservererror),
                            -1,
                            R.string.btnAceptar,
                            null
                    )
                    // Passing null leaves whatever suggestions were loaded before, because
                    // actualizarListaSiniestros ignores null and empty lists.
                    actualizarListaSiniestros(null)
                }
            }
        })
    }

    /**
     * Método para seleccionar al asegurado que necesita o utilizara el servicio de GMM
     */
    private fun seleccionarAsegurado() {
        if (polizaSeleccionada == null) {
            Utilities.mostrarSnackbar(view, R.string.errorMessagePolizaNoSeleccionada, 0, R.string.btnAceptar, null)
            return
        }

        DialogSelectAsegurado.openDialog(fragmentManager, polizaSeleccionada, object : DialogSelectAsegurado.AseguradoSelectionListener {
            override fun onAseguradoSelected(asegurado: AseguradoGmm?) {
                aseguradoSeleccionado = asegurado
                // Shows the first name and both surnames, joined by single spaces.
                binding.lblAsegurado.text = String.format("%s %s %s", asegurado!!.nombre, asegurado.getaPaterno(), asegurado.getaMaterno())

                // Validation runs right after the claim request starts and does not wait for its
                // reply.
                obtenerSiniestros()
                validarFormularioLleno()
            }
        })
    }

    /**
     * Método para seleccionar de forma manual la poliza que se utilizara para GMM
     */
    private fun seleccionarPoliza() {
        DialogSelectPolicy.Companion.openDialog(childFragmentManager, "gmm", object : DialogSelectPolicy.PolicySelectListener {

            override fun onPolicySelected(poliza: Poliza) {
                this@FragmentIngreso.polizaSeleccionada = poliza
                binding.lblPoliza.text = poliza.poliza

                // Clears the previous insured and its label, then opens the insured dialog
                // straight away, so choosing a policy leads into choosing an insured; until one is
                // picked, validation keeps continue disabled.
                aseguradoSeleccionado = null
                binding.lblAsegurado.text = ""
                seleccionarAsegurado()
                validarFormularioLleno()
            }
        })
    }

    /**
     * Método para validar que todos los datos requeridos esten seleccionados y se pueda continuar
     */
    private fun validarFormularioLleno() {
        // && binds tighter than ||, so the third term is the whole discharge clause. Example: a
        // discharge with policy and insured set but neither rbSiIngreso nor rbNoIngreso checked
        // disables the button.
        if (polizaSeleccionada == null || aseguradoSeleccionado == null || tipoTramite == TRAMITE_ALTA_HOSPITAL && !binding.rbSiIngreso.isChecked && !binding.rbNoIngreso.isChecked) {
            binding.btnContinuar.isEnabled = false
            return
        }

        // In a discharge answered with rbNoIngreso, the rbSi/rbNo question must also be answered.
        if (tipoTramite == TRAMITE_ALTA_HOSPITAL && binding.rbNoIngreso.isChecked && !binding.rbSi.isChecked && !binding.rbNo.isChecked) {
            binding.btnContinuar.isEnabled = false
            return
        }

        // In that same case, a visible authorization section needs a non-empty number.
        if (tipoTramite == TRAMITE_ALTA_HOSPITAL && binding.rbNoIngreso.isChecked && binding.layoutAutorizacion.visibility == View.VISIBLE && binding.txtNumeroAutorizacion.text.toString().isEmpty()) {
            binding.btnContinuar.isEnabled = false
            return
        }

        // For an admission, the rbSi/rbNo question is always required.
        if (tipoTramite == TRAMITE_INGRESO_HOSPITAL && !binding.rbSi.isChecked && !binding.rbNo.isChecked) {
            binding.btnContinuar.isEnabled = false
            return
        }

        // Unlike the discharge checks, this one ignores the section's visibility: "yes" with an
        // empty number always disables.
        if (tipoTramite == TRAMITE_INGRESO_HOSPITAL && binding.rbSi.isChecked && binding.txtNumeroAutorizacion.text.toString().isEmpty()) {
            binding.btnContinuar.isEnabled = false
            return
        }

        // Example: an admission with policy, insured and rbNo checked passes every check. So does
        // a discharge answered with rbSiIngreso, because the rbSi/rbNo checks only apply after
        // rbNoIngreso.
        binding.btnContinuar.isEnabled = true
    }

    /**
     * Método que actualiza el adaptador de siniestros
     *
     * @param listaSiniestros Listado de siniestros obtenidos desde el servidor
     */
    fun actualizarListaSiniestros(listaSiniestros: ArrayList<SiniestroReclamacionGmm>?) {
        // A null or empty list returns early and keeps the autocomplete adapter already set.
        if (listaSiniestros != null && listaSiniestros.size > 0) {
            siniestrosMap.clear()

            // Month names use the Mexico locale; fechaRegistro is converted to Long and read as
            // epoch milliseconds.
            val formatoFecha = SimpleDateFormat("MMMM d, yyyy", AppConstants.LOCALE_MEXICO)
            val listaSiniestrosAdapter = ArrayList<AdapterAutocompleteText.AdapterData>()

            for (siniestro in listaSiniestros) {
                // Entries without a siniestro are skipped, so the suggestion list can be shorter
                // than the input.
                if (siniestro.siniestro != null) {
                    val fechaSiniestro = formatoFecha.format(Date(siniestro.siniestro.siniestroGmm.fechaRegistro.toLong()))

                    if (TextUtils.isEmpty(siniestro.siniestro.siniestroGmm.causaTramite)) {
                        listaSiniestrosAdapter.add(
                                AdapterAutocompleteText.AdapterData(
                                        siniestro.siniestro.siniestroGmm.numeroSiniestro.toString(),
                                        fechaSiniestro,
                                        R.drawable.icon_claim_history_salud,
                                        siniestro
                                )
                        )
                    } else {
                        // Only the causes "A", "E" and "Z" get their description placed before the
                        // date; every other cause, and an empty one, shows just the date.
                        when (siniestro.siniestro.siniestroGmm.causaTramite) {
                            "A", "E", "Z" -> {
                                listaSiniestrosAdapter.add(
                                        AdapterAutocompleteText.AdapterData(
                                                siniestro.siniestro.siniestroGmm.numeroSiniestro.toString(),
                                                siniestro.siniestro.siniestroGmm.descCausaTramite + " - " + fechaSiniestro,
                                                R.drawable.icon_claim_history_salud,
                                                siniestro
                                        )
                                )
                            }

                            else -> {
                                listaSiniestrosAdapter.add(
                                        AdapterAutocompleteText.AdapterData(
                                                siniestro.siniestro.siniestroGmm.numeroSiniestro.toString(),
                                                fechaSiniestro,
                                                R.drawable.icon_claim_history_salud,
                                                siniestro
                                        )
                                )
                            }
                        }
                    }
                }
            }

            val adapter = AdapterAutocompleteText(requireActivity(), 0, listaSiniestrosAdapter)

            binding.txtNumeroAutorizacion.setAdapter(adapter)
            // Suggestions appear after the first typed character.
            binding.txtNumeroAutorizacion.threshold = 1
            // Choosing a suggestion revalidates; the text watcher added in onViewCreated also
            // fires on the text change.
            binding.txtNumeroAutorizacion.onItemClickListener = AdapterView.OnItemClickListener { _, _, _, _ -> validarFormularioLleno() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = IngresoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stored argument wins; without arguments the field keeps its current value.
        tipoTramite = arguments?.getInt(ARG_TIPO_TRAMITE, tipoTramite) ?: tipoTramite

        // An admission shows the programming section right away, and a discharge shows the
        // admitted-through-app question instead. Any other value shows neither section and sets no
        // title.
        if (tipoTramite == TRAMITE_INGRESO_HOSPITAL) {
            (requireActivity() as AppCompatActivity).supportActionBar!!.setTitle(R.string.tituloIngresoHospitalario)

            // The info dialog opens each time the view is created.
            Utilities.abrirDialogInfo(
                    requireActivity(),
                    R.string.tooltipAltaHospitalPaso0Titulo,
                    R.string.tooltipAltaHospitalPaso02,
                    0,
                    R.drawable.ico_cerrar_gmm,
                    R.style.SaludAppCompatTheme,
                    childFragmentManager
            )

            binding.layoutProgramacion.visibility = View.VISIBLE
        } else if (tipoTramite == TRAMITE_ALTA_HOSPITAL) {
            (activity as AppCompatActivity).supportActionBar!!.setTitle(R.string.tituloAltaHospitalaria)

            Utilities.abrirDialogInfo(
                    activity,
                    R.string.tooltipAltaHospitalPaso0Titulo,
                    R.string.tooltipAltaHospitalPaso0,
                    0,
                    R.drawable.ico_cerrar_gmm,
                    R.style.SaludAppCompatTheme,
                    fragmentManager
            )
            binding.layoutIngresoApp.visibility = View.VISIBLE
        }

        // All clickable views share this fragment as listener, and onClick dispatches on the view
        // id.
        binding.layoutPoliza.setOnClickListener(this)
        binding.layoutAsegurado.setOnClickListener(this)
        binding.btnContinuar.setOnClickListener(this)
        binding.imgInfoFolio.setOnClickListener(this)

        // Each radio listener acts only on becoming checked; the unchecked event is ignored, so
        // every state change is handled once.
        binding.rbSi.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                Utilities.setScaleAnimation(binding.layoutAutorizacion)
                binding.layoutAutorizacion.visibility = View.VISIBLE
                validarFormularioLleno()
            }
        }

        binding.rbNo.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                binding.layoutAutorizacion.visibility = View.GONE
                validarFormularioLleno()
            }
        }

        // Answering "yes" here hides both the programming and authorization sections.
        binding.rbSiIngreso.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                binding.layoutAutorizacion.visibility = View.GONE
                binding.layoutProgramacion.visibility = View.GONE
                validarFormularioLleno()
            }
        }

        binding.rbNoIngreso.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                // Answering "no" brings the programming section back with a scale animation.
                Utilities.setScaleAnimation(binding.layoutProgramacion)
                binding.layoutProgramacion.visibility = View.VISIBLE
                validarFormularioLleno()
            }
        }

        binding.layoutGeneral.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.contenido_registro_in))

        binding.list.also {
            // The preview adapter starts empty, with this fragment as item listener.
            // numeroArchivos is set before any image can be added.
            adapter = AdapterCardImagePreview(ArrayList(), this)
            numeroArchivos = 1

            it.layoutManager = LinearLayoutManager(activity).also { layoutManager -> layoutManager.orientation = LinearLayoutManager.HORIZONTAL }
            it.adapter = adapter
            // A long press on the list opens the menu inflated in onCreateContextMenu.
            registerForContextMenu(it)
        }

        binding.imgFolio.setOnClickListener(this)

        // Every edit to the number revalidates, including edits made by picking a suggestion.
        binding.txtNumeroAutorizacion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) = validarFormularioLleno()
        })
    }

    /**
     * Método asociado a la acción desencadenada por el usuario sobre las vistas acoplas
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.layoutPoliza -> seleccionarPoliza()

            R.id.layoutAsegurado -> seleccionarAsegurado()

            R.id.imgFolio -> agregarImagen()

            R.id.imgInfoFolio -> Utilities.abrirDialogInfo(
                    requireActivity(),
                    R.string.lblTituloDocumentosImportante,
                    R.string.alertInfoMedicamentosNumeroFolio,
                    R.drawable.folio_medicamentos,
                    R.drawable.ico_cerrar_gmm,
                    R.style.SaludAppCompatTheme,
                    childFragmentManager
            )

            R.id.btnContinuar -> continuar()
        }
    }

    /**
     * Permite la interacción con las respectivas opciones del menu contextual
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        // The cast runs before the id check, so every context item that reaches here must carry a
        // DocumentoContextMenuInfo, or a ClassCastException is thrown.
        val info = item.menuInfo as DocumentoRecyclerView.DocumentoContextMenuInfo

        if (item.itemId == R.id.opcion_eliminar) {
            // Removal happens only after the user confirms, using the position captured when the
            // menu opened.
            AlertDialog.Builder(requireActivity())
                    .setMessage(R.string.mensajeConfirmaciónQuitarDocumento)
                    .setPositiveButton(R.string.aceptar) { _, _ ->
                        adapter?.removeItem(info.position)
                        // Se disminuye en uno la cantidad actual de archivos
                        numeroActualArchivos = numeroActualArchivos - 1
                    }
                    .setNegativeButton(R.string.cancelar, null)
                    .create().show()

            return true
        }

        // Other menu items go to the default handling.
        return super.onContextItemSelected(item)
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        // The menu is inflated only while the fragment is attached to an activity.
        if (activity != null) {
            activity!!.menuInflater?.inflate(R.menu.context_menu_fotos_programacion, menu)
        }
    }

    /**
     * Called with files copied by the base picker; each becomes a DocumentoEnt holding name, path,
     * last-modified date as dd/MM/yyyy and false.
     */
    override fun copiedImagesResult(listaImagenes: ArrayList<File>) {
        // Se agregan todas las imagenes contenidas en el listado de imagenes nuevas para el preview
        for (file in listaImagenes) {
            adapter?.addItem(
                    DocumentoEnt(
                            file.name,
                            file.absolutePath,
                            SimpleDateFormat("dd/MM/yyyy").format(file.lastModified()),
                            false
                    )
            )
        }

        // The count is taken from the adapter's list size rather than incremented, so it matches
        // what the preview shows.
        numeroActualArchivos = adapter?.listImages?.size ?: 0
        validarFormularioLleno()
    }

    /**
     * Taps on preview items do nothing.
     */
    override fun onAdapterItemClick(position: Int) {}

    /**
     * The 200 and 201 codes are only compared within this class; init stores the type both in the
     * field and in the arguments, so onViewCreated reads the same value back.
     */
    companion object {
        val TRAMITE_INGRESO_HOSPITAL = 200
        val TRAMITE_ALTA_HOSPITAL = 201
        private const val ARG_TIPO_TRAMITE = "tipoTramite"

        fun init(tipoTramite: Int) = FragmentIngreso().also {
            it.tipoTramite = tipoTramite
            it.arguments = Bundle().also { args -> args.putInt(ARG_TIPO_TRAMITE, tipoTramite) }
        }
    }
}
