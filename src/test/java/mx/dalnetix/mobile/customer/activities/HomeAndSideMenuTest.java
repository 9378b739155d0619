/*
 * Robolectric tests of home after login and of its side menu, each run against a fresh StubServer.
 * The static helpers home(), line() and menu(home, label) are shared with the other screen tests.
 * home() stores the session user and builds home with its persona id. line() taps a home button
 * and builds the screen it started. menu() finds a side-menu row by its label, taps it and returns
 * the started intent. The tests check which screen each button or menu entry opens and the extras
 * it carries. They also check that logging out clears the stored user and that a screen-off
 * followed by user-present sends home to the PIN screen.
 */
package mx.dalnetix.mobile.customer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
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
import mx.dalnetix.mobile.customer.WebViewActivity;
import mx.dalnetix.mobile.customer.activities.autos.ActivityListAuto;
import mx.dalnetix.mobile.customer.activities.autos.ActivityReglamentoTransito;
import mx.dalnetix.mobile.customer.activities.common.ActivityServiceNow;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityListSalud;
import mx.dalnetix.mobile.customer.activities.hogar.ActivityListHogar;
import mx.dalnetix.mobile.customer.activities.login.ActivityPin;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.activities.perfil.ActivityPerfil;
import mx.dalnetix.mobile.customer.activities.registro.ActivityPassword;
import mx.dalnetix.mobile.customer.activities.servicios.misdocumentos.ActivityMisDocumentos;
import mx.dalnetix.mobile.customer.activities.token.ActivityToken;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.ws.Authentication;
import mx.dalnetix.mobile.maps.dao.JsonDocument;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.mobile.view.activity.login.LoginActivity;
import mx.dalnetix.stubserver.StubServer;
import session.SessionManager;

/**
 * J4: home after the PIN (Ana: auto, home and health policies, no life policy). Each line button opens the list of
 * its policies; a line without policies stays off; the claim report, support and profile buttons open their screens.
 * The side menu (Remote Config "menu_transversal") opens each entry's screen; a line without policies opens its web
 * page; logging out erases the stored user and returns to the login.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAndSideMenuTest {
    private StubServer server;
    /**
     * Built in openHome for every test; tap() and menu(String) act on this instance.
     */
    private ActivityMainHome home;

    @Before
    public void openHome() throws Exception {
        server = StubServer.start();
        LoginPinHomeTest.logIn("ana.lopez@correo.example", "Segura2024");
        home = home();
    }

    /** Home as the PIN opens it for the user logged in, once its lines show. */
    public static ActivityMainHome home() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Stores the session's user as a JSON document named "User" before home is built, so the
        // stored user matches the session that logIn created.
        JsonDocumentDao.getInstance(app).saveUpdate(new JsonDocument("User", SessionManager.getInstance().getUser()));
        // The intent carries the logged-in user's persona id under the extra "ui".
        ActivityMainHome home = Robolectric.buildActivity(ActivityMainHome.class,
                new Intent(app, ActivityMainHome.class).putExtra("ui", SessionManager.getInstance().getUser().getPersonaId())).setup().get();
        // Home shows layoutLobs only once its lines are ready, so returning earlier would let a
        // tap hit a button that is not set up yet.
        LoginPinHomeTest.waitFor(() -> home.findViewById(R.id.layoutLobs).getVisibility() == View.VISIBLE);
        return home;
    }

    /** Home's button of a line, tapped: the list screen it starts, opened as the system would. */
    public static <A extends Activity> A line(int button, Class<A> screen) throws InterruptedException {
        // Each call builds a new home, separate from the field used by the tests of this class.
        ActivityMainHome home = home();
        home.findViewById(button).performClick();
        // The list screen is built from the intent home recorded, so it receives home's extras
        // such as the policies.
        return Robolectric.buildActivity(screen, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Intent tap(int id) {
        // Returns null when the click started nothing, as the life-line button does for a user
        // without life policies.
        home.findViewById(id).performClick();
        return Shadows.shadowOf(home).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        // A null intent fails with a message naming the screen instead of a NullPointerException
        // on getComponent.
        assertNotNull(screen.getSimpleName() + " not opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** Opens the list the side menu started, as the system would, and waits for its rows. */
    private static void assertListLoads(Class<? extends Activity> screen, Intent intent) throws InterruptedException {
        assertOpens(screen, intent);
        // The list is built from the menu's intent and must load its own rows from the server,
        // unlike the home buttons that hand their policies over.
        Activity list = Robolectric.buildActivity(screen, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.my_recycler_view);
        // The screen's own layout shows the row.
        LoginPinHomeTest.waitFor(() -> rows.getChildCount() > 0);
        // Both the laid-out child count and the adapter count are checked, so a row that is bound
        // but never shown still fails.
        assertEquals(screen.getSimpleName() + " shows no rows", 1, rows.getChildCount());
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, rows.getVisibility());
    }

    private Intent menu(String label) {
        return menu(home, label);
    }

    /** Taps the side-menu row of home with this label; returns the screen it opens. */
    public static Intent menu(ActivityMainHome home, String label) {
        RecyclerView menu = home.findViewById(R.id.menu);
        // Only rows near the current scroll position have view holders, so each position is
        // scrolled to and re-laid out before its holder is read.
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            menu.measure(0, 0);
            // The tall 800x20000 bounds keep every row inside the laid-out area, so the holder at
            // position i exists after the scroll.
            menu.layout(0, 0, 800, 20000);
            RecyclerView.ViewHolder row = menu.findViewHolderForAdapterPosition(i);
            if (label.equals(((TextView) row.itemView.findViewById(R.id.lblNombre)).getText().toString())) {
                row.itemView.performClick();
                // Idling the main looper runs any work the click posted before the started
                // activity is read; for entries that only show a dialog the result is null.
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                return Shadows.shadowOf(home).getNextStartedActivity();
            }
        }
        // Reached only when no row's lblNombre matches the label exactly, so a renamed entry fails
        // with its label.
        throw new AssertionError("no menu entry " + label);
    }

    @Test
    public void homeButtonsOpenTheirScreens() throws Exception {
        Intent auto = tap(R.id.btnAutoLob);
        assertOpens(ActivityListAuto.class, auto);
        // Home hands the auto list its policies as a parcelable array: one auto policy here.
        assertEquals(1, auto.getParcelableArrayExtra(AppConstants.DataKeys.DATA_POLIZAS).length);
        assertOpens(ActivityListSalud.class, tap(R.id.btnSaludLob));
        Intent hogar = tap(R.id.btnHogarLob);
        assertOpens(ActivityListHogar.class, hogar);
        assertEquals("hogar", hogar.getStringExtra(AppConstants.DataKeys.DATA_RAMO));
        // The life button is off for this user, so tapping it starts no activity and tap() returns
        // null.
        assertNull(tap(R.id.btnVidaLob));

        // The caption is the second child of the claim button's parent, which is where the label
        // text sits.
        assertEquals("Reportar un siniestro", ((TextView) ((ViewGroup) home.findViewById(R.id.btnReportaSiniestro).getParent()).getChildAt(1)).getText().toString());
        Intent report = tap(R.id.btnReportaSiniestro);
        assertOpens(ActivityAccidente.class, report);
        // The hub's policies extra is JSON text with a boolean per line; this user has both auto
        // and home.
        JSONObject lines = new JSONObject(report.getStringExtra(ActivityAccidente.Companion.getEXTRA_POLIZAS_CLIENTE()));
        assertTrue(lines.getBoolean("auto") && lines.getBoolean("hogar"));
        assertOpens(ActivityServiceNow.class, tap(R.id.btnSoporte));
        assertOpens(ActivityPerfil.class, tap(R.id.imgPerfil));
    }

    @Test
    public void sideMenuEntriesOpenTheirScreens() throws Exception {
        assertListLoads(ActivityListHogar.class, menu("Hogar"));
        assertListLoads(ActivityListAuto.class, menu("Autos"));
        assertListLoads(ActivityListSalud.class, menu("Gastos Médicos"));
        // Life has no policies, so its side-menu entry opens the web page with its title in the
        // "titulo" extra instead of a list.
        Intent vida = menu("Vida");
        assertOpens(WebViewActivity.class, vida);
        assertEquals("Seguros de Vida", vida.getStringExtra("titulo"));
        assertOpens(ActivityReglamentoTransito.class, menu("Reglamento de tránsito"));
        assertOpens(ActivityMisDocumentos.class, menu("Mis documentos"));
        assertOpens(ActivityToken.class, menu("Token digital"));
        assertOpens(ActivityPassword.class, menu("Cambiar contraseña"));
        assertOpens(ActivityAccidente.class, menu("Reportar siniestro"));
    }

    @Test
    public void logOutErasesTheStoredUser() {
        // Logging out starts nothing at first and only shows a confirmation dialog, hence the
        // null.
        assertNull(menu("Cerrar sesión"));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled so the work started by the positive button, including starting
        // login, runs before the checks.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Intent login = Shadows.shadowOf(home).getNextStartedActivity();
        assertOpens(LoginActivity.class, login);
        // FLAG_ACTIVITY_CLEAR_TASK makes login replace the whole task, so back cannot return to
        // home.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(new Authentication().existLocalUsers(RuntimeEnvironment.getApplication()));
    }

    /** The screen going off locks the session: when the user is back, home hands over to the PIN screen. */
    @Test
    public void screenOffLocksUntilThePin() {
        // A user-present broadcast with no screen-off before it leaves home where it is.
        home.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());

        // The order matters: screen-off locks the session, and only the following user-present
        // hands over to the PIN screen.
        home.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        home.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertOpens(ActivityPin.class, Shadows.shadowOf(home).getNextStartedActivity());
    }
}
