/*
 * Robolectric tests of the claim-report hub that home opens, run against a StubServer with a user
 * logged in before each test. The shared hub() helper builds home and taps its claim button. It
 * then builds the hub from the intent home recorded and waits out the loading dialog, so each test
 * starts with the hub's tiles settled. One test follows the health tile to the assistance
 * selection list and on to the report screen, checking the extras each intent carries. The other
 * follows the home-emergency tile through the phone-call permission request to the call intent.
 */
package mx.dalnetix.mobile.customer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.activities.servicios.ActivityAssistanceReport;
import mx.dalnetix.mobile.customer.activities.servicios.ActivityAssistanceSelection;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.stubserver.StubServer;

/**
 * J19 (and J18's health branch): home's claim report opens the accident hub, whose line tiles show only their own
 * panel; health assistance opens the GMM services, whose first opens the doctor report.
 */
@RunWith(RobolectricTestRunner.class)
public class AccidentHubTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so no request data the server stores carries
     * over from one test to the next.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // The server has to be running before logIn, because logging in goes through it.
        LoginPinHomeTest.logIn("ana.lopez@correo.example", "Segura2024");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The hub as home's claim report opens it, once its policies have loaded. */
    private static ActivityAccidente hub() throws Exception {
        ActivityMainHome home = HomeAndSideMenuTest.home();
        home.findViewById(R.id.btnReportaSiniestro).performClick();
        // Robolectric does not launch started activities itself, so the intent home recorded is
        // taken and the hub is built from it, seeing exactly the extras home put in.
        ActivityAccidente hub = Robolectric.buildActivity(ActivityAccidente.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The wait passes when no dialog was ever shown or when the latest one is dismissed, so it
        // also covers a hub that loads without a progress dialog.
        LoginPinHomeTest.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        return hub;
    }

    @Test
    public void healthAssistanceOpensTheGmmServicesAndTheDoctorReport() throws Exception {
        ActivityAccidente hub = hub();
        // Before any tile is tapped, the health tile is visible while its request button and the
        // auto emergency button stay hidden.
        assertTrue(hub.findViewById(R.id.llEmergencyHealth).isShown());
        assertFalse(hub.findViewById(R.id.btnRequestHealth).isShown());
        assertFalse(hub.findViewById(R.id.btnEmergencyAuto).isShown());

        // Tapping the health tile hides the auto tile and the call button and shows the request
        // button, enabled.
        hub.findViewById(R.id.llEmergencyHealth).performClick();
        assertFalse(hub.findViewById(R.id.llEmergencyAuto).isShown());
        assertFalse(hub.findViewById(R.id.btnLlamar).isShown());
        assertTrue(hub.findViewById(R.id.btnRequestHealth).isShown() && hub.findViewById(R.id.btnRequestHealth).isEnabled());
        hub.findViewById(R.id.btnRequestHealth).performClick();
        // getNextStartedActivity consumes the recorded intent, so a later call in the same test
        // sees only activities started after this point.
        Intent selection = shadowOf(hub).getNextStartedActivity();
        assertEquals(ActivityAssistanceSelection.class.getName(), selection.getComponent().getClassName());
        assertEquals("gmm", selection.getStringExtra(AppConstants.DataKeys.DATA_RAMO));

        ActivityAssistanceSelection services = Robolectric.buildActivity(ActivityAssistanceSelection.class, selection).setup().get();
        // Runs the work posted to the main looper so the list's adapter is filled before it is
        // measured.
        ShadowLooper.idleMainLooper();
        RecyclerView list = services.findViewById(R.id.list);
        // A RecyclerView gets no layout pass here unless one is forced; measuring and laying it
        // out at 1080x1920 binds the rows, so findViewHolderForAdapterPosition(0) is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutGeneral).performClick();
        Intent report = shadowOf(services).getNextStartedActivity();
        assertEquals(ActivityAssistanceReport.class.getName(), report.getComponent().getClassName());
        assertEquals("138", report.getStringExtra(AppConstants.DataKeys.DATA_TIPO));
    }

    @Test
    public void homeEmergencyAsksForTheCallPermissionAndCallsOnceGranted() throws Exception {
        ActivityAccidente hub = hub();

        hub.findViewById(R.id.llEmergencyHome).performClick();
        // The tile asks for the permission instead of calling at once; the request code kept here
        // is needed to answer it below.
        ShadowActivity.PermissionsRequest asked = shadowOf(hub).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        // The hub stays open for the answer, and the call goes out once it is granted.
        assertFalse(hub.isFinishing());
        // Granting on the application shadow before the callback means any permission check made
        // while handling the result also sees the permission granted.
        shadowOf(hub.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Robolectric does not deliver permission answers itself, so the callback is invoked
        // directly with the recorded code and a granted result.
        hub.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_CALL, shadowOf(hub).getNextStartedActivity().getAction());
    }
}
