/*
 * Opens the doctor-search screen: it shows FragmentAddMedico, passing on an optional preselected
 * doctor from the intent, then pops an information dialog whose text depends on the procedure
 * mode. The activity also registers with AppForegroundMonitor for its whole life, adding itself in
 * onCreate and removing itself in onDestroy, though its foreground and background callbacks are
 * empty.
 */
package mx.dalnetix.mobile.customer.activities.gmm;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.gmm.FragmentAddMedico;
import mx.dalnetix.mobile.customer.util.AppForegroundMonitor;
import mx.dalnetix.mobile.customer.util.Utilities;

public class ActivityBusquedaMedico extends AppCompatActivity implements AppForegroundMonitor.ForegroundListener {

    /**
     * Extra keys are the class's simple name plus a suffix, so callers should put extras under
     * these constants rather than literals.
     */
    public static final String EXTRA_MEDICO_EN_RED = ActivityBusquedaMedico.class.getSimpleName() + ".EXTRA_MEDICO_EN_RED";
    public static final String EXTRA_MODALIDAD_TRAMITE = ActivityBusquedaMedico.class.getSimpleName() + ".EXTRA_MODALIDAD_TRAMITE";

    /**
     * Stays null when the intent lacks EXTRA_MODALIDAD_TRAMITE.
     */
    private String modalidadTramite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);

        AppForegroundMonitor.get(this).addListener(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);
            supportActionBar.setTitle(R.string.fragmentTitleGmmBusquedaMedicos);
        }

        Fragment fragment = new FragmentAddMedico();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Arguments are only created when a "medico" extra exists, so without it the fragment
            // starts with no arguments.
            Bundle bundle = null;
            if (extras.containsKey("medico")) {
                bundle = new Bundle();
                bundle.putParcelable(FragmentAddMedico.ARG_MEDICO_SELECCIONADO, extras.getParcelable("medico"));
            }
            if (extras.containsKey(EXTRA_MODALIDAD_TRAMITE)) {
                modalidadTramite = extras.getString(EXTRA_MODALIDAD_TRAMITE);
            }
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.frameFragment, fragment)
                .commit();

        // Only the exact value "R" selects the reimbursement text; any other mode, including null,
        // gets the surgery text.
        int mensajeId = "R".equals(modalidadTramite) ? R.string.informacionSeleccionMedicoReembolso : R.string.informacionSeleccionMedicoCirugia;
        // Runs on every onCreate, so the dialog appears again whenever the activity is recreated.
        Utilities.abrirDialogInfo(this, R.string.lblTituloMedicoAlerta, getString(mensajeId), 0, R.drawable.ico_cerrar_gmm, R.style.SaludAppCompatTheme, getSupportFragmentManager());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate.
        AppForegroundMonitor.get(this).removeListener(this);
    }

    @Override
    public void onBecameForeground() {
    }

    @Override
    public void onBecameBackground() {
    }


}
