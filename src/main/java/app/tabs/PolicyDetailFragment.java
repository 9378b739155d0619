/*
 * Abstract base screen for a policy's detail tools. It shows a list of menu items and turns a tap
 * into a phone call, web page, PDF download or subclass action, chosen by each item's action type.
 * Subclasses supply the items through actualizarLista, the policy through setPoliza, and the
 * branch and color through configurarDatos. The branch string ("vida", "gmm", "hogar", "auto")
 * then picks themes, preference files, PDF request fields and rating lists. The screen also
 * fetches agent details, downloads digital cards whose finish clears a stored key, and downloads
 * the policy PDF. After a PDF was opened, it may ask for an app rating when the user returns.
 */
package app.tabs;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import mx.dalnetix.mobile.customer.AgenteActivity;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.WebViewActivity;
import mx.dalnetix.mobile.customer.fragments.BaseFragment;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.FirebaseConfigHelper;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.adapter.AdapterItemListener;
import mx.dalnetix.mobile.customer.util.adapter.menu.AdapterMenuDetallePoliza;
import mx.dalnetix.mobile.customer.util.dialog.Alert;
import mx.dalnetix.mobile.customer.util.dialog.AlertClickListener;
import mx.dalnetix.mobile.customer.util.ent.MenuDetallePolizaItem;
import mx.dalnetix.mobile.customer.ws.common.AgenteUtils;
import mx.dalnetix.mobile.model.common.RatingConfig;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.agentes.vo.ConsultaAgenteResponse;
import mx.dalnetix.myaxa.myaxacore.pdf.vo.GetPDFRequest;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.RelacionSocioComercial;

import session.SessionManager;

/**
 * Implements the adapter's click callback so taps on menu rows reach abrirElemento; subclasses
 * must supply abrirAction and actualizarDatos.
 */
public abstract class PolicyDetailFragment extends BaseFragment implements AdapterItemListener {

    private AdapterMenuDetallePoliza adapter;
    private RecyclerView list;
    private Poliza poliza;
    /**
     * Request codes handed to the permission helper; onRequestPermissionsResult acts only on
     * REQUEST_TELEFONO.
     */
    private final int REQUEST_TELEFONO = 100;
    private final int REQUEST_PDF_POLIZA = 101;
    private final int REQUEST_TARJETA_DIGITAL = 102;
    private final int REQUEST_PDF = 103;
    /**
     * Last number requested, kept so the call can be placed after the call permission is granted.
     */
    private Uri telefono;
    private ArrayList<MenuDetallePolizaItem> listMenuDetalle;
    /**
     * Branch and color default to auto until configurarDatos sets others.
     */
    private int colorRamo = R.color.colorauto;
    private String ramo = "auto";
    /**
     * Passed as its own argument to the policy PDF download; only setSocioComercial changes it.
     */
    private String socioComercial = "AXA";
    private String urlDescarga;
    private SharedPreferences sharedPreferencesPassbook;
    /**
     * Preference key removed when the matching card download finishes; set by configurarDatos and
     * again by descargarTarjetaDigital.
     */
    private String keyPassbook;
    private FirebaseRemoteConfig firebaseRemoteConfig;
    /**
     * Id returned when a card download starts; onComplete compares each finished download id
     * against it.
     */
    private long requestedToDownload;
    /**
     * Set by subclasses through setPdfOpened; onResume reads it to decide whether to offer the
     * rating dialog.
     */
    private boolean pdfOpened;
    private RelacionSocioComercial detalleCorporate;

    public PolicyDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_detalle_poliza_herramientas, container, false);
        list = view.findViewById(R.id.list);
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // findViewById yields null when the layout has no list id, so the layout manager is only
        // set on a found list.
        if (list != null) {
            list.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter is rebuilt each time the screen starts, so items set while stopped are drawn
        // on return.
        actualizarLista();
    }

    public final void actualizarLista(final ArrayList<MenuDetallePolizaItem> listMenuDetalle) {
        // onAdapterItemClick later indexes this same list, so taps stay aligned with the adapter's
        // positions.
        this.listMenuDetalle = listMenuDetalle;
        actualizarLista();
    }

    public void actualizarLista() {
        // A new adapter is built on every call with the current items and branch color; while
        // detached nothing happens and onStart draws the list later.
        if (isAdded()) {
            adapter = new AdapterMenuDetallePoliza(getActivity(), listMenuDetalle, colorRamo);
            adapter.setAdapterListener(this);
            if (list != null) {
                list.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onAdapterItemClick(int position) {
        // position comes from the adapter built over this same list.
        MenuDetallePolizaItem elemento = listMenuDetalle.get(position);
        abrirElemento(elemento);
    }

    protected final void abrirElemento(MenuDetallePolizaItem elemento) {
        // Only items with a non-empty analytics tag are logged.
        if (elemento.getTagAnalitycs() != null && elemento.getTagAnalitycs().length() > 0) {
            sendEventGoogleAnalytics("Button", "Click", elemento.getTagAnalitycs());
        }
        String tipoAction = elemento.getTipoAction();
        // A null or unrecognized action type does nothing.
        if (tipoAction != null) {
            switch (tipoAction) {
                case "LLAMADA":
                    llamarTelefono(elemento);
                    break;
                case "ACTION":
                    abrirAction(elemento);
                    break;
                case "WEBVIEW":
                    abrirWebview(elemento);
                    break;
                case "PDF":
                    abrirPdf(elemento);
                    break;
            }
        }
    }

    protected abstract void abrirAction(MenuDetallePolizaItem elemento);

    protected void abrirWebview(MenuDetallePolizaItem elemento) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class).putExtra("URL_I", elemento.getUrlAction()).putExtra("titulo", elemento.getEtiqueta());
        // Adds the policy number, or null when no policy has been set.
        startActivity(intent.putExtra("poliza", poliza != null ? poliza.getPoliza() : null));
    }

    private void abrirPdf(MenuDetallePolizaItem elemento) {
        // The download runs only when the helper reports the storage permission as granted.
        if (Utilities.isGenericPermissionGrantedFragment(getActivity(), this, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_PDF)) {
            int styleTheme;
            switch (ramo) {
                case "vida":
                    styleTheme = R.style.VidaAppCompatTheme;
                    break;
                case "gmm":
                    styleTheme = R.style.SaludAppCompatTheme;
                    break;
                case "hogar":
                    styleTheme = R.style.HogarAppCompatTheme;
                    break;
                // Any unrecognized branch falls through to the auto theme.
                default:
                case "auto":
                    styleTheme = R.style.AutoAppCompatTheme;
                    break;
            }
            Utilities.descargarPDF(requireActivity(), elemento.getUrlAction(), elemento.getEtiqueta(), "pdfTransversal", styleTheme);
        }
    }

    private void llamarTelefono(MenuDetallePolizaItem elemento) {
        // The item's URL field holds the number, so "5551234" becomes "tel:5551234".
        String uriPhone = String.format("tel:%s", elemento.getUrlAction());
        telefono = Uri.parse(uriPhone);
        llamarTelefono(telefono);
    }

    @SuppressLint("MissingPermission")
    protected final void llamarTelefono(final Uri telefono) {
        // Stored so onRequestPermissionsResult can retry the same number once the user grants the
        // permission.
        this.telefono = telefono;
        if (Utilities.isGenericPermissionGrantedFragment(getActivity(), this, Manifest.permission.CALL_PHONE, REQUEST_TELEFONO)) {
            final Intent intent = new Intent(Intent.ACTION_CALL, telefono);
            startActivity(intent);
        }
    }

    protected final void verDatosAgente(int numeroAgente) {
        // The agent number is sent as text; the callback shows a progress dialog before the
        // request and handles the reply.
        AgenteUtils.Companion.obtenerDatosAgente(requireActivity(), String.valueOf(numeroAgente), new AgenteUtils.AgenteCallback() {
            @Override
            public void onPreExecute() {
                mostrarProgressDialog(R.string.msg_welcomeinformation);
            }

            @Override
            public void onAgenteResponse(ConsultaAgenteResponse consultaAgenteResponse) {
                // The reply can arrive after the fragment is detached, when views and
                // startActivity are no longer usable.
                if (isAdded()) {
                    ocultarProgressDialog();
                    // Gson leaves out null fields by default, so a reply that serializes to "{}"
                    // carries no data and is handled like a missing one.
                    if ((consultaAgenteResponse != null) && !Intrinsics.areEqual(new Gson().toJson(consultaAgenteResponse), "{}")) {
                        // A status of "error" shows the no-agent-data message; any other status
                        // opens the agent screen with the reply and the current branch.
                        if (Intrinsics.areEqual(consultaAgenteResponse.getAgenteVO().getStatus(), "error")) {
                            Utilities.mostrarSnackbar(getView(), R.string.mensajeErrorNoDatosAgente, 0, R.string.btnAceptar, null);
                        } else {
                            final Bundle bundle = new Bundle();
                            bundle.putParcelable("detalleAgente", consultaAgenteResponse);
                            bundle.putString(AppConstants.DataKeys.DATA_RAMO, getRamo());
                            final Intent intent = new Intent(getActivity(), AgenteActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    } else {
                        Utilities.mostrarSnackbar(getView(), R.string.DatosNoDisponibles, 0, R.string.btnAceptar, null);
                    }
                }
            }
        });
    }

    protected final void descargarTarjetaDigital(final String URL_DOWNLOAD, final String RAMO) {
        // Stored before the permission check.
        this.urlDescarga = URL_DOWNLOAD;
        if (Utilities.isGenericPermissionGrantedActivity(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_TARJETA_DIGITAL)) {
            // Checked in order: permission, connection, non-empty URL; the last two failures each
            // show their own snackbar.
            if (ConnectionUtil.isNetworkConnected(getActivity())) {
                if ((URL_DOWNLOAD != null) && (URL_DOWNLOAD.length() > 0)) {
                    // Starts from the generic card key; a known branch replaces it, an unknown one
                    // keeps it.
                    keyPassbook = getString(R.string.tarjeta_digital);
                    switch (RAMO) {
                        case "vida":
                            keyPassbook = getString(R.string.tarjeta_digital_vida);
                            break;
                        case "gmm":
                            keyPassbook = getString(R.string.tarjeta_digital_salud);
                            break;
                        case "hogar":
                            keyPassbook = getString(R.string.tarjeta_digital_danios);
                            break;
                        case "auto":
                            keyPassbook = getString(R.string.tarjeta_digital_auto);
                            break;
                    }
                    // The returned id lets onComplete recognize this download's finish broadcast;
                    // the receiver and the branch's preference file go to the helper.
                    requestedToDownload = Utilities.startNewActivityPassbook(requireActivity(), sharedPreferencesPassbook, onComplete, URL_DOWNLOAD, keyPassbook, RAMO);
                } else {
                    Utilities.mostrarSnackbar(getView(), R.string.nodisponible, 0, R.string.btnAceptar, null);
                }
            } else {
                Utilities.mostrarSnackbar(getView(), R.string.sinconexion, 0, R.string.btnAceptar, null);
            }
        }
    }

    //region Rating
    @Override
    public void onResume() {
        super.onResume();
        // Returning from an opened PDF triggers the rating check.
        if (pdfOpened) showRatingDialog();
    }

    protected final void showRatingDialog() {
        // Cleared first, so the check runs once per PDF open even when no dialog appears.
        pdfOpened = false;
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseConfigHelper.getFirebaseRemoteConfig();
        if (firebaseRemoteConfig == null) return;

        Gson gson = new Gson();
        // The app_rating value is JSON holding one list of allowed partners per branch.
        RatingConfig ratingConfig = gson.fromJson(firebaseRemoteConfig.getString("app_rating"), RatingConfig.class);

        ArrayList<String> allowedSocials;
        switch (ramo) {
            case "auto":
                allowedSocials = ratingConfig.getAuto();
                break;
            case "hogar":
                allowedSocials = ratingConfig.getDanos();
                break;
            case "gmm":
                allowedSocials = ratingConfig.getGmm();
                break;
            case "vida":
                allowedSocials = ratingConfig.getVida();
                break;
            // Unrecognized branches use the medical list.
            default:
                allowedSocials = ratingConfig.getGmm();
                break;
        }

        SharedPreferences sPref = requireActivity().getSharedPreferences("mx.dalnetix.mobile.customer.rating", Context.MODE_PRIVATE);
        long dateNow = Calendar.getInstance().getTimeInMillis();
        // 1209600000 ms is 14 × 24 × 3600 × 1000, the two weeks in the check below; a rating 15
        // days ago gives 1296000000, which passes.
        long dateLastRated = dateNow - sPref.getLong("rated", dateNow);

        //Si la diferencia entre dateNow y dateLastRated es igual a 0, significa que nunca se le ha preguntado de las calificaciones
        //Si la diferencia es mayor a 2 semanas, se procede a volver a mostrar el rating para que califique
        if ((dateLastRated == 0) || (dateLastRated > 1209600000L)) {
            //Si la lista de permitidos contiene TODOS significa que para todos los socios se debe de mostrar
            if (allowedSocials.contains("TODOS") || CollectionsKt.contains(allowedSocials, poliza != null ? poliza.getSocioComercial() : null)) {
                // Greets the signed-in user by name.
                String greetings = String.format(getString(R.string.textoHolaAsegurado), SessionManager.getInstance().getUser().getNombre());
                // Accepting opens the store page; the date is saved only if that activity starts,
                // so a failure leaves the user eligible next time.
                AlertClickListener alertListener = () -> {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=mx.dalnetix.mobile.customer");
                    Intent googlePlayaIntent = new Intent(Intent.ACTION_VIEW, uri);
                    googlePlayaIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(googlePlayaIntent);
                        registerRatingDate();
                    } catch (Exception e) {
                        Log.e("Error", "Error", e);
                    }
                };

                new Alert(requireActivity(), 1, greetings, getString(R.string.ratingText1), getString(R.string.aceptar), getString(R.string.later), alertListener);
            }
        }
    }

    private void registerRatingDate() {
        // Writes the current time under "rated" in the same file showRatingDialog reads,
        // restarting the two-week wait.
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("mx.dalnetix.mobile.customer.rating", Context.MODE_PRIVATE);
        SharedPreferences.Editor preferenceEditor = sharedPreferences.edit();
        preferenceEditor.putLong("rated", Calendar.getInstance().getTimeInMillis());
        preferenceEditor.apply();
    }

    //endregion
    //region Descargas
    protected void descargarPolizaPdf(Poliza poliza, boolean showDialog, String tipoPoliza, boolean openPdf) {

        Gson gson = new Gson();
        // The request starts with policy and item number; each branch then adds its own fields.
        GetPDFRequest pdfRequest = new GetPDFRequest();
        pdfRequest.setNumeroPoliza(poliza.getPoliza());
        pdfRequest.setInciso(poliza.getInciso());

        switch (ramo) {

            case "gmm":
                pdfRequest.setRamo("GMM");
                // Policy numbers starting with two letters, such as "AB1234", send "true"; others,
                // such as "1234", send "I".
                if (poliza.getPoliza().matches("^[a-zA-Z]{2}.*$")) {
                    pdfRequest.setTipoPoliza("true");
                } else {
                    pdfRequest.setTipoPoliza("I");
                }
                break;

            case "vida":
                pdfRequest.setRamo("VIDA");
                // The policy type is prefixed with GMM, so "I" becomes "GMMI".
                pdfRequest.setTipoPoliza("GMM" + tipoPoliza);
                break;

            case "hogar":
                pdfRequest.setRamo("DANOS");
                String inciso = poliza.getInciso();
                // Pads the item number to three digits: "5" becomes "005" and "12" becomes "012";
                // other lengths pass unchanged.
                switch (inciso.length()) {
                    case 1:
                        inciso = "00" + inciso;
                        break;
                    case 2:
                        inciso = "0" + inciso;
                        break;
                }
                pdfRequest.setInciso(inciso);
                pdfRequest.setTipoPoliza("false");
                break;

            case "auto":
                pdfRequest.setRamo("AUTO");
                pdfRequest.setTipoPoliza(tipoPoliza);
                // This local lives only inside the switch and stays blank unless the corporate
                // detail has a name; after the switch, socioComercial means the field again.
                String socioComercial = "";
                if (detalleCorporate != null && detalleCorporate.getDetalle() != null
                        && detalleCorporate.getDetalle().getNombre() != null) {
                    socioComercial = detalleCorporate.getDetalle().getNombre();
                }

                pdfRequest.setSocioComercial(socioComercial);
                break;
        }

        // The helper gets the JSON request and a file name of policy plus item number, so "123"
        // and "001" give "123001.pdf"; any exception is only logged.
        try {
            Utilities.descargarPDF(getActivity(), "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4uikLjsjwnht4ljyUIKJshtiji", poliza.getPoliza(), poliza.getInciso(), ramo,
                    socioComercial, String.format("%1$s%2$s.pdf", poliza.getPoliza(), poliza.getInciso()),
                    gson.toJson(pdfRequest), showDialog, tipoPoliza, openPdf, getView());
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "An error occurred", e);
        }

    }

    private BroadcastReceiver onComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // -1 when the broadcast carries no id.
            final long downloadID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // Only the finish of the download started by descargarTarjetaDigital clears the stored
            // card key.
            if (getRequestedToDownload() == downloadID) {
                // The preference file stays null unless configurarDatos matched a known branch
                // while the activity was attached.
                final SharedPreferences.Editor editor = (sharedPreferencesPassbook != null) ? sharedPreferencesPassbook.edit() : null;
                if (editor != null) {
                    SharedPreferences.Editor editor1 = editor.remove(keyPassbook);
                    if (editor1 != null) {
                        editor1.apply();
                    }
                }
            }
        }
    };
    //endregion

    //region Override normales
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the call request is retried, and only when the permission was granted; a denial
        // ends the request without calling.
        if (requestCode == REQUEST_TELEFONO && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) llamarTelefono(telefono);
    }
    //endregion

    //region Getters and setters
    protected final int getColorRamo() {
        return colorRamo;
    }

    protected final String getRamo() {
        return ramo;
    }

    /**
     * Must run while attached, since getString needs a context; known branches also set the card
     * key and their own preference file, while other values keep the previous ones.
     */
    public final void configurarDatos(final String ramo, final int colorRamo) {
        this.ramo = ramo;
        this.colorRamo = colorRamo;
        switch (ramo) {
            case "vida":
                this.keyPassbook = getString(R.string.tarjeta_digital_vida);
                this.sharedPreferencesPassbook = (getActivity() != null) ? getActivity().getSharedPreferences("PassbookPrefsVida", Context.MODE_PRIVATE) : null;
                break;
            case "gmm":
                this.keyPassbook = getString(R.string.tarjeta_digital_salud);
                this.sharedPreferencesPassbook = (getActivity() != null) ? getActivity().getSharedPreferences("PassbookPrefsSalud", Context.MODE_PRIVATE) : null;
                break;
            case "hogar":
                this.keyPassbook = getString(R.string.tarjeta_digital_danios);
                this.sharedPreferencesPassbook = (getActivity() != null) ? getActivity().getSharedPreferences("PassbookPrefsHogar", Context.MODE_PRIVATE) : null;
                break;
            case "auto":
                this.keyPassbook = getString(R.string.tarjeta_digital_auto);
                this.sharedPreferencesPassbook = (getActivity() != null) ? getActivity().getSharedPreferences("PassbookPrefsAuto", Context.MODE_PRIVATE) : null;
                break;
        }
    }

    protected final long getRequestedToDownload() {
        return requestedToDownload;
    }

    protected final AdapterMenuDetallePoliza getAdapter() {
        return adapter;
    }

    protected final void setAdapter(AdapterMenuDetallePoliza adapter) {
        this.adapter = adapter;
    }

    protected final RecyclerView getList() {
        return list;
    }

    protected final ArrayList<MenuDetallePolizaItem> getListMenuDetalle() {
        return listMenuDetalle;
    }

    protected final Poliza getPoliza() {
        return poliza;
    }

    /**
     * The policy feeds the web view extra and the partner check in showRatingDialog.
     */
    protected final void setPoliza(Poliza poliza) {
        this.poliza = poliza;
    }

    protected final void setPdfOpened(final boolean pdfOpened) {
        this.pdfOpened = pdfOpened;
    }

    protected final SharedPreferences getSharedPreferencesPassbook() {
        return sharedPreferencesPassbook;
    }

    /**
     * The value reaches the helper call in descargarPolizaPdf.
     */
    protected final void setSocioComercial(final String socioComercial) {
        this.socioComercial = socioComercial;
    }

    /**
     * Read only by the auto branch of descargarPolizaPdf.
     */
    protected final void setDetalleCorporate(RelacionSocioComercial detalleCorporate) {
        this.detalleCorporate = detalleCorporate;
    }
    //endregion

    public abstract void actualizarDatos(final Object objeto, final RelacionSocioComercial relacionSocioComercial, final String stringExtra);
}
