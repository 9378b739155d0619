/*
 * Shows one agent's name, phone numbers and a mail link, using the ConsultaAgenteResponse passed
 * in the "detalleAgente" extra, with a theme, subtitle and call-center number chosen by the ramo
 * extra. Tapping the mail row opens a mail chooser, and tapping the call row dials the agent. A
 * menu action dials the call center. Both calls first check CALL_PHONE through Utilities with
 * request codes 501 (agent) and 500 (call center), and onRequestPermissionsResult retries the
 * matching call once the permission is granted. A ScreenOffReceiver is registered for screen and
 * unlock broadcasts from onStart until onStop.
 */
package mx.dalnetix.mobile.customer;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.ScreenOffReceiver;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.myaxa.myaxacore.agentes.vo.ConsultaAgenteResponse;

/**
 * Clase que se encarga de mostrar el detalle de
 * un agente.
  */
public class AgenteActivity extends BaseActivity {

    /**
     * Filled in onCreate and read again by both click listeners, so getAgenteVO() must return an
     * object; the code dereferences it without a check.
     */
    private ConsultaAgenteResponse detalleAg;
    private ScreenOffReceiver phoneUnlockedReceiver;
    /**
     * Chosen per ramo in onCreate and used only by llamarCallCenter, including retries after the
     * permission is granted.
     */
    private Uri numberCallCenter;
    /**
     * Set by the call-row listener just before llamarAgente, and kept in this field so
     * onRequestPermissionsResult can retry the same number.
     */
    private Uri numberAgent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

	    /*
	     * Obtenemos los datos del agente
	     */
        Bundle extras = intent.getExtras();

        detalleAg = extras.getParcelable("detalleAgente");
        int tituloDatos = 0;
        int scrn = 0;

        //verificar el ramo (vida, hogar, gmm o auto)
        String const_ramo = extras.getString(AppConstants.DataKeys.DATA_RAMO) == null ? "" : extras.getString(AppConstants.DataKeys.DATA_RAMO);

        if (const_ramo!= null){
            switch (const_ramo){
                case "vida":
                    // setTheme runs before setContentView, so the layout inflates with the ramo's
                    // theme.
                    setTheme(R.style.VidaAppCompatTheme);
                    numberCallCenter = Uri.parse(getString(R.string.telefonocallcenter));
                    tituloDatos = R.string.textoRamoVida;
                    setTheme(R.style.VidaAppCompatTheme);
                    scrn =  R.string.datosAgenteVidaScreenName;
                    break;
                case "hogar":
                    setTheme(R.style.HogarAppCompatTheme);
                    numberCallCenter = Uri.parse(getString(R.string.telefonocallcenter));
                    tituloDatos = R.string.textoRamoHogar;
                    setTheme(R.style.HogarAppCompatTheme);
                    scrn =  R.string.datosAgenteHogarScreenName;
                    break;
                case "gmm":
                    setTheme(R.style.SaludAppCompatTheme);
                    numberCallCenter = Uri.parse(getString(R.string.telefonoGmm));
                    tituloDatos = R.string.textoRamoSalud;
                    setTheme(R.style.SaludAppCompatTheme);
                    scrn =  R.string.datosAgenteSaludScreenName;
                    break;

                default:
                    setTheme(R.style.AutoAppCompatTheme);
                    numberCallCenter = Uri.parse(getString(R.string.telefonocallcenter));
                    tituloDatos = R.string.textoRamoAuto;
                    scrn =  R.string.datosAgenteAutoScreenName;
                    break;
            }
        } else {
            tituloDatos = R.string.textoRamoAuto;
            scrn =  R.string.datosAgenteAutoScreenName;
        }
        // Sends the screen-name string resource picked above, for example
        // datosAgenteAutoScreenName for an unknown ramo.
        sendEventGoogleAnalytics(scrn);
        setContentView(R.layout.activity_agente);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);

        ActionBar actionBar = this.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(R.string.tituloDatosAgente);
            // tituloDatos holds the ramo text resource, so the subtitle names the line of
            // business.
            actionBar.setSubtitle(tituloDatos);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Created once per activity instance, registered in onStart and unregistered in onStop.
        phoneUnlockedReceiver = new ScreenOffReceiver();

        if(detalleAg.getAgenteVO().getNombre() != null) {
            TextView nombre = findViewById(R.id.nombre);
            nombre.setText(detalleAg.getAgenteVO().getNombre());
        }

        // If both numbers are present, the text shows "office, mobile"; if only one is present, it
        // shows that number. If neither is present, the view keeps its layout text.
        if(detalleAg.getAgenteVO().getTelOficina() != null&& detalleAg.getAgenteVO().getTelMovil() != null) {
            TextView tel = findViewById(R.id.telefono);
            tel.setText(detalleAg.getAgenteVO().getTelOficina() + ", " + detalleAg.getAgenteVO().getTelMovil());
        }else if (detalleAg.getAgenteVO().getTelOficina() != null&& detalleAg.getAgenteVO().getTelMovil() == null) {
            TextView tel = findViewById(R.id.telefono);
            tel.setText(detalleAg.getAgenteVO().getTelOficina());
        }else if (detalleAg.getAgenteVO().getTelMovil() != null&& detalleAg.getAgenteVO().getTelOficina() == null) {
            TextView tel = findViewById(R.id.telefono);
            tel.setText(detalleAg.getAgenteVO().getTelMovil());
        }

        if(detalleAg.getAgenteVO().getMail() !=  null) {
            TextView mail = findViewById(R.id.correo);
            // Shows a fixed prompt instead of the address; the address itself is used only by the
            // click listener below.
            mail.setText(getResources().getString(R.string.contactaragente));
        }

        LinearLayout correoAgente = findViewById(R.id.correoAgente);
        correoAgente.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // When the agent has no mail, the row stays clickable but does nothing.
                if(detalleAg.getAgenteVO().getMail() !=  null) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO,
                                Uri.fromParts("mailto", detalleAg.getAgenteVO().getMail(), null));

                    // The subject is left empty, and the mailto URI supplies the recipient.
                    intent.putExtra(Intent.EXTRA_SUBJECT, "");

                    startActivity(Intent.createChooser(intent, "Enviar email..."));
                }
            }
        });

        LinearLayout llamadaagente = findViewById(R.id.llamadaagente);
        llamadaagente.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The office number takes priority over the mobile number, and nothing happens if
                // both are null.
                if(detalleAg.getAgenteVO().getTelOficina() != null) {
                    AgenteActivity.this.numberAgent = Uri.parse("tel:" + detalleAg.getAgenteVO().getTelOficina());
                    AgenteActivity.this.llamarAgente();
                } else if(detalleAg.getAgenteVO().getTelMovil() != null) {
                    AgenteActivity.this.numberAgent = Uri.parse("tel:" + detalleAg.getAgenteVO().getTelMovil());
                    AgenteActivity.this.llamarAgente();
                }
            }
        });

    }

    /**
     * Request code 501 marks this as the agent call so onRequestPermissionsResult can retry it.
     */
    private void llamarAgente() {
        // 501: código de solicitud del permiso para llamar al agente
        if(Utilities.isGenericPermissionGrantedActivity(this, Manifest.permission.CALL_PHONE, 501)) {
            // ACTION_CALL places the call directly instead of opening the dialer, which is why
            // CALL_PHONE is checked first.
            startActivity(new Intent(Intent.ACTION_CALL,numberAgent));
        }
    }

    /**
     * Request code 500 marks this as the call-center call and uses numberCallCenter from onCreate.
     */
    private void llamarCallCenter() {
        // 500: código de solicitud del permiso para llamar al call center
        if(Utilities.isGenericPermissionGrantedActivity(this, Manifest.permission.CALL_PHONE, 500)) {
            startActivity(new Intent(Intent.ACTION_CALL, numberCallCenter));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                break;

            // Menu item that dials the call-center number for the current ramo.
            case R.id.action_call:
                llamarCallCenter();
                break;

            default:
                break;
        }
        // The base class still receives every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 500:
            case 501:

                // Each result is handled in turn. If a permission is denied and no rationale
                // should be shown (for example, when the user picked "don't ask again"), a toast
                // appears and the method returns. If it is denied but a rationale may be shown,
                // that entry is skipped silently. If it is granted, the call for the request code
                // is retried, and that retry goes through the permission check again.
                for (int resultIndex = 0; resultIndex < permissions.length; resultIndex++) {

                    String permission = permissions[resultIndex];

                    if (grantResults[resultIndex] == PackageManager.PERMISSION_DENIED) {

                        if (!shouldShowRequestPermissionRationale(permission)) {
                            Toast.makeText(this, getResources().getString(R.string.mensajePermisosdenegados), Toast.LENGTH_LONG).show();
                            return;
                        }

                    } else {
                        switch (requestCode) {
                            case 501:
                                llamarAgente();
                                break;

                            case 500:
                                llamarCallCenter();
                                break;

                            default:
                                break;
                        }
                    }
                }

                break;

            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The receiver hears unlock, screen-on and screen-off broadcasts only while the activity
        // is started.
        IntentFilter phoneLockedIntentFilter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        phoneLockedIntentFilter.addAction(Intent.ACTION_SCREEN_ON);
        phoneLockedIntentFilter.addAction(Intent.ACTION_SCREEN_OFF);

        registerReceiver(phoneUnlockedReceiver, phoneLockedIntentFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        
	    // Se elimina el broadcasReceiver de bloqueo y desbloqueo
	    // del dispositivo
		try {
			// The call is wrapped in a try block because unregisterReceiver throws if the receiver
			// is not registered, and the exception is swallowed so onStop always completes.
			this.unregisterReceiver(this.phoneUnlockedReceiver);
		} catch (Exception e) {
			// no action taken
		}
    }
}
