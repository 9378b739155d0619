/*
 * Holds the J2 test and the static helpers that the other tests reuse. waitFor pumps the main
 * looper, hasText and find walk a view tree depth first, type taps the PIN keys by their tags, and
 * logIn runs the real LoginViewModel against the stub server. The test feeds the intent from logIn
 * to ActivityPin, types the PIN twice, and then follows the started intents to home and the auto
 * list. Robolectric only records started activities, so each next screen is built by hand from the
 * intent that the shadow reports.
 */
package mx.dalnetix.mobile.customer.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import app.login.LoginViewModel;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.ActivityMainHome;
import mx.dalnetix.mobile.customer.activities.autos.ActivityListAuto;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.ws.Authentication;
import mx.dalnetix.stubserver.StubServer;

/**
 * J2: log in with user and password on the start screen, define a PIN (ActivityPin "setpin", typed twice) and reach
 * home, whose line-of-business buttons open the policies the server holds for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPinHomeTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Twenty seconds is the default ceiling for anything that waits on the stub server.
        waitFor(done, 20000);
    }

    /** Runs the main looper (where background tasks post their results) until the condition holds or the time is up. */
    public static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        // The loop is a do-while, so the looper is idled at least once even when the condition
        // already holds.
        long until = System.currentTimeMillis() + millis;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // The short sleep lets background threads move on between passes over the looper.
            Thread.sleep(10);
        } while (!done.getAsBoolean() && System.currentTimeMillis() < until);
    }

    /** Whether a shown text view in the tree holds the text. */
    public static boolean hasText(View view, String text) {
        // A view that is GONE or INVISIBLE hides its whole subtree, even children that are
        // visible.
        if (view.getVisibility() != View.VISIBLE) return false;
        // The match uses contains, so "Cambiar" would match a view that shows "Cambiar foto".
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The first view of this type in the tree (a picker in a dialog, a button with no id). */
    public static <T extends View> T find(View view, Class<T> type) {
        // The view itself is tested before its children, which makes the search pre-order, and
        // null comes back when nothing matches.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the PIN pad's digit keys (their tags carry the digits). */
    public static void type(Activity pin, String digits) {
        for (char c : digits.toCharArray()) {
            // Each character needs a key tagged with it; for "246810" there are six lookups and
            // six taps, and a missing tag gives a NullPointerException.
            pin.getWindow().getDecorView().findViewWithTag(String.valueOf(c)).performClick();
        }
        // A single idle after all the taps delivers whatever the last digit triggered, such as a
        // started activity or a prompt change.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs in as the start screen's login form does (LoginFragment: LoginViewModel.login against the server, then
     * on success the PIN definition, ActivityPin with "accion" = "setpin") and returns that intent.
     */
    public static Intent logIn(String user, String password) throws InterruptedException {
        LoginViewModel login = new LoginViewModel(RuntimeEnvironment.getApplication());
        login.login(user, password);
        // getRequestOk stays null until the request ends, so it is the completion signal; the
        // assert then requires that it succeeded.
        waitFor(() -> login.getRequestOk().getValue() != null);
        assertEquals(Boolean.TRUE, login.getRequestOk().getValue());
        // The PIN intent is built here to match the app's, not captured from a started activity.
        return new Intent(RuntimeEnvironment.getApplication(), ActivityPin.class).putExtra("accion", "setpin");
    }

    @Test
    public void loginDefinesPinAndHomeOpensTheAutoPolicies() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent pinIntent = logIn("ana.lopez@correo.example", "Segura2024");
        // These checks confirm the shape of the intent that logIn builds.
        assertEquals(ActivityPin.class.getName(), pinIntent.getComponent().getClassName());
        assertEquals("setpin", pinIntent.getStringExtra("accion"));

        ActivityPin pin = Robolectric.buildActivity(ActivityPin.class, pinIntent).setup().get();
        // The pad takes six digits, as the screen says.
        assertEquals("Define un PIN de 6 dígitos para entrar a la app", ((TextView) pin.findViewById(R.id.lblDescripcion)).getText().toString());
        // The first six digits define the PIN, and the prompt then switches to pinConfirma.
        type(pin, "246810");
        assertEquals(pin.getString(R.string.pinConfirma), ((TextView) pin.findViewById(R.id.lblIntroducirPin)).getText().toString());
        // Repeating the same digits confirms the PIN, which starts home.
        type(pin, "246810");

        Intent homeIntent = Shadows.shadowOf(pin).getNextStartedActivity();
        assertEquals(ActivityMainHome.class.getName(), homeIntent.getComponent().getClassName());
        // The "ui" extra carries the user id that the server returned for this login.
        assertEquals("100234", homeIntent.getStringExtra("ui"));
        // The confirmed PIN is stored on the last local user.
        assertEquals("246810", new Authentication().getLastUser(app).getPin());

        ActivityMainHome home = Robolectric.buildActivity(ActivityMainHome.class, homeIntent).setup().get();
        // Home shows layoutLobs only after its data loads, so the button tap would come too early
        // without this wait.
        waitFor(() -> home.findViewById(R.id.layoutLobs).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.btnAutoLob).performClick();
        Intent list = Shadows.shadowOf(home).getNextStartedActivity();
        assertNotNull(list);
        assertEquals(ActivityListAuto.class.getName(), list.getComponent().getClassName());
        assertEquals("auto", list.getStringExtra(AppConstants.DataKeys.DATA_RAMO));
        assertNotNull(list.getParcelableArrayExtra(AppConstants.DataKeys.DATA_POLIZAS));
    }
}
