/*
 * Shows the detail screen of a health policy, routing each menu item's key to a flow that starts
 * another screen. actualizarDatos stores the policy detail in detalle; most flows read it with !!,
 * so it must be set before the user picks an action. The surgery, reimbursement, medicines and
 * ID-card flows first open an insured-selection dialog, and only its callback starts the next
 * activity. Reimbursement and medicines are blocked when the status text contains "CANC". The ID
 * card opens through an activity-result launcher, and a rating dialog follows its return.
 */
package mx.dalnetix.mobile.customer.fragments.gmm

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import app.tabs.PolicyDetailFragment
import com.google.gson.Gson
import mx.dalnetix.mobile.customer.CFDIActivity
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.activities.ActivityAccidente
import mx.dalnetix.mobile.customer.activities.gmm.ActivityTramiteCirugia
import mx.dalnetix.mobile.customer.activities.gmm.ActivityTramiteReembolso
import mx.dalnetix.mobile.customer.util.AppConstants.DataKeys
import mx.dalnetix.mobile.customer.util.AppConstants.LOCALE_MEXICO
import mx.dalnetix.mobile.customer.util.dialog.Alert
import mx.dalnetix.mobile.customer.util.dialog.gmm.DialogSelectAsegurado
import mx.dalnetix.mobile.customer.util.dialog.gmm.DialogSelectAsegurado.AseguradoSelectionListener
import mx.dalnetix.mobile.customer.util.ent.MenuDetallePolizaItem
import mx.dalnetix.mobile.view.activity.salud.HealthIdCardActivity
import mx.dalnetix.mobile.view.activity.salud.ServiceProgrammingActivity
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza
import mx.dalnetix.myaxa.myaxacore.gmm.model.AseguradoGmm
import mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.RelacionSocioComercial

class GmmPolicyFragment : PolicyDetailFragment() {
    /**
     * Acción del flujo programación de cirugía.
     * Abrir diálogo de selección de asegurado GMM
     */
    private fun opcionProgramacionCirugia() {
        // Sets the base-class PDF flag before the dialog opens, as the reimbursement, medicines
        // and PDF download actions also do.
        setPdfOpened(true)
        // If actualizarDatos has not run yet, detalle is null and the action silently does
        // nothing.
        if (detalle != null) {
            DialogSelectAsegurado.openDialog(fragmentManager, poliza, object :
                AseguradoSelectionListener {
                override fun onAseguradoSelected(gmm: AseguradoGmm?)
                {
                    val bundle = Bundle()
                    bundle.putParcelable(DataKeys.DATA_POLIZA, poliza)
                    // The chosen insured travels as a Gson JSON string, so the receiving screen
                    // must parse it back; a null selection serializes to the text "null".
                    bundle.putString(
                        DataKeys.DATA_ASEGURADO,
                        Gson().toJson(gmm)
                    )
                    // Always false from this screen, since each flow here starts from the dialog
                    // choice.
                    bundle.putBoolean(DataKeys.DATA_FROM_SAVED_DATA, false)
                    bundle.putParcelable(DataKeys.DATA_GMM_POLIZA, detalle)
                    startActivity(
                        Intent(activity, ActivityTramiteCirugia::class.java)
                            .putExtras(
                                bundle
                            )
                    )
                }
            })
        }
    }

    /**
     * Acción del flujo de reembolso.
     * Abrir diálogo de selección de asegurado GMM
     */
    private fun opcionReembolso() {
        setPdfOpened(true)
        if (detalle != null) {
            val estatusPoliza =
                detalle!!.detallePolizaGmm.estatusPoliza
            if (estatusPoliza != null) {
                // Cancellation test by substring: a status such as "Cancelada" uppercases to
                // "CANCELADA", contains "CANC", shows the alert and stops. A null status skips the
                // check and the dialog still opens.
                if (estatusPoliza.uppercase(
                        LOCALE_MEXICO
                    ).contains("CANC")
                ) {
                    mostrarPolizaNoVigente()
                    return
                }
            }
            DialogSelectAsegurado.openDialog(
                fragmentManager,
                poliza,
                object : AseguradoSelectionListener {
                    override fun onAseguradoSelected(gmm: AseguradoGmm?) {
                        startActivity(
                            Intent(
                                activity,
                                ActivityTramiteReembolso::class.java
                            )
                                .putExtra(DataKeys.DATA_POLIZA, poliza as Parcelable?)
                                .putExtra(DataKeys.DATA_ASEGURADO, Gson().toJson(gmm))
                                .putExtra(DataKeys.DATA_FROM_SAVED_DATA, false)
                                .putExtra(DataKeys.DATA_GMM_POLIZA, detalle)
                        )
                    }
                })
        }
    }

    /**
     * Informational alert only; its callback is empty, so closing it leaves the user on this
     * screen.
     */
    private fun mostrarPolizaNoVigente() {
        Alert(
            activity,
            0,
            getString(R.string.titulo_mensaje_poliza_cancelada),
            getString(R.string.descr_mensaje_poliza_cancelada)
        ) {

        }
    }

    /**
     * Acción del flujo de medicamentos.
     * Abrir diálogo de selección de asegurado GMM
     */
    private fun optionMedicines() {
        setPdfOpened(true)
        // Unlike the surgery and reimbursement flows there is no null guard here, so this throws
        // if the detail has not been loaded.
        val poliz = detalle!!
        val estatusPoliza =
            poliz.detallePolizaGmm.estatusPoliza
        if (estatusPoliza != null) {
            if (estatusPoliza.uppercase(LOCALE_MEXICO).contains("CANC")) {
                mostrarPolizaNoVigente()
                return
            }
        }
        // The status check above must pass before this dialog can open, as in the reimbursement
        // flow.
        DialogSelectAsegurado.openDialog(
            parentFragmentManager,
            poliza,
            object : AseguradoSelectionListener {
                override fun onAseguradoSelected(gmm: AseguradoGmm?) {
                    // This screen gets separate string-keyed extras instead of the JSON insured;
                    // gmm!! throws if the dialog reports no selection.
                    startActivity(
                        Intent(
                            activity,
                            ServiceProgrammingActivity::class.java
                        )
                            .putExtra("POLICY_NUMBER", poliza!!.poliza)
                            .putExtra("POLICY_CLAUSE", poliza!!.inciso)
                            .putExtra(
                                "POLICY_SUBGROUP",
                                detalle!!.detallePolizaGmm!!.subGrupo
                            )
                            .putExtra("DATA_POLICY_INSURED_NAME", gmm!!.nombre)
                            .putExtra("DATA_POLICY_INSURED_LASTNAME", gmm.getaPaterno())
                            .putExtra("DATA_POLICY_INSURED_SECOND_LASTNAME", gmm.getaMaterno())
                            .putExtra("DATA_POLICY_INSURED_BIRTH_DATE", gmm.fechaNacimiento)
                            .putExtra("DATA_POLICY_INSURED_TYPE", gmm.parentesco)
                            .putExtra("POLICY_INSURED_ID", gmm.numeroAseguradoGmm)
                            .putExtra("DATA_POLICY_DETAIL", detalle)
                    )
                }

            })
    }

    /**
     * Configuración de las acciones de los clicks en los menús principales
     */
    override fun abrirAction(elemento: MenuDetallePolizaItem) {
        // Stays 0 when the policy carries no agent number, and that 0 is what verDatosAgente or
        // the CFDI screen receives.
        var agente = 0
        // A null key or a key not listed below falls through with no action.
        if (null != elemento.claveComponente) {
            when (elemento.claveComponente) {
                "flujo_programacion" -> opcionProgramacionCirugia()
                "flujo_medicamentos" -> optionMedicines()
                "flujo_reembolso" -> opcionReembolso()
                "flujo_datos_agente" -> {
                    if (!detalle!!.detallePolizaGmm
                            .numeroAgente.isNullOrEmpty()
                    ) {
                        // The agent number is parsed as an Int: "12345" becomes 12345, while a
                        // non-numeric value throws NumberFormatException.
                        agente = detalle!!.detallePolizaGmm
                            .numeroAgente.toInt()
                    }
                    verDatosAgente(agente)
                }
                "flujo_cfdi" -> {
                    val intent = Intent(
                        requireActivity(),
                        CFDIActivity::class.java
                    )
                        .putExtra("poliza", poliza!!.poliza)
                    // Same agent derivation as the agent-data branch, repeated so the CFDI screen
                    // gets 0 or the parsed number.
                    agente = if (detalle!!.detallePolizaGmm
                            .numeroAgente.isNullOrEmpty()
                    ) 0 else detalle!!.detallePolizaGmm
                        .numeroAgente.toInt()
                    intent.putExtra("agente", agente)
                    // The CFDI screen gets the policy number, the agent and the fixed branch tag
                    // "gmm".
                    intent.putExtra("ramo", "gmm")
                    startActivity(intent)
                }
                "flujo_descarga_poliza" -> {
                    setPdfOpened(true)
                    // Whether the policy is individual comes from the loaded detail, so this
                    // branch also needs detalle set.
                    descargarPolizaPdf(
                        poliza!!,
                        detalle!!.detallePolizaGmm.isPolizaIndividual,
                        "",
                        false
                    )
                }
                "flujo_id_card" -> generarUrlTarjetaDigital()
                "flujo_asistencia_medica" -> {
                    val intent =
                        Intent(activity, ActivityAccidente::class.java)
                    // The Java-style getter on the Companion supplies the extra key that
                    // ActivityAccidente expects.
                    intent.putExtra(ActivityAccidente.Companion.getEXTRA_RAMO(), "gmm")
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Personalización para abrir el webview en el flujo de Medico En Linea
     *
     * @param elemento el menu seleccionado
     */
    override fun abrirWebview(elemento: MenuDetallePolizaItem) {
        // For the online-doctor item, the base webview opens only from the alert's callback, after
        // the user has seen the message. Every other key goes straight to the base behavior.
        if (elemento.claveComponente == "flujo_mediconline") {
            Alert(
                activity,
                0,
                getString(R.string.medoconlineConoce),
                getString(R.string.mediconlineMensaje)
            ) { super.abrirWebview(elemento) }
        } else {
            super.abrirWebview(elemento)
        }
    }

    /**
     * Actualizar los detalles de la poliza
     *
     * @param detalle        los detalles GMM
     * @param comercial      relacion socio comercial
     * @param socioComercial socio comercial
     */
    override fun actualizarDatos(
        detalle: Any,
        comercial: RelacionSocioComercial?,
        socioComercial: String
    ) {
        // Unchecked cast: a detail object of any other type throws ClassCastException, and detalle
        // keeps its previous value.
        this.detalle = detalle as PolizaAseguradosGmm
        setDetalleCorporate(comercial)
        setSocioComercial(socioComercial)
    }

    /**
     * Acción de click del campo ver credencial de asistencia medica
     */
    protected fun generarUrlTarjetaDigital(): String {
        // No cancellation check here, unlike reimbursement and medicines, so cancelled policies
        // can still open the card.
        DialogSelectAsegurado.openDialog(
            requireFragmentManager(),
            poliza!!,
            object : AseguradoSelectionListener {
                override fun onAseguradoSelected(gmm: AseguradoGmm?) {
                    try {
                        sendEventGoogleAnalytics(
                            "Button",
                            "Click",
                            getString(R.string.gaidcardsalud)
                        )
                        val bundle = Bundle()
                        // Here the policy and insured are put as Serializable objects, not as
                        // JSON, so HealthIdCardActivity reads them in that form.
                        bundle.putSerializable(
                            DataKeys.DATA_POLIZA,
                            poliza
                        )
                        bundle.putSerializable(DataKeys.DATA_ASEGURADO, gmm)
                        // The card screen's return is handled by healthIdCardLauncher below.
                        healthIdCardLauncher.launch(bundle)
                    } catch (e: Exception) {
                        // Any failure while sending analytics or launching is logged under the
                        // class name, and the callback returns normally.
                        Log.e(javaClass.simpleName, "Error", e)
                    }
                }
            })
        // Always returns an empty string.
        return ""
    }

    /**
     * Set only by actualizarDatos; null until then, which the guarded flows treat as "do nothing".
     */
    private var detalle: PolizaAseguradosGmm? = null

    companion object {
        /**
         * Creates the fragment with its policy stored through the base class, before any detail is
         * loaded.
         */
        fun init(poliza: Poliza): GmmPolicyFragment {
            val fragment = GmmPolicyFragment()
            fragment.setPoliza(poliza)
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tells the base screen that this is a "gmm" policy and gives it the health color.
        configurarDatos(
            "gmm",
            R.color.colorsalud
        )
    }

    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * being created, as the Activity Result API requires. The result value is ignored, so the
     * rating dialog appears after any return from the card screen.
     */
    val healthIdCardLauncher = registerForActivityResult(HealthIdCardActivity.HealthIdCardContract()) {
        showRatingDialog()
    }
}
