/*
 * Screen-driven session lock held in one static flag. SCREEN_OFF only sets the flag. USER_PRESENT,
 * and only while the flag is set, clears it and opens the PIN screen by class name. SCREEN_ON is
 * ignored.
 */
package mx.dalnetix.mobile.customer.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Re-locks the session when the screen goes off. Screens register it for SCREEN_OFF, SCREEN_ON
 * and USER_PRESENT while they are started: SCREEN_OFF marks the session locked; when the user is
 * back (USER_PRESENT, the device unlocked) a locked session is sent to the PIN screen, which
 * unlocks it again with the PIN or fingerprint.
 */
public class ScreenOffReceiver extends BroadcastReceiver {

    /** The PIN screen (activities/login/ActivityPin); named so this receiver does not need it to load. */
    static final String PIN_ACTIVITY = "mx.dalnetix.mobile.customer.activities.login.ActivityPin";

    /**
     * Static, so every registered instance shares one flag; volatile, so isSessionLocked sees the
     * latest write from any thread.
     */
    private static volatile boolean sessionLocked;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            // Only sets the flag; nothing is opened until the user comes back.
            sessionLocked = true;
        } else if (Intent.ACTION_USER_PRESENT.equals(action) && sessionLocked) {
            // Cleared before anything else so that, when several screens have this receiver
            // registered, only the first one to hear USER_PRESENT opens the PIN screen.
            sessionLocked = false;
            // The PIN screen itself is already where the user unlocks: nothing to open.
            if (PIN_ACTIVITY.equals(context.getClass().getName())) {
                return;
            }
            Intent pin = new Intent();
            pin.setClassName(context.getPackageName(), PIN_ACTIVITY);
            // NEW_TASK lets a receiver whose context is not an activity start one; CLEAR_TOP
            // reuses an existing PIN screen, closing the screens above it.
            pin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(pin);
        }
    }

    /** True between a screen-off and the next return of the user. */
    public static boolean isSessionLocked() {
        return sessionLocked;
    }
}
