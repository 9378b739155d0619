/*
 * Opens the detail view of a health-claim folio: onCreate copies the folio number, procedure,
 * procedure type, siniestro, policy, item, insured name and insured person from the intent extras
 * and passes them all to FragmentDetalleFolio. The extra keys are built once in the static
 * initializer from a tag plus a suffix. Other classes reach the keys through the nested Companion,
 * whose single instance is the public Companion field.
 */
package mx.dalnetix.mobile.customer.activities.gmm;

import static java.util.Objects.requireNonNull;

import android.os.Bundle;
import android.view.MenuItem;

import java.io.Serializable;

import app.binding.ActivityGmmHomeBinding;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.gmm.FragmentDetalleFolio;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.AppConstants.DataKeys;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.mobile.model.salud.Insured;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.ReclamacionGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.SiniestroGmm;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Tramite;

public final class ActivityDetalleFolio extends BaseActivity {

    private ActivityGmmHomeBinding binding;

    private String numeroFolio;
    private String poliza;
    private String inciso;
    private String nombreAsegurado;
    private ReclamacionGmm reclamacion;
    private SiniestroGmm siniestro;
    private int tipoTramite;
    private Tramite tramite;

    public static final Companion Companion = new Companion();

    /**
     * Prefix of every extra key; the static block sets it to the simple name of
     * ActivityInformacionReclamo, so a key reads for example
     * "ActivityInformacionReclamo.EXTRA_SINIESTRO".
     */
    private static final String TAG;

    private static final String EXTRA_NUMERO_RECLAMACION;

    private static final String EXTRA_NUMERO_SINIESTRO;

    private static final String EXTRA_RECLAMACION;

    private static final String EXTRA_SINIESTRO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ActivityGmmHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.titleFolio));

        // The extras are read here with no check first, so the intent must carry extras or this
        // line throws NullPointerException; a missing folio key yields an empty string.
        numeroFolio = getIntent().getExtras().containsKey(EXTRA_NUMERO_RECLAMACION)
                ? getIntent().getExtras().getString(EXTRA_NUMERO_RECLAMACION)
                : "";

        // Procedure and siniestro stay null when their keys are absent, and the fragment receives
        // those nulls as they are.
        tramite = getIntent().getExtras().containsKey(DataKeys.DATA_TRAMITE_TRAMITE)
                ? (Tramite) getIntent().getExtras().getParcelable(DataKeys.DATA_TRAMITE_TRAMITE)
                : null;

        // Procedure type defaults to 0 when DATA_GMM_TRAMITE is missing.
        tipoTramite = getIntent().getExtras().getInt(DataKeys.DATA_GMM_TRAMITE, 0);

        siniestro = getIntent().getExtras().containsKey(EXTRA_SINIESTRO)
                ? (SiniestroGmm) getIntent().getExtras().getParcelable(EXTRA_SINIESTRO)
                : null;

        assert getIntent().getExtras() != null;
        // These default to the empty string, which also covers keys mapped to null, so the
        // requireNonNull calls below pass for them.
        poliza = getIntent().getExtras().getString(AppConstants.DataKeys.DATA_POLIZA, "");
        inciso = getIntent().getExtras().getString(AppConstants.DataKeys.DATA_INCISO, "");
        nombreAsegurado = getIntent().getExtras().getString(AppConstants.DataKeys.DATA_ASEGURADO, "");

        Serializable serializableExtra = getIntent().getExtras().getSerializable(DataKeys.DATA_GMM_ASEGURADO);
        // A present DATA_GMM_ASEGURADO value must be an Insured or the cast throws
        // ClassCastException; when it is absent the fragment gets null.
        Insured insured = serializableExtra != null ? (Insured) serializableExtra : null;


        Utilities.replaceFragment(
                getSupportFragmentManager(),
                FragmentDetalleFolio.Companion.init(
                        requireNonNull(numeroFolio),
                        tramite,
                        tipoTramite,
                        reclamacion,
                        siniestro,
                        requireNonNull(poliza),
                        requireNonNull(inciso),
                        requireNonNull(nombreAsegurado),
                        insured),
                R.id.frameFragment
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    static {
        // Runs once when the class loads; the EXTRA keys are built from TAG, so TAG must be
        // assigned before them.
        TAG = ActivityInformacionReclamo.class.getSimpleName();

        EXTRA_NUMERO_RECLAMACION = TAG + ".EXTRA_NUMERO_RECLAMACION";

        EXTRA_NUMERO_SINIESTRO = TAG + ".EXTRA_NUMERO_SINIESTRO";

        EXTRA_RECLAMACION = TAG + ".EXTRA_RECLAMACION";

        EXTRA_SINIESTRO = TAG + ".EXTRA_SINIESTRO";
    }

    /**
     * Holds the key getters; its private constructor leaves the public Companion field as the only
     * instance, and it offers getters for three of the four keys but none for EXTRA_SINIESTRO.
     */
    public static final class Companion {

        private Companion() {
        }

        public final String getEXTRA_NUMERO_RECLAMACION() {
            return EXTRA_NUMERO_RECLAMACION;
        }

        public final String getEXTRA_NUMERO_SINIESTRO() {
            return EXTRA_NUMERO_SINIESTRO;
        }

        public final String getEXTRA_RECLAMACION() {
            return EXTRA_RECLAMACION;
        }

    }

}
