package mx.dalnetix.mobile.customer.activities.hogar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.ws.HogarDetalleWs;
import mx.dalnetix.mobile.customer.ws.auto.ClaimsTracking;
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Siniestro;
import mx.dalnetix.stubserver.StubServer;

/**
 * J36 status: a home claim of the policy (its claims list, ClaimsTracking.listaSiniestros) opens in
 * ActivityDetalleSiniestro with the policy and its detail (HogarDetalleWs); SiniestroDetailFragment shows the claim
 * and asks its status by number. A claim number the service does not know ends in its message on a snackbar.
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

    private ActivityDetalleSiniestro open(Siniestro siniestro) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Poliza poliza = new Poliza();
        poliza.setPoliza("HG0004521");
        poliza.setInciso("1");
        DetalleHogarEntity detalle = new HogarDetalleWs().get("HG0004521", "1", app);
        assertNotNull(detalle);
        Intent intent = new Intent(app, ActivityDetalleSiniestro.class)
                .putExtra(AppConstants.DataKeys.DATA_SINIESTRO, siniestro)
                .putExtra(AppConstants.DataKeys.DATA_POLIZA, (java.io.Serializable) poliza)
                .putExtra(AppConstants.DataKeys.DATA_DETALLE, detalle);
        return Robolectric.buildActivity(ActivityDetalleSiniestro.class, intent).setup().get();
    }

    private boolean statusAsked() {
        for (String line : server.log()) if (line.contains("5200031") && line.endsWith("200")) return true;
        return false;
    }

    @Test
    public void aClaimShowsAndAsksItsStatus() throws Exception {
        LoginPinHomeTest.logIn("ana.lopez@correo.example", "Segura2024");
        List<Siniestro> claims = new ClaimsTracking().listaSiniestros(RuntimeEnvironment.getApplication(), "HG0004521", "1");
        Siniestro claim = null;
        for (Siniestro s : claims) if ("5200031".equals(s.getNumeroSiniestro())) claim = s;
        assertNotNull(claim);

        ActivityDetalleSiniestro screen = open(claim);
        LoginPinHomeTest.waitFor(this::statusAsked);
        assertTrue(statusAsked());
        assertEquals("5200031", ((TextView) screen.findViewById(R.id.lblNumeroSiniestro)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.lblProducto)).getText().toString().contains("HOGAR INTEGRAL"));
        assertNull(screen.findViewById(R.id.snackbar_text));
    }

    @Test
    public void anUnknownClaimSaysSo() throws Exception {
        Siniestro unknown = new Siniestro();
        unknown.setNumeroSiniestro("5299999");
        unknown.setFechaSiniestro(System.currentTimeMillis());
        ActivityDetalleSiniestro screen = open(unknown);
        LoginPinHomeTest.waitFor(() -> screen.findViewById(R.id.snackbar_text) != null);
        assertEquals("Siniestro no encontrado", ((TextView) screen.findViewById(R.id.snackbar_text)).getText().toString());
    }
}
