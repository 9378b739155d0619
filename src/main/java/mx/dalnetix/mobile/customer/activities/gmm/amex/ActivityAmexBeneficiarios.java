/*
 * Runs a three-screen flow. onCreate shows FragmentBeneficiariosPaso1 with the intent extras plus
 * a fresh BeneficiarioAmex. Each fragment then reports completion through registrarPaso, which
 * pushes the next fragment onto the back stack with the shared BeneficiarioAmex and policy data
 * and lights the matching circle indicator. The document list reported after step 1 is kept and
 * handed to step 3. The toolbar home button lowers paso, turns off the indicator of the screen
 * being left and goes back.
 */
package mx.dalnetix.mobile.customer.activities.gmm.amex;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.gmm.amex.FragmentBeneficiariosPaso1;
import mx.dalnetix.mobile.customer.fragments.gmm.amex.FragmentBeneficiariosPaso2;
import mx.dalnetix.mobile.customer.fragments.gmm.amex.FragmentBeneficiariosPaso3;
import mx.dalnetix.mobile.customer.util.AppConstants.DataKeys;
import mx.dalnetix.mobile.customer.util.adapter.DocumentoEnt;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.BeneficiarioAmex;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.RelacionSocioComercial;
import registration.StepCallback;

public class ActivityAmexBeneficiarios extends BaseActivity implements StepCallback {
    private   final   String TAG       = getClass().getSimpleName();
    private TextView imgPaso1 ;
    private TextView imgPaso2 ;
    private TextView imgPaso3 ;
    private RelacionSocioComercial polizaCorporate;
    private BeneficiarioAmex  emailParams;
    private Poliza poliza;
    /**
     * Last step number reported through registrarPaso. It is 0 until the first report and is
     * lowered by the home button.
     */
    private int       paso;
    /**
     * Documents reported with step 1, kept so the step 2 report can forward them to
     * FragmentBeneficiariosPaso3.
     */
    private ArrayList<DocumentoEnt>listaArchivos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppThemeSalud);
        setContentView(R.layout.activity_amex_beneficiarios);

        imgPaso1 = (TextView) findViewById(R.id.imgPaso1);
        imgPaso2 = (TextView) findViewById(R.id.imgPaso2);
        imgPaso3 = (TextView) findViewById(R.id.imgPaso3);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment            fragDefault         = new FragmentBeneficiariosPaso1();

        // The intent's own extras bundle receives the new BeneficiarioAmex under DATA_PARAMS and
        // then becomes the first fragment's arguments.
        Bundle params = getIntent().getExtras();
        emailParams = new BeneficiarioAmex();
        params.putParcelable(DataKeys.DATA_PARAMS, emailParams);

        fragDefault.setArguments(params);
        fragmentTransaction.replace(R.id.frameFragment, fragDefault);
        fragmentTransaction.commit();

        // Both policies are kept for later screens: step 2 receives both, and step 3 receives only
        // the corporate one.
        this.polizaCorporate = (RelacionSocioComercial)getIntent().getSerializableExtra(DataKeys.DATA_POLIZA_CORPORATE);
        this.poliza = (Poliza)getIntent().getSerializableExtra(DataKeys.DATA_POLIZA);

        Toolbar toolbar = findViewById(R.id.toolbar);
        if  ( toolbar != null){
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(R.string.tituloAmexBeneficiarios);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                // Trace: after registrarPaso(1), paso is 1; home makes it 0, and case 0 resets
                // indicator 2, the screen being left. After registrarPaso(2), home gives 1, and
                // case 1 resets indicator 3.
                paso--;

                // desmarcamos el indicador del paso que se abandona
                switch ( paso ){
                    case 0:
                    {
                        imgPaso2.setBackgroundResource(R.drawable.circulo_pasos_registro_inactivo);
                        imgPaso2.setTextColor( getResources().getColor(R.color.gris600));
                    }
                        break;
                    case 1:
                    {
                        imgPaso3.setBackgroundResource(R.drawable.circulo_pasos_registro_inactivo);
                        imgPaso3.setTextColor( getResources().getColor(R.color.gris600));
                    }
                        break;
                }
                onBackPressed();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void registrarPaso(final int idPaso, final BeneficiarioAmex params, final ArrayList<DocumentoEnt> lsDocumentos) {

        // idPaso is the step just finished, so 1 opens the second screen and 2 opens the third.
        // The latest BeneficiarioAmex replaces the stored one.
        this.paso = idPaso;
        this.emailParams = params;

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.animator.card_flip_left_int
                , R.animator.card_flip_left_out
                , R.animator.card_flip_right_in
                , R.animator.card_flip_right_out);
        Fragment fragment = null;
        Bundle   bundle   = new Bundle();
        switch (idPaso) {
            case 1: {
                // Only step 1's documents are stored; the step 2 branch forwards this stored list,
                // not its own lsDocumentos argument.
                this.listaArchivos = lsDocumentos;
                fragment = new FragmentBeneficiariosPaso2();
                // The same BeneficiarioAmex instance travels from screen to screen under
                // DATA_PARAMS.
                bundle.putParcelable(DataKeys.DATA_PARAMS, params);
                bundle.putSerializable(DataKeys.DATA_POLIZA_CORPORATE, this.polizaCorporate);
                bundle.putSerializable(DataKeys.DATA_POLIZA, this.poliza);
                fragment.setArguments(bundle);

                // marcamos la página en progreso:
                imgPaso2.setBackgroundResource(R.drawable.circulo_pasos_registro_activo);
                imgPaso2.setTextColor( getResources().getColor(R.color.white));
            } break;
            case 2: {
                fragment = new FragmentBeneficiariosPaso3();
                bundle.putParcelable(DataKeys.DATA_PARAMS, params);
                bundle.putSerializable(DataKeys.DATA_POLIZA_CORPORATE, this.polizaCorporate);
                bundle.putSerializable(DataKeys.DATA_FILES, this.listaArchivos);
                fragment.setArguments(bundle);
                // marcamos la página en progreso:
                imgPaso3.setBackgroundResource(R.drawable.circulo_pasos_registro_activo);
                imgPaso3.setTextColor( getResources().getColor(R.color.white));
            }
            break;
            // For 3 or any other value, fragment stays null and no indicator changes before the
            // add below.
            case 3:
                break;
            default:
                break;
        }
        // Adding and recording a back-stack entry keeps the earlier screen underneath, so going
        // back reveals it again.
        fragmentTransaction.add(R.id.frameFragment, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
