/*
 * Shows FragmentPassword in the shared activity_fragment layout under a toolbar with an up arrow.
 * The activity finishes when the fragment reports the change through PasswordChangedListener, or
 * when the user presses the up arrow.
 */
package mx.dalnetix.mobile.customer.activities.registro;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.registro.FragmentPassword;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;

/**
 * Host of the change-password screen (side menu "flujo_cambiar_contrasena"); closes once the user
 * has confirmed the new password.
 */
public class ActivityPassword extends BaseActivity implements FragmentPassword.PasswordChangedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.access_cambiar_contrasena);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Only on a fresh start. After a recreation the fragment manager restores the existing
        // FragmentPassword, and replacing it would lose what the user had typed.
        if (savedInstanceState == null) {
            // The activity itself goes to init, and it implements PasswordChangedListener.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameFragment, FragmentPassword.Companion.init(this))
                    .commit();
        }
    }

    @Override
    public void onPasswordChanged() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
