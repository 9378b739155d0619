/*
 * Backs an autocomplete dropdown with ListElement rows, keeping a full list and a filtered list
 * side by side. setData fills both lists. The custom Filter narrows the full list to labels
 * containing the typed text and publishes the result into the filtered list, and getCount, getItem
 * and getView read only the filtered list. Each row is inflated with one of two binding layouts
 * chosen by the fixed ListSelectionType, and that binding is cached on the row view so recycled
 * rows are rebound instead of reinflated.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import app.binding.ListSelectionItemBinding
import app.binding.ListSelectionTitleDescriptionBinding
import mx.dalnetix.mobile.model.common.ListElement
import mx.dalnetix.mobile.model.common.ListSelectionType
import java.util.Locale

class AutocompleteListElementAdapter(context: Context, resource: Int, private val type: ListSelectionType) : ArrayAdapter<ListElement>(context, resource) {

    /**
     * Full data set from setData; the filter always searches this list, never the narrowed one, so
     * deleting typed characters widens the results again.
     */
    private val items = ArrayList<ListElement>()
    /**
     * Rows currently shown; getCount, getItem and getView index into this list rather than the
     * superclass's own storage, which this class never fills.
     */
    private val itemsFilter = ArrayList<ListElement>()

    private val customFilter = object : Filter()
    {
        // Under Android's Filter contract this runs on a worker thread, so it only reads items and
        // hands back a list without touching itemsFilter. Matching is a case-insensitive substring
        // test on labelText: typing "ar" matches "Carro" and "ARENA" but not "Auto".
        override fun performFiltering(charSequence: CharSequence?): FilterResults
        {
            @Suppress("NAME_SHADOWING")
            val charSequence = charSequence.toString().lowercase(Locale.ROOT)
            val filterResults = FilterResults()

            // An empty query returns the items list object itself rather than a copy;
            // publishResults copies its contents into itemsFilter, so the two lists stay distinct.
            val localItems = if(charSequence.isNotEmpty())
            {
                val inFiltered = items.filter { items -> items.labelText.lowercase(Locale.ROOT).contains(charSequence) }
                ArrayList(inFiltered)
            }
            else
                items

            filterResults.count = localItems.size
            filterResults.values = localItems
            return filterResults
        }

        // Runs on the UI thread after performFiltering; a null result leaves the current rows
        // untouched.
        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?)
        {
            if(filterResults != null)
            {
                // The cast holds because both branches of performFiltering store a list of
                // ListElement in values.
                @Suppress("UNCHECKED_CAST") val temp = filterResults.values as List<ListElement>
                itemsFilter.clear()
                itemsFilter.addAll(temp)
                notifyDataSetChanged()
            }
        }
    }

    override fun getFilter(): Filter
    {
        return customFilter
    }

    override fun getCount(): Int = itemsFilter.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View
    {
        val listElement = itemsFilter[position]

        var v = convertView
        val autocompleteHolder: AutocompleteHolder

        // A null convertView means a fresh row, so the layout for type is inflated and its holder
        // is stored in the tag; otherwise the holder from an earlier inflation is reused. Because
        // type is fixed per adapter, the binding set here is the same one dereferenced below.
        if (v == null)
        {
            autocompleteHolder = AutocompleteHolder()

            when(type)
            {
                ListSelectionType.SIMPLE ->
                {
                    autocompleteHolder.bindingSimple = ListSelectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    v = autocompleteHolder.bindingSimple!!.root
                }
                ListSelectionType.TITLE_DESCRIPTION ->
                {
                    autocompleteHolder.bindingTitleDescription = ListSelectionTitleDescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    v = autocompleteHolder.bindingTitleDescription!!.root
                }
            }

            v!!.tag = autocompleteHolder
        }
        else
            autocompleteHolder = v.tag as AutocompleteHolder

        when(type)
        {
            ListSelectionType.SIMPLE ->
            {
                autocompleteHolder.bindingSimple!!.setItem(listElement)
            }
            ListSelectionType.TITLE_DESCRIPTION ->
            {
                autocompleteHolder.bindingTitleDescription!!.setItem(listElement)
            }
        }
        return v
    }


    /**
     * Replaces both lists and shows every element, dropping any narrowing from an earlier filter
     * pass until the next one runs.
     */
    fun setData(data: ArrayList<ListElement>)
    {
        items.clear()
        items.addAll(data)
        itemsFilter.clear()
        itemsFilter.addAll(data)
        notifyDataSetChanged()
    }

    private class AutocompleteHolder
    {
        var bindingSimple: ListSelectionItemBinding? = null
        var bindingTitleDescription: ListSelectionTitleDescriptionBinding? = null
    }

    /**
     * Returns null only when no rows are shown; a position outside a non-empty list throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): ListElement?
    {
        return if(itemsFilter.isNotEmpty())
            itemsFilter[position]
        else
            null
    }

}
