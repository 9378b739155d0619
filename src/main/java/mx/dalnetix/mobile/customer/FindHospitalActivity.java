/*
 * Lets the user pick a state, loads that state's hospital providers from a web service, and lets
 * them filter the list, return one to the caller, open its location in a map app or call it.
 * onCreate starts a StateCatalogTask whose result fills the states map and the spinner, and
 * choosing a real spinner entry starts a HospitalsTask for that state's ID. Both tasks put request
 * JSON, encrypted with aes, into a ParamsData envelope, post it, then decrypt and parse the reply.
 * They return an empty collection when the reply is missing, its payload is empty or its status is
 * not successful. Running tasks are kept in fields so onRefresh and onDestroy can cancel them.
 */
package mx.dalnetix.mobile.customer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.ThemedSpinnerAdapter;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import hospitals.HospitalItem;
import mx.dalnetix.mobile.myaxaservices.util.aes;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.adapter.prestadores.HospitalsAdapter;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.prestadoresaxa.services.ws.methods.GetCatalogosRequest;
import mx.dalnetix.prestadoresaxa.services.ws.methods.GetCatalogosResponse;
import mx.dalnetix.prestadoresaxa.services.ws.methods.GetPrestadoresRequest;
import mx.dalnetix.prestadoresaxa.services.ws.methods.GetPrestadoresResponse;
import mx.dalnetix.prestadoresaxa.services.ws.objects.Catalogo;
import mx.dalnetix.prestadoresaxa.services.ws.objects.DireccionVo;
import mx.dalnetix.prestadoresaxa.services.ws.objects.LabelValueBean;
import mx.dalnetix.prestadoresaxa.services.ws.objects.ParamsData;
import mx.dalnetix.prestadoresaxa.services.ws.objects.ParamsRequest;
import mx.dalnetix.prestadoresaxa.services.ws.objects.PrestadorVo;
import mx.dalnetix.prestadoresaxa.services.ws.objects.TelefonoVo;

public class FindHospitalActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener,
        AdapterView.OnItemSelectedListener, HospitalsAdapter.HospitalListener {

    /**
     * Result-intent key under which onSelectionSelected stores the chosen hospital's vo serialized
     * as Gson JSON.
     */
    public static final String EXTRA_HOSPITAL = FindHospitalActivity.class.getSimpleName() + ".EXTRA_HOSPITAL";

    private Toolbar toolbar;
    private CoordinatorLayout coordinatorLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Spinner statesSpinner;
    private RecyclerView hospitalsView;
    private SearchView searchView;

    /**
     * Maps each state label shown in the spinner to its catalog value, which is sent as the state
     * ID; each StateCatalogTask result replaces the whole map.
     */
    private HashMap<String, String> states;
    private StatesAdapter statesAdapter;
    private HospitalsAdapter hospitalsAdapter;
    /**
     * Stays null until a real state is picked; onRefresh uses it to decide whether to reload the
     * catalog or the hospitals.
     */
    private String stateIdSelected;

    /**
     * Handles of the running tasks, kept only so they can be cancelled later.
     */
    private AsyncTask getStateCatalogTask;
    private AsyncTask getHospitalsTask;

    /**
     * Kept between onPhoneNumberSelected and onRequestPermissionsResult so the call can be placed
     * once the permission result arrives.
     */
    private Uri phoneCallUri;

    /**
     * Fetches the state catalog off the UI thread and, on the UI thread, builds the spinner from
     * it.
     */
    private class StateCatalogTask extends AsyncTask<Void, Void, HashMap<String, String>> {

        /**
         * Context for StatesAdapter and its drop-down helper; both callers pass
         * toolbar.getContext().
         */
        private Context toolbarContext;

        StateCatalogTask(Context toolbarContext) {
            this.toolbarContext = toolbarContext;
        }

        @Override
        protected void onPreExecute() {
            swipeRefreshLayout.setRefreshing(true);
        }

        @Override
        protected HashMap<String, String> doInBackground(Void... params) {
            HashMap<String, String> stateCatalog = new HashMap<>();

            Gson gson = new Gson();

            GetCatalogosRequest requestEvent = new GetCatalogosRequest();
            requestEvent.setCveCatalogo(Catalogo.CATESTADO);
            requestEvent.setCatalogoDominio("1");
            requestEvent.setCveTipoprestador("");

            ParamsData paramsData = new ParamsData();
            // Envelope used by both tasks: value is fixed at 1 and pds carries the aes-encoded
            // JSON of the real request.
            paramsData.setValue(1);
            paramsData.setPds(aes.encodes(gson.toJson(requestEvent)));

            String request = gson.toJson(paramsData);
            AbstractMap.SimpleEntry<String, String> header = new AbstractMap.SimpleEntry<>("Content-Type", "application/json");

            // The endpoint address is decoded at run time by SCC.decrypt. A null response leaves
            // the map empty, so the spinner ends up holding only the prompt entry.
            String response = WebServiceCommunication.sendStringGetString(SCC.decrypt("myyux?44r~f}f3htr3r}4UwjxyfitwjxF}fXjw{nhjx4wjxy4uwjxyfitw4ljyHfyfqtltxWjvzjxy", 5), request, false, false, header);
            if (response != null) {
                paramsData = gson.fromJson(response, ParamsData.class);
                String responseCrypted = paramsData.getPds();
                if (responseCrypted != null && !Utilities.isNullOrEmpty(responseCrypted)) {
                    String responseDecrypted = aes.decode(responseCrypted);
                    GetCatalogosResponse catalog = gson.fromJson(responseDecrypted, GetCatalogosResponse.class);
                    if (catalog.getEstatus().getSuccess()) {
                        // Keys are labels, so if two entries share a label, the later value
                        // replaces the earlier one.
                        for (LabelValueBean labelValue : catalog.getListaCatalogos())
                            stateCatalog.put(labelValue.getLabel(), labelValue.getValue());
                    }
                }
            }
            return stateCatalog;
        }

        @Override
        protected void onPostExecute(HashMap<String, String> result) {
            swipeRefreshLayout.setRefreshing(false);
            states = result;
            // Labels are sorted and the prompt is put at index 0. Example: labels {B, A} give
            // [prompt, A, B], so spinner position n shows sorted label n-1, and onItemSelected
            // ignores position 0.
            ArrayList<String> statesList = new ArrayList<>(Arrays.asList(states.keySet().toArray(new String[0])));
            Collections.sort(statesList);
            statesList.add(0, getString(R.string.state_select_spiner_default_option));
            String[] statesArray = statesList.toArray(new String[0]);
            statesAdapter = new StatesAdapter(toolbarContext, statesArray);
            statesSpinner.setAdapter(statesAdapter);
            // The listener is attached only after the adapter exists, so onItemSelected never runs
            // against a null statesAdapter or states map.
            statesSpinner.setOnItemSelectedListener(FindHospitalActivity.this);
        }
    }

    /**
     * Spinner adapter for state labels that implements ThemedSpinnerAdapter, so its drop-down rows
     * are inflated through the helper using whatever drop-down theme the Spinner sets.
     */
    private static class StatesAdapter extends ArrayAdapter<String> implements ThemedSpinnerAdapter {

        private final ThemedSpinnerAdapter.Helper mDropDownHelper;

        StatesAdapter(Context context, String[] objects) {
            super(context, R.layout.item_state_spinner, objects);
            mDropDownHelper = new ThemedSpinnerAdapter.Helper(context);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when given one and inflates simple_list_item_1 only when
            // convertView is null.
            if (convertView == null)
                convertView = mDropDownHelper.getDropDownViewInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
            TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
            textView.setText(getItem(position));
            return convertView;
        }

        @Override
        public Resources.Theme getDropDownViewTheme() {
            return mDropDownHelper.getDropDownViewTheme();
        }

        @Override
        public void setDropDownViewTheme(Resources.Theme theme) {
            mDropDownHelper.setDropDownViewTheme(theme);
        }
    }

    /**
     * Loads the providers for one state ID off the UI thread and installs a new HospitalsAdapter
     * with them.
     */
    private class HospitalsTask extends AsyncTask<Void, Void, ArrayList<HospitalItem>> {

        private String stateID;

        HospitalsTask(String stateID) {
            this.stateID = stateID;
        }

        @Override
        protected void onPreExecute() {
            swipeRefreshLayout.setRefreshing(true);
            // Detaches the search listener while loading, so typed text does not reach the adapter
            // that is about to be replaced; onPostExecute attaches it again.
            searchView.setOnQueryTextListener(null);
        }

        @Override
        protected ArrayList<HospitalItem> doInBackground(Void... params) {
            ArrayList<HospitalItem> hospitals = new ArrayList<>();

            Gson gson = new Gson();

            ParamsRequest paramsRequest = new ParamsRequest();
            // Only the state filter carries a value; the other text filters are sent as empty
            // strings.
            paramsRequest.setDelegacionMunicipio("");
            paramsRequest.setEspecialidad("");
            paramsRequest.setEstado(stateID);
            paramsRequest.setNombreComun("");
            paramsRequest.setRfc("");
            paramsRequest.setTipoPrestador(String.valueOf(29));

            GetPrestadoresRequest prestadoresRequest = new GetPrestadoresRequest();
            prestadoresRequest.setEsAgentes(false);
            prestadoresRequest.setConEspecialidad(false);
            prestadoresRequest.setPrestadoresArgs(paramsRequest);

            ParamsData paramsData = new ParamsData();
            paramsData.setValue(1);
            paramsData.setPds(aes.encodes(gson.toJson(prestadoresRequest)));

            String request = gson.toJson(paramsData);
            AbstractMap.SimpleEntry<String, String> header = new AbstractMap.SimpleEntry<>("Content-Type", "application/json");

            String response = WebServiceCommunication.sendStringGetString(SCC.decrypt("myyux?44r~f}f3htr3r}4UwjxyfitwjxF}fXjw{nhjx4wjxy4uwjxyfitw4ljyUwjxyfitwjxXjw{nhnt", 5), request, false, false, header);
            if (response != null) {
                paramsData = gson.fromJson(response, ParamsData.class);
                String responseCrypted = paramsData.getPds();
                if (responseCrypted != null && !Utilities.isNullOrEmpty(responseCrypted)) {
                    String responseDecrypted = aes.decode(responseCrypted);
                    GetPrestadoresResponse prestadores = gson.fromJson(responseDecrypted, GetPrestadoresResponse.class);
                    if (prestadores.getEstatus().getSuccess()) {
                        for (PrestadorVo prestadorVo : prestadores.getPrestadorServicio())
                            hospitals.add(new HospitalItem(prestadorVo));
                        // Sorting relies on HospitalItem's natural ordering.
                        if (!hospitals.isEmpty())
                            Collections.sort(hospitals);
                    }
                }
            }
            return hospitals;
        }

        @Override
        protected void onPostExecute(ArrayList<HospitalItem> result) {
            swipeRefreshLayout.setRefreshing(false);
            Collections.sort(result);
            // Each load builds a new adapter instead of updating the old one. Setting this
            // activity as its listener sends row taps to the onSelection, onAddress and
            // onPhoneNumber callbacks.
            hospitalsAdapter = new HospitalsAdapter(FindHospitalActivity.this, result);
            hospitalsAdapter.setListener(FindHospitalActivity.this);
            hospitalsView.setAdapter(hospitalsAdapter);
            // searchView is assigned in onCreateOptionsMenu, and both this task callback and
            // onPreExecute dereference it.
            searchView.setOnQueryTextListener(FindHospitalActivity.this);
        }
    }

    /**
     * Starts the catalog task only when a network connection is reported; otherwise it just shows
     * a snackbar, and the spinner keeps no adapter.
     */
    private void getStateCatalog() {
        if (ConnectionUtil.isNetworkConnected(FindHospitalActivity.this))
            getStateCatalogTask = new StateCatalogTask(toolbar.getContext()).execute();
        else
            Utilities.mostrarSnackbar(coordinatorLayout, R.string.error_no_connection_internet, 0, 0, null);
    }

    /**
     * Same connectivity guard as getStateCatalog, applied to loading one state's hospitals.
     */
    private void getHospitalsByStateID(String stateID) {
        if (ConnectionUtil.isNetworkConnected(FindHospitalActivity.this))
            getHospitalsTask = new HospitalsTask(stateID).execute();
        else
            Utilities.mostrarSnackbar(coordinatorLayout, R.string.error_no_connection_internet, 0, 0, null);
    }

    /**
     * Views and the toolbar are set up before getStateCatalog, because the task reads
     * toolbar.getContext() and drives swipeRefreshLayout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_hospital);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
        statesSpinner = (Spinner) findViewById(R.id.spinner);
        hospitalsView = (RecyclerView) findViewById(R.id.recycler_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        hospitalsView.setLayoutManager(linearLayoutManager);

        swipeRefreshLayout.setOnRefreshListener(this);
        // The refresh indicator cycles through these four colours.
        swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(this, R.color.colorsalud),
                ContextCompat.getColor(this, R.color.colorauto),
                ContextCompat.getColor(this, R.color.colorvida),
                ContextCompat.getColor(this, R.color.colorhogar));

        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null)
            supportActionBar.setDisplayHomeAsUpEnabled(true);

        getStateCatalog();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Keeps the search action view in searchView, shown expanded rather than as an icon, for
        // the tasks and filter callbacks to use.
        getMenuInflater().inflate(R.menu.menu_find_hospital, menu);
        MenuItem searchItem = menu.findItem(R.id.search);
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
            searchView.setIconifiedByDefault(false);
        }
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        return false;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return false;
    }

    /**
     * Position 0 is the prompt and is ignored. For example, with [prompt, A, B], position 2 looks
     * up label B in states and loads hospitals for that ID.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position > 0) {
            stateIdSelected = states.get(statesAdapter.getItem(position));
            getHospitalsByStateID(stateIdSelected);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int idMenuItem = item.getItemId();
        switch (idMenuItem) {
            // The toolbar's up arrow closes this activity.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Attaches the query listener again, but only when the current adapter holds more than one
        // row.
        if (hospitalsAdapter != null && hospitalsAdapter.getItemCount() > 1) {
            MenuItem searchItem = menu.findItem(R.id.search);
            if (searchItem != null) {
                SearchView actionView = (SearchView) searchItem.getActionView();
                actionView.setIconifiedByDefault(false);
                actionView.setOnQueryTextListener(this);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextChange(String text) {
        // Every keystroke filters the current adapter's rows by the typed text.
        hospitalsAdapter.getFilter().filter(text);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String text) {
        // Submitting runs the same filter as typing does.
        hospitalsAdapter.getFilter().filter(text);
        return true;
    }

    /**
     * This cancels any running hospital load and reloads the chosen state's hospitals, or the state
     * catalog when no state has been chosen yet. The network check is skipped here.
     */
    @Override
    public void onRefresh() {
        // A cancelled AsyncTask does not run onPostExecute, so the old load cannot overwrite the
        // list started below.
        if (getHospitalsTask != null) {
            getHospitalsTask.cancel(true);
            getHospitalsTask = null;
        }
        if (stateIdSelected == null)
            getStateCatalogTask = new StateCatalogTask(toolbar.getContext()).execute();
        else
            getHospitalsTask = new HospitalsTask(stateIdSelected).execute();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 5:
                // For request code 5, places the call to phoneCallUri, saved in
                // onPhoneNumberSelected, only if CALL_PHONE was granted.
                if (Utilities.permissionGranted(Manifest.permission.CALL_PHONE, permissions, grantResults))
                    Utilities.call(this, phoneCallUri);
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onSelectionSelected(int position, HospitalItem item) {
        Gson gson = new Gson();
        // Returns the chosen hospital to the caller as JSON under EXTRA_HOSPITAL with RESULT_OK,
        // then closes.
        setResult(Activity.RESULT_OK,
                new Intent().putExtra(EXTRA_HOSPITAL, gson.toJson(item.getVo())));
        finish();
    }

    @Override
    public void onAddressSelected(int position, HospitalItem item) {
        List<DireccionVo> direccionVoList = item.getVo().getDireccion();
        // Only the first address of the hospital is used.
        DireccionVo addressToGo = direccionVoList.get(0);
        if (!TextUtils.isEmpty(addressToGo.getLatitud()) && !TextUtils.isEmpty(addressToGo.getLongitud())) {
            // Positional arguments reuse the coordinates. Example: latitude 20.6, longitude -103.3
            // and label H give geo:20.6,-103.3?q=20.6,-103.3(H).
            String url = String.format("geo:%1$s,%2$s?q=%1$s,%2$s(%3$s)",
                    addressToGo.getLatitud(),
                    addressToGo.getLongitud(),
                    item.getLabel());
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Starts the intent only when at least one activity can handle it; otherwise nothing
            // happens.
            if (getPackageManager().queryIntentActivities(intent, 0).size() > 0)
                startActivity(intent);
        } else {
            // Shown when either coordinate is empty.
            Toast.makeText(this, R.string.nogeolocalizacion, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPhoneNumberSelected(int position, HospitalItem item) {
        TelefonoVo telefono = null;
        try {
            // Takes the first phone of the first address. Any exception, such as an empty or null
            // list, leaves telefono null, so no call is attempted.
            telefono = item.getVo().getDireccion().get(0).getTelefonos().get(0);
        } catch (Exception e) {
            // no address or phone number available
        }
        if (telefono != null) {
            // Example: number 5551234 becomes the URI tel:5551234, which is stored before the call
            // so the permission callback can reuse it.
            String phoneNumber = String.format("tel:%s", telefono.getNumero());
            phoneCallUri = Uri.parse(phoneNumber);
            Utilities.call(FindHospitalActivity.this, phoneCallUri);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels both loads so their UI-thread callbacks do not run against a destroyed activity.
        if (getStateCatalogTask != null) {
            getStateCatalogTask.cancel(true);
            getStateCatalogTask = null;
        }
        if (getHospitalsTask != null) {
            getHospitalsTask.cancel(true);
            getHospitalsTask = null;
        }
    }
}
