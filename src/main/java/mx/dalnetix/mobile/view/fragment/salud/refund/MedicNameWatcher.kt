/*
 * Revalidates the medic name each time the autocomplete field's text changes, passing the field's
 * whole current text to the fragment's view model.
 */
package mx.dalnetix.mobile.view.fragment.salud.refund

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.MaterialAutoCompleteTextView

class MedicNameWatcher(
    private val view: MaterialAutoCompleteTextView,
    private val fragment: MedicSelectionFragment,
): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Reads view.text rather than the Editable argument.
        fragment.viewmodel.validateAxaMedic(view.text.toString())
    }
}
