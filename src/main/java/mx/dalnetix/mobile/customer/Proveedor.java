/*
 * Shows the details of one provider held in a parcelable wrapper that the starting intent must
 * pass under "proveedor". onCreate themes the screen by line of business, then fills the name,
 * first address, up to two phones, hours, specialities and network data, hiding sections whose
 * data is empty. Taps on the phone rows dial through ACTION_CALL once the permission helper allows
 * it, and a tap on the address opens a map at its coordinates. The number to dial is kept in a
 * field so the permission callback can place the call later. A screen-state receiver stays
 * registered from onStart to onStop.
 */
package mx.dalnetix.mobile.customer;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.util.List;

import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.ScreenOffReceiver;
import mx.dalnetix.mobile.customer.util.adapter.AdapterJsonEnt;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Proveedor extends BaseActivity implements View.OnClickListener {

    /**
     * Created once in onCreate, registered in onStart and unregistered in onStop, so it listens
     * only while the activity is started.
     */
    private ScreenOffReceiver phoneUnlockedReceiver;
    /**
     * Last tel: URI chosen by a tap or the menu; kept so onRequestPermissionsResult can dial it
     * after the permission prompt is answered.
     */
    private Uri number;
    /**
     * Supplies the displayed name (getTexto) and the provider JSON (getObjeto); onClick reads it
     * again on each tap.
     */
    private AdapterJsonEnt proveedor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        /* Proveedor.java
         * Clase para activar, activity_proveedor.xml
         * Clase que se utiliza para mostrar informacion sobre un proveedor
         */

        super.onCreate(savedInstanceState);

        // Stays empty when the extra is missing, and any value other than "auto" or "gmm" keeps
        // the default theme.
        String ramo = "";

        if (getIntent().getExtras() != null) {

            if (getIntent().getExtras().containsKey(AppConstants.DataKeys.DATA_RAMO)) {
                ramo = getIntent().getExtras().getString(AppConstants.DataKeys.DATA_RAMO, ramo);
                // setTheme has to run before setContentView, because a theme applies only to views
                // inflated after it is set.
                switch (ramo) {
                    case "auto":
                        setTheme(R.style.AutoAppCompatTheme);
                        break;
                    case "gmm":
                        setTheme(R.style.SaludAppCompatTheme);
                        break;
                }
            }
        }

        setContentView(R.layout.activity_proveedor);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        phoneUnlockedReceiver = new ScreenOffReceiver();

        if (!getIntent().getExtras().containsKey("proveedor"))
            throw new RuntimeException("No hay datos del proveedor");

        // The provider wrapper has to be read before any view is filled, since name and JSON both
        // come from it.
        proveedor = getIntent().getParcelableExtra("proveedor");

        JSONObject obj = proveedor.getObjeto();

        TextView nombre = findViewById(R.id.descripcion);
        nombre.setText(proveedor.getTexto());

        // Any exception thrown in this block skips every step after it and is swallowed; views not
        // reached keep their layout state, and the click listeners below are still attached.
        try {

            // Only the first address is shown, and onClick also reads only this first entry.
            JSONObject rowDir = obj.optJSONArray("direccion").getJSONObject(0);

            JSONObject row;

            if (rowDir != null) {

                // Example: calle "Reforma", numeroExterior "10", colonia "Centro" gives "Reforma
                // 10,  Centro ".
                String messjeDir = String.format(
                        "%s %s,  %s ",
                        rowDir.optString("calle"),
                        rowDir.optString("numeroExterior"),
                        rowDir.optString("colonia")
                );

                TextView direccion = findViewById(R.id.direccion);
                direccion.setText(messjeDir);

                JSONArray arrTels = rowDir.optJSONArray("telefonos");

                // optJSONObject yields null for an empty array, and that null hides the whole
                // first phone row.
                row = arrTels.optJSONObject(0);

                if (row != null) {

                    int iRowIndex = 1;

                    SpannableString content1 = new SpannableString(row.optString("numero"));
                    content1.setSpan(new UnderlineSpan(), 0, content1.length(), 0);
                    TextView mNumero = findViewById(R.id.telefono);
                    mNumero.setText(content1);

                    // The second phone row is made visible only when telefonos has two or more
                    // entries, which onClick relies on when it reads index 1.
                    if (rowDir.optJSONArray("telefonos").length() > iRowIndex) {
                        findViewById(R.id.rlTelefono2).setVisibility(View.VISIBLE);

                        row = arrTels.optJSONObject(iRowIndex);

                        SpannableString content2 = new SpannableString(row.optString("numero"));
                        content2.setSpan(new UnderlineSpan(), 0, content2.length(), 0);
                        TextView mTel2 = findViewById(R.id.telefonodos);
                        mTel2.setText(content2);
                    }
                }else
                    findViewById(R.id.rlTelefono).setVisibility(View.GONE);
            }


            // Hours are hidden only when both keys are missing or JSON null; one present value
            // keeps the section.
            if (obj.isNull("horarioAtencion1") && obj.isNull("horarioAtencion2")) {
                findViewById(R.id.rRHorarios).setVisibility(View.GONE);
                findViewById(R.id.horarios).setVisibility(View.GONE);
            }else {
                TextView horario = findViewById(R.id.horario);
                // A null half adds an empty string, so with only horarioAtencion2 = "9-18" the
                // text is " 9-18".
                horario.setText(String.format("%s %s",(obj.isNull("horarioAtencion1") ? "" : obj.optString("horarioAtencion1")), (obj.isNull("horarioAtencion2") ? "" : obj.optString("horarioAtencion2"))));
            }

            // Each speciality's descripcion goes on its own line, so two entries "A" and "B" give
            // "A\nB\n".
            if (!obj.isNull("especialidad")) {
                JSONArray arrEspecialidad = obj.optJSONArray("especialidad");
                if (arrEspecialidad.length() > 0) {
                    StringBuilder sbEsp = new StringBuilder();
                    findViewById(R.id.rREspcialidades).setVisibility(View.VISIBLE);
                    findViewById(R.id.especialidades).setVisibility(View.VISIBLE);
                    for (int iIndex = 0; iIndex < arrEspecialidad.length(); iIndex++) {
                        row = arrEspecialidad.optJSONObject(iIndex);
                        sbEsp.append(row.optString("descripcion")).append("\n");
                    }
                    TextView especialidad = findViewById(R.id.especialidad);
                    especialidad.setText(sbEsp.toString());
                }
            }

            // ocultarProdRed starts true and is cleared by a shown gama or nivel; the nivel step
            // sets it back to true when nivel is empty, so an empty nivel hides the network
            // section even when gama was filled.
            if (obj.has("gama") && obj.has("plan")) {
                boolean ocultarProdRed = true;
                // setea la gama
                try {
                    String gama = obj.getString("gama");
                    // getString turns a JSON null into the text "null", so that text is treated as
                    // empty as well.
                    if (!Utilities.isNullOrEmpty(gama) && gama.trim().compareToIgnoreCase("null") != 0) {
                        TextView gpd = findViewById(R.id.gama_text);
                        gpd.setText(String.format(getString(R.string.formato_gama_desc_red_hospital), gama));
                        ocultarProdRed = false;
                    } else
                        findViewById(R.id.gama_text).setVisibility(View.GONE);
                } catch (JSONException ex) {
                    findViewById(R.id.gama_text).setVisibility(View.GONE);
                }

                // setea el nivel
                try {
                    String plan = obj.getString("nivel");
                    if (!Utilities.isNullOrEmpty(plan) && plan.trim().compareToIgnoreCase("null") != 0) {
                        TextView nivel = findViewById(R.id.nivel_text);
                        nivel.setText(String.format(getString(R.string.formato_nivel_desc_red_hospital), plan));
                        ocultarProdRed = false;
                    } else {
                        findViewById(R.id.nivel_text).setVisibility(View.GONE);
                        ocultarProdRed = true;
                    }
                } catch (JSONException ex) {
                    findViewById(R.id.nivel_text).setVisibility(View.GONE);
                }
                try {
                    String nomPlan = obj.optString("plan",null);

                    TextView lblPlan = findViewById(R.id.lblPlan);

                    if(nomPlan == null)
                        lblPlan.setVisibility(View.GONE);
                    else
                        lblPlan.setText(String.format(getString(R.string.lblPlanProveedorHospital),nomPlan));
                } catch (Exception ex) {
                }

                if (ocultarProdRed) {
                    findViewById(R.id.red_titulo_text).setVisibility(View.GONE);
                    findViewById(R.id.red_layout).setVisibility(View.GONE);
                }

            } else {
                // Without both the gama and plan keys the network title and layout are hidden
                // outright.
                findViewById(R.id.red_titulo_text).setVisibility(View.GONE);
                findViewById(R.id.red_layout).setVisibility(View.GONE);
            }

        } catch (Exception e) {
        }

        // The activity itself handles taps on the address and on both phone rows.
        View.OnClickListener listener = this;

        findViewById(R.id.direccionts).setOnClickListener(listener);
        findViewById(R.id.rlTelefono).setOnClickListener(listener);
        findViewById(R.id.rlTelefono2).setOnClickListener(listener);
    }

    @Override
    public void onClick(View view) {
        JSONObject row;
        JSONArray arr;
        // Re-reads the first address each click; a missing "direccion" array or address object
        // ends the click here.
        JSONArray dirs = proveedor.getObjeto().optJSONArray("direccion");
        row = dirs == null ? null : dirs.optJSONObject(0);

        if (row == null) return;

        arr = row.optJSONArray("telefonos");

        // Each case uses the first address and its telefonos array taken above.
        switch (view.getId()) {
            case R.id.rlTelefono:

                // The first phone is dialed only when the array has at least one entry; otherwise
                // the tap does nothing.
                if (arr != null && arr.length() > 0) {
                    row = arr.optJSONObject(0);
                    number =
                            Uri.parse(String.format("tel:%s", row.optString("numero")));
                    // The URI is stored in number before the check, so a call held back by the
                    // permission prompt can still be placed from onRequestPermissionsResult under
                    // request code 5.
                    if (Utilities.isGenericPermissionGranted(getApplicationContext(), this, 5, 0))
                        call(number);

                }
                break;
            case R.id.rlTelefono2:
                // onCreate shows this row only when telefonos has more than one entry, so index 1
                // exists whenever the row can be tapped.
                row = arr.optJSONObject(1);
                number =
                        Uri.parse(String.format("tel:%s",row.optString("numero")));
                if (Utilities.isGenericPermissionGranted(getApplicationContext(), this, 5, 0))
                    call(number);
                break;
            case R.id.direccionts:
                try {

                    // optString returns "" for a missing key, so a missing or empty coordinate
                    // shows the no-location toast.
                    if (row.optString("latitud").isEmpty() || row.optString("longitud").isEmpty()) {
                        Toast.makeText(this, R.string.nogeolocalizacion, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    String label = proveedor.getTexto();
                    String uriBegin = String.format("http://maps.google.com/maps?q=loc:%s,%s" + "(%s)",
                            Double.parseDouble(row.optString("latitud")),
                            Double.parseDouble(row.optString("longitud")), label);

                    Intent ii = new Intent(Intent.ACTION_VIEW, Uri.parse(uriBegin));
                    PackageManager manager = getPackageManager();
                    // startActivity runs only if some installed app resolves the view intent, so
                    // no ActivityNotFoundException is raised.
                    List<ResolveInfo> infos = manager.queryIntentActivities(ii, 0);
                    if (infos.size() > 0)
                        startActivity(ii);
                } catch (NullPointerException | NumberFormatException ex1) {
                    Toast.makeText(this, R.string.nogeolocalizacion, Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    /**
     * ACTION_CALL dials at once without the dialer's confirmation and needs the CALL_PHONE
     * permission; the result is always true.
     */
    public boolean call(Uri uri) {
        Intent callIntent = new Intent(Intent.ACTION_CALL, uri);
        startActivity(callIntent);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items of its own or calling the superclass.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_call) {
            // The call-center number is parsed from a string resource and stored in number, like
            // the phone taps.
            number = Uri.parse(getResources().getString(R.string.telefonocallcenter));
            if (Utilities.isGenericPermissionGranted(getApplicationContext(), this, 5, 0))
                call(number);
            return true;
        }else if(id == android.R.id.home){
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 5, the one every call site passes to the permission helper, is
        // handled.
        switch (requestCode) {
            case 5:
                for (int i = 0; i < permissions.length; i++) {
                    // Results are walked in order: a denied permission whose rationale will no
                    // longer be shown ends with a toast, a denied one that can still be explained
                    // is passed over, and each granted entry places a call with the stored number,
                    // so two grants dial twice.
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        boolean showRationale = shouldShowRequestPermissionRationale(permissions[i]);
                        if (!showRationale) {
                            Toast.makeText(getApplicationContext(), R.string.mensajePermisosdenegados, Toast.LENGTH_LONG).show();
                            return;
                        }
                    } else if (requestCode == 5) {
                        call(number);
                    }
                }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter screenStateFilter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        screenStateFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF);
        // Paired with onStop, so registration lasts only while the activity is started.
        registerReceiver(phoneUnlockedReceiver, screenStateFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // unregisterReceiver throws when the receiver is not registered; that exception is
            // ignored.
            unregisterReceiver(phoneUnlockedReceiver);
        } catch (Exception ex) {
        }
    }

}
