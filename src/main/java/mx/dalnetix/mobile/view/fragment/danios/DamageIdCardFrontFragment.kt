/*
 * onCreateView drives the screen. It inflates the layout, takes the Poliza from the arguments and
 * binds it together with this view model and the parent view model. It then asks the view model
 * for the detail of the policy number and clause. A tap on the image reads that detail from
 * LiveData and navigates with it, so the back side opens only after the detail has arrived. The
 * share item logs an analytics event and requests the card download for the same policy number and
 * clause.
 */
package mx.dalnetix.mobile.view.fragment.danios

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
import app.binding.HogarPolicyDetailBindingBase
import app.hogar.HogarViewModel
import app.passbook.PassbookFragment
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.util.AppConstants
import mx.dalnetix.mobile.model.BusinessLine
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza

/**
 * Front side of the home (daños) ID card, start of nav_damage_id_card: reads the Poliza from the
 * arguments, shows the cached detail and its barcode, and opens the back side when the image is
 * tapped (twin of the life card's CyroRelFrontFragment).
 */
class DamageIdCardFrontFragment : PassbookFragment() {

    private val viewmodel: HogarViewModel by viewModels()
    private lateinit var binding: HogarPolicyDetailBindingBase

    private lateinit var policy: Poliza

    override fun defineBusinessLine(): BusinessLine {
        return BusinessLine.danos
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_id_card, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_damage_id_card_front, container, false)

        // The arguments must exist and hold a Poliza under this key. requireArguments throws when
        // there are no arguments, and the cast throws on a null or other value.
        policy = requireArguments().getSerializable(AppConstants.DataKeys.DATA_POLIZA) as Poliza
        binding.setViewmodel(viewmodel)
        binding.setPolicy(policy)
        binding.setParentViewModel(parentViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Without this call, the share action from menu_id_card is never inflated.
        setHasOptionsMenu(true)

        binding.imgDetail.setOnClickListener {
            openDetail()
        }

        // Runs on every view creation, so coming back to this screen requests the detail again.
        viewmodel.getDetail(policy.poliza, policy.inciso)

        return binding.root
    }

    private fun openDetail() {
        // Nothing to show on the back until the cached detail has been read.
        val detail = viewmodel.detail.value ?: return
        findNavController().navigate(
            DamageIdCardFrontFragmentDirections.actionDamageIdCardFrontFragmentToDamageIdCardBackFragment(detail)
        )
    }

    private fun shareIdCard() {
        sendEventGoogleAnalytics("Button", "Click", getString(R.string.gaidcarddanos))
        downloadIdCard(policy.poliza, policy.inciso, null, null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other item, including up navigation, is handled only by the base implementation.
        if (item.itemId == R.id.action_share) {
            shareIdCard()
        }
        return super.onOptionsItemSelected(item)
    }
}
