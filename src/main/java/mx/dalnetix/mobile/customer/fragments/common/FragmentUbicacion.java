/*
 * Lets the user choose an origin and, unless the arguments ask only for an origin, a destination,
 * either by tapping the map or by typing. Taps and the my-location button store a LatLng, place a
 * marker and fill the matching text box through the geocoder. On continue, each text is resolved
 * to an Address, keeping the tapped point when the text is unchanged. The pair then goes to the
 * host through ubicacionSeleccionada. The map arrives asynchronously, so map stays null and marker
 * steps are skipped until it is ready.
 */
package mx.dalnetix.mobile.customer.fragments.common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;
import java.util.Locale;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.vo.servicios.Address;

/**
 * Picks a place (and, when asked, a destination) on a map or by typing it: a tap on the map drops
 * the pin and fills the address from the geocoder, "my location" takes the device's last known
 * position, and a typed address is looked up when continuing. The host is told through
 * UbicacionListener.
 */
public class FragmentUbicacion extends Fragment implements View.OnClickListener {

    /**
     * Receives the chosen place; destino is null when only an origin was asked.
     */
    public interface UbicacionListener {
        void ubicacionSeleccionada(boolean onlyOrigin, Address origen, Address destino);
    }

    /**
     * Argument keys. ARG_PIN_UBICACION and ARG_PIN hold drawable ids for the origin and
     * destination markers.
     */
    protected static final String ARG_COLOR = "color";
    protected static final String ARG_PIN = "pin";
    protected static final String ARG_PIN_UBICACION = "pinUbicacion";
    protected static final String ARG_INDICACION = "indicacion";
    protected static final String ARG_ONLY_ORIGIN = "onlyOrigin";

    /**
     * Request code matched in onRequestPermissionsResult to resume miUbicacion.
     */
    private static final int REQUEST_LOCATION = 1001;
    /** Centre of Mexico, where the map starts before any place is chosen. */
    private static final LatLng CENTRO_MEXICO = new LatLng(23.6260333, -102.5375005);

    private EditText txtOrigen;
    private EditText txtDestino;
    private View layoutDestino;
    private GoogleMap map;
    private Marker markerOrigen;
    private Marker markerDestino;
    /**
     * Points chosen by tap or by location, null until chosen. continuar uses them to tell the
     * geocoder's text apart from typed text.
     */
    private LatLng latLngOrigen;
    private LatLng latLngDestino;

    public static FragmentUbicacion newInstance(int color, int pin, int pinUbicacion, int indicacion) {
        FragmentUbicacion fragment = new FragmentUbicacion();
        // Always builds an origin-only picker. A picker with a destination needs the protected
        // argumentos with onlyOrigin false.
        fragment.setArguments(argumentos(color, pin, pinUbicacion, indicacion, true));
        return fragment;
    }

    protected static Bundle argumentos(int color, int pin, int pinUbicacion, int indicacion, boolean onlyOrigin) {
        Bundle args = new Bundle();
        args.putInt(ARG_COLOR, color);
        args.putInt(ARG_PIN, pin);
        args.putInt(ARG_PIN_UBICACION, pinUbicacion);
        args.putInt(ARG_INDICACION, indicacion);
        args.putBoolean(ARG_ONLY_ORIGIN, onlyOrigin);
        return args;
    }

    protected boolean isOnlyOrigin() {
        // With no arguments, or no flag, the picker is origin-only.
        return getArguments() == null || getArguments().getBoolean(ARG_ONLY_ORIGIN, true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ubicacion, container, false);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        txtOrigen = view.findViewById(R.id.txtOrigen);
        txtDestino = view.findViewById(R.id.txtDestino);
        layoutDestino = view.findViewById(R.id.layoutDestino);
        layoutDestino.setVisibility(isOnlyOrigin() ? View.GONE : View.VISIBLE);
        // A zero resource id means not given, so the layout's own text and button colour stay.
        if (args.getInt(ARG_INDICACION) != 0) {
            ((TextView) view.findViewById(R.id.lblIndicacion)).setText(args.getInt(ARG_INDICACION));
        }
        Button btnContinuar = view.findViewById(R.id.btnContinuar);
        if (args.getInt(ARG_COLOR) != 0) {
            // ARG_COLOR is a colour resource id, resolved to a colour before tinting the button.
            btnContinuar.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(inflater.getContext(), args.getInt(ARG_COLOR))));
        }
        btnContinuar.setOnClickListener(this);
        view.findViewById(R.id.btnMiUbicacion).setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reuses a map fragment the child manager already holds, for example after a recreation,
        // and creates one only when none is found.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapUbicacion);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            getChildFragmentManager().beginTransaction().replace(R.id.mapUbicacion, mapFragment).commit();
        }
        mapFragment.getMapAsync(googleMap -> {
            map = googleMap;
            // Zoom 5 shows the whole country around CENTRO_MEXICO before any place is chosen.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(CENTRO_MEXICO, 5f));
            // The first tap sets the origin; with a destination asked, the next tap sets it.
            map.setOnMapClickListener(latLng -> {
                // With a destination asked, tap 1 sets the origin and tap 2 the destination. Tap
                // 3, with both set, starts over with a new origin, and ponerOrigen then clears the
                // destination.
                if (isOnlyOrigin() || latLngOrigen == null || latLngDestino != null) {
                    ponerOrigen(latLng);
                } else {
                    ponerDestino(latLng);
                }
            });
        });
    }

    private void ponerOrigen(LatLng latLng) {
        latLngOrigen = latLng;
        // A new origin drops any destination, its marker and its text, so a pair always begins
        // with the origin.
        if (latLngDestino != null) {
            latLngDestino = null;
            if (markerDestino != null) {
                markerDestino.remove();
                markerDestino = null;
            }
            txtDestino.setText("");
        }
        // Marker and camera move only once the map is ready. The point and text are set
        // regardless, for example when my location arrives first.
        if (map != null) {
            // The old marker is removed so only one origin pin shows.
            if (markerOrigen != null) {
                markerOrigen.remove();
            }
            markerOrigen = map.addMarker(marcador(latLng, ARG_PIN_UBICACION));
            // Closes in to zoom 15 on the new origin. Setting a destination does not move the
            // camera.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
        }
        Address address = buscarDireccion(latLng);
        txtOrigen.setText(address.getAddressString());
    }

    private void ponerDestino(LatLng latLng) {
        latLngDestino = latLng;
        if (map != null) {
            if (markerDestino != null) {
                markerDestino.remove();
            }
            markerDestino = map.addMarker(marcador(latLng, ARG_PIN));
        }
        txtDestino.setText(buscarDireccion(latLng).getAddressString());
    }

    private MarkerOptions marcador(LatLng latLng, String argIcono) {
        MarkerOptions options = new MarkerOptions().position(latLng);
        // No arguments, or a zero id, leaves the default marker icon.
        int icono = getArguments() != null ? getArguments().getInt(argIcono) : 0;
        if (icono != 0) {
            options.icon(BitmapDescriptorFactory.fromResource(icono));
        }
        return options;
    }

    /**
     * The address of a point from the geocoder; without an answer the coordinates stand for it.
     */
    private Address buscarDireccion(LatLng latLng) {
        Address address = new Address();
        address.setLatitude(latLng.latitude);
        address.setLongitude(latLng.longitude);
        // Fallback text: the coordinates with six decimals in US format, for example 19.432608,
        // -99.133209, so the decimal separator is always a point.
        address.setAddressString(String.format(Locale.US, "%.6f, %.6f", latLng.latitude, latLng.longitude));
        try {
            // Geocoder.isPresent is false on devices without a geocoding backend. In that case,
            // and on any error, the coordinate text stays.
            if (Geocoder.isPresent()) {
                List<android.location.Address> list = new Geocoder(requireContext(), Locale.getDefault())
                        .getFromLocation(latLng.latitude, latLng.longitude, 1);
                if (list != null && !list.isEmpty()) {
                    copiar(list.get(0), address);
                }
            }
        } catch (Exception ignored) {
        }
        return address;
    }

    /**
     * The place of a typed address: its coordinates from the geocoder when it finds it, else the
     * point chosen on the map (if any) with the typed text.
     */
    private Address buscarDireccion(String texto, LatLng elegido) {
        // With a tapped point, the result starts from its reverse-geocoded address; without one,
        // from an empty Address.
        Address address = elegido != null ? buscarDireccion(elegido) : new Address();
        // Text the tap filled in keeps the tapped point; other text is looked up.
        boolean escrito = elegido == null || !texto.equals(address.getAddressString());
        // The typed text is always the address text, even when the lookup then changes the
        // coordinates.
        address.setAddressString(texto);
        try {
            if (escrito && Geocoder.isPresent()) {
                List<android.location.Address> list = new Geocoder(requireContext(), Locale.getDefault())
                        .getFromLocationName(texto, 1);
                if (list != null && !list.isEmpty()) {
                    copiar(list.get(0), address);
                    // copiar overwrote the text with the geocoder's line, so the user's wording is
                    // put back.
                    address.setAddressString(texto);
                }
            }
        } catch (Exception ignored) {
        }
        return address;
    }

    private static void copiar(android.location.Address from, Address to) {
        // Coordinates are copied only when the result has both; otherwise the earlier ones stay.
        if (from.hasLatitude() && from.hasLongitude()) {
            to.setLatitude(from.getLatitude());
            to.setLongitude(from.getLongitude());
        }
        // getMaxAddressLineIndex is -1 when the result has no address lines.
        if (from.getMaxAddressLineIndex() >= 0 && from.getAddressLine(0) != null) {
            to.setAddressString(from.getAddressLine(0));
        }
        // City falls back to the sub-admin area when there is no locality. City, state and zip are
        // always overwritten, possibly with null.
        to.setCity(from.getLocality() != null ? from.getLocality() : from.getSubAdminArea());
        to.setState(from.getAdminArea());
        to.setZipCode(from.getPostalCode());
    }

    /**
     * Takes the device's last known position as the origin, asking for the permission first.
     */
    private void miUbicacion() {
        Context context = requireContext();
        // Without the permission, it asks and returns. onRequestPermissionsResult calls this
        // method again once the permission is granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        try {
            // GPS first, then the network provider. A SecurityException leaves location null.
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException ignored) {
        }
        // The last known position can be null, for example with no recent fix, and a toast tells
        // the user.
        if (location == null) {
            android.widget.Toast.makeText(context, R.string.nolocation, android.widget.Toast.LENGTH_LONG).show();
        } else {
            // The device position always becomes the origin, which also clears any destination.
            ponerOrigen(new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since a single permission was asked for. A denial does
        // nothing.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            miUbicacion();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnMiUbicacion) {
            miUbicacion();
        } else if (v.getId() == R.id.btnContinuar) {
            continuar();
        }
    }

    private void continuar() {
        String origen = txtOrigen.getText().toString().trim();
        String destino = txtDestino.getText().toString().trim();
        // The origin is always required, but the destination only when one is asked for.
        if (TextUtils.isEmpty(origen)) {
            txtOrigen.setError(getString(R.string.auto_errorIndicaUbicacion));
            txtOrigen.requestFocus();
            return;
        }
        boolean onlyOrigin = isOnlyOrigin();
        if (!onlyOrigin && TextUtils.isEmpty(destino)) {
            txtDestino.setError(getString(R.string.auto_errorIndicaDestino));
            txtDestino.requestFocus();
            return;
        }
        // Each text is resolved against its tapped point, if there is one, through the geocoder.
        Address direccionOrigen = buscarDireccion(origen, latLngOrigen);
        // The destination is null for an origin-only picker, as UbicacionListener expects.
        Address direccionDestino = onlyOrigin ? null : buscarDireccion(destino, latLngDestino);
        ubicacionSeleccionada(onlyOrigin, direccionOrigen, direccionDestino);
    }

    /**
     * Hands the place to the host activity, which implements UbicacionListener.
     */
    protected void ubicacionSeleccionada(boolean onlyOrigin, Address origen, Address destino) {
        // A host that does not implement UbicacionListener is not called, and the choice is
        // dropped.
        if (getActivity() instanceof UbicacionListener) {
            ((UbicacionListener) getActivity()).ubicacionSeleccionada(onlyOrigin, origen, destino);
        }
    }
}
