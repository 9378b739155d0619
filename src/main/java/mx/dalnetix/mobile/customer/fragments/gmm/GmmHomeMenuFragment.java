/*
 * Shows one of three menus of health (salud) policy actions in a RecyclerView, chosen by the
 * "tipoMenu" argument, and sends each tapped row to a sub-menu, another fragment or an activity.
 * Sub-menus are new instances of this same fragment, pushed on the back stack with a different
 * tipoMenu. Download actions share a chain: seleccionarPoliza picks a policy from the cached
 * product list, polizaSeleccionada loads its cached detail, and on failure obtenerDetallePoliza
 * fetches it over the network before resuming the same action. The chosen policy is kept in a
 * field that later steps read, so it must be set first. A remote-config flag can block the surgery
 * and reimbursement rows and show a remotely configured message instead.
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.ActivityAccidente;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityGuiaAcompanamiento;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityTramiteCirugia;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityTramiteReembolso;
import mx.dalnetix.mobile.customer.activities.servicios.ActivityIngresoHospital;
import mx.dalnetix.mobile.customer.fragments.BaseFragment;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.FirebaseConfigHelper;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.adapter.AdapterClickListener;
import mx.dalnetix.mobile.customer.util.adapter.AdapterJsonEnt;
import mx.dalnetix.mobile.customer.util.adapter.ElementoItem;
import mx.dalnetix.mobile.customer.util.adapter.ElementosAdapter;
import mx.dalnetix.mobile.customer.util.dialog.ListSelectListener;
import mx.dalnetix.mobile.customer.util.dialog.gmm.DialogSelectAsegurado;
import mx.dalnetix.mobile.customer.ws.common.AsynctaskListener;
import mx.dalnetix.mobile.customer.ws.salud.DetallePolizaSaludTask;
import mx.dalnetix.mobile.customer.ws.salud.DetalleSaludEntity;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.mobile.view.activity.salud.HealthIdCardActivity;
import mx.dalnetix.mobile.ws.dto.bup.products.CustomerProducts;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.gmm.model.AseguradoGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm;

import org.json.JSONObject;

public class GmmHomeMenuFragment extends BaseFragment implements AdapterClickListener {

    /**
     * Log tag; holds the runtime class's simple name, so a subclass logs under its own name.
     */
    private final String TAG = this.getClass().getSimpleName();
    private RecyclerView list;
    private TextView lblTitulo;
    /**
     * Policy detail most recently read from the local JSON cache by polizaSeleccionada;
     * overwritten on each selection.
     */
    private PolizaAseguradosGmm detallePoliza;
    /**
     * Policy chosen in seleccionarPoliza; descargarPdf and polizaSeleccionada read the policy
     * number and inciso from this field rather than from their parameters, so it must be assigned
     * before either runs.
     */
    private Poliza polizaSeleccionada;
    /**
     * Rows of the current menu; click positions from the adapter index into this list, so it must
     * remain the list the adapter was built with.
     */
    private ArrayList<ElementoItem> listaMenu;
    /**
     * Value of the remote-config key "bloquear_shorcut"; when true, the surgery and reimbursement
     * rows show the block message instead of opening their activities.
     */
    private boolean bloquearCalderon;

    public GmmHomeMenuFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; view lookups wait for onActivityCreated, when getView() is
        // available.
        return inflater.inflate(R.layout.fragment_gmm_home_menu, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both views must be assigned before generarMenu runs, because it writes the title label
        // and sets the adapter on the list.
        this.lblTitulo = getView().findViewById(R.id.lblTitulo);
        this.list = getView().findViewById(R.id.list);
        this.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no arguments, or no "tipoMenu" key, the main menu (1) is shown.
        if (this.getArguments() == null) {
            generarMenu(1);
        } else {
            generarMenu(this.getArguments().getInt("tipoMenu", 1));
        }
        // Read once each time onActivityCreated runs, so a changed remote value only takes effect
        // the next time it runs.
        this.bloquearCalderon = FirebaseConfigHelper.getFirebaseRemoteConfig().getBoolean("bloquear_shorcut");
    }

    @Override
    public void onStart() {
        // Runs each time the fragment becomes visible again, so the action-bar title and hidden
        // keyboard are restored after returning from a pushed fragment or activity.
        super.onStart();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.title_activity_list_salud);
        Utilities.ocultarTeclado(getActivity());
    }

    /**
     * Builds the rows for menu 1 (eight main rows with the title shown), 2 (policy PDF and digital
     * card) or 3 (folio status and additional folio information); menus 2 and 3 hide the title
     * label. Any other value gives an empty list and leaves the label untouched. A new adapter is
     * attached on each call, with this fragment as its click listener.
     */
    private void generarMenu(int tipo) {
        this.listaMenu = new ArrayList<>();
        switch (tipo) {
            case 1:
                listaMenu.add(new ElementoItem(R.string.menuDescargarPólizaPdf, R.drawable.icon_download_pdf_salud));
                listaMenu.add(new ElementoItem(R.string.menuProgramarCirugia, R.drawable.ic_cirugia_servicios));
                listaMenu.add(new ElementoItem(R.string.menuTramitarReembolso, R.drawable.ic_reembolso_servicios));
                listaMenu.add(new ElementoItem(R.string.menuEstatusSiniestros, R.drawable.icon_agent_info_salud));
                listaMenu.add(new ElementoItem(R.string.comoUsarSeguro, R.drawable.ic_como_usar_seguro));
                listaMenu.add(new ElementoItem(R.string.menuNecesitasAyuda, R.drawable.icon_medico));
                listaMenu.add(new ElementoItem(R.string.menuTuMedicoHoras, R.drawable.ic_doctor_24h));
                listaMenu.add(new ElementoItem(R.string.menuDatosFacturar, R.drawable.icon_billing_salud));
                lblTitulo.setText(R.string.menuTituloInicio);
                break;
            case 2:
                listaMenu.add(new ElementoItem(R.string.menuDescargarPólizaPdf2, R.drawable.icon_download_pdf_salud));
                listaMenu.add(new ElementoItem(R.string.menuDescargarTarjetaDigital, R.drawable.icon_pass_book_salud));
                lblTitulo.setVisibility(View.GONE);
                break;
            case 3:
                listaMenu.add(new ElementoItem(R.string.menuEstadoFolios, R.drawable.ic_tools_status));
                listaMenu.add(new ElementoItem(R.string.menuInformacionAdicionalFolio, R.drawable.ico_info_documentos));
                lblTitulo.setVisibility(View.GONE);
                break;
        }
        ElementosAdapter adapter = new ElementosAdapter(this.listaMenu);
        adapter.setAdapterListener(this);
        this.list.setAdapter(adapter);
    }

    @Override
    public void onAdapterItemClick(int position) {
        // Fragment rows replace the content of frameFragment; activity rows leave this fragment in
        // place.
        Fragment fragmentoNuevo = null;
        Bundle bundle = null;
        // Dispatch is by title resource, not by position, so reordering rows in generarMenu needs
        // no change here.
        switch (this.listaMenu.get(position).getTituloResource()) {
            // Opens menu 2 as a new instance of this fragment; addToBackStack lets Back return to
            // the current menu.
            case R.string.menuDescargarPólizaPdf:
                fragmentoNuevo = new GmmHomeMenuFragment();
                bundle = new Bundle();
                bundle.putInt("tipoMenu", 2);
                fragmentoNuevo.setArguments(bundle);
                // setCustomAnimations takes enter, exit, pop-enter and pop-exit, so the left flip
                // plays going forward and the right flip plays when Back pops the stack; every
                // fragment row below uses the same sequence.
                getFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.animator.card_flip_left_int, R.animator.card_flip_left_out, R.animator.card_flip_right_in, R.animator.card_flip_right_out)
                        .replace(R.id.frameFragment, fragmentoNuevo)
                        .addToBackStack(null)
                        .commit();
                break;
            case R.string.menuDatosFacturar:
                fragmentoNuevo = new BillingFragment();
                getFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.animator.card_flip_left_int, R.animator.card_flip_left_out, R.animator.card_flip_right_in, R.animator.card_flip_right_out)
                        .replace(R.id.frameFragment, fragmentoNuevo)
                        .addToBackStack(null)
                        .commit();
                break;
            // Only the digital card checks connectivity here; offline, a long snackbar appears and
            // no policy is selected.
            case R.string.menuDescargarTarjetaDigital:
                if (ConnectionUtil.isNetworkConnected(getActivity())) {
                    seleccionarPoliza(2);
                } else {
                    Utilities.mostrarSnackbar(this.list, R.string.sinconexion, Snackbar.LENGTH_LONG, R.string.btnAceptar, null);
                }
                break;
            case R.string.menuDescargarPólizaPdf2:
                // The PDF download enters the same selection chain with tipoMenu 1, with no
                // connectivity check at this point.
                seleccionarPoliza(1);
                break;
            case R.string.menuProgramarCirugia:
                // Uses the flag read in onActivityCreated; the same check guards the reimbursement
                // row.
                if (bloquearCalderon) {
                    mostrarMensajeBloqueoCalderon();
                } else {
                    Intent intent = new Intent(getActivity(), ActivityTramiteCirugia.class);
                    intent.putExtra(AppConstants.DataKeys.DATA_FROM_SAVED_DATA, false);
                    startActivity(intent);
                }
                break;
            case R.string.menuTramitarReembolso:
                if (bloquearCalderon) {
                    mostrarMensajeBloqueoCalderon();
                } else {
                    Intent intent = new Intent(getActivity(), ActivityTramiteReembolso.class);
                    intent.putExtra(AppConstants.DataKeys.DATA_GMM_TRAMITE, 101);
                    startActivity(intent);
                }
                break;
            // Opens menu 3 (folio rows) as a stacked instance of this fragment.
            case R.string.menuEstatusSiniestros:
                fragmentoNuevo = new GmmHomeMenuFragment();
                bundle = new Bundle();
                bundle.putInt("tipoMenu", 3);
                fragmentoNuevo.setArguments(bundle);
                getFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.animator.card_flip_left_int, R.animator.card_flip_left_out, R.animator.card_flip_right_in, R.animator.card_flip_right_out)
                        .replace(R.id.frameFragment, fragmentoNuevo)
                        .addToBackStack(null)
                        .commit();
                break;
            case R.string.menuEstadoFolios:
                fragmentoNuevo = new FragmentSeleccionSiniestro();
                getFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.animator.card_flip_left_int, R.animator.card_flip_left_out, R.animator.card_flip_right_in, R.animator.card_flip_right_out)
                        .replace(R.id.frameFragment, fragmentoNuevo)
                        .addToBackStack(null)
                        .commit();
                break;
            case R.string.menuTuMedicoHoras:
                fragmentoNuevo = new GmmTuMedicoFragment();
                getFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.animator.card_flip_left_int, R.animator.card_flip_left_out, R.animator.card_flip_right_in, R.animator.card_flip_right_out)
                        .replace(R.id.frameFragment, fragmentoNuevo)
                        .addToBackStack(null)
                        .commit();
                break;
            case R.string.menuInformacionAdicionalFolio:
                fragmentoNuevo = new FragmentInfoAdiFolio();
                getFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.animator.card_flip_left_int, R.animator.card_flip_left_out, R.animator.card_flip_right_in, R.animator.card_flip_right_out)
                        .replace(R.id.frameFragment, fragmentoNuevo)
                        .addToBackStack(null)
                        .commit();
                break;
            case R.string.comoUsarSeguro:
                startActivity(new Intent(getActivity(), ActivityGuiaAcompanamiento.class));
                break;
            case R.string.menuNecesitasAyuda:
                // Tags the launch with "gmm" under the extra key that ActivityAccidente exposes
                // through its companion.
                Intent intent = new Intent(getActivity(), ActivityAccidente.class);
                intent.putExtra(ActivityAccidente.Companion.getEXTRA_RAMO(), "gmm");
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds the request parameters and hands the download to Utilities.descargarPDF, with the
     * list as the view passed along. Any exception, such as a null detail, ends the method with no
     * download and no message.
     */
    private void descargarPdf(PolizaAseguradosGmm detallePoliza) {
        try {
            JSONObject params = new JSONObject();
            params.put("ramo", "GMM");
            params.put("numeroPoliza", polizaSeleccionada.getPoliza());
            params.put("inciso", polizaSeleccionada.getInciso());
            // tipoPoliza is "true" when the detail's policy number starts with two letters (for
            // example "AB123") and "I" otherwise (for example "12345").
            if (detallePoliza.getDetallePolizaGmm().getNumeroPoliza().matches("[a-zA-Z]{2}.*"))
                params.put("tipoPoliza", "true");
            else params.put("tipoPoliza", "I");
            // The file name is the policy followed by the inciso: policy "1234" with inciso "01"
            // gives "123401.pdf".
            String nombreArchivo = String.format("%s%s.pdf",
                    polizaSeleccionada.getPoliza(),
                    polizaSeleccionada.getInciso());
            Utilities.descargarPDF(getActivity(), "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4uikLjsjwnht4ljyUIKJshtiji", polizaSeleccionada.getPoliza(), polizaSeleccionada.getInciso(), "gmm", nombreArchivo, params, this.list);
        } catch (Exception e) {
            // do nothing
        }
    }

    @SuppressLint("DefaultLocale")
    private void descargarTarjetaDigital(Poliza poliza, PolizaAseguradosGmm detallePoliza) {
        try {
            // With several insured persons, the user picks one in a dialog and the card opens from
            // its callback; with exactly one, it opens directly; with none, nothing happens.
            if (detallePoliza.getAsegurados().size() > 1) {
                DialogSelectAsegurado.openDialog(requireFragmentManager(), poliza, new DialogSelectAsegurado.AseguradoSelectionListener() {
                    @Override
                    public void onAseguradoSelected(AseguradoGmm asegurado) {
                        generarTarjetaDigital(poliza, asegurado);
                    }
                });
            } else if (detallePoliza.getAsegurados().size() > 0) {
                generarTarjetaDigital(poliza, detallePoliza.getAsegurados().get(0));
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Logs an analytics click, then opens HealthIdCardActivity with the policy and the insured
     * person as serializable extras under DATA_POLIZA and DATA_ASEGURADO.
     */
    private void generarTarjetaDigital(final Poliza poliza, final AseguradoGmm aseguradoSalud) {
        try {
            sendEventGoogleAnalytics("Button", "Click", getString(R.string.gaidcardsalud));
            Bundle bundle = new Bundle();
            bundle.putSerializable(AppConstants.DataKeys.DATA_POLIZA, poliza);
            bundle.putSerializable(AppConstants.DataKeys.DATA_ASEGURADO, aseguradoSalud);
            Intent intent = new Intent(requireActivity(), HealthIdCardActivity.class);
            intent.putExtras(bundle);
            this.startActivity(intent);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request codes 5 and 6 are handled. The first permission denied with no rationale
        // left to show gives a toast and stops the loop, while a denial that still allows a
        // rationale is passed over silently. Under code 5 each granted permission places the
        // claims phone call. Granting under code 6 starts nothing here, so the card download waits
        // for the next tap.
        if (requestCode == 5 || requestCode == 6) {
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.mensajePermisosdenegados), Toast.LENGTH_LONG).show();
                        break;
                    }
                } else if (requestCode == 5) {
                    call(Uri.parse(getString(R.string.telefonogmmSiniestros)));
                }
            }
        }
    }

    /**
     * Starts a direct ACTION_CALL to the given URI and always returns true.
     */
    private boolean call(Uri numberToCall) {
        Intent intent = new Intent(Intent.ACTION_CALL, numberToCall);
        startActivity(intent);
        return true;
    }

    /**
     * Handles the info icon on a row: both hospital titles open the same info dialog with the
     * lblInfoFormaPago text, and rows with any other title do nothing.
     */
    @Override
    public void onAdapterInfoClick(int position) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        FragmentManager fm = activity.getSupportFragmentManager();
        switch (this.listaMenu.get(position).getTituloResource()) {
            case R.string.menuYaEstoyHospital:
                Utilities.abrirDialogInfo(getActivity(), R.string.app_name, getString(R.string.lblInfoFormaPago),
                        R.drawable.ico_cerrar_gmm, R.drawable.ico_cerrar_gmm, R.style.SaludAppCompatTheme, fm);
                break;
            case R.string.menuYaDieronAlta:
                Utilities.abrirDialogInfo(getActivity(), R.string.app_name, getString(R.string.lblInfoFormaPago),
                        R.drawable.ico_cerrar_gmm, R.drawable.ico_cerrar_gmm, R.style.SaludAppCompatTheme, fm);
                break;
        }
    }

    private void seleccionarPoliza(final int tipoMenu) {
        // Entry point of the download chain: it reads the GMM policies from the cached "Productos"
        // document, and nothing happens when there are none.
        CustomerProducts customerProducts = (CustomerProducts) JsonDocumentDao.getInstance(getActivity()).getByKey("Productos").getValueObject(CustomerProducts.class);
        if (customerProducts.getGmm() != null && customerProducts.getGmm().length > 0) {
            try {
                // With several policies, each is listed by its number together with a JSON copy
                // made by Gson, and the user's pick continues the chain from the dialog callback.
                if (customerProducts.getGmm().length > 1) {
                    ArrayList<AdapterJsonEnt> list = new ArrayList<>();
                    for (Poliza poliza : customerProducts.getGmm()) {
                        list.add(new AdapterJsonEnt(poliza.getPoliza(), new JSONObject(new Gson().toJson(poliza))));
                    }
                    Utilities.abrirDialogListSelectJson(getFragmentManager(), getString(R.string.lblSeleccionarPolizaGmm), list, R.color.colorsalud, Gravity.BOTTOM, 0, new ListSelectListener() {
                        @Override
                        public void dialogElementoSeleccionado(AdapterJsonEnt value, int position) {
                            try {
                                // The Gson round trip rebuilds a Poliza from the JSON stored in
                                // the list entry, so the selection is a new object and not one
                                // taken from the cached array.
                                polizaSeleccionada = new Gson().fromJson(value.getObjeto().toString(), Poliza.class);
                                polizaSeleccionada(polizaSeleccionada, tipoMenu);
                            } catch (Exception ex) {
                                Log.e(TAG, "seleccionarPoliza:", ex);
                                obtenerDetallePoliza(polizaSeleccionada.getPoliza(), polizaSeleccionada.getInciso(), position);
                            }
                        }
                    });
                } else {
                    // With exactly one policy, no dialog is shown and it is used directly.
                    polizaSeleccionada = customerProducts.getGmm()[0];
                    polizaSeleccionada(polizaSeleccionada, tipoMenu);
                }
            } catch (Exception ex) {
                // do nothing
            }
        }
    }

    /**
     * Loads the cached detail and runs the action for tipoMenu: 1 downloads the PDF, and 2 opens
     * the digital card only when storage-write permission is already granted; otherwise the check
     * requests it with code 6.
     */
    private void polizaSeleccionada(final Poliza poliza, final int tipoMenu) {
        try {
            // The cache key is built from the polizaSeleccionada field: policy "1234" with inciso
            // "1" gives "Detalles_1234_1".
            detallePoliza = (PolizaAseguradosGmm) JsonDocumentDao.getInstance(getActivity()).getByKey("Detalles_" + polizaSeleccionada.getPoliza() + "_" +
                    polizaSeleccionada.getInciso()).getValueObject(PolizaAseguradosGmm.class);
            switch (tipoMenu) {
                case 1:
                    descargarPdf(detallePoliza);
                    break;
                case 2:
                    if (Utilities.isGenericPermissionGrantedFragment(getActivity(), this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, 6))
                        descargarTarjetaDigital(poliza, detallePoliza);
                    break;
            }
        } catch (Exception ex) {
            Log.e(TAG, "polizaSeleccionada:", ex);
            // Any exception while reading the cache or checking the permission falls back to a
            // network fetch for the same tipoMenu.
            obtenerDetallePoliza(poliza.getPoliza(), poliza.getInciso(), tipoMenu);
        }
    }

    /**
     * Offline, a long snackbar is shown and no request is made.
     */
    private void obtenerDetallePoliza(final String poliza, final String inciso, final int tipoMenu) {
        if (ConnectionUtil.isNetworkConnected(getActivity())) {
            try {
                new DetallePolizaSaludTask(getActivity()).obtenerDetalle(poliza, inciso,
                        new AsynctaskListener() {
                            @Override
                            public void onCorrect(Bundle bundle) {
                                // The task delivers the detail as a parcelable under "DETALLE".
                                PolizaAseguradosGmm detalle = bundle.getParcelable("DETALLE");
                                // Resumes the action named by tipoMenu: 1 PDF, 2 digital card, 3
                                // hospital admission, 4 hospital discharge; cases 2 to 4 build a
                                // new Poliza from the number and inciso, with true as its third
                                // argument.
                                switch (tipoMenu) {
                                    case 1:
                                        descargarPdf(detalle);
                                        break;
                                    case 2:
                                        descargarTarjetaDigital(new Poliza(poliza, inciso, true), detalle);
                                        break;
                                    case 3:
                                        registrarIngresoHospital(new Poliza(poliza, inciso, true));
                                        break;
                                    case 4:
                                        registrarAltaHospital(new Poliza(poliza, inciso, true));
                                        break;
                                }
                            }

                            @Override
                            public void onError() {
                                // A failed fetch leaves an indefinite snackbar that stays until
                                // the user dismisses it.
                                Utilities.mostrarSnackbar(list, R.string.NoInfoPoliza, Snackbar.LENGTH_INDEFINITE, R.string.btnAceptar, null);
                            }
                        });
            } catch (Exception ex) {
                // A failure to start the task shows a different message from a failed fetch and is
                // also logged.
                Utilities.mostrarSnackbar(list, R.string.NoSeEncontroPoliza, Snackbar.LENGTH_INDEFINITE, R.string.btnAceptar, null);
                Log.e(TAG, "Error:", ex);
            }
        } else {
            Utilities.mostrarSnackbar(list, R.string.error_no_connection_internet, Snackbar.LENGTH_LONG, R.string.btnAceptar, null);
        }
    }

    /**
     * Asks which insured person is admitted, then opens ActivityIngresoHospital with that person
     * as a parcelable extra under DATA_ASEGURADO.
     */
    private void registrarIngresoHospital(Poliza poliza) {
        DialogSelectAsegurado.openDialog(getFragmentManager(), poliza, new DialogSelectAsegurado.AseguradoSelectionListener() {
            @Override
            public void onAseguradoSelected(AseguradoGmm asegurado) {
                Intent intent = new Intent(getActivity(), ActivityIngresoHospital.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable(AppConstants.DataKeys.DATA_ASEGURADO, asegurado);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Same dialog, extra and target activity as registrarIngresoHospital.
     */
    private void registrarAltaHospital(Poliza poliza) {
        DialogSelectAsegurado.openDialog(getFragmentManager(), poliza, new DialogSelectAsegurado.AseguradoSelectionListener() {
            @Override
            public void onAseguradoSelected(AseguradoGmm asegurado) {
                Intent intent = new Intent(getActivity(), ActivityIngresoHospital.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable(AppConstants.DataKeys.DATA_ASEGURADO, asegurado);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void mostrarMensajeBloqueoCalderon() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseConfigHelper.getFirebaseRemoteConfig();
        // Remote config message format: "title@message"
        String mensajeBloqueo = firebaseRemoteConfig.getString("mensaje_bloqueo_acceso_ramo_salud");
        // The first "@"-separated segment becomes the title and the second the message:
        // "Aviso@Servicio no disponible" gives the title "Aviso" and the message "Servicio no
        // disponible".
        String aMensajeBloqueo[] = mensajeBloqueo.split("@");
        new AlertDialog.Builder(getActivity())
                .setTitle(aMensajeBloqueo[0])
                .setMessage(aMensajeBloqueo[1])
                .setPositiveButton(R.string.aceptar, null)
                .create()
                .show();
    }
}
