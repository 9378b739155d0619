/*
 * Shows the second step of a medicine programming flow: a list that filters as the user types in
 * the name field and reloads on swipe-to-refresh through the local view model. Tapping a row, or
 * an event from the view model, opens a medicine dialog. A medicine returned from that dialog is
 * added to the parent view model's service data, and the local view model then re-checks whether
 * the next button is enabled. A one-shot event from the view model navigates to the order step.
 */
package mx.dalnetix.mobile.view.fragment.salud.services

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import app.binding.MedicinesProgrammingStep2Binding
import app.dialogs.MedicineDialog
import app.health.viewmodel.MedicinesViewModel
import mx.dalnetix.mobile.model.common.EventObserver
import mx.dalnetix.mobile.model.common.ListElement
import mx.dalnetix.mobile.model.common.ListElementListener
import mx.dalnetix.mobile.model.common.SearchResultsListener
import mx.dalnetix.mobile.model.salud.services.MedicineItem
import mx.dalnetix.mobile.view.adapter.salud.services.MedicineListAdapter

class MedicinesProgrammingStep2Fragment: ParentViewmodelFragment(), ListElementListener, MedicineDialog.MedicineAddedListener,
    SearchResultsListener {

    private lateinit var binding: MedicinesProgrammingStep2Binding
    private val viewmodel: MedicinesViewModel by viewModels()
    private lateinit var adapter: MedicineListAdapter

    private fun goNextStep(goNext: Boolean) {
        val action = MedicinesProgrammingStep2Directions.Companion.actionMedicinesProgrammingStep2FragmentToMedicinesProgrammingOrderFragment()
        findNavController().navigate(action)
    }

    private fun observe() {
        viewmodel.loading.observe(viewLifecycleOwner) {
            // The refresh spinner follows the view model's loading flag, so a refresh started in
            // setupAdapter keeps showing until loading turns false.
            binding.swipe.isRefreshing = it as Boolean
        }
        viewmodel.showNewMedicineDialog.observe(viewLifecycleOwner, EventObserver<Unit> {
            openNewMedicineDialog()
        })
        viewmodel.goNextStep2.observe(viewLifecycleOwner, EventObserver<Boolean> {
            goNextStep(it as Boolean)
        })
    }

    private fun openNewMedicineDialog() {
        // Passes no item, unlike onItemClick, which passes the medicine to edit. This fragment is
        // the listener, so the dialog's result comes back through onMeidicineAdded.
        MedicineDialog.Companion.show(null,true, false, this, parentFragmentManager)
    }

    private fun setupAdapter() {
        binding.name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Filters the adapter built in onCreateView, which is why setupAdapter is only
                // called after the adapter exists.
                adapter.filter.filter(editable.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.swipe.setOnRefreshListener {
            viewmodel.getMedicinesList()
        }
    }

    override fun getSearchResultsCount(count: Int) {
        viewmodel.validateCountResults(count)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MedicinesProgrammingStep2Binding.inflate(inflater).also {
            // Setting the lifecycle owner lets LiveData bound in the layout update along with the
            // view's lifecycle.
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewmodel(viewmodel)
        }
        adapter = MedicineListAdapter(false, this).also { adapter ->
            adapter.searchListener = this
        }
        binding.list.also {
            it.adapter = adapter
            it.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }
        setupAdapter()
        observe()
        // Marks this as step 2 in the parent and sets the next button from medicines already
        // chosen. Coming back to this step therefore starts with the button in the right state.
        parentViewmodel.setStep(2)
        viewmodel.validateNextButtonEnabled(parentViewmodel.serviceData.medicines)
        return binding.root
    }

    override fun onItemClick(item: ListElement, position: Int) {
        // Uses the copy already stored in the parent's service data with the same elementId, so an
        // edit starts from the saved values. If there is none, the tapped row item itself is cast
        // to MedicineItem.
        val itemSearch: List<MedicineItem> = parentViewmodel.serviceData.medicines.filter { it.elementId == item.elementId } as List<MedicineItem>
        val itemToEdit: MedicineItem = if (itemSearch.isNotEmpty()) itemSearch[0] else item as MedicineItem
        MedicineDialog.Companion.show(itemToEdit, false, false, this, parentFragmentManager)
    }

    override fun onMeidicineAdded(item: MedicineItem) {
        parentViewmodel.addMedicine(item)
        // Runs the check again after each addition so the next button reflects the updated
        // medicine list.
        viewmodel.validateNextButtonEnabled(parentViewmodel.serviceData.medicines)
    }
}
