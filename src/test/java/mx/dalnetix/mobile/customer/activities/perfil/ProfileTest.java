/*
 * Checks the profile screen against the stub server's record for the user who is logged in during
 * setup. openProfile builds home with the "ui" id, taps its photo, builds ActivityPerfil from the
 * started intent and makes it visible, then waits until the mobile field is filled. The tests
 * drive the toolbar's save through clickMenuItem and read results from field errors, the latest
 * dialog and isFinishing. The second test opens the profile twice on the same server, so the
 * second opening shows what the update stored.
 */
package mx.dalnetix.mobile.customer.activities.perfil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.ActivityMainHome;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.stubserver.StubServer;

/**
 * J5: the profile, opened from the home screen's photo, shows the phones and e-mail the server holds, and its photo
 * entry offers to change the photo. The toolbar's
 * save action refuses a phone of the wrong length on its field, only reports when nothing changed, and sends a
 * changed phone to the update service, which keeps it: the screen says the data were saved and shows the new phone
 * when opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        // Logging in fills the session that home and the profile read.
        LoginPinHomeTest.logIn("ana.lopez@correo.example", "Segura2024");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the profile from home's photo and waits for the data of the server. */
    private ActivityPerfil openProfile() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // "100234" is the id that LoginPinHomeTest sees home receive for this user.
        ActivityMainHome home = Robolectric.buildActivity(ActivityMainHome.class, new Intent(app, ActivityMainHome.class).putExtra("ui", "100234")).setup().get();
        LoginPinHomeTest.waitFor(() -> home.findViewById(R.id.layoutLobs).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.imgPerfil).performClick();
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        // visible() attaches the window so layout runs; without it the photo's height would stay
        // 0.
        ActivityPerfil profile = Robolectric.buildActivity(ActivityPerfil.class, intent).setup().visible().get();
        EditText mobile = profile.findViewById(R.id.txtTelefonoCelular);
        // The mobile field stays empty until the service answers, so a non-empty field marks the
        // load as done.
        LoginPinHomeTest.waitFor(() -> mobile.getText().length() > 0);
        return profile;
    }

    private static String text(ActivityPerfil profile, int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    private static String message(Dialog dialog) {
        // Both a missing dialog and a dialog without a standard message view give null, so waitFor
        // can poll before any dialog exists.
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    @Test
    public void showsTheServerDataAndChecksWhatIsSaved() throws Exception {
        ActivityPerfil profile = openProfile();
        assertEquals("5512345678", text(profile, R.id.txtTelefonoCelular));
        assertEquals("5556781234", text(profile, R.id.txtTelefonoCasa));
        assertEquals("5550001122", text(profile, R.id.txtTelefonoOficina));
        assertEquals("ana.lopez@correo.example", text(profile, R.id.txtEmail));
        // getTextOfLatestToast is null when no toast was shown, and that case passes as well.
        assertFalse(profile.getString(R.string.errordatos).equals(ShadowToast.getTextOfLatestToast()));

        // The photo with its "Cambiar foto" is on screen, and a tap offers the ways of changing it.
        View photo = profile.findViewById(R.id.llFotoPerfil);
        assertTrue(photo.getHeight() > 0);
        assertEquals("Cambiar foto", text(profile, R.id.lblCambiarFoto));
        // The camera and storage permissions are granted before the tap, and the test then expects
        // the dialog of choices.
        Shadows.shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        photo.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AlertDialog ways = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog lists exactly one entry per item of opcionesAgregarFotoPerfil.
        assertEquals(profile.getResources().getStringArray(R.array.opcionesAgregarFotoPerfil).length, ways.getListView().getAdapter().getCount());
        ways.dismiss();
        // A long press offers the change through the photo's menu.
        assertTrue(photo.performLongClick());

        EditText mobile = profile.findViewById(R.id.txtTelefonoCelular);
        // Five digits is the wrong length and must give the lentelcel error on the field.
        mobile.setText("55123");
        Shadows.shadowOf(profile).clickMenuItem(R.id.action_save);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(profile.getString(R.string.lentelcel), mobile.getError().toString());

        // Restoring the value the server holds leaves nothing changed, so saving gives the
        // datosnomodificados dialog and no request.
        mobile.setText("5512345678");
        Shadows.shadowOf(profile).clickMenuItem(R.id.action_save);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AlertDialog same = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(profile.getString(R.string.datosnomodificados), ((TextView) same.findViewById(android.R.id.message)).getText().toString());
        same.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(profile.isFinishing());
    }

    @Test
    public void changedPhoneIsSavedAndShownNextTime() throws Exception {
        ActivityPerfil profile = openProfile();
        ((EditText) profile.findViewById(R.id.txtTelefonoCelular)).setText("5599887766");
        Shadows.shadowOf(profile).clickMenuItem(R.id.action_save);
        String saved = profile.getString(R.string.tituloDialogoDatosActualizados);
        // The save goes through the server, so the test waits for the dialog whose message is the
        // saved title.
        LoginPinHomeTest.waitFor(() -> saved.equals(message(ShadowDialog.getLatestDialog())));
        assertEquals(saved, message(ShadowDialog.getLatestDialog()));
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(profile.isFinishing());

        ActivityPerfil again = openProfile();
        assertEquals("5599887766", text(again, R.id.txtTelefonoCelular));
        // The home phone is unchanged, which shows that the update kept the fields it was not
        // given.
        assertEquals("5556781234", text(again, R.id.txtTelefonoCasa));
    }
}
