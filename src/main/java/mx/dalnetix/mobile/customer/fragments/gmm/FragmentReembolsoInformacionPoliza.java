/*
 * Collects the policy, the insured and the initial-or-complementary answer for a refund, then
 * passes the procedure on to the host activity. The base class FragmentPolizaAsegurado supplies
 * the shared fields (tramite, datosPoliza, asegurado, parametros and the radio group). The
 * overridden showSiniestros fills siniestrosMap so that a picked suggestion can be turned back
 * into its claim number. The radio listener keeps tramite's initial/complementary value in step
 * with the screen. siguiente validates in a fixed order before calling registrarPaso1.
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.gmm.StepRegistrar;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.AppConstants.DataKeys;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.controles.CustomAutoCompleteTextView;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.SiniestroGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.SolicitudSiniestroGmm;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.ComprobantesFiscalesVo;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosTransferenciaVo;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Documento;

/**
 * First screen of a refund request (modality "R"): the policy, the insured person and whether the
 * refund continues an earlier claim (complementary, 2, with its claim number) or is a new one
 * (initial, 1). The event type is asked on the next screen, FragmentReembolsoDatosGenerales. It
 * takes the same arguments as the surgery's first step (DATA_POLIZA, DATA_ASEGURADO as JSON,
 * DATA_GMM_POLIZA) and hands the procedure on with registrarPaso1.
 */
public class FragmentReembolsoInformacionPoliza extends FragmentPolizaAsegurado implements RadioGroup.OnCheckedChangeListener {

    /**
     * Host activity, cast in onAttach; siguiente hands the finished step to it.
     */
    private StepRegistrar callback;
    private CustomAutoCompleteTextView claimInputView;
    private View claimLayout;
    /**
     * Maps each dropdown text to its claim. It stays null until showSiniestros gets a non-empty
     * list, and siguiente allows for that.
     */
    private HashMap<String, SolicitudSiniestroGmm> siniestrosMap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the surgery's first-step layout; the parts that do not apply are hidden below.
        final View view = inflater.inflate(R.layout.fragment_cirugia_informacion_poliza, container, false);
        claimLayout = view.findViewById(R.id.claim_layout);
        claimInputView = view.findViewById(R.id.claim_input_view);
        // The event type belongs to the refund's general data, not to this screen.
        view.findViewById(R.id.medical_intervention_type_layout).setVisibility(View.GONE);
        // Only the next button is wired, so this screen has no save action.
        view.findViewById(R.id.save_button).setVisibility(View.GONE);
        view.findViewById(R.id.next_button).setOnClickListener(this);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement StepRegistrar is finished instead of failing here,
            // and callback then stays null.
            callback = (StepRegistrar) activity;
        } catch (ClassCastException e) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host always passes the new procedure (modality "R") and its parameters in the
        // arguments, which the base class has just read.
        tramite.setModalidad("R");
        tramiteAnteriorView.setText(R.string.textoTramiteReembolsoAnterior);
        // Setting the listener here makes every later change of the answer run onCheckedChanged.
        tramiteAnteriorRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.next_button) {
            siguiente();
        }
    }

    /**
     * Yes maps to 2 and shows the claim field, and no maps to 1 and hides it. A cleared group (id
     * -1) resets the value to null and leaves the field's visibility as it was.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.anterior_si_radio_button) {
            tramite.setInicialComplementario(2);
            claimLayout.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.anterior_no_radio_button) {
            tramite.setInicialComplementario(1);
            claimLayout.setVisibility(View.GONE);
        } else {
            tramite.setInicialComplementario(null);
        }
        // Every change drops the claim number and the typed text, so a number entered under yes
        // never survives a switch to no and back.
        tramite.setNumeroSiniestro(null);
        claimInputView.setText("");
    }

    /**
     * Checks run in order and stop at the first failure: base-class validation, then the yes/no
     * answer, then the claim number for a complementary refund. If validateData fails for a reason
     * other than the policy or the insured, no message is shown.
     */
    private void siguiente() {
        if (!validateData()) {
            if (isPolicyValidationError()) {
                Utilities.mostrarSnackbar(getView(), R.string.errorMessagePolizaNoSeleccionada, 0, 0, null);
            } else if (isInsuredValidationError()) {
                Utilities.mostrarSnackbar(getView(), R.string.errorMessageAseguradoNoSeleccionado, 0, 0, null);
            }
            return;
        }
        // Only the radio listener sets 1 or 2; null means the question has not been answered yet.
        if (tramite.getInicialComplementario() == null || tramite.getInicialComplementario() <= 0) {
            Utilities.mostrarSnackbar(getView(), R.string.errorMessagePadecimientoNoSeleccionado, 0, 0, null);
            return;
        }
        String numero = claimInputView.getText().toString();
        if (tramite.getInicialComplementario() == 2) {
            if (TextUtils.isEmpty(numero)) {
                Utilities.mostrarSnackbar(getView(), R.string.errorMessageSiniestroNoSeleccionado, 0, 0, null);
                return;
            }
            // A picked entry resolves to its claim number; free text is kept as typed.
            SolicitudSiniestroGmm solicitud = siniestrosMap != null ? siniestrosMap.get(numero) : null;
            tramite.setNumeroSiniestro(solicitud != null
                    ? String.valueOf(solicitud.getSiniestroGmm().getNumeroSiniestro()) : numero);
        }
        // The four procedure parts go under the same _TRAMITE keys that HealthProcedureService
        // reads from its extras.
        Bundle bundle = new Bundle();
        bundle.putBoolean(DataKeys.DATA_FROM_SAVED_DATA, false);
        bundle.putParcelable(DataKeys.DATA_DATOS_POLIZA_TRAMITE, datosPoliza);
        bundle.putParcelable(DataKeys.DATA_ASEGURADO_TRAMITE, asegurado);
        bundle.putParcelable(DataKeys.DATA_TRAMITE_TRAMITE, tramite);
        bundle.putParcelable(DataKeys.DATA_PARAMETROS_TRAMITE, parametros);
        callback.registrarPaso1(bundle);
    }

    /**
     * A null or empty list, or a detached fragment, returns early and leaves any earlier map and
     * adapter in place.
     */
    @Override
    void showSiniestros(List siniestros) {
        if (siniestros == null || siniestros.isEmpty() || getContext() == null) {
            return;
        }
        siniestrosMap = new HashMap<>();
        DateFormat df = new SimpleDateFormat("MMMM d, yyyy", AppConstants.LOCALE_MEXICO);
        for (Object item : siniestros) {
            SolicitudSiniestroGmm solicitud = (SolicitudSiniestroGmm) item;
            SiniestroGmm siniestroGmm = solicitud.getSiniestroGmm();
            // Each key is the claim number, a dash and the registration date, e.g. claim 4501
            // becomes "4501 - " followed by the Spanish month name, day and year. Two claims with
            // the same number and date share one key, and the later one wins.
            String key = String.format(AppConstants.LOCALE_MEXICO, "%1$s - %2$s",
                    siniestroGmm.getNumeroSiniestro(), df.format(new Date(siniestroGmm.getFechaRegistro())));
            siniestrosMap.put(key, solicitud);
        }
        // Suggestions follow HashMap key order, not claim number or date.
        claimInputView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line,
                siniestrosMap.keySet().toArray(new String[0])));
        // Suggestions appear after the first typed character.
        claimInputView.setThreshold(1);
    }

    /**
     * Neither task hook is needed on this screen, so both are left empty.
     */
    @Override
    public void antesEjecucionTarea() {
    }

    @Override
    public void despuesEjecucionTarea(List<Documento> listaDocumentos, List<ComprobantesFiscalesVo> listaFacturas, List<DatosTransferenciaVo> listaTransferencias) {
    }
}
