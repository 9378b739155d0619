/*
 * Shows the front of a car ID card for the policy passed in the fragment arguments. onCreateView
 * binds the policy and the view models to the layout and asks CarIdCardViewModel to load the
 * detail. Once that detail is a Policy, tapping the image navigates to the back card with both
 * objects. The share menu action logs an analytics event and calls the inherited downloadIdCard
 * for the signed-in user.
 */
package mx.dalnetix.mobile.view.fragment.autos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.PolicyItemBinding
import app.passbook.PassbookFragment
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.util.AppConstants
import mx.dalnetix.mobile.model.BusinessLine
import app.viewmodel.CarIdCardViewModel
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza
import mx.dalnetix.myaxa.myaxacore.ws.autos.Policy
import session.SessionManager

class CarIdCardFrontFragment : PassbookFragment() {

    private lateinit var binding: PolicyItemBinding
    private val viewmodel by viewModels<CarIdCardViewModel>()
    private lateinit var policy: Poliza

    override fun defineBusinessLine() = BusinessLine.auto

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_id_card, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_car_id_card_front, container, false
        )
        // The arguments must hold a serialized Poliza under DATA_POLIZA. A missing key or another
        // type throws here, before the view is returned.
        policy = requireArguments().getSerializable(AppConstants.DataKeys.DATA_POLIZA) as Poliza
        binding.setViewmodel(this.viewmodel)
        binding.setPolicy(policy)
        binding.setParentViewModel(parentViewModel)
        // Using the view lifecycle owner ties the bindings to the view rather than to the
        // fragment, which can outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.imgDetail.setOnClickListener { openDetail() }
        // The load starts each time the view is created. The result arrives through
        // viewmodel.detail, which openDetail reads.
        viewmodel.getDetail(policy.poliza, policy.inciso)
        // This is needed so that onCreateOptionsMenu is called and the share action appears.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            shareIdCard()
        }
        // The base class's result is returned in every case, including after sharing.
        return super.onOptionsItemSelected(item)
    }

    private fun openDetail() {
        // A tap on the image is ignored while the detail has not loaded yet (null) or holds some
        // other type.
        val detail = viewmodel.detail.value as? Policy ?: return
        val action =
            CarIdCardDirections.actionCarIdCardFrontFragmentToCarIdCardBackFragment(
                detail, policy
            )
        findNavController().navigate(action)
    }

    private fun shareIdCard() {
        sendEventGoogleAnalytics(
            "Button",
            "Click",
            getString(R.string.gaidcardauto)
        )
        // personaId is read from the current SessionManager user at the moment of the tap.
        downloadIdCard(
            policy.poliza,
            policy.inciso,
            SessionManager.getInstance().user.personaId,
            "AXA"
        )
    }
}
