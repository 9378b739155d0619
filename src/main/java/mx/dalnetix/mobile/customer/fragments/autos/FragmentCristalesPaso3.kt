/*
 * Shows a map of glass repair shops (Cristalera) loaded from ClaimsTracking and lets the user pick
 * one to finish this claim step. onActivityCreated sets up location updates, then waits for the
 * map; once the map is ready it enables the my-location layer and requests the shop list.
 * refreshMarkers draws one marker per shop, and a marker tap fills the card and sets
 * cristaleraSeleccionada. That selection is read by the card click, which opens
 * ActivityCristalera, and by siguiente, which hands it to the ClaimStepListener. Permission
 * results re-enter setupGoogleMap or configurarActualizacionesLocalizacion according to the
 * request code.
 */
package mx.dalnetix.mobile.customer.fragments.autos

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationProvider
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.binding.FragmentCristalesPaso3Binding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.activities.autos.ActivityCristalera
import mx.dalnetix.mobile.customer.activities.autos.ClaimStepListener
import mx.dalnetix.mobile.customer.fragments.BaseFragment
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.customer.util.dialog.Alert
import mx.dalnetix.mobile.customer.ws.auto.ClaimsTracking
import mx.dalnetix.mobile.ws.dto.proveedores.Cristalera
import java.util.ArrayList
import java.util.HashMap

class FragmentCristalesPaso3 : BaseFragment(), View.OnClickListener, LocationListener {


    //region Atributos
	private val TAG = "FragmentCristalesPaso3"

    /**
     * Passed to Utilities.isGenericPermissionGrantedFragment; onRequestPermissionsResult matches
     * it to rerun configurarActualizacionesLocalizacion once the permission is granted.
     */
    private val REQUEST_PERMISSION_LOCATION = 1002

    /**
     * Request code that makes onRequestPermissionsResult rerun setupGoogleMap after a grant.
     */
    private val REQUEST_PERMISSION_SETUP_GOOGLE_MAP = 1003

    private val BOUNDS_MEXICO = LatLngBounds(LatLng(15.7550876, -90.4007102), LatLng(31.87275, -115.3726339))

    // Binding
	private lateinit var binding : FragmentCristalesPaso3Binding

    // listener
    private var callback : ClaimStepListener? = null

    // valores de vista
    private var mapFragment : SupportMapFragment? = null
    /**
     * Null until the getMapAsync callback runs; setupGoogleMap and refreshMarkers dereference it
     * with !!, so they must only run after that callback.
     */
    private var map : GoogleMap? = null

    //atributos
    private var cristaleraSeleccionada : Cristalera? = null
    private var listCristaleras : ArrayList<Cristalera> = ArrayList<Cristalera>()
    private var mapMakers : HashMap<Marker, Cristalera> = HashMap()

    // atributos GPS
    private var lastLatLng: LatLng? = null
    /**
     * Best fix accepted so far; onLocationChanged compares each new fix against it.
     */
    private var currentLocation: Location? = null

    // atributos GPS
    private var locationManager: LocationManager? = null

    private var gpsLocationProvider: LocationProvider? = null
    private var networkLocationProvider: LocationProvider? = null
    // endregion


    companion object {
        /**
         * The listener is set on the instance and is what siguiente reports the chosen shop to.
         */
        fun init(callback: ClaimStepListener): FragmentCristalesPaso3 {
            var frag = FragmentCristalesPaso3()
            frag.callback = callback;
            return frag
        }
    }

    //region Lifecycle
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding= FragmentCristalesPaso3Binding.inflate(inflater, container, false)
		return binding.root
	}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // locationManager must be set before configurarActualizacionesLocalizacion, which only
        // acts inside locationManager?.let.
        super.onActivityCreated(savedInstanceState)
        // Obtener el manejador de localización del sistema
        locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // validamos el permiso y configuramos lo necesario para obtener actualizaciones si se tienen los permisos
        configurarActualizacionesLocalizacion()

        // iniciar mapa
        mapFragment = childFragmentManager.findFragmentById(R.id.supportMapFragment) as SupportMapFragment
        // Runs asynchronously, so the centering inside configurarActualizacionesLocalizacion is
        // skipped if map is still null; setupGoogleMap then centers on lastLatLng instead. The
        // shop list is fetched only here, so markers are always drawn on a ready map.
        mapFragment?.getMapAsync { gMap ->
            map = gMap
            // validar permisos
            setupGoogleMap()
            getCristaleras()
        }

        binding.btnReportar.setOnClickListener(this)
        binding.card.setOnClickListener(this)
    }

    override fun onDestroyView() {
        // Stops GPS and network callbacks to this fragment once its view and map are gone.
        locationManager?.removeUpdates(this)
        super.onDestroyView()
    }
    //endregion

    //region Metodos sobreescritos
    override fun onClick(view: View) {
        val id = view.id
        when (id) {
            R.id.btnReportar -> siguiente()
            // The card is only shown after a marker tap, which sets cristaleraSeleccionada, so the
            // detail screen gets that shop as the "cristalera" extra.
            R.id.card -> startActivity(Intent(activity, ActivityCristalera::class.java).putExtra("cristalera", cristaleraSeleccionada))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each entry is handled separately. A denial with "never ask again" shows a toast and
        // returns, skipping later entries, while a plain denial does nothing. Every granted entry
        // reruns the step, so a 1003 request with both coarse and fine granted calls
        // setupGoogleMap twice.
        for (i in permissions.indices) {
            val permission = permissions[i]
            val result = grantResults[i]
            val neverAskAgain: Boolean
            if (result == PackageManager.PERMISSION_DENIED) {

                neverAskAgain = !shouldShowRequestPermissionRationale(permission)
                if (neverAskAgain) {
                    Toast.makeText(
                        activity,
                        resources.getString(R.string.mensajePermisosdenegados),
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
            } else {
                when (requestCode) {
                    REQUEST_PERMISSION_SETUP_GOOGLE_MAP -> setupGoogleMap()
                    REQUEST_PERMISSION_LOCATION -> configurarActualizacionesLocalizacion()
                }
            }
        }
    }

    override fun onLocationChanged(location: Location) {
        // Updates from both providers arrive here; only a fix that Utilities.isBetterLocation
        // prefers over currentLocation replaces it and recenters the camera at zoom 17.
        if (Utilities.isBetterLocation(location, currentLocation)) {
            currentLocation = location
            // centramos el mapa
            val cameraPosition = CameraPosition.Builder()
                    .target(LatLng(currentLocation!!.latitude, currentLocation!!.longitude)).zoom(17f).build()
            map?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    /**
     * Provider status changes need no handling; only fixes matter.
     */
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit
    override fun onProviderEnabled(provider: String) = Unit
    override fun onProviderDisabled(provider: String) = Unit
    //endregion

    //region Permisos
    @SuppressLint("MissingPermission")
    private fun configurarActualizacionesLocalizacion() {
            // iniciar los eventos de localización
            if (Utilities.isGenericPermissionGrantedFragment(activity, this,
                            REQUEST_PERMISSION_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // validamos las opciones de obtención de localización
                locationManager?.let {
                    gpsLocationProvider = it.getProvider(LocationManager.GPS_PROVIDER)
                    networkLocationProvider = it.getProvider(LocationManager.NETWORK_PROVIDER)

                    // Both providers report to this fragment at most every 5000 ms or after 10 m
                    // of movement, and onLocationChanged filters the results.
                    it.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10f, this)
                    it.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10f, this)
                    val location = it.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                    val locationGPS = it.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    try {
                        // Picks the better of the last known network and GPS fixes. If the chosen
                        // one is null, the !! throws, the NullPointerException is caught and
                        // logged, and lastLatLng keeps its previous value.
                        lastLatLng = if (Utilities.isBetterLocation(location, locationGPS)) {
                            LatLng(location!!.getLatitude(), location.getLongitude())
                        } else {
                            LatLng(locationGPS!!.getLatitude(), locationGPS.getLongitude())
                        }
                    } catch (e: NullPointerException) {
                        Log.e(TAG, "Error", e)
                    }

                    // Centers only when both the map and a starting position exist.
                    map?.let { gmap ->
                        lastLatLng?.let { latLng ->
                            // centramos el mapa
                            val cameraPosition = CameraPosition.Builder()
                                .target(latLng).zoom(17f).build()
                            gmap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                        }
                    }
                }
            }
    }

    //region Metodos
    private fun getCristaleras() {
        // requireActivity throws if the fragment is not attached when the fetch starts.
        val activity = requireActivity()

        // Obtener cristaleras
        ClaimsTracking.getCristaleras(activity, object : ClaimsTracking.CristalerasListener {

            // region - Metodos listener
            override fun onCristalerasOk(listaCristaleras: ArrayList<Cristalera>) {
                // Results that arrive after the fragment stops being visible are ignored, so no
                // dialog or map work runs on a hidden screen.
                if (fragmentVisible()) {
                    ocultarProgressDialog()
                    listCristaleras = listaCristaleras
                    // An empty list is treated like a service error: it logs an analytics event,
                    // shows an alert and draws no markers.
                    if (listaCristaleras.size == 0) {
                        sendEventGoogleAnalytics(R.string.analytics_reporte_cristales_pantalla4_error)
                        Alert(this@FragmentCristalesPaso3.activity!!, 0, getString(R.string.mensajeErrorServicioNoDisponible))
                    } else
                        refreshMarkers()
                }
            }

            override fun onError() {
                if (fragmentVisible()) {
                    ocultarProgressDialog()
                    sendEventGoogleAnalytics(R.string.analytics_reporte_cristales_pantalla4_error)
                    Alert(this@FragmentCristalesPaso3.activity!!, 0, getString(R.string.mensajeErrorServicioNoDisponible))
                }
            }

            // The progress dialog shown here is hidden by both onCristalerasOk and onError.
            override fun onPreExecute() {
                if (fragmentVisible())
                    mostrarProgressDialog(R.string.msg_welcomeinformation)
            }
            // endregion

        })
    }

    private fun refreshMarkers() {
        // Clearing removes old markers and hiding the card drops the old shop details;
        // cristaleraSeleccionada itself is kept.
        map?.clear()
        binding.lblNombre.text = ""
        binding.lblDireccion.text = ""
        binding.card.visibility = View.GONE
        val builder = LatLngBounds.Builder()
        for (cristalera in listCristaleras) {
            // Coordinates are parsed from text, so a shop with a malformed latitud or longitud
            // throws, is logged and skipped, while the rest are still drawn.
            try {
                val latLng = LatLng(
                    cristalera.latitud.toDouble(),
                    cristalera.longitud.toDouble()
                )
                builder.include(latLng)
                mapMakers = HashMap()

                val marker = map!!.addMarker(
                    MarkerOptions().position(latLng).title(cristalera.nombre1).snippet(
                        cristalera.direccion + " " + cristalera.telefono1
                    )
                )

                // The tag carries the shop so the click listener can read it back from the marker.
                marker!!.tag = cristalera
                mapMakers.put(marker, cristalera)
            } catch (e: Exception) {
                Log.e(TAG, "Error marcador", e)
            }
        }

        // Returning false keeps the map's default marker behaviour: it shows the info window and
        // moves the camera to the marker.
        map!!.setOnMarkerClickListener { marker ->
            binding.lblNombre.text = marker.title
            binding.lblDireccion.text = marker.snippet
            binding.card.visibility = View.VISIBLE
            cristaleraSeleccionada = marker.tag as Cristalera
            false
        }
    }
    // endregion

    //region Metodos
    @SuppressLint("MissingPermission")
    private fun setupGoogleMap() = if (Utilities.isGenericPermissionGrantedFragment(activity, this,
                    REQUEST_PERMISSION_SETUP_GOOGLE_MAP,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
        // Also reached from onRequestPermissionsResult, which relies on map already being set. The
        // my-location layer needs the location permission checked above.
        map!!.let { gMap ->
            gMap.isMyLocationEnabled = true
            lastLatLng?.let { latLng ->
                // centramos el mapa
                val cameraPosition = CameraPosition.Builder()
                    .target(latLng).zoom(17f).build()
                gMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
        }
        // Makes the granted branch evaluate to Unit, the same as the empty else branch.
        Unit
    } else { }

    //endregion

    //region Métodos
    private fun siguiente() {
        // The property is copied to a local so the null check smart-casts for the callback call.
        val seleccionada = cristaleraSeleccionada
        if (seleccionada == null) {
            // Continuing requires a shop chosen from the map, so without one only a snackbar is
            // shown.
            Utilities.mostrarSnackbar(view, getString(R.string.errorSeleccionarCristalera))
        } else {
            callback?.onPasoTresCompletado(seleccionada)
        }
    }
    //endregion
}
