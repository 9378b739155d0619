/*
 * Shows the back of a life-line ID card. It binds the detail and policy passed by navigation into
 * fragment_life_id_card_back, shows text rows through a TextListAdapter, and offers a share menu
 * action. Share trims the policy number, picks an inciso, logs an analytics event, then passes
 * both with the session user's id to the inherited downloadIdCard. The accept button only triggers
 * back navigation.
 */
package mx.dalnetix.mobile.view.fragment.vida

import app.adapter.TextListAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.VidaDetailBinding
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.model.BusinessLine
import app.passbook.PassbookFragment
import app.cyrorel.CyroRelBackFragmentArgs
import session.SessionManager

class CyroRelBackFragment : PassbookFragment() {

    /**
     * Holds detail and policy, which CyroRelFrontFragmentDirections puts into the bundle under the
     * keys "detail" and "policy".
     */
    private val args: CyroRelBackFragmentArgs by navArgs()
    private lateinit var binding: VidaDetailBinding

    override fun defineBusinessLine(): BusinessLine {
        return BusinessLine.vida
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_id_card, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        binding  = DataBindingUtil.inflate(inflater, R.layout.fragment_life_id_card_back, container, false);

        binding.setDetail(args.detail)
        // Setting the lifecycle owner lets LiveData used by the layout refresh the views while
        // this fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setParentViewModel(parentViewModel)
        binding.list.layoutManager = LinearLayoutManager(requireActivity())
        binding.list.adapter = TextListAdapter()
        // Without this flag the host never calls onCreateOptionsMenu, so the share item would not
        // appear.
        setHasOptionsMenu(true);

        binding.btnAccept.setOnClickListener {
            requireActivity().onBackPressed()
        }

        return binding.root
    }

    private fun shareIdCard() {
        try {
    
            // Long policy numbers ending in "00" are sent without that suffix
            var numPoliza = args.policy.poliza
            // Example: "12345678900" has 11 characters and becomes "123456789", while "1234567800"
            // has only 10 characters and is kept as is.
            if (numPoliza.endsWith("00") && numPoliza.length > 10) {
                numPoliza = numPoliza.substring(0, numPoliza.length - 2)
            }
            sendEventGoogleAnalytics("Button", "Click", getString(R.string.gaidcardvida))
    
            // A missing or "0" inciso falls back to "1"
            val inciso =
                if (!TextUtils.isEmpty(args.policy.inciso) && "0" != args.policy.inciso) {
                    args.policy.inciso
                } else {
                    "1"
                }
    
            val userId = SessionManager.getInstance().user.personaId
            this.downloadIdCard(numPoliza, inciso, userId, "ACME")
        } catch (e: Exception) {
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share){
            shareIdCard()
        }
        // Super is still called after a share, so the returned value always comes from it.
        return super.onOptionsItemSelected(item)
    }
    
}
