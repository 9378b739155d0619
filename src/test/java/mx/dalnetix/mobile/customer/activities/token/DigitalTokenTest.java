/*
 * Tests the digital token screen opened from the side menu, against a stub server. Each test sets
 * a device id, logs in, and opens the screen through home's menu. The helpers find snackbars by
 * text in the view tree, press their action and wait for them to go, wait for the result dialog,
 * and type a code into the six boxes. The first test requests a seed by e-mail, tries an
 * incomplete code and a wrong one, activates with the code TokenGenerator derives from the seed,
 * then reopens the screen to compare the running code. The second changes the phone number and
 * gets the code by SMS.
 */
package mx.dalnetix.mobile.customer.activities.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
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

import app.token.PhoneChangeFragment;
import app.token.TokenCodeFragment;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.ActivityMainHome;
import mx.dalnetix.mobile.customer.activities.HomeAndSideMenuTest;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.fragments.token.FragmentToken;
import mx.dalnetix.mobile.customer.fragments.token.FragmentTokenSolicitudInicio;
import mx.dalnetix.stubserver.StubServer;
import otp.TokenGenerator;
import session.SessionManager;

/**
 * J7: the digital token from the side menu's "Token digital" (ActivityToken). Without a seed it asks how to send
 * the activation code, requests a seed (by e-mail), takes the six-digit code (a wrong one is refused with the
 * server's reason) and activates the token; opened again it shows the running code of the seed.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalTokenTest {
    private StubServer server;
    /**
     * Kept so open() can build the home intent and setup can write the device id.
     */
    private Application app;

    @Before
    public void logIn() throws Exception {
        server = StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // The device id the seed request sends (a device always has one).
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9f3c2a7be1d04c55");
        // The login comes after the device id is written, so the id is already there when any
        // request is made.
        LoginPinHomeTest.logIn("ana.lopez@correo.example", "Segura2024");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the token screen from home's side menu. */
    private ActivityToken open() throws InterruptedException {
        // Home is built directly with the "ui" extra. The test waits for its product section to be
        // visible before using the side menu.
        ActivityMainHome home = Robolectric.buildActivity(ActivityMainHome.class, new Intent(app, ActivityMainHome.class).putExtra("ui", "100234")).setup().get();
        LoginPinHomeTest.waitFor(() -> home.findViewById(R.id.layoutLobs).getVisibility() == View.VISIBLE);
        Intent token = HomeAndSideMenuTest.menu(home, "Token digital");
        // The menu entry must lead to ActivityToken; any other screen fails here.
        assertEquals(ActivityToken.class.getName(), token.getComponent().getClassName());
        return Robolectric.buildActivity(ActivityToken.class, token).setup().get();
    }

    /** Whether the screen shows a snackbar with this text. */
    private static boolean snackbar(ActivityToken screen, String text) {
        // Idles first so a snackbar posted to the main looper is already attached when the view
        // tree is searched.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return shows(screen.getWindow().getDecorView(), text);
    }

    /**
     * Searches depth-first from the given view. A match needs both the snackbar text id and
     * exactly equal text, and the search stops at the first match.
     */
    private static boolean shows(View view, String text) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Taps the snackbar's "Aceptar", as the user would, and waits until it is gone: a snackbar shown while another is
     * still up only waits behind it, weakly held, and is dropped if collected meanwhile.
     */
    private static void accept(ActivityToken screen, String text) throws InterruptedException {
        // Presses the first snackbar action found in the window, which assumes only one snackbar
        // is attached.
        screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        LoginPinHomeTest.waitFor(() -> !snackbar(screen, text));
        // Checks the snackbar again after the wait, so the test fails if the wait ended with it
        // still shown.
        assertFalse(snackbar(screen, text));
    }

    private static void waitForDialog() throws InterruptedException {
        // The dialog counts as ready only when it is showing and its first action button exists,
        // so the callers can press btnAccion1 right away.
        LoginPinHomeTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnAccion1) != null);
    }

    /**
     * Puts one character in each box and leaves the rest empty: "123" fills boxes 1 to 3 and
     * clears 4 to 6. Then it presses next and idles.
     */
    private static void typeCode(ActivityToken screen, String code) {
        int[] boxes = {R.id.txtN1, R.id.txtN2, R.id.txtN3, R.id.txtN4, R.id.txtN5, R.id.txtN6};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) screen.findViewById(boxes[i])).setText(i < code.length() ? code.substring(i, i + 1) : "");
        }
        screen.findViewById(R.id.btnSiguiente).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void requestSeedActivateAndShowTheToken() throws Exception {
        ActivityToken screen = open();
        // With no seed yet, the screen opens on the request fragment.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.frameFragment) instanceof FragmentTokenSolicitudInicio);
        // The screen looks up the user's phone when it opens. The test waits until the stub has
        // logged that request before tapping.
        LoginPinHomeTest.waitFor(() -> server.log().stream().anyMatch(l -> l.contains("otp/telefono")));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // No way of sending chosen: the screen asks for one.
        screen.findViewById(R.id.btnSiguiente).performClick();
        assertTrue(snackbar(screen, screen.getString(R.string.alertErrorSeleccionaMetodoContacto)));
        accept(screen, screen.getString(R.string.alertErrorSeleccionaMetodoContacto));

        // Choosing e-mail and pressing next requests a seed, and the dialog appears once the
        // request has finished.
        screen.findViewById(R.id.rbEmail).performClick();
        screen.findViewById(R.id.btnSiguiente).performClick();
        waitForDialog();
        String seed = SessionManager.getInstance().getUser().getCrema();
        // The seed the app keeps on the session user must equal the one the stub stored for that
        // user.
        assertEquals(server.store().user("ana.lopez@correo.example").get("crema").getAsString(), seed);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAccion1).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Closing the dialog moves the screen to the code entry fragment.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.frameFragment) instanceof TokenCodeFragment);
        // While the clock runs no new code is offered.
        assertEquals(View.GONE, screen.findViewById(R.id.lblSolicitarCodigo).getVisibility());

        // An incomplete code stays on the screen; a wrong one is refused with the server's reason.
        typeCode(screen, "123");
        // Three digits fill only half the boxes, so the screen asks for the full code and sends
        // nothing.
        LoginPinHomeTest.waitFor(() -> snackbar(screen, screen.getString(R.string.alertErrorCodigoIncompleto)));
        assertTrue(snackbar(screen, screen.getString(R.string.alertErrorCodigoIncompleto)));
        accept(screen, screen.getString(R.string.alertErrorCodigoIncompleto));
        String right = TokenGenerator.genera(seed);
        // The wrong code is 000000 unless the right one happens to be 000000, in which case it is
        // 111111. Either way the two differ.
        String wrong = right.equals("000000") ? "111111" : "000000";
        typeCode(screen, wrong);
        // This text is the reason the stub server returns for a wrong code, shown as it arrives.
        LoginPinHomeTest.waitFor(() -> snackbar(screen, "El código no es válido"));
        assertTrue(snackbar(screen, "El código no es válido"));
        // A refused code leaves the token inactive on the session user.
        assertFalse(SessionManager.getInstance().getUser().getActivo());

        // The right code comes from the same seed, so the activation succeeds.
        typeCode(screen, right);
        waitForDialog();
        assertTrue(SessionManager.getInstance().getUser().getActivo());
        // The activation is recorded on both sides: on the session user and in the stub's stored
        // user.
        assertTrue(server.store().user("ana.lopez@correo.example").get("tokenActivo").getAsBoolean());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAccion1).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Closing the success dialog finishes the screen.
        assertTrue(screen.isFinishing());

        // Opened again, the token screen shows the code of the seed for this period.
        ActivityToken token = open();
        // With the token active, reopening the screen shows the token fragment instead of the
        // request one.
        assertTrue(token.getSupportFragmentManager().findFragmentById(R.id.frameFragment) instanceof FragmentToken);
        TextView code = token.findViewById(R.id.lblToken);
        // The code is filled in after the screen opens, so the test waits until it has all six
        // digits.
        LoginPinHomeTest.waitFor(() -> code.getText().length() == 6);
        // The app's code and the one generated here come from the same seed and period, so they
        // must match.
        assertEquals(TokenGenerator.genera(seed), code.getText().toString());
    }

    /**
     * The lookup of the user's mobile offers the SMS option (the number's last four digits) and "Editar": the phone
     * change takes the old number, the new one twice, stores it and sends the activation code to it by SMS.
     */
    @Test
    public void changeThePhoneAndGetTheCodeBySms() throws Exception {
        ActivityToken screen = open();
        TextView sms = screen.findViewById(R.id.rbTelefono);
        LoginPinHomeTest.waitFor(() -> sms.getVisibility() == View.VISIBLE);
        // The SMS option shows only the last four digits of the registered number, masked as
        // ******5678.
        assertEquals("******5678", sms.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lblEditar).getVisibility());

        // Editar replaces the current fragment with the phone change form.
        screen.findViewById(R.id.lblEditar).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.frameFragment) instanceof PhoneChangeFragment);
        ((EditText) screen.findViewById(R.id.txtNumeroAnterior)).setText("5512340000");
        ((EditText) screen.findViewById(R.id.txtNumeroNuevo)).setText("5599887766");
        ((EditText) screen.findViewById(R.id.txtConfirmarNumeroNuevo)).setText("5599887766");
        // The old number given is not the registered one, which ends in 5678, so the change is
        // refused with a snackbar.
        screen.findViewById(R.id.btnSiguiente).performClick();
        assertTrue(snackbar(screen, "El número anterior no es el que tienes registrado."));

        ((EditText) screen.findViewById(R.id.txtNumeroAnterior)).setText("5512345678");
        // With the registered number as the old one and the new number entered twice, the change
        // goes through and the result dialog opens.
        screen.findViewById(R.id.btnSiguiente).performClick();
        waitForDialog();
        assertEquals(screen.getString(R.string.lblCodigoActivadoCorrectamenteTelefono),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.lblTexto)).getText().toString());
        // The new number is searched with its quotes, so it must be a whole string in the stored
        // phones, not part of a longer number.
        assertTrue(server.store().user("ana.lopez@correo.example").get("telefonos").toString().contains("\"5599887766\""));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAccion1).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Closing the dialog moves on to code entry, since the code was sent by SMS to the new
        // number.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.frameFragment) instanceof TokenCodeFragment);
    }
}
