/*
 * Robolectric tests of the adjuster tracking screen, run against a StubServer. One test logs in
 * and opens tracking from the side menu's entry. The dialog that entry shows passes the adjuster
 * data on; the test then waits for the arrival time and the adjuster's map marker. The other
 * builds tracking directly from adjuster JSON text and waits for the arrived dialog. In both,
 * allowLocation() must run before the activity is built and locate() after, because the screen
 * asks for location while it is set up.
 */
package mx.dalnetix.mobile.customer.activities.autos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.ActivityMainHome;
import mx.dalnetix.mobile.customer.activities.HomeAndSideMenuTest;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.stubserver.StubServer;

/** J15: tracking the adjuster, from the side menu's tracking entry and its dialog, which hands on the adjuster data as JSON text. */
@RunWith(RobolectricTestRunner.class)
public class AdjusterTrackingTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Jorge's adjuster is on the way: the side menu's tracking entry finds it among his auto policies; its tracking shows it on the map. */
    @Test
    public void theSideMenuFindsTheAdjusterOnTheWay() throws Exception {
        LoginPinHomeTest.logIn("jorge.mendez@correo.example", "Jorge#7788");
        ActivityMainHome home = HomeAndSideMenuTest.home();
        // The entry starts no activity by itself; it searches the auto policies and shows a
        // dialog, so the intent is null.
        assertNull(HomeAndSideMenuTest.menu(home, "Rastrea a tu ajustador"));
        // Waits for the dialog that carries btnDialog, which appears only once the search has
        // found a claim.
        LoginPinHomeTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnDialog) != null);
        android.app.Dialog found = ShadowDialog.getLatestDialog();
        assertEquals("7300013", ((TextView) found.findViewById(R.id.tvDialogSiniestro)).getText().toString());
        // Only the dialog's button starts the tracking screen.
        found.findViewById(R.id.btnDialog).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityTrackingAjustador.class.getName(), intent.getComponent().getClassName());

        // Permissions and GPS are set up before the activity is built, since it asks for them
        // while it is set up.
        LocationManager locationManager = allowLocation();
        ActivityTrackingAjustador activity = Robolectric.buildActivity(ActivityTrackingAjustador.class, intent).setup().get();
        assertEquals("Rosa Peña Gil", ((TextView) activity.findViewById(R.id.tvNombreAjustador)).getText().toString());

        // Once the user is located, the adjuster's position shows on the map with the time the route takes.
        locate(locationManager);
        TextView arrival = activity.findViewById(R.id.tvTiempoLlegada);
        // The arrival time is filled in only after the user's fix and the route time are in, so
        // the text is polled until it ends in " min".
        LoginPinHomeTest.waitFor(() -> arrival.getText().toString().endsWith(" min"));
        assertTrue(arrival.getText().toString().matches("\\d+ min"));
        ArrayList<View> marker = new ArrayList<>();
        // The marker is found by its text, the adjuster's coordinates with five decimals.
        activity.getWindow().getDecorView().findViewsWithText(marker, "19.43260, -99.13320", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, marker.size());
    }

    /** Location allowed and the GPS on, before the tracking screen asks. */
    private static LocationManager allowLocation() {
        Application app = RuntimeEnvironment.getApplication();
        // Both fine and coarse location are granted so whichever one the screen checks passes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With the GPS provider enabled, the screen's request has a provider to use.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return locationManager;
    }

    /** The user's fix arrives (south of Mexico City's centre). */
    private static void locate(LocationManager locationManager) throws InterruptedException {
        // The short sleep and idle let the screen register for updates before the fix is
        // simulated, so the fix reaches it.
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(19.37);
        here.setLongitude(-99.18);
        // The fix carries the current time.
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(here);
    }

    @Test
    public void anAdjusterOnSiteIsAnnouncedOnceTheUserIsLocated() throws Exception {
        LocationManager locationManager = allowLocation();
        // The adjuster data as the tracking dialog hands it on: the full name is built from
        // nombre, aPaterno and aMaterno, and the claim number comes from datosPoliza.
        String datos = "{\"ajustador\":{\"nombre\":\"Luis\",\"aPaterno\":\"Mora\",\"aMaterno\":\"Vega\",\"telefono\":\"5550001122\","
                + "\"datosPoliza\":{\"numeroPoliza\":\"AU0012345\",\"numeroSiniestro\":\"7300012\"}}}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTrackingAjustador.class).putExtra("datosAjustador", datos);
        ActivityTrackingAjustador activity = Robolectric.buildActivity(ActivityTrackingAjustador.class, intent).setup().get();
        assertEquals("Luis Mora Vega", ((TextView) activity.findViewById(R.id.tvNombreAjustador)).getText().toString());

        locate(locationManager);
        AlertDialog arrived = null;
        // Polls every 10 ms for up to 500 rounds (about 5 s) and keeps only an alert dialog
        // holding tvTextoTracking, skipping any other alert shown meanwhile.
        for (int i = 0; i < 500 && arrived == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
            if (latest != null && latest.findViewById(R.id.tvTextoTracking) != null) arrived = latest;
        }
        assertNotNull(arrived);
        assertEquals("Tu ajustador ha llegado", ((TextView) arrived.findViewById(R.id.tvTextoTracking)).getText().toString());
        assertEquals("Tu ajustador Luis Mora Vega, asignado al siniestro 7300012, ya llegó al lugar.", ((TextView) arrived.findViewById(R.id.tvDialogSiniestro)).getText().toString());
    }
}
