/*
 * Shows one provider's details next to a map that marks where the provider is. The detail view
 * model is built from the navigation arguments and from the selected id held by the
 * activity-scoped selection view model, so the selection is shared with other screens in the same
 * activity. The map loads asynchronously. Only when it is ready does the fragment start watching
 * the detail data, turning each address into a marker and a camera position. Separate one-shot
 * events show a snackbar for errors or navigate to the provider list.
 */
package mx.dalnetix.mobile.view.fragment.providers

import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.FragmentProvidersDetailBinding
import app.loading.ProviderViewModelFactory
import app.navigation.ProvidersDetailFragmentArgs
import app.providersearch.ProviderDetailViewModel
import app.providersearch.ProvidersSelectionViewModel
import app.ui.BaseAnalyticsFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.model.common.EventObserver
import mx.dalnetix.mobile.model.providers.ProviderItem
import java.io.IOException

class ProvidersDetailFragment : BaseAnalyticsFragment(), OnMapReadyCallback {

    private var map: GoogleMap? = null
    private val args: ProvidersDetailFragmentArgs by navArgs()
    private lateinit var binding: FragmentProvidersDetailBinding

    private val parent: ProvidersSelectionViewModel by activityViewModels()

    /**
     * The factory gets the provider and the showButton flag from the navigation arguments and the
     * selected id from the shared parent view model.
     */
    private val viewmodel: ProviderDetailViewModel by viewModels(
        factoryProducer = {
            ProviderViewModelFactory(
                requireActivity().application,
                args.provider,
                parent.selectedProviderId,
                args.showButton,
            )
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProvidersDetailBinding.inflate(inflater)
        binding.setViewmodel(viewmodel)
        binding.lifecycleOwner = viewLifecycleOwner
        // The cast throws if the layout has no SupportMapFragment under R.id.map. getMapAsync
        // later calls onMapReady, and map stays null until that happens.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        observe()
        return binding.root
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Observing starts only here, so setMarker never runs before map is set. LiveData passes
        // any value it already holds to the new observer.
        viewmodel.detail.observe(viewLifecycleOwner) { setMarker(it) }
    }

    private fun observe() {
        viewmodel.errorEvent.observe(viewLifecycleOwner, EventObserver<String> { error ->
            Snackbar.make(requireView(), error as String, Snackbar.LENGTH_SHORT).show()
        })
        viewmodel.openDetailList.observe(viewLifecycleOwner, EventObserver<Unit> {
            openDetailList()
        })
    }

    private fun openDetailList() {
        val directions: ProvidersFragmentDirections.Companion = ProvidersFragmentDirections.Companion
        // Goes to the list with false as the first argument and the provider's label as the
        // second.
        val action = directions.actionProvidersDetailFragmentToProvidersListFragment(false, args.provider.labelText)
        findNavController().navigate(action)
    }

    private fun setMarker(selectedProvider: ProviderItem) {
        val geocoder = Geocoder(requireActivity())
        // Asks the geocoder for at most one match. A missing address or label, an IOException or
        // an empty result each leaves address null, so no marker is added and the camera does not
        // move.
        val list = try {
            selectedProvider.address?.labelText?.let { geocoder.getFromLocationName(it, 1) }
        } catch (e: IOException) {
            null
        }
        val address = list?.firstOrNull()
        address?.let {  it1 ->
            map?.addMarker(MarkerOptions()
                .position(LatLng(it1.latitude,it1.longitude))
                .title(args.provider.name))

            // Zoom 17 centers a close street-level view on the geocoded point.
            val cameraPosition = CameraPosition.Builder()
                .target(LatLng(it1.latitude,it1.longitude)) // Sets the center of the map to specific coordinates
                .zoom(17f)              // Sets the zoom
                .build()                // Creates a CameraPosition from the builder
            map?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

}
