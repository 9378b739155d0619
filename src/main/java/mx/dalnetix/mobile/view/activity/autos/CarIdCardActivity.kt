/*
 * Hosts the nav_card_id_card navigation graph in the layout's navController host. The DATA_POLIZA
 * extra from the launching intent is handed to the graph as its start arguments. The toolbar
 * becomes the action bar and is bound to the graph's nav controller, so titles and up-navigation
 * follow the current destination.
 */
package mx.dalnetix.mobile.view.activity.autos

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.navigation.ui.setupActionBarWithNavController
import app.binding.ToolbarBinding
import mx.dalnetix.mobile.customer.util.controles.BaseActivity
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.util.AppConstants

class CarIdCardActivity : BaseActivity() {
    lateinit var binding: ToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_damage_id_card)
        setSupportActionBar(binding.toolbar)

        val bundle = Bundle()
        // The !! throws if the activity was started without extras; a missing key only puts a null
        // value into the bundle.
        bundle.putSerializable(
            AppConstants.DataKeys.DATA_POLIZA,
            intent.extras!!.getSerializable(AppConstants.DataKeys.DATA_POLIZA)
        )

        val navHostFragment = Navigation.findNavController(this, R.id.navController)
        navHostFragment.setGraph(R.navigation.nav_card_id_card, bundle)
        setupActionBarWithNavController(navHostFragment)

        setupActionBarWithNavController(navHostFragment)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home triggers back navigation and then still falls through to the superclass handler.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
