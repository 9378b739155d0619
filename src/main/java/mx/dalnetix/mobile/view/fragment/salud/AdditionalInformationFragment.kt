/*
 * Shows a claim's list of required documents, lets the user attach images to each one through a
 * separate selection activity, and sends them through a view model that validates the list and
 * reports either a folio or an error. A tap on a row records which document and position were
 * chosen and launches the selector. The selector's result is written back into that document, the
 * adapter row is refreshed, and the whole list is validated again. The view model is built from
 * the argument values plus the session user's email. Both the confirmation dialog and the error
 * dialog close the host activity.
 */
package mx.dalnetix.mobile.view.fragment.salud

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.binding.AdditionalInformationBinding
import app.loading.ClaimTicketViewModelFactory
import app.ui.BaseAnalyticsFragment
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.util.AppConstants.DataKeys
import mx.dalnetix.mobile.customer.util.dialog.DialogConfirmacion
import mx.dalnetix.mobile.model.common.EventObserver
import mx.dalnetix.mobile.model.common.ListImageElement
import mx.dalnetix.mobile.model.common.ListImageElementListener
import mx.dalnetix.mobile.model.ecm.EcmDocument
import mx.dalnetix.mobile.model.salud.Insured
import mx.dalnetix.mobile.model.salud.services.DocumentFiles
import mx.dalnetix.mobile.view.activity.salud.EcmImageSelectionActivity
import mx.dalnetix.mobile.view.adapter.salud.services.DocumentFilesAdapter
import mx.dalnetix.myaxa.myaxacore.gmm.vo.ReclamacionGmm
import session.SessionManager
import claims2.AdditionalInformationViewModel

/**
 * The four values are kept in the arguments, so the fragment the system recreates through the
 * no-argument constructor (rotation, process restore) reads them back.
 */
class AdditionalInformationFragment() : BaseAnalyticsFragment(), ListImageElementListener {

    constructor(data: ReclamacionGmm, policy: String, subsection: String, insured: Insured) : this() {
        arguments = Bundle().apply {
            putParcelable(DataKeys.DATA_FOLIO, data)
            putString(DataKeys.DATA_POLIZA, policy)
            putString(DataKeys.DATA_INCISO, subsection)
            putSerializable(DataKeys.DATA_GMM_ASEGURADO, insured)
        }
    }

    /**
     * Each getter reads the arguments bundle again on every access. requireArguments throws if the
     * fragment has no arguments, and the non-null assertions throw if a key is missing.
     */
    val data: ReclamacionGmm get() = requireArguments().getParcelable(DataKeys.DATA_FOLIO)!!
    val policy: String get() = requireArguments().getString(DataKeys.DATA_POLIZA)!!
    val subsection: String get() = requireArguments().getString(DataKeys.DATA_INCISO)!!
    val insured: Insured get() = requireArguments().getSerializable(DataKeys.DATA_GMM_ASEGURADO) as Insured

    private lateinit var binding: AdditionalInformationBinding
    /**
     * Resolves to this fragment, so the view model lives in the fragment's own store and uses its
     * default creation extras.
     */
    private val viewmodelOwner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }
    /**
     * The factory runs only on the first access to viewmodel, which happens in onCreateView, when
     * the arguments are already attached. numRecla is converted to a string and passed in two
     * positions.
     */
    private val viewmodel by createViewModelLazy(
        viewModelClass = AdditionalInformationViewModel::class,
        storeProducer = { viewmodelOwner.value.viewModelStore },
        extrasProducer = {
            (viewmodelOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer = {
            ClaimTicketViewModelFactory(
                data.numRecla.toString(),
                data.numeroSiniestro.toString(),
                policy,
                subsection,
                insured,
                SessionManager.getInstance().user.correoElectronico,
                data.numRecla.toString(),
                data.tpoTranite,
                requireActivity().application
            )
        }
    )

    /**
     * The selection state shared between onItemClick and the result callback; onItemClick must
     * assign both before a result is handled.
     */
    private var documentPosition = 0
    private lateinit var selectedDocument: DocumentFiles
    private val adapter = DocumentFilesAdapter(this)

    /**
     * A null result returns early and leaves the document unchanged; otherwise the returned list
     * replaces the document's files.
     */
    private val imageSelectorLauncher = registerForActivityResult(EcmImageSelectionActivity.EcmImageSelectionContract()) {
        selectedDocument.files = (it ?: return@registerForActivityResult) as ArrayList<EcmDocument>
        updateDocument(selectedDocument, documentPosition)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Using viewLifecycleOwner ties the binding's observers to the view, not to the fragment.
        binding = AdditionalInformationBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            list.adapter = adapter
            setViewmodel(this@AdditionalInformationFragment.viewmodel)
        }
        // Called after the binding is built, because its observers need the view lifecycle.
        observe()
        return binding.root
    }

    private fun observe() {
        viewmodel.errorEvent.observe(viewLifecycleOwner, EventObserver<String> { showErrorAndFinish(it as String)})
        // The completed value is turned into a string and shown as the folio number.
        viewmodel.procedureCompleted.observe(
            viewLifecycleOwner,
            EventObserver<CharSequence> { showConfirmation(it.toString())})
        viewmodel.errorEvent.observe(viewLifecycleOwner, EventObserver<String> { showErrorAndFinish(it as String)})
    }

    /**
     * The whole adapter list is validated after the row update, so the check sees the newly
     * attached files.
     */
    private fun updateDocument(files: DocumentFiles, position: Int) {
        adapter.updateItem(files, position)
        viewmodel.validate(adapter.data as ArrayList<DocumentFiles>)
    }

    /**
     * Assumes every row in the adapter is a DocumentFiles; the document's current files are handed
     * to the selector as its starting selection.
     */
    override fun onItemClick(item: ListImageElement, position: Int) {
        val files = item as DocumentFiles
        selectedDocument = files
        documentPosition = position
        imageSelectorLauncher.launch(files.files as ArrayList<ListImageElement>)
    }

    /**
     * Pressing the dialog's button finishes the host activity and ends the flow.
     */
    private fun showConfirmation(folio: String) {
        DialogConfirmacion.show(
            childFragmentManager,
            "Se ha enviado con éxito tu documentación",
            "Tu número de folio es $folio",
            R.drawable.icon_report_sent_salud,
            "",
            View.OnClickListener { requireActivity().finish() }
        )
    }

    /**
     * The error text is shown, and accepting it finishes the host activity.
     */
    private fun showErrorAndFinish(error: String) {
        showAlertDialog(
            error,
            getString(R.string.aceptar),
            null,
            { requireActivity().finish() },
            null
        )
    }
}
