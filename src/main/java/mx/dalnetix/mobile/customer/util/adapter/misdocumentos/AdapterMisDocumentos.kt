/*
 * Drives a RecyclerView of documents that supports name search, per-row actions and optional
 * multi-selection. `documentsList` holds every document and `documentsListFilter` holds the rows
 * on screen. Holder positions and `updateDocument` positions refer to the shown list, while add,
 * update and delete edit both lists. Taps on the delete, rename, share and general areas go to
 * `AdapterListener` with the row's element. A long press on the general area starts selection
 * through each element's own `selected` flag.
 */
package mx.dalnetix.mobile.customer.util.adapter.misdocumentos

import app.gallery.DocumentElement
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter as AdapterBase
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import mx.dalnetix.mobile.customer.R
import java.util.Locale

/**
 * `documentsList` is the caller's list object, so add, update and delete change it in place.
 */
class AdapterMisDocumentos(private val context: Context, val documentsList: ArrayList<DocumentElement>, val adapterListener: AdapterListener) : AdapterBase<AdapterMisDocumentos.AdapterMisDocumentosHolder>() {
    /**
     * The rows currently shown. Every adapter position indexes this list, not `documentsList`.
     */
    var documentsListFilter = ArrayList<DocumentElement>(documentsList)
    val filter: Filter = DocumentsFilter()
    /**
     * `multiSelectionEnabled` gates long-press selection and any checkbox display.
     * `multiSelectionVisible` additionally shows checkboxes on unselected rows.
     */
    var multiSelectionEnabled = false
    var multiSelectionVisible = false

    /**
     * All five listeners are attached once when the holder is created. The general area gets both
     * a click and a long-click listener.
     */
    inner class AdapterMisDocumentosHolder(view: View) : RecyclerView.ViewHolder(view!!), View.OnClickListener, View.OnLongClickListener {
        init {
            with(view) {
                findViewById<View>(R.id.layoutDelete).setOnClickListener(this@AdapterMisDocumentosHolder)
                findViewById<View>(R.id.layoutRename).setOnClickListener(this@AdapterMisDocumentosHolder)
                findViewById<View>(R.id.layoutShare).setOnClickListener(this@AdapterMisDocumentosHolder)
                findViewById<View>(R.id.layoutGeneral).setOnClickListener(this@AdapterMisDocumentosHolder)
                findViewById<View>(R.id.layoutGeneral).setOnLongClickListener(this@AdapterMisDocumentosHolder)
            }
        }

        val cbSelected = view.findViewById<CheckBox>(R.id.cbSelected)
        val lblName = view.findViewById<TextView>(R.id.lblName)
        val lblDescription = view.findViewById<TextView>(R.id.lblDescription)
        val imgIcon = view.findViewById<ImageView>(R.id.imgIcon)

        override fun onClick(view: View?) {
            // A holder whose row was removed or is not yet laid out has no position, so the event
            // is dropped.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            when (view!!.id) {
                R.id.layoutDelete -> {
                    adapterListener.onDelete(documentsListFilter[adapterPosition])
                }
                R.id.layoutRename -> {
                    // The position passed to rename is in the shown list, which is what
                    // `updateDocument` expects back.
                    adapterListener.onRename(adapterPosition, documentsListFilter[adapterPosition])
                }
                R.id.layoutShare -> {
                    adapterListener.onShare(documentsListFilter[adapterPosition])
                }
                R.id.layoutGeneral -> {
                    adapterListener.onItemClick(documentsListFilter[adapterPosition])
                }
            }
        }

        override fun onLongClick(view: View?): Boolean {
            if (adapterPosition == RecyclerView.NO_POSITION) return false
            // The long press marks the item, rebinds that row so its checkbox appears, and
            // notifies the listener. Returning true consumes the event, so no click follows.
            if (view!!.id == R.id.layoutGeneral && multiSelectionEnabled) {
                documentsListFilter[adapterPosition].selected = true
                notifyItemChanged(adapterPosition)
                adapterListener.onMultipleSelectionActive()
                return true
            }
            // Returning false leaves the event unhandled, so the normal click can still run.
            return false
        }
    }

    override fun getItemCount(): Int {
        return documentsListFilter.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterMisDocumentosHolder {
        return AdapterMisDocumentosHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_misdocumentos_nuevo, parent, false))
    }

    override fun onBindViewHolder(holder: AdapterMisDocumentosHolder, position: Int) {
        val item = documentsListFilter[position]

        with(holder) {
            // For example, with selection enabled and `multiSelectionVisible` false, only selected
            // rows show the box. With selection disabled, no row shows it.
            cbSelected.visibility = if (multiSelectionEnabled && (item.selected || multiSelectionVisible)) View.VISIBLE else View.GONE
            lblName.text = item.name
            // For example, a date and a size produce "date | size".
            lblDescription.text = item.formatedDate + " | " + item.size

            // Images are previewed from the file; anything else shows the PDF icon
            if (item.file!!.extension.lowercase(Locale.getDefault()) == "jpg" || item.file!!.extension.lowercase(Locale.getDefault()) == "png" || item.file!!.extension.lowercase(Locale.getDefault()) == "jpeg") {
                // Both Glide caches are skipped, so a file rewritten at the same path shows its
                // new content.
                Glide.with(context)
                        .load(item.file!!.absolutePath)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(imgIcon)
            } else {
                Glide.with(context)
                        .load(R.drawable.ico_pdf)
                        .into(imgIcon)
            }

            // The box is set from this row's state on every bind, with the previous row's listener
            // detached first.
            cbSelected.setOnCheckedChangeListener(null)
            cbSelected.isChecked = multiSelectionEnabled && item.selected

            // Unchecking the box clears the flag. When `multiSelectionVisible` is false, that also
            // hides the box again.
            cbSelected.setOnCheckedChangeListener { _, isChecked ->
                item.selected = isChecked
                cbSelected.visibility = if (multiSelectionEnabled && (item.selected || multiSelectionVisible)) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * `position` is in the shown list. The same element is found in the full list through
     * `indexOf` (equality), and both entries are replaced.
     */
    fun updateDocument(document: DocumentElement, position: Int) {
        val indexInList = documentsList.indexOf(documentsListFilter[position])
        documentsList[indexInList] = document

        documentsListFilter[position] = document
        notifyItemChanged(position)
    }

    /**
     * The document is appended to both lists whatever the current search, so it appears even if
     * its name would not match.
     */
    fun addDocument(document: DocumentElement) {
        documentsList.add(document)

        documentsListFilter.add(document)
        notifyItemInserted(documentsListFilter.count() - 1)
    }

    /**
     * Nothing changes unless the full list holds the document. The row removal is announced at its
     * index in the shown list, and if it is not shown only the full list changes.
     */
    fun deleteDocument(document: DocumentElement) {
        if (documentsList.contains(document)) {
            val indexInFilter = documentsListFilter.indexOf(document)
            if (indexInFilter >= 0) {
                documentsListFilter.removeAt(indexInFilter)
                notifyItemRemoved(indexInFilter)
            }

            documentsList.remove(document)
        }
    }

    /**
     * Only shown rows are collected, so a selected document hidden by the search is not returned.
     */
    fun getSelectedItems(): ArrayList<DocumentElement> {
        val selectedItems = arrayListOf<DocumentElement>()
        documentsListFilter.forEach { item ->
            if (item.selected) {
                selectedItems.add(item)
            }
        }
        return selectedItems
    }

    fun clearMultipleSelection() {
        // Flags are cleared only on shown rows, then every row is rebound.
        documentsListFilter.forEach { item -> item.selected = false }
        notifyDataSetChanged()
    }

    private inner class DocumentsFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // The search runs over the full list by case-insensitive substring of the name. An
            // empty query matches every document.
            val search = constraint.toString().lowercase(Locale.getDefault())

            val resultList = documentsList.filter { item -> item.name.lowercase(Locale.getDefault()).contains(search) }
            val filterResults = FilterResults()
            filterResults.count = resultList.size
            filterResults.values = resultList
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            // The shown list is replaced by the result, and every row is rebound.
            documentsListFilter = filterResults!!.values as ArrayList<DocumentElement>
            notifyDataSetChanged()
        }
    }

    /**
     * Receives row actions with the element from the shown list, and `onMultipleSelectionActive`
     * when a long press selects a row.
     */
    interface AdapterListener {
        fun onRename(position: Int, element: DocumentElement)
        fun onDelete(element: DocumentElement)
        fun onItemClick(element: DocumentElement)
        fun onShare(element: DocumentElement)
        fun onMultipleSelectionActive()
    }
}
