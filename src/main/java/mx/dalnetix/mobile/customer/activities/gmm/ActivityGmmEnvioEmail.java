/*
 * Lets the signed-in user review a prefilled email asking a doctor for a medical report and then
 * request that report through a web service. onCreate reads the insured person's name parts, the
 * doctor's name and email, and a report URL from the launching intent, fills the From, To, Subject
 * and Body fields, and builds the full insured name. Tapping the request button validates the
 * fields, checks connectivity and starts a background task. The task's result shows either a
 * confirmation dialog that finishes with RESULT_OK or an indefinite snackbar with RESULT_CANCELED,
 * and onStop cancels a task still running.
 */
package mx.dalnetix.mobile.customer.activities.gmm;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.ConnectionUtil;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.dialog.DialogConfirmacion;
import mx.dalnetix.mobile.customer.ws.Callback;
import mx.dalnetix.mobile.customer.ws.salud.informemedico.SolicitudInformeMedicoWs;
import session.SessionManager;

public class ActivityGmmEnvioEmail extends AppCompatActivity implements View.OnClickListener {

    /**
     * Each extra key is prefixed with the class's simple name, so a caller must put its values
     * under these constants for onCreate to find them.
     */
    public static final String EXTRA_NOMBRE_ASEGURADO =
            ActivityGmmEnvioEmail.class.getSimpleName() + ".EXTRA_NOMBRE_ASEGURADO";
    public static final String EXTRA_APELLIDO_PATERNO_ASEGURADO =
            ActivityGmmEnvioEmail.class.getSimpleName() + ".EXTRA_APELLIDO_PATERNO_ASEGURADO";
    public static final String EXTRA_APELLIDO_MATERNO_ASEGURADO =
            ActivityGmmEnvioEmail.class.getSimpleName() + ".EXTRA_APELLIDO_MATERNO_ASEGURADO";
    public static final String EXTRA_NOMBRE_MEDICO =
            ActivityGmmEnvioEmail.class.getSimpleName() + ".EXTRA_NOMBRE_MEDICO";
    public static final String EXTRA_CORREO_ELECTRONICO_MEDICO =
            ActivityGmmEnvioEmail.class.getSimpleName() + ".EXTRA_CORREO_ELECTRONICO_MEDICO";
    public static final String EXTRA_URL_INFORME_MEDICO =
            ActivityGmmEnvioEmail.class.getSimpleName() + ".EXTRA_URL_INFORME_MEDICO";

    private EditText txtDe;
    private EditText txtPara;
    private EditText txtAsunto;
    private EditText txtContenido;
    /**
     * Holds the request task while it runs, and is null otherwise; onPostExecute and onStop both
     * clear it.
     */
    private AsyncTask solicitarInformeMedicoTask;

    private String nombreAsegurado;
    private String apellidoPaternoAsegurado;
    private String apeliidoMaternoAsegurado;
    /**
     * Built in onCreate from the three name parts joined by single spaces, so first "X", paternal
     * "Y" and maternal "Z" give "X Y Z"; a missing part becomes the text "null".
     */
    private String nombreCompletoAsegurado;
    private String nombreMedico;
    private String correoElectronicoMedico;
    private String urlInformeMedico;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(Activity.RESULT_CANCELED);
    }

    @Override
    public void onClick(View v) {
        // Only the request button is registered with this listener, so any other id is ignored.
        if(v.getId() == R.id.btnSolicitar) {
            solicitarInforme();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gmm_envioemail);

        // If the intent has no extras, the exception is swallowed and every extra field stays
        // null, but the rest of the screen setup still runs.
        try {
            Bundle extras = getIntent().getExtras();

            nombreAsegurado = extras.getString(EXTRA_NOMBRE_ASEGURADO);
            apellidoPaternoAsegurado = extras.getString(EXTRA_APELLIDO_PATERNO_ASEGURADO);
            apeliidoMaternoAsegurado = extras.getString(EXTRA_APELLIDO_MATERNO_ASEGURADO);
            nombreCompletoAsegurado = String.format("%1$s %2$s %3$s",
                                                    nombreAsegurado,
                                                    apellidoPaternoAsegurado,
                                                    apeliidoMaternoAsegurado);
            nombreMedico = extras.getString(EXTRA_NOMBRE_MEDICO);
            correoElectronicoMedico = extras.getString(EXTRA_CORREO_ELECTRONICO_MEDICO);
            urlInformeMedico = extras.getString(EXTRA_URL_INFORME_MEDICO);
        } catch (Exception e) {}

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setTitle(R.string.lblSolicitarInformeMedico);
        }

        txtDe = (EditText) findViewById(R.id.txtDe);
        txtPara = (EditText) findViewById(R.id.txtPara);
        txtAsunto = (EditText) findViewById(R.id.txtAsunto);
        txtContenido = (EditText) findViewById(R.id.txtContenido);
        findViewById(R.id.btnSolicitar).setOnClickListener(this);

        txtPara.setText(correoElectronicoMedico);
        // The From field is prefilled with the session user's email, so a logged-in user must
        // exist before this screen opens.
        txtDe.setText(SessionManager.getInstance()
                                    .getUser()
                                    .getCorreoElectronico());
        txtAsunto.setText(getString(R.string.lblGmmContMailAsunto));

        // The body template receives five values in this order: doctor name, first name, paternal
        // surname, maternal surname and report URL.
        txtContenido.setText(String.format(getString(R.string.contenidoCorreoInformeMedico),
                                           nombreMedico,
                                           nombreAsegurado,
                                           apellidoPaternoAsegurado,
                                           apeliidoMaternoAsegurado,
                                           urlInformeMedico));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow goes through the same path as the back button, and the call then still
        // falls through to the superclass.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // cancel(true) makes AsyncTask call onCancelled instead of onPostExecute, so no dialog or
        // snackbar is shown for a request cut off by leaving the screen.
        if(solicitarInformeMedicoTask != null) {
            solicitarInformeMedicoTask.cancel(true);
            solicitarInformeMedicoTask = null;
        }
    }

    /**
     * Fields are checked in the order To, From, Subject, Body, and only the first empty one shows
     * a toast. Subject and body must be filled but are not sent; the service receives To, From,
     * doctor name, full insured name and persona id.
     */
    private void solicitarInforme() {
        String para = txtPara.getText().toString();
        String de = txtDe.getText().toString();
        String asunto = txtAsunto.getText().toString();
        String contenido = txtContenido.getText().toString();

        try {
            if (para.length() == 0) {
                Toast.makeText(this, R.string.alertErrorEmailPara, Toast.LENGTH_SHORT).show();
            } else if (de.length() == 0) {
                Toast.makeText(this, R.string.alertErrorEmailDe, Toast.LENGTH_SHORT).show();
            } else if (asunto.length() == 0) {
                Toast.makeText(this, R.string.alertErrorEmailAsunto, Toast.LENGTH_SHORT).show();
            } else if (contenido.length() == 0) {
                Toast.makeText(this, R.string.alertErrorEmailContenido, Toast.LENGTH_SHORT).show();
            } else if (ConnectionUtil.isNetworkConnected(this)) {
                // Parameter order is para, de, doctor, full insured name, persona id.
                solicitarInformeMedicoTask = new SolicitarInformeMedicoTask().execute(para,
                                                                                      de,
                                                                                      nombreMedico,
                                                                                      nombreCompletoAsegurado,
                                                                                      SessionManager.getInstance()
                                                                                                    .getUser()
                                                                                                    .getPersonaId());
            } else {
                // Without a network connection no task starts and solicitarInformeMedicoTask keeps
                // its previous value.
                Toast.makeText(this, R.string.sinconexion, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {}
    }

    private class SolicitarInformeMedicoTask
            extends AsyncTask<String, Void, Callback> {

        /**
         * Created in onPreExecute and made non-cancelable, so the user cannot dismiss it while the
         * request is in flight.
         */
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(ActivityGmmEnvioEmail.this);
            progressDialog.setMessage(getString(R.string.enviandosolicitud1));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Callback doInBackground(String... params) {
            // The indexes follow the order of the execute call in solicitarInforme: para, de,
            // doctor, full insured name, persona id.
            return SolicitudInformeMedicoWs.solicitar(params[0], params[1], params[2], params[3], params[4]);
        }

        @Override
        protected void onCancelled(Callback result) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {}
        }

        @Override
        protected void onPostExecute(Callback result) {
            // Cleared before anything else so a later onStop does not try to cancel a task that
            // has already finished.
            solicitarInformeMedicoTask = null;
            try {
                progressDialog.dismiss();
            } catch (Exception e) {}

            // A null result from the service counts as a failure, the same as an unsuccessful one.
            if(result != null && result.isSuccess()) {
                DialogConfirmacion dialogConfirmacion = new DialogConfirmacion();
                dialogConfirmacion.setTexto(getString(R.string.lblGmmDialogEmailEnviadoTitulo));
                dialogConfirmacion.setDescripcion(getString(R.string.lblGmmDialogEmailEnviadoTexto));
                dialogConfirmacion.setIconoResourse(R.drawable.icon_report_sent_salud);
                dialogConfirmacion.show(getSupportFragmentManager(), null);
                // RESULT_OK is set and the activity closes only when the user taps the
                // confirmation dialog, not as soon as it appears.
                dialogConfirmacion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            } else {
                // The snackbar stays until dismissed and its action has no listener; the activity
                // stays open so the user can retry.
                Utilities.mostrarSnackbar(
                        findViewById(R.id.coordinator_layout),
                        R.string.errorTokenInformeMedico,
                        Snackbar.LENGTH_INDEFINITE,
                        R.string.aceptar,
                        null);
                setResult(Activity.RESULT_CANCELED);
            }
        }
    }
}
