/*
 * Renders the detail of one gmm policy and its insured people into a view binding. The fragment is
 * created through init with a Poliza, inflates its layout in onCreateView and loads remote config
 * in onActivityCreated. It later receives the loaded detail through actualizarDatos, which stores
 * it and calls updateView. updateView combines the stored detail, the session user, the corporate
 * relation and any partner override from remote config. It fills each label, hides those whose
 * source value is empty, and logs and reports any exception with a snackbar instead of letting it
 * propagate.
 */
package mx.dalnetix.mobile.customer.fragments.gmm

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.binding.GmmDetallePolizaBinding
import app.tabs.BaseDetailFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.util.Locale
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.util.FirebaseConfigHelper
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.customer.util.ent.SocioCorporateConfig
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza
import mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.RelacionSocioComercial
import session.SessionManager

/**
 * Relies on poliza, detalleCorporate and socioComercial held by BaseDetailFragment; socioComercial
 * selects which partner override updateView applies.
 */
class GmmDetailFragment : BaseDetailFragment() {
    /**
     * Assigned in onCreateView; reading it before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding : GmmDetallePolizaBinding
    /**
     * Null until onActivityCreated runs; while it is null, updateView finds no partner overrides.
     */
    private var config: FirebaseRemoteConfig? = null
    /**
     * Last detail passed to actualizarDatos; updateView does nothing while it is null.
     */
    private var detalle: PolizaAseguradosGmm? = null

    companion object {
        /**
         * Stores the policy directly in the base-class property rather than in an arguments
         * Bundle.
         */
        fun init(poliza: Poliza): GmmDetailFragment = GmmDetailFragment().apply {
            this.poliza = poliza
        }
    }

    override fun actualizarDatos(detalle: Any, comercial: RelacionSocioComercial?) {
        // The cast throws ClassCastException for any other type, and it runs outside updateView's
        // try block, so that failure is not caught here.
        this.detalle = detalle as PolizaAseguradosGmm
        // Assigned before the two calls below so both configuracionesCorporate and the override
        // step in updateView see the new relation.
        detalleCorporate = comercial
        configuracionesCorporate()
        updateView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        config = FirebaseConfigHelper.getFirebaseRemoteConfig()
        // Remote config is read before super so it is already available to anything the base setup
        // triggers.
        super.onActivityCreated(savedInstanceState)
        configurarDatos("gmm", R.color.colorsalud)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = GmmDetallePolizaBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs only when a detail is stored and the fragment is attached. Every step sits in one try
     * block, so a null policy or insured list forced by !! ends the fill early and shows the error
     * snackbar, leaving labels set so far in place.
     */
    override fun updateView() {
        detalle?.let { let ->
            if(isAdded) {
                    try {
                        val poliza = let.detallePolizaGmm
                        val asegurados = let.asegurados
                        val user = SessionManager.getInstance().user
                        // Partner-specific overrides from remote config; an empty or missing entry
                        // parses to null, which means none
                        val mSocioConfig: Array<SocioCorporateConfig>? = Gson().fromJson(
                            config?.getString("configuracion_corporate_socios_unidades"),
                            Array<SocioCorporateConfig>::class.java
                        )
                        // An entry matches only when socio equals socioComercial exactly. With
                        // several matches only the first is used, and with none socioConfig is
                        // null and the plain policy values are shown.
                        val socioConfigList =
                            mSocioConfig.orEmpty().filter { it.socio == socioComercial }
                        val socioConfig = if (socioConfigList.isEmpty()) {
                            null
                        } else {
                            socioConfigList[0]
                        }

                        // poliza!! makes a null policy detail throw here, handled by the catch
                        // below; the later lines use poliza without checks because of this smart
                        // cast.
                        if (!poliza!!.nombreRamo.isNullOrEmpty()) {
                            binding.lblProducto.text = String.format(
                                getString(R.string.textoProducto),
                                poliza.nombreRamo
                            )
                        } else {
                            binding.lblProducto.visibility = View.GONE
                        }
                        if (!poliza.nombrePlan.isNullOrEmpty()) {
                            // With a partner entry the label shows its plan, falling back to
                            // poliza.plan rather than nombrePlan; nombrePlan only decides whether
                            // the label is shown.
                            if(socioConfig!=null){
                                binding.lblPlan.text =
                                    String.format(
                                        getString(R.string.textoPlan),
                                        socioConfig.plan ?: poliza.plan
                                    )
                            }
                            else
                                binding.lblPlan.text = String.format(
                                    getString(R.string.textoPlan),
                                    poliza.nombrePlan
                                )
                        } else {
                            binding.lblPlan.visibility = View.GONE
                        }
                        if (!poliza.numeroPoliza.isNullOrEmpty()) {
                            binding.lblPoliza.text = String.format(
                                getString(R.string.textoPoliza),
                                poliza.numeroPoliza
                            )
                        } else {
                            binding.lblPoliza.visibility = View.GONE
                        }
                        if (!poliza.certificado.isNullOrEmpty()) {
                            binding.lblCertificado.text = String.format(
                                getString(R.string.textoCertificado),
                                poliza.certificado
                            )
                        } else {
                            binding.lblCertificado.visibility = View.GONE
                        }
                        if (!poliza.nivel.isNullOrEmpty())
                            // For AMEX employees the level depends on the policy subgroup
                            if (socioComercial == "AMEX EMPLEADOS_GMM") {
                                // Subgroups other than 1, 2 and 3 leave the label with whatever
                                // text it already had.
                                when (detalle!!.detallePolizaGmm.subGrupo) {
                                    "1", "2" -> binding.lblNivel.text = "Nivel: 25.54 UMA"
                                    "3" -> binding.lblNivel.text = "Nivel: 51.07 UMA"
                                }
                            } else {
                                binding.lblNivel.text =
                                    String.format(getString(R.string.textoNivel), poliza.nivel)
                            }
                        else
                            binding.lblNivel.visibility = View.GONE

                        val isEndDate = poliza.fechaFinVigencia
                        // A zero end date is treated as absent; any other value is turned into its
                        // decimal string and formatted by Utilities.formatDate.
                        if (isEndDate == 0L) {
                            binding.lblFechaFinVigencia.visibility = View.GONE
                        } else {
                            val finalDate = poliza.fechaFinVigencia.toString()
                            val finalVig = Utilities.formatDate(finalDate)
                            binding.lblFechaFinVigencia.text = finalVig

                        }

                        if (poliza.sumaAsegurada.isEmpty())
                            binding.lblSumaAsegurada.visibility = View.GONE
                        else{
                            if (socioConfig != null){
                                val remplazable = socioConfig.textoReemplazable
                                val remplazado = socioConfig.sumaAsegurada
                                // When both replacement fields are present, every occurrence of
                                // textoReemplazable in the trimmed amount is swapped, so "500 X"
                                // with X replaced by Y shows "500 Y".
                                if(!remplazable.isNullOrEmpty() && !remplazado.isNullOrEmpty()){
                                    val sum = poliza.sumaAsegurada.trim().replace(remplazable, remplazado)
                                    binding.lblSumaAsegurada.text = sum
                                }else{
                                    // Otherwise the partner's sumaAsegurada, or an empty string
                                    // when it is null, is appended after a space, so "500" with no
                                    // replacement shows "500 " with a trailing space.
                                    val sum = poliza.sumaAsegurada.trim().plus(" ").plus(remplazado?:"")
                                    binding.lblSumaAsegurada.text = sum
                                }
                            }else{
                                binding.lblSumaAsegurada.text = poliza.sumaAsegurada
                            }
                        }

                        if (poliza.deducible.isEmpty())
                            // An empty deductible shows "0.0" instead of hiding the label.
                            binding.lblDeducible.text = "0.0"
                        else{

                            if(socioConfig != null) {
                                val remplazable = socioConfig.textoReemplazable
                                val remplazado = socioConfig.deducible
                                if(!remplazable.isNullOrEmpty() && !remplazado.isNullOrEmpty()){
                                    // Same replacement rule as the insured sum, except the
                                    // deductible is not trimmed first.
                                    val sum = poliza.deducible.replace(remplazable, remplazado)
                                    binding.lblDeducible.text = sum
                                } else {
                                    val sum = poliza.deducible + " " + (remplazado?:"")
                                    binding.lblDeducible.text = sum
                                }
                            }else {
                                // Without a partner entry every "$" is removed, so "$1,500" shows
                                // as "1,500".
                                binding.lblDeducible.text = poliza.deducible.replace("$", "")
                            }
                        }
                        // Only exactly 0.0 takes the "0%" form; other values use Double.toString,
                        // so 10.0 shows "10.0%".
                        if (poliza.coaseguro == 0.0)
                            binding.lblCoaseguro.text = String.format(getString(R.string.textoCoaseguro), "0%")
                        else
                            binding.lblCoaseguro.text =
                                String.format(
                                    getString(R.string.textoCoaseguro),
                                    poliza.coaseguro.toString() + "%"
                                )
                        if (!poliza.estatusPoliza.isNullOrEmpty()) {
                            binding.lblEstatus.text = poliza.estatusPoliza
                            // Lowercasing with Locale.ROOT makes the match case-insensitive, so
                            // "VIGENTE" and "En Vigor" both pick R.color.colorsalud, and any other
                            // status gets R.color.estatusrojo.
                            val descEstatus = poliza.estatusPoliza.lowercase(Locale.ROOT)
                            val cv: Int =
                                if (descEstatus.contains("vigente") || descEstatus.contains("en vigor")) {
                                    R.color.colorsalud
                                } else {
                                    R.color.estatusrojo
                                }
                            binding.lblEstatus.setTextColor(ContextCompat.getColor(requireActivity(),cv))
                        } else {
                            binding.lblEstatus.visibility = View.GONE
                            binding.lblEstatusTexto.visibility = View.GONE
                        }
                        // The holder line starts from the session user's three name parts joined
                        // by spaces; String.format writes a null part as the text null.
                        binding.lblContratante.text = java.lang.String.format(
                            getString(R.string.textoContratante, java.lang.String.format(
                                "%s %s %s",
                                user.nombre,
                                user.apellidoPaterno, user.apellidoMaterno
                            ))
                        )
                        // Clearing first keeps repeated updateView calls from stacking duplicate
                        // insured rows.
                        binding.layoutAsegurados.removeAllViews()
                        // Runs after the defaults above, so a non-empty product name or holder
                        // from the corporate relation replaces them; a null relation or detail
                        // leaves the defaults.
                        detalleCorporate?.detalle.let {
                            it?.let {
                                if (!TextUtils.isEmpty(it.nombreProducto))
                                    binding.lblProducto.text = String.format(
                                        getString(R.string.textoProducto), it.nombreProducto
                                    )
                                if (!TextUtils.isEmpty(it.contratante))
                                    binding.lblContratante.text = it.contratante

                            }

                        }
                        // Every insured person, the holder included, gets one row; asegurados!!
                        // throws on a null list and sends control to the catch.
                        for (gmm in asegurados!!) {
                            // The match is exact and case-sensitive. If several entries are
                            // TITULAR the last one sets lblAsegurado, and with none the label
                            // keeps its previous text.
                            if (gmm.parentesco.equals("TITULAR")) {
                                binding.lblAsegurado.text = String.format(
                                    getString(R.string.textoAsegurado),
                                    java.lang.String.format(
                                        "%1\$s %2\$s %3\$s",
                                        gmm.nombre,
                                        gmm.getaPaterno(),
                                        gmm.getaMaterno()
                                    )
                                )
                            }
                            val textView = TextView(activity)
                            TextViewCompat.setTextAppearance(
                                textView,
                                R.style.textoDetallePoliza
                            )
                            // 1 is Gravity.CENTER_HORIZONTAL.
                            textView.gravity = 1
                            textView.text = java.lang.String.format(
                                "%1\$s %2\$s %3\$s",
                                gmm.nombre,
                                gmm.getaPaterno(),
                                gmm.getaMaterno()
                            )
                            binding.layoutAsegurados.addView(textView)

                        }
                    } catch (e: Exception) {
                        // Any failure in the fill, including the forced non-null checks, is logged
                        // under the class name as tag before the error snackbar is shown.
                        Log.e(GmmDetailFragment::class.java.simpleName, "Error:", e)
                        Utilities.mostrarSnackbar(
                            view,
                            R.string.errorsaluddatos,
                            0,
                            R.string.btnAceptar,
                            null
                        )
                    }
                }
        }
    }
}
