/*
 * Shows one hospital location passed as a JSON string in the "ubicacion" extra, filling the name,
 * first address, up to two phones, specialities and network data and hiding sections that are
 * empty. Phone taps dial through ACTION_CALL once the permission helper allows it, and the URI is
 * stored so the permission callback can dial it later. The choose button returns the same JSON to
 * the caller as the activity result and closes the screen. A screen-state receiver stays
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
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.util.List;

import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.ScreenOffReceiver;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProveedorHosp extends BaseActivity implements View.OnClickListener {

    /**
     * Registered in onStart and unregistered in onStop.
     */
    private ScreenOffReceiver phoneUnlockedReceiver;
    /**
     * Last tel: URI from a phone tap, read by onRequestPermissionsResult once the prompt is
     * answered.
     */
    private Uri number;
    /**
     * Parsed location JSON; every view and handler reads from it, and buttonElegir sends it back
     * serialized.
     */
    private JSONObject ubicacion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proveedor_hosp);
        setSupportActionBar((Toolbar) findViewById(R.id.app_bar));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        phoneUnlockedReceiver = new ScreenOffReceiver();
        try {
            // A JSON parse failure is ignored and leaves ubicacion unset.
            ubicacion = new JSONObject(getIntent().getStringExtra("ubicacion"));
        }catch (JSONException e){

        }

        TextView nombre = findViewById(R.id.descripcion);
        nombre.setText(ubicacion.optString("nombre"));
        TextView direccion = findViewById(R.id.direccion);
        // Each part goes through primeraDireccion, so a missing address yields blank parts instead
        // of failing; "Reforma", "10", "Centro" gives "Reforma 10 Centro".
        direccion.setText(
                primeraDireccion().optString("calle") + " " +
                        primeraDireccion().optString("numeroExterior") + " " +
                        primeraDireccion().optString("colonia")
        );

        // A location with no address or no phones shows empty text for the missing values.
        SpannableString content1 = new SpannableString(numeroTelefono(0));
        content1.setSpan(new UnderlineSpan(), 0, content1.length(), 0);

        TextView mNumero = findViewById(R.id.telefono);
        mNumero.setText(content1);

        // The second phone row is shown only when telefonos has more than one entry, which keeps
        // the index-1 lookup in onClick in range for taps on it.
        if(primeraDireccion().optJSONArray("telefonos") != null && primeraDireccion().optJSONArray("telefonos").length() > 1){
            findViewById(R.id.rlTelefono2).setVisibility(View.VISIBLE);
            SpannableString content2 = new SpannableString(numeroTelefono(1));
            content2.setSpan(new UnderlineSpan(), 0, content2.length(), 0);
            TextView mTel2 = findViewById(R.id.telefonodos);
            mTel2.setText(content2);
        }

        // A key that is missing, JSON null or only whitespace counts as empty; the section is
        // hidden only when both hours are empty, and no hours text is written here.
        if((ubicacion.isNull("horarioAtencion1") || ubicacion.optString("horarioAtencion1").trim().isEmpty()) && (ubicacion.isNull("horarioAtencion2") || ubicacion.optString("horarioAtencion2").trim().isEmpty())){
            findViewById(R.id.rRHorarios).setVisibility(View.GONE);
            findViewById(R.id.horarios).setVisibility(View.GONE);
        }

        // isNull is also true for a missing key, so this skips both an absent and an empty array;
        // each descripcion ends with a newline.
        if(!ubicacion.isNull("especialidad") && ubicacion.optJSONArray("especialidad").length() > 0){
            findViewById(R.id.rREspcialidades).setVisibility(View.VISIBLE);
            findViewById(R.id.especialidades).setVisibility(View.VISIBLE);
            String esp = "";
            for(int i = 0; i < ubicacion.optJSONArray("especialidad").length(); i++){
                esp += ubicacion.optJSONArray("especialidad").optJSONObject(i).optString("descripcion") + "\n";
            }
            TextView especialidad = findViewById(R.id.especialidad);
            especialidad.setText(esp);
        }

        if (ubicacion.has("gama") && ubicacion.has("plan")) {
            // setea la gama
            boolean ocultarProdRed = true;
            try {
                // getString throws when the key is missing, and the catch then hides the gama
                // line.
                String gama = ubicacion.getString("gama");
                if (!Utilities.isNullOrEmpty(gama)) {
                    TextView gpd = findViewById(R.id.gama_text);
                    gpd.setText(String.format(getString(R.string.formato_gama_desc_red_hospital), gama));
                    ocultarProdRed = false;
                } else
                    findViewById(R.id.gama_text).setVisibility(View.GONE);
            } catch (JSONException ex) {
                findViewById(R.id.gama_text).setVisibility(View.GONE);
            }

            // setea el plan
            try {
                // plan fills the nivel line; an empty plan sets ocultarProdRed back to true, so
                // the network section hides even when gama was shown.
                String plan = ubicacion.getString("plan");
                if (!Utilities.isNullOrEmpty(plan)) {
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

            if( ocultarProdRed) {
                findViewById(R.id.red_titulo_text).setVisibility(View.GONE);
                findViewById(R.id.red_layout).setVisibility(View.GONE);
            }

        } else {
            // Sin gama ni plan se ocultan las cajas de info de esos campos
            findViewById(R.id.red_titulo_text).setVisibility(View.GONE);
            findViewById(R.id.red_layout).setVisibility(View.GONE);
        }

        findViewById(R.id.rlTelefono).setOnClickListener(this);
        findViewById(R.id.rlTelefono2).setOnClickListener(this);
        findViewById(R.id.buttonElegir).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rlTelefono:
                number =
                        Uri.parse(String.format("tel:%s", ubicacion.optJSONArray("direccion").optJSONObject(0).optJSONArray("telefonos").optJSONObject(0).optString("numero")));
                // number is set before the permission check so that a call delayed by the prompt
                // can still be placed from onRequestPermissionsResult.
                if (Utilities.isGenericPermissionGranted(getApplicationContext(), this, 5, 0))
                    call(number);
                break;
            case R.id.rlTelefono2:
                number =
                        Uri.parse(String.format("tel:%s", ubicacion.optJSONArray("direccion").optJSONObject(0).optJSONArray("telefonos").optJSONObject(1).optString("numero")));
                if (Utilities.isGenericPermissionGranted(getApplicationContext(), this, 5, 0))
                    call(number);
                break;
            case R.id.direccionts:
                if(ubicacion.optJSONArray("direccion").optJSONObject(0).optString("latitud").isEmpty() || ubicacion.optJSONArray("direccion").optJSONObject(0).optString("longitud").isEmpty())
                    Toast.makeText(this, R.string.nogeolocalizacion, android.widget.Toast.LENGTH_SHORT).show();
                else {
                    String uriBegin = "http://maps.google.com/maps?q=loc:" + Double.parseDouble(ubicacion.optJSONArray("direccion").optJSONObject(0).optString("latitud")) + "," + Double.parseDouble(ubicacion.optJSONArray("direccion").optJSONObject(0).optString("longitud")) + " (" + ubicacion.optString("nombre") + ")";
                    Intent ii = new Intent(Intent.ACTION_VIEW, Uri.parse(uriBegin));
                    PackageManager manager = getPackageManager();
                    List<ResolveInfo> infos = manager.queryIntentActivities(ii, 0);
                    // The map opens only if some installed app resolves the view intent.
                    if (infos.size() > 0)
                        startActivity(ii);
                }
                break;
            case R.id.buttonElegir:
                // The caller receives the location back as a JSON string under "ubicacion" with
                // RESULT_OK.
                setResult(RESULT_OK, new Intent().putExtra("ubicacion", ubicacion.toString()));
                finish();
                break;
        }
    }

    /**
     * Always returns an object: an empty JSONObject is returned when the address array or its
     * first entry is missing, so callers can chain optString and optJSONArray.
     */
    private JSONObject primeraDireccion() {
        JSONArray dirs = ubicacion.optJSONArray("direccion");
        JSONObject dir = dirs == null ? null : dirs.optJSONObject(0);
        return dir == null ? new JSONObject() : dir;
    }

    /**
     * Returns "" when the phones array or entry i is missing; with a single phone,
     * numeroTelefono(1) gives "".
     */
    private String numeroTelefono(int i) {
        JSONArray tels = primeraDireccion().optJSONArray("telefonos");
        JSONObject tel = tels == null ? null : tels.optJSONObject(i);
        return tel == null ? "" : tel.optString("numero");
    }

    /**
     * ACTION_CALL dials without the dialer's confirmation and needs CALL_PHONE; the result is
     * always true.
     */
    public boolean call(Uri uri) {
        Intent callIntent = new Intent(Intent.ACTION_CALL, uri);
        startActivity(callIntent);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if(id == android.R.id.home){
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 5:
                for (int i = 0; i < permissions.length; i++) {
                    // Any denied permission stops without dialing; the toast appears only when the
                    // system will no longer show a rationale for it.
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        boolean showRationale = shouldShowRequestPermissionRationale(permissions[i]);
                        if (!showRationale) {
                            Toast.makeText(getApplicationContext(), R.string.mensajePermisosdenegados, Toast.LENGTH_LONG).show();
                            return;
                        }
                        return;
                    }
                }
                // Reached only if every permission was granted; it places a single call
                // with the stored number.
                if(requestCode == 5){
                    call(number);
                }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter screenStateFilter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        screenStateFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF);
        // Paired with onStop, so the receiver listens only while the activity is started.
        registerReceiver(phoneUnlockedReceiver, screenStateFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // An exception from unregistering, such as when the receiver is not registered, is
            // ignored.
            unregisterReceiver(phoneUnlockedReceiver);
        } catch (Exception ex) {
        }
    }
}
