/*
 * Checks the claim status screen against a stub server restarted for each test. One test reaches
 * it the way a user does, through the home list, the policy and its claims tab. The other builds
 * its intent by hand through open(), with a claim the service does not know. statusAsked() checks
 * the stub's request log to prove the status call was made and answered, and the layout is forced
 * so each step row can be read.
 */
package mx.dalnetix.mobile.customer.activities.hogar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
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

import app.policy2.SinisterListFragment;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.ws.HogarDetalleWs;
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity;
import mx.dalnetix.mobile.view.activity.danios.PolicyDetailActivity;
import mx.dalnetix.mobile.view.activity.danios.PolicyDetailActivityTest;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Siniestro;
import mx.dalnetix.stubserver.StubServer;

/**
 * J36 status: a claim of the home policy's "Siniestros" tab (home list, then the policy) opens in
 * ActivityDetalleSiniestro with the policy and its stored detail; SiniestroDetailFragment shows the claim, the
 * policy's place, and asks its status by number, whose steps it lists. A claim number the service does not know
 * ends in its message on a snackbar.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityDetalleSiniestroTest {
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
     * Builds the intent directly, with the home detail fetched first from the stub; the assertion
     * stops the test here if that fetch returned nothing.
     */
    private ActivityDetalleSiniestro open(Siniestro siniestro) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Poliza poliza = new Poliza();
        poliza.setPoliza("HG0004521");
        poliza.setInciso("1");
        DetalleHogarEntity detalle = new HogarDetalleWs().get("HG0004521", "1", app);
        assertNotNull(detalle);
        // Casting the policy to Serializable selects that overload of putExtra, so the policy
        // travels as a Serializable extra.
        Intent intent = new Intent(app, ActivityDetalleSiniestro.class)
                .putExtra(AppConstants.DataKeys.DATA_SINIESTRO, siniestro)
                .putExtra(AppConstants.DataKeys.DATA_POLIZA, (java.io.Serializable) poliza)
                .putExtra(AppConstants.DataKeys.DATA_DETALLE, detalle);
        return Robolectric.buildActivity(ActivityDetalleSiniestro.class, intent).setup().get();
    }

    /**
     * A log line naming the claim number and ending in 200 counts as a status request that was
     * answered successfully; any other line is ignored.
     */
    private boolean statusAsked() {
        for (String line : server.log()) if (line.contains("5200031") && line.endsWith("200")) return true;
        return false;
    }

    @Test
    public void aClaimShowsItsStatusStepsAndPlace() throws Exception {
        PolicyDetailActivity detail = ActivityListHogarTest.openPolicy();
        // Tab 1 of the policy detail is the claims list; its first row is the claim opened here.
        PolicyDetailActivityTest.list(detail, SinisterListFragment.class, 1).getChildAt(0).performClick();
        Intent status = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(ActivityDetalleSiniestro.class.getName(), status.getComponent().getClassName());

        ActivityDetalleSiniestro screen = Robolectric.buildActivity(ActivityDetalleSiniestro.class, status).setup().get();
        RecyclerView steps = screen.findViewById(R.id.list);
        // The steps adapter is only set once the status reply arrives, so the test waits for it
        // before reading anything.
        LoginPinHomeTest.waitFor(() -> steps.getAdapter() != null);
        assertTrue(statusAsked());
        assertEquals("5200031", ((TextView) screen.findViewById(R.id.lblNumeroSiniestro)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.lblProducto)).getText().toString().contains("HOGAR INTEGRAL"));
        assertTrue(((TextView) screen.findViewById(R.id.lblUbicacion)).getText().toString().contains("AV. MIGUEL ANGEL DE QUEVEDO 500"));
        // No snackbar means the status call produced no error message.
        assertNull(screen.findViewById(R.id.snackbar_text));

        // Every step of the claim's progress, the first without the line above it.
        steps.measure(0, 0);
        // Laying out the list creates the child views that getChildAt reads below.
        steps.layout(0, 0, 1000, 3000);
        assertEquals(4, steps.getAdapter().getItemCount());
        assertEquals("Recibido", ((TextView) steps.getChildAt(0).findViewById(R.id.lblNombre)).getText().toString());
        assertEquals("En revisión", ((TextView) steps.getChildAt(1).findViewById(R.id.lblNombre)).getText().toString());
        // Only the first step hides its top connecting line; every later step shows it.
        assertEquals(View.INVISIBLE, steps.getChildAt(0).findViewById(R.id.lineaInicio).getVisibility());
        assertEquals(View.VISIBLE, steps.getChildAt(1).findViewById(R.id.lineaInicio).getVisibility());
    }

    @Test
    public void anUnknownClaimSaysSo() throws Exception {
        Siniestro unknown = new Siniestro();
        unknown.setNumeroSiniestro("5299999");
        // The stub has no claim with this number, so the status request ends in the error path.
        unknown.setFechaSiniestro(System.currentTimeMillis());
        ActivityDetalleSiniestro screen = open(unknown);
        // The snackbar appears after the asynchronous reply, hence the wait rather than an
        // immediate lookup.
        LoginPinHomeTest.waitFor(() -> screen.findViewById(R.id.snackbar_text) != null);
        assertEquals("Siniestro no encontrado", ((TextView) screen.findViewById(R.id.snackbar_text)).getText().toString());
    }
}
