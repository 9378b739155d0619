/*
 * Covers unlocking the app with a user already stored on the device. Setup logs in, saves the
 * session user under "User" in the local JSON store with PIN 135790, and clears the session, so
 * each test starts as if the app were relaunched with only the stored user. The PIN tests build
 * ActivityPin without an "accion" extra and type through the shared helper. The fingerprint test
 * uses Robolectric shadows to supply sensor hardware, an enrolled finger and a secure keyguard
 * before building TouchIDActivity.
 */
package mx.dalnetix.mobile.customer.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.TouchIDActivity;
import mx.dalnetix.mobile.customer.activities.ActivityMainHome;
import mx.dalnetix.mobile.customer.util.FingerprintAuthHandler;
import mx.dalnetix.mobile.customer.ws.Authentication;
import mx.dalnetix.mobile.maps.dao.JsonDocument;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.mobile.view.activity.login.LoginActivity;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import mx.dalnetix.stubserver.StubServer;
import session.SessionManager;

/**
 * J3: coming back to the app with a user stored on the device. The start screen sends it to the PIN pad
 * (ActivityPin without "accion"), or to the fingerprint screen when the user chose fingerprint. A right PIN opens
 * home; three wrong ones erase the stored user and send back to the login; the fingerprint screen opens home on a
 * recognised finger and falls back to the PIN pad.
 */
@RunWith(RobolectricTestRunner.class)
public class PinUnlockTest {
    private StubServer server;
    private Application app;

    @Before
    public void logInAndStorePin() throws Exception {
        server = StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // The returned intent is not used; only the session that the login fills in is needed.
        LoginPinHomeTest.logIn("jorge.mendez@correo.example", "Jorge#7788");
        // What the PIN definition stored (ActivityPin "setpin"): the session user with his PIN.
        UserVo user = SessionManager.getInstance().getUser();
        // The PIN is set on the session user before it is saved, so the stored record carries it.
        user.setPin("135790");
        JsonDocumentDao.getInstance(app).saveUpdate(new JsonDocument("User", user));
        // With the session cleared, the right-PIN test shows that the user is reloaded from local
        // storage.
        SessionManager.getInstance().setUser(null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static ActivityPin pinPad() {
        // The plain intent has no "accion" extra, which puts the pad in unlock mode.
        return Robolectric.buildActivity(ActivityPin.class, new Intent(RuntimeEnvironment.getApplication(), ActivityPin.class)).setup().get();
    }

    @Test
    public void rightPinOpensHome() {
        ActivityPin pin = pinPad();
        assertEquals(pin.getString(R.string.insertPin), ((android.widget.TextView) pin.findViewById(R.id.lblDescripcion)).getText().toString());
        LoginPinHomeTest.type(pin, "135790");

        Intent home = Shadows.shadowOf(pin).getNextStartedActivity();
        assertEquals(ActivityMainHome.class.getName(), home.getComponent().getClassName());
        assertEquals("100871", home.getStringExtra("ui"));
        // The session user is filled again from the stored record.
        assertEquals("100871", SessionManager.getInstance().getUser().getPersonaId());
    }

    @Test
    public void threeWrongPinsEraseTheUserAndGoBackToLogin() {
        ActivityPin pin = pinPad();
        LoginPinHomeTest.type(pin, "111111");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("1"));
        LoginPinHomeTest.type(pin, "222222");
        // After two wrong PINs nothing has been started yet, so the pad is still in place.
        assertNull(Shadows.shadowOf(pin).getNextStartedActivity());
        LoginPinHomeTest.type(pin, "333333");

        // The third wrong PIN erases the local users before the dialog is answered.
        assertFalse(new Authentication().existLocalUsers(app));
        android.app.AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling delivers the click's effects before the started activity and the finishing state
        // are read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(pin).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pin.isFinishing());
    }

    @Test
    public void fingerprintOpensHomeOrFallsBackToThePinPad() {
        // Each shadow call supplies one condition for fingerprint use: the permission, the
        // hardware, one enrolled finger and a secure keyguard.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        FingerprintManager sensor = app.getSystemService(FingerprintManager.class);
        ShadowFingerprintManager sensorShadow = Shadow.extract(sensor);
        sensorShadow.setIsHardwareDetected(true);
        sensorShadow.setDefaultFingerprints(1);
        Shadows.shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);

        TouchIDActivity touch = Robolectric.buildActivity(TouchIDActivity.class).setup().get();
        // A finger the sensor recognises, through the screen's fingerprint handler.
        FingerprintAuthHandler handler = new FingerprintAuthHandler(sensor, touch, (CoordinatorLayout) touch.findViewById(R.id.coordinator_layout), touch);
        handler.startListening(null);
        // The shadow reports success to the handler that is listening, and idling runs what that
        // success posts.
        sensorShadow.authenticationSucceeds();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent home = Shadows.shadowOf(touch).getNextStartedActivity();
        assertEquals(ActivityMainHome.class.getName(), home.getComponent().getClassName());
        assertEquals("100871", home.getStringExtra("ui"));

        // "Enter with PIN" leaves for the PIN pad.
        TouchIDActivity again = Robolectric.buildActivity(TouchIDActivity.class).setup().get();
        again.findViewById(R.id.opcion_ingresar_con_pin).performClick();
        assertEquals(ActivityPin.class.getName(), Shadows.shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
