/*
 * showDialog creates an instance, sets its plain fields and shows it under the given tag, or under
 * "DialogHelper" when no tag is given. onCreateDialog then builds a Material alert dialog around
 * the inflated layout. That layout holds a vertical list driven by ListSelectionAdapter and is
 * bound to a view model built from the title, items and description. The view model is created
 * lazily when it is bound, so the fields must already be set by then.
 */
package mx.dalnetix.mobile.view.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DialogListSelectionBinding
import app.loading.ListViewModelFactory
import app.viewmodel.ListDetailViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import mx.dalnetix.mobile.model.common.ListElement
import mx.dalnetix.mobile.model.common.ListSelectionType
import mx.dalnetix.mobile.view.adapter.common.ListSelectionAdapter

/**
 * List selection dialog (layout dialog_list_selection): a title, an optional description and a
 * list of elements shown as SIMPLE or TITLE_DESCRIPTION rows; picking a row hands the element to
 * the listener and closes the dialog.
 */
class DialogHelper : DialogFragment() {

    interface OnItemSelectedListener {
        fun onItemSelected(item: ListElement)
    }

    companion object {

        /**
         * items is typed ArrayList<out ListElement>, so lists of subtypes such as Policy or
         * Insured can be passed without copying them into a new list type.
         */
        fun showDialog(
            manager: FragmentManager,
            title: String,
            items: ArrayList<out ListElement>,
            description: String? = null,
            selectionType: ListSelectionType,
            tag: String? = null,
            listener: OnItemSelectedListener
        ) {
            val dialog = DialogHelper()
            dialog.title = title
            dialog.items = items
            dialog.description = description
            dialog.selectionType = selectionType
            dialog.listener = listener
            dialog.show(manager, tag ?: "DialogHelper")
        }
    }

    private var title: String = ""
    private var items: ArrayList<out ListElement> = ArrayList()
    private var description: String? = null
    /**
     * Stays SIMPLE unless showDialog sets another type; ListSelectionAdapter uses it to choose the
     * row layout.
     */
    private var selectionType = ListSelectionType.SIMPLE
    private var listener: OnItemSelectedListener? = null

    /**
     * The factory lambda reads title, items and description only when the view model is first
     * created. A view model kept across recreation keeps the values it was built with.
     */
    private val viewmodel: ListDetailViewModel by viewModels {
        ListViewModelFactory(title, items, description)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Title, items and listener are plain fields: a dialog recreated without them closes.
        if (listener == null) dismissAllowingStateLoss()
        val binding = DialogListSelectionBinding.inflate(requireActivity().layoutInflater, null, false)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        // The row callback forwards only the element; the position is dropped.
        binding.list.adapter = ListSelectionAdapter(selectionType, object : ListSelectionAdapter.ItemSelectionCallback {
            override fun onItemSelected(item: ListElement, position: Int) {
                listener?.onItemSelected(item)
                // Dismissing right after notifying the listener allows one pick per dialog.
                dismiss()
            }
        })
        binding.setViewmodel(viewmodel)
        // Needed so that LiveData in the bound view model keeps the layout updated.
        binding.lifecycleOwner = this
        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()
    }
}
