package mx.dalnetix.mobile.view.activity.salud

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import app.binding.ToolbarStepsBinding
import app.medic.RefundPolicyViewModel
import com.google.gson.Gson
import base.BaseNavigationActivity
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.model.salud.HealthObjectFactory
import mx.dalnetix.mobile.model.salud.Insured
import mx.dalnetix.mobile.myaxaservices.ws.response.health.PolicyDetailResponse

/**
 * Refund flow host; reads policy and insured data from the launching intent into the shared view
 * model before the navigation graph starts, so the first fragment finds it filled.
 */
class RefundActivity : BaseNavigationActivity() {

    private lateinit var binding: ToolbarStepsBinding

    private val viewmodel: RefundPolicyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_refund)
        binding.setViewmodel(viewmodel)
        binding.lifecycleOwner = this

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        val navController = Navigation.findNavController(this, R.id.navController)

        intent?.extras?.let { extras ->
            viewmodel.refundData.policyNumber = extras.getString("POLICY_NUMBER")
            viewmodel.refundData.policyClause = extras.getString("POLICY_CLAUSE")
            // Missing string extras default to "", and a missing insured id becomes 0.
            viewmodel.refundData.insured = Insured(
                extras.getInt("POLICY_INSURED_ID"),
                extras.getString("DATA_POLICY_INSURED_NAME", ""),
                extras.getString("DATA_POLICY_INSURED_LASTNAME", ""),
                extras.getString("DATA_POLICY_INSURED_SECOND_LASTNAME", ""),
                extras.getString("DATA_POLICY_INSURED_TYPE", ""),
                extras.getString("DATA_POLICY_INSURED_BIRTH_DATE", "")
            )
            // The parcelable is round-tripped through JSON to turn it into a PolicyDetailResponse;
            // both detail and insuredList must be present or the !! throws.
            val policyDetailJson =
                Gson().toJson(extras.getParcelable("DATA_POLICY_DETAIL"))
            val policyDetail = Gson().fromJson(policyDetailJson, PolicyDetailResponse::class.java)
            viewmodel.policyDetail = HealthObjectFactory.getPolicyDetail(policyDetail.detail!!)
            viewmodel.insuredList = HealthObjectFactory.getInsuredList(policyDetail.insuredList!!)
        }

        // The graph is set only after the view model is filled, because setting it starts the
        // first destination.
        navController.setGraph(R.navigation.nav_gmm_refund)

        NavigationUI.setupActionBarWithNavController(
            this,
            navController
        )
        NavigationUI.setupActionBarWithNavController(
            this,
            navController
        )

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
