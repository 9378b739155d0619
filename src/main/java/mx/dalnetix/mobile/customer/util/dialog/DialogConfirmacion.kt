/*
 * Shows a non-cancelable confirmation dialog with an optional icon, title, description and action
 * link above one accept button. The companion show() builds the fragment, fills its fields and
 * shows it. onCreateDialog later reads those fields to fill the inflated layout, hiding each part
 * whose value is empty or zero. Title, description and icon are written to the saved state, while
 * the callback and action text live only on the instance. Pressing accept runs the callback and
 * then dismisses.
 */
package mx.dalnetix.mobile.customer.util.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import mx.dalnetix.mobile.customer.R

class DialogConfirmacion : DialogFragment(), View.OnClickListener {

    /**
     * Assigned in show() and kept in the saved instance state, so a fragment recreated by the
     * system gets it back in onCreateDialog.
     */
    lateinit var texto: String
    lateinit var descripcion: String
    /**
     * Drawable resource id for the icon; 0 hides the image.
     */
    var iconoResourse = 0
    /**
     * Style for the AlertDialog; 0 or any negative value falls back to R.style.MyAlertDialogStyle.
     */
    var dialogStyleResource = 0
    private var textoBotonResource = 0
    /**
     * When null the action label is hidden; otherwise it is shown with accionOnClickListener
     * attached.
     */
    private var textoAccion: CharSequence? = null
    private var accionOnClickListener: View.OnClickListener? = null
    /**
     * Not saved in the instance state, so it is uninitialized after the system recreates the
     * fragment, which onClick checks before using it.
     */
    lateinit var onClickListener: View.OnClickListener

    companion object {
        fun show(manager: FragmentManager, texto: String, descripcion: String, iconoResourse: Int, textoAccion: String, callback: View.OnClickListener) {
            val confirmacion = DialogConfirmacion()
            confirmacion.texto = texto
            confirmacion.descripcion = descripcion
            confirmacion.iconoResourse = iconoResourse
            confirmacion.textoAccion = textoAccion
            confirmacion.onClickListener = callback
            confirmacion.show(manager, null)
        }
    }

    /**
     * Runs the caller's callback before dismissing, so the callback sees the dialog still showing.
     */
    override fun onClick(v: View) {
        if (::onClickListener.isInitialized) {
            onClickListener.onClick(v)
        }
        this.dialog!!.dismiss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("texto", texto)
        outState.putString("descripcion", descripcion)
        outState.putInt("iconoResourse", iconoResourse)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing key reads as an empty string or 0, which the checks below turn into a hidden
        // view.
        if (savedInstanceState != null) {
            texto = savedInstanceState.getString("texto") ?: ""
            descripcion = savedInstanceState.getString("descripcion") ?: ""
            iconoResourse = savedInstanceState.getInt("iconoResourse")
        }
        val inflater: LayoutInflater = requireActivity().layoutInflater
        val root = inflater.inflate(R.layout.dialog_gmm_envioemail, null, false)

        val imgIcono = root.findViewById<ImageView>(R.id.imgIcono)
        val lblTexto = root.findViewById<TextView>(R.id.lblTexto)
        val lblDescripcion = root.findViewById<TextView>(R.id.lblDescripcion)
        val lblAction = root.findViewById<TextView>(R.id.lblAction)
        val btnAceptar = root.findViewById<Button>(R.id.btnAceptar)
        // Only a positive resource id replaces the button text set in the layout.
        if (textoBotonResource > 0) {
            btnAceptar.setText(textoBotonResource)
        }
        btnAceptar.setOnClickListener(this)
        if (textoAccion != null) {
            lblAction.visibility = View.VISIBLE
            lblAction.text = textoAccion
            lblAction.setOnClickListener(accionOnClickListener)
        } else {
            lblAction.visibility = View.GONE
            lblAction.text = ""
            lblAction.setOnClickListener(null)
        }

        if (iconoResourse == 0) {
            imgIcono.visibility = View.GONE
        } else {
            imgIcono.setImageResource(iconoResourse)
        }
        if (texto.isEmpty()) {
            lblTexto.visibility = View.GONE
        } else {
            lblTexto.text = texto
        }
        if (descripcion.isEmpty()) {
            lblDescripcion.visibility = View.GONE
        } else {
            lblDescripcion.text = descripcion
        }
        val builder = AlertDialog.Builder(requireActivity(), if (dialogStyleResource > 0) dialogStyleResource else R.style.MyAlertDialogStyle)
        builder.setCancelable(false)
        // Setting the fragment flag as well as the builder's keeps back presses and outside
        // touches from closing the dialog.
        isCancelable = false
        builder.setView(root)
        return builder.create()
    }
}
