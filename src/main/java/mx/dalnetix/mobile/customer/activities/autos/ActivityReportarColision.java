/*
 * Shows the vehicle passed in the extras, lets the user pick the collision place on a map screen,
 * and then places a phone call to the claims line. The place comes back from ActivityColision as
 * an Address under DATA_ORIGEN and is kept in ubicacion; reporting is refused until it is set. The
 * call needs the phone permission. reportar places it at once when the permission is granted;
 * otherwise onRequestPermissionsResult places it after the user grants it, matched by the same
 * request code.
 */
package mx.dalnetix.mobile.customer.activities.autos;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.mobile.customer.vo.servicios.Address;

/**
 * Collision report of the chosen vehicle (extras poliza, inciso, modelo, marca, placa, vence, as
 * ActivityListSiniestroAuto sends them): the user marks the place of the collision on the map
 * (ActivityColision) and calls the claims centre to report it, with the place at hand.
 */
public class ActivityReportarColision extends BaseActivity {

    /**
     * Request codes that route the map result and the permission answer back to their handlers.
     */
    private static final int REQUEST_UBICACION = 10;
    private static final int REQUEST_TELEFONO = 5;

    private TextView lblUbicacion;
    private Address ubicacion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reportar_colision);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.titleReportatAccidente);
        }
        // Falls back to an empty Bundle, so a launch without extras shows blank fields instead of
        // failing.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        ((TextView) findViewById(R.id.marca)).setText(extras.getString("marca", ""));
        ((TextView) findViewById(R.id.modelo)).setText(extras.getString("modelo", ""));
        ((TextView) findViewById(R.id.lblPlaca)).setText(extras.getString("placa", ""));
        ((TextView) findViewById(R.id.lblPoliza)).setText(getString(R.string.auto_lblPolizaInciso, extras.getString("poliza", ""), extras.getString("inciso", "")));
        ((TextView) findViewById(R.id.lblVigencia)).setText(extras.getString("vence", ""));
        lblUbicacion = findViewById(R.id.lblUbicacion);

        findViewById(R.id.btnUbicacion).setOnClickListener(v ->
                startActivityForResult(new Intent(this, ActivityColision.class), REQUEST_UBICACION));
        findViewById(R.id.btnReportar).setOnClickListener(v -> reportar());
    }

    private void reportar() {
        // Without a place, only a snackbar is shown, and no call or permission request is made.
        if (ubicacion == null) {
            Utilities.mostrarSnackbar(findViewById(R.id.coordinator_layout), R.string.lblColisionIndicaUbicacion, 0, 0, null);
            return;
        }
        // When this reports the permission as not yet granted, the call is left to
        // onRequestPermissionsResult.
        if (Utilities.isGenericPermissionGranted(getApplicationContext(), this, REQUEST_TELEFONO, 0)) {
            llamar();
        }
    }

    private void llamar() {
        // ACTION_CALL dials straight away, with no confirmation step, and the string resource is
        // parsed as the complete call URI.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse(getString(R.string.telefonocallcenter))));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled map screen keeps any place chosen before.
        if (requestCode == REQUEST_UBICACION && resultCode == RESULT_OK && data != null) {
            ubicacion = (Address) data.getSerializableExtra(AppConstants.DataKeys.DATA_ORIGEN);
            if (ubicacion != null) {
                lblUbicacion.setText(ubicacion.getAddressString());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_TELEFONO) {
            // An empty result means the permission request was interrupted, so there is no call
            // and no message.
            if (grantResults.length == 0) {
                return;
            }
            // A single denial stops the call and shows the denied message; the call goes out only
            // when every permission is granted.
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(getApplicationContext(), R.string.mensajePermisosdenegados, Toast.LENGTH_LONG).show();
                    return;
                }
            }
            llamar();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
