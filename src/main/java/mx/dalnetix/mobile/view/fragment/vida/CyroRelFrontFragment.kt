/*
 * Shows the front of a life-line ID card for a policy read from the arguments and starts loading
 * that policy's detail through PolicyDetailViewModel. A tap on the detail image opens the back
 * card, passing the loaded detail and the policy. The share menu action trims the policy number
 * and picks an inciso as the back card does, then hands them with the session user's id to the
 * inherited downloadIdCard. onCreateView must run first, because it sets the policy that
 * openDetail and shareIdCard read.
 */
package mx.dalnetix.mobile.view.fragment.vida

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.VidaPolicyDetailBindingBase
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.util.AppConstants
import mx.dalnetix.mobile.model.BusinessLine
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza
import app.passbook.PassbookFragment
import session.SessionManager
import app.policy.PolicyDetailViewModel

class CyroRelFrontFragment : PassbookFragment() {
    
    private val viewmodel: PolicyDetailViewModel by viewModels()
    private lateinit var binding: VidaPolicyDetailBindingBase
    
    /**
     * Set in onCreateView from the arguments, and reading it before then throws because it is
     * lateinit.
     */
    private lateinit var policy: Poliza
    
    override fun defineBusinessLine(): BusinessLine {
        return BusinessLine.vida
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_id_card, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    
        binding  = DataBindingUtil.inflate(inflater, R.layout.fragment_life_id_card_front, container, false);
    
        // Throws if the DATA_POLIZA argument is absent or is not a Poliza, so every caller must
        // supply it.
        policy = requireArguments().getSerializable(AppConstants.DataKeys.DATA_POLIZA) as Poliza
        binding.setViewmodel(viewmodel)
        binding.setPolicy(policy)
        binding.setParentViewModel(parentViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true)
    
        binding.imgDetail.setOnClickListener {
            openDetail()
        }
    
        // Requests the detail for this policy and inciso, and openDetail later reads the result
        // from the same view model.
        viewmodel.getDetail(policy.poliza, policy.inciso)
    
        return binding.root
    }
    
    private fun openDetail() {
    
        // If the detail has not arrived yet, the tap does nothing, because the back card needs the
        // detail as an argument.
        val detail = viewmodel.getDetail().value ?: return
    
        val direction = CyroRelFrontFragmentDirections.actionCyroRelFrontFragmentToCyroRelBackFragment(
            detail,
            policy
        )
    
        findNavController().navigate(direction)
    }

    private fun shareIdCard() {
        try {
    
            // Long policy numbers ending in "00" are sent without that suffix
            var numPoliza = policy.poliza
            // Example: a 12-character number ending in "00" loses two characters, and a number of
            // 10 or fewer characters is never trimmed.
            if (numPoliza.endsWith("00") && numPoliza.length > 10) {
                numPoliza = numPoliza.substring(0, numPoliza.length - 2)
            }
            sendEventGoogleAnalytics("Button", "Click", getString(R.string.gaidcardvida))
    
            // A missing or "0" inciso falls back to "1"
            val inciso =
                if (!TextUtils.isEmpty(policy.inciso) && "0" != policy.inciso) {
                    policy.inciso
                } else {
                    "1"
                }
    
            val userId = SessionManager.getInstance().user.personaId
            this.downloadIdCard(numPoliza, inciso, userId, "ACME")
        } catch (ex: Exception) {
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share){
            shareIdCard()
        }
        return super.onOptionsItemSelected(item)
    }
}
