package mx.dalnetix.mobile.view.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import mx.dalnetix.mobile.customer.R;

/** J1: the app opens on the login form, and the form checks the user and the password before any request. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity activity;

    @Before
    public void openApp() {
        // A phone with a screen lock: the app blocks phones without one.
        KeyguardManager keyguard = (KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setIsDeviceSecure(true);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emptyUserMarksTheUserField() {
        activity.findViewById(R.id.btnNext).performClick();
        EditText user = activity.findViewById(R.id.user);
        assertEquals(activity.getString(R.string.invalid_email), String.valueOf(user.getError()));
    }

    @Test
    public void shortPasswordMarksThePasswordField() {
        EditText user = activity.findViewById(R.id.user);
        EditText password = activity.findViewById(R.id.password);
        user.setText("cliente@example.com");
        password.setText("12345");
        activity.findViewById(R.id.btnNext).performClick();
        assertNull(user.getError());
        assertEquals(activity.getString(R.string.invalid_password), String.valueOf(password.getError()));
    }

    /** An installed version below the one Remote Config asks for gets the update offer, which may be closed when optional. */
    @Test
    public void olderVersionIsOfferedTheUpdate() {
        assertNull(ShadowDialog.getLatestDialog());
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        Robolectric.buildActivity(LoginActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals(app.getString(R.string.desc_mensaje_actualizar), ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        assertTrue(offer.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
    }
}
