/*
 * Opens the life ID-card navigation graph and passes the policy and insured extras from the
 * launching intent as the graph's start arguments. The toolbar's home button acts as back.
 */
package mx.dalnetix.mobile.view.activity.vida

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import mx.dalnetix.mobile.customer.util.controles.BaseActivity
import mx.dalnetix.mobile.customer.R
import app.binding.ToolbarBinding
import mx.dalnetix.mobile.customer.util.AppConstants

class CyroRelActivity : BaseActivity() {

    lateinit var binding: ToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_damage_id_card)
        setSupportActionBar(binding.toolbar)

        // This fresh bundle carries only the two keys below, so any other intent extras do not
        // reach the graph.
        val bundle = Bundle()
        // intent.extras must be present or !! throws; an absent key just forwards null.
        bundle.putSerializable(AppConstants.DataKeys.DATA_POLIZA, intent.extras!!.getSerializable(AppConstants.DataKeys.DATA_POLIZA))
        bundle.putSerializable(AppConstants.DataKeys.DATA_ASEGURADO, intent.extras!!.getSerializable(AppConstants.DataKeys.DATA_ASEGURADO))

        val navController = this.findNavController(R.id.navController)                // Find nav controller

        navController.setGraph(R.navigation.nav_life_id_card, bundle)    // Nav graph
        setupActionBarWithNavController(navController)

        setupActionBarWithNavController(navController)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is handled as a back press, then super still runs and its result is returned.
        if(item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
