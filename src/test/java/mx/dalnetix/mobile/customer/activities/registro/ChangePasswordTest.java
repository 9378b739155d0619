/*
 * Drives the password change screen opened from the side menu of a home built for the logged-in
 * user. Setup logs in, waits for home's lines of business, and builds ActivityPassword from the
 * intent that HomeAndSideMenuTest.menu returns for "Cambiar contraseña". send fills both fields,
 * taps accept and idles once, so the local validation errors can be read right after. Effects on
 * the server are checked through the stub's request log and its stored user record.
 */
package mx.dalnetix.mobile.customer.activities.registro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.ActivityMainHome;
import mx.dalnetix.mobile.customer.activities.HomeAndSideMenuTest;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.stubserver.StubServer;

/**
 * J6: change of password from the side menu's "Cambiar contraseña" (ActivityPassword hosting FragmentPassword). The
 * form names the rules of a password beside their marks, refuses an empty or weak password and a confirmation that differs; a strong one goes to the server, which
 * keeps it, and the confirmation closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    private StubServer server;
    /**
     * Shared by field, send and rule, and rebuilt for each test in setup.
     */
    private ActivityPassword screen;

    @Before
    public void openFromSideMenu() throws Exception {
        server = StubServer.start();
        LoginPinHomeTest.logIn("ana.lopez@correo.example", "Segura2024");
        Application app = RuntimeEnvironment.getApplication();
        ActivityMainHome home = Robolectric.buildActivity(ActivityMainHome.class, new Intent(app, ActivityMainHome.class).putExtra("ui", "100234")).setup().get();
        LoginPinHomeTest.waitFor(() -> home.findViewById(R.id.layoutLobs).getVisibility() == View.VISIBLE);
        screen = Robolectric.buildActivity(ActivityPassword.class, HomeAndSideMenuTest.menu(home, "Cambiar contraseña")).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private EditText field(int id) {
        return screen.findViewById(id);
    }

    private void send(String password1, String password2) {
        field(R.id.txtPassword1).setText(password1);
        field(R.id.txtPassword2).setText(password2);
        screen.findViewById(R.id.btnAceptar).performClick();
        // One idle is enough for local checks; the server path needs waitFor.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The word of the rule beside this rule's mark. */
    private String rule(int mark) {
        // The rule's text is expected as the second child of the mark's parent, at index 1.
        return ((TextView) ((ViewGroup) screen.findViewById(mark).getParent()).getChildAt(1)).getText().toString();
    }

    @Test
    public void emptyWeakOrDifferentPasswordsAreRefused() {
        assertEquals("Una letra minúscula", rule(R.id.imgRegla1));
        assertEquals("Una letra mayúscula", rule(R.id.imgRegla2));
        assertEquals("Un número", rule(R.id.imgRegla3));
        assertEquals("Uno de estos símbolos: @#$%^&+=_.", rule(R.id.imgRegla4));
        assertEquals("Al menos 12 caracteres", rule(R.id.imgRegla5));
        send("", "");
        assertEquals(screen.getString(R.string.alertErrorRegistroSinPassword), field(R.id.txtPassword1).getError().toString());
        // Lowercase letters and digits only, ten characters, with no capital or symbol.
        send("segura2024", "segura2024");
        // A weak password gets the rule it breaks.
        assertEquals("Escribe una contraseña de al menos 12 caracteres con minúsculas, mayúsculas, números y uno de estos símbolos: @#$%^&+=_.",
                field(R.id.txtPassword1).getError().toString());
        // The error is cleared by hand, so the assertNull below reflects only the next send.
        field(R.id.txtPassword1).setError(null);
        // The first field meets every rule (15 characters, upper and lower case, digits, "#"), and
        // the two differ only in the last digit.
        send("Nueva#Clave2025", "Nueva#Clave2026");
        assertNull(field(R.id.txtPassword1).getError());
        assertEquals(screen.getString(R.string.alertErrorRegistroPasswordNoCoincide), field(R.id.txtPassword2).getError().toString());
        // No log line mentions a password, so refused forms never reach the server.
        assertTrue(server.log().stream().noneMatch(line -> line.contains("changepassword") || line.contains("password")));
    }

    @Test
    public void strongPasswordIsChanged() throws Exception {
        send("Nueva#Clave2025", "Nueva#Clave2025");
        // The dialog with btnAccept appears only after the server has answered.
        LoginPinHomeTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnAccept) != null);
        assertEquals("Nueva#Clave2025", server.store().user("ana.lopez@correo.example").get("password").getAsString());
        // The screen stays open until the confirmation is accepted.
        assertFalse(screen.isFinishing());

        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.btnAccept).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
