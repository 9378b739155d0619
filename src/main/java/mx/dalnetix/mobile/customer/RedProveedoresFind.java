/*
 * Lets the user find service providers on a Google Map and in a list, either automatically around
 * the first location fix or by picking a state, municipality and, for hospitals and doctors, a
 * specialty. onCreate reads the provider kind from the intent, loads the state catalog and, where
 * needed, the specialty catalog, then access() readies the map. Each web call sends a JSON body
 * whose "pds" field holds the output of aes.encode or aes.encodes, and reads replies through
 * aes.decode before checking "estatus.success". Results land in listaProveedores, which feeds both
 * the RecyclerView adapter and zoomMarkers, and the adapter callbacks index back into that same
 * list by position. Collapsible header and footer panels are toggled so that opening one collapses
 * the other.
 */
package mx.dalnetix.mobile.customer;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mx.dalnetix.mobile.myaxaservices.util.aes;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.ScreenOffReceiver;
import mx.dalnetix.mobile.customer.util.UbicacionAdapter;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.WebRequestTask;
import mx.dalnetix.mobile.customer.util.adapter.AdapterJsonEnt;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.mobile.ws.dto.proveedores.UbicacionesAXA;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Actividad de búsqueda de proveedores de la aplicación.
 */
public class RedProveedoresFind extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener,
        UbicacionAdapter.ProveedorActionListener
{
    /**
     * Constantes
     */
    private final int REQUEST_LOCATION = 100;
    /**
     * Duration in milliseconds of the header and footer slide animations in onClick; the search
     * button fades there use a separate 500 ms.
     */
    private final int ANIMATION_DURATION = 800;

    /**
     * Intent extra key, the simple class name followed by ".EXTRA_PROVEEDOR", read in onCreate;
     * the provider kind stored under it must name a string resource and also drives the analytics
     * switches and the marker rule for "medicos".
     */
    public static final String EXTRA_PROVEEDOR = RedProveedoresFind.class.getSimpleName() + ".EXTRA_PROVEEDOR";

    /**
     * Variables de instancia
     */
    private Map<Marker, AdapterJsonEnt> markermap = new HashMap<>();
    /**
     * ramo picks the theme and is passed on to the detail screen; tipoProveedor is only used in
     * the no-results message; proveedor is the kind key taken from EXTRA_PROVEEDOR.
     */
    private String ramo, tipoProveedor, proveedor;
    /**
     * Zero in estadoID, municipioID and especialidadID means nothing chosen: an unset municipality
     * or specialty is sent as an empty string, and a user search without a state is refused.
     * prestadorID comes from the "tipoPrestador" extra and defaults to 0.
     */
    private Integer prestadorID,
                    estadoID = 0,
                    municipioID = 0,
                    especialidadID = 0;

    /**
     * permisoLocalizacion records whether access() found fine location granted; first lets only
     * the first location fix recenter the map and start the automatic search.
     */
    private boolean permisoLocalizacion, first = true;
    /**
     * BollexpandHeader and BollexpandFoot are true while the matching panel is shown and are
     * flipped only in onClick; infooffline is set in access() when provider data is already
     * present.
     */
    private Boolean infooffline = false, BollexpandFoot = true, BollexpandHeader = true;
    /**
     * Assigned in the map-ready callback; the methods that draw markers or move the camera rely on
     * it being set by then.
     */
    private GoogleMap mapa;
    private MapFragment mapFragment;
    /**
     * Set from the first location fix; read by the automatic search for its coordinates and by
     * zoomMarkers to include the user in the camera bounds.
     */
    private Location locationActual;
    /**
     * listaEstados, listaEspecialidades and the field listaMunicipios keep a placeholder at index
     * 0, so a spinner position is also a list index. listaMunicipios and listaEspecialidades stay
     * null until their catalogs load, and until then the search skips reading their spinners.
     */
    private ArrayList<AdapterJsonEnt> listaEstados, listaMunicipios, listaEspecialidades, listaProveedores;
    /**
     * Municipality lists already fetched, keyed by the state's display text, so picking a state
     * again reuses its list without a network call.
     */
    private HashMap<String, ArrayList<AdapterJsonEnt>> listaCache;
    /**
     * Sent as the "umbral" parameter of the automatic search, converted to text through
     * String.valueOf.
     */
    private float rangoBusqueda = 0.02212f;

    /**
     * Only checked in access(), where a non-null value sets infooffline and skips the
     * no-connection dialog.
     */
    private UbicacionesAXA []proveedores;

    /**
     * Elementos de la UI
     */
    private AppCompatButton btnBuscar;
    private AppCompatSpinner spinnerEstado, spinnerMpio, spinnerEspe;
    /**
     * expandFoot and LlExpandFoot are looked up with the same id in onCreate, so both refer to one
     * view: it acts as the footer toggle, and its visibility shows whether results have ever
     * revealed the footer.
     */
    private View headerprovider, expandHeader, footprovider, expandFoot, LlExpandFoot;
    private ImageView ivExpandHeader, ivExpandFoot;
    private RecyclerView listProveedores;
    private ListView list;

    /**
     * Receptor de eventos de pantalla apagada / encendida
     */
    private ScreenOffReceiver phoneUnlockedReceiver;

    /**
     * Método principal para acceder a las funciones de Google Maps.
     */
    private void access() {
        // When the check passes the flag is set; otherwise it keeps its previous value, and
        // onRequestPermissionsResult calls access() again on a grant so the map picks up the
        // location layer.
        if (Utilities.isGenericPermissionGrantedActivity(this, Manifest.permission.ACCESS_FINE_LOCATION, REQUEST_LOCATION)) {
            permisoLocalizacion = true;
        }

        // The map is delivered asynchronously, so mapa stays null until this callback runs.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mapa = googleMap;

                // The my-location layer and the location listener below both follow the permission
                // flag.
                mapa.setMyLocationEnabled(permisoLocalizacion);

                // With no provider data present and no network, a non-cancelable dialog is shown
                // whose only button finishes the activity, since every search goes through the web
                // service.
                if (proveedores != null) {
                    infooffline = true;
                }
                else if(!ConnectionUtil.isNetworkConnected(getApplicationContext())){
                    AlertDialog.Builder drawerKey = new AlertDialog.Builder(RedProveedoresFind.this)
                            .setMessage(R.string.error_no_connection_internet)
                            .setCancelable(false)
                            .setPositiveButton(R.string.textoPositivoDialogoDatosActualizados, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    finish();
                                }
                            });
                    drawerKey.create().show();
                }

                // The camera first jumps to a fixed point at zoom 5; the first location fix later
                // animates it to zoom 14 around the user.
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(new LatLng(23.6260333, -102.5375005))
                        .zoom(5)
                        .build();
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                if (permisoLocalizacion) {
                    googleMap.getMyLocation();
                    // The listener fires on every position change, but the first flag limits the
                    // recentering and the search to the first fix.
                    googleMap.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
                        @Override
                        public void onMyLocationChange(Location location) {
                            if (first) {
                                // locationActual has to be set before buscarProveedores(true),
                                // which reads its latitude and longitude for the request.
                                locationActual = location;
                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(new LatLng(location.getLatitude(), location.getLongitude()))
                                        .zoom(14)
                                        .build();
                                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                                first = false;

                                // true selects the nearby search, which needs no state and keeps
                                // errors silent.
                                buscarProveedores(true);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Buscar proveedores.
     * @param permitirInactivo Permitir buscar proveedores sin parámetros de filtro.
     */
    private void buscarProveedores(final boolean permitirInactivo) {
        // Runs one of two searches: with permitirInactivo true a nearby search around
        // locationActual, with false a filtered search by state, municipality and specialty.
        // Spinner values are captured first, the request is posted through WebRequestTask, and the
        // reply rebuilds listaProveedores, the list adapter and the map markers. Toasts for empty
        // or failed results appear only for the user-started search.
        if (ConnectionUtil.isNetworkConnected(getApplicationContext())) {
            if (listaMunicipios != null) {
                // Position 0 is the placeholder, so it maps to 0; any other position reads the
                // "value" field of the entry at the same index, e.g. position 3 reads
                // listaMunicipios.get(3).
                municipioID = spinnerMpio.getSelectedItemPosition() == 0
                        ?
                        0
                        :
                        listaMunicipios.get(spinnerMpio.getSelectedItemPosition()).getObjeto().optInt("value");
            }

            if (listaEspecialidades != null) {
                // Same mapping for specialties, reading "idEspecialidad" instead.
                especialidadID = spinnerEspe.getSelectedItemPosition() == 0
                        ?
                        0
                        :
                        listaEspecialidades.get(spinnerEspe.getSelectedItemPosition()).getObjeto().optInt("idEspecialidad");
            }

            // Only the filtered search requires a state; the nearby search runs with estadoID
            // still 0.
            if (estadoID == 0 && !permitirInactivo) {
                Toast.makeText(getApplicationContext(), R.string.mensajeSeleccioneEstado, Toast.LENGTH_SHORT).show();
            }
            else {
                // The route is a fixed prefix plus one of two suffixes chosen by permitirInactivo,
                // handed to WebRequestTask as it stands.
                String ruta = "myyux?44r~f}f3htr3r}4UwjxyfitwjxF}fXjw{nhjx4wjxy4uwjxyfitw4" +
                        (permitirInactivo
                                ?
                                "xjfwhmUwjyfitwjxG~Httwinsfyj"
                                :
                                "ljyUwjxyfitwjxXjw{nhnt");

                WebRequestTask solicitud = new WebRequestTask(this);

                try {
                    JSONObject parametros = new JSONObject();

                    // Nearby search: provider type and threshold go as strings, coordinates as
                    // numbers, and both the agent and specialty flags are false.
                    if (permitirInactivo) {
                        parametros.put("idTipoPrestador", String.valueOf(prestadorID));
                        parametros.put("latitud", locationActual.getLatitude());
                        parametros.put("longitud", locationActual.getLongitude());
                        parametros.put("umbral", String.valueOf(rangoBusqueda));
                        parametros.put("esAgente", false);
                        parametros.put("conEspecialidad", false);
                    } else {
                        // Filtered search: the criteria are nested under "prestadoresArgs", with
                        // an unset municipality or specialty sent as "" and name and RFC left
                        // empty.
                        JSONObject _parametros = new JSONObject();
                        _parametros.put("delegacionMunicipio", municipioID == 0 ? "" : municipioID);
                        _parametros.put("especialidad", especialidadID == 0 ? "" : especialidadID);
                        _parametros.put("estado", estadoID);
                        _parametros.put("nombreComun","");
                        _parametros.put("rfc","");
                        _parametros.put("tipoPrestador",prestadorID);

                        parametros.put("esAgentes",false);
                        // conEspecialidad is true only for provider type 1; for example
                        // prestadorID 1 gives true and 3 gives false.
                        parametros.put("conEspecialidad", _parametros.optInt("tipoPrestador") == 1);
                        parametros.put("prestadoresArgs", _parametros);
                    }

                    // Enviar solicitud.
                    JSONObject solicitudParametro = new JSONObject().put("value", 1).put("pds", aes.encode(parametros));
                    // The body wraps the output of aes.encode under "pds" next to "value": 1, the
                    // same envelope the catalog requests use.
                    solicitud.postJson(ruta, getString(R.string.enviandosolicitud), solicitudParametro, false, false, new WebRequestTask.ResponseCallback2() {
                        @Override
                        public void onCorrect(String request) {
                            try {
                                JSONObject response = new JSONObject(request);

                                // A reply without "pds" counts as a server error only for the
                                // filtered search; for the nearby search decoding is still
                                // attempted, and any exception ends in the catch below, which
                                // records a failed event.
                                if (!response.has("pds") && !permitirInactivo) {
                                    sendEventAnalytics(false);
                                    Toast.makeText(RedProveedoresFind.this, R.string.serviceservererror, Toast.LENGTH_SHORT).show();
                                } else {
                                    JSONObject pds = new JSONObject(aes.decode(response.optString("pds")));
                                    JSONObject estatus = pds.optJSONObject("estatus");

                                    // Success with neither result array means no matches; the
                                    // message names the provider kind and the chosen municipality,
                                    // or the state when position 0 of the municipality spinner is
                                    // selected.
                                    if (estatus.optBoolean("success")) {
                                        sendEventAnalytics(true);

                                        if (!pds.has("prestadorServicio") && !pds.has("liPrestadores")) {
                                            if (!permitirInactivo) {
                                                Toast.makeText(RedProveedoresFind.this, String.format(getResources().getString(R.string.noresultadosprestador), capitalize(tipoProveedor), capitalize(spinnerMpio.getSelectedItemPosition() != 0 ? spinnerMpio.getSelectedItem().toString() : spinnerEstado.getSelectedItem().toString())), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                        else {
                                            // A fresh list replaces the old one before the adapter
                                            // is rebuilt, so positions reported by the adapter
                                            // index this list.
                                            listaProveedores = new ArrayList<>();

                                            // While the footer toggle is still invisible, the
                                            // first results make it and the footer visible and
                                            // collapse the header through a simulated tap on its
                                            // toggle.
                                            if (LlExpandFoot.getVisibility() == View.INVISIBLE) {
                                                LlExpandFoot.setVisibility(View.VISIBLE);
                                                footprovider.setVisibility(View.VISIBLE);

                                                expandHeader.performClick();
                                            }

                                            // If the footer is collapsed, a simulated tap expands
                                            // it, and that tap also collapses the header when it
                                            // is open.
                                            if (!BollexpandFoot) {
                                                expandFoot.performClick();
                                            }

                                            listProveedores.setAdapter(null);

                                            // "prestadorServicio" is read when present; otherwise
                                            // the results are read from "liPrestadores".
                                            JSONArray liPrestadores = pds.has("prestadorServicio") ? pds.optJSONArray("prestadorServicio") : pds.optJSONArray("liPrestadores");

                                            // Each provider is wrapped with its "nombre" as
                                            // display text and the whole JSON object kept
                                            // alongside.
                                            for(int i = 0, l = liPrestadores.length(); i < l; i++) {
                                                JSONObject prestador = liPrestadores.getJSONObject(i);
                                                listaProveedores.add(new AdapterJsonEnt(prestador.optString("nombre"), prestador));
                                            }

                                            // Sorting happens before the adapter is built, so list
                                            // positions and adapter positions match.
                                            Collections.sort(listaProveedores);

                                            UbicacionAdapter adapter = new UbicacionAdapter(RedProveedoresFind.this, listaProveedores);
                                            adapter.setAdapterListener(RedProveedoresFind.this);

                                            listProveedores.setAdapter(adapter);

                                            // true clears old markers, adds new ones and animates
                                            // the camera to their bounds.
                                            zoomMarkers(true);
                                        }
                                    }
                                    else if (pds.has("prestadorServicio")) {
                                        if (!permitirInactivo) {
                                            Toast.makeText(RedProveedoresFind.this, String.format(getResources().getString(R.string.noresultadosprestador), capitalize(tipoProveedor), capitalize(spinnerMpio.getSelectedItemPosition() != 0 ? spinnerMpio.getSelectedItem().toString() : spinnerEstado.getSelectedItem().toString())), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    else {
                                        // Any other failure records an error event; the toast
                                        // appears only for the user-started search.
                                        sendEventAnalytics(false);

                                        if (!permitirInactivo) {
                                            Toast.makeText(RedProveedoresFind.this, R.string.serviceservererror, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                // Parsing or decoding errors record a failed event and show
                                // nothing to the user.
                                sendEventAnalytics(false);
                            }
                        }

                        @Override
                        public void onError() {
                            if (!permitirInactivo) {
                                Toast.makeText(RedProveedoresFind.this, R.string.serviceservererror, Toast.LENGTH_SHORT).show();
                            }

                            sendEventAnalytics(false);
                        }
                    });
                } catch (Exception ex) {
                    // No hacer nada.
                }
            }
        } else {
            // Without network neither search runs, and this toast shows even for the automatic
            // search.
            Toast.makeText(getApplicationContext(), R.string.error_no_connection_internet, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns a display form of a text: three fixed phrases, matched case-insensitively, get exact
     * spellings; anything else is lowercased and the first letter of each word is raised. A word
     * starts after whitespace, a period or an apostrophe, so "DR.JUAN O'NEIL" becomes "Dr.Juan
     * O'Neil".
     */
    private String capitalize(String texto) {
        if (texto.toUpperCase().equals("TIENDAS AXA")) {
            return "Tiendas AXA";
        }
        else if (texto.toUpperCase().equals("AUTO CON CHOFER")) {
            return "Auto con Chofer";
        }
        else if (texto.toUpperCase().equals("CENTROS DE ATENCIÓN")) {
            return "Centros de Atención";
        }

        char[] arr = texto.toLowerCase().toCharArray();

        boolean capitalize = false;

        for (int i = 0; i < arr.length; i++) {
            // Only the first letter after a break is raised; digits and other symbols neither
            // raise nor reset, so "3er piso" gives "3Er Piso".
            if (!capitalize && Character.isLetter(arr[i])) {
                arr[i] = Character.toUpperCase(arr[i]);
                capitalize = true;
            }
            else if (Character.isWhitespace(arr[i]) || arr[i] == '.' || arr[i] == '\'') {
                capitalize = false;
            }
        }

        return String.valueOf(arr);
    }

    /**
     * Obtener catálogos necesarios para la búsqueda de proveedores.
     */
    private void obtenerCatalogos() {
        // Loads the state catalog ("CATESTADO") into the state spinner; the municipality spinner
        // gets a single placeholder until a state is chosen.
        if (ConnectionUtil.isNetworkConnected(this)) {
            WebRequestTask solicitud = new WebRequestTask(this);

            try {
                // Agregar objeto JSON.
                JSONObject parametros = new JSONObject();
                parametros.put("cveCatalogo","CATESTADO");
                parametros.put("catalogoDominio","1");
                parametros.put("cveTipoprestador","");

                // Enviar solicitud.
                JSONObject solicitudParametro = new JSONObject().put("value", 1).put("pds", aes.encodes(parametros.toString()));
                // Unlike the search, the parameters are passed as text to aes.encodes.
                solicitud.postJson("myyux?44r~f}f3htr3r}4UwjxyfitwjxF}fXjw{nhjx4wjxy4uwjxyfitw4ljyHfyfqtltxWjvzjxy",
                        getString(R.string.enviandosolicitud), solicitudParametro, false, false, new WebRequestTask.ResponseCallback2() {
                    @Override
                    public void onCorrect(String request) {
                        try {
                            JSONObject response = new JSONObject(request);

                            if (response.has("pds")) {
                                JSONObject pds = new JSONObject(aes.decode(response.optString("pds")));
                                JSONObject estatus = pds.optJSONObject("estatus");

                                if (estatus.optBoolean("success")) {
                                    if (pds.has("listaCatalogos")) {
                                        listaEstados = new ArrayList<>();

                                        JSONArray liCatalogos = pds.optJSONArray("listaCatalogos");

                                        for(int i = 0, l = liCatalogos.length(); i < l; i++) {
                                            JSONObject estado = liCatalogos.getJSONObject(i);
                                            listaEstados.add(new AdapterJsonEnt(estado.optString("label"), estado));
                                        }

                                        // Sorted first so the placeholder inserted next stays at
                                        // index 0, matching the position checks in onItemSelected;
                                        // the placeholder carries no JSON object.
                                        Collections.sort(listaEstados);
                                        listaEstados.add(0, new AdapterJsonEnt("Selecciona un Estado", null));

                                        ArrayAdapter<AdapterJsonEnt> dataAdapter = new ArrayAdapter<>(RedProveedoresFind.this, R.layout.row_spinner, listaEstados);
                                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        spinnerEstado.setAdapter(dataAdapter);

                                        // This local list of strings shadows the field of the same
                                        // name, so the field stays null and the search skips the
                                        // municipality spinner until a state's list is loaded.
                                        ArrayList<String> listaMunicipios = new ArrayList<>();
                                        listaMunicipios.add(getString(R.string.seleccionaMunicipio));

                                        ArrayAdapter<String> dataAdapterMunicipios = new ArrayAdapter<>(RedProveedoresFind.this, R.layout.row_spinner, listaMunicipios);
                                        spinnerMpio.setAdapter(dataAdapterMunicipios);

                                        // The listener is attached only once listaEstados exists,
                                        // so onItemSelected can index it; a selection at
                                        // placeholder position 0 triggers nothing.
                                        spinnerEstado.setOnItemSelectedListener(RedProveedoresFind.this);
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            // No hacer nada.
                        }
                    }

                    @Override
                    public void onError() {
                        Toast.makeText(RedProveedoresFind.this, R.string.serviceservererror, Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (Exception ex) {
                // No hacer nada.
            }
        } else {
            Toast.makeText(getApplicationContext(), R.string.error_no_connection_internet, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Método de encadenamiento para obtener las especialidades de médicos u hospitales.
     * @param parametros Parámetros del WS.
     */
    private void obtenerEspecialidades(final JSONObject parametros) {
        // Fetches the specialty catalog for the given provider type and fills the specialty
        // spinner; onCreate calls it only for hospitals and doctors, so listaEspecialidades stays
        // null for other kinds.
        if (ConnectionUtil.isNetworkConnected(this)) {
            try {
                JSONObject solicitudParametro = new JSONObject().put("value", 1).put("pds", aes.encodes(parametros.toString()));

                WebRequestTask solicitud = new WebRequestTask(this);

                solicitud.postJson("myyux?44r~f}f3htr3r}4UwjxyfitwjxF}fXjw{nhjx4wjxy4uwjxyfitw4ljyJxujhnfqnifijxWjvzjxy",
                        getString(R.string.enviandosolicitud), solicitudParametro, false, false, new WebRequestTask.ResponseCallback2() {
                    @Override
                    public void onCorrect(String request) {
                        try {
                            JSONObject response = new JSONObject(request);

                            if (response.has("pds")) {
                                // getString here, unlike optString elsewhere, throws when "pds" is
                                // absent, but the has check above already rules that out.
                                JSONObject pds = new JSONObject(aes.decode(response.getString("pds")));

                                // Both a missing "estatus" and a false "success" fall to the
                                // server-error toast.
                                if (pds.has("estatus") && pds.optJSONObject("estatus").optBoolean("success")) {
                                    if (pds.has("listaEspecialidades")) {
                                        listaEspecialidades = new ArrayList<>();

                                        JSONArray liEspecialidades = pds.optJSONArray("listaEspecialidades");
                                        JSONObject espe = null;

                                        for(int i = 0, l = liEspecialidades.length(); i < l; i++) {
                                            espe = liEspecialidades.getJSONObject(i);
                                            listaEspecialidades.add(new AdapterJsonEnt(espe.optString("descripcion"), espe));
                                        }

                                        Collections.sort(listaEspecialidades);
                                        // The placeholder at index 0 holds the last specialty's
                                        // JSON, but buscarProveedores never reads it because
                                        // position 0 always maps to 0.
                                        listaEspecialidades.add(0, new AdapterJsonEnt(getString(R.string.mensajeSeleccioneEspecialidad), espe));

                                        ArrayAdapter<AdapterJsonEnt> dataAdapter = new ArrayAdapter<>(RedProveedoresFind.this, R.layout.row_spinner, listaEspecialidades);
                                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        spinnerEspe.setAdapter(dataAdapter);
                                    }
                                } else {
                                    Toast.makeText(RedProveedoresFind.this, R.string.serviceservererror, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(RedProveedoresFind.this, R.string.serviceservererror, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            // No hacer nada.
                        }
                    }

                    @Override
                    public void onError() {
                        Toast.makeText(RedProveedoresFind.this, R.string.serviceservererror, Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (Exception ex) {
                // No hacer nada.
            }
        } else {
            Toast.makeText(this, R.string.sinconexion, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Método de encadenamiento para obtener los municipios por estado.
     * @param parametros Parámetros del WS.
     */
    private void obtenerMunicipios(final JSONObject parametros) {
        // Loads the municipalities of the selected state into the municipality spinner, using
        // listaCache keyed by the state's display text; onItemSelected supplies the parameters
        // with "CATMUNICIPIO" and the state's id.
        final String estado = spinnerEstado.getSelectedItem().toString();

        // A cache hit reuses the stored list, placeholder included, and makes no request, so it
        // works even without network.
        if (listaCache.containsKey(estado)) {
            listaMunicipios = listaCache.get(estado);

            ArrayAdapter<AdapterJsonEnt> dataAdapter = new ArrayAdapter<>(RedProveedoresFind.this, R.layout.row_spinner, listaMunicipios);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerMpio.setAdapter(dataAdapter);
        }
        else {
            if (ConnectionUtil.isNetworkConnected(this)) {
                WebRequestTask solicitud = new WebRequestTask(this);

                try {
                    JSONObject solicitudParametro = new JSONObject().put("value", 1).put("pds", aes.encodes(parametros.toString()));
                    // Same catalog endpoint as the state load; only the catalog key and domain in
                    // the parameters differ.
                    solicitud.postJson("myyux?44r~f}f3htr3r}4UwjxyfitwjxF}fXjw{nhjx4wjxy4uwjxyfitw4ljyHfyfqtltxWjvzjxy",
                            getString(R.string.enviandosolicitud), solicitudParametro, false, false, new WebRequestTask.ResponseCallback2() {
                        @Override
                        public void onCorrect(String request) {
                            try {
                                JSONObject response = new JSONObject(request);

                                if (response.has("pds")) {
                                    JSONObject pds = new JSONObject(aes.decode(response.optString("pds")));
                                    JSONObject estatus = pds.optJSONObject("estatus");

                                    if (estatus.optBoolean("success")) {
                                        if (pds.has("listaCatalogos")) {
                                            listaMunicipios = new ArrayList<>();

                                            JSONArray liCatalogos = pds.optJSONArray("listaCatalogos");

                                            for(int i = 0, l = liCatalogos.length(); i < l; i++) {
                                                // This local name shadows the outer `estado` only
                                                // inside the loop; the cache key below is the
                                                // state's text checked above.
                                                JSONObject estado = liCatalogos.getJSONObject(i);
                                                listaMunicipios.add(new AdapterJsonEnt(estado.optString("label"), estado));
                                            }

                                            Collections.sort(listaMunicipios);
                                            // The placeholder goes in after sorting so spinner
                                            // position 0 maps to 0 in buscarProveedores.
                                            listaMunicipios.add(0, new AdapterJsonEnt(getString(R.string.mensajeSeleccioneMunicipio), null));

                                            ArrayAdapter<AdapterJsonEnt> dataAdapter = new ArrayAdapter<>(RedProveedoresFind.this, R.layout.row_spinner, listaMunicipios);
                                            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            spinnerMpio.setAdapter(dataAdapter);

                                            if (listaMunicipios.size() > 0) {
                                                // Cached under the state text captured when this
                                                // method was called.
                                                listaCache.put(estado, listaMunicipios);
                                            }
                                        }
                                    } else {
                                        Toast.makeText(RedProveedoresFind.this, R.string.serviceservererror, Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(RedProveedoresFind.this, R.string.serviceservererror, Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception ex) {
                                // No hacer nada.
                            }
                        }

                        @Override
                        public void onError() {
                            Toast.makeText(RedProveedoresFind.this, R.string.serviceservererror, Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (Exception ex) {
                    // No hacer nada.
                }
            } else {
                Toast.makeText(this, R.string.sinconexion, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Enviar evento de Google Analytics.
     * @param exito Flujo exitoso.
     */
    private void sendEventAnalytics(boolean exito) {
        // Maps the provider kind to its pair of analytics string ids and sends the ok or error
        // one; "laboratorios" reports under the farmacias ids, and any kind not listed sends
        // nothing.
        switch(proveedor) {
            case "talleres":
                sendEventGoogleAnalytics(exito ? R.string.analytics_prestadores_talleres_ok : R.string.analytics_prestadores_talleres_error);
                break;
            case "laboratorios":
                sendEventGoogleAnalytics(exito ? R.string.analytics_prestadores_farmacias_ok : R.string.analytics_prestadores_farmacias_error);
                break;
            case "centroatencion":
                sendEventGoogleAnalytics(exito ? R.string.analytics_prestadores_centros_atencion_ok : R.string.analytics_prestadores_centros_atencion_error);
                break;
            case "hospitales":
                sendEventGoogleAnalytics(exito ? R.string.analytics_prestadores_hospitales_ok : R.string.analytics_prestadores_hospitales_error);
                break;
            case "medicos":
                sendEventGoogleAnalytics(exito ? R.string.analytics_prestadores_medicos_ok : R.string.analytics_prestadores_medicos_error);
                break;
            case "autochofer":
                sendEventGoogleAnalytics(exito ? R.string.analytics_prestadores_auto_chofer_ok : R.string.analytics_prestadores_auto_chofer_error);
                break;
            case "autoconsentido":
                sendEventGoogleAnalytics(exito ? R.string.analytics_prestadores_auto_consentido_ok : R.string.analytics_prestadores_auto_consentido_error);
                break;
            case "cristales":
                sendEventGoogleAnalytics(exito ? R.string.analytics_prestadores_cristaleras_ok : R.string.analytics_prestadores_cristaleras_error);
                break;
            default:
                // Do nothing
                break;
        }
    }

    /**
     * Puts the providers of listaProveedores on the map and frames them. The parameter first
     * shadows the field: when true the map is cleared, markers are added and the camera animates
     * to the bounds; when false only bounds and count are computed. tam counts providers with
     * usable coordinates, and a toast reports when there are none.
     */
    private void zoomMarkers(boolean first) {
        if (first) {
            mapa.clear();
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        int size = listaProveedores.size();
        int tam = 0;

        for (int i = 0; i < size; i++) {
            try {
                AdapterJsonEnt proveedor = listaProveedores.get(i);
                JSONObject prestador = proveedor.getObjeto();

                // Only the first address of each provider is used; a missing "direccion" array
                // raises an exception that the outer catch swallows, skipping the provider without
                // counting it.
                JSONObject direccion = prestador.optJSONArray("direccion").optJSONObject(0);

                // Empty coordinates and ones written with a comma, such as "19,43", are skipped
                // before parsing, since Double.parseDouble only accepts a period as decimal
                // separator.
                if (direccion.optString("latitud").isEmpty() || direccion.optString("longitud").isEmpty() || direccion.optString("latitud").contains(",")
                        || direccion.optString("longitud").contains(",")) {
                    continue;
                }

                // The point joins the bounds before its marker is attempted, so it stays in the
                // bounds even if adding the marker fails.
                builder.include(new LatLng(Double.parseDouble(direccion.optString("latitud")), Double.parseDouble(direccion.optString("longitud"))));

                if (first) {
                    try {
                        // For doctors a latitude or longitude of exactly 0 gets no marker, yet the
                        // provider is still counted in tam; parse errors here are swallowed
                        // inside.
                        if ("medicos".equals(RedProveedoresFind.this.proveedor))
                        {                                //Añadir marker
                            double latitud = 0, longitud = 0;

                            try {
                                latitud = Double.parseDouble(direccion.optString("latitud"));
                                longitud = Double.parseDouble(direccion.optString("longitud"));

                                if (latitud != 0 && longitud != 0)
                                {
                                    markermap.put(mapa.addMarker(new MarkerOptions()
                                                    .position(new LatLng(latitud, longitud))
                                                    .title(prestador.optString("nombre"))
                                                    .snippet(String.format("%s %s", direccion.optString("calle"), direccion.optString("numeroExterior")))),
                                            listaProveedores.get(i));
                                }
                            }
                            catch (Exception ex)
                            {
                                // Do nothing
                            }
                        }
                        else {
                            // Other kinds add a marker for any parsed position; a failure reaches
                            // the continue below and leaves tam unchanged.
                            markermap.put(mapa.addMarker(new MarkerOptions()
                                            .position(new LatLng(Double.parseDouble(direccion.optString("latitud")), Double.parseDouble(direccion.optString("longitud"))))
                                            .title(prestador.optString("nombre"))
                                            .snippet(String.format("%s %s", direccion.optString("calle"), direccion.optString("numeroExterior")))),
                                    listaProveedores.get(i));
                        }
                    } catch (Exception ex) {
                        // No contar el proveedor si no se pudo añadir su marcador.
                        continue;
                    }
                }

                // Reached for each provider whose coordinates passed the checks and whose marker
                // step did not throw.
                tam++;
            } catch (Exception ex) {
                // No hacer nada.
            }
        }

        // The user's position is included when a location fix has arrived, so the bounds cover
        // both the user and the providers.
        if (locationActual != null) {
            builder.include(new LatLng(locationActual.getLatitude(), locationActual.getLongitude()));
        }
        // LatLngBounds.Builder.build throws when nothing was included, so bounds is built only
        // when at least one point went in; with no providers but a location fix the camera still
        // stays put, because it only animates when tam > 0.
        LatLngBounds bounds = (tam > 0 || locationActual != null) ? builder.build() : null;

        // The listener is replaced on each call; tapping an info window opens the detail screen
        // for the provider stored in markermap, and any failure, including a marker with no entry,
        // is swallowed.
        mapa.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker builder) {

                try {
                    startActivity(new Intent(RedProveedoresFind.this, Proveedor.class)
                            .putExtra("proveedor", (Parcelable) markermap.get(builder))
                            .putExtra(AppConstants.DataKeys.DATA_RAMO, ramo));
                } catch (Exception ex) {
                    // No hacer nada.
                }
            }
        });

        if (tam > 0) {
            if (first) {
                // A padding of 50 pixels keeps edge markers off the border; animateCamera can
                // throw if the map view has not been laid out yet, and that is caught.
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 50);

                try {
                    mapa.animateCamera(cu);
                } catch (Exception ex) {
                    // No se pudo hacer zoom.
                }
            }
        }
        else {
            // No usable coordinates: the providers stay in the list, but no markers or camera move
            // are made for them.
            Toast.makeText(getApplicationContext(), R.string.nolocation, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String evento = "";

        // The theme is chosen from the "ramo" extra before setContentView, because a theme set
        // after inflation does not reach the inflated views; "auto" and "gmm" have their own
        // themes and any other value keeps the default.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(AppConstants.DataKeys.DATA_RAMO)) {
            ramo = getIntent().getExtras().getString(AppConstants.DataKeys.DATA_RAMO, "");

            switch (ramo) {
                case "auto":
                    setTheme(R.style.AutoAppCompatTheme);
                    break;
                case "gmm":
                    setTheme(R.style.SaludAppCompatTheme);
                    break;
            }
        }
        else {
            ramo = "";
        }

        setContentView(R.layout.activity_red_proveedores_find);

        // Both collections must exist before any callback runs: zoomMarkers reads listaProveedores
        // and obtenerMunicipios reads listaCache.
        listaProveedores = new ArrayList<>();
        listaCache = new HashMap<>();

        // Asignar el Toolbar como la barra de acción.
        Toolbar toolbar = (Toolbar)findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        // Shows the Up arrow, which onOptionsItemSelected handles by finishing the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The MapFragment comes from the framework fragment manager; access() asks it for the map.
        mapFragment = (MapFragment)getFragmentManager().findFragmentById(R.id.map);

        btnBuscar = (AppCompatButton)findViewById(R.id.btnBuscar);

        headerprovider = findViewById(R.id.headerprovider);
        expandHeader = findViewById(R.id.LlExpandHeader);

        LlExpandFoot = findViewById(R.id.LlExpandFoot);

        ivExpandHeader = (ImageView)findViewById(R.id.ivExpandHeader);

        footprovider = findViewById(R.id.footprovider);
        // Same id as LlExpandFoot above, so both fields hold one view.
        expandFoot = findViewById(R.id.LlExpandFoot);
        ivExpandFoot = (ImageView)findViewById(R.id.ivExpandFoot);

        spinnerEstado = (AppCompatSpinner)findViewById(R.id.spinnerEstado);
        spinnerMpio = (AppCompatSpinner)findViewById(R.id.spinnerMpio);
        spinnerEspe = (AppCompatSpinner)findViewById(R.id.spinnerEspe);

        listProveedores = (RecyclerView)findViewById(R.id.listProveedores);
        listProveedores.setLayoutManager(new LinearLayoutManager(this));

        // The state catalog request does not depend on the extras, so it is sent before they are
        // read.
        obtenerCatalogos();

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // prestadorID defaults to 0 when the extra is missing.
            prestadorID = extras.getInt("tipoPrestador", 0);

            proveedor = extras.getString(EXTRA_PROVEEDOR);
            tipoProveedor = extras.getString(AppConstants.DataKeys.DATA_TIPO);

            // proveedor must be the name of a string resource; that string, passed through
            // capitalize, becomes the title.
            setTitle(capitalize(getString(getResources().getIdentifier(proveedor, "string", getPackageName()))));

            // Picks the analytics event name for the screen; only "cristales" maps to a different
            // name, and hospitals and doctors also show the specialty spinner and request its
            // catalog.
            switch(proveedor) {
                case "centroatencion":
                    evento = "centroatencion";
                    break;
                case "autoconsentido":
                    evento = "autoconsentido";
                    break;
                case "talleres":
                    evento = "talleres";
                    break;
                case "autochofer":
                    evento = "autochofer";
                    break;
                case "hospitales":
                    evento = "hospitales";
                    spinnerEspe.setVisibility(View.VISIBLE);

                    if (ConnectionUtil.isNetworkConnected(this)) {
                        try {
                            JSONObject parametros = new JSONObject();
                            // Hospitals use a literal type key, while doctors below use the text
                            // of R.string.medicos.
                            parametros.put("idTipoPrestador", "HOSPITAL");

                            obtenerEspecialidades(parametros);
                        } catch (Exception ex) {
                            // No hacer nada.
                        }
                    }
                    break;
                case "medicos":
                    evento = "medicos";
                    spinnerEspe.setVisibility(View.VISIBLE);

                    if (ConnectionUtil.isNetworkConnected(this)) {
                        try {
                            JSONObject parametros = new JSONObject();
                            parametros.put("idTipoPrestador", getResources().getString(R.string.medicos));

                            obtenerEspecialidades(parametros);
                        } catch (Exception ex) {
                            // No hacer nada.
                        }
                    }
                    break;
                case "laboratorios":
                    evento = "laboratorios";
                    break;
                case "cristales":
                    evento = "cristaleras";
                    break;
                default:
                    // Do nothing
                    break;
            }
        }

        // Kinds not listed leave evento empty, and no screen event is sent.
        if (!evento.isEmpty()) {
            sendEventGoogleAnalytics(evento);
        }

        // Created here, registered in onStart and unregistered in onStop.
        phoneUnlockedReceiver = new ScreenOffReceiver();

        LocationManager locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; when it is off the user is alerted, but the screen
        // still runs and manual search still works.
        boolean providerEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        //Mostrar alerta si el servicio está desactivado
        if (!providerEnabled) {
            ConnectionUtil.showGPSDisabledAlertToUser(this).show();
        }

        list = (ListView)findViewById(R.id.list);

        // access() runs after every view is bound, and the click listeners are attached last.
        access();
        btnBuscar.setOnClickListener(this);
        expandHeader.setOnClickListener(this);
        expandFoot.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No items are added, so the action bar carries only the Up arrow set in onCreate.
        return true;
    }

    @Override
    public void onClick(View v) {
        // The header and footer toggles slide their panels by the panel's current height and swap
        // the arrow icon; opening either one collapses the other, if it is open, through a
        // simulated tap.
        switch (v.getId()) {
            case R.id.LlExpandHeader:

                // Collapsing moves the header, its toggle and the search button up by the header's
                // height and fades the button out, removing it from layout when the fade ends.
                if (BollexpandHeader) {
                    headerprovider.animate().translationYBy(-headerprovider.getHeight()).setDuration(ANIMATION_DURATION).start();
                    expandHeader.animate().translationYBy(-headerprovider.getHeight()).setDuration(ANIMATION_DURATION).start();
                    btnBuscar.animate().translationYBy(-headerprovider.getHeight()).setDuration(ANIMATION_DURATION).start();
                    ivExpandHeader.setImageResource(R.drawable.ico_proveedores_find_4);

                    // fillAfter keeps the faded state until onAnimationEnd hides the button and
                    // clears the animation.
                    Animation fadeOut = new AlphaAnimation(1, 0);
                    fadeOut.setDuration(500);
                    fadeOut.setFillAfter(true);

                    btnBuscar.startAnimation(fadeOut);
                    fadeOut.setAnimationListener(new Animation.AnimationListener()
                    {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation)
                        {
                            btnBuscar.setVisibility(View.GONE);
                            btnBuscar.clearAnimation();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    BollexpandHeader = false;
                }
                else {
                    // Expanding applies the same offsets in reverse, so a collapse followed by an
                    // expand returns the views to where they started as long as the header's
                    // height has not changed.
                    headerprovider.animate().translationYBy(headerprovider.getHeight()).setDuration(ANIMATION_DURATION).start();
                    expandHeader.animate().translationYBy(headerprovider.getHeight()).setDuration(ANIMATION_DURATION).start();
                    btnBuscar.animate().translationYBy(headerprovider.getHeight()).setDuration(ANIMATION_DURATION).start();
                    ivExpandHeader.setImageResource(R.drawable.ico_proveedores_find_3);

                    Animation fadeIn = new AlphaAnimation(0, 1);
                    fadeIn.setDuration(500);
                    fadeIn.setFillAfter(true);

                    btnBuscar.startAnimation(fadeIn);

                    // An open footer is collapsed; the footer's collapse branch does not touch the
                    // header, so this does not recurse.
                    if (BollexpandFoot) {
                        expandFoot.performClick();
                    }

                    fadeIn.setAnimationListener(new Animation.AnimationListener()
                    {
                        @Override
                        public void onAnimationStart(Animation animation)
                        {
                            // The button becomes visible when the fade starts, undoing the GONE
                            // set at the end of the collapse fade.
                            btnBuscar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    BollexpandHeader = true;
                }

                break;
            case R.id.LlExpandFoot:
                if (BollexpandFoot) {
                    // Collapsing the footer slides it and its toggle down by the footer's own
                    // height.
                    footprovider.animate().translationYBy(footprovider.getHeight()).setDuration(ANIMATION_DURATION).start();
                    expandFoot.animate().translationYBy(footprovider.getHeight()).setDuration(ANIMATION_DURATION).start();
                    ivExpandFoot.setImageResource(R.drawable.ico_proveedores_find_1);
                    BollexpandFoot = false;
                }
                else {
                    footprovider.animate().translationYBy(-footprovider.getHeight()).setDuration(ANIMATION_DURATION).start();
                    expandFoot.animate().translationYBy(-footprovider.getHeight()).setDuration(ANIMATION_DURATION).start();
                    ivExpandFoot.setImageResource(R.drawable.ico_proveedores_find_2);

                    // The flag is set before the simulated header tap; the header's collapse
                    // branch never taps the footer, so no loop results.
                    BollexpandFoot = true;

                    if (BollexpandHeader) {
                        expandHeader.performClick();
                    }
                }
                break;
            case R.id.btnBuscar:
                // User-started search: it requires a state and shows its result and error
                // messages.
                buscarProveedores(false);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up closes this screen and returns to whatever started it.
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the state spinner has this listener; choosing a real state (position above 0)
        // stores its "value" as estadoID and requests its municipalities, e.g. position 2 reads
        // listaEstados.get(2).
        if (parent.getId() == R.id.spinnerEstado) {
            if (position != 0) {
                estadoID = listaEstados.get(position).getObjeto().optInt("value");

                JSONObject parametros = new JSONObject();

                try {
                    // catalogoDominio carries the state id as a number, while the state catalog
                    // request sends it as the text "1".
                    parametros.put("cveCatalogo","CATMUNICIPIO");
                    parametros.put("catalogoDominio", estadoID);
                    parametros.put("cveTipoprestador","");

                    obtenerMunicipios(parametros);
                }
                catch (Exception ex) {
                    // No hacer nada.
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Gestionar solicitud
        switch (requestCode) {
            case REQUEST_LOCATION:
                // Each permission in the result is checked: a denial for which
                // shouldShowRequestPermissionRationale returns false shows a toast and stops; a
                // denial with a rationale still available is ignored; each grant re-runs access(),
                // once per granted entry.
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];

                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        if (!this.shouldShowRequestPermissionRationale(permission)) {
                            Toast.makeText(this, getResources().getString(R.string.mensajePermisosdenegados), Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    else {
                        switch (requestCode) {
                            case REQUEST_LOCATION:
                                access();
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
            default:
                // Do nothing
        }
    }

    // Registrar receptor de eventos de pantalla.
    @Override
    protected void onStart() {
        super.onStart();
        // Listens for user present, screen on and screen off; the registration is paired with the
        // unregister in onStop.
        IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(phoneUnlockedReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();

        try
        {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; that case is swallowed.
            unregisterReceiver(phoneUnlockedReceiver);
        }
        catch (Exception ex)
        {
            //no hacer nada
        }

    }

    @Override
    public void llamarProveedor(int pos) {
        // Places a call to the first phone of the provider's first address, only when CALL_PHONE
        // is already granted; no permission is requested here, so without it the tap does nothing.
        // Missing address or phone data throws and is swallowed.
        try {
            AdapterJsonEnt proveedor = listaProveedores.get(pos);

            if(ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                String telefono = proveedor.getObjeto().optJSONArray("direccion").optJSONObject(0).optJSONArray("telefonos").optJSONObject(0).optString("numero");

                if (telefono != null) {
                    // ACTION_CALL dials right away instead of opening the dialer first.
                    startActivity(new Intent(android.content.Intent.ACTION_CALL, Uri.parse("tel:" + telefono)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        }
        catch(Exception ex) {
            //nada
        }
    }

    @Override
    public void verDireccionProveedor(int pos) {
        // Opens a maps view of the provider's first address, labeled with its display text. Empty
        // coordinates, missing address data and unparseable numbers all end in the same
        // no-geolocation toast.
        AdapterJsonEnt proveedor = listaProveedores.get(pos);

        try {
            JSONObject direccion = proveedor.getObjeto().optJSONArray("direccion").getJSONObject(0);

            if (direccion.optString("latitud").isEmpty() || direccion.optString("longitud").isEmpty()) {
                Toast.makeText(this, R.string.nogeolocalizacion, Toast.LENGTH_SHORT).show();
            }
            else {
                try {
                    // Coordinates are parsed and written back, so "19.50" appears as 19.5; a comma
                    // decimal such as "19,5" throws NumberFormatException and is caught below.
                    String uri = String.format("http://maps.google.com/maps?q=loc:%s,%s(%s)",
                            Double.parseDouble(direccion.optString("latitud")),
                            Double.parseDouble(direccion.optString("longitud")),
                            proveedor.getTexto());

                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));

                    // Verificar que hay actividades capaces de manejar el "intent".
                    PackageManager packageManager = getPackageManager();
                    // queryIntentActivities checks that some app can open the URI; if none can,
                    // nothing happens.
                    List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
                    boolean isIntentSafe = activities.size() > 0;

                    if (isIntentSafe) {
                        startActivity(intent);
                    }
                } catch (NullPointerException | NumberFormatException error) {
                    Toast.makeText(this, R.string.nogeolocalizacion, Toast.LENGTH_SHORT).show();
                }
            }
        }
        catch (JSONException | NullPointerException ex) {
            Toast.makeText(this, R.string.nogeolocalizacion, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void verDetalleProveedor(int pos) {
        // Opens the detail screen with the chosen provider entry and the current ramo, the same
        // extras the marker info-window tap sends.
        AdapterJsonEnt proveedor = listaProveedores.get(pos);
        startActivity(new Intent(this, Proveedor.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("proveedor", proveedor)
                .putExtra(AppConstants.DataKeys.DATA_RAMO, ramo));
    }

    @Override
    public void centrarProveedor(int pos) {
        // Centers the map on the provider at zoom 15 with a 45-degree tilt; when either coordinate
        // is missing, empty or unparseable, it opens the detail screen instead.
        AdapterJsonEnt proveedor = listaProveedores.get(pos);

        String lat = null, lon = null;

        try {
            // Each lookup is guarded separately, so a failure leaves lat or lon null and sends the
            // call to verDetalleProveedor.
            lat = proveedor.getObjeto().optJSONArray("direccion").optJSONObject(0).optString("latitud");

            try {
                lon = proveedor.getObjeto().optJSONArray("direccion").optJSONObject(0).optString("longitud");
            } catch (Exception ex2) {

            }
        } catch (Exception ex) {

        }

        try {
            if (!Utilities.isNullOrEmpty(lat) && !Utilities.isNullOrEmpty(lon)) {
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(new LatLng(Double.parseDouble(lat), Double.parseDouble(lon)))      // Sets the center of the map to the provider's location
                        .zoom(15)// Sets the zoom
                        .bearing(0)                // Sets the orientation of the camera to north
                        .tilt(45)                   // Sets the tilt of the camera to 45 degrees
                        .build();

                // A null mapa also throws NullPointerException here, which falls back to the
                // detail screen.
                mapa.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            } else {
                verDetalleProveedor(pos);
            }
        } catch (NullPointerException | NumberFormatException numberFormatException) {
            verDetalleProveedor(pos);
        }
    }
}
