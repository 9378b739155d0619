/*
 * Runs the home screen: it builds the side drawer from a JSON menu held in remote config, shows
 * the session user's name and profile photo, and loads the customer's policies from the network
 * or, when offline, from local storage. Loaded products pass through updateView, which sets one
 * enabled flag per line of business and swaps the tile icons. A remote-config fetch fills the
 * block flags and updateConfig later, so until it completes those checks let every click through.
 * Each tile and its menu id run the same gates in order: enabled, blocked, minimum version, and
 * then non-empty policies before a list screen opens.
 */
package mx.dalnetix.mobile.customer.activities

import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import java.io.File
import java.util.Locale
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.WebViewActivity
import mx.dalnetix.mobile.customer.activities.autos.ActivityListAuto
import mx.dalnetix.mobile.customer.activities.common.ActivityServiceNow
import mx.dalnetix.mobile.customer.activities.gmm.ActivityListSalud
import mx.dalnetix.mobile.customer.activities.hogar.ActivityListHogar
import mx.dalnetix.mobile.customer.activities.perfil.ActivityPerfil
import mx.dalnetix.mobile.customer.activities.vida.ActivityListVida
import mx.dalnetix.mobile.customer.fragments.NavigationDrawerCorporate
import mx.dalnetix.mobile.customer.util.AppConstants
import mx.dalnetix.mobile.customer.util.ConnectionUtil
import mx.dalnetix.mobile.customer.util.FirebaseConfigHelper
import mx.dalnetix.mobile.customer.util.ScreenOffReceiver
import mx.dalnetix.mobile.myaxarest.util.SCC
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.customer.util.VersionChecker
import mx.dalnetix.mobile.customer.util.dialog.Alert
import mx.dalnetix.mobile.customer.util.ent.DrawerMenuItem
import mx.dalnetix.mobile.customer.util.tasks.CustomerProductsListener
import mx.dalnetix.mobile.customer.util.tasks.InfoLocalTask
import mx.dalnetix.mobile.customer.ws.general.UpdateConfig
import mx.dalnetix.mobile.customer.ws.login.NotificacionesUtils
import mx.dalnetix.mobile.customer.ws.login.UsuarioUtils
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao
import mx.dalnetix.mobile.view.activity.login.LoginActivity
import mx.dalnetix.mobile.ws.dto.bup.products.CustomerProducts
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza
import app.drawer.DrawerActivity
import app.binding.ActivityHomeBinding
import org.json.JSONException
import org.json.JSONObject
import session.SessionManager

/**
 * Actividad Pantalla Inicial
 */
class ActivityMainHome : DrawerActivity(), View.OnClickListener {
    private val TAG = ActivityMainHome::class.java.simpleName

    /**
     * Looked up once in onCreate. Its setup runs with the active menu in onCreate and again after
     * the remote-config fetch, and refreshData runs when policies arrive online.
     */
    private var drawerFragment: NavigationDrawerCorporate? = null
    /**
     * The last non-null products passed to updateView. The tile clicks read their policy arrays
     * from here, so a tile opens nothing until a load has succeeded.
     */
    private var myProducts: CustomerProducts? = null
    /**
     * Parsed from the actualizacion_apps remote-config JSON. Each line's minVersionAndroid and
     * message drive the update prompt, and while this is null every version check in onClick is
     * skipped.
     */
    private var updateConfig: UpdateConfig? = null
    /**
     * A new instance is registered in each onStart and unregistered in onStop, so it only receives
     * broadcasts between those two callbacks.
     */
    private var phoneUnlockedReceiver: ScreenOffReceiver? = null

    /**
     * The app's versionName, read near the end of onCreate. onClick compares it against each
     * line's minimum version.
     */
    private var version: String? = null
    /**
     * These four flags are written only by setEnableLob and start false. A false flag makes the
     * matching tile or menu click return before any dialog or navigation.
     */
    private var healthLobEnabled: Boolean = false
    private var vehicleLobEnabled: Boolean = false
    private var lifeLobEnabled: Boolean = false
    private var homeLobEnabled: Boolean = false
    /**
     * The part of the lowercased email after the @, cut at the first dot. It stays null when there
     * is no session user, so the aexp comparisons fail.
     */
    private var dominioEmail: String? = null

    /**
     * Overwritten by the claim-report click, with the stored Productos document, and by the online
     * policies callback.
     */
    private var polizasPush: CustomerProducts? = null

    // Se bloquea el acceso a las LOB's según la configuración de Firebase
    private var blockVehicleLobAccess: Boolean = false
    private var blockHealthLobAccess: Boolean = false
    private var blockLifeLobAccess: Boolean = false
    private var blockHomeLobAccess: Boolean = false

    private lateinit var binding: ActivityHomeBinding

    /**
     * onCreate()
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated and set as the content first, so that the findViewById lookups
        // below resolve inside it.
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The drawer layout is handed to DrawerActivity before the toolbar and the drawer fragment
        // are wired to it.
        val fullDrawerLayout = findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout)
        configurarDrawerLayout(fullDrawerLayout)

        val toolbar1 = findViewById<Toolbar>(R.id.app_bar)
        setSupportActionBar(toolbar1)

        supportActionBar!!.title = ""
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        drawerFragment = supportFragmentManager.findFragmentById(R.id.fragment_navigation_drawer) as NavigationDrawerCorporate
        val target = findViewById<ImageView>(R.id.imgFondoPerfil)
        val layout = findViewById<RelativeLayout>(R.id.layoutHeader)

        // This uses whatever remote-config values are active right now. The fetch callback below
        // rebuilds the drawer with freshly fetched values.
        val s = FirebaseConfigHelper.getFirebaseRemoteConfig().getString("menu_transversal")
        val drawerMenuItemList = ArrayList(Gson().fromJson(s, Array<DrawerMenuItem>::class.java).toList())

        // The drawer fragment gets its own fragment id, the drawer layout, the toolbar and the
        // parsed menu items.
        drawerFragment!!.setup(R.id.fragment_navigation_drawer, findViewById(R.id.drawer_layout), findViewById(R.id.app_bar), drawerMenuItemList)

        // The photo is loaded here and again in onResume, so a photo file written while another
        // screen was on top shows up on return.
        updatePhoto()

        Toast.makeText(applicationContext, R.string.msg_welcomeinformation, Toast.LENGTH_SHORT).show()

        // Loading the header image waits for the header's first layout pass. The listener removes
        // itself after one run.
        layout.viewTreeObserver.addOnGlobalLayoutListener(HomeImageLayoutListener(layout, this, target))

        val user = SessionManager.getInstance().user

        // Skipped when the session has no user. The name label then keeps its layout text and
        // dominioEmail stays null.
        user?.run {
            val nombre = user.nombre
            val apellidoPaterno = user.apellidoPaterno
            val apellidoMaterno = user.apellidoMaterno

            // Empty parts still keep their separating spaces. For example, nombre ANA,
            // apellidoPaterno LOPEZ and a null apellidoMaterno give "ana lopez " before title
            // casing.
            binding.lblUsuario.text = Utilities.toTitleCase(String.format("%1\$s %2\$s %3\$s",
                    if (TextUtils.isEmpty(nombre)) "" else nombre.lowercase(Locale.getDefault()),
                    if (TextUtils.isEmpty(apellidoPaterno)) "" else apellidoPaterno.lowercase(Locale.getDefault()),
                    if (Utilities.isNullOrEmpty(apellidoMaterno)) "" else apellidoMaterno.lowercase(Locale.getDefault())))

            val email = correoElectronico.lowercase(Locale.getDefault())
            // With no @ in the address, indexOf returns -1 and the substring starts at 0, so the
            // whole email is kept. An address whose domain is abc.def gives abc.def here and abc
            // after the next step.
            dominioEmail = email.substring(email.indexOf("@") + 1)
            // Cut at the first dot of the domain. A domain without a dot is kept whole.
            dominioEmail = dominioEmail!!.substringBefore(".")
        }

        // The policy load starts before the config fetch. Tile clicks return early until
        // updateView enables them.
        obtenerPolizas() // Consulta de polizas

        binding.btnReportaSiniestro.setOnClickListener(this)

        binding.imgPerfil.setOnClickListener(this)

        binding.btnAutoLob.setOnClickListener(this) // LOB - Autos
        binding.btnVidaLob.setOnClickListener(this) // LOB - Vida
        binding.btnHogarLob.setOnClickListener(this) // LOB - Hogar
        binding.btnSaludLob.setOnClickListener(this) // LOB - Salud

        binding.layoutRefresh.setOnClickListener(this) // Botón para reintentar la consulta
        binding.btnSoporte.setOnClickListener(this)

        if (user != null && !TextUtils.isEmpty(user.correoElectronico))
            FirebaseCrashlytics.getInstance().setUserId(user.correoElectronico)

        // On every completion the callback overwrites all four block flags, so a flag switched off
        // remotely takes effect after the next fetch.
        FirebaseConfigHelper.fetchFirebaseConfig(this@ActivityMainHome, object : FirebaseConfigHelper.ConfigCallback {
            override fun onComplete() {
                val firebaseRemoteConfig = FirebaseConfigHelper.getFirebaseRemoteConfig()
                blockVehicleLobAccess = firebaseRemoteConfig.getBoolean("bloquear_acceso_ramo_autos")
                blockHealthLobAccess = firebaseRemoteConfig.getBoolean("bloquear_acceso_ramo_salud")
                blockLifeLobAccess = firebaseRemoteConfig.getBoolean("bloquear_acceso_ramo_vida")
                blockHomeLobAccess = firebaseRemoteConfig.getBoolean("bloquear_acceso_ramo_hogar")

                // If the JSON has no section for a line, that line's minVersionAndroid reads as
                // null through the safe calls in onClick, and no update is demanded.
                updateConfig = Gson().fromJson<UpdateConfig>(firebaseRemoteConfig.getString("actualizacion_apps"), UpdateConfig::class.java)

                if (firebaseRemoteConfig.getBoolean("mostrar_mensaje_pagina_principal")) {
                    try {
                        val mensajes = firebaseRemoteConfig.getString("mensaje_pagina_principal")
                        // The value has the form title|body. For example, "Aviso|Hola" gives the
                        // title Aviso and the text Hola. With no | the index [1] throws, and the
                        // catch only logs it, so no dialog appears.
                        val datosMensaje = mensajes.split("|")

                        Utilities.abrirDialogInfo(datosMensaje[0], datosMensaje[1], R.drawable.ico_cerrar_registro, supportFragmentManager, null)
                    } catch (e: Exception) {
                        Log.e(javaClass.simpleName, "Error", e)
                    }
                }

                // The drawer is rebuilt from the menu that was just fetched, replacing the one set
                // up earlier in onCreate.
                val s = FirebaseConfigHelper.getFirebaseRemoteConfig().getString("menu_transversal")
                val drawerMenuItemList = ArrayList(Gson().fromJson(s, Array<DrawerMenuItem>::class.java).toList())
                drawerFragment!!.setup(R.id.fragment_navigation_drawer, findViewById(R.id.drawer_layout), findViewById(R.id.app_bar), drawerMenuItemList)
            }
        })

        // Stored for the minimum-version checks in onClick.
        this.version = this.packageManager.getPackageInfo(this.packageName, 0).versionName

        sendEventLogin()
    }
    /**
     * onResume()
     */
    override fun onResume() {
        super.onResume()

        updatePhoto()
    }
    /**
     * onStart()
     */
    override fun onStart() {
        super.onStart()

        // The receiver listens for unlock, screen-on and screen-off broadcasts.
        val filters = IntentFilter(Intent.ACTION_USER_PRESENT)
        filters.addAction(Intent.ACTION_SCREEN_ON)
        filters.addAction(Intent.ACTION_SCREEN_OFF)
        phoneUnlockedReceiver = ScreenOffReceiver()
        registerReceiver(phoneUnlockedReceiver, filters)
    }
    /**
     * onStop()
     */
    override fun onStop() {
        super.onStop()
        try {
            // Unregistering throws IllegalArgumentException when the receiver is not registered.
            // That case is ignored.
            unregisterReceiver(phoneUnlockedReceiver)
        } catch (iae: IllegalArgumentException) {
        }
    }
    /**
     * onClick()
     * @param view View
     */
    override fun onClick(view: View) {
        // Each line has two ids, its tile and its menu entry, and both run identical branches. A
        // change to one branch usually has to be copied into its twin.
        when (view.id) {
            R.id.btnReportaSiniestro -> {
                sendEventGoogleAnalytics(resources.getString(R.string.gacategoria), resources.getString(R.string.gaevento), resources.getString(R.string.gacampana))
                // This reads the stored Productos document, not myProducts, so it can open the
                // claim screen even after the online load failed, as long as that document exists.
                if (JsonDocumentDao.getInstance(applicationContext).getByKey("Productos") != null) {
                    polizasPush = JsonDocumentDao.getInstance(applicationContext).getByKey("Productos").getValueObject(CustomerProducts::class.java) as CustomerProducts
                    val intent = Intent(this, ActivityAccidente::class.java)
                    val json = JSONObject()
                    try {
                        // Only lines with at least one policy are flagged. For example, 2 auto and
                        // 0 hogar policies give {"auto":true}. With neither, the extra is {}.
                        if (polizasPush!!.numeroPolizasAuto > 0) {
                            json.put("auto", true)
                        }
                        if (polizasPush!!.numeroPolizasHogar >0){
                            json.put("hogar", true)
                        }

                        intent.putExtra(ActivityAccidente.Companion.getEXTRA_POLIZAS_CLIENTE(), json.toString())
                        startActivity(intent)
                    } catch (e: JSONException) {
                    }

                } else {
                    // Shown when no Productos document is stored.
                    Toast.makeText(this, R.string.serviceUnaviable, Toast.LENGTH_LONG).show()
                }
            }
            // The retry layout is visible only after an online load error.
            R.id.layoutRefresh -> obtenerPolizas()
            R.id.btnVidaLob -> {
                // lifeLobEnabled stays false until updateView sees at least one vida policy.
                if (!lifeLobEnabled)
                    return

                // blockLifeLobAccess comes from the remote flag bloquear_acceso_ramo_vida and is
                // false until the fetch completes.
                if (blockLifeLobAccess) {
                    try {
                        val mensajes = FirebaseConfigHelper.getFirebaseRemoteConfig().getString("mensaje_bloqueo_acceso_ramo_vida")
                        // The message has the form title@body. dropLastWhile removes trailing
                        // empty pieces, so a value such as "Aviso@" leaves one piece. Indexing [1]
                        // then throws, the empty catch swallows it, and the click ends with no
                        // dialog.
                        val datosMensaje = mensajes.split("@".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                        AlertDialog.Builder(this@ActivityMainHome)
                                .setTitle(datosMensaje[0])
                                .setMessage(datosMensaje[1])
                                .setPositiveButton(R.string.aceptar, null)
                                .create()
                                .show()
                    } catch (e: Exception) {
                    }

                    // A blocked line never reaches the version check or the policy list.
                    return
                }

                // Validación de versión mínima para el ramo
                val minAndroidVersion = updateConfig?.vida?.minVersionAndroid

                // This runs only when a minimum is configured. When validateUpdateRequired returns
                // true, the line's message must also be present, because it is dereferenced with
                // !!.
                if (minAndroidVersion != null && VersionChecker.validateUpdateRequired(version!!, minAndroidVersion)) {
                    val message = updateConfig!!.vida!!.message!!

                    // The update prompt replaces navigation, and the return stops the click here.
                    mostrarMensajeActualizar(message)
                    return
                }

                // Life policies come from myProducts.vida. A null or empty array ends the click
                // with nothing shown.
                val polizasLOB = myProducts?.vida

                if (polizasLOB != null && polizasLOB.isNotEmpty()) {
                    val NAME_WEB_VIEW = SCC.decrypt("myyux?44r~f}f3htr3r}4|jg4xjlzwt2ij2{nif4fljsyjx", 5)
                    val iconOffline = R.drawable.icon_policy_vida
                    val iconName = resources.getString(R.string.gaiconovida)

                    // verPolizas checks the array again, then opens ActivityListVida with the
                    // policies and the key vida.
                    verPolizas(polizasLOB, "vida", iconOffline, ActivityListVida::class.java, NAME_WEB_VIEW, "Seguros de Vida", iconName)
                }
            }
            // The same sequence as btnVidaLob, for the menuvida id.
            R.id.menuvida -> {
                if (!lifeLobEnabled)
                    return

                if (blockLifeLobAccess) {
                    try {
                        val mensajes = FirebaseConfigHelper.getFirebaseRemoteConfig().getString("mensaje_bloqueo_acceso_ramo_vida")

                        val datosMensaje = mensajes.split("@".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                        AlertDialog.Builder(this@ActivityMainHome)
                                .setTitle(datosMensaje[0])
                                .setMessage(datosMensaje[1])
                                .setPositiveButton(R.string.aceptar, null)
                                .create()
                                .show()
                    } catch (e: Exception) {
                    }

                    return
                }

                // Validación de versión mínima para el ramo
                val minAndroidVersion = updateConfig?.vida?.minVersionAndroid

                if (minAndroidVersion != null && VersionChecker.validateUpdateRequired(version!!, minAndroidVersion)) {
                    val message = updateConfig!!.vida!!.message!!

                    mostrarMensajeActualizar(message)
                    return
                }

                val polizasLOB = myProducts?.vida

                if (polizasLOB != null && polizasLOB.isNotEmpty()) {
                    val NAME_WEB_VIEW = SCC.decrypt("myyux?44r~f}f3htr3r}4|jg4xjlzwt2ij2{nif4fljsyjx", 5)
                    val iconOffline = R.drawable.icon_policy_vida
                    val iconName = resources.getString(R.string.gaiconovida)

                    verPolizas(polizasLOB, "vida", iconOffline, ActivityListVida::class.java, NAME_WEB_VIEW, "Seguros de Vida", iconName)
                }
            }
            // Health uses the gmm section of both updateConfig and myProducts, and is enabled from
            // numeroPolizasGmm.
            R.id.btnSaludLob -> {
                if (!healthLobEnabled)
                    return

                // blockHealthLobAccess mirrors the remote flag bloquear_acceso_ramo_salud. Its
                // title@body message is read from mensaje_bloqueo_acceso_ramo_salud.
                if (blockHealthLobAccess) {
                    try {
                        val mensajes = FirebaseConfigHelper.getFirebaseRemoteConfig().getString("mensaje_bloqueo_acceso_ramo_salud")
                        val datosMensaje = mensajes.split("@".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                        AlertDialog.Builder(this@ActivityMainHome)
                                .setTitle(datosMensaje[0])
                                .setMessage(datosMensaje[1])
                                .setPositiveButton(R.string.aceptar, null)
                                .create()
                                .show()
                    } catch (e: Exception) {
                    }

                    return
                }

                // Validación de versión mínima para el ramo
                val minAndroidVersion = updateConfig?.gmm?.minVersionAndroid

                if (minAndroidVersion != null && VersionChecker.validateUpdateRequired(version!!, minAndroidVersion)) {
                    val message = updateConfig!!.gmm!!.message!!

                    mostrarMensajeActualizar(message)
                    return
                }

                val polizasLOB = myProducts?.gmm

                // An empty gmm array opens nothing, even though the tile was enabled from the
                // policy count.
                if (polizasLOB != null && polizasLOB.isNotEmpty()) {
                    val NAME_WEB_VIEW = SCC.decrypt("myyux?44r~f}f3htr3r}4|jg4xjlzwt2ij2xfqzi4fljsyjx4", 5)
                    val iconOffline = R.drawable.icon_policy_salud
                    val iconName = resources.getString(R.string.gaiconogmm)

                    verPolizas(polizasLOB, "gmm", iconOffline, ActivityListSalud::class.java, NAME_WEB_VIEW, "Seguros de Salud", iconName)
                }
            }
            // The same sequence as btnSaludLob, for the menusalud id.
            R.id.menusalud -> {
                if (!healthLobEnabled)
                    return

                if (blockHealthLobAccess) {
                    try {
                        val mensajes = FirebaseConfigHelper.getFirebaseRemoteConfig().getString("mensaje_bloqueo_acceso_ramo_salud")
                        val datosMensaje = mensajes.split("@".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                        AlertDialog.Builder(this@ActivityMainHome)
                                .setTitle(datosMensaje[0])
                                .setMessage(datosMensaje[1])
                                .setPositiveButton(R.string.aceptar, null)
                                .create()
                                .show()
                    } catch (e: Exception) {
                    }

                    return
                }

                // Validación de versión mínima para el ramo
                val minAndroidVersion = updateConfig?.gmm?.minVersionAndroid

                if (minAndroidVersion != null && VersionChecker.validateUpdateRequired(version!!, minAndroidVersion)) {
                    val message = updateConfig!!.gmm!!.message!!

                    mostrarMensajeActualizar(message)
                    return
                }

                val polizasLOB = myProducts?.gmm

                if (polizasLOB != null && polizasLOB.isNotEmpty()) {
                    val NAME_WEB_VIEW = SCC.decrypt("myyux?44r~f}f3htr3r}4|jg4xjlzwt2ij2xfqzi4fljsyjx4", 5)
                    val iconOffline = R.drawable.icon_policy_salud
                    val iconName = resources.getString(R.string.gaiconogmm)

                    verPolizas(polizasLOB, "gmm", iconOffline, ActivityListSalud::class.java, NAME_WEB_VIEW, "Seguros de Salud", iconName)
                }
            }
            // Home checks its version against updateConfig.hogar but takes its policies from
            // myProducts.pnc, and it is enabled from numeroPolizasHogar.
            R.id.btnHogarLob -> {
                if (!homeLobEnabled)
                    return

                if (blockHomeLobAccess) {
                    try {
                        val mensajes = FirebaseConfigHelper.getFirebaseRemoteConfig().getString("mensaje_bloqueo_acceso_ramo_hogar")
                        val datosMensaje = mensajes.split("@".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                        AlertDialog.Builder(this@ActivityMainHome)
                                .setTitle(datosMensaje[0])
                                .setMessage(datosMensaje[1])
                                .setPositiveButton(R.string.aceptar, null)
                                .create()
                                .show()
                    } catch (e: Exception) {
                    }

                    return
                }

                // Validación de versión mínima para el ramo
                val minAndroidVersion = updateConfig?.hogar?.minVersionAndroid

                if (minAndroidVersion != null && VersionChecker.validateUpdateRequired(version!!, minAndroidVersion)) {
                    val message = updateConfig!!.hogar!!.message!!

                    mostrarMensajeActualizar(message)
                    return
                }

                // If pnc is empty while numeroPolizasHogar is positive, the tile looks enabled but
                // the click opens nothing.
                val polizasLOB = myProducts?.pnc

                if (polizasLOB != null && polizasLOB.isNotEmpty()) {
                    val NAME_WEB_VIEW = SCC.decrypt("myyux?44r~f}f3htr3r}4|jg4xjlzwt2ij2mtlfw4fljsyjx4", 5)
                    val iconOffline = R.drawable.icon_policy_hogar
                    val iconName = resources.getString(R.string.gaiconopnc)

                    verPolizas(polizasLOB, "hogar", iconOffline, ActivityListHogar::class.java, NAME_WEB_VIEW, "Seguros de Hogar", iconName)
                }
            }
            // The same sequence as btnHogarLob, for the menuhome id.
            R.id.menuhome -> {
                if (!homeLobEnabled)
                    return

                if (blockHomeLobAccess) {
                    try {
                        val mensajes = FirebaseConfigHelper.getFirebaseRemoteConfig().getString("mensaje_bloqueo_acceso_ramo_hogar")
                        val datosMensaje = mensajes.split("@".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                        AlertDialog.Builder(this@ActivityMainHome)
                                .setTitle(datosMensaje[0])
                                .setMessage(datosMensaje[1])
                                .setPositiveButton(R.string.aceptar, null)
                                .create()
                                .show()
                    } catch (e: Exception) {
                    }

                    return
                }

                // Validación de versión mínima para el ramo
                val minAndroidVersion = updateConfig?.hogar?.minVersionAndroid

                if (minAndroidVersion != null && VersionChecker.validateUpdateRequired(version!!, minAndroidVersion)) {
                    val message = updateConfig!!.hogar!!.message!!

                    mostrarMensajeActualizar(message)
                    return
                }

                val polizasLOB = myProducts?.pnc

                if (polizasLOB != null && polizasLOB.isNotEmpty()) {
                    val NAME_WEB_VIEW = SCC.decrypt("myyux?44r~f}f3htr3r}4|jg4xjlzwt2ij2mtlfw4fljsyjx4", 5)
                    val iconOffline = R.drawable.icon_policy_hogar
                    val iconName = resources.getString(R.string.gaiconopnc)

                    verPolizas(polizasLOB, "hogar", iconOffline, ActivityListHogar::class.java, NAME_WEB_VIEW, "Seguros de Hogar", iconName)
                }
            }
            // Auto can be enabled with no auto policy when dominioEmail is aexp. That is the only
            // way to reach the quote branch below.
            R.id.btnAutoLob -> {
                if (!vehicleLobEnabled)
                    return

                // The block message for auto is read from mensaje_bloqueo_acceso_ramo_auto and
                // split on @ like the other lines.
                if (blockVehicleLobAccess) {
                    try {
                        val mensajes = FirebaseConfigHelper.getFirebaseRemoteConfig().getString("mensaje_bloqueo_acceso_ramo_auto")
                        val datosMensaje = mensajes.split("@".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                        AlertDialog.Builder(this@ActivityMainHome)
                                .setTitle(datosMensaje[0])
                                .setMessage(datosMensaje[1])
                                .setPositiveButton(R.string.aceptar, null)
                                .create()
                                .show()
                    } catch (e: Exception) {
                    }

                    return
                }

                // Validación de versión mínima para el ramo
                val minAndroidVersion = updateConfig?.auto?.minVersionAndroid

                if (minAndroidVersion != null && VersionChecker.validateUpdateRequired(version!!, minAndroidVersion)) {
                    val message = updateConfig!!.auto!!.message!!

                    mostrarMensajeActualizar(message)
                    return
                }

                val polizasLOB = myProducts?.auto

                if (polizasLOB != null && polizasLOB.isNotEmpty()) {
                    val NAME_WEB_VIEW = SCC.decrypt("myyux?44r~f}f3htr3r}4|jg4xjlzwt2ij2fzyt4fljsyjx4", 5)
                    val iconOffline = R.drawable.icon_policy_auto
                    val iconName = resources.getString(R.string.gaiconoauto)

                    verPolizas(polizasLOB, "auto", iconOffline, ActivityListAuto::class.java, NAME_WEB_VIEW, "Seguros de Auto", iconName)
                    // This return keeps a customer who has auto policies away from the quote page,
                    // even when the domain matches.
                    return
                }
                // Cotizador según el dominio del correo
                if (dominioEmail == "aexp") {
                    // Opens WebViewActivity with the address in the URL_I extra and the title in
                    // titulo. Other domains with no auto policy cannot reach this point, because
                    // their tile is disabled.
                    val intent = Intent(this, WebViewActivity::class.java)

                    intent.putExtra("URL_I", SCC.decrypt("myyux?44fzytxfrj}3htuxnx3htr4", 5))
                    intent.putExtra("titulo", getString(R.string.tituloCotizadorAmex))

                    startActivity(intent)
                }
            }
            // The same sequence as btnAutoLob, including the quote fallback, for the menuauto id.
            R.id.menuauto -> {
                if (!vehicleLobEnabled)
                    return

                if (blockVehicleLobAccess) {
                    try {
                        val mensajes = FirebaseConfigHelper.getFirebaseRemoteConfig().getString("mensaje_bloqueo_acceso_ramo_auto")
                        val datosMensaje = mensajes.split("@".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                        AlertDialog.Builder(this@ActivityMainHome)
                                .setTitle(datosMensaje[0])
                                .setMessage(datosMensaje[1])
                                .setPositiveButton(R.string.aceptar, null)
                                .create()
                                .show()
                    } catch (e: Exception) {
                    }

                    return
                }

                // Validación de versión mínima para el ramo
                val minAndroidVersion = updateConfig?.auto?.minVersionAndroid

                if (minAndroidVersion != null && VersionChecker.validateUpdateRequired(version!!, minAndroidVersion)) {
                    val message = updateConfig!!.auto!!.message!!

                    mostrarMensajeActualizar(message)
                    return
                }

                val polizasLOB = myProducts?.auto

                if (polizasLOB != null && polizasLOB.isNotEmpty()) {
                    val NAME_WEB_VIEW = SCC.decrypt("myyux?44r~f}f3htr3r}4|jg4xjlzwt2ij2fzyt4fljsyjx4", 5)
                    val iconOffline = R.drawable.icon_policy_auto
                    val iconName = resources.getString(R.string.gaiconoauto)

                    verPolizas(polizasLOB, "auto", iconOffline, ActivityListAuto::class.java, NAME_WEB_VIEW, "Seguros de Auto", iconName)
                    return
                }
                // Cotizador según el dominio del correo
                if (dominioEmail == "aexp") {
                    val intent = Intent(this, WebViewActivity::class.java)

                    intent.putExtra("URL_I", SCC.decrypt("myyux?44fzytxfrj}3htuxnx3htr4", 5))
                    intent.putExtra("titulo", getString(R.string.tituloCotizadorAmex))

                    startActivity(intent)
                }
            }
            R.id.btnSoporte -> {
                // The support screen opens with no gate checks.
                startActivity(Intent(this@ActivityMainHome, ActivityServiceNow::class.java))
            }
            R.id.imgPerfil -> {
                // Users for whom Utilities.esUsuarioTemporal returns true get a notice that cannot
                // be cancelled, instead of the profile screen.
                if (Utilities.esUsuarioTemporal(SessionManager.getInstance().user.personaId)) {
                    val dialogo = AlertDialog.Builder(this@ActivityMainHome).setTitle(R.string.myaxaTituloDialogo)
                            .setMessage(R.string.alertPerfilMyAxaTemporal).setCancelable(false)
                            .setPositiveButton(android.R.string.ok, null)
                            .create()
                    dialogo.show()

                    return
                }

                val intent1 = Intent(this@ActivityMainHome, ActivityPerfil::class.java)
                startActivity(intent1)
            }
        }
    }
    /**
     *
     * @param polizas Array<Poliza>
     * @param ramo String
     * @param icon Int
     * @param target Class<*>
     * @param url String
     * @param title String
     * @param iconName String
     */
    private fun verPolizas(polizas: Array<Poliza>?, ramo: String, icon: Int, target: Class<*>, url: String, title: String, iconName: String) {
        // A null or empty array opens nothing.
        if (polizas != null && polizas.isNotEmpty()) {
            val intent = Intent(this, target)
            val info = Bundle()

            info.putInt("icon", icon)
            // The target activity receives the icon resource, the policies as a parcelable array
            // and the line key in a single Bundle.
            info.putParcelableArray(AppConstants.DataKeys.DATA_POLIZAS, polizas)
            info.putString(AppConstants.DataKeys.DATA_RAMO, ramo)

            intent.putExtras(info)
            startActivity(intent)
        }
    }
    /**
     * obtenerPolizas()
     *
     */
    private fun obtenerPolizas() {
        // When offline, the stored copy is loaded instead, after a toast saying there is no
        // connection.
        if (ConnectionUtil.isNetworkConnected(this)) {
            val usuario = UsuarioUtils()

            // The callbacks switch between three layouts: the tiles, the retry layout and the
            // loading indicator. Exactly one of them is visible after each callback.
            usuario.obtenerPolizas(this, object : UsuarioUtils.ProductosCallback {
                override fun onComplete(productos: CustomerProducts) {
                    // The isFinishing checks stop late results from touching views after the
                    // activity has started closing.
                    if (!isFinishing) {
                        binding.layoutLobs.visibility = View.VISIBLE
                        binding.layoutRefresh.visibility = View.GONE
                        binding.layoutRefreshing.visibility = View.GONE

                        try {
                            // Failures in the drawer refresh or in updateView are swallowed, and
                            // obtenerDatosPersonales still runs afterwards.
                            polizasPush = productos
                            drawerFragment!!.refreshData()
                            updateView(productos)
                        } catch (e: Exception) {
                        }

                        obtenerDatosPersonales()
                    }
                }

                override fun onError(code: String?, message: String?) {
                    if (!isFinishing) {
                        binding.layoutLobs.visibility = View.GONE
                        // Showing the retry layout lets its click call obtenerPolizas again.
                        binding.layoutRefresh.visibility = View.VISIBLE
                        binding.layoutRefreshing.visibility = View.GONE

                        // Code 00020 leads to an alert. Its action deletes the stored User
                        // document, starts LoginActivity and finishes this screen, in that order.
                        if (code == "00020") {
                            Alert(this@ActivityMainHome, 0,
                                    this@ActivityMainHome.getString(R.string.myaxaTituloDialogo),
                                    this@ActivityMainHome.getString(R.string.alertUsuariosTemporalesLogin)) {
                                JsonDocumentDao.getInstance(this@ActivityMainHome).deleteByKey("User")

                                val intent = Intent(this@ActivityMainHome, LoginActivity::class.java)
                                startActivity(intent)
                                finish()
                            }
                        }
                    }
                }

                // Hides both the tiles and the retry layout while the request runs.
                override fun onPreExecute() {
                    binding.layoutLobs.visibility = View.GONE
                    binding.layoutRefresh.visibility = View.GONE
                    binding.layoutRefreshing.visibility = View.VISIBLE
                }
            })
        } else {
            Toast.makeText(applicationContext, R.string.error_no_connection_internet, Toast.LENGTH_SHORT).show()
            obtenerPolizasLocal()
        }
    }
    /**
     * updateView()
     *
     * @param productosCliente CustomerProducts
     */
    private fun updateView(productosCliente: CustomerProducts?) {
        try {
            // A null product keeps the previous myProducts and flags, so the tiles stay as they
            // were.
            if (productosCliente == null) {
                Toast.makeText(applicationContext, R.string.nofoundpolicy, Toast.LENGTH_SHORT).show()
                return
            }

            // For example, 0 auto, 1 gmm, 0 vida and 2 hogar policies with dominioEmail aexp
            // enable auto, health and home, and disable life.
            myProducts = productosCliente

            // Mostrar LOB - Auto SI el dominio del correo lo permite || Tiene una o más poliza/s de auto.
            setEnableLob(R.id.btnAutoLob, myProducts!!.numeroPolizasAuto > 0 || dominioEmail == "aexp")
            // Mostrar LOB - Salud SI Tiene una o más poliza/s de salud.
            setEnableLob(R.id.btnSaludLob, myProducts!!.numeroPolizasGmm > 0)
            // Mostrar LOB - Vida SI Tiene una o más poliza/s de vida.
            setEnableLob(R.id.btnVidaLob, myProducts!!.numeroPolizasVida > 0)

            setEnableLob(R.id.btnHogarLob, myProducts!!.numeroPolizasHogar > 0)
        } catch (e: Exception) {
        }
    }
    /**
     * setEnableLob()
     * @param idLob Int
     * @param enable Boolean
     */
    private fun setEnableLob(idLob: Int, enable: Boolean) {
        // Each branch swaps the tile image between its insurance drawable and its placeholder
        // drawable, and stores the flag that onClick checks. Any other id changes nothing.
        when (idLob) {
            R.id.btnAutoLob -> {
                binding.imgAuto.setImageResource(if (enable) R.drawable.icon_insurance_auto else R.drawable.icon_placeholder_auto)
                vehicleLobEnabled = enable
            }
            R.id.btnVidaLob -> {
                binding.imgVida.setImageResource(if (enable) R.drawable.icon_insurance_life else R.drawable.icon_placeholder_life)
                lifeLobEnabled = enable
            }
            R.id.btnHogarLob -> {
                binding.imgHogar.setImageResource(if (enable) R.drawable.icon_insurance_home else R.drawable.icon_placeholder_home)
                homeLobEnabled = enable
            }
            R.id.btnSaludLob -> {
                binding.imgSalud.setImageResource(if (enable) R.drawable.icon_insurance_health else R.drawable.icon_placeholder_health)
                healthLobEnabled = enable
            }
        }
    }
    /**
     * obtenerPolizasLocal()
     */
    private fun obtenerPolizasLocal() {
        // Reads the stored products. On a non-null result the tiles update, and the
        // push-permission dialog may follow.
        InfoLocalTask.getPolizas(this@ActivityMainHome, 0, object : CustomerProductsListener {
            override fun onComplete(resultCode: Int, responseProductos: CustomerProducts?) {
                if (!isFinishing) {
                    binding.layoutLobs.visibility = View.VISIBLE
                    binding.layoutRefreshing.visibility = View.GONE
                    binding.layoutRefresh.visibility = View.GONE

                    // A null result leaves the tiles unchanged and shows the toast saying there is
                    // no offline data.
                    if (responseProductos != null) {
                        updateView(responseProductos)

                        val notificacionesUtils = NotificacionesUtils()

                        // The push dialog is offered only on this offline path, and only when
                        // actualizarVersionPush returns true.
                        if (notificacionesUtils.actualizarVersionPush(this@ActivityMainHome))
                            dialogPush()
                    } else {
                        Toast.makeText(applicationContext, R.string.noOfflineData, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onPreExecute() {
                binding.layoutLobs.visibility = View.GONE
                binding.layoutRefreshing.visibility = View.VISIBLE
            }
        })
    }
    /**
     * obtenerDatosPersonales()
     */
    private fun obtenerDatosPersonales() {
        // Runs only after an online policy load succeeds. PersonalDataCallback receives the
        // response.
        val usuario = UsuarioUtils()

        usuario.obtenerDatosPersonales(this, PersonalDataCallback())
    }
    /**
     * enviarNotificacionesPush()
     *
     * @param enviar Boolean
     */
    private fun enviarNotificacionesPush(enviar: Boolean) {
        // Without a token, nothing is registered and no progress dialog appears.
        val token = FirebaseInstanceId.getInstance().getToken()

        if (token != null) {
            val notificacionesUtils = NotificacionesUtils()
            val sessionManager = SessionManager.getInstance()
            val user = sessionManager.user

            // enviar carries the allow or deny choice from dialogPush. A progress dialog covers
            // the request and is hidden on both error and success.
            notificacionesUtils.registrarTokenMyAXA(this, token, user, enviar, object : NotificacionesUtils.RegistrarPushCallback {
                override fun onPreExecute() {
                    mostrarProgressDialog(R.string.msg_welcomeinformation)
                }

                override fun onError(code: String?, message: String?) {
                    ocultarProgressDialog()
                }

                override fun onComplete() {
                    ocultarProgressDialog()
                    // Local registration follows only a successful registration with the server.
                    registerInBackground()
                }
            })
        }
    }

    /**
     * updatePhoto()
     */
    private fun updatePhoto() {
        try {
            // The photo lives in the app-specific external directory MY_AXA, named by personaId,
            // so personaId 42 maps to FotoPerfilAXA42.jpg. A missing directory or session user
            // throws, and the exception is swallowed, leaving the current image.
            val f = File(this@ActivityMainHome.getExternalFilesDir("MY_AXA")!!.absolutePath, String.format("FotoPerfilAXA%s.jpg", SessionManager.getInstance().user.personaId))

            if (f.exists()) {
                val bm = BitmapFactory.decodeFile(f.absolutePath)
                // Converts 68 dp to pixels, adding 0.5 before truncating to round. Density 2.0
                // gives 136.5 and then 136; density 1.5 gives 102.5 and then 102.
                val sizeInPixels = (68 * applicationContext.resources.displayMetrics.density + 0.5f).toInt()

                binding.imgPerfil.layoutParams.height = sizeInPixels
                binding.imgPerfil.layoutParams.width = sizeInPixels
                binding.imgPerfil.setImageBitmap(Utilities.getRoundedCornerBitmap(bm))
            }
        } catch (e: Exception) {
        }
    }
    /**
     * registerInBackground()
     */
    private fun registerInBackground() {
        val notificacionesUtils = NotificacionesUtils()
        val token = FirebaseInstanceId.getInstance().token

        // The token is stored locally first, then the session's personaId is registered as a
        // first-time user.
        notificacionesUtils.registrarTokenLocal(this, token!!)

        val personaId = SessionManager.getInstance().user.personaId
        notificacionesUtils.registrarUsuarioPrimeraVez(this, personaId)
    }
    /**
     * dialogPush()
     */
    fun dialogPush() {
        // The dialog cannot be cancelled, so the user has to allow or deny. Both choices go to
        // enviarNotificacionesPush, and only allow logs an analytics event.
        val builder = AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
        builder.setMessage(R.string.mensajePush)
                .setCancelable(false)
                .setPositiveButton(R.string.permitir) { dialog, _ ->
                    enviarNotificacionesPush(true)

                    sendEventGoogleAnalytics(resources.getString(R.string.gacategoria), resources.getString(R.string.gaevento), getString(R.string.analytics_push_notifications_accept_push))
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.nopermitir) { dialog, _ ->
                    enviarNotificacionesPush(false)
                    dialog.dismiss()
                }

        val alert = builder.create()
        alert.show()
    }
    /**
     * mostrarMensajeActualizar()
     *
     * @param message String
     */
    private fun mostrarMensajeActualizar(message: String) {
        // The dialog cannot be cancelled. The positive button opens the URI built from SCC.decrypt
        // with ACTION_VIEW, and the negative button only closes the dialog, so the click that
        // triggered it goes no further.
        val alert = AlertDialog.Builder(this, R.style.DialogUpdateAppAppCompatTheme).setTitle(R.string.titulo_mensaje_actualizar).setMessage(message).setCancelable(false).setPositiveButton(R.string.texto_positivo_mensaje_actualizar) { _, _ ->
            val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(SCC.decrypt("rfwpjy?44ijyfnqxDniBr}3f}f3rtgnqj3hzxytrjw", 5)))
            startActivity(intent)
        }.setNegativeButton(R.string.texto_negativo_mensaje_actualizar, null).create()

        alert.show()
    }
}
