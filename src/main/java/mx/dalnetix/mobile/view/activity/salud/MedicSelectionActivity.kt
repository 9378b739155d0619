/*
 * Shows a form for one doctor (speciality spinner, name, phone, email, professional id) and
 * returns the chosen doctor to its caller. Every text edit and every spinner selection sends the
 * current values to the view model's validateFields. When the view model's goNext event emits a
 * Doctor, the activity sets it as an OK result and finishes. If the launching intent carries a
 * Doctor, the view model is seeded from it, and the doctor's speciality is reselected each time
 * the view model's items emit. The nested contract builds the launch intent and reads the result
 * using the same extra key.
 */
package mx.dalnetix.mobile.view.activity.salud

import app.adapter.SpinnerListElementAdapter
import mx.dalnetix.mobile.customer.util.controles.BaseActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.base.MedicViewModel
import app.binding.ServiceTypeBinding
import com.google.android.material.textfield.TextInputEditText
import app.medic.Doctor
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.model.common.EventObserver

class MedicSelectionActivity : BaseActivity() {

    companion object {
        /**
         * The same key carries the doctor in both directions: the doctor to edit in the launch
         * intent, and the selected doctor in the result intent.
         */
        const val EXTRA_MEDIC_SELECTED = "MedicSelectionActivity.EXTRA_MEDIC_SELECTED"
    }

    private val viewmodel: MedicViewModel by viewModels()
    private lateinit var binding: ServiceTypeBinding

    /**
     * The Doctor is put as a Serializable extra, which is why the read side uses getSerializable
     * and getSerializableExtra.
     */
    private fun goNext(doctor: Doctor) {
        val intent = Intent().putExtra(EXTRA_MEDIC_SELECTED, doctor)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun makeValidation() {
        // A position of -1 means no item is selected, for example while the list is still empty.
        // In that case the fixed "selecciona" label goes to validation instead of a speciality.
        val speciality = if (binding.speciality.selectedItemPosition != -1) {
            binding.speciality.adapter.let {
                it as SpinnerListElementAdapter
                it.getItem(binding.speciality.selectedItemPosition).labelText
            }
        } else {
            "selecciona"
        }
        viewmodel.validateFields(
            speciality,
            binding.name.text.toString(),
            binding.phone.text.toString(),
            binding.email.text.toString(),
            binding.professionalId.text.toString()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medic_selection)
        binding.setViewmodel(viewmodel)
        binding.lifecycleOwner = this

        setContentView(binding.root)

        intent.extras?.let {
            if (it.containsKey(EXTRA_MEDIC_SELECTED)) {
                // Seeds the form with an existing doctor before the adapter, toolbar and observers
                // are set up.
                viewmodel.placeMedicInfo(it.getSerializable(EXTRA_MEDIC_SELECTED) as Doctor)
            }
        }
        // Both makeValidation and validatePreviousSpeciality cast the spinner's adapter to
        // SpinnerListElementAdapter, so this assignment must stay of that type.
        binding.speciality.adapter = SpinnerListElementAdapter(this, 0)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.title_medic_selection)
        }

        // Observers are registered before the text and spinner listeners are attached.
        observe()

        setupTextFieldsValidation(binding.name)
        setupTextFieldsValidation(binding.phone)
        setupTextFieldsValidation(binding.email)
        setupTextFieldsValidation(binding.professionalId)

        // Selections made by code, such as the one in validatePreviousSpeciality, also arrive here
        // and re-run validation.
        binding.speciality.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    makeValidation()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home arrow acts like back. Because no result is set on this path, the caller
            // receives a cancelled result.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun observe() {
        // Runs again on each emission of items, so a reload of the list reselects the previous
        // speciality.
        viewmodel.items.observe(this) {
            validatePreviousSpeciality()
        }
        viewmodel.goNext.observe(
            this,
            EventObserver<Doctor> {
                goNext(it as Doctor)
            }
        )
    }

    private fun setupTextFieldsValidation(textField: TextInputEditText) {
        textField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Validation runs after each change, so each keystroke triggers one validateFields
            // call.
            override fun afterTextChanged(s: Editable?) {
                makeValidation()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun validatePreviousSpeciality() {
        intent.extras?.let {
            if (it.containsKey(EXTRA_MEDIC_SELECTED)) {
                val medic = it.getSerializable(EXTRA_MEDIC_SELECTED) as Doctor

                // Select the previously chosen speciality shortly after the list has been loaded
                Handler(Looper.getMainLooper()).postDelayed({
                    // The previous doctor's speciality is looked up by its index in the current
                    // adapter and then selected.
                    val specialityPosition = (binding.speciality.adapter as SpinnerListElementAdapter).getIndexOf(medic.speciallity)
                    binding.speciality.setSelection(specialityPosition)
                }, 300)
            }
        }
    }

    /**
     * Passing a null Doctor opens an empty form. Passing a Doctor opens the form prefilled for
     * that doctor.
     */
    class MedicSelectionResultContract : ActivityResultContract<Doctor?, Doctor?>() {
        override fun createIntent(context: Context, input: Doctor?): Intent {
            val intent = Intent(context, MedicSelectionActivity::class.java)

            input?.let {
                intent.putExtra(EXTRA_MEDIC_SELECTED, it)
            }

            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Doctor? {
            // Any result code other than RESULT_OK, including the back and home paths, yields
            // null.
            if (resultCode != Activity.RESULT_OK) return null
            return intent?.getSerializableExtra(EXTRA_MEDIC_SELECTED) as Doctor
        }

    }
}
