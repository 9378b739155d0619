/*
 * Runs a three-step claim payment flow. onCreate reads a Poliza and a Siniestro from the intent
 * extras and shows FragmentDetalleSiniestro. Its click comes back through detalleSiniestroClick
 * into onContinueStep, which moves the shared currentStep forward and picks the next screen: step
 * 2 shows FragmentPagoSiniestroPaso2 for the chosen Siniestro, and step 3 swaps in
 * CloseScreenFragment.
 */
package mx.dalnetix.mobile.customer.activities.autos

import android.os.Bundle
import app.drawer.StepCallback
import app.policy.auto.CloseScreenFragment
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.activities.gmm.StepActivity
import mx.dalnetix.mobile.customer.fragments.autos.FragmentDetalleSiniestro
import mx.dalnetix.mobile.customer.fragments.autos.FragmentPagoSiniestroPaso2
import mx.dalnetix.mobile.customer.util.AppConstants
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Siniestro

class ActivityPagos : StepActivity(), StepCallback, FragmentDetalleSiniestro.SiniestroClickListener {

    private val TAG = ActivityPagos::class.java.simpleName

    private var poliza: Poliza? = null
    private var siniestro: Siniestro? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar!!.title = getString(R.string.menuPagoReferenciaDeducible)
        setTotalPasos(3)
        showCurrentProgress()

        poliza = intent.getParcelableExtra(AppConstants.DataKeys.DATA_POLIZA)
        siniestro = intent.getParcelableExtra(AppConstants.DataKeys.DATA_SINIESTRO)

        // Both extras are required: the `!!` throws if the launching intent did not supply the
        // policy or the claim.
        supportFragmentManager.beginTransaction().replace(
            R.id.frameFragment, FragmentDetalleSiniestro.Companion.init(poliza!!, siniestro!!)
        ).commit()
    }

    override fun onContinueStep(data: Any?, step: Int) {
        // The step comes from the caller and is then advanced, so the incoming step 1 gives 2 and
        // an incoming 2 gives 3.
        currentStep = step
        currentStep += 1
        showCurrentProgress()

        when (currentStep) {
            2 -> {
                // The step data must be a Siniestro, or this cast throws.
                siniestro = data as Siniestro
                mostrarFragment(
                    FragmentPagoSiniestroPaso2.init(siniestro!!),
                    null, true
                )
            }
            3 -> {
                enviarInformacion()
            }
        }
    }

    override fun detalleSiniestroClick(type: Int, data: Any?) {
        // The click type is ignored, and every click enters the flow as step 1.
        onContinueStep(data, 1)
    }

    private fun enviarInformacion() {
        // Drops the top back-stack entry before the closing screen is shown.
        supportFragmentManager.popBackStack()
        mostrarFragment(
            CloseScreenFragment.Companion.init(),
            null, false
        )
    }
}
