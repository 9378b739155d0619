package mx.dalnetix.mobile.customer.activities.autos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.adapter.autos.reglamento.AdapterReglamentoTransito;

/** J17: the traffic rules list by state, opened from the side menu's traffic-rules entry. */
@RunWith(RobolectricTestRunner.class)
public class TrafficRulesTest {

    private static RecyclerView list(ActivityReglamentoTransito activity) {
        RecyclerView list = activity.findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        return list;
    }

    /** The filter works on its own thread and publishes on the main one. */
    private static void filter(AdapterReglamentoTransito adapter, String query, int expected) {
        adapter.getFilter().filter(query);
        for (int i = 0; i < 200 && adapter.getItemCount() != expected; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException ignored) {
            }
            ShadowLooper.idleMainLooper();
        }
        assertEquals(expected, adapter.getItemCount());
    }

    @Test
    public void statesOpenToTheirDocumentsAndTheSearchFindsThem() {
        ActivityReglamentoTransito activity = Robolectric.buildActivity(ActivityReglamentoTransito.class).setup().get();
        RecyclerView list = list(activity);
        AdapterReglamentoTransito adapter = (AdapterReglamentoTransito) list.getAdapter();
        assertEquals(32, adapter.getItemCount());

        // Baja California (row 1) holds five municipal regulations.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(37, adapter.getItemCount());
        assertEquals(2, adapter.getItemViewType(2));

        // A search without accents still finds the state, shown open with its document.
        filter(adapter, "queretaro", 2);
        list = list(activity);
        TextView documento = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lblNombre);
        assertTrue(documento.getText().toString().contains("Querétaro"));

        filter(adapter, "zzz", 0);
    }
}
