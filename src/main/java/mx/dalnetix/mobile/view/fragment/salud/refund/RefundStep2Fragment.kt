/*
 * Runs the second refund step: a name field with suggestions, a currency picker, and moves to the
 * bills or bank account screens. Its view model is built on first use, scoped to this fragment,
 * from the shared refund data and insured list plus the application. Events from that view model
 * open the currency dialog or start navigation, and the picked currency goes back through
 * setSelectedCurrency. Before either navigation the name field's current text is passed to
 * saveData, so a typed name that was never picked from the suggestions is kept too.
 */
package mx.dalnetix.mobile.view.fragment.salud.refund

import app.adapter.AutocompleteListElementAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.RefundStep2Binding
import factory.ImageRequestBuilder
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.model.common.EventObserver
import mx.dalnetix.mobile.model.common.ListElement
import mx.dalnetix.mobile.model.common.ListSelectionType
import mx.dalnetix.mobile.model.common.SimpleListElement
import mx.dalnetix.mobile.view.dialog.DialogHelper
import app.medic.RefundDetailsViewModel

class RefundStep2Fragment: RefundBaseFragment() {

    private lateinit var binding: RefundStep2Binding
    private val viewmodel: RefundDetailsViewModel by viewModels {
        ImageRequestBuilder(
            refundViewModel.refundData,
            refundViewModel.insuredList,
            requireActivity().application
        )
    }

    /**
     * Observers are tied to the view lifecycle, so this must run once the view exists; calling it
     * from onCreateView also forces the lazy view model to be built there.
     */
    private fun observe() {
        viewmodel.apply {
            showCurrencyDialog.observe(viewLifecycleOwner, EventObserver<ArrayList<SimpleListElement>> { showCurrencyDialog(it as ArrayList<SimpleListElement>) })
            showBillScreen.observe(viewLifecycleOwner, EventObserver<Unit> { showBillScreen() })
            showBankDataScreen.observe(viewLifecycleOwner, EventObserver<Unit> { showBankScreen() })
        }
    }

    private fun saveLocalProgress() {
        viewmodel.saveData(binding.name.text.toString())
    }

    /**
     * Saving comes first so the name on this screen is stored before the fragment is left.
     */
    private fun showBankScreen() {
        saveLocalProgress()
        val directions: RefundStep2NavDirections.Companion = RefundStep2NavDirections.Companion
        findNavController().navigate(directions.actionRefoundStep2FragmentToBankAccountFragment())
    }

    private fun showBillScreen() {
        saveLocalProgress()
        val directions: RefundStep2NavDirections.Companion = RefundStep2NavDirections.Companion
        findNavController().navigate(directions.actionRefoundStep2FragmentToBillsFragment())
    }

    private fun showCurrencyDialog(currencies: ArrayList<SimpleListElement>) {
        // The currency list is cast to the wider element type as the same object, and the listener
        // casts the chosen item back, which holds as long as the dialog returns one of the
        // elements it was given.
        DialogHelper.showDialog(
            parentFragmentManager,
            getString(R.string.refund_step_2_t9),
            currencies as ArrayList<ListElement>,
            selectionType = ListSelectionType.SIMPLE,
            listener = object : DialogHelper.OnItemSelectedListener {
                override fun onItemSelected(item: ListElement) {
                    viewmodel.setSelectedCurrency(item as SimpleListElement)
                }
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RefundStep2Binding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        observe()
        binding.name.apply {
            threshold = 0
            setAdapter(AutocompleteListElementAdapter(requireActivity(), 0, type = ListSelectionType.TITLE_DESCRIPTION))
            // Picking a suggestion writes its label into the field and saves it at once, instead
            // of waiting for a navigation event.
            setOnItemClickListener { parent, view, position, id ->
                val adapter = binding.name.adapter as AutocompleteListElementAdapter
                val value: ListElement? = adapter.getItem(position)
                val name = value?.labelText
                binding.name.setText(name)
                viewmodel.saveData(name!!)
            }
        }
        // The name list is bound once the field has its adapter.
        binding.setViewmodel(viewmodel)
        return binding.root
    }


}
