/*
 * Runs a medic selection form. The fragment binds its layout to a RefundMedicViewModel built from
 * the shared refund data, fills a specialty spinner and a name autocomplete, and forwards user
 * input to the view model. Name edits go through MedicNameWatcher to validateAxaMedic. Edits to
 * the professional ID, email and phone fields call validateNextEnabled with every field's value.
 * The view model replies through two observed streams: one leaves the screen, the other selects a
 * specialty by its label.
 */
package mx.dalnetix.mobile.view.fragment.salud.refund

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.adapter.AutocompleteListElementAdapter
import app.adapter.SpinnerListElementAdapter
import app.binding.MedicSelectionBinding
import app.loading.RefundHistoryViewModelFactory
import app.medic.RefundMedicViewModel
import com.google.android.material.textfield.TextInputEditText
import mx.dalnetix.mobile.model.common.EventObserver
import mx.dalnetix.mobile.model.common.ListSelectionType

class MedicSelectionFragment : RefundBaseFragment() {
    /**
     * Created lazily on first access, with the factory given the refund data held by the base
     * fragment's refundViewModel. MedicNameWatcher reads this property, so it cannot be private.
     */
    val viewmodel by viewModels<RefundMedicViewModel>{
        RefundHistoryViewModelFactory(
            refundViewModel.refundData, requireActivity().application
        )
    }
    private lateinit var binding: MedicSelectionBinding

    private fun observe() {
        // Both observers are registered against viewLifecycleOwner, so they follow this view's
        // lifetime and are added again on each onCreateView.
        viewmodel.nextSep.observe(viewLifecycleOwner, EventObserver<Unit> {
            nextStep()
        })
        viewmodel.selectSpeciality.observe(viewLifecycleOwner, EventObserver<String> {
            selectSpeciality(it as String)
        })
    }

    private fun nextStep() {
        // Leaves the form by popping it off the navigation back stack.
        findNavController().popBackStack()
    }

    /**
     * Waits 1500 ms before turning the label into a position and selecting it, so the spinner
     * adapter is read at that later time, not when the event arrives.
     */
    private fun selectSpeciality(name: String) {
        val runnable = Runnable {
        val adapter = binding.speciallity.adapter as SpinnerListElementAdapter
        binding.speciallity.setSelection(adapter.getIndexOf(name))
        }
        // A Handler built with no arguments posts to the Looper of the calling thread, which here
        // is the thread delivering the observer callback.
        val handler = Handler()
        handler.postDelayed(runnable, 1500)
    }

    private fun configureTextField(editText: TextInputEditText) {
        editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // Skips validation while the spinner has no items, because there would be no
                // selected element to read a label from.
                if (!binding.speciallity.adapter.isEmpty) {
                    val selectedItem =
                        (binding.speciallity.adapter as SpinnerListElementAdapter)
                            .getItem(binding.speciallity.selectedItemPosition).labelText

                    // Sends every field's current text, not only the edited one. For example,
                    // typing in email still re-checks the name, phone and professional ID together
                    // with the specialty label.
                    viewmodel.validateNextEnabled(
                        selectedItem,
                        binding.name.text.toString(),
                        binding.phone.text.toString(),
                        binding.email.text.toString(),
                        binding.professionalId.text.toString(),
                    )
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding is assigned only after this block returns, so code inside it works through this.
        // The listeners that read binding run later, on user input or events.
        binding = MedicSelectionBinding.inflate(inflater).apply {
            setViewmodel(this@MedicSelectionFragment.viewmodel)
            lifecycleOwner = viewLifecycleOwner
            //Spinner init
            this.speciallity.adapter =
                SpinnerListElementAdapter(requireActivity(), android.R.layout.simple_spinner_item)
            this.speciallity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // Stores the chosen spinner element in the view model.
                    this@MedicSelectionFragment.viewmodel.setSelectedSpeciality((parent!!.adapter as SpinnerListElementAdapter).getItem(position))
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // Do nothing
                }
            }

            // Autocomplete init
            this.name.setAdapter(
                AutocompleteListElementAdapter(requireActivity(), 0, ListSelectionType.SIMPLE)
            )
            this.name.onItemClickListener =
                AdapterView.OnItemClickListener { parent, _, position, _ ->
                    val element = (parent.adapter as AutocompleteListElementAdapter).getItem(position)
                    // Picking a suggestion stores the element. The text the dropdown writes into
                    // the field also fires MedicNameWatcher.
                    this@MedicSelectionFragment.viewmodel.setSelectedMedic(element!!)

                }

            this.name.addTextChangedListener(MedicNameWatcher(this.name, this@MedicSelectionFragment))
            // Editext init
            configureTextField(this.professionalId)
            configureTextField(this.email)
            configureTextField(this.phone)

            observe()
            // The list is requested only after the observers above are registered.
            this@MedicSelectionFragment.viewmodel.getSpecialityList()
        }

        return binding.root
    }
}
