/*
 * Runs the document-upload step of a health procedure registration. It reads the policy, insured,
 * procedure and parameter objects from the fragment arguments, along with any earlier documents,
 * tax receipts and transfer data. It then builds the adapter's list of document types from the
 * procedure's modality, initial/complementary value and event type, and attaches stored files to
 * each type. Tapping a type opens a capture activity, and the result replaces that entry; Next
 * stays enabled only while every mandatory type is valid. Sending confirms in a dialog, starts
 * HealthProcedureService and reports through StepRegistrar.registrarPaso3, while saving goes
 * through GuardarTramiteListener as step 3.
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityGmmFotosProgramacion;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityGmmInformeMedico;
import mx.dalnetix.mobile.customer.activities.gmm.StepRegistrar;
import mx.dalnetix.mobile.customer.services.HealthProcedureService;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.CustomLinearLayoutManager;
import mx.dalnetix.mobile.customer.util.FirebaseConfigHelper;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.adapter.DocumentoWrapper;
import mx.dalnetix.mobile.customer.util.adapter.TipoDocumentacion;
import mx.dalnetix.mobile.customer.util.adapter.TiposDocumentacionAdapter;
import mx.dalnetix.mobile.customer.util.dialog.Alert;
import mx.dalnetix.mobile.customer.util.dialog.AlertClickListener;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Asegurado;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.ComprobantesFiscalesVo;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosPoliza;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosTransferenciaVo;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Documento;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Parametros;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Tramite;
import session.SessionManager;

/**
 * Fragmento correspondiente a la carga de documentos del proceso de registro de un trámite de salud
 */
public class FragmentDatosDocumentos extends FragmentTramiteInconcluso implements View.OnClickListener, TiposDocumentacionAdapter.OnItemClickListener {
    /**
     * Created again on each pass through enviar; nothing else reads it.
     */
    AlertDialog.Builder dialogBuilder;
    /**
     * Request code used by onItemClick and matched in onActivityResult before the returned
     * document type is accepted.
     */
    private final int REQUEST_DOCUMENTO = 1;
    /**
     * Host activity, cast in onAttach; receives the step-3 bundle after the service start is
     * attempted.
     */
    private StepRegistrar callback;
    private Button btnSiguiente;
    private Button btnGuardar;
    private Asegurado aseguradoTramite;
    private DatosPoliza datosPolizaTramite;
    private Parametros parametrosTramite;
    private Tramite tramiteTramite;
    /**
     * Stored documents; generarListaDocumentos puts each one under the adapter type whose code
     * equals its doc type. Replaced when a save task returns a documentation list.
     */
    private Documento[] documentosTramite;
    /**
     * Passed unchanged to the service and the save callback; stays null when neither the arguments
     * nor a save task supply it.
     */
    private DatosTransferenciaVo[] datosTransferenciaVOs;
    private ComprobantesFiscalesVo[] comprobantesFiscales;
    private EditText txtComentariosAdicionales;
    private TiposDocumentacionAdapter tiposDocumentacionAdapter;
    /**
     * Same host object as callback, viewed as the save listener.
     */
    private GuardarTramiteListener tramiteInconclusoCallback;
    /**
     * Mirrors the checkbox in the send dialog and is read when the positive button is pressed.
     */
    private boolean avisoAgente;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gmm_documentos, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts must succeed, so the host has to implement StepRegistrar and
        // GuardarTramiteListener; otherwise attaching fails at once.
        try {
            callback = (StepRegistrar) context;
            tramiteInconclusoCallback = (GuardarTramiteListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Use interface GmmTramitesPasosListener");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key leaves the field null. onItemClick and generarListaDocumentos
            // dereference the procedure and parameters without null checks, so the arguments must
            // carry them.
            datosPolizaTramite = arguments.getParcelable(AppConstants.DataKeys.DATA_DATOS_POLIZA_TRAMITE);
            aseguradoTramite = arguments.getParcelable(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE);
            tramiteTramite = arguments.getParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE);
            parametrosTramite = arguments.getParcelable(AppConstants.DataKeys.DATA_PARAMETROS_TRAMITE);
            if (arguments.containsKey(AppConstants.DataKeys.DATA_DATOS_TRANSFERENCIA_TRAMITE)) {
                Parcelable[] datosTransferenciaVOParcelables = arguments.getParcelableArray(AppConstants.DataKeys.DATA_DATOS_TRANSFERENCIA_TRAMITE);
                if (datosTransferenciaVOParcelables != null)
                    datosTransferenciaVOs = Arrays.copyOf(datosTransferenciaVOParcelables, datosTransferenciaVOParcelables.length, DatosTransferenciaVo[].class);
            }
            if (arguments.containsKey(AppConstants.DataKeys.DATA_COMPROBANTES_FISCALES_TRAMITE)) {
                Parcelable[] comprobantesFiscalesParcelables = arguments.getParcelableArray(AppConstants.DataKeys.DATA_COMPROBANTES_FISCALES_TRAMITE);
                if (comprobantesFiscalesParcelables != null)
                    comprobantesFiscales = Arrays.copyOf(comprobantesFiscalesParcelables, comprobantesFiscalesParcelables.length, ComprobantesFiscalesVo[].class);
            }
            if (arguments.containsKey(AppConstants.DataKeys.DATA_DOCUMENTACION_TRAMITE)) {
                Parcelable[] documentosParcelables = arguments.getParcelableArray(AppConstants.DataKeys.DATA_DOCUMENTACION_TRAMITE);
                if (documentosParcelables != null)
                    documentosTramite = Arrays.copyOf(documentosParcelables, documentosParcelables.length, Documento[].class);
            }
        }
        // Starts unchecked each time, so the agent-mail flag is only set if the user ticks the
        // box.
        avisoAgente = false;
        View formView = getView();
        if (formView != null) {
            txtComentariosAdicionales = formView.findViewById(R.id.txtComentariosAdicionales);
            RecyclerView rvDocumentos = (RecyclerView) formView.findViewById(R.id.list);
            btnSiguiente = (Button) formView.findViewById(R.id.btnSiguiente);
            btnGuardar = (Button) formView.findViewById(R.id.btnGuardar);
            rvDocumentos.setHasFixedSize(true);
            CustomLinearLayoutManager llmServicios = new CustomLinearLayoutManager(getActivity());
            rvDocumentos.setLayoutManager(llmServicios);
            tiposDocumentacionAdapter = new TiposDocumentacionAdapter(getActivity());
            tiposDocumentacionAdapter.setAdapterListener(this);
            rvDocumentos.setAdapter(tiposDocumentacionAdapter);
            // Must run after the adapter and both buttons exist, because it fills the adapter,
            // writes the comment field and toggles btnSiguiente.
            generarListaDocumentos();
            btnGuardar.setOnClickListener(this);
            btnSiguiente.setOnClickListener(this);
            // The same remote config flag also decides what the home menu action does; with it
            // off, Save is shown but disabled.
            btnGuardar.setEnabled(FirebaseConfigHelper.getFirebaseRemoteConfig().getBoolean("mostrar_boton_guardar_tramites_salud"));
        }
        // Shown on every run of onActivityCreated, including when the activity is recreated.
        Utilities.abrirDialogInfo(getContext(), R.string.lblTituloDocumentosImportante, getString(R.string.lblInfoDocumentos), 0, R.drawable.ico_cerrar_gmm, R.style.SaludAppCompatTheme, getFragmentManager());

        // Required for onCreateOptionsMenu and onOptionsItemSelected to be invoked for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onItemClick(int position, TipoDocumentacion item) {
        Intent intent;
        // Modality "R" with complementary value 2 sends an empty doctor name and email; any other
        // combination takes them from the parameters. Example: "R" with 1 uses getNombreMedico.
        String nombreMedico = (tramiteTramite.getModalidad().equals("R") && tramiteTramite.getInicialComplementario() == 2) ? "" : parametrosTramite.getNombreMedico();
        String correoMedico = (tramiteTramite.getModalidad().equals("R") && tramiteTramite.getInicialComplementario() == 2) ? "" : parametrosTramite.getCorreoMedico();
        // The medical report type is recognized by its display string; every other type opens the
        // photo activity with no insured data.
        if (item.getNombre().equals(getString(R.string.nmGmmDocumentoInformeMedico))) {
            intent = new Intent(getActivity(), ActivityGmmInformeMedico.class);
            Bundle bundle = new Bundle();
            bundle.putString(ActivityGmmInformeMedico.EXTRA_NOMBRE_ASEGURADO, aseguradoTramite.getNombre());
            bundle.putString(ActivityGmmInformeMedico.EXTRA_APELLIDO_PATERNO_ASEGURADO, aseguradoTramite.getaPaterno());
            bundle.putString(ActivityGmmInformeMedico.EXTRA_APELLIDO_MATERNO_ASEGURADO, aseguradoTramite.getaMaterno());
            bundle.putString(ActivityGmmInformeMedico.EXTRA_NOMBRE_MEDICO, nombreMedico);
            bundle.putString(ActivityGmmInformeMedico.EXTRA_CORREO_ELECTRONICO_MEDICO, correoMedico);
            bundle.putParcelable(ActivityGmmInformeMedico.EXTRA_TRAMITE, tramiteTramite);
            intent.putExtras(bundle);
        } else {
            intent = new Intent(getActivity(), ActivityGmmFotosProgramacion.class);
        }
        // Item and position are expected back under the same keys, so onActivityResult can replace
        // the right adapter entry.
        intent.putExtra("documento", item);
        intent.putExtra("index", position);
        startActivityForResult(intent, REQUEST_DOCUMENTO);
    }

    /**
     * Returns true only when the adapter has a list and every mandatory item reports valid;
     * optional items are ignored. An empty list passes, and a null adapter or list fails. Example:
     * three items, one mandatory and invalid, gives false.
     */
    private boolean validarDocumentos() {
        if (tiposDocumentacionAdapter != null && tiposDocumentacionAdapter.getTiposDocumentacion() != null) {
            for (TipoDocumentacion item : tiposDocumentacionAdapter.getTiposDocumentacion()) {
                if (item.isObligatorio() && !item.esValido()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private void enviar() {
        if (validarDocumentos()) {
            // Invalid documents make the method do nothing. Otherwise the comment is copied before
            // the dialog opens, so it stays in the parameters even if the user cancels.
            parametrosTramite.setComentarioAdicional(txtComentariosAdicionales.getText().toString());
            View alertView = View.inflate(getContext(), R.layout.checkbox, null);
            CheckBox chkAvisoAgente = alertView.findViewById(R.id.checkbox);
            // Only records the state; the decision is taken when Accept is pressed.
            chkAvisoAgente.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    avisoAgente = b;
                }
            });
            chkAvisoAgente.setText(R.string.GmmFlujoClientesCorreoCheckBox);
            dialogBuilder = new AlertDialog.Builder(getContext()); // Se inicializa la instancia del diálogo
            // The session user's name is lowercased, formatted into the greeting string, and the
            // whole title is then passed through Utilities.toTitleCase.
            dialogBuilder.setTitle(Utilities.toTitleCase(String.format(getString(R.string.GmmFlujoClientesCorreoNombreCliente), SessionManager.getInstance().getUser().getNombre().toLowerCase())));
            // Not cancelable, so the dialog closes only through Accept or Cancel.
            dialogBuilder.setMessage(R.string.GmmFlujoClientesCorreo).setView(alertView).setCancelable(false).setPositiveButton(R.string.aceptar, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Only ever sets the flag to true; an unticked box leaves the
                            // procedure's existing value in place.
                            if (avisoAgente) {
                                tramiteTramite.setEnvioMailAgente(true);
                            }
                            Intent intent = new Intent(getActivity(), HealthProcedureService.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE, aseguradoTramite);
                            bundle.putParcelable(AppConstants.DataKeys.DATA_DATOS_POLIZA_TRAMITE, datosPolizaTramite);
                            bundle.putParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE, tramiteTramite);
                            bundle.putParcelable(AppConstants.DataKeys.DATA_PARAMETROS_TRAMITE, parametrosTramite);
                            // Sends the adapter's current list, including the files attached to
                            // each type after capture.
                            bundle.putParcelableArrayList(AppConstants.DataKeys.DATA_TIPOS_DOCUMENTACION_TRAMITE, tiposDocumentacionAdapter.getTiposDocumentacion());
                            bundle.putParcelableArray(AppConstants.DataKeys.DATA_DATOS_TRANSFERENCIA_TRAMITE, datosTransferenciaVOs);
                            bundle.putParcelableArray(AppConstants.DataKeys.DATA_COMPROBANTES_FISCALES_TRAMITE, comprobantesFiscales);
                            intent.putExtras(bundle);
                            // The bundle is reused for the step callback and holds only whether
                            // the service start succeeded.
                            bundle = new Bundle();
                            // A RuntimeException from startService is caught and reported as
                            // false, not propagated.
                            try {
                                getActivity().startService(intent);
                                bundle.putBoolean(HealthProcedureService.EXTRA_SERVICE_REQUESTED, true);
                            } catch (RuntimeException e) {
                                bundle.putBoolean(HealthProcedureService.EXTRA_SERVICE_REQUESTED, false);
                            }
                            // Called on success and on failure alike, so the host decides how to
                            // continue from the flag.
                            callback.registrarPaso3(bundle);
                        }
                    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    }).show();

        }
    }

    @Override
    public void onClick(View view) {
        // Next validates and sends; Save stores the unfinished procedure straight away, passing
        // false because it was not triggered from home.
        switch (view.getId()) {
            case R.id.btnSiguiente:
                enviar();
                break;
            case R.id.btnGuardar:
                guardar(false);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results change neither the list nor the Next button.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_DOCUMENTO:
                    TipoDocumentacion tipoDocumentacion = data.getParcelableExtra("documento");
                    // Defaults to -1 when the index extra is absent; no entry is replaced then,
                    // but Next is still re-evaluated.
                    int index = data.getIntExtra("index", -1);
                    if (index != -1) {
                        try {
                            tiposDocumentacionAdapter.set(index, tipoDocumentacion);
                        } catch (NullPointerException ignored) {
                        }
                    }
                    break;
            }
            // Re-checked because the returned item may have turned a mandatory type valid or
            // invalid.
            btnSiguiente.setEnabled(validarDocumentos());
        }
    }

    @Override
    public void antesEjecucionTarea() {
        // Detaching the listener while a save task runs keeps extra taps from starting another
        // save; despuesEjecucionTarea attaches it again.
        if (btnGuardar != null) {
            btnGuardar.setOnClickListener(null);
        }
    }

    @Override
    public void despuesEjecucionTarea(List<Documento> documentacion, List<ComprobantesFiscalesVo> comprobantesFiscales, List<DatosTransferenciaVo> datosTransferenciaVOs) {
        if (btnGuardar != null) {
            btnGuardar.setOnClickListener(this);
        }
        // A null list keeps the cached data. A non-null documentation list rebuilds the adapter so
        // the returned documents appear under their types.
        if (documentacion != null) {
            // toArray with a zero-length array returns a new array sized to the list.
            documentosTramite = documentacion.toArray(new Documento[0]);
            generarListaDocumentos();
        }
        if (comprobantesFiscales != null) {
            this.comprobantesFiscales = comprobantesFiscales.toArray(new ComprobantesFiscalesVo[0]);
        }

        if (datosTransferenciaVOs != null) {
            this.datosTransferenciaVOs = datosTransferenciaVOs.toArray(new DatosTransferenciaVo[0]);
        }
    }

    private void generarListaDocumentos() {
        // Adición de los documentos - se incluyen todos y al tipo de documento se le agregan sus correspondientes archivos.
        tiposDocumentacionAdapter.clear();
        // Modality "C" always lists the same six types; only the identification flag and the
        // medical report tooltip vary with the initial (1) or complementary value. The integer
        // after each name is the type code matched against stored documents below.
        if (tramiteTramite.getModalidad().equals("C")) {
            tiposDocumentacionAdapter.add(new TipoDocumentacion(getString(R.string.nmGmmDocumentoIdentificacionOficial), 645, R.string.nmGmmDocumentoIdentificacionOficial, R.string.tooltipDescGmmDocumentoIdentificacionOficial, R.drawable.img_doc_identificacion_oficial, false, tramiteTramite.getInicialComplementario() == 1, null));
            tiposDocumentacionAdapter.add(new TipoDocumentacion(getString(R.string.nmGmmDocumentoInformeMedico), 368, R.string.nmGmmDocumentoInformeMedico, tramiteTramite.getInicialComplementario() == 1 ? R.string.tooltipDescGmmDocumentoInformeMedico : R.string.tooltipDescGmmDocInformeMedicoComp, R.drawable.img_doc_informe_medico, R.string.alertErrorCirugiaInformeMedico, false, true, null));
            tiposDocumentacionAdapter.add(new TipoDocumentacion(getString(R.string.nmGmmDocumentoInterpretacionEstudios), 725, R.string.nmGmmDocumentoInterpretacionEstudios, R.string.descTooltipGmmDocInterpretacionEstudios, R.drawable.img_doc_estudios_medicos, R.string.alertErrorCirugiaInterpretacionEstudios, false, true, null));
            tiposDocumentacionAdapter.add(new TipoDocumentacion(getString(R.string.nmGmmDocumentoComprobanteDomicilio), 732, R.string.nmGmmDocumentoComprobanteDomicilio, R.string.descTooltipGmmDocComprobanteDomicilio, R.drawable.img_doc_comprobante_domicilio, false, false, null));
            tiposDocumentacionAdapter.add(new TipoDocumentacion(getString(R.string.nmGmmDocumentoOtrosDocumentos), 4, R.string.nmGmmDocumentoOtrosDocumentos, R.string.tooltipGmmOtrosDocumentos, R.drawable.ic_otros_documentos, false, false, null));
            tiposDocumentacionAdapter.add(new TipoDocumentacion(getString(R.string.nmGmmDocumentoOtrosEstudios), 1, R.string.nmGmmDocumentoOtrosEstudios, R.string.tooltipGmmOtrosEstudios, R.drawable.img_otros_estudios, false, false, null));
        } else {
            // Every other modality starts with the medical report, whose last flag is true only
            // for an initial procedure.
            tiposDocumentacionAdapter.add(new TipoDocumentacion(getString(R.string.nmGmmDocumentoInformeMedico), 368, R.string.nmGmmDocumentoInformeMedico, tramiteTramite.getInicialComplementario() == 1 ? R.string.tooltipDescGmmDocumentoInformeMedico : R.string.tooltipDescGmmDocInformeMedicoComp, R.drawable.img_doc_informe_medico, R.string.alertErrorFaltaInformeMedico, false, tramiteTramite.getInicialComplementario() == 1, null));
            // Initial: identification, interpretation (flag true for event "A" or "E"),
            // prescriptions, then a birth certificate for event "Z" or public prosecutor records
            // for event "A", then address, other studies and other documents. Example: event "A"
            // gives eight entries, and "E" gives seven.
            if (tramiteTramite.getInicialComplementario() == 1) { // inicial
                tiposDocumentacionAdapter.add(new TipoDocumentacion(getString(R.string.nmGmmDocumentoIdentificacionOficial), 645, R.string.nmGmmDocumentoIdentificacionOficial, R.string.tooltipDescGmmDocumentoIdentificacionOficial, R.drawable.img_doc_identificacion_oficial, false, true, null));
                tiposDocumentacionAdapter.add(new TipoDocumentacion(getString(R.string.nmGmmDocumentoInterpretacionEstudios), 725, R.string.nmGmmDocumentoInterpretacionEstudios, R.string.tooltipDescGmmDocumentoEstudiosMedicos, R.drawable.img_doc_estudios_medicos, false, "A".equals(tramiteTramite.getTpoEvento()) || "E".equals(tramiteTramite.getTpoEvento()), null));
                tiposDocumentacionAdapter.add(new TipoDocumentacion(getString(R.string.nmGmmDocumentoRecetasMedicas), 728, R.string.nmGmmDocumentoRecetasMedicas, R.string.tooltipDescGmmDocumentoRecetasMedicasInicial, R.drawable.img_doc_recetas_medicas, false, false, null));
                if (tramiteTramite.getTpoEvento().equals("Z")) {
                    tiposDocumentacionAdapter.add(new TipoDocumentacion(getString(R.string.nmGmmDocumentoActaNacimiento), 2, R.string.nmGmmDocumentoActaNacimiento, R.string.tooltipDescGmmDocumentoActaNacimiento, R.drawable.img_doc_acta_nacimiento, false, false, null));
                }
                if (tramiteTramite.getTpoEvento().equals("A")) {
                    tiposDocumentacionAdapter.add(new TipoDocumentacion(getString(R.string.nmGmmDocumentoActuacionesMinisterioPublico), 730, R.string.nmGmmDocumentoActuacionesMinisterioPublico, R.string.tooltipDescGmmDocumentoActMP, R.drawable.img_doc_act_mp, false, false, null));
                }
                tiposDocumentacionAdapter.add(new TipoDocumentacion(getString(R.string.nmGmmDocumentoComprobanteDomicilio), 732, R.string.nmGmmDocumentoComprobanteDomicilio, R.string.descTooltipGmmDocComprobanteDomicilio, R.drawable.img_doc_comprobante_domicilio, false, false, null));
                tiposDocumentacionAdapter.add(new TipoDocumentacion(getString(R.string.nmGmmDocumentoOtrosEstudios), 1, R.string.nmGmmDocumentoOtrosEstudios, R.string.tooltipGmmOtrosEstudios, R.drawable.img_otros_estudios, false, false, null));
                tiposDocumentacionAdapter.add(new TipoDocumentacion(getString(R.string.nmGmmDocumentoOtrosDocumentos), 4, R.string.nmGmmDocumentoOtrosDocumentos, R.string.tooltipGmmOtrosDocumentosExtranjero, R.drawable.ic_otros_documentos, false, false, null));
            } else { // complementario
                tiposDocumentacionAdapter.add(new TipoDocumentacion(getString(R.string.nmGmmDocumentoRecetasMedicas), 728, R.string.nmGmmDocumentoRecetasMedicas, R.string.tooltipDescGmmDocumentoRecetasMedicasComplementatio, R.drawable.img_doc_recetas_medicas, R.string.alertErrorFaltaRecetaMedica, false, false, null));
                tiposDocumentacionAdapter.add(new TipoDocumentacion(getString(R.string.nmGmmDocumentoInterpretacionEstudios), 725, R.string.nmGmmDocumentoInterpretacionEstudios, R.string.tooltipDescGmmDocumentoEstudiosMedicos, R.drawable.img_doc_estudios_medicos, false, false, null));
                tiposDocumentacionAdapter.add(new TipoDocumentacion(getString(R.string.nmGmmDocumentoOtrosEstudios), 1, R.string.nmGmmDocumentoOtrosEstudios, R.string.tooltipGmmOtrosEstudios, R.drawable.img_otros_estudios, false, false, null));
                tiposDocumentacionAdapter.add(new TipoDocumentacion(getString(R.string.nmGmmDocumentoOtrosDocumentos), 4, R.string.nmGmmDocumentoOtrosDocumentos, R.string.tooltipGmmOtrosDocumentosExtranjero, R.drawable.ic_otros_documentos, false, false, null));
            }
        }
        // Se evalúan todos los documentos existentes
        if (documentosTramite != null) {
            for (TipoDocumentacion tipoDocumentacion : tiposDocumentacionAdapter.getTiposDocumentacion()) {
                int tipoDoc = tipoDocumentacion.getTipoDocumento();
                List<DocumentoWrapper> imagenes = new ArrayList<>();
                DocumentoWrapper documentoWrapper;
                for (Documento documento : documentosTramite) {
                    if (documento.getDocType() == tipoDoc) {
                        String nombreDocumento = documento.getIdEcmDocument();
                        documentoWrapper = new DocumentoWrapper();
                        documentoWrapper.setNombre(documento.getFileName());
                        // The route is set only for a non-empty ECM id, by formatting that id into
                        // the template returned by SCC.decrypt.
                        if (!Utilities.isNullOrEmpty(nombreDocumento)) {
                            documentoWrapper.setRuta(String.format(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4lrrYwfrnyj4ithzrjsy4*x", 5), documento.getIdEcmDocument()));
                        }
                        // Restored files start unselected.
                        documentoWrapper.setSeleccionado(false);
                        documentoWrapper.setDocumento(documento);
                        imagenes.add(documentoWrapper);
                    }
                }
                tipoDocumentacion.setListaDocumentos(imagenes);
            }
        }
        if (parametrosTramite != null) {
            // Restores the comment saved with the parameters, including after a save task rebuilds
            // the list.
            txtComentariosAdicionales.setText(parametrosTramite.getComentarioAdicional());
        }
        // Re-checked after rebuilding, so restored documents can enable Next right away.
        btnSiguiente.setEnabled(validarDocumentos());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_reembolso_datos_generales, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // With the save flag on, home only opens the inherited confirmation dialog. With it off,
        // an alert is shown whose click finishes the activity without saving.
        if (id == R.id.action_home) {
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
        return super.onOptionsItemSelected(item);
    }

    protected void guardar(boolean esHome) {
        // From home the actual save waits for the positive button in onClick(DialogInterface);
        // otherwise it saves at once as step 3 with the last argument false.
        if (esHome) {
            confirmacionGuardadoDialog.show();
        } else {
            tramiteInconclusoCallback.guardarTramite(this, datosPolizaTramite, aseguradoTramite, tramiteTramite, parametrosTramite, 3, comprobantesFiscales, datosTransferenciaVOs, tiposDocumentacionAdapter.getTiposDocumentacion(), false);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the confirmation dialog is handled: positive saves with the last argument true, and
        // any other button is passed to the superclass handler.
        if (dialog.equals(confirmacionGuardadoDialog)) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                tramiteInconclusoCallback.guardarTramite(this, datosPolizaTramite, aseguradoTramite, tramiteTramite, parametrosTramite, 3, comprobantesFiscales, datosTransferenciaVOs, tiposDocumentacionAdapter.getTiposDocumentacion(), true);
            } else {
                super.onClick(dialog, which);
            }
        }
    }
}
