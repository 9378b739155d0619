/*
 * Drives the home claim report through two fragment steps and then sends it. HomeLocationFragment
 * reports the chosen policy, detail and service through onPolicySelected, which stores them and
 * swaps in FragmentReporteHogar2. That fragment's onDateTimePhoneSelected stores the phone, date
 * and time and calls sendReport. The send callback shows progress, an error snackbar or the
 * success dialog. If completion arrives while the activity is not visible, the dialog is deferred
 * to onResume through reportSentPending.
 */
package mx.dalnetix.mobile.customer.activities.hogar

import android.os.Bundle
import android.view.MenuItem
import com.google.android.material.snackbar.Snackbar
import app.binding.ActivityGmmHomeBinding
import app.home.policy.HomeLocationFragment
import app.home.policy.HomeSelectionCallback
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.fragments.hogar.FragmentReporteHogar2
import mx.dalnetix.mobile.customer.util.AppConstants
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.customer.util.controles.BaseActivity
import mx.dalnetix.mobile.customer.ws.Callback
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarUtil
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza
import session.ResourcePair

class ActivityReporteHogar : BaseActivity(), HomeSelectionCallback {

    private var policy: Poliza? = null
    private var detail: DetalleHogarEntity? = null
    private var service: ResourcePair? = null
    private var phone: String? = null
    private var date: String? = null
    private var time: String? = null
    /**
     * Set when the report completes while the activity is not visible; onResume then shows the
     * success dialog and clears the flag.
     */
    private var reportSentPending = false
    private lateinit var binding: ActivityGmmHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGmmHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setTitle(getString(R.string.titleReportatAccidente))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        // The policy extra is optional here, so policy may still be null when it is passed to
        // HomeLocationFragment.
        if(intent.extras != null){
            if(intent.extras!!.containsKey(AppConstants.DataKeys.DATA_POLIZA)){
                this.policy = intent.extras!!.getSerializable(AppConstants.DataKeys.DATA_POLIZA) as Poliza
            }
        }

        Utilities.replaceFragment(supportFragmentManager, HomeLocationFragment.Companion.init(policy, this), R.id.frameFragment)
    }

    override fun onResume() {
        super.onResume()
        if (reportSentPending) {
            // The flag is cleared before showing the dialog, so a later resume does not open it a
            // second time.
            reportSentPending = false
            showReportSent()
        }
    }

    /**
     * Hides the progress dialog opened in onPreExecute, then shows the confirmation, whose action
     * closes the activity.
     */
    private fun showReportSent() {
        ocultarProgressDialog()
        Utilities.openDialogConfirmation(
            supportFragmentManager,
            R.string.lblHechoTitulo,
            R.string.textodialog,
            R.drawable.icon_report_sent_hogar,
            { finish() }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onPolicySelected(
        policy: Poliza,
        detail: DetalleHogarEntity,
        service: ResourcePair
    ) {
        this.policy = policy
        this.detail = detail
        this.service = service
        Utilities.replaceFragment(supportFragmentManager, FragmentReporteHogar2.Companion.init(service, detail, this), R.id.frameFragment, true, true, null)
    }

    override fun onDateTimePhoneSelected(phone: String, date: String, time: String) {
        this.phone = phone
        this.date = date
        this.time = time

        sendReport()
    }

    /**
     * Every field passed here is set only by the two selection callbacks, so this must run after
     * onPolicySelected; otherwise a !! throws.
     */
    private fun sendReport() {
        DetalleHogarUtil.enviarReporteSiniestro(
            this,
            policy!!,
            detail!!,
            service!!,
            phone!!,
            date!!,
            time!!,
            object : DetalleHogarUtil.ReporteSiniestroHogarCallback {
                override fun onPreExecute() {
                    if(isActivityVisible()) {
                        mostrarProgressDialog(R.string.msg_welcomeinformation)
                    }
                }

                override fun onError(message: String?) {
                    // The progress dialog is hidden even when the activity is not visible, while
                    // the snackbar is shown only when it is. A null message falls back to the
                    // generic server error text.
                    ocultarProgressDialog()
                    if(isActivityVisible()) {
                        Utilities.mostrarSnackbar(
                            binding.frameFragment,
                            message ?: getString(R.string.serviceservererror),
                            Snackbar.LENGTH_SHORT,
                            R.string.btnAceptar,
                            null
                        )
                    }
                }

                override fun onComplete(callback: Callback) {
                    // Progress is not hidden here because showReportSent does it, both on this
                    // immediate path and on the deferred one from onResume.
                    if(isActivityVisible()) {
                        showReportSent()
                    } else {
                        reportSentPending = true
                    }
                }
            }
        )
    }

}
