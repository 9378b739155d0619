/*
 * Hosts the help screen: it sets up the toolbar with an up button, reads one boolean from the
 * launching intent and puts FragmentServiceNowHome built from that boolean into the frame.
 */
package mx.dalnetix.mobile.customer.activities.common;

import android.os.Bundle;
import android.view.MenuItem;

import app.binding.ActivityGmmHomeBinding;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.common.FragmentServiceNowHome;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;

public final class ActivityServiceNow extends BaseActivity {

    private ActivityGmmHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGmmHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(getString(R.string.titleAyuda));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);


        // Defaults to true, so the fragment gets true both when the intent has no extras and when
        // the "botonPolizas" key is absent; only an explicit false changes it.
        Boolean flag = true;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flag = bundle.getBoolean("botonPolizas", true);
        }
        Utilities.replaceFragment(
                getSupportFragmentManager(),
                FragmentServiceNowHome.Companion.init(flag),
                R.id.frameFragment
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is handled like the back button, and the event still falls through to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
