/*
 * Robolectric test that walks the auto line for a logged-in user: the policies list, a policy's
 * detail, and two of the detail's tools. The list's tap asks the server first, so the test polls
 * for the detail intent. The detail then fills in the vehicle and its three tools asynchronously.
 * Each screen is built from the intent the previous one recorded, so every step sees the extras
 * the app really passes.
 */
package mx.dalnetix.mobile.customer.activities.autos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import android.widget.TextView;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.HomeAndSideMenuTest;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.view.activity.autos.CarIdCardActivity;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.stubserver.StubServer;

/**
 * J11: the auto policies list that home's auto button opens; a policy opens its detail once the server answers;
 * the detail shows the vehicle and the tools of the policy, whose digital card opens the car ID card (J12).
 */
@RunWith(RobolectricTestRunner.class)
public class AutoPoliciesTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        LoginPinHomeTest.logIn("ana.lopez@correo.example", "Segura2024");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aPolicyOfTheListOpensItsDetail() throws Exception {
        // The list is built from the intent home's auto button started, so it gets the policies
        // home handed over.
        ActivityListAuto activity = HomeAndSideMenuTest.line(R.id.btnAutoLob, ActivityListAuto.class);

        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        // The screen's own layout shows the policy; a user taps it.
        LoginPinHomeTest.waitFor(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.card).performClick();
        Intent detail = null;
        // Polls every 10 ms for up to 500 rounds (about 5 s), dropping any started intent that is
        // not the detail, since the tap waits for the server before opening it.
        for (int i = 0; i < 500 && detail == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            detail = shadowOf(activity).getNextStartedActivity();
            if (detail != null && !ActivityDetalleAuto.class.getName().equals(detail.getComponent().getClassName())) detail = null;
        }
        assertNotNull(detail);
        // The detail receives the tapped policy as a parcelable Poliza.
        assertEquals("AU0012345", ((Poliza) detail.getParcelableExtra(AppConstants.DataKeys.DATA_POLIZA)).getPoliza());

        ActivityDetalleAuto detalle = Robolectric.buildActivity(ActivityDetalleAuto.class, detail).setup().get();
        TextView marca = detalle.findViewById(R.id.lblMarca);
        // The brand appears only after the detail's own request returns.
        LoginPinHomeTest.waitFor(() -> "NISSAN".equals(marca.getText().toString()));
        assertEquals("NISSAN", marca.getText().toString());
        assertEquals("Póliza: AU0012345", ((TextView) detalle.findViewById(R.id.lblPoliza)).getText().toString());
        RecyclerView tools = detalle.findViewById(R.id.list);
        // The tools list is filled asynchronously; the adapter may still be null at first.
        LoginPinHomeTest.waitFor(() -> tools.getAdapter() != null && tools.getAdapter().getItemCount() == 3);
        // Forcing a layout binds the tool rows so their view holders can be read by position.
        tools.measure(0, 0);
        tools.layout(0, 0, 1080, 1920);
        tools.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card).performClick();
        Intent card = shadowOf(detalle).getNextStartedActivity();
        assertEquals(CarIdCardActivity.class.getName(), card.getComponent().getClassName());

        // The accident report tool opens the claim types with this policy's vehicle already chosen (J13, J14).
        tools.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card).performClick();
        // The report tool opens the claim types screen, which reads the vehicle from the intent it
        // gets.
        Intent report = shadowOf(detalle).getNextStartedActivity();
        assertEquals(ActivityListSiniestroAuto.class.getName(), report.getComponent().getClassName());
        ActivityListSiniestroAuto claims = Robolectric.buildActivity(ActivityListSiniestroAuto.class, report).setup().get();
        TextView vehiculo = claims.findViewById(R.id.modelo);
        // The model shows only after the claim types screen has loaded the vehicle.
        LoginPinHomeTest.waitFor(() -> "VERSA ADVANCE".equals(vehiculo.getText().toString()));
        assertEquals("VERSA ADVANCE", vehiculo.getText().toString());
    }
}
