/*
 * Runs the first step of a beneficiary form. It collects the beneficiary's names, movement type,
 * relationship, sex, birth and movement dates, notes and attached document images, then hands them
 * to the host activity through StepCallback.registrarPaso. onAttach requires the host to implement
 * StepCallback. onCreateView finds the views and wires the clicks, and onActivityCreated sets up
 * the spinners, the preview list and the BeneficiarioAmex taken from the arguments. The date
 * dialogs report back through onDateSelection, distinguished by request code. Images picked
 * through ImageSelectorFragment arrive in copiedImagesResult and become preview items, and tapping
 * a preview opens its file. continuar checks the fields in order and fills that same
 * BeneficiarioAmex before passing it on.
 */
package mx.dalnetix.mobile.customer.fragments.gmm.amex;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tabs.ImageSelectorFragment;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.adapter.AdapterItemListener;
import mx.dalnetix.mobile.customer.util.adapter.DocumentoEnt;
import mx.dalnetix.mobile.customer.util.adapter.DocumentoWrapper;
import mx.dalnetix.mobile.customer.util.adapter.PrevisualizacionDocumentoAdapter;
import mx.dalnetix.mobile.customer.util.controles.AccentedLetterInputFilter;
import mx.dalnetix.mobile.customer.util.dialog.DateSelectionListener;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.BeneficiarioAmex;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.RelacionSocioComercial;

import registration.StepCallback;

public class FragmentBeneficiariosPaso1 extends ImageSelectorFragment
        implements View.OnClickListener, DateSelectionListener, AdapterItemListener {

    /**
     * Assigned in onActivityCreated to the app-specific external files folder "MY_AXA/AMEX". The
     * same path is also given to setDirectorioImagenes.
     */
    private static String PATH_FOTOS = null;
    private final String TAG = this.getClass().getSimpleName();
    /**
     * These request codes tell onDateSelection which date field receives the picked date.
     */
    private final int REQUEST_FECHA_NACIMIENTO = 100;
    private final int REQUEST_FECHA_MOVIMIENTO = 200;
    /**
     * This request code is passed to the permission helper when a preview item is opened.
     */
    private final int REQUEST_ADAPTER = 106;
    /**
     * Set in onAttach, and it receives the finished step from continuar.
     */
    protected StepCallback callback;
    private View layoutGeneral;
    private View layoutDocumentos;
    private AppCompatSpinner spTipoMovimiento;
    private AppCompatSpinner spParentesco;
    private AppCompatEditText txtNombre;
    private AppCompatEditText txtApaterno;
    private AppCompatEditText txtAmaterno;
    private TextView txtFechaNacimiento;
    private TextView txtFechaMovimiento;
    private AppCompatEditText txtObservaciones;
    private AppCompatEditText txtParentesco;
    private AppCompatRadioButton rbHombre;
    private AppCompatRadioButton rbMujer;
    private RecyclerView list;
    private SimpleDateFormat format;
    private PrevisualizacionDocumentoAdapter adapter;
    /**
     * Comes from the arguments and is filled in place by continuar, so the object handed to
     * registrarPaso is the one that was passed in.
     */
    private BeneficiarioAmex emailParams;
    private RelacionSocioComercial polizaCorporate;

    @Override
    public void copiedImagesResult(ArrayList<File> resultImages) {
        ArrayList<DocumentoEnt> documentos = new ArrayList<>();
        for (File it : resultImages) {
            documentos.add(new DocumentoEnt(it.getName(), it.getAbsolutePath(), "", false));
        }
        agregarDocumentos(documentos);
    }

    /**
     * The preview list takes up space only when at least one document has been added.
     */
    private void actualizarLista() {
        if (adapter.size() > 0) {
            list.setVisibility(View.VISIBLE);
        } else {
            list.setVisibility(View.GONE);
        }
    }

    /**
     * Every document goes through adapter.add, and the visibility is refreshed once afterwards, so
     * the list appears after the first batch.
     */
    private void agregarDocumentos(ArrayList<DocumentoEnt> documentos) {
        for (DocumentoEnt document :
                documentos) {
           adapter.add(document, 4);
        }

        actualizarLista();
    }

    /**
     * Does nothing but show a no-connection snackbar when the network is down. Otherwise it
     * checks, in order: the three names, movement type and relationship (position 0 is a
     * placeholder), the free-text relationship for opParentesco4, a sex choice, and both dates. It
     * stops at the first failure.
     */
    private void continuar() {
        if (ConnectionUtil.isNetworkConnected(getActivity())) {
            String nombre = txtNombre.getText().toString();
            String aPaterno = txtApaterno.getText().toString();
            String aMaterno = txtAmaterno.getText().toString();
            String tipoMovimiento = spTipoMovimiento.getSelectedItem().toString();
            String parentesco = spParentesco.getSelectedItem().toString();
            String infoParentesco = txtParentesco.getText().toString();
            String fechaNacimiento = txtFechaNacimiento.getText().toString();
            String fechaMovimiento = txtFechaMovimiento.getText().toString();
            String observaciones = txtObservaciones.getText().toString();

            // Values are read before old errors are cleared. Clearing does not change the text, so
            // the order does not affect what is read.
            limpiarErrores();

            if (nombre.isEmpty()) {
                txtNombre.setError(getString(R.string.alertErrorBeneficiarios7));
                txtNombre.requestFocus();

            } else if (aPaterno.isEmpty()) {
                txtApaterno.setError(getString(R.string.alertErrorBeneficiarios8));
                txtApaterno.requestFocus();

            } else if (aMaterno.isEmpty()) {
                txtAmaterno.setError(getString(R.string.alertErrorBeneficiarios9));
                txtAmaterno.requestFocus();

            } else if (spTipoMovimiento.getSelectedItemPosition() == 0) {
                ((TextView) spTipoMovimiento.getSelectedView()).setError(getString(R.string.alertErrorBeneficiarios1));
                spTipoMovimiento.requestFocus();

            } else if (spParentesco.getSelectedItemPosition() == 0) {
                ((TextView) spParentesco.getSelectedView()).setError(getString(R.string.alertErrorBeneficiarios2));
                spParentesco.requestFocus();

            } else if (parentesco.equals(getString(R.string.opParentesco4)) && infoParentesco.isEmpty()) {
                txtParentesco.setError(getString(R.string.alertErrorBeneficiarios3));
                txtParentesco.requestFocus();

            } else if (!rbHombre.isChecked() && !rbMujer.isChecked()) {
                rbHombre.setError(getString(R.string.alertErrorBeneficiarios4));
                rbHombre.requestFocus();

            } else if (fechaNacimiento.isEmpty()) {
                txtFechaNacimiento.setError(getString(R.string.alertErrorBeneficiarios5));
                txtFechaNacimiento.requestFocus();

            } else if (fechaMovimiento.isEmpty()) {
                txtFechaMovimiento.setError(getString(R.string.alertErrorBeneficiarios6));
                txtFechaMovimiento.requestFocus();

            } else {
                emailParams.setNombreBeneficiario(nombre);
                emailParams.setApellidoPaternoBeneficiario(aPaterno);
                emailParams.setApellidoMaternoBeneficiario(aMaterno);
                emailParams.setTipoMovimiento(tipoMovimiento);
                // The spinner label is stored as parentesco, except for the fourth option, where the
                // free text in txtParentesco is stored instead.
                emailParams.setParentesco(parentesco.equals(getString(R.string.opParentesco4)) ? infoParentesco : parentesco);
                emailParams.setFechaNacimiento(fechaNacimiento);
                emailParams.setFechaMovimiento(fechaMovimiento);
                // Sex is stored as the visible label of the checked radio button, with rbHombre
                // checked first.
                emailParams.setSexo(rbHombre.isChecked() ? rbHombre.getText().toString() : rbMujer.getText().toString());
                emailParams.setObservaciones(observaciones);

                // Passes step number 1, the filled params and the current documents from the
                // preview adapter.
                callback.registrarPaso(1, emailParams, adapter.getDocumentosAsList());
            }
        } else {
            Utilities.mostrarSnackbar(layoutGeneral, R.string.sinconexion, 0, R.string.btnAceptar, null);
        }
    }

    private void limpiarErrores() {
        txtFechaNacimiento.setError(null);
        txtFechaMovimiento.setError(null);
        ((TextView)spTipoMovimiento.getSelectedView()).setError(null);
        ((TextView)spParentesco.getSelectedView()).setError(null);
        rbHombre.setError(null);
        txtParentesco.setError(null);
    }

    private void seleccionarFechaMovimiento() {
        // The movement date dialog passes 0 for both numeric arguments. The birth date dialog
        // passes the current time in the first one instead.
        Utilities.openDateDialog(getFragmentManager(), R.string.lblFechaMovimiento, 0, 0, REQUEST_FECHA_MOVIMIENTO, this);
    }

    private void seleccionarFechaNacimiento() {
        Utilities.openDateDialog(getFragmentManager(), R.string.lblFechaNacimiento, Calendar.getInstance().getTimeInMillis(), 0, REQUEST_FECHA_NACIMIENTO, this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getExternalFilesDir returns an app-specific folder. Its path is stored statically in
        // PATH_FOTOS and used as the image directory.
        setDirectorioImagenes(PATH_FOTOS = requireActivity().getExternalFilesDir("MY_AXA/AMEX").getAbsolutePath());

        // The arguments must contain a BeneficiarioAmex under DATA_PARAMS and a
        // RelacionSocioComercial under DATA_POLIZA_CORPORATE.
        emailParams = (BeneficiarioAmex) getArguments().getParcelable(AppConstants.DataKeys.DATA_PARAMS);
        polizaCorporate = (RelacionSocioComercial) getArguments().getSerializable(AppConstants.DataKeys.DATA_POLIZA_CORPORATE);

        // Used by onDateSelection, so both dates are shown as day/month/year.
        format = new SimpleDateFormat("dd/MM/yyyy");

        // The preview adapter reports taps back to this fragment and lays its items out
        // horizontally.
        adapter = new PrevisualizacionDocumentoAdapter(getActivity());
        adapter.setAdapterListener(this);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);

        list.setLayoutManager(lm);
        list.setAdapter(adapter);

        // This local variable named adapter shadows the preview adapter field, but only inside
        // this method.
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(getActivity(), android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.op_tipo_movimiento));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spTipoMovimiento.setAdapter(adapter);

        ArrayAdapter<CharSequence> adapter2 = new ArrayAdapter<CharSequence>(getActivity(), android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.op_parentesco));
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spParentesco.setAdapter(adapter2);

        // opParentesco4 shows the free-text relationship and hides the documents area.
        // opParentesco2 and opParentesco3 show the documents area. Any other choice hides both.
        spParentesco.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getSelectedItem().equals(getString(R.string.opParentesco4))) {
                    txtParentesco.setVisibility(View.VISIBLE);
                    layoutDocumentos.setVisibility(View.GONE);
                } else {
                    txtParentesco.setVisibility(View.GONE);
                    // The hidden free text is emptied, so choosing opParentesco4 again starts with
                    // a blank field.
                    txtParentesco.setText("");

                    if (parent.getSelectedItem().equals(getString(R.string.opParentesco3)) ||
                            parent.getSelectedItem().equals(getString(R.string.opParentesco2))) {
                        layoutDocumentos.setVisibility(View.VISIBLE);
                    } else {
                        layoutDocumentos.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onAdapterItemClick(int position) {
        // Entries without a path are ignored. A file opens only when the storage permission check
        // passes and the file still exists on disk.
        DocumentoWrapper item = adapter.get(position);
        String ruta = item.getRuta();

        if (ruta == null) {
            return;
        }

        if (Utilities.isGenericPermissionGrantedFragment(getActivity(), this, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_ADAPTER)) {
            File file = new File(ruta);
            if (file.exists()) {
                Utilities.abrirArchivoCon(getActivity(), ruta);
            }
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host context does not implement StepCallback, the cast fails and attaching
            // throws a RuntimeException, so the fragment cannot run without that host.
            callback = (StepCallback) context;
        } catch (Exception ex) {
            throw new RuntimeException("Error de activity, debe implementar interface");
        }
    }

    @Override
    public void onClick(View v) {
        // One listener serves the continue button, the document button and both date fields, and
        // it routes each click by view id.
        switch (v.getId()) {
            case R.id.btnContinuar:
                continuar();
                break;
            case R.id.btnDocumentos:
                agregarImagen();
                break;
            case R.id.txtFechaNacimiento:
                seleccionarFechaNacimiento();
                break;
            case R.id.txtFechaMovimiento:
                seleccionarFechaMovimiento();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_amex_beneficiarios_paso1, container, false);
        layoutGeneral = view.findViewById(R.id.layoutGeneral);
        layoutDocumentos = view.findViewById(R.id.layoutDocumentos);
        spTipoMovimiento = view.findViewById(R.id.spTipoMovimiento);
        spParentesco = view.findViewById(R.id.spParentesco);
        txtNombre = view.findViewById(R.id.txtNombre);
        txtApaterno = view.findViewById(R.id.txtAPaterno);
        txtAmaterno = view.findViewById(R.id.txtAMaterno);
        txtFechaNacimiento = view.findViewById(R.id.txtFechaNacimiento);
        txtFechaMovimiento = view.findViewById(R.id.txtFechaMovimiento);
        txtObservaciones = view.findViewById(R.id.txtObservaciones);
        txtParentesco = view.findViewById(R.id.txtParentesco);
        rbHombre = view.findViewById(R.id.rbHombre);
        rbMujer = view.findViewById(R.id.rbMujer);
        list = view.findViewById(R.id.list);


        txtFechaNacimiento.setOnClickListener(this);
        txtFechaMovimiento.setOnClickListener(this);
        view.findViewById(R.id.btnContinuar).setOnClickListener(this);
        view.findViewById(R.id.btnDocumentos).setOnClickListener(this);

        // The three name fields accept input only through AccentedLetterInputFilter.
        txtNombre.setFilters(new InputFilter[] {new AccentedLetterInputFilter()});
        txtApaterno.setFilters(new InputFilter[] {new AccentedLetterInputFilter()});
        txtAmaterno.setFilters(new InputFilter[] {new AccentedLetterInputFilter()});

        return view;
    }

    @Override
    public void onDateSelection(long millis, int requestCode) {
        Calendar fecha = Calendar.getInstance();
        fecha.setTimeInMillis(millis);

        switch (requestCode) {
            case REQUEST_FECHA_NACIMIENTO:
                txtFechaNacimiento.setText(format.format(fecha.getTime()));
                break;
            case REQUEST_FECHA_MOVIMIENTO:
                txtFechaMovimiento.setText(format.format(fecha.getTime()));
                break;
        }
    }
}
