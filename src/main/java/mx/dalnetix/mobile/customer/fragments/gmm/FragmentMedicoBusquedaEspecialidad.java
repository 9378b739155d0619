/*
 * Lets the user choose a medical specialty from a spinner, fetch the matching doctors from a web
 * service, filter them with a search box and hand the chosen one back to the host activity. On
 * start, cargarEspecialidades posts a request, fills the spinner and puts a placeholder entry
 * first. Each spinner selection runs busquedaMedicos, which either reuses a list cached in
 * repositorioLocal under the specialty text or posts a new request and caches a non-empty reply.
 * Both requests wrap their JSON in a "pds" field through aes.encode and unwrap "pds" in replies
 * with aes.decode. An options-menu call action and the permission callback share numeroTelefono so
 * that a call can start once permission is granted.
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.myaxaservices.util.aes;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.WebRequestTask;
import mx.dalnetix.mobile.customer.util.adapter.AdapterJsonEnt;
import mx.dalnetix.mobile.customer.util.adapter.JsonListAdapter;
import mx.dalnetix.mobile.customer.util.dialog.StringListSelectListener;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own listener for the button, list, spinner, search view and search menu item; these
 * are wired in onActivityCreated and onCreateOptionsMenu.
 */
public class FragmentMedicoBusquedaEspecialidad extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener, SearchView.OnQueryTextListener, MenuItemCompat.OnActionExpandListener {
    private SearchView searchView;
    private ListView list;
    private Button btnOtros;
    private AppCompatSpinner spEspecialidad;
    private JsonListAdapter adapter;
    private List<AdapterJsonEnt> listaEspecialidades;
    private List<AdapterJsonEnt> listaMedicos;
    /**
     * Cache of doctor lists keyed by the specialty's display text; an entry is added only when a
     * fetch returns a non-empty list, so empty results are fetched again on every selection.
     */
    private HashMap<String, List<AdapterJsonEnt>> repositorioLocal;
    /**
     * getClass().toString() yields "class " followed by the full class name, and that string is
     * the log tag.
     */
    private final String tag = getClass().toString();

    /**
     * Opens a single-choice dialog titled with the search label, listing the options from the
     * opcionesGmmBusquedaMedico array resource.
     */
    private void verOtrosMedicos(){
        Utilities.abrirDialogListSelectString(getFragmentManager(), getString(R.string.lblGmmBuscarMiMedico),
                Arrays.asList(getResources().getStringArray(R.array.opcionesGmmBusquedaMedico)),
                R.color.colorsalud, 80, 0, new StringListSelectListener() {
            @Override
            public void dialogElementoSeleccionado(String elementSelected, int indexSelected) {
                elementSelected.equals(getString(R.string.opGmmBusquedaMedicoRFC));
            }
        });
    }

    /**
     * Runs on every spinner selection; the result always ends in the list view through a new
     * JsonListAdapter, which is also what the search filter and item clicks read.
     */
    private void busquedaMedicos() {
        // The placeholder inserted at position 0 by cargarEspecialidades is detected by comparing
        // the selected item's string form with its text; choosing it shows an empty list instead
        // of sending a request.
        if(spEspecialidad.getSelectedItem().toString().equals(getString(R.string.spEpecialidadMedico))){
            listaMedicos = new ArrayList<>();
            adapter = new JsonListAdapter(getActivity(), listaMedicos);
            list.setAdapter(adapter);
        }else {
            //validar si existe conexión a internet
            if (ConnectionUtil.isNetworkConnected(getActivity())) {
                try {
                    // Any non-placeholder item is an AdapterJsonEnt built from one
                    // "listaEspecialidades" entry, so getObjeto() carries that entry's JSON.
                    AdapterJsonEnt adae = (AdapterJsonEnt) spEspecialidad.getSelectedItem();
                    // A cache hit skips the network entirely; the cached list was already sorted
                    // before it was stored.
                    if (repositorioLocal.get(adae.getTexto()) != null) {
                        listaMedicos = repositorioLocal.get(adae.getTexto());
                        adapter = new JsonListAdapter(getActivity(), listaMedicos);
                        list.setAdapter(adapter);
                    } else {
                        // Inner request body: the flags sit at top level and the search arguments
                        // go under "prestadoresArgs"; every filter except specialty and provider
                        // type is left blank.
                        JSONObject jsonRequestPla = new JSONObject();
                        jsonRequestPla.put("esAgentes", false);
                        jsonRequestPla.put("conEspecialidad", true);
                        jsonRequestPla.put("editar", false);

                        JSONObject jsonRequestPdsSinCifrar = new JSONObject();

                        jsonRequestPdsSinCifrar.put("estado", "");
                        jsonRequestPdsSinCifrar.put("delegacionMunicipio", "");
                        jsonRequestPdsSinCifrar.put("nombreComun", "");
                        // The specialty id comes from the "idEspecialidad" field of the selected
                        // entry's JSON; optString gives an empty string if that field is absent.
                        jsonRequestPdsSinCifrar.put("especialidad", adae.getObjeto().optString("idEspecialidad"));
                        jsonRequestPdsSinCifrar.put("tipoPrestador", "1");
                        jsonRequestPdsSinCifrar.put("rfc", "");

                        jsonRequestPla.put("prestadoresArgs", jsonRequestPdsSinCifrar);

                        Log.i(tag,jsonRequestPla.toString());

                        String urlInfoMedicos = "myyux?44r~f}f3htr3r}4UwjxyfitwjxF}fXjw{nhjx4wjxy4uwjxyfitw4ljyUwjxyfitwjxXjw{nhnt";

                        // The plain request travels only inside the "pds" field, encoded by
                        // aes; "value" is sent alongside it unencoded.
                        JSONObject jsonRequestPlaFinal = new JSONObject().put("value", 1).put("pds", aes.encode(jsonRequestPla));

                        new WebRequestTask(getActivity()).postJson(urlInfoMedicos, R.string.alertInfoCargandoMedicos, jsonRequestPlaFinal, false, false, new WebRequestTask.ResponseCallback2() {
                            @Override
                            public void onCorrect(String response) {
                                try {
                                    JSONObject jsonResponse = new JSONObject(response);
                                    // Only a reply that carries "pds" is decoded; a reply without
                                    // it is read as plain JSON.
                                    if (jsonResponse.has("pds"))
                                        jsonResponse = new JSONObject(aes.decode(jsonResponse.getString("pds")));
                                    Log.i(tag, "response: " + jsonResponse.toString());
                                    // A missing "estatus" object makes optJSONObject return null,
                                    // the optBoolean call then throws, and the catch below ends
                                    // the callback without a message.
                                    JSONObject jsonObjectESRequest = jsonResponse.optJSONObject("estatus");
                                    boolean bandesRequest = jsonObjectESRequest.optBoolean("success");

                                    if (bandesRequest) {

                                        // A fresh list is created so the cached list from an
                                        // earlier specialty is never modified.
                                        listaMedicos = new ArrayList<>();

                                        // If "prestadorServicio" is absent, length() is called on
                                        // null and the catch ends the callback; an empty array
                                        // instead shows the no-doctors toast.
                                        if(jsonResponse.optJSONArray("prestadorServicio").length()>0){
                                            JSONArray jsonAarrayLab = jsonResponse.optJSONArray("prestadorServicio");

                                            for (int ixl = 0; ixl < jsonAarrayLab.length(); ixl++) {
                                                // Each doctor is keyed for display and sorting by
                                                // its "nombre" field, with the whole JSON object
                                                // kept for the result returned in onItemClick.
                                                AdapterJsonEnt adapterJsonEnt = new AdapterJsonEnt(jsonAarrayLab.optJSONObject(ixl).optString("nombre"), jsonAarrayLab.optJSONObject(ixl));
                                                listaMedicos.add(adapterJsonEnt);
                                            }

                                            // Sorted in AdapterJsonEnt's natural order before both
                                            // display and caching.
                                            Collections.sort(listaMedicos);
                                            adapter = new JsonListAdapter(getActivity(), listaMedicos);

                                            list.setAdapter(adapter);

                                            //se guarda en repositorio local la lista para optimizar las futuras búsquedas
                                            repositorioLocal.put(adae.getTexto(), listaMedicos);
                                            // The other-doctors button becomes visible only after
                                            // a successful non-empty fetch; a cache hit leaves its
                                            // visibility unchanged.
                                            btnOtros.setVisibility(View.VISIBLE);
                                        }else{
                                            Toast.makeText(getActivity(), R.string.alertInfoSinMedicosEspecialidad, Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        // A reply whose "estatus.success" is false gets the same
                                        // message as a failed request in onError.
                                        Toast.makeText(getActivity(), R.string.error_connection, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    //nothing
                                }
                            }

                            @Override
                            public void onError() {
                                Toast.makeText(getActivity(), R.string.error_connection, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } catch (Exception e) {
                    //nothing
                }
            } else
                Toast.makeText(getActivity(), R.string.sinconexion, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Called once from onActivityCreated; it appends to listaEspecialidades, which
     * onActivityCreated has just created empty.
     */
    private void cargarEspecialidades() {
        WebRequestTask webTask;
        webTask = new WebRequestTask(getActivity());
        //validar si existe conexión a internet
        if(ConnectionUtil.isNetworkConnected(getActivity())) {

            // Usar Cifrado:

            try {
                JSONObject jsonRequestPla = new JSONObject();
                // The provider-type id is read from a string resource and is the only field of the
                // request.
                jsonRequestPla.put("idTipoPrestador", getResources().getString(R.string.idPrestMedicos));
                String urlInfoLaboratorios = "myyux?44r~f}f3htr3r}4UwjxyfitwjxF}fXjw{nhjx4wjxy4uwjxyfitw4ljyJxujhnfqnifijxWjvzjxy";

                JSONObject jsonRequestPlaFinal = new JSONObject().put("value", 1).put("pds", aes.encode(jsonRequestPla));

                webTask.postJson(urlInfoLaboratorios, R.string.ObteniendoInfo, jsonRequestPlaFinal, false, false, new WebRequestTask.ResponseCallback2() {
                    @Override
                    public void onCorrect(String response) {
                        try {
                            JSONObject jsonResponse = new JSONObject(response);
                            // Same unwrapping as in busquedaMedicos: "pds" is decoded when
                            // present, otherwise the reply is parsed as is.
                            if (jsonResponse.has("pds"))
                                jsonResponse = new JSONObject(aes.decode(jsonResponse.getString("pds")));
                            JSONObject jsonObjectESRequest = jsonResponse.optJSONObject("estatus");
                            boolean bandesRequest = jsonObjectESRequest.optBoolean("success");

                            if (bandesRequest) {

                                // The spinner adapter is set only when the list is non-empty, so
                                // an empty reply leaves the spinner with no items and no toast.
                                if(jsonResponse.optJSONArray("listaEspecialidades").length()>0){
                                    JSONArray jsonAarrayEspecialidad = jsonResponse.optJSONArray("listaEspecialidades");

                                    for (int ixl = 0; ixl < jsonAarrayEspecialidad.length(); ixl++) {
                                        // Each specialty is displayed and sorted by its
                                        // "descripcion"; its JSON keeps the "idEspecialidad" that
                                        // busquedaMedicos sends later.
                                        AdapterJsonEnt adapterJsonEnt = new AdapterJsonEnt(jsonAarrayEspecialidad.optJSONObject(ixl).optString("descripcion"), jsonAarrayEspecialidad.optJSONObject(ixl));
                                        listaEspecialidades.add(adapterJsonEnt);
                                    }

                                    // Sorting happens before the placeholder is inserted, so the
                                    // placeholder stays at index 0 whatever its text.
                                    Collections.sort(listaEspecialidades);

                                    // placeholder entry shown first in the spinner
                                    AdapterJsonEnt adapterJsonEnt = new AdapterJsonEnt(getString(R.string.spEpecialidadMedico), null);
                                    // The placeholder has a null JSON object; busquedaMedicos
                                    // matches its text before it would call getObjeto() on it.
                                    listaEspecialidades.add(0, adapterJsonEnt);

                                    ArrayAdapter<AdapterJsonEnt> spinnerArrayAdapter = new ArrayAdapter<AdapterJsonEnt>(
                                            getActivity(), android.R.layout.simple_spinner_item, listaEspecialidades);
                                    spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    // Setting the adapter lets the spinner report a selection
                                    // through onItemSelected, which drives busquedaMedicos.
                                    spEspecialidad.setAdapter(spinnerArrayAdapter);
                                }
                            } else {
                                Toast.makeText(getActivity(), R.string.error_connection, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            //nothing
                        }
                    }

                    @Override
                    public void onError() {
                        Toast.makeText(getActivity(), R.string.error_connection, Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (Exception e) {
                //nothing
            }
        }
        else
            Toast.makeText(getActivity(), R.string.sinconexion, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is looked up in the adapter's filtered list, because the list view shows
        // filtered rows; indexing listaMedicos would pick the wrong doctor whenever a search
        // filter is active.
        AdapterJsonEnt jsonDatoRecuperado = (AdapterJsonEnt) adapter.getListaElementosFiltro().get(position);
        Intent returnIntent = new Intent();
        returnIntent.putExtra("medico", jsonDatoRecuperado);
        // The picked doctor goes back to the caller under the "medico" extra with RESULT_OK, and
        // the host activity closes.
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
        getActivity().finish();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.gmm_busqueda_medico_especialidad, menu);
        // The search item's action view is the SearchView whose text changes drive adapter
        // filtering.
        MenuItem searchItem = menu.findItem(R.id.action_buscar);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
        // Expanding the search item clears the filter; collapsing it is always allowed.
        MenuItemCompat.setOnActionExpandListener(searchItem, this);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call onCreateOptionsMenu is not invoked and the search and call actions
        // never appear.
        setHasOptionsMenu(true);
        // The host activity is cast to AppCompatActivity, so it must be one for this line not to
        // throw.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.fragmentTitleGmmBusquedaMedicos);
        }
        // The cache must exist before any spinner selection can reach busquedaMedicos.
        repositorioLocal = new HashMap<>();

        // getView() returns the layout inflated in onCreateView; all widget lookups and the
        // initial load are skipped if it is null.
        View view = getView();
        if (view != null) {
            list = (ListView) view.findViewById(R.id.list);
            btnOtros = view.findViewById(R.id.btnOtros);
            spEspecialidad = view.findViewById(R.id.spEspecialidad);
            list.setOnItemClickListener(this);
            spEspecialidad.setOnItemSelectedListener(this);
            view.findViewById(R.id.btnOtros).setOnClickListener(this);

            // Both lists start empty; cargarEspecialidades then fills listaEspecialidades
            // asynchronously.
            listaEspecialidades = new ArrayList<>();
            listaMedicos = new ArrayList<>();

            //Consultar catálogo de Categorías para el funcionamiento del Spinner de Especialidades
            cargarEspecialidades();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
   }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        switch (id) {
            case R.id.btnOtros:
                verOtrosMedicos();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gmm_medico_busqueda_especialidad, container, false);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Any selection, including the placeholder, triggers a new search or a cache lookup.
        busquedaMedicos();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        return true;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // Filtering with an empty string shows every doctor in the current adapter again.
        adapter.getFilter().filter("");
        return true;
    }

    /*********** Functions For Phone Call ***************/
    private Uri numeroTelefono;

    /**
     * Starts the dial intent only when the permission check passes; it returns true in every case.
     */
    public boolean call(Uri telNumber) {
        Intent callIntent = new Intent(Intent.ACTION_CALL, telNumber);
        // Request code 5 is the same value that onRequestPermissionsResult checks before retrying
        // the call.
        if (Utilities.isGenericPermissionGranted(getActivity().getApplicationContext(), getActivity(), 5, 0)) {
            startActivity(callIntent);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().finish();//cierra activity
                break;
            case R.id.action_call:
                // The number is kept in a field so that onRequestPermissionsResult can place the
                // call after the user grants permission.
                numeroTelefono = Uri.parse(getResources().getString(R.string.telefonocallcenter));
                if (Utilities.isGenericPermissionGranted(getActivity().getApplicationContext(), getActivity(), 5, 0)) {
                    call(numeroTelefono);
                }
                break;
        }
        // Both handled items still fall through to the superclass result.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onQueryTextChange(String newText) {
        // Each keystroke refilters the current adapter, and onItemClick reads its filtered list.
        adapter.getFilter().filter(newText);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        //se realiza filtrado
        adapter.getFilter().filter(query);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Only results for request code 5, the one used by the call checks, are handled.
            if(requestCode==5){
                int length = permissions.length;
                for (int i = 0; i < length; i++) {
                    String permission = permissions[i];

                    // A denial where no rationale should be shown shows a long toast and stops
                    // processing the remaining permissions; a denial that still allows a rationale
                    // is passed over silently.
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        //aqui el usuario seleccion denegar y no preguntar de nuevo
                        if (!shouldShowRequestPermissionRationale(permission)) {
                            Toast.makeText(getActivity().getApplicationContext(), getResources().getString(R.string.mensajePermisosdenegados), Toast.LENGTH_LONG).show();
                            return;
                        }
                    } else if (requestCode == 5) {
                        // A call to the stored number starts for each granted entry in the result
                        // arrays.
                        call(numeroTelefono);
                    }
                }
            }

    }
}
