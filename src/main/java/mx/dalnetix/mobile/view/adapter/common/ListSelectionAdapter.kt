/*
 * Shows ListElement rows in a RecyclerView and reports each tap to a callback supplied by the
 * caller, with the item and its adapter position. Every row is inflated from one of two layouts,
 * chosen by the list type passed to the constructor. setData replaces the whole list,
 * onCreateViewHolder builds a holder around the matching binding, and bind pushes the item into
 * whichever binding the holder keeps.
 */
package mx.dalnetix.mobile.view.adapter.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListSelectionItemBinding
import app.binding.ListSelectionTitleDescriptionBinding
import mx.dalnetix.mobile.model.common.ListElement
import mx.dalnetix.mobile.model.common.ListSelectionType

/**
 * Adapter that shows a list of selectable elements using the layout chosen by the list type
 */
class ListSelectionAdapter(
        private val type: ListSelectionType,
        val callback: ItemSelectionCallback) : RecyclerView.Adapter<ListSelectionAdapter.ViewHolder>() {

    /**
     * holds the binding of one row of the list
     */
    @Suppress("USELESS_CAST")
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Only the two secondary constructors set this; a holder made through the primary
         * constructor leaves it unset, and bind would then throw.
         */
        lateinit var view: Any

        constructor(binding: ListSelectionItemBinding) : this(binding.root as View) {
            view = binding
        }

        constructor(binding: ListSelectionTitleDescriptionBinding) : this(binding.root as View) {
            view = binding
        }

        fun bind(item: ListElement, callback: ItemSelectionCallback) {

            if (view is ListSelectionItemBinding)
                (view as ListSelectionItemBinding).setItem(item)

            else if (view is ListSelectionTitleDescriptionBinding)
                (view as ListSelectionTitleDescriptionBinding).setItem(item)

            itemView.setOnClickListener {
                // The position is read at click time, so it follows later moves; it can be
                // NO_POSITION if the row is no longer bound.
                callback.onItemSelected(item, bindingAdapterPosition)
            }
        }
    }

    /**
     * Notified when an element of the list is selected
     */
    interface ItemSelectionCallback {
        fun onItemSelected(item: ListElement, position: Int)
    }

    /**
     * elements to show
     */
    private val items = ArrayList<ListElement>()

    /**
     * The elements are copied into the adapter's own list, so later edits to data show only after
     * another setData call; every row is redrawn.
     */
    fun setData(data: ArrayList<out ListElement>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // viewType is ignored, so every row uses the layout fixed by type.
        return when (type) {
            ListSelectionType.SIMPLE -> ViewHolder(ListSelectionItemBinding.inflate(layoutInflater, parent, false))
            ListSelectionType.TITLE_DESCRIPTION -> ViewHolder(ListSelectionTitleDescriptionBinding.inflate(layoutInflater, parent, false))
        }
    }
}
