/*
 * Robolectric tests of two auto claim screens, run against a StubServer. The first fetches a claim
 * through SiniestrosAutoWs and builds the claim detail from it the way SinisterDetailVehicleTask
 * hands it on. It then checks the vehicle, the deductible percentage and the finished status. The
 * second drives the collision report. The report refuses to call until a place is set. The test
 * picks a place on the map screen, feeds the picker's result back to the report by hand, and then
 * sees the call go out once the phone permission is granted.
 */
package mx.dalnetix.mobile.customer.activities.autos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.ws.auto.SiniestrosAutoWs;
import mx.dalnetix.mobile.customer.ws.auto.SinisterDetailVehicleTask;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Siniestro;
import mx.dalnetix.stubserver.StubServer;

/** J14: a collision claim's detail (as SinisterDetailVehicleTask hands it on) and the collision report with its place. */
@RunWith(RobolectricTestRunner.class)
public class AutoClaimDetailTest {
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
    public void aFinishedCollisionShowsItsVehicleAndDeductible() {
        // The claim is read from the stub server through the same web-service class the app uses,
        // so the detail gets server-shaped data.
        Siniestro siniestro = new SiniestrosAutoWs().get("7300012", RuntimeEnvironment.getApplication()).getSiniestro();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitySiniestrosAuto.class)
                .putExtra(SinisterDetailVehicleTask.EXTRA_DETALLE_SINIESTRO, siniestro);
        ActivitySiniestrosAuto detail = Robolectric.buildActivity(ActivitySiniestrosAuto.class, intent).setup().get();
        assertEquals("NISSAN VERSA ADVANCE 2020", ((TextView) detail.findViewById(R.id.tvDescVehiculoSini)).getText().toString());
        assertEquals("5%", ((TextView) detail.findViewById(R.id.tvPorcentaje)).getText().toString());
        // The status is compared with the string resource, so changing the wording of the text
        // does not break the test.
        assertEquals(detail.getString(R.string.textoSiniestroTerminado), ((TextView) detail.findViewById(R.id.tvStatusSiniestro)).getText().toString());
    }

    @Test
    public void theCollisionPlaceChosenOnTheMapLeadsToTheCall() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityReportarColision.class)
                .putExtra("poliza", "AU0012345").putExtra("inciso", "1").putExtra("marca", "NISSAN").putExtra("modelo", "VERSA ADVANCE");
        ActivityReportarColision report = Robolectric.buildActivity(ActivityReportarColision.class, intent).setup().get();
        // Without a place, reporting starts nothing.
        report.findViewById(R.id.btnReportar).performClick();
        assertEquals(null, shadowOf(report).getNextStartedActivity());

        report.findViewById(R.id.btnUbicacion).performClick();
        // The place picker is started for a result; its intent is kept both to build the picker
        // and to match the result later.
        Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
        ActivityColision colision = Robolectric.buildActivity(ActivityColision.class, pick).setup().get();
        ShadowLooper.idleMainLooper();
        // A tap on the map marks the place.
        ((ViewGroup) colision.findViewById(R.id.mapUbicacion)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        String place = ((EditText) colision.findViewById(R.id.txtOrigen)).getText().toString();
        assertTrue(place.length() > 0);
        colision.findViewById(R.id.btnContinuar).performClick();
        // Continuing finishes the picker with its result set.
        assertTrue(colision.isFinishing());

        // Robolectric does not pass results between separately built activities, so the picker's
        // result intent is delivered to the report by hand.
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, shadowOf(colision).getResultIntent());
        assertEquals(place, ((TextView) report.findViewById(R.id.lblUbicacion)).getText().toString());
        // The phone permission is granted before the second tap so the report can place the call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        report.findViewById(R.id.btnReportar).performClick();
        assertEquals(Intent.ACTION_CALL, shadowOf(report).getNextStartedActivity().getAction());
    }
}
