/*
 * Drives the life policy list that home's life button opens, and the detail screen a tapped policy
 * starts. The static helpers are reused elsewhere. openList logs in and waits for rows. openPolicy
 * taps the first row, waits for the started intent, and builds ActivityDetalleVida from it with
 * Robolectric. One test checks the detail's extras, its policy label and the call action. The
 * other removes the stored detail and toggles the shadow ConnectivityManager to show the detail
 * opening only when it can be fetched or is already stored.
 */
package mx.dalnetix.mobile.customer.activities.vida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;


import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.HomeAndSideMenuTest;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.stubserver.StubServer;

/**
 * J37: the life policies that home's life button opens. Tapping a policy with no local copy asks the detail service and opens the detail
 * screen, whose "Póliza" tab shows the product and the policy and whose call button dials the policy's partner.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityListVidaTest {
    /**
     * Started before and stopped after every test, so each test starts from the server's initial
     * data.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Jorge logged in; his home's life button and the list it opens, once it shows his policy. */
    public static ActivityListVida openList() throws Exception {
        LoginPinHomeTest.logIn("jorge.mendez@correo.example", "Jorge#7788");
        // HomeAndSideMenuTest.line taps btnVidaLob and returns the ActivityListVida it opens.
        ActivityListVida activity = HomeAndSideMenuTest.line(R.id.btnVidaLob, ActivityListVida.class);
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        // The screen's own layout shows the policy.
        LoginPinHomeTest.waitFor(() -> list.getChildCount() > 0, 20000);
        return activity;
    }

    /** The detail that Jorge's life policy VD0098712, tapped on that list, opens. */
    public static ActivityDetalleVida openPolicy() throws Exception {
        ActivityListVida activity = openList();
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        // Row 0 is the policy whose number VD0098712 the detail assertions expect.
        list.getChildAt(0).findViewById(R.id.card).performClick();
        // Peek so the intent stays queued for getNextStartedActivity below.
        LoginPinHomeTest.waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null, 20000);
        Intent detail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityDetalleVida.class.getName(), detail.getComponent().getClassName());
        // Robolectric records the started intent without running it. Building from it with setup()
        // runs the detail through resume with exactly the extras the list sent.
        return Robolectric.buildActivity(ActivityDetalleVida.class, detail).setup().get();
    }

    @Test
    public void aPolicyOpensItsDetail() throws Exception {
        ActivityDetalleVida screen = openPolicy();
        // The list sends the Poliza as a Parcelable under DATA_POLIZA.
        Poliza sent = screen.getIntent().getExtras().getParcelable(AppConstants.DataKeys.DATA_POLIZA);
        assertEquals("VD0098712", sent.getPoliza());

        TextView lblPoliza = screen.findViewById(R.id.lblPoliza);
        // The label is filled only after the detail arrives, so the test waits before asserting.
        LoginPinHomeTest.waitFor(() -> lblPoliza.getText().toString().contains("VD0098712"), 20000);
        assertTrue(lblPoliza.getText().toString().contains("VD0098712"));
        // The toolbar's call button dials the policy's partner.
        Shadows.shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        // The menu item's intent carries the partner's number as a tel: URI, which getDataString
        // returns unchanged.
        Shadows.shadowOf(screen).clickMenuItem(R.id.action_call);
        assertEquals("tel:5551692000", Shadows.shadowOf(screen).getNextStartedActivity().getDataString());
    }

    /**
     * The list tries the stored copy of the detail first (InfoLocalTask): with no connection and no stored copy it
     * says so and opens nothing; once the detail was fetched (and stored), it opens offline too.
     */
    @Test
    public void offlineOnlyAStoredDetailOpens() throws Exception {
        ActivityListVida activity = openList();
        // Deleting the stored detail for this policy makes the first offline tap find no local
        // copy.
        JsonDocumentDao.getInstance(RuntimeEnvironment.getApplication()).deleteByKey("Detalles_VD0098712_1");
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the connection can be restored for the second tap.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network reads as no connection.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        list.getChildAt(0).findViewById(R.id.card).performClick();
        // Waits for either outcome, so a wrongly started activity fails the assert below instead
        // of timing out.
        LoginPinHomeTest.waitFor(() -> activity.findViewById(R.id.snackbar_text) != null || Shadows.shadowOf(activity).peekNextStartedActivity() != null, 20000);
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        assertNotNull(activity.findViewById(R.id.snackbar_text));

        // Online, the tap fetches the detail and stores it, which the third tap relies on.
        Shadows.shadowOf(cm).setActiveNetworkInfo(online);
        list.getChildAt(0).findViewById(R.id.card).performClick();
        LoginPinHomeTest.waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null, 20000);
        assertNotNull(Shadows.shadowOf(activity).getNextStartedActivity());

        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        list.getChildAt(0).findViewById(R.id.card).performClick();
        // Shorter wait because only the stored copy is read.
        LoginPinHomeTest.waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null, 5000);
        assertNotNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
