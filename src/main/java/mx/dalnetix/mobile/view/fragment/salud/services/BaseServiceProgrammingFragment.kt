/*
 * Subclasses supply only nextStep; the rest of the flow is shared. The form view model is built by
 * a factory that reads the parent view model's serviceData, so the parent must be reachable when
 * viewmodel is first used in onCreateView. The view model raises events. The policy and insured
 * events open DialogHelper lists, and the item picked there is passed back to the view model. The
 * go-next event copies the chosen policy number, clause and insured into serviceData and then
 * calls nextStep.
 */
package mx.dalnetix.mobile.view.fragment.salud.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.adapter.AutocompleteListElementAdapter
import app.base.HealthClaimViewModel
import app.binding.ClaimBindingBase
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.model.common.EventObserver
import mx.dalnetix.mobile.model.common.ListElement
import mx.dalnetix.mobile.model.common.ListSelectionType
import mx.dalnetix.mobile.model.common.Policy
import mx.dalnetix.mobile.model.salud.Insured
import mx.dalnetix.mobile.model.salud.ServiceProgrammingModel
import mx.dalnetix.mobile.view.dialog.DialogHelper

/**
 * First step of a health service programming: policy, insured and (for a complementary service)
 * the previous claim, on layout fragment_gmm_service_programming_policy_selection. The form's
 * view model starts from the policy and insured the activity received; the choice is written to
 * the shared ServiceProgrammingViewModel before nextStep runs.
 */
abstract class BaseServiceProgrammingFragment : ParentViewmodelFragment() {

    private lateinit var binding: ClaimBindingBase

    /**
     * Created lazily on first access in onCreateView. A view model kept across recreation keeps
     * the values it was first built with, not any later changes to serviceData.
     */
    val viewmodel: HealthClaimViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val data = parentViewmodel.serviceData
                return HealthClaimViewModel(
                    data.policyNumber, data.policyClause, data.insured, requireActivity().application
                ) as T
            }
        }
    }

    /**
     * Called once per go-next event, after serviceData already holds the choice, so a subclass can
     * simply navigate on.
     */
    abstract fun nextStep(it: ServiceProgrammingModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ClaimBindingBase.inflate(inflater)
        binding.setViewmodel(viewmodel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Rows of the claim field use the title-and-description layout.
        binding.sinister.setAdapter(AutocompleteListElementAdapter(requireActivity(), 0, ListSelectionType.TITLE_DESCRIPTION))
        binding.sinister.setOnItemClickListener { _, _, position, _ ->
            val item = (binding.sinister.adapter as AutocompleteListElementAdapter).getItem(position)
            // The label of the picked row becomes the field text. When that label is not null, it
            // is also stored in the view model as the claim. A null item clears the field text.
            binding.sinister.setText(item?.labelText)
            item?.labelText?.let { viewmodel.setSinister(it) }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is hosted by the parent fragment manager. The pick is cast back to Policy,
        // which holds because the list shown contains only Policy items.
        viewmodel.showPolicyDialog.observe(viewLifecycleOwner, EventObserver<ArrayList<Policy>> { list ->
            DialogHelper.showDialog(
                parentFragmentManager, getString(R.string.title_policy_selection), list as ArrayList<Policy>, null,
                ListSelectionType.TITLE_DESCRIPTION, null, object : DialogHelper.OnItemSelectedListener {
                    override fun onItemSelected(item: ListElement) {
                        viewmodel.setSelectedPolicy(item as Policy)
                    }
                })
        })
        viewmodel.showInsuredDialog.observe(viewLifecycleOwner, EventObserver<ArrayList<Insured>> { list ->
            DialogHelper.showDialog(
                parentFragmentManager, getString(R.string.title_insured_selection), list as ArrayList<Insured>, null,
                ListSelectionType.TITLE_DESCRIPTION, null, object : DialogHelper.OnItemSelectedListener {
                    override fun onItemSelected(item: ListElement) {
                        viewmodel.setSelectedInsured(item as Insured)
                    }
                })
        })
        // serviceData is updated before nextStep, so the next step, and any view model built from
        // serviceData later, sees the new policy and insured.
        viewmodel.goNext.observe(viewLifecycleOwner, EventObserver<ServiceProgrammingModel> { model ->
            model as ServiceProgrammingModel
            parentViewmodel.serviceData.policyNumber = model.policyNumber
            parentViewmodel.serviceData.policyClause = model.policyClause
            parentViewmodel.serviceData.insured = model.insured
            nextStep(model)
        })
    }
}
