package mx.dalnetix.mobile.customer.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import mx.dalnetix.mobile.customer.R;

/**
 * Network and location-service checks. Open so the web-service classes (Authentication,
 * Cristaleras, HogarDetalleWs, ...) can extend it.
 */
public class ConnectionUtil {

    public ConnectionUtil() {
    }

    /** True when there is an active network and it is connected. */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Asks the user to turn on location services, opening the location settings on accept. */
    public static void showGPSDisabledAlertToUser(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.gpsdisabled)
                .setCancelable(false)
                .setPositiveButton(R.string.btnAceptar, (dialog, id) ->
                        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(R.string.cancelar, (dialog, id) -> dialog.cancel())
                .create()
                .show();
    }
}
