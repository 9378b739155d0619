/*
 * Runs the payment-details step of a refund claim: the user picks how the refund is paid (bank
 * transfer, code "2", or payment order, code "6"), a beneficiary, a bank account, a currency and
 * the fiscal receipts whose claimed amounts add up to the refund total. onAttach takes the host's
 * step and save callbacks. onActivityCreated wires the views, replays the incoming arguments
 * through cargarInformacion and only then builds the beneficiary controls in setupInsuredSection.
 * Receipt and account screens report back through onActivityResult. The shared tramite and
 * parametros objects are changed in place and later passed on by continuar (next step) or guardar
 * (draft save).
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityDatosTransferencia;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityGmmComprobantesFiscales;
import mx.dalnetix.mobile.customer.activities.gmm.StepRegistrar;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.FirebaseConfigHelper;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.adapter.AdapterItemListener;
import mx.dalnetix.mobile.customer.util.adapter.ComprobanteFiscalAdapter;
import mx.dalnetix.mobile.customer.util.controles.CustomAutoCompleteTextView;
import mx.dalnetix.mobile.customer.util.dialog.Alert;
import mx.dalnetix.mobile.customer.util.dialog.AlertAcceptCancelListener;
import mx.dalnetix.mobile.customer.util.dialog.AlertClickListener;
import mx.dalnetix.mobile.customer.util.dialog.StringListSelectListener;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import mx.dalnetix.myaxa.myaxacore.gmm.model.AseguradoGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.ComprobantesFiscalesVo;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosPoliza;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosTransferenciaVo;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Documento;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Parametros;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Tramite;
import session.SessionManager;

/**
 * Pantalla de especificación de los datos de del trámite de pago
 *
 */
public class FragmentReembolsoDatosPago extends FragmentTramiteInconcluso
        implements StringListSelectListener, View.OnClickListener,
        AdapterItemListener, ComprobanteFiscalAdapter.OnItemClickListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Log tag, used when an insured's birth date cannot be parsed in setupInsuredSection.
     */
    private static final String TAG = FragmentReembolsoDatosPago.class.getSimpleName();

    /**
     * Etiqueta que despliega la forma de pago
     */
    private TextView lblFormaPago;
    /**
     * Etiqueta que despliega los datos de la cuenta bancaria
     */
    private TextView lblDatosCuenta;
    /**
     * Etiqueta que despliega si se han agregado comprobantes fiscales
     */
    private TextView lblComprobantesFiscales;
    /**
     * Etiqueta que despliega el monto del reembolso
     */
    private TextView lblMontoTotal;
    /**
     * Etiqueta que despliega el tipo de moneda
     */
    private TextView lblMoneda;

    /**
     * Auto-complete view for the several insureds
     */
    private CustomAutoCompleteTextView insuredAutoComplete;

    /**
     * Text watcher
     */
    private TextWatcher insuredTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Mirrors the trimmed autocomplete text into the transfer beneficiary on each
            // keystroke, so that value never holds surrounding spaces. Blank text stores null, so
            // isDataValid's TextUtils.isEmpty check rejects it.
            String argLowerCase = insuredAutoComplete.getText().toString().trim();

            if (TextUtils.isEmpty(argLowerCase)) {
                parametros.setBeneficiarioTransferencia(null);
            } else {
                parametros.setBeneficiarioTransferencia(argLowerCase);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override public void afterTextChanged(Editable s) {}
    };

    /**
     * Beneficiary picker shown for payment orders; its items come from insuredSpinnerList.
     */
    private Spinner insuredSpinner;

    /**
     * Spinner items: the "select insured" hint at index 0, then the names from insuredsList in the
     * same order, so spinner position N maps to insuredSpinnerList.get(N).
     */
    private ArrayList<String> insuredSpinnerList;

    /**
     * Container for both beneficiary controls. It is made visible once a payment form has been
     * applied in dialogElementoSeleccionado.
     */
    private ViewGroup insuredSelectionLayout;

    /**
     * User's insureds name list
     */
    private ArrayList<String> insuredsList;

    /**
     * Layout que contiene la información referente a los datos de la cuenta.
     */
    private RelativeLayout layoutDatosCuenta;

    /**
     *  Layout que contiene la información referente a los datos del layoutDatosMoneda.
     */
    private RelativeLayout layoutDatosMoneda;

    /**
     * Layout que contiene la información referente a los comprobantes fiscales.
     */
    private RelativeLayout layoutComprobantesFiscales;

    /**
     * Trámite actual.
     */
    private Tramite tramite;

    /**
     * Parámetros fijos de los trámites (entrada humana).
     */
    private Parametros parametros;

    /**
     * Datos generales de las pólizas.
     */
    private DatosPoliza datosPoliza;

    /**
     * RecyclerView que despliega la lista de comprobantes fiscales agregados.
     */
    private RecyclerView list;

    /**
     * Adaptador utilizado para el manejo del listado de los comprobantes fiscales.
     */
    private ComprobanteFiscalAdapter comprobantesAdapter;

    /**
     * Lista de los datos de transferencia.
     */
    private ArrayList<DatosTransferenciaVo> datosTransferencias;

    /**
     * Formateador para desplegar información monetaria.
     */
    private DecimalFormat decimalFormat;

    /**
     * Botón para guardar el trámite actual.
     */
    private Button saveButton;

    /**
     * Callback para guardar el trámite
     */
    private GuardarTramiteListener tramiteInconclusoCallback;

    /**
     * Callback principal.
     */
    protected StepRegistrar callback;

    /**
     * Actualiza el monto del reembolso con el monto indicado
     */
    private void actualizarMontoReembolso(BigDecimal monto) {
        // Shared by both overloads. The label may start hidden in the layout and is shown the
        // first time any total is written.
        if (lblMontoTotal.getVisibility() != View.VISIBLE) {
            lblMontoTotal.setVisibility(View.VISIBLE);
        }
        // The template gets the amount already formatted by decimalFormat. With the "$" pattern,
        // 1234.5 renders as "$1,234.50". Zero renders as "$.00", because "#,###.00" requires no
        // integer digit.
        lblMontoTotal.setText(String.format(getString(R.string.lblMontoTotalReembolso),
                decimalFormat.format(monto)));
        // The total is stored on the claim as BigDecimal text, e.g. "120.50", so it travels with
        // tramite to the next step and to saves.
        tramite.setMontoReembolso(String.valueOf(monto));
    }

    /**
     * Actualiza el monto del reembolso con base en la lista de comprobantes que se encuentran
     * agregados
     */
    private void actualizarMontoReembolso() {
        // Recomputes from the current receipts instead of taking a value, so it is the overload
        // called after any receipt is added, edited or removed.
        BigDecimal monto = obtenerMontoReembolso();
        if (lblMontoTotal.getVisibility() != View.VISIBLE) {
            lblMontoTotal.setVisibility(View.VISIBLE);
        }
        lblMontoTotal.setText(String.format(getString(R.string.lblMontoTotalReembolso),
                decimalFormat.format(monto)));
        tramite.setMontoReembolso(String.valueOf(monto));
    }

    /**
     * Reescribe el formateador de cantidades para la conversión entre monedas.
     */
    private void configurarMoneda(final String simboloMoneda, boolean actualizarMonto) {
        // Separators are forced to '.' for decimals and ',' for grouping, so the output does not
        // depend on the device locale's defaults.
        DecimalFormatSymbols simboloDivisa =
                new DecimalFormatSymbols(new Locale("es", "MX"));
        simboloDivisa.setDecimalSeparator('.');
        simboloDivisa.setGroupingSeparator(',');

        // Only the first character of the chosen currency text is passed in. Anything other than
        // £, ¥ or € falls to the "$" pattern, including the peso default set in onActivityCreated.
        switch (simboloMoneda) {
            case "£":
                decimalFormat = new DecimalFormat("£#,###.00");
                break;
            case "¥":
                decimalFormat = new DecimalFormat("¥#,###.00");
                break;
            case "€":
                decimalFormat = new DecimalFormat("€#,###.00");
                break;
            default:
                decimalFormat = new DecimalFormat("$#,###.00");
                break;
        }

        // Symbols must be applied after the pattern is built, because each case replaces
        // decimalFormat with a fresh instance.
        decimalFormat.setDecimalFormatSymbols(simboloDivisa);

        // onActivityCreated passes false on its first call because the labels are not looked up
        // yet and actualizarMontoReembolso writes to lblMontoTotal.
        if (actualizarMonto) {
            actualizarMontoReembolso();
        }
    }

    /**
     * Envía la información a la siguiente pantalla de captura.
     */
    private void continuar() {
        // isDataValid shows its own snackbar on failure, so nothing else happens here when it
        // returns false.
        if (isDataValid()) {
            // This local Bundle shadows the parametros field, which is why the field is reached
            // through this.parametros on the next lines.
            Bundle parametros = new Bundle();
            parametros.putParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE, tramite);
            parametros.putParcelable(AppConstants.DataKeys.DATA_PARAMETROS_TRAMITE, this.parametros);
            parametros.putParcelableArray(
                    AppConstants.DataKeys.DATA_COMPROBANTES_FISCALES_TRAMITE,
                    this.comprobantesAdapter.getComprobantesFiscalesAsArray());
            parametros.putParcelableArray(
                    AppConstants.DataKeys.DATA_DATOS_TRANSFERENCIA_TRAMITE,
                    this.datosTransferencias.toArray(new DatosTransferenciaVo[0]));
            // The host activity, cast in onAttach, receives the claim, parameters, receipts and
            // transfer records as one bundle for the next step.
            this.callback.registrarPaso2(parametros);
        }
    }

    /**
     * Obtiene el monto reembolsable sumando cada uno de los montos reclamados para cada factura.
     *
     * @return Monto reembolsable.
     */
    private BigDecimal obtenerMontoReembolso() {
        // Starts at zero, so an empty or missing adapter yields a total of 0.
        BigDecimal bigDecimal = new BigDecimal(0);

        if (comprobantesAdapter != null) {
            for (ComprobantesFiscalesVo comprobanteFiscal :
                    comprobantesAdapter.getComprobantesFiscales()) {
                // A receipt whose claimed amount is null (NullPointerException from the BigDecimal
                // constructor) or not numeric is skipped rather than failing the sum. For
                // "100.50", "abc" and "20" the result is 120.50.
                try {
                    BigDecimal parseMontoReclamado =
                            new BigDecimal(comprobanteFiscal.getMontoReclamado());
                    bigDecimal = bigDecimal.add(parseMontoReclamado);
                } catch (NumberFormatException | NullPointerException ignored) {
                }
            }
        }
        return bigDecimal;
    }

    /**
     * Abre el flujo para la especificación de los comprobantes fiscales.
     */
    private void registrarComprobantesFiscales() {
        // Opens the receipt screen empty, to add a new receipt. Editing an existing one goes
        // through the adapter's item click listener set in onActivityCreated.
        Intent intent = new Intent(getActivity(), ActivityGmmComprobantesFiscales.class);
        // Request code 3 is matched in onActivityResult to add or replace a receipt.
        startActivityForResult(intent, 3);
    }

    /**
     * Abre el flujo para la especificación de la cuenta.
     */
    private void registrarDatosCuenta() {
        // The claim is always sent to the account screen. The current account is added only when
        // one exists.
        Intent intent = new Intent(getActivity(), ActivityDatosTransferencia.class);
        intent.putExtra(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE, this.tramite);
        // Only the first transfer record is ever sent. onActivityResult keeps this list at one
        // element after the account screen returns.
        if (datosTransferencias.size() != 0) {
            intent.putExtra(AppConstants.DataKeys.DATA_DATOS_TRANSFERENCIA_TRAMITE,
                    datosTransferencias.get(0));
        }
        // Request code 2 is matched in onActivityResult to replace the stored account.
        startActivityForResult(intent, 2);
    }

    @Override
    public void antesEjecucionTarea() {
        // Detaching the listener makes taps on the save button do nothing while the background
        // task runs. despuesEjecucionTarea reattaches it.
        if (saveButton != null) {
            saveButton.setOnClickListener(null);
        }
    }

    @Override
    public void cargarInformacion(final Bundle parametros) {
        // Locals shadow the field of the same name; they stay null when the bundle lacks the key
        // or holds a null array.
        DatosTransferenciaVo[] datosTransferencias = null;
        ComprobantesFiscalesVo[] comprobantesFiscales = null;

        // These reads must succeed before setupInsuredSection runs: it uses datosPoliza to look up
        // the insureds and parametros to restore the beneficiary.
        datosPoliza = parametros.getParcelable(AppConstants.DataKeys.DATA_DATOS_POLIZA_TRAMITE);
        this.tramite = parametros.getParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE);
        this.parametros = parametros.getParcelable(AppConstants.DataKeys.DATA_PARAMETROS_TRAMITE);

        if (parametros.containsKey(AppConstants.DataKeys.DATA_DATOS_TRANSFERENCIA_TRAMITE)) {
            // Bundle returns a Parcelable[]. Arrays.copyOf with a target class builds a properly
            // typed array, and it would throw ArrayStoreException if an element were of another
            // type.
            Parcelable[] aux =
                    parametros.getParcelableArray(
                            AppConstants.DataKeys.DATA_DATOS_TRANSFERENCIA_TRAMITE);
            if (aux != null) {
                datosTransferencias =
                        Arrays.copyOf(aux, aux.length, DatosTransferenciaVo[].class);
            }
        }

        if (parametros.containsKey(
                AppConstants.DataKeys.DATA_COMPROBANTES_FISCALES_TRAMITE)) {
            Parcelable[] aux =
                    parametros.getParcelableArray(
                            AppConstants.DataKeys.DATA_COMPROBANTES_FISCALES_TRAMITE);
            if (aux != null) {
                comprobantesFiscales =
                        Arrays.copyOf(aux, aux.length, ComprobantesFiscalesVo[].class);
            }
        }

        // Writes into the list created in onActivityCreated, so this method must run after that
        // initialization, as onActivityCreated ensures.
        if (datosTransferencias != null) {
            this.datosTransferencias.clear();
            this.datosTransferencias.addAll(Arrays.asList(datosTransferencias));
        }

        // With receipts the total is recomputed from them. Without receipts the total label still
        // appears, showing zero.
        if (comprobantesFiscales != null) {
            comprobantesAdapter.addAll(comprobantesFiscales);
            layoutComprobantesFiscales.setVisibility(
                    comprobantesAdapter.isEmpty() ? View.GONE : View.VISIBLE);
            list.setVisibility(comprobantesAdapter.isEmpty() ? View.GONE : View.VISIBLE);
            obtenerMontoReembolso();
            actualizarMontoReembolso();
        } else {
            // Showing an explicit zero makes the total label visible even when no receipts were
            // passed in.
            actualizarMontoReembolso(new BigDecimal(0));
        }

        // Restores the payment form from the stored code. "6" displays as payment order; any other
        // non-null code displays as transfer.
        if (tramite != null && this.parametros != null) {
            String tipoPago = tramite.getTpoPago();
            if (tipoPago != null) {
                String show = tipoPago.equals(String.valueOf(6)) ?
                        getString(R.string.fpGmmOrdenPago)
                        :
                        getString(R.string.fpGmmTransferenciaElectronica);
                lblFormaPago.setText(show);
                // Replays the selection as if the user had picked it, which sets the matching
                // layouts and normalizes tpoPago to "2" or "6". Because the text watcher and
                // spinner listener are attached later in setupInsuredSection, the field resets
                // done there do not erase the saved beneficiaries.
                dialogElementoSeleccionado(show, 1);

                // The account label is filled only for transfers. isDataValid later requires that
                // label to be non-empty when tpoPago is "2".
                if (tipoPago.equals(String.valueOf(2)) && !this.datosTransferencias.isEmpty()) {
                    DatosTransferenciaVo transferenciaVo = this.datosTransferencias.get(0);
                    lblDatosCuenta.setText(String.valueOf(transferenciaVo.getClabeInterbancaria()));
                }
            }
        }
    }

    @Override
    public void despuesEjecucionTarea(
            final List<Documento> documentos,
            final List<ComprobantesFiscalesVo> comprobantesFiscalesVos,
            final List<DatosTransferenciaVo> datosTransferencias) {

        // Re-enables saving once the task finishes, pairing with antesEjecucionTarea.
        if (saveButton != null) {
            saveButton.setOnClickListener(this);
        }

        // Null means the task brought nothing for that part, so the current receipts or transfer
        // records are kept.
        if (comprobantesFiscalesVos != null) {
            this.comprobantesAdapter.setAll(comprobantesFiscalesVos);
        }

        if (datosTransferencias != null) {
            // A copy is stored so later clear/add calls in onActivityResult do not touch the
            // caller's list.
            this.datosTransferencias = new ArrayList<>(datosTransferencias);

            // As in cargarInformacion, only the first record feeds the account label, and only for
            // transfers.
            if (tramite.getTpoPago().equals(String.valueOf(2))
                    && !this.datosTransferencias.isEmpty()) {
                DatosTransferenciaVo transferenciaVo = this.datosTransferencias.get(0);
                lblDatosCuenta.setText(String.valueOf(transferenciaVo.getClabeInterbancaria()));
            }
        }
    }

    @Override
    public void dialogElementoSeleccionado(final String item, final int id) {
        switch (id) {
            case 1: // Forma de pago
                // tpoPago holds a code ("2" or "6"), while item is display text, so this check
                // almost always passes; the beneficiary is cleared only when the code changes.
                if (!item.equals(tramite.getTpoPago())) {
                    // Runs when the displayed option changes the payment form or reapplies it; the
                    // beneficiary reset below depends on the code, not the text.
                    lblFormaPago.setText(item);
                    // Maps display text back to a code. Anything other than the transfer label
                    // becomes "6".
                    String nuevoTpoPago = item.equals(getString(R.string.fpGmmTransferenciaElectronica))
                            ? String.valueOf(2) : String.valueOf(6);
                    // Switching between transfer and payment order drops the payment-order
                    // beneficiary. Reselecting the same form keeps it.
                    if (!nuevoTpoPago.equals(tramite.getTpoPago())) {
                        parametros.setBeneficiarioPago(null);
                    }
                    if (item.equals(getString(R.string.fpGmmTransferenciaElectronica))) {
                        layoutDatosCuenta.setVisibility(View.VISIBLE);
                        tramite.setTpoPago(String.valueOf(2));
                        // Clearing the field fires insuredTextWatcher once it is attached, which
                        // sets the transfer beneficiary to null.
                        insuredAutoComplete.setText("");

                        if (insuredSpinner.getVisibility() == View.VISIBLE) {
                            insuredSpinner.setVisibility(View.GONE);
                        }

                        insuredAutoComplete.setVisibility(View.VISIBLE);
                    } else {
                        layoutDatosCuenta.setVisibility(View.GONE);
                        // Moves the spinner back to the hint row. Once the listener is attached,
                        // onItemSelected then stores a null payment-order beneficiary.
                        insuredSpinner.setSelection(0);
                        tramite.setTpoPago(String.valueOf(6));

                        if (insuredAutoComplete.getVisibility() == View.VISIBLE) {
                            insuredAutoComplete.setVisibility(View.GONE);
                        }

                        insuredSpinner.setVisibility(View.VISIBLE);
                    }
                    // Receipts and beneficiary sections stay hidden until some payment form has
                    // been chosen.
                    layoutComprobantesFiscales.setVisibility(View.VISIBLE);
                    insuredSelectionLayout.setVisibility(View.VISIBLE);
                }
                break;

            case 4: // Moneda
                // The full chosen text is stored as the currency; only its first character drives
                // the amount format.
                lblMoneda.setText(item);
                parametros.setTpoMoneda(item);
                // substring(0, 1) requires a non-empty item. An empty string would throw
                // StringIndexOutOfBoundsException.
                configurarMoneda(item.substring(0, 1), true);
                break;
        }

    }

    protected void guardar(final boolean guardarEnFactura) {
        // true only shows the inherited confirmation dialog; the actual save then happens in
        // onClick(DialogInterface, int) on its positive button.
        if (guardarEnFactura) {
            confirmacionGuardadoDialog.show();
        } else {
            // Direct save from the save button: no documents, step number 2, current receipts and
            // transfer records, and false as the final flag.
            tramiteInconclusoCallback.guardarTramite(
                    this,
                    null,
                    null,
                    tramite,
                    parametros,
                    2,
                    comprobantesAdapter.getComprobantesFiscalesAsArray(),
                    datosTransferencias.toArray(new DatosTransferenciaVo[0]),
                    null,
                    false);
        }
    }

    void setupInsuredSection() {
        // Rebuilt on each call, so names from a previous call never carry over.
        insuredsList = new ArrayList<>();
        try {
            // The cached policy document is keyed by policy number and certificate. If
            // datosPoliza, the document or its value is missing, the outer catch swallows the
            // error and only the session user's name is offered.
            final String keyCertificado =
                    String.format(
                            "Detalles_%s_%s",
                            datosPoliza.getNumeroPoliza(), datosPoliza.getCertificado());
            final PolizaAseguradosGmm polizaAseguradosGmm =
                    (PolizaAseguradosGmm) JsonDocumentDao.getInstance(getContext()).getByKey(keyCertificado)
                            .getValueObject(PolizaAseguradosGmm.class);
            final List<AseguradoGmm> asegurados = polizaAseguradosGmm.getAsegurados();

            if (asegurados != null && !asegurados.isEmpty()) {
                Calendar calendar = Calendar.getInstance();

                for (AseguradoGmm asegurado : polizaAseguradosGmm.getAsegurados()) {
                    try {
                        // Birth dates must be "yyyy-MM-dd". A date that cannot be parsed is logged
                        // and that insured is skipped, without stopping the loop.
                        calendar.setTimeInMillis(new SimpleDateFormat(
                                "yyyy-MM-dd").parse(asegurado.getFechaNacimiento()).getTime());

                        // Insureds under 18 are left out of both pickers.
                        if (Utilities.getAge(
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH)) < 18) {
                            // solo se agregan los asegurados mayores de edad
                            continue;
                        }

                        // Names are "first paternal maternal", the same format used for the
                        // session user below, so the duplicate check can match them.
                        insuredsList.add(String.format(
                                "%1$s %2$s %3$s",
                                asegurado.getNombre(),
                                asegurado.getaPaterno(),
                                asegurado.getaMaterno()));
                    } catch (Exception e) {
                        Log.e(TAG, "Error", e);
                    }
                }
            }
        } catch (Exception ignored) {
        }

        // The logged-in user is added even if the cached document had no entry for them and
        // regardless of age. contains prevents a second copy when the formatted names match
        // exactly.
        final UserVo userVo = SessionManager.getInstance().getUser();
        final String insuredName =
                String.format(
                        "%1$s %2$s %3$s",
                        userVo.getNombre(), userVo.getApellidoPaterno(),
                        userVo.getApellidoMaterno());

        if (!insuredsList.contains(insuredName)) {
            insuredsList.add(insuredName);
        }

        // Suggestions come from a snapshot array of the names; later changes to insuredsList do
        // not reach this adapter.
        ArrayAdapter<String> autoCompleteAdapter =
                new ArrayAdapter<>(
                        getContext(), android.R.layout.simple_dropdown_item_1line,
                        insuredsList.toArray(new String[0]));

        insuredAutoComplete.setAdapter(autoCompleteAdapter);
        insuredAutoComplete.setOnItemClickListener(this);
        // Suggestions open after a single typed character.
        insuredAutoComplete.setThreshold(1);
        // The watcher is attached only here, after cargarInformacion has already reset the field,
        // so that earlier reset does not clear the saved transfer beneficiary.
        insuredAutoComplete.addTextChangedListener(insuredTextWatcher);

        // initialize spinner items
        insuredSpinnerList = new ArrayList<>();
        // The hint sits at position 0, which onItemSelected treats as "no beneficiary" and
        // dialogElementoSeleccionado selects when switching to payment order.
        insuredSpinnerList.add(getString(R.string.hintSeleccionAsegurado));
        insuredSpinnerList.addAll(insuredsList);

        // The spinner gets its own snapshot array that includes the hint row.
        ArrayAdapter<String> spinnerInsuredAdapter =
                new ArrayAdapter<>(getContext(), R.layout.insured_spinner_item,
                        insuredSpinnerList.toArray(new String[0]));

        spinnerInsuredAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        insuredSpinner.setAdapter(spinnerInsuredAdapter);
        insuredSpinner.setOnItemSelectedListener(this);

        // initialize the selected item on the required control
        if (this.datosTransferencias == null || this.datosTransferencias.isEmpty()) {
            // Without transfer records the claim is treated as a payment order, so the saved
            // spinner beneficiary is restored. A known name is selected by its index.
            String beneficiarioOrdenPago = parametros.getBeneficiarioPago();
            if (!TextUtils.isEmpty(beneficiarioOrdenPago)) {
                if (insuredSpinnerList.contains(beneficiarioOrdenPago)) {
                    int pos = insuredSpinnerList.indexOf(beneficiarioOrdenPago);
                    insuredSpinner.setSelection(pos);
                } else {
                    spinnerInsuredAdapter.add(beneficiarioOrdenPago);
                    int pos = spinnerInsuredAdapter.getPosition(beneficiarioOrdenPago);
                    insuredSpinner.setSelection(pos);
                }
            }
        } else {
            // With transfer records, the saved transfer beneficiary is written into the
            // autocomplete. The watcher then stores the same trimmed text back.
            String beneficiarioTransferencia = parametros.getBeneficiarioTransferencia();
            if (!TextUtils.isEmpty(beneficiarioTransferencia)) {
                insuredAutoComplete.setText(beneficiarioTransferencia);
            }
        }
    }

    protected boolean isDataValid() {
        // Checks run in a fixed order and stop at the first failure, each showing its own
        // snackbar: payment form, beneficiary, bank account, receipts, then currency.
        if (TextUtils.isEmpty(tramite.getTpoPago())) {
            Utilities.mostrarSnackbar(
                    getView(), R.string.alertErrorFormaPagoReembolso,
                    0, 0, null);
            return false;
        } else {
            // A payment order needs a spinner beneficiary other than the hint row.
            if (String.valueOf(6).equals(tramite.getTpoPago())) { // Orden de pago
                if (TextUtils.isEmpty(parametros.getBeneficiarioPago())) {
                    Utilities.mostrarSnackbar(
                            getView(), R.string.alertErrorSeleccionAseguradoODP,
                            0, 0, null);
                    return false;
                }
            } else if (String.valueOf(2).equals(tramite.getTpoPago())) { // Transferencia
                // A transfer needs both a typed or chosen beneficiary and an account shown in the
                // label, filled by cargarInformacion, despuesEjecucionTarea or the account screen
                // result.
                if (TextUtils.isEmpty(parametros.getBeneficiarioTransferencia())) {
                    Utilities.mostrarSnackbar(
                            getView(), R.string.alertErrorSeleccionIngresoAseguradoODP,
                            0, 0, null);
                    return false;
                } else if (TextUtils.isEmpty(lblDatosCuenta.getText().toString())) {
                    Utilities.mostrarSnackbar(
                            getView(), R.string.alertErrorCuentaBancariaReembolso,
                            0, 0, null);
                    return false;
                }
            }
        }

        // At least one receipt is required whatever the payment form.
        if (comprobantesAdapter.isEmpty()) {
            Utilities.mostrarSnackbar(
                    getView(), R.string.alertErrorFacturasReembolso,
                    0, 0, null);
            return false;
        }

        // The currency label is empty until the user picks one, unless the claim is domestic and
        // onActivityCreated fixed it to pesos.
        if (lblMoneda.getText().toString().isEmpty()) {
            Utilities.mostrarSnackbar(
                    getView(), R.string.alertErrorReembolsoMoneda,
                    0, 0, null);
            return false;
        }
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Lookups happen only when the view exists. The code after the null check still assumes it
        // does.
        View view = getView();

        if (view != null) {
            // The formatter must exist before cargarInformacion, which formats totals. false
            // avoids touching lblMontoTotal before it is looked up.
            configurarMoneda("$", false);

            // Initialize the layouts
            RelativeLayout layoutFormaPago = view.findViewById(R.id.layoutFormaPago);
            insuredSelectionLayout = view.findViewById(R.id.layoutSeleccionAsegurado);
            layoutDatosMoneda = view.findViewById(R.id.layoutDatosMoneda);
            ImageView imgEditSeleccionAsegurado =
                    view.findViewById(R.id.imgEditSeleccionAsegurado);
            layoutDatosCuenta = view.findViewById(R.id.layoutDatosCuenta);
            layoutComprobantesFiscales = view.findViewById(R.id.layoutComprobantesFiscales);

            // Initialize the labels
            lblFormaPago = view.findViewById(R.id.lblFormaPago);
            lblDatosCuenta = view.findViewById(R.id.lblDatosCuenta);
            lblComprobantesFiscales = view.findViewById(R.id.lblComprobantesFiscales);
            lblMontoTotal = view.findViewById(R.id.lblMontoTotal);
            lblMoneda = view.findViewById(R.id.lblMoneda);

            ImageView imgInfoFormaPago = view.findViewById(R.id.imgInfoFormaPago);

            Button btnSiguiente = view.findViewById(R.id.btnSiguiente);

            saveButton = view.findViewById(R.id.btnGuardar);

            insuredAutoComplete = view.findViewById(R.id.insured_input_view);

            insuredSpinner = view.findViewById(R.id.insured_spinner_view);

            list = view.findViewById(R.id.listComprobantes);
            // The receipts list stacks vertically; visibility is toggled as receipts are added or
            // removed.
            list.setLayoutManager(new LinearLayoutManager(getActivity()));

            // Initialize the transfer data object
            this.datosTransferencias = new ArrayList<>();

            // The adapter must exist before cargarInformacion and onActivityResult, which add
            // receipts to it.
            this.comprobantesAdapter = new ComprobanteFiscalAdapter(
                    getActivity());
            // Adapter item events go to onAdapterItemClick, which asks before deleting a receipt.
            this.comprobantesAdapter.setAdapterListener(this);

            list.setAdapter(this.comprobantesAdapter);

            // Tapping a receipt opens it for editing with its index, under the same request code 3
            // used for adding.
            this.comprobantesAdapter.setItemClickListener(new ComprobanteFiscalAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int index, ComprobantesFiscalesVo vo) {
                    final Intent intent =
                            new Intent(getActivity(),
                                    ActivityGmmComprobantesFiscales.class);
                    Bundle extras = new Bundle();
                    extras.putParcelable(
                            AppConstants.DataKeys.DATA_COMPROBANTES_FISCALES_TRAMITE,
                            vo);
                    extras.putInt(
                            AppConstants.DataKeys.DATA_COMPROBANTES_FISCALES_INDEX,
                            index);
                    intent.putExtras(extras);
                    startActivityForResult(intent, 3);
                }
            });

            // agregar listeners a los elementos clickeables
            imgEditSeleccionAsegurado.setOnClickListener(this);
            layoutFormaPago.setOnClickListener(this);
            layoutDatosCuenta.setOnClickListener(this);
            lblComprobantesFiscales.setOnClickListener(this);
            lblComprobantesFiscales.setOnClickListener(this);
            imgInfoFormaPago.setOnClickListener(this);
            btnSiguiente.setOnClickListener(this);
            saveButton.setOnClickListener(this);

            // A remote config boolean decides whether saving is allowed. The same flag chooses the
            // home action's behavior in onOptionsItemSelected.
            this.saveButton.setEnabled(
                    FirebaseConfigHelper.getFirebaseRemoteConfig()
                            .getBoolean("mostrar_boton_guardar_tramites_salud"));

            // Replaying the arguments here, after every view and collection is ready, is what lets
            // cargarInformacion write to them.
            Bundle arguments = getArguments();
            if (arguments != null) {
                cargarInformacion(arguments);
            }
        }
        // Enables onCreateOptionsMenu so the home action is shown.
        setHasOptionsMenu(true);
        // Must run after cargarInformacion because it reads datosPoliza, parametros and
        // datosTransferencias loaded there.
        setupInsuredSection();

        // Currency stays selectable unless the claim is explicitly marked "NO" (case-insensitive)
        // for abroad. In that case pesos are fixed and the total is reformatted with "$".
        if (this.parametros.getExtranjero() == null
                || !this.parametros.getExtranjero().toUpperCase().equals("NO")) {
            layoutDatosMoneda.setOnClickListener(this);
        } else {
            lblMoneda.setText(R.string.monedaPeso);
            parametros.setTpoMoneda(getString(R.string.monedaPeso));
            configurarMoneda("$", true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled screens, or results without data or extras, change nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            final Bundle extras = data.getExtras();

            if (extras != null) {
                // Receipt results: an "INDEX" extra replaces the receipt at that position (edit);
                // otherwise the returned receipt is appended.
                if (requestCode == 3 && comprobantesAdapter != null) {
                    if (extras.containsKey("INDEX")) {
                        final int pos = extras.getInt("INDEX");
                        this.comprobantesAdapter.set(
                                pos, extras.getParcelable(ActivityGmmComprobantesFiscales.EXTRA_COMPROBANTE_FISCAL));
                    } else {
                        this.comprobantesAdapter.add(extras.getParcelable(ActivityGmmComprobantesFiscales.EXTRA_COMPROBANTE_FISCAL));
                    }

                    // After any change the list visibility, total and "add receipt" label text are
                    // recomputed, so all three stay in step with the adapter.
                    list.setVisibility(comprobantesAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    obtenerMontoReembolso();
                    actualizarMontoReembolso();
                    lblComprobantesFiscales.setText(comprobantesAdapter.isEmpty() ? R.string.lblAgregarFactura : R.string.lblAgregarNuevaFactura);
                } else if (requestCode == 2) {
                    // The account screen returns one record, which replaces all previous ones, so
                    // index 0 is the current account. Its CLABE becomes the account label that
                    // isDataValid checks.
                    if (datosTransferencias != null) {
                        datosTransferencias.clear();
                        DatosTransferenciaVo datosTransferenciaVo = extras.getParcelable(ActivityDatosTransferencia.EXTRA_DATOS_TRANSFERENCIA);
                        lblDatosCuenta.setText(String.valueOf(datosTransferenciaVo.getClabeInterbancaria()));
                        datosTransferencias.add(datosTransferenciaVo);
                    }
                }
            }
        }
    }

    @Override
    public void onAdapterItemClick(final int position) {
        // Deleting a receipt asks for confirmation first; cancel leaves everything unchanged.
        new Alert(
                getActivity(),
                1,
                getString(R.string.gmmBorrarComprobanteFiscalTituloDialogo),
                getString(R.string.alertInfoEliminarComprobante),
                new AlertAcceptCancelListener() {
                    @Override
                    public void alertClickAccept() {
                        // Removal is followed by the same total and label refresh used after
                        // adding, so the total drops by the removed receipt's amount.
                        comprobantesAdapter.remove(position);
                        list.invalidate();
                        obtenerMontoReembolso();
                        actualizarMontoReembolso();
                        lblComprobantesFiscales.setText(
                                comprobantesAdapter.isEmpty() ? R.string.lblAgregarFactura : R.string.lblAgregarNuevaFactura);
                    }

                    @Override
                    public void alertClickCancel() {
                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host activity must implement both StepRegistrar and GuardarTramiteListener. If
            // either cast fails, attaching throws.
            this.callback = (StepRegistrar) context;
            this.tramiteInconclusoCallback = (GuardarTramiteListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Use interface GmmTramitesPasosListener");
        }
    }

    @Override
    public void onClick(View view) {
        // Routes taps by view id. The list dialogs report back through dialogElementoSeleccionado
        // with id 4 for currency and 1 for payment form.
        switch (view.getId()) {
            // Registered only when the claim is not fixed to pesos in onActivityCreated.
            case R.id.layoutDatosMoneda:
                Utilities.abrirDialogListSelectString(
                        getFragmentManager(),
                        getString(R.string.hintSeleccionaTipoMoneda),
                        Arrays.asList(getResources().getStringArray(R.array.reembolsoDatosMoneda)),
                        R.color.colorsalud,
                        Gravity.BOTTOM,
                        4,
                        FragmentReembolsoDatosPago.this
                );
                break;
            case R.id.layoutFormaPago:
                Utilities.abrirDialogListSelectString(
                        getFragmentManager(),
                        getString(R.string.lblSeleccionarFormaPago),
                        Arrays.asList(getResources().getStringArray(R.array.formasPago)),
                        R.color.colorsalud,
                        Gravity.BOTTOM,
                        1,
                        FragmentReembolsoDatosPago.this
                );
                break;
            // Opening the account screen is possible only while the account layout is visible,
            // which dialogElementoSeleccionado allows for transfers.
            case R.id.layoutDatosCuenta:
                registrarDatosCuenta();
                break;
            case R.id.lblComprobantesFiscales:
                registrarComprobantesFiscales();
                break;
            case R.id.imgInfoFormaPago:
                Utilities.abrirDialogInfo(getContext(),
                        R.string.lblTituloFormaPago,
                        getString(R.string.lblInfoFormaPago),
                        R.drawable.img_forma_pago, R.drawable.ico_cerrar_gmm,
                        R.style.SaludAppCompatTheme, getFragmentManager());
                break;
            // Save button: saves straight away without the confirmation dialog.
            case R.id.btnGuardar:
                guardar(false);
                break;
            // Next button: validates and hands over to the next step.
            case R.id.btnSiguiente:
                continuar();
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu supplies the action_home item handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_reembolso_datos_generales, menu);
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {

        // Only inflates the layout; views are looked up later in onActivityCreated.
        return inflater.inflate(
                R.layout.fragment_gmm_reembolso_pago, container, false);
    }

    @Override
    public void onItemClick(int position, ComprobantesFiscalesVo item) {
        /*
            No se utiliza este callback.
         */
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the beneficiary spinner is handled. Position 0 is the hint and clears the
        // payment-order beneficiary; other positions store the name at that index.
        if (parent.getId() == R.id.insured_spinner_view) {
            if (insuredSpinnerList.get(position).equals(getString(R.string.hintSeleccionAsegurado))) {
                parametros.setBeneficiarioPago(null);
            } else {
                parametros.setBeneficiarioPago(insuredSpinnerList.get(position));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_home:
                // With saving enabled, home asks whether to save through the confirmation dialog.
                // Otherwise a warning alert closes the activity when accepted, discarding unsaved
                // input.
                if (FirebaseConfigHelper.getFirebaseRemoteConfig().getBoolean("mostrar_boton_guardar_tramites_salud")) {
                    guardar(true);
                } else {
                    new Alert(getActivity(),
                            1, getString(R.string.alertAtencion),
                            getString(R.string.alertHomeCalderon), new AlertClickListener() {
                        @Override
                        public void alertClick() {
                            getActivity().finish();
                        }
                    });
                }
                break;

            default:
                // Items not handled here go to the superclass, which decides the return value.
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        /*
            No implementar este callback, ya que no se utilizará.
         */
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        /*
            Funcionalidad: se dispara cuando el usuario hace click en una sugerencia, y deberá
                           de actualizar el usuario beneficiario.
         */
        Utilities.ocultarTeclado(getActivity());
        // la posición corresponde a la lista filtrada de sugerencias
        parametros.setBeneficiarioPago((String) parent.getItemAtPosition(position));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        /*
            Confirma el guardado del trámite; los demás botones se delegan al padre.
         */
        if (dialog.equals(confirmacionGuardadoDialog)) {
            // Only the confirmation dialog is handled. Its positive button saves with true as the
            // final flag. Other buttons of that dialog go to the superclass handler, and other
            // dialogs are ignored here.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                tramiteInconclusoCallback.guardarTramite(
                        this,
                        null,
                        null,
                        tramite,
                        parametros,
                        2,
                        comprobantesAdapter.getComprobantesFiscalesAsArray(),
                        datosTransferencias.toArray(new DatosTransferenciaVo[0]),
                        null,
                        true);
            } else {
                super.onClick(dialog, which);
            }
        }
    }
}
