/*
 * Shows a list of medicine entries in a RecyclerView and narrows it with a text search. setData
 * fills both the full list items and the displayed list itemsFilter. The filter rebuilds
 * itemsFilter from items and reports the match count to searchListener. Every position-based call
 * (binding, counting, deleteItem, updateItem) works on itemsFilter, so positions refer to the
 * current filtered view.
 */
package mx.dalnetix.mobile.view.adapter.salud.services

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ElementDataSetter
import app.binding.ItemMedicineBinding2
import mx.dalnetix.mobile.model.common.ListElement
import mx.dalnetix.mobile.model.common.ListElementListener
import mx.dalnetix.mobile.model.common.SearchResultsListener

class MedicineListAdapter(
    private val editionMode: Boolean, val callback : ListElementListener
) : RecyclerView.Adapter<MedicineListAdapter.MedicineItemViewHolder>(), ElementDataSetter,
    Filterable {

    /**
     * Holder for one row: bind sets the item and the edit flag on the binding and routes both
     * buttons to the same callback.
     */
    class MedicineItemViewHolder(private val binding: ItemMedicineBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: ListElement,
            editMode: Boolean,
            callback: ListElementListener
        ) {
            binding.setItem(item)
            binding.setEditMode(editMode)
            binding.btnAdd.setOnClickListener {
                // bindingAdapterPosition is read when the tap happens rather than at bind time, so
                // the reported position stays correct after rows above have been removed.
                callback.onItemClick(item, bindingAdapterPosition)
            }
            binding.btnEdit.setOnClickListener {
                callback.onItemClick(item, bindingAdapterPosition)
            }
        }
    }

    var searchListener: SearchResultsListener? = null
    private val items = arrayListOf<ListElement>()
    private val itemsFilter = arrayListOf<ListElement>()

    /**
     * Out-of-range positions are ignored. Only the displayed list shrinks; items keeps the entry,
     * so a later filter run or setData shows it again.
     */
    fun deleteItem(position: Int) {
        if(position>=0 && position<itemsFilter.size) {
            itemsFilter.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    private val _filter = object : Filter() {

        // Filter runs this off the main thread. Matching is a case-insensitive substring test on
        // labelText: the query "Para" becomes "para" and keeps a label such as "Paracetamol".
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint.toString()
            val results = FilterResults()

            if (query.isNotEmpty()) {
                val pattern = query.lowercase()
                val list = arrayListOf<ListElement>()
                items.forEach {
                    if (it.labelText.lowercase().contains(pattern)) {
                        list.add(it)
                    }
                }
                results.count = list.size
                results.values = list
            } else {
                results.count = items.size
                results.values = items
            }

            return results
        }

        // Filter calls this on the main thread. It replaces itemsFilter with the results and
        // notifies both the adapter and searchListener.
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            if (results != null) {
                itemsFilter.clear()
                itemsFilter.addAll(results.values as ArrayList<ListElement>)
                notifyDataSetChanged()
                searchListener?.getSearchResultsCount(results.count)
                return
            }
            itemsFilter.clear()
            searchListener?.getSearchResultsCount(0)
            notifyDataSetChanged()
        }
    }

    override fun getFilter() = _filter

    override fun getItemCount() = itemsFilter.size

    fun getItems() = itemsFilter

    override fun setData(data: ArrayList<ListElement>) {
        items.clear()
        items.addAll(data)
        itemsFilter.clear()
        itemsFilter.addAll(data)
        notifyDataSetChanged()
    }

    fun updateItem(item:ListElement, position: Int) {
        if(position>=0 && position<itemsFilter.size) {
            itemsFilter[position]=item
            notifyItemChanged(position)
        }
    }
    override fun onBindViewHolder(
        holder: MedicineItemViewHolder, position: Int
    ) {
        val item = itemsFilter[position]
        holder.bind(item, editionMode, callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MedicineItemViewHolder(ItemMedicineBinding2.inflate(LayoutInflater.from(parent.context)))
}
