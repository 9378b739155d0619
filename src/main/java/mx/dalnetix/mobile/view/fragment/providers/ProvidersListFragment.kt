/*
 * Shows a provider search screen: the user picks a state, a city and, for provider type 2, a
 * specialty, then asks a search view model for matching providers, which appear in a divided list.
 * The search view model is built from the activity-scoped selection view model's provider id and
 * the navigation arguments. Picking a state asks that view model for the state's cities, and its
 * error events appear as snackbars. Tapping a list row opens the provider detail screen.
 */
package mx.dalnetix.mobile.view.fragment.providers

import app.adapter.ListItemClickListener
import app.adapter.SpinnerListElementAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.snackbar.Snackbar
import app.binding.ProvidersListBinding
import app.loading.ProviderControlsViewModelFactory
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.model.common.EventObserver
import mx.dalnetix.mobile.model.common.ListElement
import mx.dalnetix.mobile.model.providers.ProviderItem
import mx.dalnetix.mobile.view.adapter.providers.ProviderAdapter
import navargs.ProvidersListFragmentArgs
import app.providersearch.ProviderSearchViewModel
import app.providersearch.ProvidersSelectionViewModel
import app.ui.BaseAnalyticsFragment

/**
 * Implementing ListItemClickListener lets ProviderAdapter report row taps back to onItemClick.
 */
class ProvidersListFragment : BaseAnalyticsFragment(), ListItemClickListener {

    private lateinit var binding: ProvidersListBinding

    private val args: ProvidersListFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity and
     * supplies both the selected provider id and its display text.
     */
    private val parent: ProvidersSelectionViewModel by activityViewModels()

    /**
     * Created lazily on first access, which happens in onCreateView; the factory reads the
     * parent's selectedProviderId and the arguments at that moment.
     */
    private val viewmodel: ProviderSearchViewModel by viewModels {
        ProviderControlsViewModelFactory(
            parent.selectedProviderId,
            args.name,
            args.showControls,
            requireActivity().application
        )
    }

    /**
     * Checks the selections in the order state, city, specialty, and shows only the first missing
     * one's error. For example, with a state chosen but an empty city id, the second error string
     * is shown and no request is made.
     */
    private fun getProvidersList() {
        val stateId = (binding.state.selectedItem as ListElement).elementId
        val stateName = (binding.state.selectedItem as ListElement).labelText
        val cityId = (binding.city.selectedItem as ListElement).elementId
        val cityName = (binding.city.selectedItem as ListElement).labelText
        // These stay empty for any provider type other than 2, and are passed on that way.
        var specialtyId = ""
        var specialtyName = ""

        // Provider type 2 also needs a speciality selection
        if (parent.selectedProviderId == 2) {
            specialtyId = (binding.speciality.selectedItem as ListElement).elementId
            specialtyName = (binding.speciality.selectedItem as ListElement).labelText
        }

        // An empty element id is treated as no choice made.
        if (stateId.isEmpty()) {
            Snackbar.make(
                requireView(),
                R.string.providers_list_error_1,
                Snackbar.LENGTH_SHORT
            ).show()
        } else if (cityId.isEmpty()) {
            Snackbar.make(
                requireView(),
                R.string.providers_list_error_2,
                Snackbar.LENGTH_SHORT
            ).show()
        } else if (parent.selectedProviderId == 2 && specialtyId.isEmpty()) {
            Snackbar.make(
                requireView(),
                R.string.providers_list_error_3,
                Snackbar.LENGTH_SHORT
            ).show()
        } else {
            // Names are sent along with the ids, so the view model receives both for each of the
            // three selections.
            viewmodel.getProviersList(
                stateId,
                cityId,
                specialtyId,
                stateName,
                cityName,
                specialtyName,
            )
        }
    }

    private fun observe() {
        // Observing with viewLifecycleOwner ties the observer to the current view, and observe
        // runs again each time the view is recreated.
        viewmodel.errorEvent.observe(viewLifecycleOwner, EventObserver<String> {
            Snackbar.make(
                requireView(),
                it as String,
                Snackbar.LENGTH_SHORT
            ).show()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is bound to the search view model, with the view lifecycle as the binding's
        // owner.
        binding = ProvidersListBinding.inflate(inflater).apply {
            setViewmodel(this@ProvidersListFragment.viewmodel)
            lifecycleOwner = viewLifecycleOwner
            list.apply {
                adapter = ProviderAdapter(this@ProvidersListFragment)
                addItemDecoration(
                    DividerItemDecoration(
                        requireContext(),
                        DividerItemDecoration.VERTICAL
                    )
                )
            }
        }
        // Each spinner gets its own adapter instance, so the state, city and specialty contents
        // stay separate.
        SpinnerListElementAdapter(
            requireContext(),
            0
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.state.adapter = this
        }
        SpinnerListElementAdapter(
            requireContext(),
            0
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.city.adapter = this
        }
        SpinnerListElementAdapter(
            requireContext(),
            0
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.speciality.adapter = this
        }
        binding.search.setOnClickListener {
            getProvidersList()
        }
        // Each state selection, including the one a spinner makes by itself once it has items,
        // reloads the cities for the selected state id.
        binding.state.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewmodel.getCitiesList((binding.state.selectedItem as ListElement).elementId)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }
        // When controls are shown, the title is the parent's provider type text; otherwise it is
        // the name passed in the arguments.
        setHasOptionsMenu(true)
        (requireActivity() as AppCompatActivity).supportActionBar?.title =
            if (args.showControls) parent.selectedProviderText else args.name
        observe()

        return binding.root
    }

    /**
     * The cast requires the adapter's rows to be ProviderItem instances; showControls is passed on
     * to the detail screen.
     */
    override fun onItemClick(item: ListElement) {
        findNavController().navigate(
            ProvidersListDirections.actionProvidersListFragmentToProvidersDetailFragment(
                item as ProviderItem,
                args.showControls
            )
        )
    }
}
