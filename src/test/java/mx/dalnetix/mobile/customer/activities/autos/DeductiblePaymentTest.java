package mx.dalnetix.mobile.customer.activities.autos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Siniestro;
import mx.dalnetix.stubserver.StubServer;
import session.SessionManager;

/** J16: paying a deductible, with the policy and claim FragmentPolizaSiniestro passes; the claim detail comes from the server. */
@RunWith(RobolectricTestRunner.class)
public class DeductiblePaymentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        UserVo user = new UserVo();
        user.setNombre("Ana");
        user.setCorreoElectronico("ana.lopez@correo.example");
        SessionManager.getInstance().setUser(user);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(ActivityPagos activity, int id) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            View v = activity.findViewById(id);
            if (v != null && v.getVisibility() == View.VISIBLE && v.isShown()) return;
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theClaimDetailLeadsToThePaymentWithItsDeductible() throws Exception {
        Poliza poliza = new Poliza();
        poliza.setPoliza("AU0012345");
        poliza.setInciso("1");
        Siniestro siniestro = new Siniestro();
        siniestro.setNumeroSiniestro("7300012");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityPagos.class)
                .putExtra(AppConstants.DataKeys.DATA_POLIZA, (android.os.Parcelable) poliza).putExtra(AppConstants.DataKeys.DATA_SINIESTRO, (android.os.Parcelable) siniestro);
        ActivityPagos activity = Robolectric.buildActivity(ActivityPagos.class, intent).setup().get();

        waitFor(activity, R.id.layoutData);
        assertTrue(activity.findViewById(R.id.layoutData).isShown());
        activity.findViewById(R.id.btnAccion).performClick();
        ShadowLooper.idleMainLooper();

        waitFor(activity, R.id.lblDeducible);
        assertEquals("$4500.00", ((TextView) activity.findViewById(R.id.lblDeducible)).getText().toString());
        assertEquals("Asegurado: ANA LOPEZ RUIZ", ((TextView) activity.findViewById(R.id.lblAsegurado)).getText().toString());
    }
}
