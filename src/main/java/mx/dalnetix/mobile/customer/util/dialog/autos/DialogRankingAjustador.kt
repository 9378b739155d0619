/*
 * Shows a dialog listing entries taken from colon-separated strings. Each row has a close button
 * that removes it, and two dialog buttons both dismiss. The fragment owns the string list, and the
 * inner adapter and holder read and change that same list. The holder's close click calls back
 * into the fragment's adapter, which removes the entry and redraws. The list is shown and bound
 * only when it holds at least one entry.
 */
package mx.dalnetix.mobile.customer.util.dialog.autos

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mx.dalnetix.mobile.customer.R

class DialogRankingAjustador : DialogFragment(), View.OnClickListener {
    private var list: RecyclerView? = null
    private var adapter: RankingAdapter? = null
    /**
     * Each entry is split on ':' into the texts for lblTitulo, lblTipo and lblSiniestro; it must
     * have at least three parts or binding throws.
     */
    private var listaAjustadores : ArrayList<String>? = null

    companion object {

    }

    interface RankingCallback {

    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity!!)
        val view = activity?.layoutInflater?.inflate(R.layout.dialog_eval_pend, null, false)
        list = view?.findViewById(R.id.list) as RecyclerView?
        list?.layoutManager = LinearLayoutManager(activity)
        builder.setView(view)

        // With a null or empty list no adapter is set, and the RecyclerView keeps whatever
        // visibility the layout gives it.
        if (listaAjustadores != null) {
            if (listaAjustadores!!.size > 0) {
                list?.visibility = View.VISIBLE
                adapter = RankingAdapter()
                list?.adapter = adapter
            }
        }

        view?.findViewById<View>(R.id.btnOmitir)?.setOnClickListener(this)
        view?.findViewById<View>(R.id.btnDespues)?.setOnClickListener(this)
        return builder.create()
    }

   override  fun onClick(v: View?) {
        // Both buttons just dismiss; no result is passed back.
        when (v?.id) {
            R.id.btnOmitir,
            R.id.btnDespues -> dialog?.dismiss()
            else -> {
                // ignored
            }
        }
    }

    private inner class RankingAdapter : RecyclerView.Adapter<AdapterAjustadorHolder>() {
        override fun getItemCount(): Int {
            return listaAjustadores!!.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterAjustadorHolder {
            return AdapterAjustadorHolder(activity?.layoutInflater!!.inflate(R.layout.list_row_eval, parent, false))
        }

        override fun onBindViewHolder(holder: AdapterAjustadorHolder, position: Int) {
            val item = listaAjustadores!![position]
            // For example "A:B:C:D" splits into four parts; the first three fill the labels and
            // "D" is ignored.
            val itemDetail : List<String> = item.split(":")
            holder.lblTitulo?.text = itemDetail[0]
            holder.lblTipo?.text = itemDetail[1]
            holder.lblSiniestro?.text = itemDetail[2]
        }

        /**
         * notifyDataSetChanged rebinds every row, so rows after the removed one pick up their
         * shifted positions and texts.
         */
        fun eliminarElemento(position: Int) {
            listaAjustadores?.removeAt(position)
            notifyDataSetChanged()
        }

    }

    private inner class AdapterAjustadorHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        val lblTitulo = view.findViewById<TextView>(R.id.lblTitulo)
        val lblTipo = view.findViewById<TextView>(R.id.lblTipo)
        val lblSiniestro = view.findViewById<TextView>(R.id.lblSiniestro)

        init {
            view.findViewById<View>(R.id.layoutGeneral)?.setOnClickListener(this)
            view.findViewById<View>(R.id.btnCerrar)?.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.layoutGeneral -> {
                    // no action
                }
                R.id.btnCerrar -> {
                    // adapterPosition is the row's current index in the shared list, which may
                    // differ from the index it was first bound at after earlier removals.
                    adapter?.eliminarElemento(adapterPosition)
                }
                else -> {
                    // ignored
                }
            }
        }

    }


}
