package mx.dalnetix.mobile.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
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

import java.util.ArrayList;
import java.util.List;

import mx.dalnetix.mobile.customer.activities.gmm.ActivityDetalleFolio;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.adapter.SiniestroReclamacionGmm;
import mx.dalnetix.mobile.customer.ws.salud.DetalleSaludUtils;
import mx.dalnetix.myaxa.myaxacore.gmm.model.AseguradoGmm;
import mx.dalnetix.stubserver.StubServer;

import static mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest.waitFor;

/**
 * J24: a health claim's folios (ReclamacionesSalud, opened as the claim selection opens it), a folio's detail with
 * its status timeline (ActivityDetalleFolio), and the settlement letter the answered folio offers.
 */
@RunWith(RobolectricTestRunner.class)
public class ClaimFoliosTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The claims of an insured of the policy, as the claim selection asks the server for them. */
    static List<SiniestroReclamacionGmm> claims() throws InterruptedException {
        AseguradoGmm lucia = new AseguradoGmm();
        lucia.setNombre("LUCIA");
        lucia.setaPaterno("HERRERA");
        lucia.setaMaterno("LOPEZ");
        List<SiniestroReclamacionGmm> found = new ArrayList<>();
        DetalleSaludUtils.Companion.getListaSiniestros(RuntimeEnvironment.getApplication(), "GM0550012", "000123", lucia,
                new DetalleSaludUtils.ListaSiniestrosSaludCallback() {
                    @Override public void onComplete(ArrayList<SiniestroReclamacionGmm> siniestros) { found.addAll(siniestros); }
                    @Override public void onError(String error) { }
                    @Override public void onPreExecute() { }
                });
        waitFor(() -> !found.isEmpty());
        return found;
    }

    @Test
    public void foliosOfAClaimOpenTheDetailWithItsTimelineAndLetter() throws Exception {
        SiniestroReclamacionGmm claim = null;
        for (SiniestroReclamacionGmm c : claims()) if (!c.isEsInicial()) claim = c;
        assertNotNull(claim);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReclamacionesSalud.class)
                .putExtra(ReclamacionesSalud.EXTRA_SINIESTRO_RECLAMACION, claim.getSiniestro())
                .putExtra(AppConstants.DataKeys.DATA_POLIZA, "GM0550012")
                .putExtra(AppConstants.DataKeys.DATA_INCISO, "000123")
                .putExtra(AppConstants.DataKeys.DATA_ASEGURADO, "LUCIA HERRERA LOPEZ");
        ReclamacionesSalud list = Robolectric.buildActivity(ReclamacionesSalud.class, intent).setup().get();
        ListView folios = list.findViewById(R.id.listrec);
        assertEquals(3, folios.getAdapter().getCount());
        // The folio waiting on more information carries the notice.
        View second = folios.getAdapter().getView(1, null, folios);
        assertEquals(View.VISIBLE, second.findViewById(R.id.notification).getVisibility());

        folios.performItemClick(folios.getAdapter().getView(0, null, folios), 0, 0);
        Intent detail = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityDetalleFolio.class.getName(), detail.getComponent().getClassName());

        ActivityDetalleFolio folio = Robolectric.buildActivity(ActivityDetalleFolio.class, detail).setup().get();
        RecyclerView timeline = folio.findViewById(R.id.list);
        waitFor(() -> timeline.getAdapter() != null);
        assertEquals(4, timeline.getAdapter().getItemCount());
        assertTrue(((TextView) folio.findViewById(R.id.lblReclamacion)).getText().toString().contains("880103"));
        // The claim's own block shows, the claim handed on from the list.
        assertEquals(View.VISIBLE, folio.findViewById(R.id.layoutInfoSiniestro).getVisibility());
        assertEquals(View.VISIBLE, folio.findViewById(R.id.layoutCarta).getVisibility());

        // The paid folio's settlement letter downloads and opens in the PDF viewer.
        folio.findViewById(R.id.layoutCarta).performClick();
        waitFor(() -> Shadows.shadowOf(folio).peekNextStartedActivity() != null);
        assertEquals(PdfViewer.class.getName(), Shadows.shadowOf(folio).getNextStartedActivity().getComponent().getClassName());
    }
}
