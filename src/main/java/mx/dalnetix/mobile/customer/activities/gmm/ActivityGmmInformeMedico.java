package mx.dalnetix.mobile.customer.activities.gmm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.myaxarest.util.SCC;

/**
 * The medical report of a health procedure: the photos of the signed report, as for any other
 * document type, plus a request to the treating doctor to fill in the insurer's report form. The
 * request opens ActivityGmmEnvioEmail with the insured, the doctor and the form's address.
 */
public class ActivityGmmInformeMedico extends ActivityGmmFotosProgramacion {

    public static final String EXTRA_NOMBRE_ASEGURADO =
            ActivityGmmInformeMedico.class.getSimpleName() + ".EXTRA_NOMBRE_ASEGURADO";
    public static final String EXTRA_APELLIDO_PATERNO_ASEGURADO =
            ActivityGmmInformeMedico.class.getSimpleName() + ".EXTRA_APELLIDO_PATERNO_ASEGURADO";
    public static final String EXTRA_APELLIDO_MATERNO_ASEGURADO =
            ActivityGmmInformeMedico.class.getSimpleName() + ".EXTRA_APELLIDO_MATERNO_ASEGURADO";
    public static final String EXTRA_NOMBRE_MEDICO =
            ActivityGmmInformeMedico.class.getSimpleName() + ".EXTRA_NOMBRE_MEDICO";
    public static final String EXTRA_CORREO_ELECTRONICO_MEDICO =
            ActivityGmmInformeMedico.class.getSimpleName() + ".EXTRA_CORREO_ELECTRONICO_MEDICO";
    public static final String EXTRA_TRAMITE =
            ActivityGmmInformeMedico.class.getSimpleName() + ".EXTRA_TRAMITE";

    private static final int REQUEST_ENVIO_EMAIL = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        View btnSolicitar = findViewById(R.id.btnSolicitarInforme);
        btnSolicitar.setVisibility(View.VISIBLE);
        btnSolicitar.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSolicitarInforme) {
            solicitarInforme();
        } else {
            super.onClick(v);
        }
    }

    private void solicitarInforme() {
        Bundle extras = getIntent().getExtras();
        Intent intent = new Intent(this, ActivityGmmEnvioEmail.class);
        intent.putExtra(ActivityGmmEnvioEmail.EXTRA_NOMBRE_ASEGURADO, extras.getString(EXTRA_NOMBRE_ASEGURADO));
        intent.putExtra(ActivityGmmEnvioEmail.EXTRA_APELLIDO_PATERNO_ASEGURADO, extras.getString(EXTRA_APELLIDO_PATERNO_ASEGURADO));
        intent.putExtra(ActivityGmmEnvioEmail.EXTRA_APELLIDO_MATERNO_ASEGURADO, extras.getString(EXTRA_APELLIDO_MATERNO_ASEGURADO));
        intent.putExtra(ActivityGmmEnvioEmail.EXTRA_NOMBRE_MEDICO, extras.getString(EXTRA_NOMBRE_MEDICO));
        intent.putExtra(ActivityGmmEnvioEmail.EXTRA_CORREO_ELECTRONICO_MEDICO, extras.getString(EXTRA_CORREO_ELECTRONICO_MEDICO));
        // The same medical report form the companion guide offers for download.
        intent.putExtra(ActivityGmmEnvioEmail.EXTRA_URL_INFORME_MEDICO,
                SCC.decrypt("myyux?44r~f}f3htr3r}4ithzrjsyx465>7=468>;55<94LRRdKtwrfytdNsktwrjdRjinhtdF]F3uik", 5));
        startActivityForResult(intent, REQUEST_ENVIO_EMAIL);
    }
}
