/*
 * Shows the life policy detail screen and adds a "Descargar estado de cuenta" entry to its action
 * menu when the remote configuration allows it for the current product. actualizarDatos stores the
 * detail and rebuilds the menu, and abrirAction sends each tapped entry to its own flow. The
 * account-status flow runs as a chain: a token check, then viewmodel.isPaperlessAccepted, then
 * askForPaperless, which either shows the paperless dialog or calls openAccountStatus, and finally
 * getDocument, whose pdfToDownloadUrl event starts the PDF download. The view model's LiveData
 * events drive each step, so observe() must be registered before any flow starts.
 */
package lanrelor

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels

import app.policy.LifePolicyDetailToolsViewModel
import app.tabs.PolicyDetailFragment

import com.google.gson.Gson

import java.text.DecimalFormat

import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.WebViewActivity
import mx.dalnetix.mobile.customer.util.AppConstants
import mx.dalnetix.mobile.customer.util.FirebaseConfigHelper
import mx.dalnetix.mobile.myaxarest.util.SCC
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.customer.util.adapter.menu.AdapterMenuDetallePoliza
import mx.dalnetix.mobile.customer.util.dialog.token.DialogTokenGenerico
import mx.dalnetix.mobile.customer.util.ent.MenuDetallePolizaItem
import mx.dalnetix.mobile.model.common.EventObserver
import mx.dalnetix.mobile.model.vida.LanreLorConfiguration
import mx.dalnetix.mobile.view.activity.vida.CyroRelActivity
import mx.dalnetix.mobile.view.dialog.MessageDialogFragment
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.Opcion
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.RelacionSocioComercial
import mx.dalnetix.myaxa.myaxacore.ws.vida.Response

/**
 * Detalle de póliza de vida: arma el menú de acciones y atiende la descarga
 * del estado de cuenta, pidiendo antes la aceptación de paperless si hace falta.
 */
class LanreLorFragment : PolicyDetailFragment() {


    /**
     * Parsed from remote config in onActivityCreated; stays null if the value is missing or empty,
     * and then the account-status entry is never added.
     */
    private var config: LanreLorConfiguration? = null

    private var detalle: mx.dalnetix.myaxa.myaxacore.ws.vida.Response? = null

    private val viewmodel: LifePolicyDetailToolsViewModel by viewModels()


    override fun actualizarDatos(
        detalle: Any,
        comercial: RelacionSocioComercial?,
        socioComercial: String
    ) {
        // Throws ClassCastException if the caller passes anything other than a vida Response.
        this.detalle = detalle as Response
        setDetalleCorporate(comercial)
        setSocioComercial(socioComercial)
        actualizarLista()
    }

    override fun actualizarLista() {


        // Returns without touching the list when the fragment is not attached, because the adapter
        // needs the activity.
        if (isAdded) {
            var findEstadoCuenta = false

            if (config != null && config?.active == true) {
                detalle?.let {
                    // A null or empty product key becomes 0, and a non-numeric key throws
                    // NumberFormatException. For example, "12" gives 12, and the entry is enabled
                    // only if 12 is in config.excludedProductKeys.
                    val clave =
                        if (it.claveProducto.isNullOrEmpty()) 0 else it.claveProducto.toInt()
                    // Solo para tipos de producto "1" y "8" cuya clave aparece en la configuración remota
                    val activarServicios = if (it.tipoProducto == "1" || it.tipoProducto == "8") {
                        config != null && config?.excludedProductKeys != null &&
                            config?.excludedProductKeys?.contains(clave) == true
                    } else {
                        false
                    }

                    listMenuDetalle?.let { lista ->
                        for (item in lista) {
                            // The list is rebuilt on every actualizarDatos call, so this scan
                            // stops the account-status entry from being added a second time.
                            if (item.claveComponente == "flujo_estado_cuenta") {
                                findEstadoCuenta = true
                            }
                        }
                    }

                    if (findEstadoCuenta == false) {
                        listMenuDetalle?.let {
                            if (activarServicios) {
                                val opcion = Opcion(
                                    0,
                                    11,
                                    "Descargar estado de cuenta",
                                    "",
                                    "ACTION",
                                    "flujo_estado_cuenta",
                                    "",
                                    ""
                                )

                                val item = MenuDetallePolizaItem(opcion, "vida")
                                // The entry is appended at the end of the menu, after the options
                                // that were already loaded.
                                listMenuDetalle!!.add(item)
                            }

                        }
                    }
                }
            }

            // The adapter is recreated on every call, even when nothing was added, so earlier
            // changes to the list still show up.
            adapter = AdapterMenuDetallePoliza(activity, listMenuDetalle, colorRamo)
            adapter?.setAdapterListener(this)
            list?.adapter = adapter
        }
    }



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Gson returns null for a null or empty string, which leaves config null. Malformed JSON
        // throws instead.
        val config = FirebaseConfigHelper.getFirebaseRemoteConfig()?.getString(
            "life_account_status_configuration"
        ).run {
            val gson = Gson()
            gson.fromJson(this, LanreLorConfiguration::class.java)
        }

        // Set before configurarDatos so that any menu rebuild reached from there can already see
        // the configuration.
        this.config=config

        configurarDatos("vida", R.color.colorvida)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner, so they are attached again each time the view is
        // recreated and are removed when it is destroyed.
        observe()
    }

    private fun observe() {
        viewmodel.loading.observe(viewLifecycleOwner) {
            if (it == true) mostrarProgressDialog(R.string.msg_welcomeinformation)
            else ocultarProgressDialog()
        }

        viewmodel.errorEvent.observe(viewLifecycleOwner, EventObserver<String> {
            config?.let { messageConfig ->
                MessageDialogFragment.showDialog(parentFragmentManager, messageConfig, true, true)
            }
        })

        // The pair's first and second values are passed to descargarPDF in that order, tagged
        // "vida", after the success analytics event is logged.
        viewmodel.pdfToDownloadUrl.observe(viewLifecycleOwner, EventObserver<Pair<String, String>> {
            sendEventGoogleAnalytics(R.string.analytics_descarga_estado_cuenta_vida_ok)
            Utilities.descargarPDF(
                requireActivity(),
                (it as Pair<*, *>).first as String,
                it.second as String,
                "vida"
            )
        })

        // EventObserver handles each event only once. True asks for paperless acceptance, and
        // false goes directly to the document request.
        viewmodel.askForPaperless.observe(viewLifecycleOwner, EventObserver<Boolean> { show ->
            if (show == true) showPaperlessDialog() else openAccountStatus()
        })

        viewmodel.continueAccountStatus.observe(viewLifecycleOwner, EventObserver<Unit> {
            openAccountStatus()
        })
    }

    private fun showPaperlessDialog() {
        DialogTokenGenerico.mostrarDialogoNoCancelable(
            parentFragmentManager,
            R.drawable.ico_candado,
            0,
            R.string.paperlessLifeT1,
            null,
            R.string.btnAcepto,
            R.string.btnActivarMasTarde,
            object : DialogTokenGenerico.TokenActionListener {
                override fun onAccion1Click() {
                    // Requires detalle and the policy to be set, or it throws
                    // NullPointerException. After acceptance, the flow continues through the
                    // continueAccountStatus event.
                    viewmodel.acceptPaperless(detalle!!.nombreCliente, getPoliza()!!.poliza, getPoliza()!!.inciso )
                }

                override fun onAccion2Click() {
                    // Choosing "activate later" still downloads the account status, without
                    // accepting paperless.
                    openAccountStatus()
                }
            }
        )
    }

    override fun abrirAction(elemento: MenuDetallePolizaItem) {
        when (elemento.claveComponente) {
            "flujo_estado_cuenta" -> {
                val mContext = activity
                // validatePaperless runs only inside the callback, so the paperless check happens
                // only after the token check passes. Throws ClassCastException if the host is not
                // an AppCompatActivity.
                Utilities.tieneUsuarioTokenActivado(mContext as AppCompatActivity, getRamo( )){
                    validatePaperless()
                }
            }
            "flujo_id_card" -> {
                // Opens CyroRelActivity, the life ID card.
                generarUrlTarjetaDigital()
            }
            "flujo_descarga_poliza" -> {
                descargarPolizaPdf(poliza!!, false, detalle!!.tipoProducto, false)
            }
            "flujo_pago_linea" -> {
                val mEventLabel = getString(R.string.gaimitvida)
                sendEventGoogleAnalytics("Button", "Click", mEventLabel)
                val intentPagoVida = Intent(activity, WebViewActivity::class.java)
                intentPagoVida.putExtra("poliza", getPoliza()!!.poliza)
                // The "URL_I" extra holds the result of SCC.decrypt on the fixed string with
                // argument 5, and WebViewActivity receives it together with the policy number and
                // the title.
                intentPagoVida.putExtra(
                        "URL_I",
                        SCC.decrypt(
                            "myyux?44hfoff}f3rnyjh3htr3r}4hzf4nsnhnt3itDrjymtiBqtlnsFljsyj+ujwknqBhqnjsyj",
                            5
                        )
                )
                intentPagoVida.putExtra("titulo", getString(R.string.pagoenlinea))
                startActivity(intentPagoVida)
            }
            "flujo_datos_agente" -> {
                val f = DecimalFormat("00000000")
                // The padding is lost again when toInt parses the value, so a key of "4521"
                // becomes "00004521" and then 4521. Requires at least one agent and a numeric key.
                val claveAgente = f.format(detalle!!.agentes[0].claveAgente.toInt()).toInt()
                verDatosAgente(claveAgente)
            }
            else -> {}
        }
    }

    /**
     * Launches CyroRelActivity with the policy as a serialized extra and always returns an
     * empty string.
     */
    protected fun generarUrlTarjetaDigital(): String {
        val bundle = Bundle()
        bundle.putSerializable(AppConstants.DataKeys.DATA_POLIZA, poliza)
        val intent = Intent(requireActivity(), CyroRelActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        return ""
    }

    private fun  validatePaperless(){

        // Only starts the check. The answer comes back later through askForPaperless, which is
        // handled in observe().
        viewmodel.isPaperlessAccepted()


    }

    private fun openAccountStatus() {
        // Requires poliza to be set. The product key and type may be null, and they are passed on
        // as they are.
        viewmodel.getDocument(
            poliza!!.poliza,
            poliza!!.inciso,
            detalle?.claveProducto,
            detalle?.tipoProducto
        )
    }

    companion object {
        /**
         * Sets the policy before the fragment is returned, because the menu actions and the
         * document request read it through poliza or getPoliza().
         */
        fun init(poliza: Poliza) : LanreLorFragment {
            val fragment = LanreLorFragment()
            fragment.setPoliza( poliza )
            return fragment
        }
    }

}
