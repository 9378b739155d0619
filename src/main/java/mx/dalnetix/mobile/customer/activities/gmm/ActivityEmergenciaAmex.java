/*
 * Shows the emergency phone screen: it sets the toolbar title and up button, then puts
 * FragmentTelefonosAmex into the frame with a plain fragment transaction.
 */
package mx.dalnetix.mobile.customer.activities.gmm;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.gmm.FragmentTelefonosAmex;

public class ActivityEmergenciaAmex extends AppCompatActivity {

    private final String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.lblTelefonosAmexT0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever the frame held, and because onCreate runs again when the
        // activity is recreated, a fresh fragment replaces the old one each time.
        fragmentTransaction.replace(R.id.frameFragment, new FragmentTelefonosAmex());
        fragmentTransaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up acts like back, and the event still reaches the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
