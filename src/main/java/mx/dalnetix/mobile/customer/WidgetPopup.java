/*
 * Collects a phone number and the device location and posts them, with the stored user's name and
 * email, as a templated email request to a web service. onCreate reads the user and a preferred
 * mobile number from JsonDocumentDao to prefill the form. It then builds a GoogleApiClient and
 * connects it once fine-location permission is held, and onConnected keeps the last known
 * coordinates as strings. The confirm button runs validateAndSend, which starts SendEmailTask for
 * a 10-character phone. That task swaps the form for a progress view, sends JSON off the main
 * thread, and shows either a confirmation or the form again with an error.
 */
package mx.dalnetix.mobile.customer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.gson.Gson;
import com.transitionseverywhere.TransitionManager;
import com.transitionseverywhere.TransitionSet;

import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.Calendar;
import java.util.List;

import app.binding.EmergencyDialogBinding;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.mobile.maps.dao.JsonDocument;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.mobile.ws.dto.bup.products.CustomerProducts;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import mx.dalnetix.myaxa.myaxacore.autos.WidgetEmailParams;
import mx.dalnetix.myaxa.myaxacore.commons.Callback;
import mx.dalnetix.myaxa.myaxacore.commons.EmailRequest;
import mx.dalnetix.myaxa.myaxacore.ws.bup.ConsultaResponse;
import mx.dalnetix.myaxa.myaxacore.ws.bup.PersonaType;
import mx.dalnetix.myaxa.myaxacore.ws.bup.Telefono;

public class WidgetPopup extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    //region variables
    private final String TAG = getClass().getSimpleName();
    /**
     * View binding inflated in onCreate; the inner task reaches it through getBinding.
     */
    private EmergencyDialogBinding binding;

    /**
     * Request code shared by conectarGoogle and onRequestPermissionsResult for the fine-location
     * permission.
     */
    private final int REQUEST_FINE_LOCATION = 100;

    private GoogleApiClient mGoogleApiClient;
    /**
     * Set in onCreate to whether Play services reported SUCCESS; onDestroy disconnects only when
     * it is true.
     */
    private Boolean servicesAvailable = false;
    private Location mLastLocation = null;

    /**
     * Stay null until onConnected finds a last known location. While null, SendEmailTask uses the
     * coordinates from the intent extras instead.
     */
    private String latitud;
    private String longitud;
    /**
     * First stored user, or null when the DAO holds none.
     */
    private UserVo usuario;
    private CustomerProducts customerProducts;
    /**
     * Preferred valid mobile number found by leerInformacionUsuario, used only to prefill
     * txtTelefono.
     */
    private String telefonoCelular;
    //endregion

    private static EmergencyDialogBinding getBinding(WidgetPopup widgetPopup) {
        // Static accessors like this one let SendEmailTask read the outer activity's fields as
        // getX(WidgetPopup.this).
        return widgetPopup.binding;
    }

    private static String getTelefonoCelular(WidgetPopup widgetPopup) {
        return widgetPopup.telefonoCelular;
    }

    private static UserVo getUsuario(WidgetPopup widgetPopup) {
        return widgetPopup.usuario;
    }

    //region permisosUbicacion
    private void conectarGoogle() {

        // When this check fails, the client stays disconnected until onRequestPermissionsResult
        // calls this method again after a grant.
        if (Utilities.isGenericPermissionGrantedActivity(this, Manifest.permission.ACCESS_FINE_LOCATION, REQUEST_FINE_LOCATION)) {

            // mGoogleApiClient must already exist, so setUpLocationClientIfNeeded has to run
            // before this.
            mGoogleApiClient.connect();
        }
    }

    private void enviarDatos() {
        // Each call starts a new task.
        new SendEmailTask().execute();
    }

    /**
     * Touches views only in onPreExecute and onPostExecute on the main thread, and does the
     * network work in doInBackground. The result is the raw reply string, or null after any
     * exception.
     */
    private class SendEmailTask extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // isFinishing keeps the task from touching the views of an activity that is closing.
            if (!isFinishing()) {
                getBinding(WidgetPopup.this).layoutProgress.setVisibility(View.VISIBLE);
                getBinding(WidgetPopup.this).layoutDatos.setVisibility(View.GONE);
                getBinding(WidgetPopup.this).progressBar.start();
            }

        }

        @Override
        protected String doInBackground(Void... objects) {

            try {

                EmailRequest emailRequest = new EmailRequest();
                emailRequest.setTemplateName(getString(R.string.templatePanico));
                emailRequest.setEmailTo("support@helpdesk.example");
                emailRequest.setEmailCC(getUsuario(WidgetPopup.this).getCorreoElectronico());
                // The subject is the R.string.templateBeneficiariosSubject pattern filled with
                // today's date as dd/MM/yyyy.
                emailRequest.setSubject(String.format(getString(R.string.templateBeneficiariosSubject), new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime())));

                WidgetEmailParams parametros = new WidgetEmailParams();
                // Coordinates are the location found in onConnected; without one, those of the
                // launching intent extras, which default to empty strings.
                Bundle extras = getIntent().getExtras();
                parametros.setLatitud(latitud != null ? latitud : extras.getString(AppConstants.DataKeys.DATA_LATITUD, ""));
                parametros.setLongitud(longitud != null ? longitud : extras.getString(AppConstants.DataKeys.DATA_LONGITUD, ""));
                // The full name is the three parts joined by single spaces; String.format prints a
                // null part as "null".
                parametros.setNombre(String.format("%s %s %s", getUsuario(WidgetPopup.this).getNombre(), getUsuario(WidgetPopup.this).getApellidoPaterno(), getUsuario(WidgetPopup.this).getApellidoMaterno()));
                // The phone comes from the text field rather than telefonoCelular, so an edited
                // number is what gets sent.
                parametros.setTelefono(getBinding(WidgetPopup.this).txtTelefono.getText().toString());
                parametros.setEmail(getUsuario(WidgetPopup.this).getCorreoElectronico());
                parametros.setDireccion("");
                // Report date and time are formatted separately, as yyyy-MM-dd and 24-hour HH:mm.
                parametros.setFechaReporte(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()));
                parametros.setHoraReporte(new SimpleDateFormat("HH:mm").format(Calendar.getInstance().getTime()));

                emailRequest.setParams(parametros);

                // The only header sent with the request is Content-Type text/plain.
                AbstractMap.SimpleEntry<String, String>[] headers = new AbstractMap.SimpleEntry[]{
                        new AbstractMap.SimpleEntry<>("Content-Type", "text/plain")
                };

                Gson gson = new Gson();
                // Gson serializes the whole EmailRequest, nested WidgetEmailParams included, into
                // the request body.
                String peticion12 = gson.toJson(emailRequest);

                // The endpoint address is produced at run time by SCC.decrypt from this constant.
                String servicio = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4rfnq4xjsiRfnqJshtiji", 5);

                // The service's reply string becomes onPostExecute's argument.
                return WebServiceCommunication.sendStringGetString(servicio, peticion12, true, true, headers);


            } catch (Exception e) {
                // This runs on the background thread, so the message is shown from the main one.
                runOnUiThread(() -> Utilities.mostrarSnackbar(getBinding(WidgetPopup.this).getRoot(), R.string.serviceservererror, 0, R.string.btnAceptar, null));
            }

            // Reached only after an exception, so onPostExecute then receives null.
            return null;
        }

        @Override
        protected void onPostExecute(String responseObject) {
            super.onPostExecute(responseObject);

            if (!isFinishing()) {
                getBinding(WidgetPopup.this).progressBar.stop();
                getBinding(WidgetPopup.this).layoutProgress.setVisibility(View.GONE);

                Callback result;

                try {
                    Gson gson = new Gson();
                    // A null reply makes Gson return null, so result.isSuccess() throws and the
                    // catch below restores the form with a toast.
                    result = gson.fromJson(responseObject, Callback.class);
                    if (result.isSuccess()) {

                        /* iniciamos la transicion para mostrar el mensaje de confirmacion */
                        TransitionSet set = new TransitionSet()
                                .addTransition(new com.transitionseverywhere.extra.Scale(0.7f))
                                .addTransition(new com.transitionseverywhere.Fade())
                                .setInterpolator(new androidx.interpolator.view.animation.LinearOutSlowInInterpolator());

                        // beginDelayedTransition records layoutGeneral's current state, so the
                        // visibility change that follows animates as a scale from 0.7 plus a fade.
                        TransitionManager.beginDelayedTransition(getBinding(WidgetPopup.this).layoutGeneral, set);
                        /* mostramos el mensaje */
                        getBinding(WidgetPopup.this).layoutConfirmacion.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(WidgetPopup.this, R.string.serviceservererror, Toast.LENGTH_SHORT).show();
                        // Brings the form back so the user can try again.
                        getBinding(WidgetPopup.this).layoutDatos.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    getBinding(WidgetPopup.this).layoutDatos.setVisibility(View.VISIBLE);
                    Toast.makeText(WidgetPopup.this, R.string.serviceservererror, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * The lint missing-permission warning is silenced for the ACTION_CALL start in the catch
     * block, which runs only behind the permission check.
     */
    @SuppressLint("MissingPermission")
    private void leerInformacionUsuario() {
        try {

            // Only the first stored user is used. An empty list leaves usuario and telefonoCelular
            // null, so onCreate does not prefill the phone.
            List<JsonDocument> dbRetrieve = JsonDocumentDao.getInstance(this).getUsers();

            if (!dbRetrieve.isEmpty()) {
                usuario = dbRetrieve.get(0).getValueObject(UserVo.class);
                // Records the person id on the DAO before the keyed lookups that follow.
                JsonDocumentDao.getInstance(this).setUserid(usuario.getPersonaId());

                JsonDocument productsStored = JsonDocumentDao.getInstance(this).getByKey("Productos");

                if (productsStored != null) {
                    customerProducts = productsStored.getValueObject(CustomerProducts.class);
                }

                JsonDocument bupStored = JsonDocumentDao.getInstance(getApplicationContext()).getByKey("DatosPersonales");

                if (bupStored != null) {
                    ConsultaResponse personalData = bupStored.getValueObject(ConsultaResponse.class);

                    // Only the first persona's phones are scanned.
                    if (personalData != null && personalData.getPersonas().getPersona().size() > 0) {

                        if (personalData.getPersonas().getPersona().get(0).getTelefonos().getTelefono().size() > 0) {
                            // isPrincipal makes the first match win. Once a number typed TELEFONO
                            // CELULAR, preferred "1" and revision "Valido" is found, later entries
                            // cannot replace it. Entries with any of those three fields null are
                            // skipped.
                            boolean isPrincipal = false;
                            for (Telefono telefonoBup : personalData.getPersonas().getPersona().get(0).getTelefonos().getTelefono()) {
                                if (telefonoBup.getPuntoContactoTelefono().getTipoContacto() != null
                                        && telefonoBup.getPuntoContactoTelefono().getPreferido() != null
                                        && telefonoBup.getPuntoContactoTelefono().getRevision() != null) {
                                    if (!isPrincipal) {
                                        if (telefonoBup.getPuntoContactoTelefono().getTipoContacto().equals("TELEFONO CELULAR") && telefonoBup.getPuntoContactoTelefono().getPreferido().equals("1") &&  telefonoBup.getPuntoContactoTelefono().getRevision().equals("Valido")) {
                                            isPrincipal = true;
                                            telefonoCelular = telefonoBup.getTelefono();
                                        }
                                    }
                                }
                            }

                        }
                    }

                }
            }

        } catch (Exception e) {
            // Any failure while reading stored data falls back to calling the call center; without
            // the call permission it is asked for, and the call is placed once it is granted.
            Uri uri = Uri.parse(getString(R.string.telefonocallcenter));

            Intent callIntent = new Intent(Intent.ACTION_CALL, uri);
            // Only a granted permission starts this intent directly. A later grant is handled in
            // onRequestPermissionsResult through Utilities.call instead of this intent.
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Utilities.isGenericPermissionGrantedActivity(this, Manifest.permission.CALL_PHONE, Utilities.REQUEST_CALL_PHONE)) {
                startActivity(callIntent);
            }
        }
    }

    private Boolean servicesConnected() {
        // Any result other than ConnectionResult.SUCCESS, such as Play services missing or needing
        // an update, gives false.
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);

        return (ConnectionResult.SUCCESS == resultCode);
    }

    private void setUpLocationClientIfNeeded() {
        // Builds the client once, registering this activity for connection callbacks and failures
        // with the location API; later calls keep the existing client.
        if (mGoogleApiClient == null)
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
    }

    /**
     * Builds a high-accuracy request (interval 1000 ms, fastest interval 5000 ms) and hands it to
     * SettingsApi.checkLocationSettings. This needs mGoogleApiClient to be built beforehand.
     */
    protected void createLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000 * 5);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
    }

    /**
     * dismiss and cancelDialog both just finish the activity; they serve the accept and cancel
     * buttons.
     */
    void dismiss() {
        finish();
    }

    void cancelDialog() {
        finish();
    }

    @Override
    public void onConnected(Bundle bundle) {
        try {
            // getLastLocation returns null when no fix is cached, in which case latitud and
            // longitud stay as they were. Exceptions, such as a SecurityException without location
            // permission, are swallowed.
            mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

            if (mLastLocation != null) {
                latitud = String.valueOf(mLastLocation.getLatitude());
                longitud = String.valueOf(mLastLocation.getLongitude());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = EmergencyDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Runs before the prefill check because it sets usuario and telefonoCelular.
        leerInformacionUsuario();

        if (usuario != null && telefonoCelular != null) {
            binding.txtTelefono.setText(telefonoCelular);
        }

        // Full width and content height, so the activity sits like a dialog.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The order matters: the client is built before createLocationRequest and conectarGoogle
        // use it.
        setUpLocationClientIfNeeded();
        createLocationRequest();
        servicesAvailable = servicesConnected();
        conectarGoogle();

        binding.btnAceptar.setOnClickListener(view -> dismiss());
        binding.btnCancelar.setOnClickListener(view -> cancelDialog());
        binding.btnConfirmar.setOnClickListener(view -> validateAndSend());
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disconnects only when Play services were available at creation, then drops the client.
        if (servicesAvailable && mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
            mGoogleApiClient = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For the location code, each permission is checked in turn. A denial without rationale
        // shows a toast and stops. A grant calls conectarGoogle again, which now connects.
        if (requestCode == REQUEST_FINE_LOCATION) { //valida que sea el permiso de location
            for (int index = 0; index < permissions.length; index++) { //recorre los permisos que se le otorgaron a la app
                String permission = permissions[index];
                if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    boolean opcionSelected = shouldShowRequestPermissionRationale(permission);
                    if (!opcionSelected) {
                        Toast.makeText(this, getResources().getString(R.string.mensajePermisosdenegados), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (requestCode == REQUEST_FINE_LOCATION) { // valida que sea el permiso de location
                    conectarGoogle(); // si se otorgaron los permisos continuo
                }
            }
        } else if (requestCode == Utilities.REQUEST_CALL_PHONE && Utilities.permissionGranted(Manifest.permission.CALL_PHONE, permissions, grantResults)) {
            // For the call code, a granted CALL_PHONE places the call to
            // R.string.telefonocallcenter through Utilities.call.
            Utilities.call(this, R.string.telefonocallcenter);
        }
    }

    void validateAndSend() {
        // Only the length is checked. An empty field gets widget_error, and "55123" (5 characters)
        // gets widget_error_mensaje. Exactly 10 characters start the send.
        String numeroTelefonico = binding.txtTelefono.getText().toString();

        if (numeroTelefonico.isEmpty()) {
            binding.txtTelefono.setError(getString(R.string.widget_error));
        } else if (numeroTelefonico.length() != 10) {
            binding.txtTelefono.setError(getString(R.string.widget_error_mensaje));
        } else {
            enviarDatos();
        }
    }

}
