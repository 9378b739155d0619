/*
 * Hosts FragmentAmexInplant in the generic fragment layout, passing the launching intent's extras
 * unchanged as its arguments. A toolbar titled from tituloAmexInplant shows the up button. The
 * home item gets no handling of its own: every item, home included, falls through to the base
 * onOptionsItemSelected.
 */
package mx.dalnetix.mobile.customer.activities.gmm.amex;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.gmm.amex.FragmentAmexInplant;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;

public class ActivityAmexInplant extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);

        Toolbar toolBar = findViewById(R.id.toolbar);
        setSupportActionBar(toolBar);
        getSupportActionBar().setTitle(R.string.tituloAmexInplant);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        Fragment fragDefault = new FragmentAmexInplant();
        fragDefault.setArguments(getIntent().getExtras());

        // replace records no back-stack entry, so this fragment is the container's root.
        fragmentTransaction.replace(R.id.frameFragment, fragDefault);
        fragmentTransaction.commit();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
            default:
                break;
        }
        return super.onOptionsItemSelected(item);

    }
}
