package app.drawer

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import java.util.ArrayList

import app.tabs.BaseDetailFragment
import app.tabs.PolicyDetailFragment
import app.tabs.PolicyListFragment
import app.tabs.TabsPagerAdapter
import app.home.policy.HogarDetailFragment
import app.home.policy.HomePolicyDetailFragment
import app.policy.auto.AutoPolicyDetailFragment
import app.policy.auto.AutoPolicyFragment
import lanrelor.VidaDetalleFragment
import lanrelor.LanreLorFragment
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.fragments.NavigationDrawerCorporate
import mx.dalnetix.mobile.customer.fragments.gmm.GmmDetailFragment
import mx.dalnetix.mobile.customer.fragments.gmm.GmmPolicyFragment
import mx.dalnetix.mobile.customer.fragments.gmm.GmmSiniestrosFragment
import mx.dalnetix.mobile.customer.util.AppConstants
import mx.dalnetix.mobile.customer.util.PolicyHelper
import mx.dalnetix.mobile.customer.util.ScreenOffReceiver
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.customer.util.ent.DrawerMenuItem
import mx.dalnetix.mobile.customer.util.ent.MenuDetallePolizaItem
import mx.dalnetix.mobile.customer.util.tasks.DrawerMenuListener
import mx.dalnetix.mobile.customer.util.tasks.InfoLocalTask
import mx.dalnetix.mobile.customer.util.tasks.MenuDetallePolizaListener
import mx.dalnetix.mobile.customer.util.tasks.RelacionSocioComercialListener
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.RelacionSocioComercial

abstract class PolizaDetailActivity : DrawerActivity() {

    private val TAG = javaClass.simpleName

    private val REQUEST_TELEFONO = 100

    protected var requestedToDownload: Long = 0
        private set

    protected var sharedPreferencesPassbook: SharedPreferences? = null
        private set

    private var imgRamo: ImageView? = null

    protected var poliza: Poliza? = null
        private set

    protected var socioComercial: String? = null
        private set

    private var ramo: String? = null

    // El  detalle corporate es opcional
    protected var detalleCorporate: RelacionSocioComercial? = null

    protected var drawerFragment: NavigationDrawerCorporate? = null
        private set

    protected var layoutGeneral: View? = null
        private set

    private var viewPagerAdapter: TabsPagerAdapter? = null

    private var telefono: Uri? = null

    private var viewPager: ViewPager? = null

    private var tabLayout: TabLayout? = null

    protected var fragmentDetalle: BaseDetailFragment? = null
        private set

    protected var fragmentSiniestros: PolicyListFragment? = null
        private set

    protected var fragmentHerramientas: PolicyDetailFragment? = null
        private set

    private var phoneUnlockedReceiver: ScreenOffReceiver? = null

    private var keyPassbook: String? = null

    protected var editor: SharedPreferences.Editor? = null

    // Al terminar la descarga solicitada se elimina la clave guardada del passbook
    private var onComplete = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val reference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (requestedToDownload == reference) {
                editor = sharedPreferencesPassbook?.edit()
                editor?.remove(keyPassbook)?.apply()
            }
        }
    }

    protected abstract fun obtenerDetallePoliza(poliza: String, inciso: String)

    private fun configurarViewPager() {
        ramo?.let {
            when (it) {
                "gmm" -> {
                    fragmentDetalle = GmmDetailFragment.init(poliza!!)
                    fragmentSiniestros = (GmmSiniestrosFragment.Companion as GmmSiniestrosFragment.Companion).init(poliza!!)
                    fragmentHerramientas = GmmPolicyFragment.init(poliza!!)
                }
                "auto" -> {
                    fragmentDetalle = AutoPolicyDetailFragment.Companion.init(poliza!!, false)
                    fragmentHerramientas = AutoPolicyFragment.Companion.init(poliza!!)
                }
                "vida" -> {
                    fragmentDetalle = VidaDetalleFragment.Companion.init(poliza!!)
                    fragmentHerramientas = LanreLorFragment.init(poliza!!)
                }
                "hogar" -> {
                    fragmentDetalle = HogarDetailFragment.Companion.init(poliza!!)
                    fragmentHerramientas = HomePolicyDetailFragment.Companion.init(poliza!!)
                }
            }

        }
        viewPagerAdapter?.addFragment("Póliza", fragmentDetalle!!)
        if (ramo == "gmm") viewPagerAdapter?.addFragment("Siniestros", fragmentSiniestros!!)
        viewPagerAdapter?.addFragment("Servicios", fragmentHerramientas!!)
        viewPager?.adapter = viewPagerAdapter
        tabLayout?.setupWithViewPager(viewPager)
        cargarMenuLateral()
        obtenerMenuHerramientas()
    }

    protected fun cargarMenuLateral() {
        val tarea = object : DrawerMenuListener {
            override fun onComplete(menu: ArrayList<DrawerMenuItem>?) {
                drawerFragment?.setup(R.id.fragment_navigation_drawer, findViewById<DrawerLayout>(R.id.drawer_layout), findViewById<Toolbar>(R.id.toolbar), menu)
            }

            override fun onPreExecute() {}
        }
        InfoLocalTask.getMenuTransversalDetalle(this, ramo!!, poliza!!.poliza, tarea)
    }

    fun configurarDatos(ramo: String, index: Int) {
        this.ramo = ramo
        drawerFragment?.setRamo(ramo)
        configurarVistas()
        socioComercial = "Acme"

        drawerFragment?.setTheme(R.style.AutoAppCompatTheme)
        when (ramo) {
            "gmm" -> {
                keyPassbook = getString(R.string.tarjeta_digital_salud)
                sharedPreferencesPassbook = getSharedPreferences("PassbookPrefsSalud", Context.MODE_PRIVATE)
                drawerFragment?.setTheme(R.style.SaludAppCompatTheme)
                imgRamo?.setImageResource(R.drawable.icon_insurance_health)
            }
            "auto" -> {
                keyPassbook = getString(R.string.tarjeta_digital_auto)
                sharedPreferencesPassbook = getSharedPreferences("PassbookPrefsAuto", Context.MODE_PRIVATE)
                drawerFragment?.setTheme(R.style.AutoAppCompatTheme)
                imgRamo?.setImageResource(R.drawable.icon_insurance_detail_auto)
            }
            "vida" -> {
                keyPassbook = getString(R.string.tarjeta_digital_vida)
                sharedPreferencesPassbook = getSharedPreferences("PassbookPrefsVida", Context.MODE_PRIVATE)
                drawerFragment?.setTheme(R.style.VidaAppCompatTheme)
                imgRamo?.setImageResource(R.drawable.icon_insurance_life)
            }
            "hogar" -> {
                keyPassbook = getString(R.string.tarjeta_digital_danios)
                sharedPreferencesPassbook = getSharedPreferences("PassbookPrefsHogar", Context.MODE_PRIVATE)
                drawerFragment?.setTheme(R.style.HogarAppCompatTheme)
                imgRamo?.setImageResource(R.drawable.icon_insurance_detail_hogar)
            }
        }
        val tarea = object : RelacionSocioComercialListener {
            override fun onComplete(relacion: RelacionSocioComercial?) {
                obtenerDetallePoliza(poliza!!.poliza, poliza!!.inciso)
                relacion?.let {
                    detalleCorporate = it
                    drawerFragment?.setPolizaCorporate(detalleCorporate, poliza)
                }
            }

            override fun onPreExecute() {}
        }
        InfoLocalTask.getDetalleCorporate(this, ramo, poliza!!.poliza, poliza!!.inciso, tarea)
        drawerFragment?.setRamo(ramo)
        configurarViewPager()
    }

    protected fun configurarVistas() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        drawerFragment = supportFragmentManager.findFragmentById(R.id.fragment_navigation_drawer) as NavigationDrawerCorporate
        drawerFragment?.setRamo(ramo)
    }

    @SuppressLint("MissingPermission")
    protected fun llamarTelefono(telefono: Uri) {
        this.telefono = telefono
        if (Utilities.isGenericPermissionGrantedActivity(this, Manifest.permission.CALL_PHONE, REQUEST_TELEFONO)) {
            startActivity(Intent(Intent.ACTION_CALL, telefono))
        }
    }

    protected fun obtenerMenuHerramientas() {
        val tarea = object : MenuDetallePolizaListener {
            override fun onComplete(menu: ArrayList<MenuDetallePolizaItem>?) {
                fragmentHerramientas?.actualizarLista(menu!!)
            }

            override fun onPreExecute() {

            }
        }
        InfoLocalTask.getMenuDetallePoliza(this, ramo!!, poliza!!.poliza, tarea)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detalle_nuevo)
        configurarDrawerLayout(findViewById<DrawerLayout>(R.id.drawer_layout))
        viewPagerAdapter = TabsPagerAdapter(supportFragmentManager)
        val mundo = intent.extras
        poliza = mundo!!.getParcelable(AppConstants.DataKeys.DATA_POLIZA)
        phoneUnlockedReceiver = ScreenOffReceiver()
        layoutGeneral = findViewById(R.id.layoutGeneral)
        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById(R.id.tabLayout)
        drawerFragment = supportFragmentManager.findFragmentById(R.id.fragment_navigation_drawer) as NavigationDrawerCorporate
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_call, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_call) {
            val telefono = PolicyHelper.obtenerTelefonoPoliza(this, poliza?.poliza, ramo)
            val uri = String.format("tel:%s", telefono)
            llamarTelefono(Uri.parse(uri))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        val intentFilter = IntentFilter(Intent.ACTION_USER_PRESENT)
        intentFilter.addAction(Intent.ACTION_SCREEN_ON)
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        registerReceiver(phoneUnlockedReceiver, intentFilter)
    }

    override fun onStop() {
        super.onStop()
        try {
            unregisterReceiver(phoneUnlockedReceiver)
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "An exception caught", e)
        }

    }
}
