/*
 * Shows the detail of a single home claim. The activity reads a claim, a policy and a policy
 * detail from its launching intent and hands all three to SiniestroDetailFragment, which it places
 * in the frame container. The toolbar's up arrow acts as back.
 */
package mx.dalnetix.mobile.customer.activities.hogar

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.home.policy.SiniestroDetailFragment
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.util.AppConstants
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.customer.util.controles.BaseActivity
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Siniestro

class ActivityDetalleSiniestro : BaseActivity() {

    private var siniestro: Siniestro? = null
    private var poliza: Poliza? = null
    private var detallePoliza: DetalleHogarEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)

        // Toolbar
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.title = getString(R.string.tituloDetalleSiniestrosHogar)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // All three extras are required. The !! calls below, and the non-null cast of the policy,
        // throw if any one of them is absent, so callers must put each key in the intent.
        siniestro = intent.getParcelableExtra(AppConstants.DataKeys.DATA_SINIESTRO)
        poliza = intent.getSerializableExtra(AppConstants.DataKeys.DATA_POLIZA) as Poliza
        detallePoliza = intent.getParcelableExtra(AppConstants.DataKeys.DATA_DETALLE)

        Utilities.replaceFragment(
            supportFragmentManager,
            SiniestroDetailFragment.Companion.init(poliza!!, detallePoliza!!, siniestro!!),
            R.id.frameFragment
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressed()
        // Returns true for every item, so no menu selection is ever passed on to the superclass.
        return true
    }

}
