/*
 * Hosts a navigation graph for the health flow. On creation it inflates a data-bound toolbar
 * layout and fills the view model from intent extras: the policy identifiers, the insured person
 * and a policy-detail object. Only after that does it attach the nav_gmm_medicines graph to the
 * toolbar.
 */
package mx.dalnetix.mobile.view.activity.salud

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import base.BaseNavigationActivity
import com.google.gson.Gson
import mx.dalnetix.mobile.customer.R
import app.binding.ToolbarStepsBinding
import mx.dalnetix.mobile.model.salud.HealthObjectFactory
import mx.dalnetix.mobile.model.salud.Insured
import mx.dalnetix.mobile.myaxaservices.ws.response.health.PolicyDetailResponse
import app.health.viewmodel.ServiceProgrammingViewModel

class ServiceProgrammingActivity : BaseNavigationActivity() {

    /**
     * viewModels() scopes this to the activity, so it survives configuration changes and is the
     * instance handed to the layout binding.
     */
    private val viewmodel: ServiceProgrammingViewModel by viewModels()
    private lateinit var binding: ToolbarStepsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_refund)
        binding.setViewmodel(viewmodel)
        // LiveData expressions in the layout need a lifecycle owner before they can observe and
        // refresh.
        binding.lifecycleOwner = this
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        val navController = this.findNavController(R.id.navController)

        // With no extras, the view model keeps its defaults and the graph is still set below.
        intent?.extras?.let { bundle ->

            viewmodel.serviceData.run {
                // These three calls use getString without a default, so a missing key stores null.
                policyNumber = bundle.getString("POLICY_NUMBER")
                policyClause = bundle.getString("POLICY_CLAUSE")
                policySubgroup = bundle.getString("POLICY_SUBGROUP")

                // A missing POLICY_INSURED_ID gives 0, and each missing text key gives an empty
                // string.
                insured = bundle.run {
                    Insured(
                        getInt("POLICY_INSURED_ID"),
                        getString("DATA_POLICY_INSURED_NAME", ""),
                        getString("DATA_POLICY_INSURED_LASTNAME", ""),
                        getString("DATA_POLICY_INSURED_SECOND_LASTNAME", ""),
                        getString("DATA_POLICY_INSURED_TYPE", ""),
                        getString("DATA_POLICY_INSURED_BIRTH_DATE", ""))
                }
            }

            val gson = Gson()
            // The Parcelable makes a round trip through JSON, so its fields are read by name into
            // a PolicyDetailResponse whatever concrete class was sent.
            val json = gson.toJson(bundle.getParcelable<Parcelable>("DATA_POLICY_DETAIL"))
            val policy: PolicyDetailResponse = gson.fromJson(json, PolicyDetailResponse::class.java)

            // The !! assertions require both detail and insuredList in the received object; if
            // either is null, they throw.
            viewmodel.policyDetail = HealthObjectFactory.getPolicyDetail(policy.detail!!)
            viewmodel.insuredList = HealthObjectFactory.getInsuredList(policy.insuredList!!)
        }

        navController.setGraph(R.navigation.nav_gmm_medicines)
        setupActionBarWithNavController(navController)
        this.setupActionBarWithNavController(navController)
    }
}
