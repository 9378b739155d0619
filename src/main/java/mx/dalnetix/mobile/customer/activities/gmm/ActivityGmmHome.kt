package mx.dalnetix.mobile.customer.activities.gmm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.binding.ActivityGmmHomeBinding
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.fragments.gmm.GmmHomeMenuFragment
import mx.dalnetix.mobile.customer.fragments.servicios.salud.FragmentMenuHospital
import mx.dalnetix.mobile.customer.util.AppConstants
import mx.dalnetix.mobile.customer.util.controles.BaseActivity

/**
 * Host of the health menus. DATA_TIPO picks the menu shown first: MENU_HOME opens the services
 * menu (GmmHomeMenuFragment) and MENU_ASISTENCIA the hospital admission / discharge menu
 * (FragmentMenuHospital). The menus swap their sub-screens inside frameFragment.
 */
class ActivityGmmHome : BaseActivity() {

    companion object {
        val MENU_HOME = 1
        val MENU_ASISTENCIA = 2

        /** Request code of the hospital admission / discharge wizard, started by FragmentIngreso. */
        const val REQUEST_ASISTENCIA = 300
    }

    private lateinit var binding: ActivityGmmHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGmmHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(R.string.title_activity_list_salud)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        if (savedInstanceState == null) {
            val tipo = intent.getIntExtra(AppConstants.DataKeys.DATA_TIPO, MENU_HOME)
            val fragment: Fragment = if (tipo == MENU_ASISTENCIA) FragmentMenuHospital() else GmmHomeMenuFragment()
            supportFragmentManager.beginTransaction().replace(R.id.frameFragment, fragment).commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A notice sent from the wizard brings the user back to the first menu of this screen.
        if (requestCode == REQUEST_ASISTENCIA && resultCode == Activity.RESULT_OK) {
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
