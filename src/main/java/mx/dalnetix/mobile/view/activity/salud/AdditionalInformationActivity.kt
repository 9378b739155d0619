/*
 * Shows the documents screen for a medical claim by hosting AdditionalInformationFragment under a
 * toolbar with an up button. It reads the claim, policy, inciso id and insured person from the
 * intent extras and passes them to the fragment's constructor.
 */
package mx.dalnetix.mobile.view.activity.salud

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import mx.dalnetix.mobile.customer.util.controles.BaseActivity
import app.binding.ToolbarContentBinding
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.util.AppConstants.DataKeys
import mx.dalnetix.mobile.model.salud.Insured
import mx.dalnetix.mobile.view.fragment.salud.AdditionalInformationFragment
import mx.dalnetix.myaxa.myaxacore.gmm.vo.ReclamacionGmm

class AdditionalInformationActivity : BaseActivity() {

    private lateinit var binding: ToolbarContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_fragment)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setTitle(getString(R.string.documents))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        val extras = intent.extras
        // With no extras the activity finishes. finish() does not stop onCreate, but the else
        // branch keeps the fragment from being added.
        if (extras == null) {
            finish()
        } else {
            // All four extras must be present, because the !! checks and the cast to non-null
            // Insured throw if one is missing.
            val folio = extras.getParcelable<ReclamacionGmm>(DataKeys.DATA_FOLIO)
            val poliza = extras.getString(DataKeys.DATA_POLIZA)
            val incisoId= extras.getString(DataKeys.DATA_INCISO)
            val insured = extras.getSerializable(DataKeys.DATA_GMM_ASEGURADO) as Insured
            supportFragmentManager.beginTransaction()
                .replace(R.id.content, AdditionalInformationFragment(folio!!,poliza!!,incisoId!!, insured)).commit()
        }

    }
}
