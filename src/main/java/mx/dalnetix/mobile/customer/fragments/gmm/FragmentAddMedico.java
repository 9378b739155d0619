/*
 * Presents a form for picking or entering a doctor and returns the result to the hosting activity.
 * Once the activity is created it asks a web service for the medical specialties and fills a
 * spinner with them. Choosing a specialty loads that specialty's doctors, caching them per
 * specialty id, and these feed the name autocompletion. Typing a name that exactly matches a
 * loaded doctor fills in the phone and email and hides the certificate row, while an unmatched
 * name shows that row. An optional DoctorWrapper argument prefills the form, and accepting packs
 * the validated fields into a new DoctorWrapper as the activity result.
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.util.PatternsCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityBusquedaMedico;
import mx.dalnetix.mobile.myaxaservices.util.aes;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.WebRequestTask;
import mx.dalnetix.mobile.customer.util.adapter.AdapterJsonEnt;
import mx.dalnetix.mobile.customer.util.controles.LetterInputFilter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentAddMedico extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Arguments key under which a Parcelable DoctorWrapper may be passed to prefill the form. The
     * class's simple name prefix makes the key "FragmentAddMedico.ARG_MEDICO_SELECCIONADO".
     */
    public final static String ARG_MEDICO_SELECCIONADO = FragmentAddMedico.class.getSimpleName() + ".ARG_MEDICO_SELECCIONADO";

    //vista
    private Spinner spEspecialidad;
    private AutoCompleteTextView txtNombre;
    private EditText txtTelefono;
    private EditText txtEmail;
    private EditText txtCedula;
    /**
     * Its visibility also works as a flag. While it is visible, validData requires a certificate
     * and onClick reports the doctor as not in the network. While it is hidden, the doctor came
     * from the loaded list or was prefilled without a certificate.
     */
    private LinearLayout cedulaLayout;

    //listas, repositorios ...
    private ArrayList<AdapterJsonEnt> listaEspecialidades;
    /**
     * Doctors for the current specialty, scanned by the name watcher on every text change. It is
     * created in onActivityCreated before any text can be set, so that scan never sees null.
     */
    private ArrayList<AdapterJsonEnt> listaMedicos;
    /**
     * Cache of doctor lists keyed by specialty id, filled only after a successful service answer.
     * A hit in buscarMedicos reuses the list without a network call.
     */
    private SparseArray<ArrayList<AdapterJsonEnt>> repositorioLocal;
    private ArrayAdapter adapter;

    /**
     * Holds the spinner position first and is then replaced by the idEspecialidad of the matching
     * specialty (see onItemSelected). A value of 0 is the placeholder entry, for which no doctors
     * are loaded.
     */
    private Integer espe;

    /**
     * Doctor passed in the arguments, or null. It decides whether buscarMedicos keeps the current
     * field values and whether onClick returns RESULT_CANCELED for an unchanged form.
     */
    private DoctorWrapper medicoSeleccionado;


    /**
     * Consulta los diferentes medicos del sistema y los carga en un arreglo
     */
    private void buscarMedicos() {
        // limpiamos los datos anteriores
        if (this.medicoSeleccionado != null) {
            // With a prefilled doctor, the fields are cleared only when it has no certificate and
            // the newly selected specialty text differs from its specialty. A prefilled doctor
            // with a certificate, or one whose specialty still matches, keeps its data.
            AdapterJsonEnt especialidadSeleccionada = (AdapterJsonEnt) spEspecialidad.getSelectedItem();
            if (Utilities.isNullOrEmpty(medicoSeleccionado.getProfessionalCertificate()) && !especialidadSeleccionada.getTexto().equals(medicoSeleccionado.getSpecialty())) {
                txtNombre.setText("");
                txtTelefono.setText("");
                txtEmail.setText("");
                txtCedula.setText("");
            }
        } else {
            txtNombre.setText("");
            txtTelefono.setText("");
            txtEmail.setText("");
            txtCedula.setText("");
        }

        // Position 0 is the placeholder, so choosing it only clears the fields and loads nothing.
        if (espe != 0){
            // The connectivity check comes before the cache lookup, so cached lists are not used
            // while offline either.
            if (ConnectionUtil.isNetworkConnected(getActivity())) {

                // indexOfKey returns a negative value when the id was never cached. For example,
                // after id 12 has been loaded once, reselecting it returns an index of 0 or more,
                // and the stored list is reused.
                int medicosPorEspecialidad = repositorioLocal.indexOfKey(espe);
                if (medicosPorEspecialidad >= 0) {
                    //cargar de memoria
                    listaMedicos = repositorioLocal.valueAt(medicosPorEspecialidad);
                    // Limpiamos la anterior informacion que pudimos haber descargado
                    adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, listaMedicos);
                    // Aplicamos el adaptador al autocompletable y le asignamos el Threshold
                    txtNombre.setAdapter(adapter);
                    // A threshold of 1 starts suggestions after the first typed character.
                    txtNombre.setThreshold(1);

                } else {
                    //cargar del servicio
                    WebRequestTask request = new WebRequestTask(getActivity());
                    try {
                        // Preparamos el JSON con los datos a buscar
                        JSONObject jsonObject = new JSONObject();
                        // Only the specialty id and provider type "1" are given as filters; the
                        // location, name and RFC filters are sent as empty strings.
                        JSONObject pds = new JSONObject();
                        pds.put("delegacionMunicipio", "");
                        pds.put("especialidad", espe);
                        pds.put("estado", "");
                        pds.put("nombreComun", "");
                        pds.put("rfc", "");
                        pds.put("tipoPrestador", "1");
                        jsonObject.put("esAgentes", false);
                        // optInt converts the string "1" to the number 1, so conEspecialidad is
                        // sent as true for this request.
                        jsonObject.put("conEspecialidad", pds.optInt("tipoPrestador") == 1);
                        jsonObject.put("prestadoresArgs", pds);

                        // Enviamos la informacion al servicio para que nos responda con la lista de medicos
                        JSONObject json = null;

                        // The request body is {"value": 1, "pds": <encoded inner JSON>}; the
                        // service replies with its own encoded "pds".
                        json = new JSONObject().put("value", 1).put("pds", aes.encode(jsonObject));

                        // The answer arrives later in the callback, so buscarMedicos returns at
                        // once. listaMedicos, the cache and the adapter change only when onCorrect
                        // runs.
                        request.postJson("myyux?44r~f}f3htr3r}4UwjxyfitwjxF}fXjw{nhjx4wjxy4uwjxyfitw4ljyUwjxyfitwjxXjw{nhnt", getString(R.string.alertInfoBuscandoMedicos), json,
                                false, false, new WebRequestTask.ResponseCallback2() {
                                    @Override
                                    public void onCorrect(String data) {
                                        try {
                                            JSONObject objetoJson = new JSONObject(data);

                                            if (objetoJson.has("pds")) {
                                                // A reply whose decoded payload has no "estatus"
                                                // makes estatus null. The call on it then throws,
                                                // and the catch below shows the server-error
                                                // snackbar.
                                                objetoJson = new JSONObject(aes.decode(objetoJson.optString("pds")));
                                                JSONObject estatus = objetoJson.optJSONObject("estatus");
                                                if (estatus.optBoolean("success")) {
                                                    // Verificamos que el objeto venga con algun precisador
                                                    if (objetoJson.has("prestadorServicio")
                                                            && objetoJson.optJSONArray("prestadorServicio").length() > 0) {
                                                        // A new list is built so that lists already cached
                                                        // for other specialties are never modified.
                                                        listaMedicos = new ArrayList<>();
                                                        JSONArray lstMedicos = objetoJson.optJSONArray("prestadorServicio");
                                                        // recorremos uno por uno
                                                        int numMedicos = lstMedicos.length();
                                                        for (int j = 0; j < numMedicos; j++) {

                                                            JSONObject medico = lstMedicos.getJSONObject(j);
                                                            // Each entry shows the doctor's "nombre" but keeps
                                                            // the whole JSON object, which
                                                            // mostrarDatosMedico(AdapterJsonEnt) later reads for
                                                            // the phone and email.
                                                            listaMedicos.add(new AdapterJsonEnt(medico.optString("nombre"), medico));
                                                        }
                                                        // ordenamos la lista de Medicos
                                                        Collections.sort(listaMedicos);

                                                        // The key is the value espe holds when the response
                                                        // is handled, not the value it held when the request
                                                        // was sent.
                                                        repositorioLocal.put(espe, listaMedicos);
                                                        // Limpiamos la anterior informacion que pudimos haber descargado
                                                        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, listaMedicos);
                                                        // Aplicamos el adaptador al autocompletable y le asignamos el Threshold
                                                        txtNombre.setAdapter(adapter);
                                                        txtNombre.setThreshold(1);
                                                        // The input fields start disabled in
                                                        // onActivityCreated and are only enabled once the
                                                        // service answers with a status, whether or not
                                                        // it carries doctors.
                                                        txtNombre.setEnabled(true);
                                                        txtTelefono.setEnabled(true);
                                                        txtEmail.setEnabled(true);
                                                        txtCedula.setEnabled(true);
                                                    } else {
                                                        // An empty result is not cached, and listaMedicos
                                                        // keeps its previous contents. Selecting the same
                                                        // specialty again calls the service once more.
                                                        Utilities.mostrarSnackbar(txtNombre, R.string.alertInfoSinMedicosEspecialidad, 0, R.string.btnAceptar, null);
                                                        txtNombre.setEnabled(true);
                                                        txtTelefono.setEnabled(true);
                                                        txtEmail.setEnabled(true);
                                                        txtCedula.setEnabled(true);
                                                    }
                                                } else {
                                                    // An unsuccessful status enables the fields without
                                                    // any message, so the user can still type a doctor
                                                    // by hand.
                                                    txtNombre.setEnabled(true);
                                                    txtTelefono.setEnabled(true);
                                                    txtEmail.setEnabled(true);
                                                    txtCedula.setEnabled(true);
                                                }
                                            } else {
                                                // A reply without "pds" leaves the fields in
                                                // whatever enabled state they already had.
                                                Utilities.mostrarSnackbar(txtNombre, R.string.serviceservererror, 0, R.string.btnAceptar, null);
                                            }
                                        } catch (Exception e) {
                                            Utilities.mostrarSnackbar(txtNombre, R.string.serviceservererror, 0, R.string.btnAceptar, null);
                                        }
                                    }

                                    @Override
                                    public void onError() {
                                        Utilities.mostrarSnackbar(txtNombre, R.string.error_connection, 0, R.string.btnAceptar, null);
                                    }
                                });
                    } catch (Exception e) {
                    }
                }
            } else {
                Utilities.mostrarSnackbar(txtNombre, R.string.error_no_connection_internet, 0, R.string.btnAceptar, null);
            }
        }
    }


    /**
     * Obtiene de un servicio obtiene un listado de las especialidades medicas existentes
     */
    private void cargarEspecialidades() {
        // Fetches the specialty catalogue once per view creation and fills the spinner with it. If
        // a doctor was prefilled, it selects that doctor's specialty and loads its doctors.
        WebRequestTask webRequest = new WebRequestTask(getActivity());
        if (ConnectionUtil.isNetworkConnected(getActivity())) {

            try {
                // Preparamos el JSON
                JSONObject jsonObject = new JSONObject();
                // The provider-type id comes from a string resource and is sent encoded under
                // "pds", like the doctor search.
                jsonObject.put("idTipoPrestador", getResources().getString(R.string.idPrestMedicos));

                JSONObject json = null;
                json = new JSONObject().put("value", 1).put("pds", aes.encode(jsonObject));

                webRequest.postJson("myyux?44r~f}f3htr3r}4UwjxyfitwjxF}fXjw{nhjx4wjxy4uwjxyfitw4ljyJxujhnfqnifijxWjvzjxy", R.string.alertInfoCargandoEspecialidades, json, false, false, new WebRequestTask.ResponseCallback2() {
                    @Override
                    public void onCorrect(String data) {
                        try {
                            JSONObject objetoJson = new JSONObject(data);

                            //desencriptar PDS
                            if (objetoJson.has("pds")) {
                                // Unlike the doctor search, a reply without "pds" is read as plain
                                // JSON instead of being treated as an error.
                                objetoJson = new JSONObject(aes.decode(objetoJson.getString("pds")));
                            }

                            JSONObject estatus = objetoJson.optJSONObject("estatus");
                            // A missing "estatus" or "listaEspecialidades" throws inside the empty
                            // catch, and the spinner stays as it was.
                            if (estatus.optBoolean("success")) {

                                // verificamos que el objeto venga con datos
                                if (objetoJson.optJSONArray("listaEspecialidades").length() > 0) {
                                    // Clearing here also removes the single entry
                                    // mostrarDatosMedico(DoctorWrapper) adds when it runs before
                                    // the catalogue arrives.
                                    listaEspecialidades.clear();
                                    JSONArray jsonArray = objetoJson.optJSONArray("listaEspecialidades");

                                    // recorremos el arreglo
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        AdapterJsonEnt espe = new AdapterJsonEnt(jsonArray.optJSONObject(i).optString("descripcion"), jsonArray.optJSONObject(i));
                                        listaEspecialidades.add(espe);
                                    }
                                    // The list is sorted before the placeholder is inserted, so
                                    // the placeholder stays at index 0, the position validData
                                    // rejects.
                                    Collections.sort(listaEspecialidades);

                                    // Agregamos como primera opcion del Spinner el texto de Especialidades
                                    listaEspecialidades.add(0, new AdapterJsonEnt(getString(R.string.spEpecialidadMedico), null));

                                    ArrayAdapter dataAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, listaEspecialidades);
                                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spEspecialidad.setAdapter(dataAdapter);

                                    // The listener is attached only after the adapter holds the
                                    // loaded catalogue.
                                    spEspecialidad.setOnItemSelectedListener(FragmentAddMedico.this);
                                    if (FragmentAddMedico.this.medicoSeleccionado != null) {
                                        // The lookup entry carries only the specialty text and a
                                        // null object, so indexOf depends on AdapterJsonEnt.equals
                                        // matching on that text.
                                        AdapterJsonEnt tempEntry = new AdapterJsonEnt(FragmentAddMedico.this.medicoSeleccionado.getSpecialty(), null);
                                        int indexOf = listaEspecialidades.indexOf(tempEntry);
                                        if (indexOf >= 0) {
                                            AdapterJsonEnt specialty = listaEspecialidades.get(indexOf);
                                            spEspecialidad.setSelection(indexOf);
                                            // The id is stored as a string and parsed, for example
                                            // "12" becomes 12, before the doctors for it are
                                            // requested.
                                            espe = Integer.valueOf(specialty.getObjeto().getString("idEspecialidad"));
                                            buscarMedicos();
                                        }
                                    }
                                }
                            } else {
                                Toast.makeText(getActivity(), R.string.error_connection, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError() {
                        Toast.makeText(getActivity(), R.string.error_connection, Toast.LENGTH_SHORT).show();
                    }
                });

            } catch (Exception e) {
            }
        } else {
            Utilities.mostrarSnackbar(txtNombre, R.string.sinconexion, 0, R.string.btnAceptar, null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home (up) button closes the hosting activity without setting a result here.
        if (id == android.R.id.home) {
            getActivity().finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing one snackbar for
     * it. For example, an empty name together with a bad email reports only the name.
     */
    private boolean validData() {
        boolean dataOK = true;
        // INVALID_POSITION appears when the spinner has no adapter items; position 0 is the
        // placeholder.
        if (spEspecialidad.getSelectedItemPosition() == Spinner.INVALID_POSITION || spEspecialidad.getSelectedItemPosition() == 0) {
            // Error especialidad
            dataOK = false;
            Utilities.mostrarSnackbar(getView(), R.string.errorEspecialidadMedico, 0, 0, null);
        } else if (txtNombre.getText().toString().isEmpty()) {
            // Error Nombre
            dataOK = false;
            Utilities.mostrarSnackbar(getView(), R.string.errorNombreMedico, 0, 0, null);
        } else if (txtTelefono.getText().toString().isEmpty()) {
            // Error Telefono
            dataOK = false;
            Utilities.mostrarSnackbar(getView(), R.string.errorTelefonoMedico, 0, 0, null);
        } else {
            // The email is required and must match PatternsCompat.EMAIL_ADDRESS. After that, the
            // certificate is required only while its row is visible.
            String email = txtEmail.getText().toString();
            if (email.isEmpty() || !(PatternsCompat.EMAIL_ADDRESS.matcher(email).matches())) {
                // Error email
                dataOK = false;
                Utilities.mostrarSnackbar(getView(), R.string.errorCorreoMedico, 0, 0, null);
            } else if (cedulaLayout.getVisibility() == View.VISIBLE && txtCedula.getText().toString().isEmpty()) {
                // Error Cedula
                dataOK = false;
                Utilities.mostrarSnackbar(getView(), R.string.errorCedulaMedico, 0, 0, null);
            }
        }
        return dataOK;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needed for onOptionsItemSelected to receive the home item.
        setHasOptionsMenu(true);
        View view = getView();
        if (view != null) {
            txtNombre = (AutoCompleteTextView) view.findViewById(R.id.txtNombre);
            txtTelefono = (EditText) view.findViewById(R.id.txtTelefonoConsultorio);
            txtEmail = (EditText) view.findViewById(R.id.txtEmail);
            txtCedula = (EditText) view.findViewById(R.id.txtCedula);
            cedulaLayout = (LinearLayout) view.findViewById(R.id.linearCedula);
            spEspecialidad = (Spinner) view.findViewById(R.id.spEspecialidad);
            Button btnAceptar = (Button) view.findViewById(R.id.btnAceptar);


            // The fields start disabled. They are enabled when a doctor search answers or when
            // mostrarDatosMedico(DoctorWrapper) prefills them.
            txtNombre.setEnabled(false);
            txtTelefono.setEnabled(false);
            txtEmail.setEnabled(false);
            txtCedula.setEnabled(false);
            txtNombre.setFilters(new InputFilter[]{new LetterInputFilter()});
            txtNombre.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Looks for a case-insensitive exact match of the typed text against each
                    // doctor's display text. The first match fills in that doctor's phone and
                    // email.
                    String nombre = s.toString();
                    boolean enLista = false;
                    AdapterJsonEnt myArrayMex;
                    // This watcher also fires when code calls setText.
                    // mostrarDatosMedico(DoctorWrapper) therefore sets the name before the phone,
                    // email and certificate, so this branch cannot wipe them afterwards.
                    for (Iterator<AdapterJsonEnt> iterator = listaMedicos.iterator(); iterator.hasNext(); ) {
                        myArrayMex = iterator.next();
                        String cadenaComparar = myArrayMex.toString();
                        if (cadenaComparar.toUpperCase().equals(nombre.toUpperCase())) {
                            enLista = true;
                            mostrarDatosMedico(myArrayMex);
                            break;
                        }
                    }
                    if (!enLista) {
                        // Any unmatched text, including a partial name while typing, shows the
                        // certificate and legal rows and clears the other three fields. The rows
                        // are looked up through the activity's view hierarchy.
                        getActivity().findViewById(R.id.linearCedula).setVisibility(View.VISIBLE);
                        getActivity().findViewById(R.id.legal).setVisibility(View.VISIBLE);
                        txtTelefono.setText("");
                        txtEmail.setText("");
                        txtCedula.setText("");
                    }

                }
            });


            btnAceptar.setOnClickListener(this);


            // These collections must exist before cargarEspecialidades and the prefill below,
            // which read listaEspecialidades and trigger the watcher that iterates listaMedicos.
            repositorioLocal = new SparseArray<>();
            listaEspecialidades = new ArrayList<>();
            listaMedicos = new ArrayList<>();

            cargarEspecialidades();

            // obtener argumentos enviados
            Bundle arguments = getArguments();
            if (arguments != null && arguments.containsKey(ARG_MEDICO_SELECCIONADO)) {
                // cargar medico seleccionado
                medicoSeleccionado = arguments.getParcelable(ARG_MEDICO_SELECCIONADO);
                // If the catalogue has not arrived yet, listaEspecialidades is empty, and the
                // spinner temporarily shows only the doctor's specialty. cargarEspecialidades
                // later replaces that entry and reselects the matching real one.
                mostrarDatosMedico(medicoSeleccionado);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // btnAceptar is the only view registered with this listener.
        switch (view.getId()) {
            case R.id.btnAceptar:
                if (validData()) {
                    Intent resultado = new Intent();
                    DoctorWrapper resultEntry = new DoctorWrapper();
                    // The position is at least 1 after validData, and it indexes
                    // listaEspecialidades, which is the adapter's backing list.
                    resultEntry.setSpecialty(listaEspecialidades.get(spEspecialidad.getSelectedItemPosition()).getTexto());
                    resultEntry.setName(txtNombre.getText().toString());
                    resultEntry.setPhoneNumber(txtTelefono.getText().toString());
                    resultEntry.setEmail(txtEmail.getText().toString());
                    resultEntry.setProfessionalCertificate(txtCedula.getText().toString());

                    // validar que haya habido algun cambio con respecto al predefinido
                    if (medicoSeleccionado != null && medicoSeleccionado.equals(resultEntry)) {
                        getActivity().setResult(Activity.RESULT_CANCELED, resultado);
                    } else {
                        // Reports the doctor as in the network whenever the certificate row is
                        // hidden, meaning the doctor was picked from the list or prefilled without
                        // a certificate.
                        resultado.putExtra(ActivityBusquedaMedico.EXTRA_MEDICO_EN_RED, cedulaLayout.getVisibility() != View.VISIBLE);
                        resultado.putExtra("medico", resultEntry);
                        getActivity().setResult(Activity.RESULT_OK, resultado);
                    }

                    getActivity().finish();
                }
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.activity_add_medico, container, false);
    }




    /**
     * Permite mostrar los datos de un medico seleccionado en pantalla
     *
     * @param datosMedico Objeto con los datos de un medico para mostrar
     */
    private void mostrarDatosMedico(DoctorWrapper datosMedico) {
        // hacer match del dato de la especialidad para cargarlo
        if (listaEspecialidades != null) {
            // Builds a text-only entry used for the spinner lookup, or as the only spinner entry
            // when the catalogue is still empty.
            AdapterJsonEnt especialidadPorComparar = new AdapterJsonEnt(datosMedico.getSpecialty(), null);
            if (listaEspecialidades.isEmpty()) {
                listaEspecialidades.add(especialidadPorComparar);
                ArrayAdapter dataAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, listaEspecialidades);
                spEspecialidad.setAdapter(dataAdapter);
                // With this single entry at position 0, onItemSelected sets espe to 0, and
                // buscarMedicos keeps the fields because the selected text equals the doctor's
                // specialty.
                spEspecialidad.setOnItemSelectedListener(this);
            } else {
                // asignar el valor
                int index = listaEspecialidades.indexOf(especialidadPorComparar);
                if (index >= 0) {
                    spEspecialidad.setSelection(index);
                    // In this branch espe receives a list index rather than an idEspecialidad.
                    espe = index;
                }
            }
        }
        // Cargamos la informacion
        txtNombre.setText(datosMedico.getName());
        // Each field is enabled as it is filled, so a prefilled doctor can be edited before any
        // doctor search answers.
        txtNombre.setEnabled(true);
        txtTelefono.setText(datosMedico.getPhoneNumber());
        txtTelefono.setEnabled(true);
        txtEmail.setText(datosMedico.getEmail());
        txtEmail.setEnabled(true);
        // The certificate row is shown, and filled in, only when medicoSeleccionado has a
        // certificate. Otherwise it is hidden and the doctor counts as in the network.
        if (Utilities.isNullOrEmpty(medicoSeleccionado.getProfessionalCertificate())) {
            cedulaLayout.setVisibility(View.GONE);
        } else {
            cedulaLayout.setVisibility(View.VISIBLE);
            txtCedula.setText(medicoSeleccionado.getProfessionalCertificate());
        }
    }

    /**
     * Permite mostrar los datos especificos de una entrada
     *
     * @param medico Entrada de medico
     */
    private void mostrarDatosMedico(AdapterJsonEnt medico) {
        // The phone is taken from the first phone of the first address. A missing level yields
        // null, the next call throws, and telefono stays "".
        String telefono = "";
        try {
            telefono = medico.getObjeto().optJSONArray("direccion").optJSONObject(0).optJSONArray("telefonos").optJSONObject(0).optString("numero");
        } catch (Exception e) {
            // no se encuenta insertado
        }
        String email = "";
        try {
            // The email comes from the first entry of "emails" and stays "" when that path is
            // absent.
            email = medico.getObjeto().optJSONArray("emails").optJSONObject(0).optString("email");
        } catch (Exception e) {
        }
        txtTelefono.setText(telefono);
        txtEmail.setText(email);

        View view = getView();
        if (view != null) {
            // A matched doctor hides the certificate and legal rows, so validData skips the
            // certificate and onClick reports the doctor as in the network.
            cedulaLayout.setVisibility(View.GONE);
            view.findViewById(R.id.legal).setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // espe starts as the spinner position. Position 0 goes straight to buscarMedicos, which
        // then only clears the fields.
        espe = spEspecialidad.getSelectedItemPosition();
        if (espe == 0) {
            buscarMedicos();
        } else {
            String expression = spEspecialidad.getSelectedItem().toString();
            // buscar la especialidad dentro de la lista de especialidades tengo
            for (AdapterJsonEnt food : listaEspecialidades) {
                JSONObject objeto = food.getObjeto();

                if (objeto != null) {
                    try {
                        if (Objects.equals(objeto.getString("descripcion"), expression)) {
                            espe = Integer.valueOf(objeto.getString("idEspecialidad"));
                            buscarMedicos();
                        }
                    } catch (JSONException ignored) {
                    }
                }
            }
        }

        txtNombre.setThreshold(1);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Parcelable carrier for one doctor's form data, passed in as the prefill argument and sent
     * back in the result intent under "medico".
     */
    public static class DoctorWrapper implements Parcelable {

        private boolean onTheNet;
        private String specialty;
        private String name;
        private String phoneNumber;
        private String email;
        private String professionalCertificate;

        public DoctorWrapper() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them, with the boolean stored
         * as one byte.
         */
        protected DoctorWrapper(Parcel in) {
            onTheNet = in.readByte() != 0;
            specialty = in.readString();
            name = in.readString();
            phoneNumber = in.readString();
            email = in.readString();
            professionalCertificate = in.readString();
        }

        /**
         * Parcelable requires this static CREATOR to rebuild instances and arrays from a Parcel.
         */
        public static final Creator<DoctorWrapper> CREATOR = new Creator<DoctorWrapper>() {
            @Override
            public DoctorWrapper createFromParcel(Parcel in) {
                return new DoctorWrapper(in);
            }

            @Override
            public DoctorWrapper[] newArray(int size) {
                return new DoctorWrapper[size];
            }
        };

        public String getSpecialty() {
            return specialty;
        }

        public void setSpecialty(String specialty) {
            this.specialty = specialty;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getProfessionalCertificate() {
            return professionalCertificate;
        }

        public void setProfessionalCertificate(String professionalCertificate) {
            this.professionalCertificate = professionalCertificate;
        }

        /**
         * Compares all six fields. Only professionalCertificate is compared in a null-tolerant
         * way, so specialty, name, phoneNumber and email must be non-null on this instance.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            DoctorWrapper that = (DoctorWrapper) o;

            // This parses as (!onTheNet) == that.onTheNet, which is true exactly when the two
            // flags differ.
            if (!onTheNet == that.onTheNet) return false;
            if (!specialty.equals(that.specialty)) return false;
            if (!name.equals(that.name)) return false;
            if (!phoneNumber.equals(that.phoneNumber)) return false;
            if (!email.equals(that.email)) return false;
            return professionalCertificate != null ? professionalCertificate.equals(that.professionalCertificate) : that.professionalCertificate == null;

        }

        @Override
        public int hashCode() {
            // Uses the same fields as equals, combined with the usual multiplier of 31, so equal
            // wrappers give equal hashes.
            int result = (onTheNet ? 1 : 0);
            result = 31 * result + specialty.hashCode();
            result = 31 * result + name.hashCode();
            result = 31 * result + phoneNumber.hashCode();
            result = 31 * result + email.hashCode();
            result = 31 * result + (professionalCertificate != null ? professionalCertificate.hashCode() : 0);
            return result;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written to the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The boolean is written as the byte 1 or 0, followed by the strings in the order the
            // Parcel constructor reads them.
            dest.writeByte((byte) (onTheNet ? 1 : 0));
            dest.writeString(specialty);
            dest.writeString(name);
            dest.writeString(phoneNumber);
            dest.writeString(email);
            dest.writeString(professionalCertificate);
        }
    }
}
