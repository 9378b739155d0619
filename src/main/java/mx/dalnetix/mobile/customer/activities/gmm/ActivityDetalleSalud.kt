/*
 * Loads the detail of a health policy and shows it, along with its claims. obtenerDetallePoliza
 * asks DetalleSaludUtils first when the device is online. If that call fails, or there is no
 * network, it falls back to InfoLocalTask for the same poliza and inciso. Each successful load
 * stores the result in detalle and calls updateView. updateView fills the detail and tools
 * fragments and then calls obtenerSiniestros, which requests the claim list only when the policy
 * has exactly one insured and hands that list to the claims fragment.
 */
package mx.dalnetix.mobile.customer.activities.gmm

import android.os.Bundle
import android.view.View
import com.google.android.material.snackbar.Snackbar
import app.drawer.PolizaDetailActivity
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.fragments.gmm.GmmSiniestrosFragment
import mx.dalnetix.mobile.customer.util.ConnectionUtil
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.customer.util.adapter.SiniestroReclamacionGmm
import mx.dalnetix.mobile.customer.util.tasks.InfoLocalTask
import mx.dalnetix.mobile.customer.util.tasks.PolizaAseguradosGmmListener
import mx.dalnetix.mobile.customer.ws.salud.DetalleSaludUtils
import mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm

class ActivityDetalleSalud : PolizaDetailActivity() {

    /**
     * Shared state: null until a remote or local load completes. updateView and obtenerSiniestros
     * both read it.
     */
    private var detalle: PolizaAseguradosGmm? = null


    override fun obtenerDetallePoliza(poliza: String, inciso: String) {
        if (ConnectionUtil.isNetworkConnected(this)) {
            DetalleSaludUtils.Companion.getDetalleSalud(
                    this,
                    poliza,
                    inciso,
                    object : DetalleSaludUtils.DetalleSaludCallback {
                        override fun onPreExecute() {
                            mostrarProgressDialog(R.string.msg_welcomeinformation)
                        }

                        override fun onComplete(detalle: PolizaAseguradosGmm) {
                            // Callbacks can arrive after the activity starts finishing, and this
                            // guard skips the dialog and view work in that case.
                            if (!isFinishing) {
                                ocultarProgressDialog()

                                this@ActivityDetalleSalud.detalle = detalle
                                updateView()

                                // A policy with no insured is still displayed and only an
                                // analytics event is logged. obtenerSiniestros then returns early
                                // for it.
                                if (detalle.asegurados.isNullOrEmpty()) {
                                    sendCustomEventGoogleAnalytics(
                                            "error_gmm_poliza_sin_asegurados",
                                            "Sin asegurados")
                                }
                            }
                        }

                        override fun onError(message: String?) {
                            if (!isFinishing) {
                                ocultarProgressDialog()
                                sendCustomEventGoogleAnalytics("error_gmm_consulta_poliza", message)

                                // After a remote error, the local copy is tried with the same
                                // poliza and inciso.
                                obtenerDetallePolizaLocal(poliza, inciso)
                            }
                        }
                    })
        } else {
            Utilities.mostrarSnackbar(
                    layoutGeneral,
                    R.string.sinconexion,
                    Snackbar.LENGTH_LONG,
                    R.string.btnAceptar,
                    null)
            // When offline, the no-connection snackbar is shown and the local source is still
            // tried.
            obtenerDetallePolizaLocal(poliza, inciso)
        }
    }

    protected fun obtenerDetallePolizaLocal(poliza: String, inciso: String) {
        InfoLocalTask.getDetalleSalud(
                this,
                poliza,
                inciso,
                object : PolizaAseguradosGmmListener {
                    override fun onPreExecute() {
                        mostrarProgressDialog(R.string.msg_welcomeinformation)
                    }

                    override fun onComplete(detalle: PolizaAseguradosGmm?) {
                        if (!isFinishing) {
                            ocultarProgressDialog()

                            // A null result means the local source has nothing for this policy.
                            // The snackbar stays up until its button is pressed, and the button
                            // then leaves the screen.
                            if (detalle != null) {
                                this@ActivityDetalleSalud.detalle = detalle
                                updateView()
                            } else {
                                Utilities.mostrarSnackbar(
                                        layoutGeneral,
                                        R.string.error_connection,
                                        Snackbar.LENGTH_INDEFINITE,
                                        R.string.btnAceptar,
                                        View.OnClickListener {
                                            onBackPressed()
                                        })
                            }
                        }
                    }
                })
    }

    fun obtenerSiniestros() {
        if (ConnectionUtil.isNetworkConnected(this)) {
            // Returns when detalle is null or its asegurados list is null or empty. This check
            // makes the `!!` accesses below hold.
            if (detalle?.asegurados.isNullOrEmpty()) return

            // Only a single insured triggers the request. With a size of 2, for example, nothing
            // is fetched and the claims fragment is left unchanged.
            if (detalle?.asegurados!!.size == 1) {
                DetalleSaludUtils.Companion.getListaSiniestros(
                        this,
                        poliza!!.poliza,
                        poliza!!.inciso,
                        detalle?.asegurados!![0],
                        object : DetalleSaludUtils.ListaSiniestrosSaludCallback {
                            override fun onPreExecute() {
                                // These callbacks check isActivityVisible, unlike the detail
                                // callbacks, which check isFinishing. A result that arrives while
                                // the screen is hidden is therefore dropped.
                                if (isActivityVisible()) {
                                    mostrarProgressDialog(R.string.msg_welcomeinformation)
                                }
                            }

                            override fun onComplete(listaSiniestros: ArrayList<SiniestroReclamacionGmm>) {
                                // The list goes with the single insured to fragmentSiniestros,
                                // which must be a GmmSiniestrosFragment or the cast throws.
                                if (isActivityVisible()) {
                                    ocultarProgressDialog()

                                    (fragmentSiniestros as GmmSiniestrosFragment).updateView(
                                            listaSiniestros,
                                            detalle?.asegurados!![0])
                                }
                            }

                            override fun onError(message: String?) {
                                if (isActivityVisible()) {
                                    ocultarProgressDialog()

                                    // A null or empty error message is replaced by the generic
                                    // server error string.
                                    Utilities.mostrarSnackbar(
                                            layoutGeneral,
                                            if (message.isNullOrEmpty())
                                                getString(R.string.serviceservererror)
                                            else
                                                message,
                                            Snackbar.LENGTH_LONG,
                                            R.string.btnAceptar, null)
                                }
                            }
                        })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        configurarDatos("gmm", R.color.colorsalud)
    }

    protected fun updateView() {
        // Requires detalle to be set, and both loaders assign it just before calling this. A
        // fragment that is null is skipped.
        fragmentDetalle?.actualizarDatos(detalle!!, detalleCorporate)

        fragmentHerramientas?.actualizarDatos(
                detalle!!,
                detalleCorporate,
                socioComercial ?: "AXA")

        // The claims request is chained to every view update, so it runs after both remote and
        // local loads.
        obtenerSiniestros()
    }
}
