/*
 * Shows the auto-insurance home screen. It inflates a view binding, sets its toolbar as the action
 * bar with an up arrow and a title, and places a PolicyMenuFragment in the frameFragment
 * container.
 */
package mx.dalnetix.mobile.customer.activities.autos;

import android.os.Bundle;
import android.view.MenuItem;

import app.binding.ActivityGmmHomeBinding;
import app.policy.auto.PolicyMenuFragment;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityAutosHome extends BaseActivity {

  private ActivityGmmHomeBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityGmmHomeBinding inflated = ActivityGmmHomeBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
    binding = inflated;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      inflated = null;
    }
    setContentView(inflated.getRoot());
    setSupportActionBar(binding.toolbar);
    getSupportActionBar().setTitle(R.string.tituloMenuAutos);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);

    // This runs on every onCreate, including recreation after a configuration change, so the
    // container always ends up holding a fresh menu fragment.
    getSupportFragmentManager().beginTransaction().replace(R.id.frameFragment, new PolicyMenuFragment()).commit();

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // The up arrow triggers back navigation, and the item is still passed to the superclass
    // afterwards.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }

    return super.onOptionsItemSelected(item);
  }
}
