/*
 * Shows the front of a health ID card for one policy and one insured person, both read from the
 * fragment arguments, and asks the view model for the card detail. The share menu item logs an
 * analytics event and passes the policy number, inciso and insured number to downloadIdCard. A tap
 * on the card image navigates to the back card with the loaded detail. The policy and insured
 * fields are set only in onViewCreated, so the share and detail actions depend on it having run
 * first.
 */
package mx.dalnetix.mobile.view.fragment.salud

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.FragmentHealthIdCardFrontBinding2
import app.passbook.PassbookFragment
import claims2.GmmDetailViewModel as HealthIdCardFrontViewModel
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.util.AppConstants.DataKeys.DATA_ASEGURADO
import mx.dalnetix.mobile.customer.util.AppConstants.DataKeys.DATA_POLIZA
import mx.dalnetix.mobile.model.BusinessLine
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza
import mx.dalnetix.myaxa.myaxacore.gmm.model.AseguradoGmm

class HealthIdCardFrontFragment : PassbookFragment() {

    private val viewmodel: HealthIdCardFrontViewModel by viewModels()
    lateinit var binding: FragmentHealthIdCardFrontBinding2
    lateinit var policy: Poliza
    lateinit var insured: AseguradoGmm

    override fun defineBusinessLine(): BusinessLine = BusinessLine.salud

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHealthIdCardFrontBinding2.inflate(inflater, container, false)
        binding.setViewmodel(viewmodel)
        // Ties the LiveData bindings to the view's lifecycle, so the layout updates only while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setParentViewModel(parentViewModel)
        // Without this flag, onCreateOptionsMenu is never called and the share action does not
        // appear.
        setHasOptionsMenu(true)
        binding.imgDetail.setOnClickListener { openDetail() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle makes requireArguments throw, and an absent or wrongly typed
        // value fails the cast.
        policy = requireArguments().getSerializable(DATA_POLIZA) as Poliza
        insured = requireArguments().getSerializable(DATA_ASEGURADO) as AseguradoGmm
        binding.setPolicy(policy)
        // The result is published to viewmodel.detail, which the layout binds to and openDetail
        // reads.
        viewmodel.getDetail(policy.poliza, policy.inciso, insured)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_id_card, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            shareIdCard()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun shareIdCard() {
        sendEventGoogleAnalytics("Button", "Click", getString(R.string.gaidcardsalud))
        // The insured number is passed as text, so a numeric value such as 12 goes through as
        // "12".
        downloadIdCard(policy.poliza, policy.inciso, insured.numeroAseguradoGmm.toString(), null)
    }

    private fun openDetail() {
        // The detail value is null until getDetail has delivered a result, so a tap on the image
        // before that is ignored here; the click listener is set in onCreateView, before any request
        // starts.
        val detail = viewmodel.detail.value ?: return
        // The detail, policy and insured objects are all packed into the navigation bundle for the
        // back card.
        val action = HealthIdCardFrontFragmentDirections
            .actionHealthIdCardFrontFragmentToHealthIIdCardBackFragment2(detail, policy, insured)
        findNavController().navigate(action)
    }
}
