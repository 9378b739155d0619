/*
 * Shows a health ID card through a navigation graph hosted in this activity. The contract copies
 * the caller's bundle into the launch intent, onCreate copies the DATA_POLIZA and DATA_ASEGURADO
 * extras into the graph's start arguments, and the action bar follows the nav controller.
 */
package mx.dalnetix.mobile.view.activity.salud

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContract
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.navigation.ui.setupActionBarWithNavController
import app.binding.ToolbarBinding
import mx.dalnetix.mobile.customer.util.controles.BaseActivity
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.util.AppConstants

class HealthIdCardActivity: BaseActivity() {

    class HealthIdCardContract: ActivityResultContract<Bundle, Nothing?>() {

        override fun createIntent(context: Context, input: Bundle): Intent =
                Intent(context, HealthIdCardActivity::class.java).putExtras(input)

        /**
         * The result is always null whatever the result code, so the contract serves only to
         * launch.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Nothing? = null
    }

    lateinit var binding: ToolbarBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_damage_id_card)
        setSupportActionBar(binding.toolbar)
        val bundle = Bundle()
        // extras!! throws when the activity starts without extras; entries other than these two
        // never reach the graph.
        bundle.putSerializable(AppConstants.DataKeys.DATA_POLIZA,
                intent.extras!!.getSerializable(AppConstants.DataKeys.DATA_POLIZA))
        bundle.putSerializable(AppConstants.DataKeys.DATA_ASEGURADO,
                intent.extras!!.getSerializable(AppConstants.DataKeys.DATA_ASEGURADO))
        // The nav host with id navController must be in the inflated layout before the graph is
        // set.
        val navController = Navigation.findNavController(this, R.id.navController)
        navController.setGraph(R.navigation.nav_health_id_card, bundle)
        setupActionBarWithNavController(navController)
        setupActionBarWithNavController(navController)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
