/*
 * Handles each start synchronously inside onStartCommand and stops right after, so the service
 * never stays running, and onBind returns null. atenderEmergencia picks the screen by whether a
 * user is stored. ultimaUbicacion adds the freshest last-known position when permission allows.
 */
package mx.dalnetix.mobile.customer.util;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import mx.dalnetix.mobile.customer.WidgetActivity;
import mx.dalnetix.mobile.customer.WidgetPopup;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;

/**
 * Started by the home-screen widget's emergency button (action {@link #ACTION_EMERGENCIA}, extra
 * "ramo"). With a user stored on the device it opens the emergency report (WidgetPopup) with the
 * last known position in DATA_LATITUD / DATA_LONGITUD; with nobody stored there is no one to report
 * for, so the call-centre countdown (WidgetActivity) opens instead.
 */
public class EmergenciaService extends Service {

    public static final String ACTION_EMERGENCIA = "mx.dalnetix.mobile.customer.util.action.EMERGENCIA";
    public static final String EXTRA_RAMO = "ramo";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or any other action only stops the service.
        if (intent != null && ACTION_EMERGENCIA.equals(intent.getAction())) {
            atenderEmergencia(intent.getStringExtra(EXTRA_RAMO));
        }
        // stopSelf(startId) stops only when this is the latest start, so a newer start keeps the
        // service up until it finishes too. With START_NOT_STICKY the service is not restarted
        // after its process is killed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void atenderEmergencia(String ramo) {
        boolean hayUsuario;
        try {
            // Any failure while reading stored users counts as no user, which leads to the
            // call-centre screen instead of a crash.
            hayUsuario = !JsonDocumentDao.getInstance(this).getUsers().isEmpty();
        } catch (Exception e) {
            hayUsuario = false;
        }

        Intent pantalla;
        if (hayUsuario) {
            pantalla = new Intent(this, WidgetPopup.class);
            pantalla.putExtra(AppConstants.DataKeys.DATA_RAMO, ramo);
            Location ubicacion = ultimaUbicacion();
            if (ubicacion != null) {
                // Coordinates travel as strings; without a fix these extras are simply absent.
                pantalla.putExtra(AppConstants.DataKeys.DATA_LATITUD, String.valueOf(ubicacion.getLatitude()));
                pantalla.putExtra(AppConstants.DataKeys.DATA_LONGITUD, String.valueOf(ubicacion.getLongitude()));
            }
        } else {
            pantalla = new Intent(this, WidgetActivity.class);
        }
        // A service has no task of its own, so an activity started from it needs NEW_TASK.
        pantalla.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(pantalla);
    }

    /**
     * The newest last-known fix of the GPS and network providers, or null without permission or fix.
     */
    @SuppressWarnings("MissingPermission")
    private Location ultimaUbicacion() {
        // Either fine or coarse permission is enough; no position is read only when both are
        // missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location mejor = null;
        for (String proveedor : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location l = manager.getLastKnownLocation(proveedor);
                // The newest fix wins across providers: a GPS fix from ten minutes ago loses to a
                // network fix from one minute ago. An exception from one provider is ignored so
                // the other can still answer.
                if (l != null && (mejor == null || l.getTime() > mejor.getTime())) {
                    mejor = l;
                }
            } catch (Exception ignored) {
            }
        }
        return mejor;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
