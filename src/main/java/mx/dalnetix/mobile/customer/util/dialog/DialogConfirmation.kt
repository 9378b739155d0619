/*
 * Shows a non-cancelable dialog built from string and drawable resource ids, with one accept
 * button. The companion show() sets title, message, image and callback before showing.
 * setButtonListener can also set the button label. onCreateDialog reads all of these once to fill
 * the layout, hiding any part whose id is 0. Pressing the button dismisses the dialog first and
 * then runs the callback.
 */
package mx.dalnetix.mobile.customer.util.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import mx.dalnetix.mobile.customer.R

class DialogConfirmation : DialogFragment(), View.OnClickListener {

    var titleResource = 0
    var messageResource = 0
    var imageResource = 0
    private var buttonTextResource = 0
    lateinit var buttonListener: View.OnClickListener

    companion object {
        fun show(manager: FragmentManager, titleResource: Int, messageResource: Int, imageResource: Int, callback: View.OnClickListener) {
            val confirmation = DialogConfirmation()
            confirmation.titleResource = titleResource
            confirmation.messageResource = messageResource
            confirmation.imageResource = imageResource
            confirmation.buttonListener = callback
            confirmation.show(manager, null)
        }
    }

    /**
     * Dismisses before calling the listener, so the listener runs while the dialog is already
     * closing; the isInitialized check covers an instance shown with no listener set.
     */
    override fun onClick(view: View) {
        if (dialog != null) {
            dialog!!.dismiss()
        }
        if (::buttonListener.isInitialized) {
            buttonListener.onClick(view)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity!!)
        builder.setCancelable(false)
        // Back presses and outside touches do not close the dialog, so the accept button is its
        // only exit.
        isCancelable = false
        val root = activity!!.layoutInflater.inflate(R.layout.dialog_message_info_single, null, false)

        val lblTitle = root.findViewById<TextView>(R.id.lblTitle)
        val lblMessage = root.findViewById<TextView>(R.id.lblMessage)
        val imgIcon = root.findViewById<ImageView>(R.id.imgIcon)
        root.findViewById<View>(R.id.btnAccept).setOnClickListener(this)

        if (titleResource == 0) {
            lblTitle.visibility = View.GONE
        } else {
            lblTitle.setText(titleResource)
        }
        if (messageResource == 0) {
            lblMessage.visibility = View.GONE
        } else {
            lblMessage.setText(messageResource)
        }
        if (imageResource == 0) {
            imgIcon.visibility = View.GONE
        } else {
            imgIcon.setImageResource(imageResource)
        }

        // A value of 0 keeps the label defined in the layout.
        if (buttonTextResource != 0) {
            root.findViewById<Button>(R.id.btnAccept).setText(buttonTextResource)
        }
        builder.setView(root)
        return builder.create()
    }

    /**
     * Only takes effect if called before onCreateDialog runs, because the label is read there
     * once. show() offers no way to set it, so a caller must build the instance, call this, and
     * then show it.
     */
    fun setButtonListener(buttonTextResource: Int, buttonListener: View.OnClickListener) {
        this.buttonTextResource = buttonTextResource
        this.buttonListener = buttonListener
    }
}
