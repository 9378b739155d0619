/*
 * Backs an autocomplete drop-down with a fixed source list and a filtered copy of it. The count,
 * the item lookup and the row views all read the filtered copy. The filter builds a new subset
 * from the source list on a worker thread, and `publishResults` swaps it in and redraws. Each
 * entry's `toString` gives the text that the widget puts in the field when that entry is picked.
 */
package mx.dalnetix.mobile.customer.util.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import mx.dalnetix.mobile.customer.R
import java.util.Locale

class AdapterAutocompleteText(context: Context, resource: Int, objects: List<AdapterAutocompleteText.AdapterData>) : ArrayAdapter<AdapterAutocompleteText.AdapterData>(context, resource, objects), Filterable {
    /**
     * The full source list. Nothing here changes it, and every search runs against it.
     */
    val listaElementos: List<AdapterData> = objects
    /**
     * The filtered list that the drop-down shows. It starts with every item and is replaced each
     * time a filter result is published.
     */
    var listaElementosFilter = ArrayList<AdapterData>(this.listaElementos)

    /**
     * The count comes from the filtered list, so the drop-down only offers the current matches.
     */
    override fun getCount(): Int = listaElementosFilter.size

    override fun getItem(position: Int): AdapterData? = listaElementosFilter[position]


    /**
     * A new filter object is returned on each call.
     */
    override fun getFilter(): Filter = AutocompleteFilter()


    /**
     * A recycled row keeps its view holder in `tag`, so `findViewById` only runs when a
     * `row_autocomplete` row is first inflated.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = listaElementosFilter[position]

        var view: View? = null
        val viewHolder: AdapterAutocompleteTextHolder
        if (convertView == null) {
            viewHolder = AdapterAutocompleteTextHolder()
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(R.layout.row_autocomplete, parent, false)
            viewHolder.lblTexto = view!!.findViewById(R.id.lblTexto)
            viewHolder.lblDetalle = view.findViewById(R.id.lblDescripcion)
            viewHolder.imgIcono = view.findViewById(R.id.imgIcono)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as AdapterAutocompleteTextHolder
        }


        viewHolder.lblTexto!!.text = item.texto
        // Visibility is set in both branches because a recycled row may still show the previous
        // item's description.
        item.descripcion?.let {
            viewHolder.lblDetalle!!.visibility = View.VISIBLE
            viewHolder.lblDetalle!!.text = item.descripcion
        } ?: run {
            viewHolder.lblDetalle!!.visibility = View.GONE
        }

        // A missing or zero icon resource hides the icon
        item.iconResourse?.let { icon ->
            if (icon != 0) {
                viewHolder.imgIcono!!.visibility = View.VISIBLE
                viewHolder.imgIcono!!.setImageResource(icon)
            } else viewHolder.imgIcono!!.visibility = View.GONE
        } ?: kotlin.run {
            viewHolder.imgIcono!!.visibility = View.GONE
        }


        return view
    }

    private class AdapterAutocompleteTextHolder {
        var lblTexto: TextView? = null
        var lblDetalle: TextView? = null
        var imgIcono: ImageView? = null
    }

    /**
     * `data` is an arbitrary payload carried along with the row. Because `toString` returns
     * `texto`, Filter's default result-to-string conversion puts `texto` into the field.
     */
    data class AdapterData(val texto: String, val descripcion: String? = null, val iconResourse: Int? = null, val data: Any) {
        override fun toString(): String = texto
    }

    private inner class AutocompleteFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // Both sides are lowercased with the default locale, so the match ignores case. For
            // example, "ban" matches "Banco".
            val search = constraint.toString().lowercase(Locale.getDefault())
            val resultList = arrayListOf<AdapterData>()
            // An empty query skips matching and offers the whole source list.
            if (search.isNotEmpty()) {
                // A null description never matches, so such an item can only match on `texto`.
                listaElementos.filter { it.texto.lowercase(Locale.getDefault()).contains(search) || it.descripcion?.lowercase(Locale.getDefault())?.contains(search) == true }.forEach {
                    resultList.add(it)
                }
                filterResults.count = resultList.size
                filterResults.values = resultList
            } else {
                filterResults.count = listaElementos.size
                filterResults.values = listaElementos
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Runs on the UI thread after filtering. It replaces the shown list and redraws the
            // drop-down.
            listaElementosFilter = results!!.values as ArrayList<AdapterData>
            notifyDataSetChanged()
        }
    }
}
