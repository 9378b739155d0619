/*
 * Drives the health services menu screen under Robolectric against a stub server that is started
 * fresh before each test and stopped after it. open() reaches the menu the way a user does and
 * returns the built activity. The tests then click menu rows by their position and check either
 * the intent the screen started or the fragment it placed. Rows are addressed only by index, so
 * reordering the menu's entries breaks these assertions.
 */
package mx.dalnetix.mobile.customer.activities.gmm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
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

import mx.dalnetix.mobile.customer.PdfViewer;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.ActivityAccidente;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.fragments.gmm.GmmTuMedicoFragment;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.view.activity.salud.HealthIdCardActivity;
import mx.dalnetix.stubserver.StubServer;

/**
 * J21: the health services menu, opened by the health list's claims button (DATA_TIPO = MENU_HOME). Billing data
 * shows its two entries; the policy documents submenu downloads the policy PDF of the only health policy and opens
 * the digital card of the insured chosen; the other rows open their screens ("tu médico" in the menu's frame).
 */
@RunWith(RobolectricTestRunner.class)
public class HealthServicesMenuTest {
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
     * The top menu and each submenu are drawn into the same list view, so the tests call this
     * again after every navigation instead of keeping an old reference.
     */
    private static RecyclerView menu(ActivityGmmHome screen) {
        return screen.findViewById(R.id.list);
    }

    /** Ana logs in, opens home's health list and taps its claims button: the services menu. */
    static ActivityGmmHome open() throws InterruptedException {
        ActivityListSalud list = HealthPoliciesTest.openHealthList();
        // A zero height would mean the claims button is hidden, yet performClick would still fire
        // in Robolectric; this check makes the test fail in that case.
        assertTrue(list.findViewById(R.id.siniestro).getHeight() > 0);
        list.findViewById(R.id.siniestro).performClick();
        // Robolectric records the intent but starts nothing, so the activity is built from that
        // intent below; getNextStartedActivity also removes it from the queue.
        Intent opened = Shadows.shadowOf(list).getNextStartedActivity();
        // A missing extra reads as 0 here, so the menu only counts as reached when the list
        // actually sent the MENU_HOME type.
        assertEquals(ActivityGmmHome.Companion.getMENU_HOME(), opened.getIntExtra(AppConstants.DataKeys.DATA_TIPO, 0));
        return Robolectric.buildActivity(ActivityGmmHome.class, opened).setup().get();
    }

    @Test
    public void billingDataPolicyPdfAndDigitalCard() throws Exception {
        ActivityGmmHome screen = open();
        // Eight top-level rows; the billing entry is the last one, at index 7.
        assertEquals(8, menu(screen).getAdapter().getItemCount());

        HealthPoliciesTest.row(menu(screen), 7).performClick();
        // The submenu is swapped in through posted work, so the main looper must run before the
        // list is read again.
        HealthPoliciesTest.idle();
        RecyclerView billing = menu(screen);
        assertEquals(2, billing.getAdapter().getItemCount());
        assertEquals(screen.getString(R.string.lblDatosFacturacionT2),
                ((TextView) HealthPoliciesTest.row(billing, 0).findViewById(R.id.lblTitulo)).getText().toString());
        // Back returns to the top menu inside the same activity, which leaves row 0 (policy
        // documents) clickable next.
        screen.onBackPressed();
        HealthPoliciesTest.idle();

        HealthPoliciesTest.row(menu(screen), 0).performClick();
        HealthPoliciesTest.idle();
        assertEquals(2, menu(screen).getAdapter().getItemCount());
        HealthPoliciesTest.row(menu(screen), 0).performClick();
        // The PDF is downloaded before the viewer opens, so peek (which leaves the intent queued)
        // is polled until the start happens, then get consumes it.
        LoginPinHomeTest.waitFor(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Intent pdf = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(PdfViewer.class.getName(), pdf.getComponent().getClassName());

        HealthPoliciesTest.row(menu(screen), 1).performClick();
        HealthPoliciesTest.idle();
        // The digital card first asks which insured person to use; the first choice in the dialog
        // is taken.
        HealthPoliciesTest.chooseFirstInDialog();
        Intent card = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(HealthIdCardActivity.class.getName(), card.getComponent().getClassName());
    }

    @Test
    public void menuRowsOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        // This test builds the menu directly with the MENU_HOME type, skipping log-in, because
        // these rows open their screens without any policy data.
        Intent intent = new Intent(app, ActivityGmmHome.class).putExtra(AppConstants.DataKeys.DATA_TIPO, ActivityGmmHome.Companion.getMENU_HOME());
        ActivityGmmHome screen = Robolectric.buildActivity(ActivityGmmHome.class, intent).setup().get();

        HealthPoliciesTest.row(menu(screen), 4).performClick();
        assertEquals(ActivityGuiaAcompanamiento.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        HealthPoliciesTest.row(menu(screen), 5).performClick();
        Intent help = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityAccidente.class.getName(), help.getComponent().getClassName());
        // The help screen is told which line of business it serves through this extra.
        assertEquals("gmm", help.getStringExtra(ActivityAccidente.Companion.getEXTRA_RAMO()));
        HealthPoliciesTest.row(menu(screen), 6).performClick();
        // The fragment replacement is committed asynchronously, unlike the activity starts above,
        // so the looper is idled first.
        HealthPoliciesTest.idle();
        // "Tu médico" stays inside this activity and is found in its frame rather than as a
        // started intent.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.frameFragment) instanceof GmmTuMedicoFragment);
    }
}
