package mx.dalnetix.mobile.view.activity.providers

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import mx.dalnetix.mobile.customer.util.controles.BaseActivity
import app.binding.ToolbarBinding
import mx.dalnetix.mobile.customer.R
import app.providersearch.ProvidersSelectionViewModel

/**
 * Activity which manages all screens in **Providers** section
 *
 * @see [ProvidersMainFragment]
 * @see [ProvidersListFragment]
 */
class ProvidersActivity : BaseActivity() {

    companion object {
        /**
         * (*Extra*) Denotes the type of navigation flow, possible values: [ALL_PROVIDERS],
         * [PROVIDERS_LIST]
         */
        const val EXTRA_START_DESTINATION = "ProvidersActivity.EXTRA_START_DESTINATION"
        /**
         * (*Extra*) Carries the provider type (provider id)
         */
        const val EXTRA_PROVIDER_TYPE = "ProvidersActivity.EXTRA_PROVIDER_TYPE"
        /**
         * (*Extra*) Carries the provider title
         */
        const val EXTRA_PROVIDER_TITLE = "ProvidersActivity.EXTRA_PROVIDER_TITLE"

        /** Denotes the flow including all providers fragments, starting from the main menu */
        const val ALL_PROVIDERS = 1
        /** Denotes the flow starting from the "Providers list" fragment */
        const val PROVIDERS_LIST = 2
    }

    private lateinit var binding : ToolbarBinding
    private val parentViewModel by viewModels<ProvidersSelectionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_providers)
        setSupportActionBar(binding.toolbar)

        val navController = findNavController(R.id.navController)
        val navGraph = navController.navInflater.inflate(R.navigation.nav_providers)
        // With no extras startDestination is null, which is not PROVIDERS_LIST, so the full
        // main-menu flow is used.
        val startDestination = intent.extras?.getInt(EXTRA_START_DESTINATION, ALL_PROVIDERS)
        if (startDestination == PROVIDERS_LIST) {
            // extras is known to be non-null here, because the comparison above can only match
            // when it is.
            intent.extras?.also { bundle ->
                parentViewModel.apply {
                    // getInt returns 0 and getString returns null when the key is missing, so the
                    // list fragment would start with those values.
                    selectedProviderId = bundle.getInt(EXTRA_PROVIDER_TYPE)
                    selectedProviderText = bundle.getString(EXTRA_PROVIDER_TITLE)
                }

                // The start destination must be set before setGraph below; changing it after the
                // graph is attached does not reroute.
                navGraph.setStartDestination(R.id.providersListFragment)

            }
        } else {
            navGraph.setStartDestination(R.id.providersMainFragment)
        }
        navController.setGraph(navGraph, null)
        setupActionBarWithNavController(navController)
        setupActionBarWithNavController(navController)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // onBackPressed pops the nav stack or finishes the activity; the super call then runs
            // with the item already handled.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
