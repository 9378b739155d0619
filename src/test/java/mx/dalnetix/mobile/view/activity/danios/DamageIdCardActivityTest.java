package mx.dalnetix.mobile.view.activity.danios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.ws.HogarDetalleWs;
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity;
import mx.dalnetix.mobile.view.fragment.danios.DamageIdCardBackFragment;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.stubserver.StubServer;

/**
 * J35: the home ID card as the policy tools open it (HomePolicyDetailFragment "flujo_id_card": DamageIdCardActivity
 * with the policy under DATA_POLIZA). The front shows the detail the detail service left in the local store; a tap
 * on the image turns the card to its back, with the coverages.
 */
@RunWith(RobolectricTestRunner.class)
public class DamageIdCardActivityTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void frontShowsThePolicyAndTurnsToTheCoverages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What ActivityDetalleHogar's request stores ("Detalles_<poliza>_<inciso>").
        DetalleHogarEntity detalle = new HogarDetalleWs().get("HG0004521", "1", app);
        assertNotNull(detalle);
        Poliza poliza = new Poliza();
        poliza.setPoliza("HG0004521");
        poliza.setInciso("1");
        Intent intent = new Intent(app, DamageIdCardActivity.class).putExtra(AppConstants.DataKeys.DATA_POLIZA, (java.io.Serializable) poliza);

        DamageIdCardActivity activity = Robolectric.buildActivity(DamageIdCardActivity.class, intent).setup().get();
        idle();

        assertEquals("HG0004521", ((TextView) activity.findViewById(R.id.textView1)).getText().toString());
        assertEquals("ANA LOPEZ RUIZ", ((TextView) activity.findViewById(R.id.textView2)).getText().toString().trim());

        activity.findViewById(R.id.imgDetail).performClick();
        idle();

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navController);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(DamageIdCardBackFragment.class, shown.getClass());
        RecyclerView list = shown.requireView().findViewById(R.id.list);
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
