/*
 * Lets the user search providers by RFC, lists the matches and hands the tapped one back to the
 * calling activity as its result. onCreateView inflates the layout, and onActivityCreated then
 * looks up the views and wires the search button and list taps. buscarMedicos posts a JSON query
 * and fills listaMedicos and the adapter in its success callback, so onItemClick relies on a
 * search having loaded the list first. call and onRequestPermissionsResult share request code 5 to
 * place a phone call once the permission is granted.
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.adapter.AdapterJsonEnt;
import mx.dalnetix.mobile.customer.util.adapter.JsonListAdapter;
import mx.dalnetix.mobile.customer.util.WebRequestTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentMedicoBusquedaRfc extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private final String tag = getClass().toString();

    /**
     * Backs the ListView's adapter; it is sorted before the adapter is built, so a row position
     * indexes it directly.
     */
    private List<AdapterJsonEnt> listaMedicos;
    private JsonListAdapter adapter;
    private EditText txtRfc;
    private TextView lblVacio;
    private Button btnOtros;
    private ListView list;
    /**
     * Number dialed from onRequestPermissionsResult when request code 5 comes back granted.
     */
    private Uri numeroTelefono;

    /**
     * Views are looked up here rather than in onCreateView because getView only returns the
     * inflated layout after onCreateView has run; the null check skips wiring if there is no view.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needed so onOptionsItemSelected receives the home/up item.
        setHasOptionsMenu(true);
        View view = getView();
        if (view != null) {
            lblVacio = (TextView) view.findViewById(R.id.lblVacio);
            txtRfc = (EditText) view.findViewById(R.id.txtRFC);
            list = (ListView) view.findViewById(R.id.list);
            btnOtros = (Button) view.findViewById(R.id.btnOtros);

            list.setOnItemClickListener(this);
            view.findViewById(R.id.btnBuscar).setOnClickListener(this);
            btnOtros.setOnClickListener(this);
        }
    }

    /**
     * Routes clicks by view id; only the search and "others" buttons are registered with this
     * listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBuscar:
                buscarMedicos();
                break;
            case R.id.btnOtros:
                verOtrosMedicos();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gmm_busqueda_medico_rfc, container, false);
    }

    /**
     * The position is used as an index into listaMedicos, which matches the rows because the same
     * sorted list was handed to the adapter; the chosen entry goes back under the "medico" extra
     * with RESULT_OK, and the activity then finishes.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AdapterJsonEnt medico = listaMedicos.get(position);
        Intent returnIntent = new Intent();
        returnIntent.putExtra("medico", medico);
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
        getActivity().finish();
    }

    /**
     * Builds the query only when a network connection is reported; the answer arrives later in the
     * callback, not as a return value.
     */
    private void buscarMedicos() {

        if (ConnectionUtil.isNetworkConnected(getActivity())) {
            String rfc = txtRfc.getText().toString();
            // Only an empty field is rejected; an RFC of spaces is sent as typed.
            if (rfc.length() == 0)
                Toast.makeText(getActivity(), R.string.alertErrorIndiqueRfc, Toast.LENGTH_SHORT).show();
            else {
                try {
                    // Request body: fixed flags plus a nested prestadoresArgs filter in which only
                    // tipoPrestador ("1") and rfc carry values and the other filters are empty
                    // strings.
                    JSONObject obj = new JSONObject();
                    obj.put("esAgentes", false);
                    obj.put("conEspecialidad", true);
                    obj.put("editar", false);
                    obj.put("editar", false);
                    JSONObject prestadoresArgs = new JSONObject();
                    prestadoresArgs.put("estado", "");
                    prestadoresArgs.put("delegacionMunicipio", "");
                    prestadoresArgs.put("nombreComun", "");
                    prestadoresArgs.put("especialidad", "");
                    prestadoresArgs.put("tipoPrestador", "1");
                    // Upper-cased before sending, e.g. "abcd800101xyz" becomes "ABCD800101XYZ".
                    prestadoresArgs.put("rfc", rfc.toUpperCase());

                    obj.put("prestadoresArgs", prestadoresArgs);
                    // The string resource is the loading message; the callback receives the raw
                    // response text.
                    new WebRequestTask(getActivity()).postJson("myyux?44r~f}f3htr3r}4UwjxyfitwjxF}fXjw{nhjx4wjxy4uwjxyfitwjxXjw{nhnt4ljyUwjxyfitwjxXjw{nhnt", R.string.alertInfoCargandoMedicos, obj, false, false, new WebRequestTask.ResponseCallback2() {
                        @Override
                        public void onCorrect(String response) {
                            try {
                                // The "others" button is shown as soon as any response arrives,
                                // whether or not the search succeeded.
                                btnOtros.setVisibility(View.VISIBLE);
                                JSONObject resp = new JSONObject(response);
                                // estatus.success decides the branch; on failure the server's
                                // estatus.description is shown as a toast.
                                if (resp.optJSONObject("estatus").optBoolean("success")) {
                                    listaMedicos = new ArrayList<AdapterJsonEnt>();
                                    if (resp.optJSONArray("prestadorServicio").length() > 0) {
                                        JSONArray poli = resp.optJSONArray("prestadorServicio");

                                        for (int i = 0; i < poli.length(); i++) {
                                            // Each array element becomes an entry labelled with
                                            // its "nombre" that also keeps the whole JSON object,
                                            // which is what onItemClick returns.
                                            AdapterJsonEnt medic = new AdapterJsonEnt(poli.optJSONObject(i).optString("nombre"), poli.optJSONObject(i));
                                            listaMedicos.add(medic);
                                        }

                                        if (listaMedicos.size() > 0) {
                                            list.setVisibility(View.VISIBLE);
                                            lblVacio.setVisibility(View.GONE);
                                            // Uses AdapterJsonEnt's natural ordering and runs
                                            // before the adapter is created, keeping list
                                            // positions and rows aligned.
                                            Collections.sort(listaMedicos);
                                            adapter = new JsonListAdapter(getActivity(), listaMedicos);
                                            list.setAdapter(adapter);
                                        } else {
                                            list.setVisibility(View.GONE);
                                            lblVacio.setVisibility(View.VISIBLE);
                                        }
                                    } else
                                        Toast.makeText(getActivity(), R.string.alertInfoSinMedicosEspecialidad, Toast.LENGTH_SHORT).show();

                                } else
                                    Toast.makeText(getActivity(), resp.optJSONObject("estatus").optString("description"), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError() {
                            // Shown when the request itself fails, as opposed to a response with
                            // success false.
                            Toast.makeText(getActivity(), R.string.error_connection, Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (Exception e) {
                }
            }
        } else {

            // Offline: the list field and adapter are replaced with empty ones and the user is
            // told there is no connection.
            listaMedicos = new ArrayList<AdapterJsonEnt>();
            adapter = new JsonListAdapter(getActivity(), listaMedicos);
            Toast.makeText(getActivity(), R.string.sinconexion, Toast.LENGTH_SHORT).show();
        }
    }

    private void verOtrosMedicos() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up arrow closes the hosting activity; the call then still passes to the
        // superclass.
        if (item.getItemId() == android.R.id.home)
            getActivity().finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts an ACTION_CALL intent for the given number only when Utilities reports the phone
     * permission (code 5) as granted; the method returns true either way.
     */
    public boolean call(final Uri numero) {
        Intent intent = new Intent(Intent.ACTION_CALL, numero);
        //noinspection MissingPermission

        // 5 is the phone permission request code
        if (Utilities.isGenericPermissionGranted(getActivity().getApplicationContext(), getActivity(), 5, 0))
            startActivity(intent);
        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 5, the phone permission code used in call, is handled.
        switch (requestCode) {
            case 5:
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int result = grantResults[i];

                    // A denial where Android no longer shows a rationale, as after "don't ask
                    // again", gets a long toast and ends the loop with return.
                    if (result == PackageManager.PERMISSION_DENIED) {
                        if (!shouldShowRequestPermissionRationale(permission)) {
                            String mensaje = getResources().getString(R.string.mensajePermisosdenegados);
                            Toast.makeText(getActivity().getApplicationContext(), mensaje, Toast.LENGTH_LONG).show();
                            return;
                        }
                    } else if (requestCode == 5) {
                        Log.i("Res", "Res permission call number " + numeroTelefono);
                        call(numeroTelefono);
                    }
                }
                break;
        }
    }

}
