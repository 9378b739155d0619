/*
 * Drives the first step of a scheduled-surgery request: the user says whether it continues an
 * earlier claim, may pick that claim from an autocomplete list, and picks an intervention type.
 * Each choice is written straight into the tramite object held by the parent class.
 * onActivityCreated loads the arguments through cargarInformacion, which restores the radio
 * selections with listeners detached, and then attaches this fragment as listener. showSiniestros
 * turns a claim list into labelled suggestions kept in siniestrosMap. siguiente and guardar
 * resolve the typed text against that map before passing the data to the host activity.
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.gmm.StepRegistrar;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.AppConstants.DataKeys;
import mx.dalnetix.mobile.customer.util.FirebaseConfigHelper;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.controles.CustomAutoCompleteTextView;
import mx.dalnetix.mobile.customer.util.dialog.Alert;
import mx.dalnetix.mobile.customer.util.dialog.AlertClickListener;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.SiniestroGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.SolicitudSiniestroGmm;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Asegurado;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.ComprobantesFiscalesVo;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosPoliza;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosTransferenciaVo;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Documento;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Parametros;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Tramite;

/**
 * Fragment que implementa el Paso 1 en la captura de una solicitud para el
 * tipo de tramite Cirugia Programada.
 */
public class FragmentCirugiaInformacionPoliza extends FragmentPolizaAsegurado
        implements RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener, FragmentPolizaAsegurado.PolicyChangeCallback {

    /**
     * Shows the intervention-type group only while the claim field holds text. It is attached only
     * while the "yes, earlier request" answer is active, and textWathcerAdded tracks whether it is
     * attached.
     */
    private TextWatcher claimTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            medicalInterventionLayout
                    .setVisibility(TextUtils.isEmpty(claimInputView.getText().toString()) ? View.GONE : View.VISIBLE);
            // Hiding and clearing go together. clearCheck reports -1 to onCheckedChanged, whose
            // default branch also resets the service type, so no intervention stays selected for
            // an emptied claim.
            if (medicalInterventionLayout.getVisibility() == View.GONE) {
                medicalInterventionRadioGroup.clearCheck();
                if (tramite != null)
                    tramite.setTpoEvento(null);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Taken from the host activity in onAttach; receives the direct and confirmed save requests.
     */
    private FragmentTramiteInconcluso.GuardarTramiteListener tramiteInconclusoCallback;
    private ArrayAdapter<String> siniestrosAdapter;
    /**
     * Keys are the display labels built in showSiniestros and values are the full claim requests.
     * It is null until a non-empty list arrives and is reset to null by an empty one.
     * fillProcedureInfo resolves the typed text against these keys.
     */
    private HashMap<String, SolicitudSiniestroGmm> siniestrosMap;
    private CustomAutoCompleteTextView claimInputView;
    private LinearLayout medicalInterventionLayout;
    private RadioGroup medicalInterventionRadioGroup;
    private RadioButton accidentInterventionRadio;
    private RadioButton sicknessInterventionRadio;
    private RadioButton maternityInterventionRadio;
    private RelativeLayout claimLayout;
    /**
     * True while claimTextWatcher is registered on claimInputView, so the watcher is never added
     * twice or removed when absent.
     */
    private boolean textWathcerAdded;
    /**
     * Set when a stored claim number is restored into the field, so the next showSiniestros swaps
     * it for the matching full label. It is cleared there and when the user taps the edit icon.
     */
    private boolean loadSinisterStored;
    /**
     * Host activity cast in onAttach; siguiente hands it the step bundle.
     */
    private StepRegistrar callback;

    public FragmentCirugiaInformacionPoliza() {
        // Required empty public constructor
    }

    /**
     * Binds the views, including the parent's lblPoliza and lblAsegurado, which cargarInformacion
     * fills later. The intervention group starts hidden until a previous-request answer or
     * restored data reveals it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_cirugia_informacion_poliza, container, false);

        medicalInterventionRadioGroup = (RadioGroup) view.findViewById(R.id.intervention_type_radio_group);
        claimLayout = (RelativeLayout) view.findViewById(R.id.claim_layout);
        medicalInterventionLayout = (LinearLayout) view.findViewById(R.id.medical_intervention_type_layout);

        final Button nextButton = (Button) view.findViewById(R.id.next_button);
        final Button saveButton = (Button) view.findViewById(R.id.save_button);

        claimInputView = (CustomAutoCompleteTextView) view.findViewById(R.id.claim_input_view);

        medicalInterventionLayout.setVisibility(View.GONE);

        lblPoliza = (TextView) view.findViewById(R.id.lblPoliza);
        lblAsegurado = (TextView) view.findViewById(R.id.lblAsegurado);
        accidentInterventionRadio = (RadioButton) view.findViewById(R.id.accident_intervention_radio_button);
        sicknessInterventionRadio = (RadioButton) view.findViewById(R.id.sickness_intervention_radio_button);
        maternityInterventionRadio = (RadioButton) view.findViewById(R.id.maternity_intervention_radio_button);

        view.findViewById(R.id.imgEditPadecimiento).setOnClickListener(this);
        nextButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        // The same remote-config flag decides in onOptionsItemSelected whether the home action
        // saves or only warns before leaving.
        saveButton.setEnabled(FirebaseConfigHelper.getFirebaseRemoteConfig().getBoolean("mostrar_boton_guardar_tramites_salud"));

        return view;
    }

    @Override
    public void onClick(View v) {
        // The parent handles its own views first, and the switch then covers this step's buttons.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.next_button:
                siguiente();
                break;

            case R.id.save_button:
                guardar(false);
                break;

            case R.id.layoutSiniestro:
            // Both views drop any pending restore, request the claim list only if none is loaded
            // yet, and focus the field for typing.
            case R.id.imgEditPadecimiento:
                loadSinisterStored = false;
                if (siniestrosMap == null)
                    obtenerSiniestros();
                claimInputView.requestFocus();
                break;

        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // "Yes" sets InicialComplementario to 2, shows the claim field, attaches the watcher,
        // hides and clears the intervention group, clears parametros' extranjero value and hides
        // maternity. "No" sets 1, hides the claim field, detaches the watcher, shows the group and
        // restores maternity.
        if (group.getId() == R.id.tramite_anterior_radio_group) {
            switch (checkedId) {
                case R.id.anterior_si_radio_button:
                    claimLayout.setVisibility(View.VISIBLE);
                    tramite.setInicialComplementario(2);
                    if (!textWathcerAdded) {
                        claimInputView.addTextChangedListener(claimTextWatcher);
                        textWathcerAdded = true;
                    }
                    if (medicalInterventionLayout.getVisibility() != View.GONE) {
                        medicalInterventionLayout.setVisibility(View.GONE);
                        medicalInterventionRadioGroup.clearCheck();
                        if (parametros != null) {
                            parametros.setExtranjero(null);
                        }
                    }

                    // For a continuation only accident and sickness remain selectable.
                    maternityInterventionRadio.setEnabled(false);
                    maternityInterventionRadio.setVisibility(View.GONE);

                    break;

                case R.id.anterior_no_radio_button:
                    claimLayout.setVisibility(View.GONE);
                    tramite.setInicialComplementario(1);
                    if (textWathcerAdded) {
                        claimInputView.removeTextChangedListener(claimTextWatcher);
                        textWathcerAdded = false;
                    }
                    if (medicalInterventionLayout.getVisibility() != View.VISIBLE) {
                        medicalInterventionLayout.setVisibility(View.VISIBLE);
                    }
                    maternityInterventionRadio.setEnabled(true);
                    maternityInterventionRadio.setVisibility(View.VISIBLE);
                    break;

                default:
                    tramite.setInicialComplementario(null);
                    break;
            }

            // Every answer wipes the claim. The "no" branch removed the watcher first, so emptying
            // the text does not hide the group it just showed. In the "yes" branch the watcher
            // sees empty text and keeps the group hidden until a claim is typed.
            tramite.setNumeroSiniestro(null);
            claimInputView.setText("");

        } else if (group.getId() == R.id.intervention_type_radio_group) {

            // Each radio writes a service type and event code pair: accident gives 12 and A,
            // sickness gives 12 and E, maternity gives 19 and Z. A cleared group (-1) nulls both.
            switch (checkedId) {

                case R.id.accident_intervention_radio_button:
                    if (tramite != null) {
                        tramite.setTpoServicio(String.valueOf(12));
                        tramite.setTpoEvento("A");
                    }
                    break;

                case R.id.sickness_intervention_radio_button:
                    if (tramite != null) {
                        tramite.setTpoServicio(String.valueOf(12));
                        tramite.setTpoEvento("E");
                    }
                    break;

                case R.id.maternity_intervention_radio_button:
                    if (tramite != null) {
                        tramite.setTpoServicio(String.valueOf(19));
                        tramite.setTpoEvento("Z");
                    }
                    break;

                default:
                    if (tramite != null) {
                        tramite.setTpoServicio(null);
                        tramite.setTpoEvento(null);
                    }
                    break;
            }
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Both interfaces are read from the same activity. callback is assigned before the second
     * cast, so it keeps its value if only that cast fails.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            callback = (StepRegistrar) activity;
            tramiteInconclusoCallback = (FragmentTramiteInconcluso.GuardarTramiteListener) activity;
        } catch (ClassCastException e) {
        }
    }

    /**
     * Arguments are restored before the listeners are attached, so setting radios here does not
     * write back into tramite. tramite must be non-null by this point, because setModalidad is
     * called unconditionally.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        final Bundle args = getArguments();
        if (args != null) {
            cargarInformacion(args);
        }
        setHasOptionsMenu(true);

        tramite.setModalidad("C");
        tramiteAnteriorView.setText(R.string.textoTramiteCirugiaAnterior);
        tramiteAnteriorRadioGroup.setOnCheckedChangeListener(this);
        medicalInterventionRadioGroup.setOnCheckedChangeListener(this);
        // Registers this fragment as the parent's policy-change callback, which here is
        // getReadyForPolicyChangue.
        super.setCallback(this);
    }

    @Override
    public void cargarInformacion(Bundle bundle) {
        // The parent loads its share of the bundle first; the code below then overrides policy,
        // insured, tramite and parametros with this step's keys.
        super.cargarInformacion(bundle);

        if (bundle != null) {
            // Listeners are detached so the setChecked calls below only restore the UI and neither
            // wipe the claim nor reset tramite. They are reattached at the end.
            tramiteAnteriorRadioGroup.setOnCheckedChangeListener(null);
            medicalInterventionRadioGroup.setOnCheckedChangeListener(null);

            DatosPoliza datosPolizaCirugia = bundle.getParcelable(DataKeys.DATA_DATOS_POLIZA_TRAMITE);
            if (datosPolizaCirugia != null) {
                datosPoliza = datosPolizaCirugia;
            }
            Asegurado aseguradoCirugia = bundle.getParcelable(DataKeys.DATA_ASEGURADO_TRAMITE);
            if (aseguradoCirugia != null) {
                asegurado = aseguradoCirugia;
            }
            // Unlike policy and insured, which are replaced only when present, tramite and
            // parametros are always overwritten, possibly with null.
            tramite = bundle.getParcelable(DataKeys.DATA_TRAMITE_TRAMITE);
            parametros = bundle.getParcelable(DataKeys.DATA_PARAMETROS_TRAMITE);
            if (datosPoliza != null) {
                lblPoliza.setText(datosPoliza.getNumeroPoliza());
            }
            if (asegurado != null) {
                lblAsegurado.setText(String.format("%1$s %2$s %3$s", asegurado.getNombre(), asegurado.getaPaterno(), asegurado.getaMaterno()));
            }
            // loadSinisterStored is set only further down, so it affects only a showSiniestros
            // call made after the code below has run.
            obtenerSiniestros();

            if (tramite != null) {
                Integer inicialComplementario = tramite.getInicialComplementario();
                String claimNumber = tramite.getNumeroSiniestro();

                if (inicialComplementario != null) {
                    switch (inicialComplementario) {
                        // A stored 1 that comes with a claim number is promoted to 2 and shown as
                        // a continuation. For example, 1 plus number 123 gives "yes" checked, the
                        // claim field and intervention group shown, and maternity hidden. A stored
                        // 1 without a number checks "no".
                        case 1:
                            if (!TextUtils.isEmpty(claimNumber)) {
                                tramite.setInicialComplementario(2);
                                tramiteAnteriorSiRadio.setChecked(true);
                                prevProcLayout.setVisibility(View.VISIBLE);
                                medicalInterventionLayout.setVisibility(View.VISIBLE);
                                claimInputView.setText(tramite.getNumeroSiniestro());
                                loadSinisterStored = true;
                                maternityInterventionRadio.setEnabled(false);
                                maternityInterventionRadio.setVisibility(View.GONE);
                                claimLayout.setVisibility(View.VISIBLE);
                            } else {
                                tramiteAnteriorNoRadio.setChecked(true);
                                medicalInterventionLayout.setVisibility(View.VISIBLE);
                            }
                            break;

                        case 2:
                            tramiteAnteriorSiRadio.setChecked(true);
                            prevProcLayout.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(claimNumber)) {
                                claimLayout.setVisibility(View.VISIBLE);
                                claimInputView.setText(tramite.getNumeroSiniestro());
                                loadSinisterStored = true;
                                medicalInterventionLayout.setVisibility(View.VISIBLE);
                                maternityInterventionRadio.setEnabled(false);
                                maternityInterventionRadio.setVisibility(View.GONE);
                            } else {
                                // For a continuation with no claim yet, the watcher is attached so
                                // typing a claim reveals the intervention group. Values other than
                                // 1 or 2 leave both answers unchecked.
                                claimLayout.setVisibility(View.VISIBLE);
                                if (!textWathcerAdded) {
                                    claimInputView.addTextChangedListener(claimTextWatcher);
                                    textWathcerAdded = true;
                                }
                            }
                            break;
                    }
                } else {
                    tramiteAnteriorRadioGroup.clearCheck();
                }

                // The intervention radio is restored from the event code. Codes other than A, E or
                // Z leave the group unchecked.
                String tpoEvento = tramite.getTpoEvento();
                if (tpoEvento != null) {
                    switch (tpoEvento) {

                        case "A":
                            accidentInterventionRadio.setChecked(true);
                            break;

                        case "E":
                            sicknessInterventionRadio.setChecked(true);
                            break;

                        case "Z":
                            maternityInterventionRadio.setChecked(true);
                            break;

                    }
                }
            }

            tramiteAnteriorRadioGroup.setOnCheckedChangeListener(this);
            medicalInterventionRadioGroup.setOnCheckedChangeListener(this);

        }
    }

    @Override
    void showSiniestros(List siniestros) {

        // A null or empty list takes the else branch, which drops the map and adapter.
        if (siniestros != null && !siniestros.isEmpty()) {
            if (siniestrosMap == null) {
                siniestrosMap = new HashMap<>();
            } else {
                siniestrosMap.clear();
            }
            DateFormat df = new SimpleDateFormat("MMMM d, yyyy", AppConstants.LOCALE_MEXICO);
            // The raw list is iterated as SolicitudSiniestroGmm, so every element must be of that
            // type.
            for (Iterator<SolicitudSiniestroGmm> i = siniestros.iterator(); i.hasNext(); ) {
                final SolicitudSiniestroGmm solicitud = i.next();
                SiniestroGmm siniestroGmm = solicitud.getSiniestroGmm();
                // The registration value is used as epoch milliseconds for the date in the label.
                String date = df.format(new Date(siniestroGmm.getFechaRegistro()));
                String key = siniestroGmm.getCausaTramite();

                // A blank cause gives "number - date". Causes E, Z and A give "number -
                // description - DATE", where %3$S upper-cases the date. Any other cause falls back
                // to the short form.
                if (TextUtils.isEmpty(key)) {
                    key = String.format(AppConstants.LOCALE_MEXICO, "%1$s - %2$s", siniestroGmm.getNumeroSiniestro(), date);
                } else {
                    switch (key) {
                        case "E":
                        case "Z":
                        case "A":
                            key = String.format(AppConstants.LOCALE_MEXICO, "%1$s - %2$s - %3$S", siniestroGmm.getNumeroSiniestro(), siniestroGmm.getDescCausaTramite(), date);
                            break;
                        default:
                            key = String.format(AppConstants.LOCALE_MEXICO, "%1$s - %2$s", siniestroGmm.getNumeroSiniestro(), date);
                    }
                }
                // Entries with equal labels overwrite each other, so only the last such claim
                // stays selectable.
                siniestrosMap.put(key, solicitud);
            }

            // Suggestions follow HashMap key order rather than list order. A threshold of 1 shows
            // them after the first typed character.
            siniestrosAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, siniestrosMap.keySet().toArray(new String[0]));
            claimInputView.setAdapter(siniestrosAdapter);
            claimInputView.setOnItemClickListener(this);
            claimInputView.setThreshold(1);

            if (loadSinisterStored && tramite != null) {
                Integer inicialComplementario = tramite.getInicialComplementario();
                String claimNumber = tramite.getNumeroSiniestro();

                if (inicialComplementario != null && !TextUtils.isEmpty(claimNumber)) {
                    // Show the full description of the stored claim if it is in the list
                    boolean found = false;
                    // Matching is by substring, so a stored 12 would also match a label starting
                    // "123 - ". The first label found in map order wins.
                    for (String claimFull : siniestrosMap.keySet()) {
                        if (claimFull.contains(claimNumber)) {
                            claimInputView.setText(claimFull);
                            found = true;
                            break;
                        }
                    }

                    // With no matching label the bare number stays, and fillProcedureInfo later
                    // treats it as unlisted.
                    if (!found) {
                        claimInputView.setText(claimNumber);
                    }

                    tramite.setInicialComplementario(2);
                    if (claimLayout.getVisibility() != View.VISIBLE) {
                        claimLayout.setVisibility(View.VISIBLE);
                    }

                }
                // Cleared so later list refreshes do not overwrite what the user types.
                loadSinisterStored = false;
            }

        } else {
            // With no map, fillProcedureInfo treats any typed text as an initial request (1).
            siniestrosMap = null;
            siniestrosAdapter = null;
            claimInputView.setAdapter(null);
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_reembolso_datos_generales, menu);
    }

    /**
     * With the flag on, home asks to save through guardar(true). Otherwise an alert is shown and
     * confirming it finishes the activity without saving.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.action_home) {
            if (FirebaseConfigHelper.getFirebaseRemoteConfig().getBoolean("mostrar_boton_guardar_tramites_salud")) {
                guardar(true);
            } else {
                new Alert(getActivity(), 1, getString(R.string.alertAtencion), getString(R.string.alertHomeCalderon), new AlertClickListener() {
                    @Override
                    public void alertClick() {
                        getActivity().finish();
                    }
                });
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected boolean validateData() {
        // Parent validation runs first. On failure only the policy or insured snackbar below is
        // shown, and this step's own checks are skipped.
        boolean dataValidated = super.validateData();

        if (dataValidated) {
            // Null, zero or negative means neither previous-request answer was chosen.
            if (tramite.getInicialComplementario() == null || tramite.getInicialComplementario() <= 0) {
                Utilities.mostrarSnackbar(getView(), R.string.errorMessagePadecimientoNoSeleccionado, 0, 0, null);
                return false;
            }

            // A continuation (2) needs a claim number, which siguiente copies from the field
            // before validating.
            if (tramite.getInicialComplementario() == 2 && TextUtils.isEmpty(tramite.getNumeroSiniestro())) {
                Utilities.mostrarSnackbar(getView(), R.string.errorMessageSiniestroNoSeleccionado, 0, 0, null);
                return false;
            }

            final boolean isMedicalIntervention =
                    tramite.getTpoServicio() != null && !tramite.getTpoServicio().isEmpty();
            final boolean isMedicalInterventionEvent =
                    tramite.getTpoEvento() != null && !tramite.getTpoEvento().isEmpty();

            // onCheckedChanged sets service and event together, so selecting any intervention
            // radio satisfies this check.
            if (!isMedicalIntervention && !isMedicalInterventionEvent) {
                Utilities.mostrarSnackbar(getView(), R.string.errorMessageCirugiaNoSeleccionada, 0, 0, null);
                return false;
            }

        } else if (isPolicyValidationError())
            Utilities.mostrarSnackbar(getView(), R.string.errorMessagePolizaNoSeleccionada, 0, 0, null);
        else if (isInsuredValidationError())
            Utilities.mostrarSnackbar(getView(), R.string.errorMessageAseguradoNoSeleccionado, 0, 0, null);

        return dataValidated;
    }

    /**
     * Stores the raw field text first so validateData sees it. After validation fillProcedureInfo
     * replaces it with the resolved number. The bundle uses the same keys cargarInformacion reads,
     * so a later step or a return can restore this one.
     */
    private void siguiente() {

        String numeroSiniestro = claimInputView.getText().toString();
        tramite.setNumeroSiniestro(numeroSiniestro);

        if (validateData()) {
            if (!TextUtils.isEmpty(numeroSiniestro)) {
                fillProcedureInfo(numeroSiniestro);
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean(DataKeys.DATA_FROM_SAVED_DATA, false);
            bundle.putParcelable(DataKeys.DATA_DATOS_POLIZA_TRAMITE, datosPoliza);
            bundle.putParcelable(DataKeys.DATA_ASEGURADO_TRAMITE, asegurado);
            bundle.putParcelable(DataKeys.DATA_TRAMITE_TRAMITE, tramite);
            bundle.putParcelable(DataKeys.DATA_PARAMETROS_TRAMITE, parametros);
            callback.registrarPaso1(bundle);
        }

    }

    /**
     * Resolves the claim exactly as siguiente does but without validation. With alerta true the
     * parent's confirmation dialog is shown and the answer arrives in onClick(DialogInterface).
     * Otherwise the draft is saved at once with a final flag of false.
     */
    protected void guardar(boolean alerta) {
        String claimNumber = claimInputView.getText().toString();
        tramite.setNumeroSiniestro(claimNumber);
        if (!TextUtils.isEmpty(claimNumber))
            fillProcedureInfo(claimNumber);
        if (alerta)
            confirmacionGuardadoDialog.show();
        else
            tramiteInconclusoCallback.guardarTramite(this, datosPoliza, asegurado, tramite, parametros, 1, null, null, null, false);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the confirmation dialog is handled here. The positive button saves with the final
        // flag true, and any other button is passed to the parent.
        if (dialog.equals(confirmacionGuardadoDialog)) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                tramiteInconclusoCallback.guardarTramite(this, datosPoliza, asegurado, tramite, parametros, 1, null, null, null, true);
            } else {
                super.onClick(dialog, which);
            }
        }
    }

    /**
     * Left empty, so the task start and its document, receipt and transfer results change nothing
     * on this step.
     */
    @Override
    public void antesEjecucionTarea() {
    }

    @Override
    public void despuesEjecucionTarea(List<Documento> documentos, List<ComprobantesFiscalesVo> comprobantesFiscales, List<DatosTransferenciaVo> transferencias) {
    }

    @Override
    public void getReadyForPolicyChangue() {
        // Hides the claim and intervention sections. clearCheck resets service type and event
        // through onCheckedChanged, while the previous-request value and claim number in tramite
        // are left as they are.
        if (claimLayout.getVisibility() != View.GONE) {
            claimLayout.setVisibility(View.GONE);
        }
        if (medicalInterventionLayout.getVisibility() != View.GONE) {
            medicalInterventionLayout.setVisibility(View.GONE);
            medicalInterventionRadioGroup.clearCheck();
        }
    }

    /**
     * Text that is not a label key (no list loaded, free typing, or a restored number that matched
     * nothing) is kept as typed and marked 1. A known label, such as "123 - ...", is marked 2 and
     * replaced by the claim's own number, here "123".
     */
    private void fillProcedureInfo(String number) {
        if (siniestrosMap == null || !siniestrosMap.containsKey(number)) {
            tramite.setInicialComplementario(1);
            tramite.setNumeroSiniestro(number);
        } else {
            SolicitudSiniestroGmm siniestroSolicitud = siniestrosMap.get(number);
            SiniestroGmm siniestroGmm = siniestroSolicitud.getSiniestroGmm();
            tramite.setInicialComplementario(2);
            tramite.setNumeroSiniestro(String.valueOf(siniestroGmm.getNumeroSiniestro()));
        }
    }

}
