/*
 * Drives the first step of a medical refund request form: it shows or hides question groups for
 * accident, illness or pregnancy claims, fills them from a saved request, checks them and passes
 * the collected data on. onCreateView finds and wires the views. onActivityCreated then calls
 * cargarInformacion, which reads the policy, insured, request and parameter objects from the
 * arguments and replays the saved answers through actualizarVista. Picker dialogs report back
 * through dialogElementoSeleccionado with a numeric code that picks the field and the visibility
 * rule to apply. Continuing runs continuar, then siguiente, which merges the form into parametros
 * via generarInformacion and hands a Bundle to the host's registrarPaso1; saving does the same
 * merge and calls guardarTramite instead.
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityBusquedaMedico;
import mx.dalnetix.mobile.customer.activities.gmm.StepRegistrar;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.FirebaseConfigHelper;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.dialog.Alert;
import mx.dalnetix.mobile.customer.util.dialog.AlertClickListener;
import mx.dalnetix.mobile.customer.util.dialog.StringListSelectListener;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Asegurado;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.ComprobantesFiscalesVo;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosPoliza;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosTransferenciaVo;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Documento;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Parametros;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Tramite;

/**
 * Acts both as the click listener for its rows, icons and buttons and as the
 * StringListSelectListener that receives picker results. tramite, parametros and selectedRefund
 * are shared state: the callbacks change them and continuar, siguiente and guardar read them.
 */
public class FragmentReembolsoDatosGenerales extends FragmentInformacionServicio implements StringListSelectListener {

    /**
     * Host activity, cast in onAttach; siguiente calls registrarPaso1 on it to advance the flow.
     */
    private StepRegistrar callback;
    private TextView refundTypeText, funeralExpText, carCrashText, carInsuranceText, hospitalizationText, accidentDateText;
    private EditText symptomEdit, accidentCauseEdit, accidentPlaceEdit, insuranceEdit, dayStayEdit, hospitalEdit, emailUserEdit;
    private View accidentDateLayout, accidentCauseLayout, accidentPlaceLayout, carCrashLayout, carInsuranceLayout, emailLayout;
    private View insuranceLayout, hospitalizationLayout, symptomLayout, funeralExpLayout, dayStayLayout, hospitalLayout, layoutMedico;
    private Button saveButton;
    /**
     * Host activity as save listener; guardar does nothing at all while this is null.
     */
    private FragmentTramiteInconcluso.GuardarTramiteListener tramiteInconclusoCallback;

    /**
     * Display text of the chosen refund type, not its one-letter code. continuar compares it
     * against the three localized labels. When it matches none of them, no per-type branch runs
     * and pressing next has no effect beyond the first check.
     */
    private String selectedRefund;
    /**
     * Parameters of the request as read from the arguments, possibly null. Every path that merges
     * form values first creates an empty instance when it is null, then overlays the form onto it.
     */
    protected Parametros parametros;
    /**
     * Application context rather than the activity, captured in onActivityCreated.
     */
    private Context context;

    /**
     * Writes straight into views found in onCreateView, so it must run after that method.
     * onActivityCreated keeps this order.
     */
    @Override
    public void cargarInformacion(Bundle arguments) {
        super.cargarInformacion(arguments);
        // The four objects come from the arguments under fixed keys. tramite is dereferenced just
        // below, so the arguments must carry it.
        this.datosPoliza = arguments.getParcelable(AppConstants.DataKeys.DATA_DATOS_POLIZA_TRAMITE);
        asegurado = arguments.getParcelable(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE);
        tramite = arguments.getParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE);
        parametros = arguments.getParcelable(AppConstants.DataKeys.DATA_PARAMETROS_TRAMITE);

        // The one-letter event code selects the refund type. For example, "A" sets selectedRefund
        // and the label to the accident text, then runs rule 21, which reveals the accident rows.
        // An empty or unknown code leaves the type unselected and the rows untouched.
        String tpoEvento = tramite.getTpoEvento();
        if (!TextUtils.isEmpty(tpoEvento)) {

            switch (tpoEvento) {
                case "A":
                    selectedRefund = getString(R.string.tsGmmAccidente);
                    refundTypeText.setText(R.string.tsGmmAccidente);
                    actualizarVista(getString(R.string.tsGmmAccidente), 21);
                    break;
                case "E":
                    selectedRefund = getString(R.string.tsGmmEnfermedad);
                    refundTypeText.setText(R.string.tsGmmEnfermedad);
                    actualizarVista(getString(R.string.tsGmmEnfermedad), 21);
                    break;
                case "Z":
                    selectedRefund = getString(R.string.tsGmmEmbarazo);
                    refundTypeText.setText(R.string.tsGmmEmbarazo);
                    actualizarVista(getString(R.string.tsGmmEmbarazo), 21);
                    break;
                default:
                    break;
            }
        }

        // The saved customer email is prefilled only when it is non-empty, so a blank saved value
        // leaves the field as it was.
        String correoComentarios = parametros != null ? parametros.getCorreoCliente() : null;
        if (!TextUtils.isEmpty(correoComentarios))
            emailUserEdit.setText(correoComentarios);

        // Cargar información del parámetros del trámite
        if (parametros != null) {
            // Each free-text answer is restored only when non-empty, so a saved empty string never
            // overwrites a field.
            String sintomas = parametros.getSintomas();
            if (sintomas != null && !sintomas.isEmpty())
                symptomEdit.setText(sintomas);

            String medico = parametros.getNombreMedico();
            if (medico != null && !medico.isEmpty()) {
                lblMedico.setText(medico);
            }

            String fechaAccidente = parametros.getFechaAccidente();
            if (fechaAccidente != null && !fechaAccidente.isEmpty()) {
                accidentDateText.setText(fechaAccidente);
            }

            String lugarAccidente = parametros.getLugarAccidente();
            if (lugarAccidente != null && !lugarAccidente.isEmpty()) {
                accidentPlaceEdit.setText(lugarAccidente);
            }

            String comoOcurrioAccidente = parametros.getComoOcurrioAccidente();
            if (comoOcurrioAccidente != null && !comoOcurrioAccidente.isEmpty()) {
                accidentCauseEdit.setText(comoOcurrioAccidente);
            }

            // The three yes/no answers are applied whenever they are non-null, even when empty;
            // actualizarVista ignores an empty answer, so then only the label changes. They run
            // after the type rule, which blanks the car accident label; reversing that order would
            // wipe the restored answer. Rule 22 runs before 23 and 24, and a later yes for
            // hospitalization or insurance re-shows its own rows even after a no to the car
            // accident hid them.
            String accidenteAutomovilistico = parametros.getAccidenteAutomovilistico();
            if (accidenteAutomovilistico != null) {
                carCrashText.setText(accidenteAutomovilistico);
                actualizarVista(accidenteAutomovilistico, 22);
            }

            String estuvoHospitalizado = parametros.getEstuvoHospitalizado();
            if (estuvoHospitalizado != null) {
                hospitalizationText.setText(estuvoHospitalizado);
                actualizarVista(estuvoHospitalizado, 23);
            }

            String seguroAutomovil = parametros.getSeguroAutomovil();
            if (seguroAutomovil != null) {
                carInsuranceText.setText(seguroAutomovil);
                actualizarVista(seguroAutomovil, 24);
            }

            String aseguradoraAutomovil = parametros.getAseguradoraAutomovil();
            if (aseguradoraAutomovil != null && !aseguradoraAutomovil.isEmpty()) {
                insuranceEdit.setText(aseguradoraAutomovil);
            }

            String diasHospitalizado = parametros.getDiasHospitalizado();
            if (diasHospitalizado != null && !diasHospitalizado.isEmpty()) {
                dayStayEdit.setText(diasHospitalizado);
            }

            String hospitalAtendido = parametros.getHospitalAtendido();
            if (hospitalAtendido != null && !hospitalAtendido.isEmpty()) {
                hospitalEdit.setText(hospitalAtendido);
            }
        }
    }

    /**
     * Applies one visibility rule chosen by codePharse: 21 for refund type, 22 for car accident,
     * 23 for hospitalization and 24 for car insurance; any other code does nothing. Each rule sets
     * only the views it names, so the final screen depends on the order in which rules are
     * applied. Hidden rows keep their text.
     */
    private void actualizarVista(String selectedElement, int codePharse) {

        switch (codePharse) {

            // Tipo de reembolso
            case 21:
                //resetear datos
                carInsuranceLayout.setVisibility(View.GONE);
                // Changing the type first hides every nested car and hospital row, so they
                // reappear only after the car accident question is answered again.
                insuranceLayout.setVisibility(View.GONE);
                hospitalizationLayout.setVisibility(View.GONE);
                dayStayLayout.setVisibility(View.GONE);
                hospitalLayout.setVisibility(View.GONE);

                // Limpiar el valor del siguiente indicio
                funeralExpLayout.setVisibility(View.GONE);
                // Blanking the car accident answer makes continuar demand it again for an accident
                // claim after any type change.
                carCrashText.setText("");

                // Only the three known labels adjust the doctor, symptom and accident rows. Any
                // other string keeps them as they were and still reveals the email row.
                if (selectedElement.equals(getString(R.string.tsGmmAccidente))
                        || selectedElement.equals(getString(R.string.tsGmmEnfermedad))
                        || selectedElement.equals(getString(R.string.tsGmmEmbarazo))) {

                    // Si el tipo del tramite es distinto de accidente, ocultar los campos relativos a este.
                    layoutMedico.setVisibility(View.VISIBLE);
                    // Pregnancy hides symptoms, while accident and illness show them; continuar
                    // mirrors this by not asking symptoms for pregnancy.
                    symptomLayout.setVisibility(selectedElement.equals(getString(R.string.tsGmmEmbarazo)) ? View.GONE : View.VISIBLE);

                    // Accident rows show only for the accident type. Switching, for example, from
                    // accident to illness hides date, cause, place and the car accident row, but
                    // keeps their text; generarInformacion then drops those answers for an illness
                    // claim.
                    accidentDateLayout.setVisibility(selectedElement.equals(getString(R.string.tsGmmAccidente)) ? View.VISIBLE : View.GONE);
                    accidentCauseLayout.setVisibility(selectedElement.equals(getString(R.string.tsGmmAccidente)) ? View.VISIBLE : View.GONE);
                    accidentPlaceLayout.setVisibility(selectedElement.equals(getString(R.string.tsGmmAccidente)) ? View.VISIBLE : View.GONE);
                    carCrashLayout.setVisibility(selectedElement.equals(getString(R.string.tsGmmAccidente)) ? View.VISIBLE : View.GONE);
                }

                emailLayout.setVisibility(View.VISIBLE);
                break;

            // Accidente automovilístico
            case 22:
                // An empty answer, as a restored blank value can give, leaves every row unchanged.
                if (!selectedElement.isEmpty()) {
                    // Yes reveals the insurance and hospitalization questions but not their
                    // follow-ups, which rules 24 and 23 control. Any other non-empty answer hides
                    // all five dependent rows.
                    if (selectedElement.equals(getString(R.string.general_opcion_si))) {

                        // En esta sección se informa qué campos se mostrarán cuando seleccionen 'Sí' o 'No' en el indicio.
                        // Los campos mostrados son independientes a su visibilidad anterior.

                        carInsuranceLayout.setVisibility(View.VISIBLE);
                        hospitalizationLayout.setVisibility(View.VISIBLE);

                    } else {

                        carInsuranceLayout.setVisibility(View.GONE);
                        insuranceLayout.setVisibility(View.GONE);
                        hospitalizationLayout.setVisibility(View.GONE);
                        dayStayLayout.setVisibility(View.GONE);
                        hospitalLayout.setVisibility(View.GONE);
                    }
                }
                break;

            // Seguro de automóvil
            case 24:
                if (!selectedElement.isEmpty()) {

                    // The insurer name row is visible only for yes. The insurance question row
                    // itself is governed by rule 22.
                    insuranceLayout.setVisibility(selectedElement.equals(getString(R.string.general_opcion_si)) ? View.VISIBLE : View.GONE);
                }
                break;

            // Hospitalización
            case 23:
                if (!selectedElement.isEmpty()) {

                    // Yes reveals days of stay and hospital name; any other non-empty answer hides
                    // both.
                    if (selectedElement.equals(getString(R.string.general_opcion_si))) {

                        // En esta sección se informa qué campos se mostrarán cuando seleccionen 'Sí' o 'No' en el indicio.
                        // Los campos mostrados son independientes a su visibilidad anterior.

                        dayStayLayout.setVisibility(View.VISIBLE);
                        hospitalLayout.setVisibility(View.VISIBLE);

                    } else {

                        dayStayLayout.setVisibility(View.GONE);
                        hospitalLayout.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * Removes the save listener while a task runs, so taps on save do nothing until
     * despuesEjecucionTarea puts it back. The null check covers a call made before onCreateView
     * assigned the button.
     */
    @Override
    public void antesEjecucionTarea() {

        if (saveButton != null)
            saveButton.setOnClickListener(null);
    }

    /**
     * Restores the click listener that antesEjecucionTarea removed.
     */
    @Override
    public void despuesEjecucionTarea(List<Documento> documentos,
                                      List<ComprobantesFiscalesVo> comprobantes, List<DatosTransferenciaVo> datosTransferenciaVos) {

        if (saveButton != null)
            saveButton.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, which is what lets cargarInformacion write into existing views.
        super.onActivityCreated(savedInstanceState);

        // Keeps the application context rather than the activity; the window is then set to start
        // with the soft keyboard hidden.
        context = getActivity().getApplicationContext();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        Bundle bundle = getArguments();
        if (bundle != null)
            cargarInformacion(bundle);

        // Enables the options menu, so onCreateOptionsMenu adds the home action handled in
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Activity activity) {
        // The host must implement both StepRegistrar and GuardarTramiteListener. If either cast
        // fails, the activity is finished; when the first cast fails, neither field is assigned.
        super.onAttach(activity);

        try {
            callback = (StepRegistrar) activity;
            tramiteInconclusoCallback = (FragmentTramiteInconcluso.GuardarTramiteListener) activity;
        } catch (ClassCastException cce) {
            activity.finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout. If it returns null, all wiring is skipped and every
        // view field stays null.
        View mView = super.onCreateView(inflater, container, savedInstanceState);

        if (mView != null) {
            // Empalme de textos.
            TextView preLblTipoServicio = (TextView) mView.findViewById(R.id.lblTipoServicioDetalle);
            // The detail label is built by inserting the service-type label into the
            // lblTipoServicioGmmDetalle format string.
            String concatenateExtraData = String.format(getString(R.string.lblTipoServicioGmmDetalle), getString(R.string.etiqueta_tipo_servicio));
            preLblTipoServicio.setText(concatenateExtraData);

            RelativeLayout refundTypeLayout = (RelativeLayout) mView.findViewById(R.id.tipo_reembolso_relative_layout);
            // These rows are the units whose visibility actualizarVista toggles; the fields inside
            // them keep their values when a row is hidden.
            symptomLayout = mView.findViewById(R.id.sintomas_presentados_relative_layout);
            layoutMedico = mView.findViewById(R.id.layoutMedico);
            funeralExpLayout = mView.findViewById(R.id.tipo_gasto_funerario_relative_layout);
            accidentDateLayout = mView.findViewById(R.id.fecha_accidente_relative_layout);
            accidentCauseLayout = mView.findViewById(R.id.causa_accidente_relative_layout);
            accidentPlaceLayout = mView.findViewById(R.id.lugar_accidente_relative_layout);
            carCrashLayout = mView.findViewById(R.id.accidente_automovilistico_relative_layout);
            carInsuranceLayout = mView.findViewById(R.id.seguro_automovil_relative_layout);
            insuranceLayout = mView.findViewById(R.id.aseguradora_seguro_automovil_relative_layout);
            hospitalizationLayout = mView.findViewById(R.id.hospitalizacion_relative_layout);
            dayStayLayout = mView.findViewById(R.id.dias_estancia_relative_layout);
            hospitalLayout = mView.findViewById(R.id.hospital_relative_layout);
            emailLayout = mView.findViewById(R.id.layoutCorreoElectronico);

            refundTypeText = (TextView) mView.findViewById(R.id.tipo_reembolso_text_view);
            funeralExpText = (TextView) mView.findViewById(R.id.tipo_gasto_funerario_text_view);
            // lblMedico and imgInfoMedico are inherited fields assigned here. continuar treats an
            // empty lblMedico text as no doctor chosen.
            lblMedico = (TextView) mView.findViewById(R.id.seleccion_medico_text_view);
            symptomEdit = (EditText) mView.findViewById(R.id.sintomas_presentados_edit_text);
            accidentDateText = (TextView) mView.findViewById(R.id.fecha_accidente_text_view);
            accidentCauseEdit = (EditText) mView.findViewById(R.id.causa_accidente_edit_text);
            accidentPlaceEdit = (EditText) mView.findViewById(R.id.lugar_accidente_edit_text);
            carCrashText = (TextView) mView.findViewById(R.id.accidente_automovilistico_text_view);
            carInsuranceText = (TextView) mView.findViewById(R.id.seguro_automovil_text_view);
            insuranceEdit = (EditText) mView.findViewById(R.id.aseguradora_seguro_automovil_edit_text);
            hospitalizationText = (TextView) mView.findViewById(R.id.hospitalizacion_text_view);
            dayStayEdit = (EditText) mView.findViewById(R.id.day_stay_edit_text);
            emailUserEdit = (EditText) mView.findViewById(R.id.correo_electronico_edit_text);
            imgInfoMedico = (ImageView) mView.findViewById(R.id.imgInfoMedico);

            hospitalEdit = (EditText) mView.findViewById(R.id.hospital_edit_text);

            saveButton = (Button) mView.findViewById(R.id.save_button);
            Button nextButton = (Button) mView.findViewById(R.id.next_button);
            // Next is always enabled; all checks are deferred to continuar.
            nextButton.setEnabled(true);

            // Every listener here is this fragment, so all clicks land in onClick(View), which
            // dispatches by view id.
            imgInfoMedico.setOnClickListener(this);
            nextButton.setOnClickListener(this);
            saveButton.setOnClickListener(this);
            refundTypeLayout.setOnClickListener(this);
            accidentDateLayout.setOnClickListener(this);
            layoutMedico.setOnClickListener(this);
            funeralExpLayout.setOnClickListener(this);
            carCrashLayout.setOnClickListener(this);
            carInsuranceLayout.setOnClickListener(this);
            hospitalizationLayout.setOnClickListener(this);

            // Each of these icons, when clicked, only moves focus into its matching edit field
            // (see onClick).
            View refundHelpText = mView.findViewById(R.id.edit_sintomas_presentados_image_view);
            refundHelpText.setOnClickListener(this);

            View accidentCauseHelpText = mView.findViewById(R.id.causa_accidente_image_view);
            accidentCauseHelpText.setOnClickListener(this);

            View accidentPlaceHelpText = mView.findViewById(R.id.lugar_accidente_image_view);
            accidentPlaceHelpText.setOnClickListener(this);

            View helpInsuranceText = mView.findViewById(R.id.edit_aseguradora_seguro_automovil_image_view);
            helpInsuranceText.setOnClickListener(this);

            View helpDayStayText = mView.findViewById(R.id.edit_dias_estancia_image_view);
            helpDayStayText.setOnClickListener(this);

            View helpHospitalText = mView.findViewById(R.id.edit_hospital_image_view);
            helpHospitalText.setOnClickListener(this);

            View helpEmailText = mView.findViewById(R.id.imgEditCorreoElectronico);
            helpEmailText.setOnClickListener(this);

            // Save is enabled only when the remote config flag
            // mostrar_boton_guardar_tramites_salud is true. The same flag decides in
            // onOptionsItemSelected whether home saves or offers to leave. The listener is still
            // set, but a disabled button gets no clicks.
            saveButton.setEnabled(FirebaseConfigHelper.getFirebaseRemoteConfig().getBoolean("mostrar_boton_guardar_tramites_salud"));
        }

        return mView;
    }

    /**
     * Request code 17 routes the picked value back to the date branch of
     * dialogElementoSeleccionado. Today's date, the accident title and the health colour are
     * passed to the picker.
     */
    private void seleccionFechaAccidente() {
        Date today = Calendar.getInstance().getTime();
        Utilities.abrirDialogoFecha(getFragmentManager(), getString(R.string.lblTituloDialogFechaAccidenteGmm), null, null, today, R.color.colorsalud, 17, this);
    }

    @SuppressLint({"SimpleDateFormat", "DefaultLocale"})
    @Override
    public void dialogElementoSeleccionado(String requestFrom, int data) {

        switch (data) {

            // Tipo de reembolso
            case 11:
                refundTypeText.setText(requestFrom);
                selectedRefund = requestFrom;

                // Rule 21 runs before the event code is stored, resetting the dependent rows for
                // the newly chosen type.
                actualizarVista(selectedRefund, 21);

                // Obtener el nombre del tipo de evento seleccionado e identificarlo a partir de la constante de conceptos.
                if (selectedRefund.equals(getString(R.string.tsGmmAccidente))) {
                    tramite.setTpoEvento("A");
                } else if (selectedRefund.equals(getString(R.string.tsGmmEnfermedad))) {
                    tramite.setTpoEvento("E");
                } else {
                    tramite.setTpoEvento("Z");
                }

                // The service type becomes "21" for accident or illness and "19" otherwise; for
                // example, pregnancy gives "19".
                tramite.setTpoServicio(selectedRefund.equals(getString(R.string.tsGmmAccidente)) || selectedRefund.equals(getString(R.string.tsGmmEnfermedad)) ? String.valueOf(21) : String.valueOf(19));
                break;

            // Tipo de gasto funerario
            case 12:
                funeralExpText.setText(requestFrom);
                // The accident funeral option sets event "A" and any other option "E".
                // selectedRefund and the visibility rules are left untouched.
                tramite.setTpoEvento(requestFrom.equals(getString(R.string.opcion_gasto_funerario_accidente)) ? "A" : "E");
                break;

            // Accidente automovilístico
            case 14:
                // The answer text becomes the label that continuar and generarInformacion later
                // compare against the yes string, then rule 22 updates the rows.
                carCrashText.setText(requestFrom);
                actualizarVista(requestFrom, 22);
                break;

            // Seguro de automóvil
            case 15:
                carInsuranceText.setText(requestFrom);
                actualizarVista(requestFrom, 24);
                break;

            // Hospitalización
            case 16:
                hospitalizationText.setText(requestFrom);
                actualizarVista(requestFrom, 23);
                break;

            // Fecha del accidente
            case 17:
                try {
                    // Parses the picker text as dd/MM/yyyy with the default lenient parsing, so an
                    // out-of-range day rolls into the next month instead of failing.
                    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(formatter.parse(requestFrom));

                    // Rebuilds the date as "month name, day year", indexing the meses array by the
                    // zero-based Calendar.MONTH. For example, a month part of 03 gives index 2,
                    // the third entry. This formatted text is what generarInformacion stores and
                    // what cargarInformacion restores verbatim. A parse failure keeps the previous
                    // label.
                    accidentDateText.setText(String.format("%s, %d %d",
                            getResources().getStringArray(R.array.meses)[calendar.get(Calendar.MONTH)],
                            calendar.get(Calendar.DAY_OF_MONTH),
                            calendar.get(Calendar.YEAR)));
                } catch (Exception e) {
                    // Una fecha inválida se ignora
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // The base handler runs first for every click. Ids not listed below get no further action
        // here.
        super.onClick(view);

        switch (view.getId()) {

            case R.id.tipo_reembolso_relative_layout:
                // The list pickers share the health colour and bottom gravity and differ only in
                // title, option array and request code; the code decides which branch of
                // dialogElementoSeleccionado handles the choice.
                Utilities.abrirDialogListSelectString(getFragmentManager(), getString(R.string.indicio_tipo_reembolso), Arrays.asList(getResources().getStringArray(R.array.opciones_tipo_reembolso)), R.color.colorsalud, Gravity.BOTTOM, 11, this);
                break;
            case R.id.tipo_gasto_funerario_relative_layout:
                Utilities.abrirDialogListSelectString(getFragmentManager(), getString(R.string.indicio_tipo_gasto_funerario), Arrays.asList(getResources().getStringArray(R.array.opciones_gasto_funerario)), R.color.colorsalud, Gravity.BOTTOM, 12, this);
                break;
            case R.id.fecha_accidente_relative_layout:
                seleccionFechaAccidente();
                break;
            case R.id.accidente_automovilistico_relative_layout:
                // The three yes/no questions share one option array. An answer counts as yes only
                // when it equals general_opcion_si.
                Utilities.abrirDialogListSelectString(getFragmentManager(), getString(R.string.indicio_accidente_automovilistico), Arrays.asList(getResources().getStringArray(R.array.opciones_si_no)), R.color.colorsalud, Gravity.BOTTOM, 14, this);
                break;
            case R.id.seguro_automovil_relative_layout:
                Utilities.abrirDialogListSelectString(getFragmentManager(), getString(R.string.indicio_seguro_automovil), Arrays.asList(getResources().getStringArray(R.array.opciones_si_no)), R.color.colorsalud, Gravity.BOTTOM, 15, this);
                break;
            case R.id.hospitalizacion_relative_layout:
                Utilities.abrirDialogListSelectString(getFragmentManager(), getString(R.string.indicio_hospitalizacion), Arrays.asList(getResources().getStringArray(R.array.opciones_si_no)), R.color.colorsalud, Gravity.BOTTOM, 16, this);
                break;
            case R.id.next_button:
                continuar();
                break;

            case R.id.edit_sintomas_presentados_image_view:
                symptomEdit.requestFocus();
                break;
            case R.id.causa_accidente_image_view:
                accidentCauseEdit.requestFocus();
                break;
            case R.id.lugar_accidente_image_view:
                accidentPlaceEdit.requestFocus();
                break;
            case R.id.edit_aseguradora_seguro_automovil_image_view:
                insuranceEdit.requestFocus();
                break;
            case R.id.edit_dias_estancia_image_view:
                dayStayEdit.requestFocus();
                break;
            case R.id.edit_hospital_image_view:
                hospitalEdit.requestFocus();
                break;
            case R.id.imgEditCorreoElectronico:
                emailUserEdit.requestFocus();
                break;
            // The save button takes the non-manual path, which writes the request without asking
            // for confirmation.
            case R.id.save_button:
                guardar(false);
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the menu holding the home action that onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_reembolso_datos_generales, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the home action is handled here; other items go to the base class.
        if (item.getItemId() != R.id.action_home)
            return super.onOptionsItemSelected(item);

        // With saving enabled by remote config, home goes through guardar(true), which asks for
        // confirmation. Otherwise an alert is shown whose button finishes the activity without
        // saving. Home always returns true.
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
    }


    private void continuar() {

        // An empty type blocks progress only when getInicialComplementario is 1. With any other
        // value and no type chosen, none of the branches below matches and nothing happens.
        if (refundTypeText.getText().toString().isEmpty() && tramite.getInicialComplementario() == 1) {
            Utilities.mostrarSnackbar(getView(), R.string.alertErrorSeleccionaTipoReembolso, 0, 0, null);
            return;
        }

        // Validar la información ingresada, dependiendo del tipo de tramite.
        if (getString(R.string.tsGmmEnfermedad).equals(selectedRefund)) {

            if (lblMedico.getText().toString().isEmpty()) {
                Utilities.mostrarSnackbar(getView(), R.string.alertErrorSeleccionaMedico, 0, 0, null);
            } else if (symptomEdit.getText().toString().isEmpty()) {
                Utilities.mostrarSnackbar(getView(), R.string.alertErrorSintomas, 0, 0, null);
            } else if (!androidx.core.util.PatternsCompat.EMAIL_ADDRESS.matcher(emailUserEdit.getText().toString()).matches()) {
                Utilities.mostrarSnackbar(getView(), R.string.alertErrorCorreo, 0, 0, null);
            } else {
                siguiente();
            }

        } else if (getString(R.string.tsGmmAccidente).equals(selectedRefund)) {

            // The checks run in order, and the car sub-questions are required only after a yes to
            // the car accident, mirroring rules 22 to 24. For example, car yes, insurance no,
            // hospitalized yes, days filled and hospital blank stops at the hospital name message.
            if (lblMedico.getText().toString().isEmpty()) {
                Utilities.mostrarSnackbar(getView(), R.string.alertErrorSeleccionaMedico, 0, 0, null);
            } else if (symptomEdit.getText().toString().isEmpty()) {
                Utilities.mostrarSnackbar(getView(), R.string.alertErrorSintomas, 0, 0, null);
            } else if (accidentDateText.getText().toString().isEmpty()) {
                Utilities.mostrarSnackbar(getView(), R.string.alertErrorFechaAccidente, 0, 0, null);
            } else if (accidentCauseEdit.getText().toString().isEmpty()) {
                Utilities.mostrarSnackbar(getView(), R.string.alertErrorComoAccidente, 0, 0, null);
            } else if (accidentPlaceEdit.getText().toString().isEmpty()) {
                Utilities.mostrarSnackbar(getView(), R.string.alertErrorDondeAccidente, 0, 0, null);
            } else if (carCrashText.getText().toString().isEmpty()) {
                Utilities.mostrarSnackbar(getView(), R.string.alertErrorCarCrash, 0, 0, null);
            } else if (carCrashText.getText().toString().equals(getString(R.string.general_opcion_si)) && carInsuranceText.getText().toString().isEmpty()) {
                Utilities.mostrarSnackbar(getView(), R.string.alertErrorCarCrashSeguroAuto, 0, 0, null);
            } else if (carCrashText.getText().toString().equals(getString(R.string.general_opcion_si)) && carInsuranceText.getText().toString().equals(getString(R.string.general_opcion_si)) && insuranceEdit.getText().toString().isEmpty()) {
                Utilities.mostrarSnackbar(getView(), R.string.alertErrorCarCrashSeguroAutoAseguradora, 0, 0, null);
            } else if (carCrashText.getText().toString().equals(getString(R.string.general_opcion_si)) && hospitalizationText.getText().toString().isEmpty()) {
                Utilities.mostrarSnackbar(getView(), R.string.alertErrorCarCrashHospitalizado, 0, 0, null);
            } else if (carCrashText.getText().toString().equals(getString(R.string.general_opcion_si)) && hospitalizationText.getText().toString().equals(getString(R.string.general_opcion_si)) && dayStayEdit.getText().toString().isEmpty()) {
                Utilities.mostrarSnackbar(getView(), R.string.alertErrorCarCrashHospitalizadoEstancia, 0, 0, null);
            } else if (carCrashText.getText().toString().equals(getString(R.string.general_opcion_si)) && hospitalizationText.getText().toString().equals(getString(R.string.general_opcion_si)) && hospitalEdit.getText().toString().isEmpty()) {
                Utilities.mostrarSnackbar(getView(), R.string.alertErrorCarCrashHospitalizadoNombre, 0, 0, null);
            } else if (!androidx.core.util.PatternsCompat.EMAIL_ADDRESS.matcher(emailUserEdit.getText().toString()).matches()) {
                Utilities.mostrarSnackbar(getView(), R.string.alertErrorCorreo, 0, 0, null);
            } else {
                siguiente();
            }

        } else if (getString(R.string.tsGmmEmbarazo).equals(selectedRefund)) {

            // Pregnancy skips symptoms, matching its hidden symptom row.
            if (lblMedico.getText().toString().isEmpty()) {
                Utilities.mostrarSnackbar(getView(), R.string.alertErrorSeleccionaMedico, 0, 0, null);
            } else if (!androidx.core.util.PatternsCompat.EMAIL_ADDRESS.matcher(emailUserEdit.getText().toString()).matches()) {
                Utilities.mostrarSnackbar(getView(), R.string.alertErrorCorreo, 0, 0, null);
            } else {
                siguiente();
            }
        }
    }

    /**
     * The home action passes true and only shows the inherited confirmation dialog, whose positive
     * button saves through onClick(DialogInterface, int). The save button passes false and saves
     * at once. Both paths build parametros the same way and differ only in the last argument given
     * to guardarTramite.
     */
    protected void guardar(boolean isManualClick) {
        if (tramiteInconclusoCallback != null) {
            if (isManualClick) {
                confirmacionGuardadoDialog.show();
            } else {
                // parametros must exist before generarInformacion runs, because that method calls
                // setters on it for types E and Z and for the no branches of type A.
                if (parametros == null) {
                    parametros = new Parametros();
                }

                parametros = (Parametros) Utilities.generateFromBundle(generarInformacion(), parametros);
                // The email is set after the merge, so the field's current text always wins over
                // any value carried in the Bundle.
                parametros.setCorreoCliente(emailUserEdit.getText().toString());
                tramiteInconclusoCallback.guardarTramite(this, null, null, tramite, parametros, 1, null, null, null, false);
            }
        }
    }

    private void siguiente() {

        // Same null guard as in guardar, for the same reason.
        if (parametros == null) {
            parametros = new Parametros();
        }

        // The merge and email step matches saving, so moving forward and saving store the same
        // values.
        parametros = (Parametros) Utilities.generateFromBundle(generarInformacion(), parametros);
        parametros.setCorreoCliente(emailUserEdit.getText().toString());

        // Packs the four objects under the keys cargarInformacion reads, marks the data as not
        // coming from a saved request, and passes them to the host to advance.
        Bundle bundle = new Bundle();
        bundle.putBoolean(AppConstants.DataKeys.DATA_FROM_SAVED_DATA, false);
        bundle.putParcelable(AppConstants.DataKeys.DATA_DATOS_POLIZA_TRAMITE, this.datosPoliza);
        bundle.putParcelable(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE, asegurado);
        bundle.putParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE, tramite);
        bundle.putParcelable(AppConstants.DataKeys.DATA_PARAMETROS_TRAMITE, parametros);
        callback.registrarPaso1(bundle);
    }

    /**
     * Returns a Bundle with only the answers that apply to the current event code. As a side
     * effect it nulls the fields in parametros that no longer apply, so answers from another type
     * are not kept. A null or unknown code gives an empty Bundle and clears nothing. The caller
     * must have made parametros non-null.
     */
    private Bundle generarInformacion() {
        //obtener valores de campos dinamicamente
        Bundle bundle = new Bundle();
        String tpoEvento = tramite.getTpoEvento();
        if (tpoEvento != null) {
            switch (tpoEvento) {
                default:
                    break;
                case "A":

                    // medicoSeleccionado is set only when the doctor search returned the
                    // in-network flag. Otherwise no doctor key is added, and the doctor name was
                    // already merged into parametros in onActivityResult.
                    if (this.medicoSeleccionado != null)
                        bundle.putParcelable(AppConstants.DataKeys.DATA_GMM_MEDICO, this.medicoSeleccionado);

                    bundle.putString(AppConstants.DataKeys.DATA_GMM_SINTOMAS, symptomEdit.getText().toString());
                    bundle.putString(AppConstants.DataKeys.DATA_GMM_FECHA_ACCIDENTE, accidentDateText.getText().toString());
                    bundle.putString(AppConstants.DataKeys.DATA_GMM_DESCRIPCION_ACCIDENTE, accidentCauseEdit.getText().toString());
                    bundle.putString(AppConstants.DataKeys.DATA_GMM_LUGAR_ACCIDENTE, accidentPlaceEdit.getText().toString());

                    // The car accident answer is added only when it has been answered. With a no,
                    // the five dependent fields are nulled in parametros and none of their keys
                    // enter the Bundle.
                    String accidenteAutomovilistico = carCrashText.getText().toString();
                    if (!accidenteAutomovilistico.isEmpty()) {
                        bundle.putString(AppConstants.DataKeys.DATA_GMM_ACCIDENTE_AUTOMOVILISTICO, accidenteAutomovilistico);

                        if (accidenteAutomovilistico.equals(getString(R.string.general_opcion_si))) {

                            // Si la respuesta es 'Si' en ambos indicios, obtener los datos restantes
                            String seguroAutomovil = carInsuranceText.getText().toString();
                            String estuvoHospitalizado = hospitalizationText.getText().toString();

                            if (!seguroAutomovil.isEmpty()) {
                                bundle.putString(AppConstants.DataKeys.DATA_GMM_SEGURO_AUTOMOVIL, seguroAutomovil);

                                // Si el cliente tiene seguro de auto, obtener los datos sobre su aseguradora
                                if (seguroAutomovil.equals(getString(R.string.general_opcion_si))) {
                                    // The insurer name is trimmed and added whenever insurance is
                                    // yes, even when it is empty.
                                    bundle.putString(AppConstants.DataKeys.DATA_GMM_ASEGURADORA, insuranceEdit.getText().toString().trim());
                                } else {
                                    parametros.setSeguroAutomovil(null);
                                    parametros.setAseguradoraAutomovil(null);
                                }
                            }

                            if (!estuvoHospitalizado.isEmpty()) {
                                bundle.putString(AppConstants.DataKeys.DATA_GMM_ESTUVO_HOSPITALIZADO, estuvoHospitalizado);

                                // Si el cliente estuvo hospitalizado, obtener los datos sobre su estancia
                                if (estuvoHospitalizado.equals(getString(R.string.general_opcion_si))) {
                                    // Days and hospital name are trimmed and added only when
                                    // non-empty.
                                    String diasHospitalizado = dayStayEdit.getText().toString().trim();
                                    String nombreHospital = hospitalEdit.getText().toString().trim();

                                    if (!diasHospitalizado.isEmpty())
                                        bundle.putString(AppConstants.DataKeys.DATA_GMM_DIAS_HOSPITALIZACION, diasHospitalizado);

                                    if (!nombreHospital.isEmpty())
                                        bundle.putString(AppConstants.DataKeys.DATA_GMM_HOSPITAL_ATENDIDO, nombreHospital);

                                } else {
                                    parametros.setDiasHospitalizado(null);
                                    parametros.setNombreHospital(null);
                                }
                            }

                        } else {

                            // Limpiar los datos del progreso
                            parametros.setSeguroAutomovil(null);
                            parametros.setAseguradoraAutomovil(null);
                            parametros.setEstuvoHospitalizado(null);
                            parametros.setDiasHospitalizado(null);
                            parametros.setNombreHospital(null);
                        }
                    }
                    break;

                // Illness keeps the doctor and symptoms and nulls the accident questionnaire
                // fields before the merge.
                case "E":

                    // limpiar cuestionario de accidente
                    parametros.setFechaAccidente(null);
                    parametros.setComoOcurrioAccidente(null);
                    parametros.setLugarAccidente(null);
                    parametros.setAccidenteAutomovilistico(null);

                    parametros.setSeguroAutomovil(null);
                    parametros.setSeguroAutomovil(null);
                    parametros.setEstuvoHospitalizado(null);

                    parametros.setDiasHospitalizado(null);
                    parametros.setNombreHospital(null);

                    if (this.medicoSeleccionado != null)
                        bundle.putParcelable(AppConstants.DataKeys.DATA_GMM_MEDICO, this.medicoSeleccionado);
                    bundle.putString(AppConstants.DataKeys.DATA_GMM_SINTOMAS, symptomEdit.getText().toString());
                    break;

                // Pregnancy also nulls the symptoms, so at most the doctor enters the Bundle.
                case "Z":

                    // eliminar todos los datos del cuestionario de enfermedad
                    parametros.setSintomas(null);

                    // limpiar cuestionario de accidente
                    parametros.setFechaAccidente(null);
                    parametros.setComoOcurrioAccidente(null);
                    parametros.setLugarAccidente(null);
                    parametros.setAccidenteAutomovilistico(null);

                    parametros.setSeguroAutomovil(null);
                    parametros.setAseguradoraAutomovil(null);
                    parametros.setEstuvoHospitalizado(null);

                    parametros.setDiasHospitalizado(null);
                    parametros.setNombreHospital(null);

                    if (this.medicoSeleccionado != null)
                        bundle.putParcelable(AppConstants.DataKeys.DATA_GMM_MEDICO, this.medicoSeleccionado);
                    break;
            }
        }
        return bundle;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 4 is handled here; every other code goes to the base class.
        switch (requestCode) {

            // Búsqueda de médico
            case 4:
                // data is read only on RESULT_OK, so a cancelled search changes nothing.
                if (resultCode == Activity.RESULT_OK) {

                    final Bundle extra = data.getExtras();

                    // The in-network flag decides how the doctor is stored. A missing flag or
                    // missing extras leave the label and state unchanged.
                    if (lblMedico != null && extra != null && extra.containsKey(ActivityBusquedaMedico.EXTRA_MEDICO_EN_RED)) {

                        if (!extra.getBoolean(ActivityBusquedaMedico.EXTRA_MEDICO_EN_RED)) {

                            if (parametros == null) {
                                parametros = new Parametros();
                            }
                            // With the flag false, the extras are merged into parametros and the
                            // label shows the doctor name from parametros.
                            parametros = (Parametros) Utilities.generateFromBundle(extra, parametros);
                            lblMedico.setText(parametros.getNombreMedico());
                        } else {

                            // With the flag true, the "medico" parcelable is kept in
                            // medicoSeleccionado, which generarInformacion later puts into the
                            // Bundle, and its name is shown.
                            medicoSeleccionado = data.getParcelableExtra("medico");
                            lblMedico.setText(medicoSeleccionado.getName());
                        }
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the inherited confirmation dialog is handled; clicks from other dialogs are ignored
        // here.
        if (dialog.equals(confirmacionGuardadoDialog)) {
            // The positive button merges and saves, passing true as the last argument where the
            // direct save path passes false. Any other button goes to the base handler.
            if (which == DialogInterface.BUTTON_POSITIVE) {

                if (parametros == null) {
                    parametros = new Parametros();
                }
                parametros = (Parametros) Utilities.generateFromBundle(generarInformacion(), parametros);
                parametros.setCorreoCliente(emailUserEdit.getText().toString());
                tramiteInconclusoCallback.guardarTramite(this, null, null, tramite, parametros, 1, null, null, null, true);

            } else {

                super.onClick(dialog, which);
            }
        }
    }

}
