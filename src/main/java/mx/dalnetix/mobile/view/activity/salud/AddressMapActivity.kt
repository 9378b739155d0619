/*
 * Lets the user pick an address on a map and returns the confirmed Address to whoever launched the
 * screen. The map can be moved by dragging it, by choosing a Places autocomplete result, or by
 * device location updates, and the last two go through centerInLocation. Whenever the camera
 * stops, onCameraIdle sends the map center to the view model to be resolved into an address. The
 * view model's goNext event opens a confirmation dialog. Confirming it stores the Address under
 * EXTRA_MAP_INFO with RESULT_OK and closes the screen, and AddressMapContract reads it back. The
 * map stays null until onMapReady, so camera moves before that point are dropped.
 */
package mx.dalnetix.mobile.view.activity.salud

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationProvider
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.base.AddressViewModel
import app.binding.AddressMapBinding
import app.dialogs.AddressConfirmationDialog
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import mx.dalnetix.mobile.customer.util.controles.BaseActivity
import java.util.Locale
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.myaxarest.util.SCC
import mx.dalnetix.mobile.model.common.Address
import mx.dalnetix.mobile.model.common.EventObserver

/**
 * Actividad para agregar una dirección por medio de un mapa
 */
class AddressMapActivity : BaseActivity(), LocationListener, GoogleMap.OnCameraIdleListener {

    /**
     * Callers launch this screen with Unit as the input and receive an Address, or null.
     */
    class AddressMapContract : ActivityResultContract<Unit, Address?>() {
        override fun createIntent(context: Context, input: Unit) =
                Intent(context, AddressMapActivity::class.java)

        override fun parseResult(resultCode: Int, intent: Intent?): Address? {
            // Only RESULT_OK yields an address, read from the extra that goNext writes, so back or
            // cancel gives null.
            return if (resultCode == Activity.RESULT_OK) {
                intent?.getSerializableExtra(AddressMapActivity.EXTRA_MAP_INFO) as Address
            } else {
                null
            }
        }
    }

    companion object {
        /**
         * Key shared by the writer in goNext and the reader in parseResult, so both must keep
         * using it.
         */
        const val EXTRA_MAP_INFO = "AddressMapActivity.EXTRA_MAP_INFO"
    }

    private val viewmodel: AddressViewModel by viewModels()

    private lateinit var binding: AddressMapBinding
    private var autocompleteFragment: AutocompleteSupportFragment? = null
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Null until onMapReady, so early location fixes only update currentLatLng.
     */
    private var map: GoogleMap? = null
    /**
     * Holds the last center, set either by centerInLocation or by onCameraIdle.
     */
    private var currentLatLng: LatLng? = null
    private var locationManager: LocationManager? = null
    private var networkLocationProvider: LocationProvider? = null
    private var gpsLocationProvider: LocationProvider? = null

    /**
     * Registered as a property initializer so it exists before the activity starts. Granting a
     * permission reruns configureLocationUpdates, which checks both permissions again.
     */
    private val requestPermissionLocation =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (isGranted) {
                    configureLocationUpdates()
                } else {
                    Toast.makeText(this, R.string.mensajePermisosdenegados1, Toast.LENGTH_SHORT).show()
                }
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_address)
        binding.lifecycleOwner = this
        binding.setViewmodel(viewmodel)

        // Inizialize Places SDK
        Places.initialize(applicationContext, SCC.decrypt("FN\u007ffX~G<QV7o7~7pQ>KU^dt{UV>dvgx<y|jGL[x", 5), Locale("es-MX"))

        //Initiate layout
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = getString(R.string.ubicacion)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        //Initialize Fragments
        autocompleteFragment = supportFragmentManager.findFragmentById(R.id.autocomplete) as AutocompleteSupportFragment
        // LAT_LNG and ADDRESS are the fields that showLocation reads.
        autocompleteFragment!!.setPlaceFields(listOf(Place.Field.NAME, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG))

        autocompleteFragment!!.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                showLocation(place)
            }

            // Errors are ignored, so the map and the text stay as they were.
            override fun onError(status: Status) {
            }
        })
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map arrives asynchronously, and onMapReady stores it and attaches the idle listener.
        mapFragment.getMapAsync(::onMapReady)

        // Starts updates at once if permission is already held, otherwise asks for it.
        configureLocationUpdates()

        observe()
    }

    /**
     * Configura la subscripción a actualización de ubicación geográfica
     */
    private fun configureLocationUpdates() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            gpsLocationProvider = locationManager?.getProvider(LocationManager.GPS_PROVIDER)
            // Fixes arrive at onLocationChanged at most every 5000 ms, and only after the device
            // has moved 10 meters.
            locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10f, this)
        } else {
            requestPermissionLocation.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            networkLocationProvider = locationManager?.getProvider(LocationManager.NETWORK_PROVIDER)
            locationManager!!.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10f, this)
        } else {
            requestPermissionLocation.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }

    /**
     * Muestra la dirección em pantalla de confirmación
     */
    private fun goNext(address: Address) {
        // The result is set only when the user confirms, so dismissing the dialog keeps this
        // screen open.
        AddressConfirmationDialog.Companion.show(supportFragmentManager, address, object : AddressConfirmationDialog.AddressConfirmedListener {
            override fun onAddressConfirmed(address: Address) {
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_MAP_INFO, address))
                finish()
            }
        })
    }

    /**
     * Observación de los eventos del ViewModel
     */
    private fun observe() {
        // Each address emitted by the view model opens the confirmation dialog.
        viewmodel.goNext.observe(this, EventObserver<Address> { goNext(it as Address) })
    }

    /**
     * Atendemos cambios en la localización geogrefica del dispostivo
     */
    override fun onLocationChanged(location: Location) {
        // Every fix recenters the map, which can override a position the user chose by dragging.
        centerInLocation(LatLng(location.latitude, location.longitude))
    }

    override fun onDestroy() {
        // Stops both GPS and network updates sent to this listener before the activity goes away.
        locationManager?.removeUpdates(this)
        super.onDestroy()
    }

    /**
     * Atendemos clic en el ícono de la barra superior
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home behaves like the back button, ending the screen without a result.
            android.R.id.home ->
                onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Centramos el mapa en una localización geografica
     */
    private fun centerInLocation(latLng: LatLng) {
        currentLatLng = latLng
        // Uses a fixed zoom of 17. The camera move then ends in onCameraIdle, which asks for the
        // address of the new center.
        map?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().target(latLng).zoom(17f).build()))
    }

    /**
     * Atendemos evento de google maps cuando la cámara se detiene
     */
    override fun onCameraIdle() {
        // map is non-null here because this listener is only attached in onMapReady.
        currentLatLng = map!!.cameraPosition.target
        val lat = currentLatLng?.latitude
        val lon = currentLatLng?.longitude
        if (lat !== null && lon !== null) {
            // Each stop of the camera starts a new address lookup in the view model.
            viewmodel.getAddresFromLocation(lat, lon)
        }
    }

    /**
     * Atendemos el evento de google maps cuando este se encuentra listo
     */
    private fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        map!!.setOnCameraIdleListener(this)
    }

    /**
     * Mostramos ubicación em el mapa
     */
    private fun showLocation(place: Place) {
        val latLng = place.latLng
        // A place without coordinates leaves the map where it is, but its text is still shown.
        if (latLng != null) {
            centerInLocation(latLng)
        }
        val address = place.address
        if (address != null) {
            // Shows the Places text right away, while the camera move triggers a separate lookup
            // of the same point.
            binding.addressDescriptionTextView.text = address
        }
    }

    /**
     * Required by LocationListener, and nothing here reacts to provider status.
     */
    override fun onStatusChanged(s: String?, i: Int, bundle: Bundle?) {}
    override fun onProviderEnabled(s: String) {}
    override fun onProviderDisabled(s: String) {}
}
