/*
 * Each tap on a document row stores the document and its position, then launches the image
 * selection activity with that document's current files. The result handler writes the returned
 * files into the stored document, puts it back into the adapter and revalidates the whole list
 * through the view model. The view model's completion event carries the ticket number to the
 * confirmation screen. Its error event shows the message in a long snackbar.
 */
package mx.dalnetix.mobile.view.fragment.salud.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.FragmentMedicinesProgrammingStep4Binding2
import app.health.viewmodel.DocumentsViewModel
import app.loading.ServiceProgrammingViewModelFactory
import com.google.android.material.snackbar.Snackbar
import mx.dalnetix.mobile.model.common.EventObserver
import mx.dalnetix.mobile.model.common.ListImageElement
import mx.dalnetix.mobile.model.common.ListImageElementListener
import mx.dalnetix.mobile.model.ecm.EcmDocument
import mx.dalnetix.mobile.model.salud.services.DocumentFiles
import mx.dalnetix.mobile.view.activity.salud.EcmImageSelectionActivity
import mx.dalnetix.mobile.view.adapter.salud.services.DocumentFilesAdapter

/**
 * Last step of the medicines programming (layout fragment_medicines_programming_step_4): the
 * documents of the request, each picked on EcmImageSelectionActivity; Next (bound to send) files
 * the ticket, and its number goes on to the confirmation screen.
 */
class MedicinesProgrammingStep4Fragment : ParentViewmodelFragment(), ListImageElementListener {

    private lateinit var binding: FragmentMedicinesProgrammingStep4Binding2

    private val viewmodel: DocumentsViewModel by viewModels {
        // Built lazily, when it is first bound in onCreateView, from the parent's serviceData and
        // an empty list.
        ServiceProgrammingViewModelFactory(ArrayList(), requireActivity().application, parentViewmodel.serviceData)
    }

    /**
     * Created together with the fragment, not the view, so its list survives view recreation for
     * as long as the fragment lives.
     */
    private val adapter = DocumentFilesAdapter(this)
    /**
     * These two fields record which row was opened. Only the result callback reads them.
     */
    private var documentPosition = 0
    private var selectedDocument: DocumentFiles? = null

    /**
     * Registered in a property initializer, before the fragment is created, which is what
     * registerForActivityResult requires.
     */
    private val imageSelectorLauncher = registerForActivityResult(EcmImageSelectionActivity.EcmImageSelectionContract()) { result ->
        val document = selectedDocument ?: return@registerForActivityResult
        // A null result leaves the document and the list unchanged.
        result ?: return@registerForActivityResult
        // The returned elements replace the document's files; for example, two picked images give
        // a list of two EcmDocument.
        document.files = ArrayList(result.map { it as EcmDocument })
        adapter.updateItem(document, documentPosition)
        @Suppress("UNCHECKED_CAST")
        viewmodel.validate(ArrayList(adapter.data.map { it as DocumentFiles }))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMedicinesProgrammingStep4Binding2.inflate(inflater)
        binding.list.adapter = adapter
        binding.setViewmodel(viewmodel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewmodel.procedureCompleted.observe(viewLifecycleOwner, EventObserver<String> { ticket ->
            findNavController().navigate(
                MedicinesProgrammingStep4Directions.Companion
                    .actionMedicinesProgrammingStep4FragmentToMedicinesProgrammingConfirmationFragment(ticket as String)
            )
        })
        viewmodel.errorEvent.observe(viewLifecycleOwner, EventObserver<String> { message ->
            Snackbar.make(binding.root, message as String, Snackbar.LENGTH_LONG).show()
        })
    }

    override fun onItemClick(item: ListImageElement, position: Int) {
        val document = item as DocumentFiles
        selectedDocument = document
        documentPosition = position
        imageSelectorLauncher.launch(ArrayList<ListImageElement>(document.files))
    }
}
