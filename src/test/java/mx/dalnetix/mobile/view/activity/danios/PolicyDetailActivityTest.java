package mx.dalnetix.mobile.view.activity.danios;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.policy2.HogarPolicyFragment;
import app.policy2.SinisterListFragment;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.hogar.ActivityReporteHogar;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.ws.HogarDetalleWs;
import mx.dalnetix.mobile.customer.ws.Products;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.stubserver.StubServer;

/**
 * J34, the newer home policy screen (PolicyDetailActivity with the policy under DATA_POLIZA): its "Siniestros" tab
 * lists the policy's claims (advanced claims search) and its "Herramientas" tab the policy's tools, where the
 * last, "Reportar siniestro", starts the home claim report (J36) with the policy.
 */
@RunWith(RobolectricTestRunner.class)
public class PolicyDetailActivityTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static RecyclerView list(PolicyDetailActivity screen, Class<? extends Fragment> type, int count) throws InterruptedException {
        RecyclerView[] found = new RecyclerView[1];
        LoginPinHomeTest.waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f.getView() instanceof RecyclerView ? (RecyclerView) f.getView() : f.getView().findViewById(R.id.list);
                }
            }
            return found[0] != null && found[0].getAdapter() != null && found[0].getAdapter().getItemCount() == count;
        });
        assertEquals(count, found[0].getAdapter().getItemCount());
        found[0].measure(0, 0);
        found[0].layout(0, 0, 1000, 3000);
        return found[0];
    }

    @Test
    public void claimsAndToolsOfTheHomePolicy() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginPinHomeTest.logIn("ana.lopez@correo.example", "Segura2024");
        new Products().getMyProducts(app);
        // The policy's detail, as the home list keeps it when a policy is chosen.
        new HogarDetalleWs().get("HG0004521", "1", app);
        Poliza poliza = new Poliza();
        poliza.setPoliza("HG0004521");
        poliza.setInciso("1");
        PolicyDetailActivity screen = Robolectric.buildActivity(PolicyDetailActivity.class,
                new Intent(app, PolicyDetailActivity.class).putExtra(AppConstants.DataKeys.DATA_POLIZA, (android.os.Parcelable) poliza)).setup().get();

        list(screen, SinisterListFragment.class, 1);
        ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(2).select();
        RecyclerView tools = list(screen, HogarPolicyFragment.class, 6);
        tools.getChildAt(5).performClick();

        Intent report = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityReporteHogar.class.getName(), report.getComponent().getClassName());
        assertEquals("HG0004521", ((Poliza) report.getSerializableExtra(AppConstants.DataKeys.DATA_POLIZA)).getPoliza());
    }
}
