/*
 * Lists three document rows, lets the user attach files to each through
 * ActivityGmmFotosProgramacion, and sends the list on once the mandatory rows are filled. A row
 * goes out with its position and comes back with the same position, which onActivityResult uses to
 * replace it in the adapter. esIngreso and tieneSiniestro come from init and are plain fields, not
 * arguments.
 */
package mx.dalnetix.mobile.customer.fragments.servicios.salud

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.IngresoStep3Binding
import app.wizard.StepContinueListener
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.activities.gmm.ActivityGmmFotosProgramacion
import mx.dalnetix.mobile.customer.fragments.BaseFragment
import mx.dalnetix.mobile.customer.util.AppConstants
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.customer.util.adapter.TipoDocumentacion
import mx.dalnetix.mobile.customer.util.adapter.TiposDocumentacionAdapter

/**
 * Third step of the hospital admission / discharge wizard: the documents sent with the notice.
 * Each row opens the photo screen of its document type; "Enviar" hands the document list to the
 * host under DATA_FILES, which sends the notice on step 4.
 */
class FragmentIngresoPaso3 : BaseFragment(), View.OnClickListener, TiposDocumentacionAdapter.OnItemClickListener {

    private lateinit var binding: IngresoStep3Binding
    private var adapter: TiposDocumentacionAdapter? = null
    /**
     * Set from the host in onAttach; enviar reports step 3 through it.
     */
    var callback: StepContinueListener? = null
    var esIngreso = true
    var tieneSiniestro = false
    /**
     * Request code for the photo screen; only results carrying it update rows.
     */
    private val REQUEST_DOCUMENTO = 1

    companion object {
        fun init(esIngreso: Boolean, tieneSiniestro: Boolean): FragmentIngresoPaso3 {
            val paso3 = FragmentIngresoPaso3()
            paso3.esIngreso = esIngreso
            paso3.tieneSiniestro = tieneSiniestro
            return paso3
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that is not a StepContinueListener fails at once with a RuntimeException.
            callback = context as StepContinueListener
        } catch (e: Exception) {
            throw RuntimeException("Implementar interface")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IngresoStep3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows are rebuilt each time the view is created, so files attached before the view was
        // destroyed are not restored here.
        adapter = TiposDocumentacionAdapter(requireActivity())
        adapter!!.setAdapterListener(this)
        binding.list.layoutManager = LinearLayoutManager(activity)
        binding.list.adapter = adapter
        // Without a claim number the insurer needs the identification and the medical report; with
        // one, the documents are optional.
        adapter!!.add(TipoDocumentacion(getString(R.string.nmGmmDocumentoIdentificacionOficial), 645,
                R.string.nmGmmDocumentoIdentificacionOficial, R.string.tooltipDescGmmDocumentoIdentificacionOficial,
                R.drawable.img_doc_identificacion_oficial, false, !tieneSiniestro, null))
        adapter!!.add(TipoDocumentacion(getString(R.string.nmGmmDocumentoInformeMedico), 368,
                R.string.nmGmmDocumentoInformeMedico, R.string.tooltipDescGmmDocumentoInformeMedico,
                R.drawable.img_doc_informe_medico, false, !tieneSiniestro, null))
        // The other-documents row is never mandatory.
        adapter!!.add(TipoDocumentacion(getString(R.string.nmGmmDocumentoOtrosDocumentos), 4,
                R.string.nmGmmDocumentoOtrosDocumentos, R.string.tooltipGmmOtrosDocumentos,
                R.drawable.ic_otros_documentos, false, false, null))
        binding.btnEnviar.setOnClickListener(this)
        binding.btnRegresar.setOnClickListener(this)
    }

    /**
     * The row's position travels with the document so that the result can find its row again.
     */
    override fun onItemClick(position: Int, item: TipoDocumentacion) {
        val intent = Intent(activity, ActivityGmmFotosProgramacion::class.java)
        intent.putExtra("documento", item)
        intent.putExtra("index", position)
        startActivityForResult(intent, REQUEST_DOCUMENTO)
    }

    /**
     * A cancelled result, a missing index or a missing document leaves the row unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_DOCUMENTO && data != null) {
            val index = data.getIntExtra("index", -1)
            val documento = data.getParcelableExtra<TipoDocumentacion>("documento")
            if (index != -1 && documento != null) {
                adapter?.set(index, documento)
            }
        }
    }

    /**
     * Stops with a snackbar if a mandatory row lacks a valid file. Otherwise it logs a success
     * event and passes the documents on.
     */
    private fun enviar() {
        val documentos = adapter!!.tiposDocumentacion
        // Every mandatory row needs at least one valid file before the notice is sent.
        if (documentos.any { it.isObligatorio && !it.esValido() }) {
            Utilities.mostrarSnackbar(binding.layoutGeneral, R.string.alertErrorFaltaInformeMedico, 0, R.string.btnAceptar, null)
            return
        }
        sendEventGoogleAnalytics("Button", "Click",
                getString(if (esIngreso) R.string.analytics_boton_siguiente_ingreso_hospital_exitoso
                          else R.string.analytics_boton_siguiente_alta_hospital_exitoso))
        // Reuses the fragment's own arguments when they exist, so the host gets whatever they hold
        // plus DATA_FILES; otherwise a new bundle is used.
        val b = arguments ?: Bundle()
        b.putParcelableArrayList(AppConstants.DataKeys.DATA_FILES, documentos)
        // 3 tells the host which step has finished.
        callback!!.onContinueStep(b, 3)
    }

    override fun onClick(v: View?) {
        // Only the two buttons are wired to this listener.
        when (v!!.id) {
            R.id.btnEnviar -> enviar()
            R.id.btnRegresar -> requireActivity().onBackPressed()
        }
    }
}
