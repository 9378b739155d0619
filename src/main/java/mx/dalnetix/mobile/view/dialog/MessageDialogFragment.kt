/*
 * Shows a one-button message dialog built from a BasicMessage passed in through showDialog.
 * showDialog sets the fields before calling show. onCreateDialog then reads them to choose between
 * two layouts (largeImage) and two dialog builders (legacyMode).
 */
package mx.dalnetix.mobile.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.DialogMessageLargeImageBinding
import app.binding.MessageDialogBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.model.common.BasicMessage

class MessageDialogFragment : DialogFragment() {

    companion object {

        fun showDialog(
            manager: FragmentManager,
            data: BasicMessage,
            legacyMode: Boolean = false,
            largeImage: Boolean = false
        ) {
            // data, legacyMode and largeImage are plain fields, not arguments, so a dialog the
            // system recreates has no message and closes.
            val dialog = MessageDialogFragment()
            dialog.data = data
            dialog.legacyMode = legacyMode
            dialog.largeImage = largeImage
            dialog.show(manager, "MessageDialog")
        }
    }

    /**
     * Only the binding that matches largeImage is inflated in onCreateDialog; the other stays
     * uninitialized and must not be read.
     */
    private lateinit var binding: MessageDialogBinding
    private lateinit var bindingLarge: DialogMessageLargeImageBinding
    private var data: BasicMessage? = null
    private var largeImage = false
    private var legacyMode = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This only requests dismissal; the method still builds and returns a dialog, with a null
        // item on the binding.
        if (data == null) dismissAllowingStateLoss()
        var rootView: View
        if (largeImage) {
            bindingLarge = DialogMessageLargeImageBinding.inflate(
                requireActivity().layoutInflater, null, false
            )
            bindingLarge.setItem(data)
            // Setting the lifecycle owner lets any LiveData-bound expressions in the layout update
            // while the dialog is alive.
            bindingLarge.lifecycleOwner = this
            rootView = bindingLarge.root
        } else {
            binding = MessageDialogBinding.inflate(
                requireActivity().layoutInflater, null, false
            )
            binding.setItem(data)
            binding.lifecycleOwner = this
            rootView = binding.root
        }
        // legacyMode picks the AppCompat AlertDialog; otherwise the Material builder is used. Both
        // attach the same view and an accept button with no listener, and tapping that button
        // closes the dialog.
        val dialog = if (legacyMode) {
            AlertDialog.Builder(requireActivity()).setView(rootView).setPositiveButton(
                R.string.aceptar, null
            ).create()
        } else {
            MaterialAlertDialogBuilder(requireActivity()).setView(rootView).setPositiveButton(
                R.string.aceptar, null
            ).create()
        }
        return dialog
    }
}
