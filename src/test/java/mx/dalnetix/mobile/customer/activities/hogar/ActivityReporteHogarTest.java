package mx.dalnetix.mobile.customer.activities.hogar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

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
import mx.dalnetix.mobile.customer.fragments.hogar.FragmentReporteHogar2;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.ws.DatosPersonalesWs;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.stubserver.StubServer;

/**
 * J36: reporting a home claim as the home policy tools start it (HogarPolicyFragment "flujo_reportar_siniestro":
 * ActivityReporteHogar with the policy). The location step loads the policy's detail from the service, the user
 * picks an incident type, then date, time and a contact phone; a valid phone sends the report, which opens a new
 * claim on the policy; a short phone is refused on the spot.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityReporteHogarTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in as Ana (owner of the home policy) and lets the home screen's personal-data request fill the store. */
    private ActivityReporteHogar openReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginPinHomeTest.logIn("ana.lopez@correo.example", "Segura2024");
        assertNotNull(DatosPersonalesWs.getMyData(app));

        Poliza poliza = new Poliza();
        poliza.setPoliza("HG0004521");
        poliza.setInciso("1");
        Intent intent = new Intent(app, ActivityReporteHogar.class).putExtra(AppConstants.DataKeys.DATA_POLIZA, (java.io.Serializable) poliza);
        ActivityReporteHogar activity = Robolectric.buildActivity(ActivityReporteHogar.class, intent).setup().get();
        RecyclerView types = activity.findViewById(R.id.list);
        LoginPinHomeTest.waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0);
        return activity;
    }

    private static boolean secondStepShown(ActivityReporteHogar activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameFragment) instanceof FragmentReporteHogar2;
    }

    private static int homeClaims(StubServer server) {
        int n = 0;
        for (com.google.gson.JsonElement claim : server.store().array("claims")) {
            if ("HG0004521".equals(claim.getAsJsonObject().get("poliza").getAsString())) n++;
        }
        return n;
    }

    @Test
    public void aValidReportOpensANewClaim() throws Exception {
        ActivityReporteHogar activity = openReport();
        int before = homeClaims(server);

        RecyclerView types = activity.findViewById(R.id.list);
        types.measure(0, 0);
        types.layout(0, 0, 1000, 4000);
        types.getChildAt(0).findViewById(R.id.card).performClick();
        LoginPinHomeTest.waitFor(() -> secondStepShown(activity));
        assertTrue(secondStepShown(activity));

        ((EditText) activity.findViewById(R.id.txtPhone)).setText("5512345678");
        activity.findViewById(R.id.btnNext).performClick();
        LoginPinHomeTest.waitFor(() -> homeClaims(server) > before);

        assertEquals(before + 1, homeClaims(server));
    }

    @Test
    public void aShortPhoneIsRefused() throws Exception {
        ActivityReporteHogar activity = openReport();
        int before = homeClaims(server);

        RecyclerView types = activity.findViewById(R.id.list);
        types.measure(0, 0);
        types.layout(0, 0, 1000, 4000);
        types.getChildAt(0).findViewById(R.id.card).performClick();
        LoginPinHomeTest.waitFor(() -> secondStepShown(activity));

        ((EditText) activity.findViewById(R.id.txtPhone)).setText("55123");
        activity.findViewById(R.id.btnNext).performClick();
        LoginPinHomeTest.waitFor(() -> false, 1500);

        assertEquals(before, homeClaims(server));
        assertTrue(secondStepShown(activity));
    }
}
