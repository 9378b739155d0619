/*
 * Keeps its own copy of the slot list. setData replaces the contents and redraws every row, while
 * updateItem swaps one slot and redraws only that row. Each row binds its element through data
 * binding and reports taps with the holder's current adapter position, so the position the
 * listener receives is the same index that updateItem later expects.
 */
package mx.dalnetix.mobile.view.adapter.salud.services

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ListImageDataSetter
import app.binding.ItemDocumentGmmServiceBinding
import mx.dalnetix.mobile.model.common.ListImageElement
import mx.dalnetix.mobile.model.common.ListImageElementListener
import mx.dalnetix.mobile.model.salud.services.DocumentFiles

/**
 * The document slots of a health request (layout item_document_gmm_service); a tap on a slot is
 * handed to the listener with its position, and updateItem puts the edited slot back.
 */
class DocumentFilesAdapter(private val listener: ListImageElementListener) :
    RecyclerView.Adapter<DocumentFilesAdapter.ViewHolder>(), ListImageDataSetter {

    /**
     * Backing list for getItemCount and onBindViewHolder. Callers also read it directly; for
     * example, the medicines step maps it back to DocumentFiles after an edit.
     */
    val data = ArrayList<ListImageElement>()

    class ViewHolder(private val binding: ItemDocumentGmmServiceBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ListImageElement, listener: ListImageElementListener) {
            binding.setItem(item)
            binding.executePendingBindings()
            // bindingAdapterPosition is read when the tap happens, not when the row is bound, so a
            // row that has moved since binding still reports its current index.
            binding.card.setOnClickListener { listener.onItemClick(item, bindingAdapterPosition) }
        }
    }

    override fun setData(data: ArrayList<ListImageElement>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun updateItem(item: DocumentFiles, position: Int) {
        // An index outside 0 until size (for example 3 on a list of three) is ignored instead of
        // throwing.
        if (position !in data.indices) return
        data[position] = item
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemDocumentGmmServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], listener)
    }
}
