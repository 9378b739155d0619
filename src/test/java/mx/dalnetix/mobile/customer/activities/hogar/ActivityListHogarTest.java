/*
 * Tests the home policy list and the detail it opens, using a stub server restarted for each test.
 * openList() and openPolicy() are public static helpers that get to these screens through log-in
 * and the home screen. The offline test toggles Robolectric's active network to check when the
 * detail can open.
 */
package mx.dalnetix.mobile.customer.activities.hogar;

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
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.mobile.view.activity.danios.PolicyDetailActivity;
import mx.dalnetix.stubserver.StubServer;

/**
 * J34: the home policies as the home screen's "Hogar" line opens them. Tapping a policy with no local copy asks the
 * detail service and opens the detail screen (PolicyDetailActivity), whose "Póliza" tab shows the policy.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityListHogarTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Home after Ana's log-in (the products kept), whose "Hogar" line opens the list of her home policies
     * (ActivityMainHome.verPolizas: the "pnc" policies under DATA_POLIZAS, ramo "hogar").
     */
    public static ActivityListHogar openList() throws InterruptedException {
        // Logs in with the stub account so home holds her products, including the home policies.
        LoginPinHomeTest.logIn("ana.lopez@correo.example", "Segura2024");
        ActivityListHogar activity = HomeAndSideMenuTest.line(R.id.btnHogarLob, ActivityListHogar.class);
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        // The list fills from the service, so the wait allows up to 20 seconds and needs at least
        // one row, not just an adapter.
        LoginPinHomeTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 20000);
        // Robolectric does not lay out the list by itself; without this, getChildAt(0) would be
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return activity;
    }

    /** The detail that Ana's home policy HG0004521, tapped on that list, opens. */
    public static PolicyDetailActivity openPolicy() throws InterruptedException {
        ActivityListHogar activity = openList();
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        // The click is on the row's card view, which is what carries the listener.
        list.getChildAt(0).findViewById(R.id.card).performClick();
        LoginPinHomeTest.waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null, 20000);
        Intent detail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PolicyDetailActivity.class.getName(), detail.getComponent().getClassName());
        return Robolectric.buildActivity(PolicyDetailActivity.class, detail).setup().get();
    }

    @Test
    public void aPolicyOpensItsDetail() throws Exception {
        PolicyDetailActivity screen = openPolicy();
        // Reads the activity's policy field directly to confirm the intent carried the tapped
        // policy.
        assertEquals("HG0004521", screen.policy.getPoliza());
        // A one-slot array lets the lambda store the view it found, since a lambda can only
        // capture an effectively final local.
        TextView[] number = new TextView[1];
        LoginPinHomeTest.waitFor(() -> (number[0] = screen.findViewById(R.id.lblPoliza)) != null
                && number[0].getText().toString().contains("HG0004521"), 20000);
        assertTrue(number[0].getText().toString().contains("HG0004521"));
    }

    /**
     * The list tries the stored copy of the detail first (InfoLocalTask): with no connection and no stored copy it
     * says so and opens nothing; once the detail was fetched (and stored), it opens offline too.
     */
    @Test
    public void offlineOnlyAStoredDetailOpens() throws Exception {
        // Removes any stored detail under this key so the first offline tap has nothing to fall
        // back on.
        JsonDocumentDao.getInstance(RuntimeEnvironment.getApplication()).deleteByKey("Detalles_HG0004521_1");
        ActivityListHogar activity = openList();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network info is kept so it can be restored later; setting null makes the app
        // see no connection.
        NetworkInfo online = cm.getActiveNetworkInfo();
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        list.getChildAt(0).findViewById(R.id.card).performClick();
        // Waiting for either outcome ends the wait as soon as one happens; the assertions then
        // require the snackbar and no started activity.
        LoginPinHomeTest.waitFor(() -> activity.findViewById(R.id.snackbar_text) != null || Shadows.shadowOf(activity).peekNextStartedActivity() != null, 20000);
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        assertNotNull(activity.findViewById(R.id.snackbar_text));

        // Back online, the tap fetches the detail, which stores the copy that the final offline
        // tap relies on.
        Shadows.shadowOf(cm).setActiveNetworkInfo(online);
        list.getChildAt(0).findViewById(R.id.card).performClick();
        LoginPinHomeTest.waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null, 20000);
        assertNotNull(Shadows.shadowOf(activity).getNextStartedActivity());

        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        list.getChildAt(0).findViewById(R.id.card).performClick();
        // Offline again, the stored copy opens without any network call, so a shorter wait is
        // enough.
        LoginPinHomeTest.waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null, 5000);
        assertNotNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
