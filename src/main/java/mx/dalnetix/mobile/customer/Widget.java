/*
 * Runs a home-screen widget with three buttons: car emergency, medical emergency call, and opening
 * the app. onUpdate builds the layout and gives each button a broadcast back to this provider,
 * carrying a "key" extra of "1", "2" or "3". onReceive reads that key and starts the emergency
 * service, places the call, or launches the app. onUpdate also tries to load a stored "Productos"
 * document into a field.
 */
package mx.dalnetix.mobile.customer;

import android.Manifest;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import mx.dalnetix.mobile.customer.util.EmergenciaService;
import mx.dalnetix.mobile.maps.dao.JsonDocument;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.mobile.ws.dto.bup.products.CustomerProducts;

/**
 * Implementation of App Widget functionality.
 */
public class Widget extends AppWidgetProvider {

    JsonDocument productsDocument;
    FirebaseAnalytics firebaseAnalytics;
    String key;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The button broadcasts use the widget update action but carry no widget id array. The
        // base class therefore does not pass them to onUpdate, and the key switch below handles
        // them.
        super.onReceive(context, intent);

        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        // A missing or unknown key matches no case, so nothing happens.
        key = "";
        BaseBundle b = intent.getExtras();

        if (b != null) {
            key = b.getString("key", "");
            // Checked before the switch, but only the medical call case uses the result.
            int permissionCheck = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.CALL_PHONE);
            switch (key) {
                case "1": //EMERGENCIA AUTO

                    Intent intentAuto = new Intent(context, EmergenciaService.class);
                    intentAuto.setAction("mx.dalnetix.mobile.customer.util.action.EMERGENCIA");
                    intentAuto.putExtra("ramo", "auto");
                    // The emergency service receives the "ramo" value "auto" along with its
                    // action.
                    intentAuto.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startService(intentAuto);

                    break;
                case "2": //EMERGENCIA MEDICO

                    // Without the CALL_PHONE grant, no call is attempted and only a toast is
                    // shown.
                    if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                        Uri uri = Uri.parse(context.getString(R.string.telefonogmmSiniestros));
                        Intent intentLlama = new Intent(Intent.ACTION_CALL, uri);
                        intentLlama.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intentLlama);
                    } else {
                        Toast.makeText(context, context.getString(R.string.mensajePermisosdenegados1), Toast.LENGTH_LONG).show();
                    }
                    break;
                case "3": //LOGO

                    // Opens the app's own launcher entry. If the package has no launch intent,
                    // nothing happens.
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("mx.dalnetix.mobile.customer");
                    if (launchIntent != null) {
                        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                        context.startActivity(launchIntent);
                    }
                    break;
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // The parsed value is discarded, so the parse acts only as a check. Any failure leaves
        // productsDocument unchanged.
        try {
            if (JsonDocumentDao.getInstance(context).getByKey("Productos") != null) {
                JsonDocumentDao.getInstance(context).getByKey("Productos").getValueObject(CustomerProducts.class);
                productsDocument = JsonDocumentDao.getInstance(context).getByKey("Productos");

            }
        } catch (Exception ignored) {
        }

        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {

            // Perform this loop procedure for each App Widget that belongs to this provider
            // Get the layout for the App Widget and attach an on-click listener
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.activity_widget);

            // Each button uses its own request code (0, 1, 2). The three intents differ only in
            // their extras, so with a shared code FLAG_UPDATE_CURRENT would make them one
            // PendingIntent and overwrite each other's key.
            Intent intentImage = new Intent(context, Widget.class);
            intentImage.setAction("android.appwidget.action.APPWIDGET_UPDATE");
            intentImage.putExtra("key", "1");
            views.setOnClickPendingIntent(R.id.autoDanio, PendingIntent.getBroadcast
                    (context, 0, intentImage, PendingIntent.FLAG_IMMUTABLE
                            | PendingIntent.FLAG_UPDATE_CURRENT));

            Intent intentMedico = new Intent(context, Widget.class);
            intentMedico.setAction("android.appwidget.action.APPWIDGET_UPDATE");
            intentMedico.putExtra("key", "2");
            views.setOnClickPendingIntent(R.id.medico24, PendingIntent.getBroadcast
                    (context, 1, intentMedico, PendingIntent.FLAG_IMMUTABLE
                            | PendingIntent.FLAG_UPDATE_CURRENT));

            appWidgetManager.updateAppWidget(appWidgetId, views);

            Intent intentLogo = new Intent(context, Widget.class);
            intentLogo.setAction("android.appwidget.action.APPWIDGET_UPDATE");
            intentLogo.putExtra("key", "3");
            views.setOnClickPendingIntent(R.id.logo, PendingIntent.getBroadcast
                    (context, 2, intentLogo, PendingIntent.FLAG_IMMUTABLE
                            | PendingIntent.FLAG_UPDATE_CURRENT));
            // Pushes the views again so the widget also receives the logo click attached after the
            // first update.
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
