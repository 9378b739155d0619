/*
 * Drives the policy and insured selection step of a health claim procedure and fills the
 * DatosPoliza, Asegurado, Tramite and Parametros objects that a subclass later checks and submits.
 * onActivityCreated binds the views and seeds that state, either from saved procedure data or from
 * the fragment arguments. Choosing a policy runs seleccionarPoliza, then
 * dialogElementoSeleccionado, then cambiarPoliza, then a remote detail fetch, then setPolicyData
 * and finally seleccionarAsegurado. Choosing an insured runs cambiarAsegurado, then
 * obtenerSiniestros, then the subclass's showSiniestros. Policy and insured changes first hide and
 * clear the previous-procedure section and notify the optional PolicyChangeCallback.
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.FirebaseConfigHelper;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.WebRequestTask;
import mx.dalnetix.mobile.customer.util.dialog.Alert;
import mx.dalnetix.mobile.customer.util.dialog.AlertClickListener;
import mx.dalnetix.mobile.customer.util.dialog.JsonListSelectListener;
import mx.dalnetix.mobile.customer.util.dialog.gmm.DialogSelectAsegurado;
import mx.dalnetix.mobile.customer.util.ent.SocioCorporateConfig;
import mx.dalnetix.mobile.customer.ws.salud.DetalleSaludUtils;
import mx.dalnetix.mobile.customer.ws.salud.tramiteinconcluso.model.DatosTramiteModel;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.mobile.ws.dto.bup.products.CustomerProducts;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.gmm.model.AseguradoGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.SiniestroGmmResponse;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Asegurado;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosPoliza;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Parametros;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Tramite;
import session.SessionManager;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Subclasses supply showSiniestros and a layout holding every view id looked up in
 * onActivityCreated. The fragment listens to its own clicks and receives the policy list dialog's
 * selection.
 */
public abstract class FragmentPolizaAsegurado extends FragmentTramiteInconcluso implements View.OnClickListener, JsonListSelectListener {

    protected TextView lblPoliza;

    protected TextView lblAsegurado;

    /**
     * Hidden by getReadyForPolicyChange on each change, and made visible again when a prior-claims
     * response arrives.
     */
    protected LinearLayout prevProcLayout;

    /**
     * Cleared together with hiding prevProcLayout, so an answer given for one insured does not
     * carry over to the next.
     */
    protected RadioGroup tramiteAnteriorRadioGroup;

    protected RadioButton tramiteAnteriorSiRadio;

    protected RadioButton tramiteAnteriorNoRadio;

    protected TextView tramiteAnteriorView;

    /**
     * Built at the end of onActivityCreated and shown by setPolicyData when the policy status
     * marks it as cancelled.
     */
    protected AlertDialog polizaNoVigenteDialog;

    /**
     * Set from the arguments or by cambiarPoliza. cambiarAsegurado and the insured dialog read it,
     * so it must be set before an insured is chosen.
     */
    protected Poliza polizaSeleccionada;

    /**
     * Reset to null when the policy changes, and rebuilt by cambiarAsegurado from the chosen
     * AseguradoGmm plus session data.
     */
    protected Asegurado asegurado;

    /**
     * Holds the policy number, certificate (the policy's inciso), branch code and subgroup. Both
     * validation methods read it.
     */
    protected DatosPoliza datosPoliza;

    protected Button imgEditAsegurado;

    /**
     * Receives the division from the policy detail. Its claim number and initial/complementary
     * value are cleared whenever the policy or insured changes.
     */
    protected Tramite tramite;

    protected Parametros parametros;

    /**
     * Optional listener set through setCallback. It is notified after the fragment's own reset in
     * cambiarPoliza and in cambiarAsegurado.
     */
    private PolicyChangeCallback callback;

    /**
     * Assigned in onActivityCreated, so isSocioCorporateDisabled only works after that point.
     */
    private FirebaseRemoteConfig config;

    /**
     * Detail returned for the chosen policy. It is the source of the subgroup, branch code, agent
     * number and division.
     */
    protected PolizaAseguradosGmm detallePolizaSeleccionada;

    public interface PolicyChangeCallback {
        /**
         * Called after the previous-procedure section is hidden, so the host can reset its own
         * state tied to the old policy or insured.
         */
        void getReadyForPolicyChangue ();
    }

    /**
     * All binding and argument handling depends on getView being non-null. Without a view, only
     * the cancelled-policy dialog is built, and tramite, parametros and datosPoliza stay null.
     */
    @Override
    public void onActivityCreated (Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        config = FirebaseConfigHelper.getFirebaseRemoteConfig();
        final View view = getView();

        if (view != null) {
            lblPoliza = (TextView) view.findViewById(R.id.lblPoliza);
            lblAsegurado = (TextView) view.findViewById(R.id.lblAsegurado);
            imgEditAsegurado = (Button) view.findViewById(R.id.imgEditAsegurado);
            prevProcLayout = (LinearLayout) view.findViewById(R.id.prev_proc_layout);
            tramiteAnteriorRadioGroup = (RadioGroup) view.findViewById(R.id.tramite_anterior_radio_group);
            tramiteAnteriorSiRadio = (RadioButton) view.findViewById(R.id.anterior_si_radio_button);
            tramiteAnteriorNoRadio = (RadioButton) view.findViewById(R.id.anterior_no_radio_button);
            tramiteAnteriorView = (TextView) view.findViewById(R.id.tramite_anterior_text_view);
            final ImageView infoPrevProc = (ImageView) view.findViewById(R.id.info_prev_proc_image_view);
            infoPrevProc.setOnClickListener(FragmentPolizaAsegurado.this);
            view.findViewById(R.id.layoutPoliza).setOnClickListener(this);
            view.findViewById(R.id.layoutAsegurado).setOnClickListener(this);
            view.findViewById(R.id.imgEditPoliza).setOnClickListener(this);
            view.findViewById(R.id.imgEditAsegurado).setOnClickListener(this);
            // Fresh defaults keep these objects non-null when there are no arguments or the keys
            // are absent.
            tramite = new Tramite();
            parametros = new Parametros();
            final Bundle argsBundle = getArguments();
            datosPoliza = new DatosPoliza();

            if (argsBundle != null) {
                // Resuming a saved procedure replaces all four objects wholesale.
                // polizaSeleccionada and the labels are not filled in this branch.
                if (argsBundle.getBoolean(AppConstants.DataKeys.DATA_FROM_SAVED_DATA)) {
                    DatosTramiteModel savedData = (DatosTramiteModel) argsBundle
                            .getSerializable(AppConstants.DataKeys.DATA_SAVED_DATA);
                    if (savedData != null) {
                        datosPoliza = new DatosPoliza();
                        datosPoliza = savedData.getDatosPoliza();
                        asegurado = savedData.getAsegurado();
                        tramite = savedData.getTramite();
                        parametros = savedData.getParams();
                    }

                } else {

                    // Bundle.getParcelable returns null for a missing key, so these fields can
                    // become null here.
                    tramite = argsBundle.getParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE);
                    parametros = argsBundle.getParcelable(AppConstants.DataKeys.DATA_PARAMETROS_TRAMITE);

                    if (argsBundle.containsKey(AppConstants.DataKeys.DATA_POLIZA)) {
                        datosPoliza = new DatosPoliza();
                        polizaSeleccionada = (Poliza) argsBundle.getSerializable(AppConstants.DataKeys.DATA_POLIZA);
                        // The policy's inciso doubles as the certificate number.
                        datosPoliza.setNumeroPoliza(polizaSeleccionada.getPoliza());
                        datosPoliza.setCertificado(polizaSeleccionada.getInciso());
                        lblPoliza.setText(datosPoliza.getNumeroPoliza());

                        if (argsBundle.containsKey(AppConstants.DataKeys.DATA_ASEGURADO)) {
                            AseguradoGmm seleccionado = null;
                            try {
                                // The insured arrives as JSON text. A parse failure leaves
                                // seleccionado null, and the user is then sent to the insured
                                // dialog instead.
                                seleccionado = new Gson().fromJson(
                                        argsBundle.getString(AppConstants.DataKeys.DATA_ASEGURADO),
                                        AseguradoGmm.class);

                            } catch (Exception e) {
                            }

                            if (seleccionado != null) {
                                try {
                                    // Any failure while reading the detail parcel, such as a
                                    // missing parcel, falls back to subgroup "1" and leaves the
                                    // branch code unset.
                                    detallePolizaSeleccionada =
                                            (PolizaAseguradosGmm) argsBundle.getParcelable(AppConstants.DataKeys.DATA_GMM_POLIZA);
                                    datosPoliza.setSubGrupo(detallePolizaSeleccionada.getDetallePolizaGmm().getSubGrupo());
                                    datosPoliza.setRamoPoliza(detallePolizaSeleccionada.getDetallePolizaGmm().getCveRamo());
                                } catch (Exception e) {
                                    datosPoliza.setSubGrupo("1");
                                }

                                lblAsegurado.setText(String.format("%s %s %s",
                                        seleccionado.getNombre(),
                                        seleccionado.getaPaterno(),
                                        seleccionado.getaMaterno()));
                                // forceChange must be true here. The label was just set to the
                                // same formatted name, so without it cambiarAsegurado would see no
                                // change and skip. For example, a label of "A B C" and a selection
                                // of A/B/C would do nothing.
                                cambiarAsegurado(seleccionado, true);
                            } else {
                                seleccionarAsegurado();
                            }
                        }
                    }
                }
            }
        }
        // Not cancelable, so the only way out is Accept, which dismisses the dialog and finishes
        // the host activity.
        polizaNoVigenteDialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.titulo_mensaje_poliza_cancelada)
                .setMessage(R.string.descr_mensaje_poliza_cancelada)
                .setPositiveButton(R.string.acept, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        polizaNoVigenteDialog.dismiss();
                        getActivity().finish();
                    }
                })
                .setCancelable(false)
                .create();
    }

    /**
     * Reads the remote config value "bloqueo_corporate_cirugia_reembolso" as a JSON array of
     * SocioCorporateConfig. It returns the message of the first entry whose socio equals the given
     * partner, or null when none does. For example, entries for "A" and "B" and an argument of "C"
     * give null. With duplicate entries, the first one wins.
     */
    private String isSocioCorporateDisabled(String socioCorporate) {

        final Gson gson = new Gson();
        List<SocioCorporateConfig> sociosDisabledArray = new ArrayList<>(Arrays.asList(gson.fromJson(config.getString("bloqueo_corporate_cirugia_reembolso"), SocioCorporateConfig[].class)));
        for (SocioCorporateConfig s : sociosDisabledArray) {
            if (s.getSocio().equals(socioCorporate)) {
                return s.getMensaje();
            }
        }
        return null;
    }

    @Override
    public void onClick (View v) {

        // The row and its edit icon share one action for each of the two fields.
        switch (v.getId()) {
            case R.id.layoutPoliza:
            case R.id.imgEditPoliza:
                seleccionarPoliza();
                break;
            case R.id.imgEditAsegurado:
            case R.id.layoutAsegurado:
                seleccionarAsegurado();
                break;
            case R.id.info_prev_proc_image_view:
                // The info tooltip title depends on the procedure mode: "C" selects the surgery
                // title, and any other value selects the reimbursement title. This reads
                // tramite.getModalidad, so tramite needs a mode.
                Utilities.abrirDialogInfo(getContext(),
                        tramite.getModalidad().equals("C") ? R.string.tooltipTitleTramiteAnteriorCirugia : R.string.tooltipTitleTramiteAnteriorReembolso,
                        getString(R.string.tooltipTramiteAnterior),
                        R.drawable.ic_info_claim_selection, R.drawable.ico_cerrar_gmm,
                        R.style.SaludAppCompatTheme, getFragmentManager());
                break;
            default:
                break;
        }
    }

    /**
     * Lists the GMM policies from the cached "Productos" document. The same array is sent to the
     * dialog as JSON, with each policy number as its display key. Nothing opens when there are no
     * GMM policies or when the pending-procedure preference is set, and any exception ends the
     * method without a dialog.
     */
    protected void seleccionarPoliza () {

        final CustomerProducts productos = (CustomerProducts) JsonDocumentDao.getInstance(
                getActivity()).getByKey("Productos").getValueObject(CustomerProducts.class);
        Poliza[] polizasGmm;
        if (productos.getGmm() != null && productos.getGmm().length > 0) {
            try {
                polizasGmm = productos.getGmm();
                final String polizasGmmString = new Gson().toJson(productos.getGmm());
                final ArrayList<String> mapKey = new ArrayList<>();
                for (final Poliza poliza : polizasGmm) {
                    mapKey.add(poliza.getPoliza());
                }

                if (!PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean(AppConstants.DataKeys.PREF_SHOWN_PENDING_GMM_PROCEDURE, false)) {
                    // 10 identifies the policy selection in dialogElementoSeleccionado
                    Utilities.abrirDialogListSelectJson(this.getFragmentManager(),
                            getString(R.string.lblSeleccionarPolizaGmm).toUpperCase(), new JSONArray(polizasGmmString),
                            mapKey, R.color.colorsalud, 80, 10, this);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * True when there is no policy data, or when the policy number or certificate is null or
     * empty.
     */
    protected boolean isPolicyValidationError () {

        return datosPoliza == null
                || datosPoliza.getNumeroPoliza() == null || datosPoliza.getNumeroPoliza().isEmpty()
                || datosPoliza.getCertificado() == null || datosPoliza.getCertificado().isEmpty();
    }

    /**
     * Checks the same insured fields as validateData, as an error flag. The last two checks read
     * datosPoliza for the branch code and subgroup, so datosPoliza is expected to be set.
     */
    protected boolean isInsuredValidationError () {

        return asegurado == null
                || asegurado.getNombre() == null || asegurado.getNombre().isEmpty()
                || asegurado.getaPaterno() == null || asegurado.getaPaterno().isEmpty()
                || asegurado.getaMaterno() == null || asegurado.getaMaterno().isEmpty()
                || asegurado.getFechaNacimiento() == null || asegurado.getFechaNacimiento().isEmpty()
                || asegurado.getCveAgente() <= 0
                || asegurado.getNumeroAsegurado() == null || asegurado.getNumeroAsegurado().isEmpty()
                || asegurado.getNombreUsuarioMyAxa() == null || asegurado.getNombreUsuarioMyAxa().isEmpty()
                || asegurado.getIdUsuarioMyAxa() == null || asegurado.getIdUsuarioMyAxa().isEmpty()
                || datosPoliza.getRamoPoliza() == null || datosPoliza.getRamoPoliza().isEmpty()
                || datosPoliza.getSubGrupo() == null || datosPoliza.getSubGrupo().isEmpty();
    }

    /**
     * Passes only when policy, insured and division all check out. An agent key of 0 (an
     * unparsable agent number) fails, and so does a null or zero division. Any of the three
     * objects being null returns false immediately.
     */
    protected boolean validateData () {

        if (datosPoliza == null || asegurado == null || tramite == null) {
            return false;
        }
        // Policy number and certificate must both be non-empty.
        final boolean polizaValidation = datosPoliza.getNumeroPoliza() != null && !datosPoliza.getNumeroPoliza().isEmpty()
                && datosPoliza.getCertificado() != null && !datosPoliza.getCertificado().isEmpty();
        final boolean aseguradoValidation = asegurado.getNombre() != null && !asegurado.getNombre().isEmpty()
                && asegurado.getaPaterno() != null && !asegurado.getaPaterno().isEmpty()
                && asegurado.getaMaterno() != null && !asegurado.getaMaterno().isEmpty()
                && asegurado.getFechaNacimiento() != null && !asegurado.getFechaNacimiento().isEmpty()
                && asegurado.getCveAgente() > 0
                && asegurado.getNumeroAsegurado() != null && !asegurado.getNumeroAsegurado().isEmpty()
                && asegurado.getNombreUsuarioMyAxa() != null && !asegurado.getNombreUsuarioMyAxa().isEmpty()
                && asegurado.getIdUsuarioMyAxa() != null && !asegurado.getIdUsuarioMyAxa().isEmpty()
                && datosPoliza.getRamoPoliza() != null && !datosPoliza.getRamoPoliza().isEmpty()
                && datosPoliza.getSubGrupo() != null && !datosPoliza.getSubGrupo().isEmpty();
        // Division comes from the policy detail in cambiarAsegurado. Null or a value of 0 or less
        // fails.
        final boolean divisionValidation = tramite.getDivision() != null && tramite.getDivision() > 0;
        return polizaValidation && aseguradoValidation && divisionValidation;
    }

    /**
     * Acts only on a detail whose callback reports success; anything else shows an indefinite
     * "policy not found" snackbar. The status is upper-cased in the Mexico locale and tested for
     * "CANC", so "Cancelada" becomes "CANCELADA" and opens the cancelled-policy dialog.
     */
    private void setPolicyData (Poliza poliza, PolizaAseguradosGmm polizaSeleccionada) {
        if (polizaSeleccionada != null && polizaSeleccionada.getCallback().isSuccess()) {
            this.detallePolizaSeleccionada = polizaSeleccionada;
            final String statusPoliza = polizaSeleccionada.getDetallePolizaGmm().getEstatusPoliza();
            if (statusPoliza != null && statusPoliza.toUpperCase(AppConstants.LOCALE_MEXICO).contains("CANC")) {
                polizaNoVigenteDialog.show();
            } else {
                // First policy: fill datosPoliza from the list entry and the detail, drop any
                // insured, clear the claims view and move straight on to insured selection.
                if (datosPoliza == null) {
                    datosPoliza = new DatosPoliza();
                    datosPoliza.setNumeroPoliza(poliza.getPoliza());
                    datosPoliza.setCertificado(poliza.getInciso());
                    datosPoliza.setRamoPoliza(this.detallePolizaSeleccionada.getDetallePolizaGmm().getCveRamo());
                    datosPoliza.setSubGrupo(this.detallePolizaSeleccionada.getDetallePolizaGmm().getSubGrupo());
                    asegurado = null;
                    lblPoliza.setText(datosPoliza.getNumeroPoliza());
                    showSiniestros(null);
                    seleccionarAsegurado();
                } else if (!poliza.equals(datosPoliza.getNumeroPoliza())) {
                    // Replaces the policy data and clears the claim number and
                    // initial/complementary value tied to the previous policy before asking for an
                    // insured again.
                    datosPoliza.setNumeroPoliza(poliza.getPoliza());
                    datosPoliza.setCertificado(poliza.getInciso());
                    datosPoliza.setRamoPoliza(this.detallePolizaSeleccionada.getDetallePolizaGmm().getCveRamo());
                    datosPoliza.setSubGrupo(this.detallePolizaSeleccionada.getDetallePolizaGmm().getSubGrupo());
                    asegurado = null;
                    lblPoliza.setText(datosPoliza.getNumeroPoliza());
                    tramite.setInicialComplementario(null);
                    tramite.setNumeroSiniestro(null);
                    showSiniestros(null);
                    seleccionarAsegurado();
                }
            }
        } else {
            Utilities.mostrarSnackbar(getView(), R.string.NoSeEncontroPoliza, Snackbar.LENGTH_INDEFINITE,
                    R.string.btnAceptar, null);
        }
    }

    @Override
    public void dialogElementoSeleccionado (final JSONObject elemento, final int idLabel) {
        // The same selection listener may serve several lists; only label 10, the policy list, is
        // handled, and other labels are ignored.
        if (idLabel == 10) {
            cambiarPoliza(elemento);
        }
    }

    @SuppressLint("SimpleDateFormat")
    protected void cambiarAsegurado (final AseguradoGmm aseguradoSeleccionado, final boolean forceChange) {
        if (aseguradoSeleccionado != null) {
            try {
                final SessionManager sessionManager = SessionManager.getInstance();
                final String nombreCompletoAsegurado = String.format("%1$s %2$s %3$s", aseguradoSeleccionado.getNombre(),
                        aseguradoSeleccionado.getaPaterno(),
                        aseguradoSeleccionado.getaMaterno());
                // Skips the rebuild when the label already shows this full name, unless
                // forceChange is true.
                if (!(lblAsegurado.getText().toString().equals(nombreCompletoAsegurado) && !forceChange)) {
                    getReadyForPolicyChange();
                    if (callback != null) {
                        callback.getReadyForPolicyChangue();
                    }
                    if (datosPoliza == null) {
                        datosPoliza = new DatosPoliza();
                    }
                    // polizaSeleccionada is read without a null test, so it must already be set.
                    datosPoliza.setNumeroPoliza(polizaSeleccionada.getPoliza());
                    datosPoliza.setCertificado(polizaSeleccionada.getInciso());
                    // Subgroup "1" is the fallback when the detail or its subgroup cannot be read,
                    // matching onActivityCreated.
                    try {
                        datosPoliza.setSubGrupo(detallePolizaSeleccionada.getDetallePolizaGmm().getSubGrupo());
                    } catch (Exception e) {
                        datosPoliza.setSubGrupo("1");
                    }
                    asegurado = new Asegurado();
                    asegurado.setNombre(aseguradoSeleccionado.getNombre());
                    asegurado.setaPaterno(aseguradoSeleccionado.getaPaterno());
                    asegurado.setaMaterno(aseguradoSeleccionado.getaMaterno());
                    asegurado.setFechaNacimiento(aseguradoSeleccionado.getFechaNacimiento());
                    // A missing or non-numeric agent number becomes 0, which later fails
                    // validateData's check that the agent key is greater than 0.
                    int cveAgente;
                    try {
                        cveAgente = Integer.parseInt(detallePolizaSeleccionada.getDetallePolizaGmm().getNumeroAgente());
                    } catch (final Exception ignored) {
                        cveAgente = 0;
                    }
                    asegurado.setCveAgente(cveAgente);
                    asegurado.setNumeroAsegurado(String.valueOf(aseguradoSeleccionado.getNumeroAseguradoGmm()));
                    // The user name is the session user's first name and paternal surname joined
                    // by a space.
                    asegurado.setNombreUsuarioMyAxa(
                            String.format("%s %s",
                                    sessionManager.getUser().getNombre(),
                                    sessionManager.getUser().getApellidoPaterno()));

                    asegurado.setIdUsuarioMyAxa(sessionManager.getUser().getPersonaId());
                    // The client email is only overwritten when the session has one. This needs
                    // parametros to be non-null.
                    if (!Utilities.isNullOrEmpty(sessionManager.getUser().getCorreoElectronico())) {
                        parametros.setCorreoCliente(sessionManager.getUser().getCorreoElectronico());
                    }
                    // The division is only updated when the policy detail is available; otherwise
                    // the earlier value stays.
                    if (detallePolizaSeleccionada != null && detallePolizaSeleccionada.getDetallePolizaGmm() != null) {
                        tramite.setDivision(detallePolizaSeleccionada.getDetallePolizaGmm().getDivision());
                    }
                    lblAsegurado.setText(nombreCompletoAsegurado);
                    // Clears the claim link before fetching, so a claim chosen for the previous
                    // insured is not kept.
                    tramite.setInicialComplementario(null);
                    tramite.setNumeroSiniestro(null);
                    obtenerSiniestros();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Offline shows a snackbar. With no policy number yet, the policy list opens first. Otherwise
     * the insured dialog for polizaSeleccionada opens, and its result reaches cambiarAsegurado
     * unforced.
     */
    protected void seleccionarAsegurado () {
        if (ConnectionUtil.isNetworkConnected(getActivity())) {
            if (datosPoliza != null && datosPoliza.getNumeroPoliza() != null) {
                DialogSelectAsegurado.openDialog(this.getFragmentManager(),
                        polizaSeleccionada, new DialogSelectAsegurado.AseguradoSelectionListener() {
                    @Override
                    public void onAseguradoSelected (final AseguradoGmm aseguradoSeleccionado) {
                        cambiarAsegurado(aseguradoSeleccionado, false);
                    }
                });
            } else {
                seleccionarPoliza();
            }
        } else {
            final View view = getView();
            if (view != null) {
                Snackbar.make(view, R.string.sinconexion, Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Resets the UI and notifies the callback before anything else, then turns the chosen JSON
     * entry back into a Poliza. A partner blocked by remote config gets an Alert whose click
     * finishes the activity. Any other partner has its policy detail fetched remotely.
     */
    protected void cambiarPoliza(JSONObject polizaSeleccionada) {
        getReadyForPolicyChange();
        if (callback != null) {
            callback.getReadyForPolicyChangue();
        }
        Gson gson = new Gson();
        this.polizaSeleccionada = gson.fromJson(polizaSeleccionada.toString(), Poliza.class);
        if (this.polizaSeleccionada != null) {

            String alertMessage = isSocioCorporateDisabled(this.polizaSeleccionada.getSocioComercial());
            if (alertMessage != null) {
                Alert alert = new Alert(getActivity(), 0, getString(R.string.alertAtencion), alertMessage, new AlertClickListener() {
                    @Override
                    public void alertClick() {
                        getActivity().finish();
                    }
                });

            } else {
                // The callbacks touch views only while fragmentVisible is true, so a fragment that
                // has left the screen is not updated. onPreExecute shows progress, and both
                // onComplete and onError hide it.
                mx.dalnetix.mobile.customer.ws.salud.DetalleSaludUtils.Companion.getDetalleSalud(getActivity(), this.polizaSeleccionada.getPoliza(), this.polizaSeleccionada.getInciso(), new mx.dalnetix.mobile.customer.ws.salud.DetalleSaludUtils.DetalleSaludCallback() {
                    @Override
                    public void onComplete (PolizaAseguradosGmm detalle) {
                        if (FragmentPolizaAsegurado.this.fragmentVisible()) {
                            ocultarProgressDialog();
                            // The branch code is copied into the current datosPoliza before the
                            // detail is applied through setPolicyData.
                            datosPoliza.setRamoPoliza(detalle.getDetallePolizaGmm().getCveRamo());
                            applyPolicyData(FragmentPolizaAsegurado.this, FragmentPolizaAsegurado.this.polizaSeleccionada, detalle);
                        }
                    }

                    @Override
                    public void onError (String message) {
                        if (FragmentPolizaAsegurado.this.fragmentVisible()) {
                            ocultarProgressDialog();
                            Utilities.mostrarSnackbar(getView(),
                                    R.string.NoSeEncontroPoliza, Snackbar.LENGTH_SHORT,
                                    R.string.btnAceptar, null);
                        }
                    }

                    @Override
                    public void onPreExecute () {
                        if (FragmentPolizaAsegurado.this.fragmentVisible()) {
                            mostrarProgressDialog(R.string.msg_welcomeinformation);
                        }
                    }
                });
            }
        }
    }

    /**
     * Forwards to the private setPolicyData on the given instance.
     */
    static void applyPolicyData (FragmentPolizaAsegurado instance, Poliza p, PolizaAseguradosGmm a) {
        instance.setPolicyData(p, a);
    }

    /**
     * Posts the insured's names, birth date, certificate (as numeroInciso) and policy number, and
     * hands the result to showSiniestros. Offline shows a snackbar, and a null asegurado sends
     * nothing. showSiniestros can receive a list, an empty list, or null.
     */
    protected void obtenerSiniestros () {
        if (ConnectionUtil.isNetworkConnected(getActivity())) {
            if (asegurado != null) {
                try {
                    final JSONObject requestJson = new JSONObject();
                    requestJson.put("apellidoMat", asegurado.getaMaterno());
                    requestJson.put("apellidoPat", asegurado.getaPaterno());
                    requestJson.put("nombreAsegurado", asegurado.getNombre());
                    requestJson.put("fechaNacimiento", asegurado.getFechaNacimiento());
                    requestJson.put("numeroInciso", datosPoliza.getCertificado());
                    requestJson.put("numeroPoliza", datosPoliza.getNumeroPoliza());
                    final WebRequestTask request = new WebRequestTask(getActivity());
                    request.postString("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrr4ijyfqqjXnsnjxywt",
                                       getString(R.string.textoObteniendoInformacion),
                                       requestJson.toString(), true, true, new WebRequestTask.ResponseCallback2() {
                                @Override
                                public void onCorrect (final String citasGmmString) {
                                    // The previous-procedure section appears as soon as any
                                    // response arrives, even before it is parsed.
                                    if (!(prevProcLayout.getVisibility() == View.VISIBLE)) {
                                        prevProcLayout.setVisibility(View.VISIBLE);
                                    }
                                    final Gson gson = new Gson();
                                    final SiniestroGmmResponse respuesta =
                                            gson.fromJson(citasGmmString, SiniestroGmmResponse.class);
                                    if (respuesta != null) {
                                        List siniestros = null;
                                        try {
                                            // A success flag gives the claims list, and an
                                            // unsuccessful one gives an empty list. If reading the
                                            // response throws, siniestros stays null.
                                            if (respuesta.getResponse().isSuccess()) {
                                                siniestros = respuesta.getSiniestros();
                                            } else {
                                                siniestros = new ArrayList<>();
                                            }
                                        } catch (Exception ignored) {
                                        }
                                        showSiniestros(siniestros);
                                    } else {
                                        showSiniestros(null);
                                    }
                                }

                                @Override
                                public void onError () {
                                    if (getView() != null) {
                                        Snackbar.make(getView(), R.string.error_connection, Snackbar.LENGTH_LONG).show();
                                    }
                                    showSiniestros(null);
                                }
                            });
                } catch (Exception e) {
                }
            }
        } else {
            if (getView() != null) {
                Snackbar.make(getView(),
                        R.string.sinconexion, Snackbar.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Hides the previous-procedure section and clears its answer, but only when it is not already
     * gone. It needs prevProcLayout and the radio group to be bound.
     */
    protected void getReadyForPolicyChange () {

        if (prevProcLayout.getVisibility() != View.GONE) {
            prevProcLayout.setVisibility(View.GONE);
            tramiteAnteriorRadioGroup.clearCheck();
        }
    }

    /**
     * Receives null on a policy reset or a request error, an empty list when the response reports
     * no success, and the claims list otherwise.
     */
    abstract void showSiniestros (final List siniestros);

    /**
     * Holds a single listener: a new call replaces the previous one, and null turns notification
     * off.
     */
    protected void setCallback (final PolicyChangeCallback callback) {

        this.callback = callback;
    }
}
