/*
 * Sets up a screen with a toolbar that has an up arrow and three icon-only tabs, each showing one
 * fragment through a view pager. The toolbar is set up first because the action bar only exists
 * after it is installed. The tabs are built from the adapter, and each tab then takes its icon by
 * position, so the tab order follows the order of the addFragment calls.
 */
package mx.dalnetix.mobile.customer.activities.gmm.amex.info;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.ui.amex.AmexMinorsFirstFragment;
import app.ui.amex.AmexMinorsSecondFragment;
import app.binding.ActivityAmexReembolsoBinding;
import app.tabs.TabsPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.gmm.amex.infos.FragmentGastosMedicosMenores3;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;

public final class ActivityAmexReembolso extends BaseActivity {
    private ActivityAmexReembolsoBinding binding;
    private TabsPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAmexReembolsoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());



        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() refers to the toolbar installed on the line above, so these calls
        // must stay after setSupportActionBar.
        getSupportActionBar().setTitle(getText(R.string.titleGmmAmexFormatoReembolsoMedicamentos));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adapter = new TabsPagerAdapter(getSupportFragmentManager());
        // Each page has an empty title, so the tabs show only the icons set in the loop below.
        adapter.addFragment("", R.drawable.ic_document_download_blue, new AmexMinorsFirstFragment());
        adapter.addFragment("", R.drawable.ic_estado_cuenta_blue, new AmexMinorsSecondFragment());
        adapter.addFragment("", R.drawable.ic_download_blue, new FragmentGastosMedicosMenores3());

        binding.viewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's pages, so icons set before this
        // call would be lost.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Tab i takes icon i from the adapter. With three fragments added, tabs 0 to 2 get the
        // three drawables in the order they were added.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            tab.setIcon(adapter.getListIcons().get(i));
        }
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The home id is the up arrow enabled above. It acts as back, and the result is still
        // taken from the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
