/*
 * Shows the policies of one business line, whose key comes in the launching intent under DATA_RAMO
 * and is read in onCreate. configurarVistas is not called here, so a subclass must call it before
 * onStart: it finds the views and creates the receiver that onStart registers. onStart then calls
 * obtenerDatos, which unpacks the policy parcelables and hands them to InfoLocalTask; when the
 * task completes, it installs the adapter and loads the drawer menu for the same line. Phone calls
 * go through llamarTelefono, which keeps the Uri so the permission callback can start the call
 * again.
 */
package app.drawer

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.gson.Gson
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.fragments.NavigationDrawerCorporate
import mx.dalnetix.mobile.customer.util.AppConstants
import mx.dalnetix.mobile.customer.util.FirebaseConfigHelper
import mx.dalnetix.mobile.customer.util.ScreenOffReceiver
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.customer.util.adapter.AdapterItemListener
import mx.dalnetix.mobile.customer.util.adapter.AdapterPolizaLista
import mx.dalnetix.mobile.customer.util.ent.DrawerMenuItem
import mx.dalnetix.mobile.customer.util.ent.PolizaList
import mx.dalnetix.mobile.customer.util.tasks.DrawerMenuListener
import mx.dalnetix.mobile.customer.util.tasks.InfoLocalTask
import mx.dalnetix.mobile.customer.util.tasks.PolizaListListener
import mx.dalnetix.mobile.model.BusinessLine
import mx.dalnetix.mobile.model.common.BusinessLineMessageConfiguration
import mx.dalnetix.mobile.view.dialog.MessageDialogFragment
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza

/**
 * The activity is its own AdapterItemListener and registers itself on each adapter it creates in
 * obtenerDatos.
 */
abstract class BasePolizaListActivity : DrawerActivity(), AdapterItemListener {
    private val TAG = this.javaClass.simpleName

    /**
     * Request code handed to the permission helper and matched again in
     * onRequestPermissionsResult.
     */
    protected val REQUEST_TELEFONO = 100

    //region Layout
    protected var mRecyclerView: RecyclerView? = null
        private set
    protected var adapter: AdapterPolizaLista? = null
    private var layoutLoading: View? = null
    //endregion

    private var ramo: String? = null
    /**
     * Last number asked for, kept so that a granted permission can start the same call;
     * onRequestPermissionsResult asserts it is non-null.
     */
    protected var telefono: Uri? = null
    //region Data
    protected var listaPolizas: ArrayList<PolizaList>? = null
    private var polizas: ArrayList<Poliza> = ArrayList()
    private var phoneUnlockedReceiver: ScreenOffReceiver? = null
    /**
     * Set as soon as the list task has started, not when it finishes, so a later onStart never
     * starts a second load for this instance.
     */
    private var cargado = false
    //endregion
    private var toolbar: Toolbar? = null
    protected var drawerFragment: NavigationDrawerCorporate? = null
        private set

    /**
     * Needs ramo to be non-null, or the assertion throws. It runs only from the list task's
     * completion, so the drawer menu is built after the list, and it is skipped if no drawer
     * fragment was found.
     */
    private fun cargarMenuTransversal() {
        InfoLocalTask.getMenuTransversalRamo(this, ramo!!, object : DrawerMenuListener {
            override fun onPreExecute() {

            }

            override fun onComplete(result: ArrayList<DrawerMenuItem>?) {
                if (drawerFragment != null) {
                    drawerFragment!!.setup(R.id.fragment_navigation_drawer, findViewById(R.id.drawer_layout) as DrawerLayout, toolbar, result)
                }
            }
        })
    }

    /**
     * Check if should show a message related to the current business line
     * @param line [BusinessLine]
     */
    protected fun checkBusinessLineMessage(line: BusinessLine) {
        // Any failure is swallowed and no dialog appears, whether the key is missing, the JSON is
        // malformed, or the matching entry is null.
        try {
            val remoteConfig = FirebaseConfigHelper.getFirebaseRemoteConfig()
            val businessLineMessage = Gson().fromJson(remoteConfig.getString("show_business_line_dialog"), BusinessLineMessageConfiguration::class.java)

            // Because this when is an expression with no else branch, it must cover every
            // BusinessLine constant.
            val basicMessage = when (line) {
                BusinessLine.auto -> businessLineMessage.cars
                BusinessLine.salud -> businessLineMessage.health
                BusinessLine.danos -> businessLineMessage.damage
                BusinessLine.vida -> businessLineMessage.life
            }

            if (basicMessage.visible) {
                MessageDialogFragment.showDialog(supportFragmentManager, basicMessage, true)
            }

        } catch (ignored: Exception) { }
    }

    /**
     * The list, loading view and toolbar casts accept null. The drawer fragment, collapsing
     * toolbar and app bar casts are hard and throw if the layout lacks them.
     */
    protected fun configurarVistas() {
        mRecyclerView = findViewById(R.id.my_recycler_view) as RecyclerView?
        mRecyclerView?.setHasFixedSize(true)
        mRecyclerView?.layoutManager = LinearLayoutManager(this)
        layoutLoading = (findViewById(R.id.layoutLoading) as? View?)
        phoneUnlockedReceiver = ScreenOffReceiver()
        toolbar = (findViewById(R.id.toolbar) as Toolbar?)
        setSupportActionBar(toolbar)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // The drawer gets ramo here, before obtenerDatos later passes it the menu items.
        drawerFragment = supportFragmentManager.findFragmentById(R.id.fragment_navigation_drawer) as NavigationDrawerCorporate
        drawerFragment?.setRamo(ramo)

        // Asignar texto al AppBar
        val collapsingToolbarLayout = findViewById(R.id.collapsingToolbarLayout) as CollapsingToolbarLayout
        collapsingToolbarLayout.title = resources.getString(R.string.miscontratos)

        val appBarLayout = findViewById(R.id.appbar) as AppBarLayout
        // Stays empty for a null ramo or any value not listed below, so the collapsed title would
        // then be blank.
        var expandedTitleText: String = ""
        if (ramo != null) {
            when (ramo) {
                "gmm" -> expandedTitleText = getString(R.string.title_activity_list_salud)
                "auto" -> expandedTitleText = getString(R.string.title_activity_list_auto)
                "vida" -> expandedTitleText = getString(R.string.title_activity_list_vida)
                "hogar" -> expandedTitleText = getString(R.string.title_activity_list_hogar)
            }
        }

        // Shows the business line title when collapsed and the generic one otherwise
        class TitleStateListener(private val layout: CollapsingToolbarLayout, private val title: String, private val activity: BasePolizaListActivity) : Utilities.AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: Utilities.AppBarStateChangeListener.State) {
                // Compares the state by its name. Only the collapsed state shows the business-line
                // text; every other state shows the generic title.
                layout.title = if (state.name.equals("COLLAPSED")) {
                    title
                } else {
                    activity.getString(R.string.miscontratos)
                }
            }
        }

        appBarLayout.addOnOffsetChangedListener(TitleStateListener(collapsingToolbarLayout, expandedTitleText, this))
    }

    /**
     * The lint warning is suppressed because the permission check is done by the helper call
     * below.
     */
    @SuppressLint("MissingPermission")
    protected fun llamarTelefono(telefono: Uri) {
        this.telefono = telefono

        // The intent is fired only when the helper reports the permission as granted.
        if (Utilities.isGenericPermissionGrantedActivity(this, Manifest.permission.CALL_PHONE, REQUEST_TELEFONO)) {
            val intent = Intent(Intent.ACTION_CALL, telefono)
            startActivity(intent)
        }
    }

    protected fun obtenerDatos() {
        if (!cargado) {
            try {
                // A missing extras bundle or array, or a wrong element type, throws here. That is
                // caught below, cargado stays false, and the next onStart tries again.
                val parcelableArray: Array<Parcelable>? = intent.extras!!.getParcelableArray(AppConstants.DataKeys.DATA_POLIZAS)
                polizas = ArrayList()

                for (i in parcelableArray!!.indices) {
                    polizas.add(parcelableArray[i] as Poliza)
                }

                // ramo must be non-null here as well. A null ramo lands in the same catch branch
                // before any loading view is shown.
                InfoLocalTask.getListaPolizas(this, ramo!!, polizas, object : PolizaListListener {
                    override fun onPreExecute() {
                        // The list stays hidden behind the loading view until onComplete swaps
                        // them back.
                        mRecyclerView?.visibility = View.GONE
                        layoutLoading?.visibility = View.VISIBLE
                    }

                    override fun onComplete(listaPolizas: ArrayList<PolizaList>) {
                        this@BasePolizaListActivity.listaPolizas = listaPolizas

                        // "hogar" rows use the location label; every other line uses the
                        // policy-certificate label.
                        val tipoCertificado: Int = if (!"hogar".equals(ramo)) R.string.lblPolizaCertificadoList else R.string.lblUbicacionDetalle
                        val ramoActual = ramo!!
                        adapter = AdapterPolizaLista(this@BasePolizaListActivity, listaPolizas, tipoCertificado, ramoActual)
                        adapter!!.setAdapterListener(this@BasePolizaListActivity)
                        mRecyclerView?.adapter = adapter
                        mRecyclerView?.visibility = View.VISIBLE
                        layoutLoading?.visibility = View.GONE
                        cargarMenuTransversal()
                    }
                })
                // Reached only if starting the task did not throw.
                cargado = true
            } catch (e: Exception) {
                Log.e(TAG, "Error", e)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ramo = intent.getStringExtra(AppConstants.DataKeys.DATA_RAMO)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == (REQUEST_TELEFONO)) {
            // Permissions and grantResults are paired by index. A denial shows the toast and stops
            // only when shouldShowRequestPermissionRationale returns false. A denial where a
            // rationale could still be shown does nothing. A grant retries the call with the
            // stored Uri.
            permissions.forEachIndexed { index, permission ->
                if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        Toast.makeText(this, resources.getString(R.string.mensajePermisosdenegados), Toast.LENGTH_LONG).show()
                        return
                    }
                } else if (requestCode == REQUEST_TELEFONO) {
                    llamarTelefono(telefono!!)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()

        // The receiver hears unlock, screen-on and screen-off broadcasts while the activity is
        // started; onStop removes it.
        val filter = IntentFilter(Intent.ACTION_USER_PRESENT)
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        registerReceiver(phoneUnlockedReceiver, filter)
        // Runs on every start, but the cargado flag limits the actual load to the first successful
        // attempt.
        obtenerDatos()
    }

    override fun onStop() {
        super.onStop()

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; this is logged and ignored.
        try {
            unregisterReceiver(phoneUnlockedReceiver)
        } catch (e: Exception) {
            Log.e(TAG, "An exception caught", e)
        }
    }
}
