/*
 * Shows the medicines chosen for a programming order as an editable list and moves to step 3 when
 * the view model allows it. The view model is built on first use from the parent view model's
 * medicines, while edits and deletes act on the adapter's items. Row taps reach onItemClick, which
 * opens an action sheet whose edit path reopens the medicine dialog and whose delete path removes
 * the row. When goNextStep2 fires, the adapter's items and the text field's content are written
 * back to the parent view model before the validity flag is acted on.
 */
package mx.dalnetix.mobile.view.fragment.salud.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import app.binding.FragmentMedicinesProgrammingOrderBinding
import app.dialogs.MedicineDialog
import app.loading.ElementListViewModelFactory
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.model.common.EventObserver
import mx.dalnetix.mobile.model.common.ListElement
import mx.dalnetix.mobile.model.common.ListElementListener
import mx.dalnetix.mobile.model.salud.services.MedicineItem
import mx.dalnetix.mobile.view.adapter.salud.services.MedicineListAdapter
import app.health.viewmodel.SelectionViewModel
import app.passbook.ItemActionSheet

class MedicinesProgrammingOrderFragment : ParentViewmodelFragment(), ListElementListener {

    private lateinit var binding: FragmentMedicinesProgrammingOrderBinding
    private val viewmodel: SelectionViewModel by viewModels {
        ElementListViewModelFactory(
            parentViewmodel.serviceData.medicines,
            requireActivity().application
        )
    }
    private lateinit var adapter: MedicineListAdapter

    /**
     * Revalidates with the count after removal, so deleting the only row passes 0 to
     * validateNextEnabled.
     */
    private fun deleteItem(position: Int) {
        adapter.deleteItem(position)
        viewmodel.validateNextEnabled(adapter.itemCount)
    }

    /**
     * Replaces a row in place; the row count stays the same, so validateNextEnabled is not called
     * here.
     */
    internal fun updateItem(item: ListElement, position: Int) {
        adapter.updateItem(item, position)
    }

    /**
     * The list and text are stored in the parent view model whether or not the step is valid, so
     * an invalid attempt still keeps the user's changes.
     */
    private fun goNextStep(valid: Boolean) {
        parentViewmodel.updateMedicinesList(adapter.getItems(), binding.text.text.toString())
        if (valid) {
            findNavController().navigate(
                MedicinesProgrammingOrderDirections.Companion.actionMedicinesProgrammingOrderFragmentToMedicinesProgrammingStep3Fragment()
            )
        } else {
            showAlertDialog(getString(R.string.errorMedicinesNoListSelected))
        }
    }

    private fun observe() {
        with(viewmodel) {
            goNextStep2.observe(viewLifecycleOwner, EventObserver<Boolean> { goNextStep(it as Boolean) })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMedicinesProgrammingOrderBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        adapter = MedicineListAdapter(true, this)
        binding.list.adapter = adapter
        binding.setViewmodel(viewmodel)
        binding.list.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // Reports to the shared parent view model that this screen is step 2.
        parentViewmodel.setStep(2)
        observe()
        return binding.root
    }

    override fun onItemClick(item: ListElement, position: Int) {

        val sheet: ItemActionSheet.Companion = ItemActionSheet.Companion
        sheet.show(item,position,parentFragmentManager,object: ItemActionSheet.ItemActionCallback{

            // The position used for the update is the one the sheet hands to onEdit, which shadows
            // the clicked position.
            override fun onEdit(item: Any?, position:Int) {
                MedicineDialog.Companion.show(item as MedicineItem,
                                false,
                                true,
                                object: MedicineDialog.MedicineAddedListener{
                                    override fun onMeidicineAdded(item: MedicineItem) {
                                        updateItem(item, position)
                                    }
                                },
                                parentFragmentManager)
            }

            override fun onDelete(item: Any?, position: Int) {
                deleteItem(position)
            }
        })
    }

}
