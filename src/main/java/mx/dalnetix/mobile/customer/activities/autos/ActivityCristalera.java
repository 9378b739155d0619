/*
 * Shows the details of one glass repair shop passed in through the launching Intent, and lets the
 * user call the shop or open its location in a map app. onCreate fills four text views from the
 * Cristalera, and onClick handles the call and directions views. Placing a call goes through a
 * permission check whose answer may arrive later in onRequestPermissionsResult, which reuses the
 * number stored in telefono. A ScreenOffReceiver is registered in onStart and unregistered in
 * onStop.
 */
package mx.dalnetix.mobile.customer.activities.autos;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.util.List;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.ScreenOffReceiver;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.mobile.ws.dto.proveedores.Cristalera;

public class ActivityCristalera extends BaseActivity implements View.OnClickListener {

    Cristalera cristalera;
    Context context;
    private ScreenOffReceiver phoneUnlockedReceiver;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cristalera);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Show the Up button in the action bar.
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
        }

        context = this;
        phoneUnlockedReceiver = new ScreenOffReceiver();

        // The launching Intent must carry a Cristalera under the key "cristalera", because the
        // text views below read from it directly.
        cristalera = (Cristalera) getIntent().getSerializableExtra("cristalera");

        ((TextView) findViewById(R.id.descripcion)).setText(cristalera.getNombre1());
        ((TextView) findViewById(R.id.direccion)).setText(cristalera.getDireccion());
        ((TextView) findViewById(R.id.telefono)).setText(cristalera.getTelefono1());
        ((TextView) findViewById(R.id.horario)).setText(cristalera.getHorario());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            // Closes the screen directly instead of passing the item to the superclass, and
            // returns true to mark the event as handled.
            finish(); // close this activity and return to the previous one
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public boolean call(Uri telefonos) {
        // ACTION_CALL dials right away instead of opening the dialer, so the call permission must
        // already be granted.
        startActivity(new Intent(Intent.ACTION_CALL, telefonos)); // Initiates the call
        return true;
    }

    /**
     * Holds the last number the user tried to call, so onRequestPermissionsResult can place the
     * call once the permission answer arrives.
     */
    Uri telefono;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.call) {
            // The number is stored before the permission check, because a granted request
            // completes later and needs this value.
            telefono = Uri.parse("tel:" + cristalera.getTelefono1());
            if (Utilities.isGenericPermissionGranted(getApplicationContext(), this, 5, 0)) {
                call(telefono);
            }
        } else if (id == R.id.direccionts) {
            String latitud = cristalera.getLatitud();
            String longitud = cristalera.getLongitud();
            String direccion = cristalera.getNombre1();

            // Builds a map query from the shop's latitude and longitude, with the shop name in
            // parentheses as the label.
            String uri = "http://maps.google.com/maps?q=loc:" + latitud + "," + longitud + " (" + direccion + ")";

            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));

            PackageManager packageManager = getPackageManager();
            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
            // Starting an ACTION_VIEW intent with no app to handle it would throw. The intent is
            // therefore launched only when at least one activity can resolve it, and otherwise the
            // tap does nothing.
            boolean isIntentSafe = activities.size() > 0;

            if (isIntentSafe) {
                startActivity(intent);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true lets the options menu show, although nothing is added to it.
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The value 5 matches the request code given to the permission check in onClick.
        if (requestCode == 5) {
            int index = 0;
            for (String permission : permissions) {
                int grantResult = grantResults[index++];

                // A denial with no rationale to show means the system will not ask again. A toast
                // explains this and processing stops.
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    boolean showRationale = shouldShowRequestPermissionRationale(permission);
                    if (!showRationale) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.mensajePermisosdenegados), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (requestCode == 5) {
                    Log.i("Res", "Res permission call number " + telefono);
                    call(telefono);
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter("android.intent.action.USER_PRESENT");
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(phoneUnlockedReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException. It
            // is ignored here so that onStop does not fail when no registration is active.
            unregisterReceiver(phoneUnlockedReceiver);
        } catch (IllegalArgumentException e) {
            // already unregistered.
        }
    }
}
