/*
 * Feeds a spinner from a private list of ListElement values, showing each element's labelText in
 * the platform's stock spinner layouts. setData replaces the list and triggers a redraw, and every
 * other method reads it by position. getView draws the closed spinner with simple_spinner_item,
 * while getDropDownView draws the open list with simple_spinner_dropdown_item. getIndexOf maps a
 * label back to a position so a value can be preselected.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import mx.dalnetix.mobile.model.common.ListElement

class SpinnerListElementAdapter(context: Context, resource: Int) : ArrayAdapter<ListElement>(context, resource) {

    private val items = ArrayList<ListElement>()

    override fun getCount(): Int = items.size

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View
    {
        val listElement = items[position]

        var v = convertView
        val spinnerHolder: SpinnerHolder

        // A recycled row already carries its SpinnerHolder in the tag, so the findViewById lookup
        // runs only once per inflated view.
        if (v == null)
        {
            v = LayoutInflater.from(  parent.context ).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
            spinnerHolder = SpinnerHolder()
            spinnerHolder.text = v!!.findViewById(android.R.id.text1)
            v.tag = spinnerHolder
        }
        else
            spinnerHolder = v.tag as SpinnerHolder

        spinnerHolder.text!!.text = listElement.labelText
        return v
    }

    /**
     * Scans every item without stopping, so the last matching label wins, and unmatched text
     * yields 0, the same result as a match at the first position. Example: labels ["A","B","A"]
     * give 2 for "A", 1 for "B" and 0 for "Z".
     */
    fun getIndexOf(text: String): Int {
        var index = 0
        for (i in items.indices)
        {
            if (items[i].labelText == text) {
                index = i
            }
        }
        return index
    }

    /**
     * Every row reports id 0, so ids cannot tell elements apart; callers need the position and
     * getItem instead.
     */
    override fun getItemId(position: Int): Long
    {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View
    {
        val listElement = items[position]

        var v = convertView
        val spinnerHolder: SpinnerHolder

        // Same holder pattern as getDropDownView, but with the layout for the closed spinner.
        if (v == null)
        {
            v = LayoutInflater.from(  parent.context ).inflate(android.R.layout.simple_spinner_item, parent, false)

            spinnerHolder = SpinnerHolder()
            spinnerHolder.text = v!!.findViewById(android.R.id.text1)
            v.tag = spinnerHolder
        }
        else
            spinnerHolder = v.tag as SpinnerHolder

        spinnerHolder.text!!.text = listElement.labelText
        return v
    }

    fun setData(data: ArrayList<ListElement>)
    {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    class SpinnerHolder
    {
        var text: TextView? = null
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list; unlike the autocomplete
     * adapter, this method never returns null.
     */
    override fun getItem(position: Int): ListElement
    {
        return items[position]
    }

}
