/*
 * Opens CarIdCardActivity with a Poliza under DATA_POLIZA after PolicyDetail has fetched that
 * policy's detail, as the policy screen would. The front is checked for the policy number and
 * holder. A tap on imgDetail turns the card to its back, which lists four coverages, each with its
 * sum insured. The StubServer started before each test supplies the detail.
 */
package mx.dalnetix.mobile.view.activity.autos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.ws.auto.PolicyDetail;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.stubserver.StubServer;

/** J12: the car ID card as the policy's tools open it (DATA_POLIZA), front from the detail the app keeps, back with the coverages. */
@RunWith(RobolectricTestRunner.class)
public class CarIdCardTest {
    /**
     * Fresh per test, so the fetched detail always comes from the server's initial data.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theFrontOpensTheBackWithTheCoverages() throws Exception {
        // The policy detail screen has fetched (and so kept) the detail before its tools offer the card.
        new PolicyDetail().detallesPoliza("1", "AU0012345", RuntimeEnvironment.getApplication());
        Poliza poliza = new Poliza();
        poliza.setPoliza("AU0012345");
        poliza.setInciso("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarIdCardActivity.class)
                .putExtra(AppConstants.DataKeys.DATA_POLIZA, (java.io.Serializable) poliza);
        CarIdCardActivity activity = Robolectric.buildActivity(CarIdCardActivity.class, intent).setup().get();
        // The decor view holds the whole window, so text anywhere on the front can be found.
        View front = activity.getWindow().getDecorView();
        // The front: the policy and its holder (data: Ana López Ruiz holds AU0012345).
        LoginPinHomeTest.waitFor(() -> LoginPinHomeTest.hasText(front, "Ana López Ruiz"));
        assertTrue(LoginPinHomeTest.hasText(front, "AU0012345"));
        assertTrue(LoginPinHomeTest.hasText(front, "Ana López Ruiz"));

        activity.findViewById(R.id.imgDetail).performClick();
        // The back: each coverage of the policy with its sum insured (the rows bind on the next frame).
        LoginPinHomeTest.waitFor(() -> {
            RecyclerView shown = activity.findViewById(R.id.list);
            if (shown == null) return false;
            // The back's list is laid out by hand at 1080 by 1920 px on every poll, because rows
            // exist only after layout.
            shown.measure(0, 0);
            shown.layout(0, 0, 1080, 1920);
            // Waits for the last coverage, whose row binds after the others.
            return LoginPinHomeTest.hasText(shown, "RESPONSABILIDAD CIVIL");
        });
        RecyclerView list = activity.findViewById(R.id.list);
        assertEquals(4, list.getAdapter().getItemCount());
        // Each expected text is the coverage name, a space, a newline and its sum insured, as one
        // TextView shows it.
        for (String coverage : new String[] {"DAÑOS MATERIALES \nSuma asegurada $245,000.00", "ROBO TOTAL \nSuma asegurada $245,000.00",
                "CRISTALES \nSuma asegurada $24,500.00", "RESPONSABILIDAD CIVIL \nSuma asegurada $3,000,000.00"}) {
            assertTrue(coverage, LoginPinHomeTest.hasText(list, coverage));
        }
    }
}
