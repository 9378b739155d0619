/*
 * Hosts the clarification-request flow for a health claim: onCreate reads the claim, policy, item
 * and insured name from the intent and hands them to FragmentCass. enviarInformacion, the
 * InformationSender entry point, builds an email request addressed to the session user and sends
 * it through EmailUtils. The EmailUtils callbacks drive a progress dialog and then a confirmation
 * dialog or an error snackbar. Those callbacks share resultadoPendiente with onResume: a result
 * that arrives while the activity is not visible is stored there and replayed once the activity
 * resumes.
 */
package mx.dalnetix.mobile.customer.activities.gmm;

import static java.util.Objects.requireNonNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

import app.binding.ActivityGmmHomeBinding;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.gmm.FragmentCass;
import mx.dalnetix.mobile.customer.util.AppConstants.DataKeys;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.adapter.DocumentoEnt;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.mobile.customer.util.dialog.DialogConfirmacion;
import mx.dalnetix.mobile.customer.ws.common.EmailUtils;
import mx.dalnetix.myaxa.myaxacore.commons.EmailRequest;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.ReclamacionGmm;
import session.SessionManager;

public final class ActivityCass extends BaseActivity implements InformationSender {

    private ActivityGmmHomeBinding binding;
    private ReclamacionGmm reclamacion;
    private String poliza;
    private String inciso;
    private String nombreAsegurado;
    /** A send's result that arrived while the screen was hidden, run when it comes back. */
    private Runnable resultadoPendiente;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityGmmHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(getString(R.string.titleSolicitarAclaracion));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        Bundle bundle = getIntent().getExtras();
        assert bundle != null;
        // The claim extra is mandatory: requireNonNull throws NullPointerException if DATA_FOLIO
        // is missing, so the screen never opens without a claim.
        reclamacion = (ReclamacionGmm) requireNonNull(bundle.getParcelable(DataKeys.DATA_FOLIO));


        //Obtiene el número de póliza
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        assert extras != null;
        // getString with a default returns the empty string when the key is missing or mapped to
        // null, so the requireNonNull checks on these three values below always pass.
        poliza = extras.getString(DataKeys.DATA_POLIZA, "");

        //Obtiene el número de inciso
        intent = this.getIntent();
        extras = intent.getExtras();
        assert extras != null;
        inciso = extras.getString(DataKeys.DATA_INCISO, "");

        //Obtiene el nombre del asegurado
        intent = this.getIntent();
        extras = intent.getExtras();
        assert extras != null;
        nombreAsegurado = extras.getString(DataKeys.DATA_ASEGURADO, "");

        Utilities.replaceFragment(
                getSupportFragmentManager(),
                FragmentCass.Companion.init(reclamacion, requireNonNull(poliza), requireNonNull(inciso), requireNonNull(nombreAsegurado)),
                R.id.frameFragment
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so each menu event is reported as handled and never reaches
        // the superclass.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Replays a result stored while the screen was hidden; clearing it afterwards makes each
        // stored result run at most once.
        if (resultadoPendiente != null) {
            resultadoPendiente.run();
            resultadoPendiente = null;
        }
    }

    @Override
    public void enviarInformacion(@NonNull Object params, List<DocumentoEnt> files, @NonNull String... args) {
        EmailRequest emailRequest = new EmailRequest();
        // The email goes to the address of the user held in the session.
        emailRequest.setEmailTo(SessionManager.getInstance().getUser().getCorreoElectronico());
        emailRequest.setEmailCC("contacto@aseguradora.example");
        // args[0] fills the subject, so callers must pass at least one argument or an
        // ArrayIndexOutOfBoundsException is thrown.
        emailRequest.setSubject("Solicitud de aclaración por " + args[0]);
        // The template location is kept encoded and resolved at run time through SCC.decrypt.
        emailRequest.setTemplateUrl(SCC.decrypt("myyux?44r~f}f3htr3r}4ithzrjsyx479<:87647<:9>9>54js{nt2gtyts2hfxx", 5));
        emailRequest.setParams(params);

        EmailUtils.Companion.enviarEmailGenerico(emailRequest, files, new EmailUtils.EmailCallback() {
            @Override
            public void onPreExecute() {
                // Each callback first checks that the activity is visible, so no dialog or
                // snackbar is shown after the user leaves; a result that arrives then is kept
                // and shown, hiding the progress dialog, when the screen comes back.
                if (isActivityVisible()) {
                    mostrarProgressDialog(R.string.msg_welcomeinformation);
                }
            }

            @Override
            public void onComplete() {
                if (isActivityVisible()) {
                    ocultarProgressDialog();
                    DialogConfirmacion.Companion.show(
                            getSupportFragmentManager(),
                            getString(R.string.dialogCassTerminadoTitulo),
                            getString(R.string.dialogCassTerminadoTexto),
                            R.drawable.icon_report_sent_salud,
                            "",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Closing the confirmation finishes this activity, so the user
                                    // leaves the flow once the request is sent.
                                    finish();
                                }
                            }
                    );
                } else {
                    // this::onComplete refers to the callback's own method, so the replay in
                    // onResume goes through the visibility check again and shows the confirmation
                    // when the screen is visible.
                    resultadoPendiente = this::onComplete;
                }
            }

            @Override
            public void onError(String message) {
                if (isActivityVisible()) {
                    ocultarProgressDialog();
                    Utilities.mostrarSnackbar(binding.frameFragment, getString(R.string.serviceservererror));
                } else {
                    // The message is captured in the lambda so the deferred error replays
                    // unchanged; only the latest deferred result is kept, because each assignment
                    // overwrites the previous one.
                    resultadoPendiente = () -> onError(message);
                }
            }
        });
    }
}
