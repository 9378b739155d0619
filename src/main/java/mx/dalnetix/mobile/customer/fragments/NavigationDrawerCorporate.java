package mx.dalnetix.mobile.customer.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.RedProveedores;
import mx.dalnetix.mobile.customer.WebViewActivity;
import mx.dalnetix.mobile.customer.activities.ActivityAccidente;
import mx.dalnetix.mobile.customer.activities.ActivityMainHome;
import mx.dalnetix.mobile.customer.activities.autos.ActivityListAuto;
import mx.dalnetix.mobile.customer.activities.autos.ActivityListSiniestroAuto;
import mx.dalnetix.mobile.customer.activities.autos.ActivityReglamentoTransito;
import mx.dalnetix.mobile.customer.activities.autos.ActivityTrackingAjustador;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityEmergenciaAmex;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityGuiaAcompanamiento;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityListSalud;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityTramiteCirugia;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityTramiteReembolso;
import mx.dalnetix.mobile.customer.activities.gmm.amex.ActivityAmexBeneficiarios;
import mx.dalnetix.mobile.customer.activities.gmm.amex.ActivityAmexInplant;
import mx.dalnetix.mobile.customer.activities.gmm.amex.info.ActivityAmexReembolso;
import mx.dalnetix.mobile.customer.activities.hogar.ActivityListHogar;
import mx.dalnetix.mobile.customer.activities.perfil.ActivityPerfil;
import mx.dalnetix.mobile.customer.activities.registro.ActivityPassword;
import mx.dalnetix.mobile.customer.activities.servicios.misdocumentos.ActivityMisDocumentos;
import mx.dalnetix.mobile.customer.activities.token.ActivityToken;
import mx.dalnetix.mobile.customer.activities.vida.ActivityListVida;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.adapter.AdapterItemListener;
import mx.dalnetix.mobile.customer.util.adapter.menu.DrawerMenuAdapter;
import mx.dalnetix.mobile.customer.util.dialog.Alert;
import mx.dalnetix.mobile.customer.util.ent.DrawerMenuItem;
import mx.dalnetix.mobile.customer.ws.TrackingAjustadorWS;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.mobile.view.activity.login.LoginActivity;
import mx.dalnetix.mobile.view.activity.providers.ProvidersActivity;
import mx.dalnetix.mobile.ws.dto.bup.products.CustomerProducts;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.RelacionSocioComercial;
import session.SessionManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class NavigationDrawerCorporate extends BaseFragment implements View.OnClickListener, AdapterItemListener {

    private final String TAG = getClass().getSimpleName();
    private final int REQUEST_TELEFONO = 1;
    private final int REQUEST_PDF = 2;

    private ImageView imgPerfil;
    private TextView lblUsuario;
    private RecyclerView drawerList;
    private DrawerMenuAdapter adapter;
    private ArrayList<DrawerMenuItem> listaMenu;
    private UserVo usuario;
    private DrawerMenuItem elementoSeleccionado;
    private CustomerProducts productos;
    private RelacionSocioComercial polizaCorporate;
    private Poliza poliza;
    private String ramo;
    private int theme;

    /**
     * Funcion utilizada para ejecutar la accion del elemento seleccionado del menu
     */
    private void abrirAction(DrawerMenuItem item) {
        Bundle extras = new Bundle();
        Intent intent;
        try {

            // Dispatches on the component key sent with the menu item; a key that matches no case
            // does nothing.
            switch (item.getClaveComponente()) {
                case "flujo_home_app": {
                    intent = new Intent(getActivity(), ActivityMainHome.class);
                    // CLEAR_TOP brings back an existing home screen and closes the screens above
                    // it instead of stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    break;
                }

                case "flujo_mis_documentos": {
                    startActivity(new Intent(getActivity(), ActivityMisDocumentos.class));
                    break;
                }

                case "flujo_token_digital": {
                    intent = new Intent(getActivity(), ActivityToken.class);
                    intent.putExtra(AppConstants.DataKeys.DATA_RAMO, ramo);
                    startActivity(intent);
                    break;
                }

                case "flujo_altas_bajas": {
                    intent = new Intent(getActivity(), ActivityAmexBeneficiarios.class);
                    extras.putSerializable(AppConstants.DataKeys.DATA_POLIZA_CORPORATE, polizaCorporate);
                    extras.putSerializable(AppConstants.DataKeys.DATA_POLIZA, poliza);
                    intent.putExtras(extras);
                    startActivity(intent);
                    break;
                }
                case "flujo_asistencia_medica": {
                    intent = new Intent(getActivity(), ActivityAccidente.class);
                    intent.putExtra(ActivityAccidente.Companion.getEXTRA_RAMO(), "gmm");
                    startActivity(intent);
                    break;
                }
                case "flujo_programacion_transversal": {
                    startActivity(new Intent(getActivity(), ActivityTramiteCirugia.class).putExtra(AppConstants.DataKeys.DATA_FROM_SAVED_DATA, false));
                    break;
                }

                case "flujo_reembolso_transversal": {
                    startActivity(new Intent(getActivity(), ActivityTramiteReembolso.class).putExtra(AppConstants.DataKeys.DATA_FROM_SAVED_DATA, false));
                    break;
                }

                // With no ramo the general provider network opens; "gmm" opens the providers
                // screen at start destination 1; any other ramo is passed to the provider network
                // as an extra.
                case "flujo_proveedores": {
                    if (ramo == null) {
                        startActivity(new Intent(getActivity(), RedProveedores.class));
                        break;
                    }
                    if (ramo.equals("gmm")) {
                        startActivity(
                            new Intent(
                                getActivity(),
                                ProvidersActivity.class
                            ).putExtra(
                                "ProvidersActivity.EXTRA_START_DESTINATION",
                                1
                            )
                        );
                    } else {
                        startActivity(new Intent(getActivity(), RedProveedores.class).putExtra(AppConstants.DataKeys.DATA_RAMO, ramo));
                    }
                    break;
                }
                case "flujo_ramo_hogar": {
                    // When products could not be loaded, the hogar entry does nothing; with zero
                    // hogar policies, an analytics event is sent and a web page opens instead of
                    // the policy list.
                    if (productos != null) {
                        if (productos.getNumeroPolizasHogar() > 0) {
                            startActivity(new Intent(getActivity(), ActivityListHogar.class).putExtra("icon", R.drawable.icon_policy_hogar).putExtra("polizas", productos.getPnc()));
                        } else {
                            sendEventGoogleAnalytics(getResources().getString(R.string.gacategoria), getResources().getString(R.string.gaevento), getResources().getString(R.string.gaiconopnc));
                            abrirWebview(SCC.decrypt("myyux?44r~f}f3htr3r}4|jg4xjlzwt2ij2mtlfw4fljsyjx4", 5) , "Seguros de Hogar");
                        }
                    }
                    break;
                }

                case "flujo_ramo_auto": {
                    // Same rule as hogar: the auto list opens only when at least one auto policy
                    // exists, otherwise the web page opens.
                    if (productos != null) {
                        if (productos.getNumeroPolizasAuto() > 0) {
                            startActivity(new Intent(getActivity(), ActivityListAuto.class).putExtra("icon", R.drawable.icon_policy_auto).putExtra("polizas", productos.getAuto()));
                        } else {
                            sendEventGoogleAnalytics(getResources().getString(R.string.gacategoria), getResources().getString(R.string.gaevento), getResources().getString(R.string.gaiconoauto));
                            abrirWebview(SCC.decrypt("myyux?44r~f}f3htr3r}4|jg4xjlzwt2ij2fzyt4fljsyjx4", 5) , "Seguros de Auto");
                        }
                    }
                    break;
                }

                case "flujo_ramo_vida": {
                    // Same rule as hogar, applied to vida policies.
                    if (productos != null) {
                        if (productos.getNumeroPolizasVida() > 0) {
                            startActivity(new Intent(getActivity(), ActivityListVida.class).putExtra("icon", R.drawable.icon_policy_vida).putExtra("polizas", productos.getVida()));
                        } else {
                            sendEventGoogleAnalytics(getResources().getString(R.string.gacategoria), getResources().getString(R.string.gaevento), getResources().getString(R.string.gaiconovida));
                            abrirWebview(SCC.decrypt("myyux?44r~f}f3htr3r}4|jg4xjlzwt2ij2{nif4fljsyjx", 5) , "Seguros de Vida");
                        }
                    }
                    break;
                }

                case "flujo_ramo_gmm": {
                    // Same rule as hogar, applied to gmm policies, which open the health list.
                    if (productos != null) {
                        if (productos.getNumeroPolizasGmm() > 0) {
                            startActivity(new Intent(getActivity(), ActivityListSalud.class).putExtra("icon", R.drawable.icon_policy_salud).putExtra("polizas", productos.getGmm()));
                        } else {
                            sendEventGoogleAnalytics(getResources().getString(R.string.gacategoria), getResources().getString(R.string.gaevento), getResources().getString(R.string.gaiconogmm));
                            abrirWebview(SCC.decrypt("myyux?44r~f}f3htr3r}4|jg4xjlzwt2ij2xfqzi4fljsyjx4", 5) , "Seguros de Salud");
                        }
                    }
                    break;
                }
                case "flujo_guias_acompanamiento": {
                    startActivity(new Intent(getActivity(), ActivityGuiaAcompanamiento.class));
                    break;
                }

                case "flujo_cerrar_sesion": {
                    cerrarSesion();
                    break;
                }

                case "flujo_reportar_accidente": {
                    extras.putSerializable("poliza", poliza);
                    extras.putString(ActivityAccidente.Companion.getEXTRA_RAMO(), "auto");
                    startActivity(new Intent(getActivity(), ActivityListSiniestroAuto.class).putExtras(extras));
                    break;
                }

                case "flujo_rastrear_ajustador": {
                    new LoadTrackingTask().execute();
                    break;
                }

                // Both keys open the same screen.
                case "flujo_reglamento_transito":
                case "flujo_reglamento_de_transito": {
                    startActivity(new Intent(getActivity(), ActivityReglamentoTransito.class));
                    break;
                }

                case "flujo_reembolso_medicamentos": {
                    startActivity(new Intent(getActivity(), ActivityAmexReembolso.class));
                    break;
                }

                case "flujo_hacer_emergencia": {
                    startActivity(new Intent(getActivity(), ActivityEmergenciaAmex.class));
                    break;
                }

                case "flujo_emergencia": {
                    intent = new Intent(getActivity(), ActivityAccidente.class);
                    // The JSON passed to the accident screen holds "auto" and "hogar" set to true
                    // only when the client has policies of that kind, for example {"auto":true};
                    // with no products it is the empty object "{}".
                    JSONObject polizaObj = new JSONObject();
                    if (productos != null) {
                        if (productos.getAuto().length > 0) {
                            polizaObj.put("auto", true);
                        }
                        if (productos.getPnc().length > 0) {
                            polizaObj.put("hogar",true);
                        }
                    }
                    intent.putExtra(ActivityAccidente.Companion.getEXTRA_POLIZAS_CLIENTE(),
                        String.valueOf(polizaObj)
                    );
                    startActivity(intent);
                    break;
                }
                case "flujo_contacta_inplant": {
                    intent = new Intent(getActivity(), ActivityAmexInplant.class);
                    extras.putSerializable(AppConstants.DataKeys.DATA_POLIZA_CORPORATE, polizaCorporate);
                    extras.putSerializable(AppConstants.DataKeys.DATA_POLIZA, poliza);
                    intent.putExtras(extras);
                    startActivity(intent);
                    break;
                }

                case "flujo_cambiar_contrasena": {
                    startActivity(new Intent(getActivity(), ActivityPassword.class));
                    break;
                }
            }
        } catch (Exception e) {
            // Se ignora el error al abrir la accion
        }
    }

    /**
     * Funcion utilizada para descargar el PDF del elemento seleccionado
     *
     * @param item objeto seleccionado
     */
    private void abrirPdf(DrawerMenuItem item) {
        // When the storage permission is not yet granted, the helper requests it with REQUEST_PDF
        // and nothing is downloaded in this call.
        if (Utilities.isGenericPermissionGrantedFragment(getActivity(), this
                , Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_PDF)) {
            // The amex benefits plan is downloaded as a plain file with a fixed name; every other
            // PDF is named "label - name", using the corporate policy name when present and the
            // ramo otherwise.
            if (item.getClaveComponente().equals("flujo_plan_beneficion_amex")) {
                Utilities.descargarArchivo(getActivity(), item.getUrlAction(), "plan_beneficios_amex.pdf");
            } else {
                Utilities.descargarPDF(getActivity(), item.getUrlAction(), String.format("%1$s - %2$s", elementoSeleccionado.getEtiqueta(), polizaCorporate != null ? polizaCorporate.getDetalle().getNombre() : ramo), "pdfTransversal", theme);
            }
        }
    }

    /**
     * Funcion utilizada para redirigir al usuario al perfil del cliente
     */
    private void abrirPerfil() {
        // Temporary users get an alert instead of the profile screen.
        if (Utilities.isUserTemp()) {
            new Alert(getActivity(), 0, "", getString(R.string.noprofiletmp));
        } else {
            startActivity(new Intent(getActivity(), ActivityPerfil.class));
        }
    }

    /**
     * Funcion utilizada para abrir el reproductor de video
     *
     * @param item objeto con la url del video
     */
    private void abrirVideo(DrawerMenuItem item) {
        Intent newIntent = new Intent(Intent.ACTION_VIEW);
        newIntent.setDataAndType(Uri.parse(item.getUrlAction()), "video/mp4");
        startActivity(newIntent);
    }

    /**
     * Funcion general que redirige al webview
     *
     * @param item objeto con informacion a mostrar en la pantalla siguiente
     */
    private void abrirWebview(DrawerMenuItem item) {
        abrirWebview(item.getUrlAction(), item.getEtiqueta());
    }

    /**
     * The URL and title go to the web view screen under the keys "URL_I" and "titulo".
     */
    private void abrirWebview(String url, String titulo) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("URL_I", url);
        intent.putExtra("titulo", titulo);
        startActivity(intent);
    }

    /**
     * Funcion para cerrar sesion en la app
     */
    private void cerrarSesion() {
        sendEventGoogleAnalytics(getResources().getString(R.string.gacategoria), getResources().getString(R.string.gaevento), getResources().getString(R.string.gacerrarsesion));
        AlertDialog.Builder alerta = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);
        alerta.setTitle(R.string.cerrarsesion1);
        alerta.setMessage(getResources().getString(R.string.cerrarse));
        alerta.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent i;
                // Logging out removes the stored user and clears all default shared preferences
                // before the login screen opens.
                JsonDocumentDao.getInstance(getActivity()).deleteByKey("User");
                PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().clear().apply();
                i = new Intent(getActivity(), LoginActivity.class);
                // NEW_TASK with CLEAR_TASK, together with finishAffinity, leaves the login screen
                // as the only screen, so back cannot return to the session.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getActivity().finishAffinity();
                startActivity(i);
            }
        });
        alerta.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alerta.setIcon(android.R.drawable.ic_dialog_alert);
        alerta.create().show();
    }

    @SuppressLint("MissingPermission")
    private void llamarTelefono(DrawerMenuItem item) {
        // The item's action URL holds the phone number, which becomes a "tel:" URI.
        Uri uri = Uri.parse(String.format("tel:%s", item.getUrlAction()));
        //Comprobar si se cuenta con permisos de telefono
        if (Utilities.isGenericPermissionGrantedFragment(getActivity(), this, Manifest.permission.CALL_PHONE, REQUEST_TELEFONO)) {
            getActivity().startActivity(new Intent(Intent.ACTION_CALL, uri));
        }
    }

    /**
     * Funcion utilizada para actualizar la foto del usuario
     */
    private void updatePhoto() {
        // Any failure, such as no session user or no view yet, leaves the current image unchanged.
        try {
            int dimens = 0;
            File photo;
            // The profile photo file name carries the person id, so each user of the device has a
            // separate photo file, for example FotoPerfilAXA123.jpg for id 123.
            photo = new File(requireActivity().getExternalFilesDir("MY_AXA"),
                String.format("FotoPerfilAXA%s.jpg", SessionManager.getInstance().getUser().getPersonaId())
            );
            // When no photo has been saved, the image view keeps its layout default.
            if (photo.exists()) {
                Bitmap resizedBitmap;
                Bitmap bmp = BitmapFactory.decodeFile(photo.getAbsolutePath()); //Objeto convertido a bitmap
                // Converts 68 dp to pixels with rounding; at density 2.0, 68 * 2.0 + 0.5 = 136.5,
                // which truncates to 136 px.
                dimens = (int) (68 * getView().getContext().getResources().getDisplayMetrics().density + 0.5f);
                imgPerfil.getLayoutParams().height = dimens;
                imgPerfil.getLayoutParams().width = dimens;
                resizedBitmap = Utilities.getRoundedCornerBitmap(bmp);
                imgPerfil.setImageBitmap(resizedBitmap);
            }
        } catch (Exception e) {
            // No se pudo obtener la foto del usuario
        }
    }

    public void dialogTraking(String mensaje, String siniestro, String textobtn, JSONObject datos, Integer action) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_tracking, null);

        TextView descripcion = (TextView) view.findViewById(R.id.tvTextoTracking);
        descripcion.setText(mensaje);

        TextView descSiniestro = (TextView) view.findViewById(R.id.tvDialogSiniestro);
        descSiniestro.setText(siniestro);

        Button boton = (Button) view.findViewById(R.id.btnDialog);
        boton.setText(textobtn);
        AlertDialog.Builder dialogo = new AlertDialog.Builder(getActivity());
        dialogo.setView(view);
        AlertDialog alertDialog = dialogo.create();

        ((Button) view.findViewById(R.id.btnDialog)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The action code comes from onPostExecute: 2 opens the tracking screen with the
                // whole response as JSON text, and 3 dials the adjuster's phone.
                if (action.equals(2)) {
                    sendEventGoogleAnalytics("Button", "Click", "Rastrea a tu ajustador");
                    Intent intent = new Intent(getActivity(), ActivityTrackingAjustador.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("datosAjustador", datos.toString());
                    startActivity(intent);
                    alertDialog.dismiss();
                } else if (action.equals(3)) {
                    // A missing "ajustador" object or a failed call start ends here and shows a
                    // toast instead of a crash.
                    try {
                        sendEventGoogleAnalytics("Button", "Click", "llamar ajustador");
                        Uri uri = Uri.parse("tel:" + datos.optJSONObject("ajustador").optString("telefono"));
                        Intent intent = new Intent(Intent.ACTION_CALL, uri);
                        startActivity(intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), "Funcionalidad no disponible", Toast.LENGTH_LONG).show();
                    }

                }

            }
        });

        alertDialog.show();
    }

    /**
     * Funcion utilizada para obtener los productos del cliente guardados
     */
    public void iniLobs() {
        try {
            productos = JsonDocumentDao.getInstance(getActivity()).getByKey("Productos").getValueObject(CustomerProducts.class);
        } catch (Exception e) {
            // No se pudo obtener la lista de productos
            Log.e(TAG, "initLobs:", e);
        }
    }

    /**
     * Funcion que carga los productos del cliente
     */
    public void iniRecycle() {
        iniLobs();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Products are read here and read again by iniRecycle through iniLobs; a failure
            // leaves productos null, which the menu actions treat as "no products".
            productos = JsonDocumentDao.getInstance(getActivity()).getByKey("Productos").getValueObject(CustomerProducts.class);
        } catch (Exception e) {
            Log.e(TAG, "Error:", e);
        }
        // Loads products, the photo and the user name only after the activity exists, since each
        // uses getActivity or the views from onCreateView.
        iniRecycle();
        updatePhoto();
        usuario = SessionManager.getInstance().getUser();
        // A session without a user or with a null name shows a non-cancelable dialog whose only
        // button closes the activity.
        try {
            String nombreUsuario = Utilities.toTitleCase(
                String.format("%s %s", usuario.getNombre().toLowerCase(), usuario.getApellidoPaterno().toLowerCase()));
            lblUsuario.setText(nombreUsuario);
        } catch (Exception ignore) {
            new AlertDialog.Builder(requireActivity(), R.style.MyAlertDialogStyle)
                .setMessage(R.string.error_null_user)
                .setCancelable(false)
                .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        requireActivity().finish();
                    }
                })
                .create()
                .show();
        }
    }

    /**
     * Funcion para poder seleccionar algun elemento de la lista, seleccion
     * un objeto en base a la posicion
     */
    @Override
    public void onAdapterItemClick(int position) {
        // Positions come from the adapter built in setup over the same listaMenu, so both must
        // refer to the same list.
        DrawerMenuItem item = listaMenu.get(position);
        elementoSeleccionado = item;
        // The analytics event is sent only when the item carries a non-empty tag.
        if (elementoSeleccionado.getTagAnalitycs() != null && elementoSeleccionado.getTagAnalitycs().length() > 0) {
            sendEventGoogleAnalytics(getResources().getString(R.string.gacategoria), getResources().getString(R.string.gaevento), item.getTagAnalitycs());
        }

        // Items of an unknown action type do nothing.
        switch (item.getTipoAction()) {
            case "ACTION":
                abrirAction(item);
                break;

            case "WEBVIEW":
                abrirWebview(item);
                break;

            case "VIDEO":
                abrirVideo(item);
                break;

            case "PDF":
                abrirPdf(item);
                break;

            case "LLAMADA":
                llamarTelefono(item);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgPerfil) {
            abrirPerfil();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        try {
            imgPerfil = (ImageView) view.findViewById(R.id.imgPerfil);
            lblUsuario = (TextView) view.findViewById(R.id.lblUsuario);
            drawerList = (RecyclerView) view.findViewById(R.id.menu);
            imgPerfil.setOnClickListener(this);
        } catch (Exception ex) {
            Log.e(TAG, "onCreateView:", ex);
        }

        return view;
    }

    /**
     * Funcion que comprueba si fueron aceptados o rechazados los permisos
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only REQUEST_TELEFONO results are handled here.
        if (requestCode == REQUEST_TELEFONO) {
            for (int index = 0; index < permissions.length; index++) {
                String permissionType = permissions[index];

                if (grantResults[index] == PackageManager.PERMISSION_DENIED) {//Si niega los permisos
                    boolean showRationale = shouldShowRequestPermissionRationale(permissionType);
                    // When the user chose not to be asked again, no rationale can be shown, so a
                    // toast explains the permissions were denied and handling stops.
                    if (!showRationale) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.mensajePermisosdenegados), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    switch (requestCode) {
                        case REQUEST_TELEFONO:
                            // Retries the action for the item saved in onAdapterItemClick, which
                            // needed the permission.
                            llamarTelefono(elementoSeleccionado);
                            break;

                        case REQUEST_PDF:
                            abrirPdf(elementoSeleccionado);
                            break;
                    }
                }
            }
        }
    }

    public void refreshData() {
        try {
            productos = JsonDocumentDao.getInstance(getActivity()).getByKey("Productos").getValueObject(CustomerProducts.class);
            // The adapter exists only after setup; before that the refresh fails and is only
            // logged.
            adapter.actualizarDatos();
        } catch (Exception e) {
            Log.e(TAG, "Error:", e);
        }
    }

    /**
     * The corporate relation and policy are sent to the beneficiaries and inplant screens and name
     * corporate PDFs; they stay null until this setter runs.
     */
    public void setPolizaCorporate(RelacionSocioComercial polizaCorporate, Poliza poliza) {
        this.polizaCorporate = polizaCorporate;
        this.poliza = poliza;
    }

    /**
     * A null ramo changes the providers entry and names PDFs when no corporate policy is set.
     */
    public void setRamo(String ramo) {
        this.ramo = ramo;
    }

    /**
     * The theme is passed only to PDF downloads.
     */
    public void setTheme(int theme) {
        this.theme = theme;
    }

    /**
     * Must run after onCreateView, because it uses the RecyclerView found there; failures are
     * ignored and leave the drawer without items.
     */
    public void setup(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar, ArrayList<DrawerMenuItem> lista) {
        // A null list is replaced with an empty one, so the drawer shows no items instead of
        // failing.
        if (lista == null) {
            lista = new ArrayList<>();
        }
        listaMenu = lista;
        try {
            adapter = new DrawerMenuAdapter(getActivity(), lista);
            adapter.setAdapterListener(this);
            drawerList.setAdapter(adapter);
            drawerList.setLayoutManager(new LinearLayoutManager(getActivity()));

            // The drawer background is changed only when the layout holds the rrDrawer view.
            View view = (View) drawerLayout.findViewById(R.id.rrDrawer);
            if (view != null) {
                view.setBackgroundResource(R.color.colorauto);
            }
        } catch (Exception ignore) {

        }
    }

    /**
     * Looks up the adjuster status for the client's auto policies. The request body is built on
     * the main thread in onPreExecute, sent in doInBackground, and the answer is shown in
     * onPostExecute.
     */
    private class LoadTrackingTask extends AsyncTask<Void, Void, JSONObject> {

        ProgressDialog progressDialog;

        JSONObject requestBody = new JSONObject();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(getActivity());
            // Not cancelable, so the user waits for the service answer before the drawer can be
            // used again.
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getActivity().getResources().getString(R.string.ObteniendoInfo));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setProgress(0);
            progressDialog.show();
            JSONArray arrayPoliza = new JSONArray();
            try {
                // With no stored products the request body stays an empty object and the service
                // call still runs.
                if (productos != null) {
                    for (Poliza item : productos.getAuto()) {
                        requestBody.putOpt("numeroPoliza", item.getPoliza());
                        // The inciso is added only for policies flagged by getIncisoBup(); other
                        // entries carry the policy number alone.
                        if (item.getIncisoBup()) {
                            requestBody.putOpt("inciso", item.getInciso());
                        }
                        // Each policy gets its own object: the filled object is added to the array
                        // and a fresh one is created, so when the loop ends requestBody is an
                        // empty object that receives only the "polizas" array below.
                        arrayPoliza.put(requestBody);
                        requestBody = new JSONObject();
                    }

                    // The request sent has the shape
                    // {"polizas":[{"numeroPoliza":..,"inciso":..},...]}; with no auto policies the
                    // array is empty but is still sent.
                    requestBody.putOpt("polizas", arrayPoliza);

                    Log.i("poliza recorrida", requestBody.toString());
                }

            } catch (Exception e) {

                Log.e(TAG, "onPreExecute:", e);
            }
        }

        @Override
        protected JSONObject doInBackground(Void... data) {
            return TrackingAjustadorWS.TrackingValidate(getActivity(), requestBody);
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            super.onPostExecute(result);
            Log.i("resultado list auto", result.toString());
            if (result.optJSONObject("callback").optBoolean("success")) {
                Log.i("onpostresult", "si fue success");

                // Status 2 offers tracking of the adjuster and status 3 offers a call to the
                // adjuster; any other status, including a missing value (read as 0), shows no
                // dialog and only closes the progress dialog.
                if (result.optJSONObject("ajustador").optInt("idEstatusAjustador",
                        0) == 2) {
                    Log.i("onpostresult", "si fue 2");
                    dialogTraking(getResources().getString(R.string.mensajetracking),
                            result.optJSONObject("ajustador").optJSONObject("datosPoliza").optString("numeroSiniestro"),
                            getResources().getString(R.string.rastreaajustador),
                            result,
                            2
                    );
                } else if (result.optJSONObject("ajustador").optInt("idEstatusAjustador",
                        0) == 3) {
                    String dataSiniestro = getResources().getString(R.string.DatosAjustador3);
                    // The NOMBREAJUSTADOR and NUMEROSINIESTRO placeholders in the resource text
                    // are replaced with the adjuster's full name and the claim number from the
                    // response.
                    String b = dataSiniestro.replace("NOMBREAJUSTADOR",result.optJSONObject("ajustador").optString("nombre") + " " + result.optJSONObject("ajustador").optString("aPaterno") + " "+ result.optJSONObject("ajustador").optString("aMaterno"));
                    b = b.replace("NUMEROSINIESTRO", result.optJSONObject("ajustador").optJSONObject("datosPoliza").optString("numeroSiniestro"));
                    dialogTraking(getResources().getString(R.string.ajustadorstatus3),
                            b,
                            getResources().getString(R.string.llamarajustador),
                            result,
                            3
                    );
                }


            } else {
                new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle)
                        .setMessage(R.string.sintracking)
                        .setCancelable(false)
                        .setPositiveButton("Aceptar", null)
                        .create()
                        .show();
            }
            // The progress dialog is closed after either branch, including the no-dialog case
            // above.
            progressDialog.dismiss();
        }

    }

}
