/*
 * Hosts AssistanceServicesFragment in activity_assistance_selection and passes the launching
 * intent's extras to it as its arguments.
 */
package mx.dalnetix.mobile.customer.activities.servicios;

import android.os.Bundle;

import app.assistance.AssistanceServicesFragment;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;

/**
 * Assistance services of one line: hosts AssistanceServicesFragment with the extras it was
 * started with (DATA_RAMO "gmm" or "auto", DATA_TITLE) as the fragment's arguments.
 */
public class ActivityAssistanceSelection extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assistance_selection);
        // Only on a fresh start. After a recreation the restored fragment keeps its own arguments.
        if (savedInstanceState == null) {
            AssistanceServicesFragment fragment = new AssistanceServicesFragment();
            // A copy of the extras, or an empty Bundle when the intent has none, so the fragment
            // never gets null arguments.
            Bundle arguments = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.frameFragment, fragment).commit();
        }
    }
}
