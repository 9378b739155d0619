/*
 * Lets the user pick a collision location and returns it to the activity that started this screen.
 * onCreate puts a FragmentUbicacion in the frameFragment container, set up with the auto color,
 * two pin icons and a prompt string. The fragment reports the user's choice through
 * ubicacionSeleccionada, which packs it into a result Intent and closes the activity.
 */
package mx.dalnetix.mobile.customer.activities.autos;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.common.FragmentUbicacion;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.mobile.customer.vo.servicios.Address;

public class ActivityColision extends BaseActivity implements FragmentUbicacion.UbicacionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.title_activity_colision);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        FragmentUbicacion fragment = FragmentUbicacion.newInstance(R.color.colorauto, R.drawable.ico_pin_1, R.drawable.ico_pin_ubication_1, R.string.lblColisionIndicaUbicacion);
        fragmentTransaction.replace(R.id.frameFragment, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void ubicacionSeleccionada(boolean onlyOrigin, Address origen, Address destino) {
        Intent data = new Intent();
        data.putExtra(AppConstants.DataKeys.DATA_ONLY_ORIGIN, onlyOrigin);
        data.putExtra(AppConstants.DataKeys.DATA_ORIGEN, origen);
        if(!onlyOrigin) {
            data.putExtra(AppConstants.DataKeys.DATA_DESTINO, destino);
        }
        // The result must be set before finish so that it reaches the starting activity.
        setResult(RESULT_OK, data);
        finish();
    }
}
