/*
 * Collects the choices a refund request needs before its first step: policy, insured person, an
 * earlier claim and whether the refund is foreign. Taps call the local view model, which answers
 * through dialog events. The observed events open list dialogs, and each pick is passed back to
 * the view model. When the view model emits goNext, the result is copied into the shared
 * refundViewModel and the screen navigates to step 1. The local view model is seeded from
 * refundViewModel.refundData, so that data must be filled in before this screen first uses it.
 */
package mx.dalnetix.mobile.view.fragment.salud.refund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.adapter.AutocompleteListElementAdapter
import app.binding.RefundPolicySelectionBinding
import app.loading.PolicyClauseViewModelFactory
import app.medic.SinisterRefundViewModel
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.model.common.EventObserver
import mx.dalnetix.mobile.model.common.ListElement
import mx.dalnetix.mobile.model.common.ListSelectionType
import mx.dalnetix.mobile.model.common.Policy
import mx.dalnetix.mobile.model.salud.Insured
import mx.dalnetix.mobile.model.salud.RefundModel
import mx.dalnetix.mobile.view.dialog.DialogHelper

class RefundPolicySelectionFragment : RefundBaseFragment() {

    private lateinit var binding : RefundPolicySelectionBinding
    /**
     * Built lazily on first access from the policy number, clause and insured currently in
     * refundViewModel.refundData. Those values are read only at creation, so later changes to
     * refundData do not reach an existing instance.
     */
    private val viewmodel by viewModels<SinisterRefundViewModel> {
        PolicyClauseViewModelFactory(
            refundViewModel.refundData.policyNumber,
            refundViewModel.refundData.policyClause,
            refundViewModel.refundData.insured,
            requireActivity().application
        )
    }

    private fun nextStep(refundData: RefundModel) {
        // Copies the collected data and the view model's policyDetail into the shared view model
        // before navigating, so the next step reads this screen's selections.
        refundViewModel.setPolicySelectionInfo(refundData, viewmodel.policyDetail)

        val directions: RefundPolicyNavDirections.Companion = RefundPolicyNavDirections.Companion
        findNavController().navigate(
            directions.actionRefoundPolicySelectionFragmentToRefoundStep1Fragment()
        )
    }

    private fun observe() {
        // Registered against viewLifecycleOwner, so these observers are dropped when the view is
        // destroyed and added again when it is recreated. The casts only restate the declared
        // element types.
        viewmodel.showInsuredDialog.observe(viewLifecycleOwner, EventObserver<ArrayList<Insured>> { this.showInsuredDialog(it as ArrayList<Insured>) })
        viewmodel.showPolicyDialog.observe(viewLifecycleOwner, EventObserver<ArrayList<Policy>> { this.showPolicyDialog(it as ArrayList<Policy>) })
        viewmodel.goNext.observe(viewLifecycleOwner, EventObserver<RefundModel> { this.nextStep(it as RefundModel) })
    }

    private fun selectInsured() {
        viewmodel.showInsuredDialog()
    }

    private fun selectPolicy() {
        viewmodel.showPolicyDialog()
    }

    private fun showInsuredDialog(list: ArrayList<Insured>){
        DialogHelper.showDialog(
            parentFragmentManager, getString(R.string.title_insured_selection), list, null, ListSelectionType.TITLE_DESCRIPTION,
            null, object : DialogHelper.OnItemSelectedListener {
                override fun onItemSelected(item: ListElement){
                    // The dialog returns items as ListElement. The cast holds because this dialog
                    // is only fed the Insured list.
                    viewmodel.setSelectedInsured(item as Insured)
                }
            })
    }

    private fun showPolicyDialog(list: ArrayList<Policy>){
        DialogHelper.showDialog(
            parentFragmentManager,
            getString(R.string.title_policy_selection),
            list,
            null,
            ListSelectionType.TITLE_DESCRIPTION,
            null,
            object : DialogHelper.OnItemSelectedListener {
                override fun onItemSelected(item: ListElement) {
                    // As with the insured dialog, the cast holds because only Policy items are
                    // given to this dialog.
                    viewmodel.setSelectedPolicy(item as Policy)
                }
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RefundPolicySelectionBinding.inflate(inflater, container, false)
        binding.setViewmodel(viewmodel)
        binding.lifecycleOwner = viewLifecycleOwner
        observe()
        // The adapter starts with no items and uses the same title/description layout as the
        // dialogs.
        binding.sinister.setAdapter(AutocompleteListElementAdapter(requireActivity(), 0, ListSelectionType.TITLE_DESCRIPTION))
        binding.sinister.setOnItemClickListener { _, _, position, _ ->
            val adapter = binding.sinister.adapter as AutocompleteListElementAdapter
            val item = adapter.getItem(position)
            // Shows the chosen label in the field and then stores that same text as the claim in
            // the view model.
            binding.sinister.setText(item?.labelText)
            viewmodel.setSinister(item?.labelText!!)
        }
        // Only the two known button ids change the claim area's visibility. Any other id, such as
        // the value sent when the group is cleared, is ignored.
        binding.previousSinister.setOnCheckedChangeListener{group , checkedId ->
            when (checkedId) {
                R.id.previous_sinister_yes -> {
                    viewmodel.showSinisterArea(true)
                }
                R.id.previous_sinister_no -> {
                    viewmodel.showSinisterArea(false)
                }
            }
        }

        // Same pattern as the claim group: only the yes and no ids update the foreign-refund flag.
        binding.foreignRefund.setOnCheckedChangeListener{group , checkedId ->
            when (checkedId) {
                R.id.foreign_yes -> {
                    viewmodel.setForeignRefund(true)
                }
                R.id.foreign_no -> {
                    viewmodel.setForeignRefund(false)
                }
            }
        }

        binding.layoutPolicy.setOnClickListener {
            selectPolicy()
        }

        binding.layoutInsured.setOnClickListener {
            selectInsured()
        }

        binding.infoPrevProcImageView.setOnClickListener {
            Utilities.abrirDialogInfo(
                context,
                R.string.tooltipTitleTramiteAnteriorReembolso,
                getString(R.string.tooltipTramiteAnterior),
                R.drawable.ic_info_claim_selection,
                R.drawable.ico_cerrar_gmm,
                R.style.SaludAppCompatTheme,
                parentFragmentManager
            )
        }

        return binding.root
    }
}
