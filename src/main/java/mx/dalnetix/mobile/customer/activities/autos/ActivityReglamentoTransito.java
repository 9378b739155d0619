/*
 * Shows TrafficRulesFragment under a toolbar titled with the traffic-rules string, with the up
 * arrow acting as back.
 */
package mx.dalnetix.mobile.customer.activities.autos;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import mx.dalnetix.mobile.customer.R;

import app.policy.auto.TrafficRulesFragment;

/**
 * En esta clase podemos encontrar el reglamento de transito.
 */
public class ActivityReglamentoTransito extends AppCompatActivity{
	private final String TAG = getClass().getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fragment);
		Toolbar toolbar= findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(R.string.menu_reglamento_transito);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		// Replace puts the fragment into frameFragment without adding a back-stack entry.
		fragmentTransaction.replace(R.id.frameFragment, new TrafficRulesFragment());
		fragmentTransaction.commit();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Routing up to onBackPressed makes it behave like the system back key, which closes this
		// screen.
		if (id == android.R.id.home) {
			onBackPressed();
		}

		return super.onOptionsItemSelected(item);
	}
}
