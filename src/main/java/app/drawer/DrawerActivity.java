/*
 * Holds two optional hooks for subclasses. The drawer, handed over through configurarDrawerLayout,
 * is checked by onBackPressed before the normal back handling. phoneUnlockedReceiver is registered
 * in onStart and unregistered in onStop, so it hears unlock and screen broadcasts only between
 * those calls. A subclass that sets neither hook behaves like BaseActivity, and the receiver must
 * be assigned before onStart for it to be registered in that start.
 */
package app.drawer;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import mx.dalnetix.mobile.customer.util.controles.BaseActivity;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import session.SessionManager;

/**
 * Base of the screens with the side menu: keeps the screen's DrawerLayout so back closes an open
 * menu first, and registers the screen-off receiver a subclass sets in phoneUnlockedReceiver
 * while the screen is started.
 */
public class DrawerActivity extends BaseActivity {

    protected DrawerLayout drawerLayout;

    protected BroadcastReceiver phoneUnlockedReceiver;

    /**
     * Takes the screen's drawer; the menu starts closed.
     */
    protected void configurarDrawerLayout(DrawerLayout drawerLayout) {
        // Null is accepted, and it turns the drawer handling of back off.
        this.drawerLayout = drawerLayout;
        if (drawerLayout != null) {
            drawerLayout.closeDrawers();
        }
    }

    /**
     * Logs the login event for the user of the session.
     */
    protected void sendEventLogin() {
        Bundle params = new Bundle();
        UserVo user = SessionManager.getInstance().getUser();
        if (user != null) {
            // Without a session user the login event is still logged, only without an item id.
            params.putString(FirebaseAnalytics.Param.ITEM_ID, user.getPersonaId());
        }
        analytics.logEvent(FirebaseAnalytics.Event.LOGIN, params);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (phoneUnlockedReceiver != null) {
            // Unlock, screen-on and screen-off broadcasts all reach the same receiver, so the
            // receiver has to tell them apart by their action.
            IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            registerReceiver(phoneUnlockedReceiver, filter);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (phoneUnlockedReceiver != null) {
            try {
                // The catch covers a receiver that was assigned after onStart and so was never
                // registered.
                unregisterReceiver(phoneUnlockedReceiver);
            } catch (IllegalArgumentException e) {
                // not registered
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only the drawer on the start side is checked; any other open drawer does not stop the
        // normal back handling.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
