/*
 * Shows a home policy passed in as a Parcelable extra. The screen has three tabs built from that
 * same policy and a navigation drawer whose items arrive asynchronously from the view model.
 * onCreate attaches the observer before requesting the items, so the drawer is set up whenever
 * they are published. The call action dials the policy's phone number directly, and the permission
 * callback retries the call once CALL_PHONE is granted.
 */
package mx.dalnetix.mobile.view.activity.danios

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import app.binding.DetalleNuevoBinding
import app.policy2.DamagePolicyDetailFragment
import app.policy2.HogarPolicyFragment
import app.policy2.SinisterListFragment
import app.tabs.TabsPagerAdapter
import app.viewmodel.PolicyDetailViewModel
import app.drawer.DrawerActivity as BaseDrawerActivity
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.fragments.NavigationDrawerCorporate
import mx.dalnetix.mobile.customer.util.AppConstants
import mx.dalnetix.mobile.customer.util.PolicyHelper
import mx.dalnetix.mobile.customer.util.ScreenOffReceiver
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza

class PolicyDetailActivity : BaseDrawerActivity() {
    /**
     * The same type goes to the view model's menu lookup and to the phone lookup, so both resolve
     * for one product line.
     */
    private val type = "hogar"

    lateinit var viewPagerAdapter: TabsPagerAdapter
    lateinit var policy: Poliza
    lateinit var binding: DetalleNuevoBinding
    private val viewmodel: PolicyDetailViewModel by viewModels()

    lateinit var keyPassbook: String
    lateinit var sharedPreferencesPassbook: SharedPreferences
    private var requestedToDownload: Long = 0
    lateinit var navigationDrawer: NavigationDrawerCorporate

    /**
     * A broadcast without a download id reads as -1. Only an id equal to requestedToDownload
     * removes the passbook entry stored under keyPassbook. Both lateinit values come from
     * configureViewPager, so a matching broadcast before that point would throw.
     */
    private var onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            //check if the broadcast message is for our enqueued download
            val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (requestedToDownload == referenceId) {
                sharedPreferencesPassbook
                    .edit()
                    .remove(keyPassbook)
                    ?.apply()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DetalleNuevoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewPagerAdapter = TabsPagerAdapter(supportFragmentManager)
        phoneUnlockedReceiver = ScreenOffReceiver()
        // Both !! operators make startup throw when the extras or the policy Parcelable are
        // missing.
        policy = intent.extras!!.getParcelable(AppConstants.DataKeys.DATA_POLIZA)!!
        navigationDrawer = supportFragmentManager.findFragmentById(R.id.fragment_navigation_drawer) as NavigationDrawerCorporate
        navigationDrawer.setTheme(R.style.HogarAppCompatTheme)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = getString(R.string.title_activity_list_hogar)
        configurarDrawerLayout(binding.drawerLayout)
        // navigationDrawer is assigned above and the observer is attached before
        // getTransversalMenuitems, so delivered items always find the drawer ready.
        observeData()
        configureViewPager()
        viewmodel.getTransversalMenuitems(policy.poliza, type)
    }

    private fun observeData() {
        // Each emission reruns setup with the full item list.
        viewmodel.transversalItems.observe(this) {
            navigationDrawer.setup(
                R.id.fragment_navigation_drawer,
                binding.drawerLayout,
                binding.toolbar,
                it
            )
        }
    }

    private fun configureViewPager() {
        // Tabs appear in insertion order, and all three fragments are built from the same policy.
        viewPagerAdapter.addFragment("Póliza", DamagePolicyDetailFragment.Companion.init(policy))
        viewPagerAdapter.addFragment("Siniestros", SinisterListFragment.Companion.init(policy))
        viewPagerAdapter.addFragment("Herramientas", HogarPolicyFragment.Companion.init(policy))

        binding.viewPager.adapter = viewPagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        keyPassbook = resources.getString(R.string.tarjeta_digital_danios)
        sharedPreferencesPassbook = getSharedPreferences("PassbookPrefsHogar", Context.MODE_PRIVATE)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_call, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_call) {
            callPhone()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    @SuppressLint("MissingPermission")
    private fun callPhone() {
        // The number depends on the policy number and the hogar type; a phone of 5550100 gives the
        // URI tel:5550100.
        val phone = PolicyHelper.obtenerTelefonoPoliza(this, policy.poliza, type)
        val number = Uri.parse(String.format("tel:%s", phone))
        val callPermissionRequiredCode = 0
        // ACTION_CALL dials without confirmation, so it starts only once the helper reports
        // CALL_PHONE as granted. The lint check is suppressed because that check sits in the
        // helper. Code 0 is the request code matched in onRequestPermissionsResult.
        if (Utilities.isGenericPermissionGrantedActivity(this, Manifest.permission.CALL_PHONE, callPermissionRequiredCode)) {
            startActivity(Intent(Intent.ACTION_CALL, number))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // The loop runs once per requested permission; an empty array, as on a cancelled
            // request, does nothing. Any denied result shows a toast only when no rationale will
            // be offered, otherwise callPhone runs again and rechecks before dialing.
            0 -> for (permission in permissions) {
                if (grantResults.contains(PackageManager.PERMISSION_DENIED)) {
                    if (!shouldShowRequestPermissionRationale(permission)) Toast.makeText(applicationContext, R.string.mensajePermisosdenegados,
                        Toast.LENGTH_LONG).show()
                } else {
                    callPhone()
                }
            }
        }
    }
}
