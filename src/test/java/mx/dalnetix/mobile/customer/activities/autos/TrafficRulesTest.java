/*
 * Checks the traffic-rules screen opened from the side menu. It covers the full list of states,
 * expanding a state into its documents, a search that ignores accents, and opening a document in
 * the PDF viewer. A stub server answers the app's calls, and a logged-in session is set up before
 * each test. The list helper lays the RecyclerView out so its view holders exist. The filter
 * helper polls the adapter until the filtered rows are published.
 */
package mx.dalnetix.mobile.customer.activities.autos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import mx.dalnetix.mobile.customer.PdfViewer;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.HomeAndSideMenuTest;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.util.adapter.autos.reglamento.AdapterReglamentoTransito;
import mx.dalnetix.stubserver.StubServer;

/** J17: the traffic rules list by state, opened from the side menu's traffic-rules entry; a document opens in the PDF viewer. */
@RunWith(RobolectricTestRunner.class)
public class TrafficRulesTest {

    private static RecyclerView list(ActivityReglamentoTransito activity) {
        // Laid out with a height of 100000 so that every row binds; rows outside the frame would
        // have no holder. It is called again after filtering so that the holders match the new
        // rows.
        RecyclerView list = activity.findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        return list;
    }

    /** The filter works on its own thread and publishes on the main one. */
    private static void filter(AdapterReglamentoTransito adapter, String query, int expected) {
        adapter.getFilter().filter(query);
        // Polls up to 200 times, 10 ms apart (about two seconds), idling the main looper each
        // round so the published result is applied. The final assertion reports the count if it
        // never matched.
        for (int i = 0; i < 200 && adapter.getItemCount() != expected; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException ignored) {
            }
            ShadowLooper.idleMainLooper();
        }
        assertEquals(expected, adapter.getItemCount());
    }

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
    public void statesOpenToTheirDocumentsAndTheSearchFindsThem() throws Exception {
        Intent opened = HomeAndSideMenuTest.menu(HomeAndSideMenuTest.home(), "Reglamento de tránsito");
        ActivityReglamentoTransito activity = Robolectric.buildActivity(ActivityReglamentoTransito.class, opened).setup().get();
        RecyclerView list = list(activity);
        AdapterReglamentoTransito adapter = (AdapterReglamentoTransito) list.getAdapter();
        // 32 rows, one per state, all collapsed.
        assertEquals(32, adapter.getItemCount());

        // Baja California (row 1) holds five municipal regulations.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Expanding adds five rows, 32 + 5 = 37, and row 2 is the first of them, with view type 2.
        assertEquals(37, adapter.getItemCount());
        assertEquals(2, adapter.getItemViewType(2));

        // A search without accents still finds the state, shown open with its document.
        filter(adapter, "queretaro", 2);
        // The two rows are the open state and its document, so row 1 is the document.
        list = list(activity);
        TextView documento = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lblNombre);
        assertTrue(documento.getText().toString().contains("Querétaro"));

        // The document opens in the PDF viewer.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // peekNextStartedActivity leaves the intent in place, so polling does not consume it
        // before the assertion below takes it.
        LoginPinHomeTest.waitFor(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && PdfViewer.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals(PdfViewer.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A query that matches nothing empties the list.
        filter(adapter, "zzz", 0);
    }
}
