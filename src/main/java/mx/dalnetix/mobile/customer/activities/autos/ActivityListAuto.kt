/*
 * Lists auto policies through the inherited policy list and reacts to three kinds of input. Each
 * resume starts TrackingTask, which sends every listed policy number to TrackingAjustadorWS. When
 * the reply reports an ajustador status of 2 or 3, it opens a dialog whose button either opens
 * ActivityTrackingAjustador or dials the ajustador's phone. Tapping a policy first asks
 * InfoLocalTask for its Policy and, if none comes back, fetches it through DetalleAutoUtils before
 * opening ActivityDetalleAuto. The two header layouts start ActivityAccidente or
 * ActivityAutosHome.
 */
package mx.dalnetix.mobile.customer.activities.autos

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import app.binding.ActivityListAutoBinding
import app.drawer.BasePolizaListActivity
import com.google.android.material.snackbar.Snackbar
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.activities.ActivityAccidente
import mx.dalnetix.mobile.customer.util.AppConstants
import mx.dalnetix.mobile.customer.util.ConnectionUtil
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.customer.util.ent.PolizaList
import mx.dalnetix.mobile.customer.util.tasks.InfoLocalTask
import mx.dalnetix.mobile.customer.util.tasks.PolicyListener
import mx.dalnetix.mobile.customer.ws.TrackingAjustadorWS
import mx.dalnetix.mobile.customer.ws.auto.DetalleAutoUtils
import mx.dalnetix.mobile.model.BusinessLine
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza
import mx.dalnetix.myaxa.myaxacore.ws.autos.Policy
import org.json.JSONArray
import org.json.JSONObject

class ActivityListAuto : BasePolizaListActivity(), View.OnClickListener {
    private lateinit var binding: ActivityListAutoBinding
    private val TAG: String = ActivityListAuto::class.java.getSimpleName()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content comes from the view binding, but the drawer is looked up with findViewById, so
        // the bound layout must contain a view with id drawer_layout.
        binding = ActivityListAutoBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        configurarDrawerLayout(drawerLayout)

        checkBusinessLineMessage(BusinessLine.auto)

        binding.layoutSiniestro.setOnClickListener(this)
        binding.layoutTramite.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // A new task object is needed on each resume because an AsyncTask instance can run only
        // once; as a result, the tracking dialog can appear again every time the activity returns
        // to the foreground.
        TrackingTask().execute()
    }

    override fun onStart() {
        super.onStart()
        configurarVistas()
    }

    /**
     * Only the list's Poliza object is forwarded, under AppConstants.DataKeys.DATA_POLIZA; the
     * Policy detail retrieved beforehand is not passed along.
     */
    private fun abrirDetalle(poliza: Poliza) {
        val b: Bundle = Bundle()
        b.putParcelable(AppConstants.DataKeys.DATA_POLIZA, poliza)
        startActivity(Intent(this, ActivityDetalleAuto::class.java).putExtras(b))
    }

    @SuppressLint("InflateParams")
    fun dialogTraking(
        textoMensaje: String, valorSiniestro: String, boton: String,
        result: JSONObject, tipoTracking: Int?
    ) {
        // The tracking reply arrives asynchronously, so this guard skips building a dialog for an
        // activity that is already finishing.
        if (!isFinishing()) {
            // Inflated without a parent because the AlertDialog supplies the container, which is
            // why the InflateParams lint warning is suppressed.
            val view: View = layoutInflater.inflate(R.layout.dialog_tracking, null)
            (view.findViewById<View>(R.id.tvTextoTracking) as TextView).setText(textoMensaje)
            (view.findViewById<View>(R.id.tvDialogSiniestro) as TextView).setText(valorSiniestro)
            (view.findViewById<View>(R.id.btnDialog) as Button).setText(boton)
            (view.findViewById<View>(R.id.btnDialog) as Button).setGravity(Gravity.CENTER)
            val builderSingle: AlertDialog.Builder = AlertDialog.Builder(this)
            builderSingle.setView(view)
            (view.findViewById<View>(R.id.btnDialog) as Button)
                .setOnClickListener(android.view.View.OnClickListener {
                    // Status 2 hands the whole tracking reply to ActivityTrackingAjustador as a
                    // JSON string under "datosAjustador" and finishes this activity, so back
                    // navigation does not return here.
                    if (tipoTracking == 2) {
                        val i: Intent = Intent(this@ActivityListAuto, ActivityTrackingAjustador::class.java)
                        sendEventGoogleAnalytics(
                            "Button", "Click", getString(
                                R.string.analytics_auto_list_auto_rastreo_ajustador
                            )
                        )
                        i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        i.putExtra("datosAjustador", result.toString())
                        startActivity(i)
                        finish()
                    } else if (tipoTracking == 3) {
                        try {
                            sendEventGoogleAnalytics(
                                "Button",
                                "Click",
                                getString(
                                    R.string.analytics_auto_list_auto_llamar_ajustador
                                )
                            )
                            // Reads ajustador.telefono; if the ajustador object is missing,
                            // optJSONObject returns null, the call throws, and the catch shows the
                            // not-available toast instead of dialing.
                            telefono = Uri.parse(
                                "tel:" + result.optJSONObject("ajustador").optString("telefono")
                            )
                            // The number is dialed only when the helper reports CALL_PHONE as
                            // granted for REQUEST_TELEFONO; otherwise this click places no call.
                            if (Utilities.isGenericPermissionGrantedActivity(
                                    this@ActivityListAuto,
                                    Manifest.permission.CALL_PHONE, REQUEST_TELEFONO
                                )
                            ) llamarTelefono(telefono!!)
                        } catch (e: Exception) {
                            Toast.makeText(
                                applicationContext,
                                R.string.mensajeFuncionalidadNoDisponible,
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }
                })
            builderSingle.show()
        }
    }

    override fun onAdapterItemClick(position: Int) {
        // The position indexes listaPolizas directly; each entry is a PolizaList that is also
        // handed on as a Poliza to abrirDetalle and obtenerDetallePoliza.
        val b: PolizaList = listaPolizas!![position]
        val poliza: String = b.getPoliza()
        val inciso: String = b.getInciso()

        // The listener owns its own non-cancelable progress dialog, shown in onPreExecute and
        // dismissed in onComplete, so onComplete must follow onPreExecute or dialog!! throws.
        InfoLocalTask.getDetalleAuto(this, poliza, inciso, object : PolicyListener {
            private var dialog: ProgressDialog? = null

            override fun onPreExecute() {
                dialog = ProgressDialog(this@ActivityListAuto)
                dialog!!.setMessage(getString(R.string.msg_welcomeinformation))
                dialog!!.setCancelable(false)
                dialog!!.show()
            }

            override fun onComplete(Policy: Policy?) {
                dialog!!.dismiss()
                // A non-null Policy opens the detail screen at once; null falls back to the
                // network request in obtenerDetallePoliza.
                if (Policy != null) {
                    abrirDetalle(b)
                } else {
                    obtenerDetallePoliza(b)
                }
            }
        })
    }

    /**
     * Requires a network connection before calling DetalleAutoUtils; offline, it only shows a
     * snackbar. Its progress dialog belongs to the activity: mostrarProgressDialog shows it in
     * onPreExecute, and ocultarProgressDialog hides it in both outcomes.
     */
    protected fun obtenerDetallePoliza(b: Poliza) {
        if (ConnectionUtil.isNetworkConnected(this)) {
            val poliza: String = b.getPoliza()
            val inciso: String = b.getInciso()

            DetalleAutoUtils.Companion.getDetallePoliza(
                this@ActivityListAuto, poliza, inciso,
                object : DetalleAutoUtils.DetalleAutoCallback {
                    override fun onDetalleResponse(detalle: Policy) {
                        // Callbacks can arrive after the user has left the screen;
                        // isActivityVisible gates all UI work here, so late responses are dropped.
                        if (isActivityVisible()) {
                            ocultarProgressDialog()
                            abrirDetalle(b)
                        }
                    }

                    override fun onError(msgError: String?) {
                        if (isActivityVisible()) {
                            ocultarProgressDialog()
                            Utilities.mostrarSnackbar(
                                mRecyclerView,
                                R.string.polizaNoDisponibles,
                                Snackbar.LENGTH_LONG, R.string.btnAceptar, null
                            )

                            // The analytics event always carries a message, with a fixed text
                            // substituted when msgError is null.
                            sendCustomEventGoogleAnalytics(
                                "error_autos_consulta_poliza",
                                if (msgError == null) "Sin mensaje de error" else msgError
                            )
                        }
                    }

                    override fun onPreExecute() {
                        mostrarProgressDialog(R.string.msg_welcomeinformation)
                    }
                })
        } else {
            Utilities.mostrarSnackbar(
                mRecyclerView,
                R.string.error_no_connection_internet, Snackbar.LENGTH_LONG,
                R.string.btnAceptar, null
            )
        }
    }

    /**
     * Runs the tracking check off the main thread. onPreExecute builds the request on the UI
     * thread, doInBackground performs the web call, and onPostExecute decides whether to show a
     * dialog.
     */
    private inner class TrackingTask : AsyncTask<Void, Void, JSONObject>() {
        private var jsonTracking: JSONObject = JSONObject()

        override fun onPreExecute() {
            val numPolizasArray: JSONArray = JSONArray()
            // Any exception, such as a null listaPolizas or a null getIncisoBup(), is caught and
            // ignored; the task still sends whatever jsonTracking holds, which is an empty object
            // if the list was null.
            try {
                // Builds one object per policy, adding "inciso" only when getIncisoBup() is true.
                // Example: P1 with incisoBup true and inciso "1", plus P2 with false, give
                // {"polizas":[{"numeroPoliza":"P1","inciso":"1"},{"numeroPoliza":"P2"}]}.
                for (numPoliza in listaPolizas!!) {
                    // jsonTracking is filled per policy and replaced after each one is added
                    jsonTracking.putOpt("numeroPoliza", numPoliza.getPoliza())
                    if (numPoliza.getIncisoBup()!!) jsonTracking.putOpt("inciso", numPoliza.getInciso())
                    numPolizasArray.put(jsonTracking)
                    jsonTracking = JSONObject()
                }
                // After the loop, jsonTracking is a fresh object, so the outer request holds only
                // the polizas array.
                jsonTracking.putOpt("polizas", numPolizasArray)
            } catch (e: Exception) {
            }
        }

        override fun doInBackground(vararg params: Void): JSONObject {
            // Blocking web call on the worker thread; its reply is delivered to onPostExecute on
            // the UI thread.
            return TrackingAjustadorWS.TrackingValidate(this@ActivityListAuto, jsonTracking)
        }

        override fun onPostExecute(result: JSONObject) {
            // A dialog needs callback.success to be true. The status is then read from
            // ajustador.idEstatusAjustador, defaulting to 0; a missing ajustador makes the safe
            // call null, so neither branch runs. Only statuses 2 and 3 produce a dialog.
            if (result.has("callback")) {
                if (result.optJSONObject("callback")
                        .optBoolean("success")
                ) {
                    if (result.optJSONObject("ajustador")
                            ?.optInt("idEstatusAjustador", 0) == 2
                    ) {
                        dialogTraking(
                            getResources().getString(R.string.mensajetracking),
                            result.optJSONObject("ajustador")
                                .optJSONObject("datosPoliza")
                                .optString("numeroSiniestro"),
                            getResources().getString(R.string.rastreaajustador),
                            result, 2
                        )
                    } else if (result.optJSONObject("ajustador")
                            ?.optInt("idEstatusAjustador", 0) == 3
                    ) {
                        // Fills the DatosAjustador3 template by case-sensitive replacement:
                        // NOMBREAJUSTADOR becomes nombre, aPaterno and aMaterno joined by single
                        // spaces, and NUMEROSINIESTRO below becomes datosPoliza.numeroSiniestro.
                        val datoAjustador3: String = getResources()
                            .getString(R.string.DatosAjustador3)
                            .replace(
                                "NOMBREAJUSTADOR", result.optJSONObject("ajustador")
                                    .optString("nombre")
                                        + " " + result.optJSONObject("ajustador")
                                    .optString("aPaterno") + " " + result.optJSONObject(
                                    "ajustador"
                                )
                                    .optString("aMaterno"), false
                            )
                        dialogTraking(
                            getResources().getString(R.string.ajustadorstatus3),
                            datoAjustador3.replace(
                                "NUMEROSINIESTRO", result.optJSONObject("ajustador")
                                    .optJSONObject("datosPoliza")
                                    .optString("numeroSiniestro"), false
                            ),
                            getResources()
                                .getString(R.string.llamarajustador),
                            result, 3
                        )
                    }
                }
            }
        }
    }

    /**
     * layoutSiniestro records an analytics event, tells the drawer fragment, if present, that the
     * ramo is "auto", and opens ActivityAccidente with the same value in its ramo extra.
     * layoutTramite just opens ActivityAutosHome, and any other id is ignored.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.layoutSiniestro -> {
                sendEventGoogleAnalytics("Button", "Click", getString(R.string.analytics_auto_list_auto_siniestro))
                drawerFragment?.setRamo("auto")
                startActivity(
                    Intent(this, ActivityAccidente::class.java)
                        .putExtra(ActivityAccidente.Companion.getEXTRA_RAMO(), "auto")
                )
            }

            R.id.layoutTramite -> {
                startActivity(Intent(this, ActivityAutosHome::class.java))
            }
        }
    }
}
