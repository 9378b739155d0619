/*
 * Shows a category list of providers and, on a tap, stores the choice in an activity-scoped view
 * model before opening the list screen. The fragment-scoped ListViewModel is bound to the layout,
 * and its error events appear as short snackbars. The selection is kept in
 * ProvidersSelectionViewModel rather than in navigation arguments, so it outlives this fragment
 * within the activity.
 */
package mx.dalnetix.mobile.view.fragment.providers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.ViewModelBindingBase
import app.providersearch.ListViewModel
import app.providersearch.ProvidersSelectionViewModel
import app.ui.BaseAnalyticsFragment
import com.google.android.material.snackbar.Snackbar
import mx.dalnetix.mobile.model.common.EventObserver
import mx.dalnetix.mobile.model.common.ListImageElement
import mx.dalnetix.mobile.model.common.ListImageElementListener
import mx.dalnetix.mobile.view.adapter.common.ImageTextCategoryAdapter

class ProvidersMainFragment : BaseAnalyticsFragment(), ListImageElementListener {
    private val viewmodel: ListViewModel by viewModels()
    private val parent: ProvidersSelectionViewModel by activityViewModels()

    private lateinit var binding: ViewModelBindingBase

    private fun observe() {
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed.
        viewmodel.errorEvent.observe(viewLifecycleOwner, EventObserver<String> {
            Snackbar.make(requireView(), it as String, Snackbar.LENGTH_SHORT).show()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewModelBindingBase.inflate(inflater)
        binding.setViewmodel(viewmodel)
        // Without a lifecycle owner the binding's LiveData expressions would not update the
        // layout.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.list.adapter =
            ImageTextCategoryAdapter(this)
        observe()
        return binding.root
    }

    override fun onItemClick(item: ListImageElement, position: Int) {
        parent.selectedProviderId = item.elementId.toInt()
        parent.selectedProviderText = item.titleText
        // Navigates with the defaults, so the list screen gets showControls = true and no name;
        // the selected provider is passed only through parent.
        findNavController().navigate(ProvidersMainDirections.actionProvidersMainFragmentToProvidersListFragment())
    }

}
