/*
 * Shows the digital-token screen inside the shared fragment layout. It first picks a theme from
 * the line-of-business extra in the starting intent, then sets up the toolbar with an up button.
 * It then places one of three fragments, chosen from the session user's crema and active flag,
 * into the frame.
 */
package mx.dalnetix.mobile.customer.activities.token;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.token.TokenCodeFragment;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.token.FragmentToken;
import mx.dalnetix.mobile.customer.fragments.token.FragmentTokenSolicitudInicio;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import session.SessionManager;

public class ActivityToken extends BaseActivity {

    private final String TAG = getClass().toString();
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Falls back to "axa" both when the intent has no extras and when the extras lack the
		// DATA_RAMO key, so the default theme applies either way.
		String ramo = "axa";
		if (getIntent().getExtras() != null)
			ramo = getIntent().getExtras().getString(AppConstants.DataKeys.DATA_RAMO, "axa");
		// The theme has to be set before setContentView so the layout inflates with it. Unknown
		// values share the "axa" branch.
		switch(ramo) {
			case "auto":
				setTheme(R.style.AutoAppCompatTheme);
				break;
			case "gmm":
				setTheme(R.style.AppThemeSalud);
				break;
			case "vida":
				setTheme(R.style.VidaAppCompatTheme);
				break;
			case "hogar":
				setTheme(R.style.HogarAppCompatTheme);
				break;
			case "axa":
			default:
				setTheme(R.style.AppThemeAxa);
				break;
		}
		setContentView(R.layout.activity_fragment);
		final Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(R.string.lblTokenDigital);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// The user comes from the session singleton and is read below without a null check, so a
		// logged-in user is assumed.
		final UserVo user = SessionManager.getInstance().getUser();
		final Fragment fragment;
		// The operator name is read and discarded. Any exception is only logged, so a failure here
		// never stops the screen from opening.
		try {
            final TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            manager.getNetworkOperatorName();
        } catch (final Exception e) {
		    Log.e(TAG, "Sin sim", e);
        }
		// Non-empty crema with active user gives FragmentToken. Non-empty crema with inactive user
		// gives TokenCodeFragment. A null or empty crema gives FragmentTokenSolicitudInicio.
		if (user.getCrema() != null && !user.getCrema().isEmpty() && user.getActivo()) {
			fragment = new FragmentToken();
		} else if (user.getCrema() != null && !user.getCrema().isEmpty() && !user.getActivo()) {
            fragment = new TokenCodeFragment();
		} else {
            fragment = new FragmentTokenSolicitudInicio();
		}

		final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameFragment, fragment);
        transaction.commit();
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
       	// The toolbar up arrow behaves like the back button. The event is still passed to the
       	// superclass afterwards.
       	if(item.getItemId() == android.R.id.home) {
			onBackPressed();
    	}
        return super.onOptionsItemSelected(item);
    }
}
