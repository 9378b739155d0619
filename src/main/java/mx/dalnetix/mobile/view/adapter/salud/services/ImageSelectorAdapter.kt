/*
 * Uses the same pattern as the document adapter, but its list can grow and shrink. addElement
 * appends an element and animates the new last row, and removeItem drops one row and animates its
 * removal. setData still replaces the whole list with a full redraw. Rows are inflated through
 * DataBindingUtil with an explicit layout id rather than a generated inflate method.
 */
package mx.dalnetix.mobile.view.adapter.salud.services

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ListImageDataSetter
import app.binding.ImageElementItemBinding
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.model.common.ListImageElement
import mx.dalnetix.mobile.model.common.ListImageElementListener

/**
 * The images picked for one document (layout item_image_element); a tap on a card is handed to
 * the listener with its position. data is the list the screen returns when saved.
 */
class ImageSelectorAdapter(private val listener: ListImageElementListener) :
    RecyclerView.Adapter<ImageSelectorAdapter.ViewHolder>(), ListImageDataSetter {

    val data = ArrayList<ListImageElement>()

    class ViewHolder(private val binding: ImageElementItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ListImageElement, listener: ListImageElementListener) {
            binding.setItem(item)
            binding.executePendingBindings()
            // The position is read when the tap happens, so after removeItem shifts later rows
            // down, their taps report the new, lower index.
            binding.card.setOnClickListener { listener.onItemClick(item, bindingAdapterPosition) }
        }
    }

    override fun setData(data: ArrayList<ListImageElement>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun addElement(element: ListImageElement) {
        data.add(element)
        // The new element sits at the last index; for example, a size of 3 after adding means row
        // 2 is inserted.
        notifyItemInserted(data.size - 1)
    }

    fun removeItem(position: Int) {
        // Out-of-range positions are ignored, so a stale index from an earlier tap cannot throw.
        if (position !in data.indices) return
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_image_element, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], listener)
    }
}
