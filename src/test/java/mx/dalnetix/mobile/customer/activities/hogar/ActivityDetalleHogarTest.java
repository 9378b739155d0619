package mx.dalnetix.mobile.customer.activities.hogar;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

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

import app.home.policy.HomePolicyDetailFragment;
import mx.dalnetix.mobile.customer.CFDIActivity;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.ws.Products;
import mx.dalnetix.mobile.view.activity.danios.DamageIdCardActivity;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.stubserver.StubServer;

/**
 * J34 tools of the older home detail (ActivityDetalleHogar, which nothing opens since the home list opens
 * PolicyDetailActivity): after log-in the home screen keeps the products (Products.getMyProducts, with the corporate
 * set-up that lists each policy's tools); the detail shows them in its "Servicios" tab, "Tarjeta digital" opens the
 * home ID card (J35) with the policy and "Facturación" the tax receipts with the policy's agent (J42).
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityDetalleHogarTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theToolsTabOpensTheIdCard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginPinHomeTest.logIn("ana.lopez@correo.example", "Segura2024");
        new Products().getMyProducts(app);

        Poliza poliza = new Poliza();
        poliza.setPoliza("HG0004521");
        poliza.setInciso("1");
        ActivityDetalleHogar screen = Robolectric.buildActivity(ActivityDetalleHogar.class,
                new Intent(app, ActivityDetalleHogar.class).putExtra(AppConstants.DataKeys.DATA_POLIZA, (android.os.Parcelable) poliza)).setup().get();
        HomePolicyDetailFragment[] tools = new HomePolicyDetailFragment[1];
        LoginPinHomeTest.waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomePolicyDetailFragment && f.getView() != null) tools[0] = (HomePolicyDetailFragment) f;
            }
            RecyclerView list = tools[0] != null ? tools[0].getView().findViewById(R.id.list) : null;
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 6;
        });
        RecyclerView list = tools[0].getView().findViewById(R.id.list);
        assertEquals(6, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals("Tarjeta digital", ((TextView) list.getChildAt(0).findViewById(R.id.lblNombre)).getText().toString());
        list.getChildAt(0).findViewById(R.id.card).performClick();

        Intent card = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(DamageIdCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("HG0004521", ((Poliza) card.getSerializableExtra(AppConstants.DataKeys.DATA_POLIZA)).getPoliza());

        assertEquals("Facturación", ((TextView) list.getChildAt(3).findViewById(R.id.lblNombre)).getText().toString());
        list.getChildAt(3).findViewById(R.id.card).performClick();
        Intent receipts = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(CFDIActivity.class.getName(), receipts.getComponent().getClassName());
        CFDIActivity cfdi = Robolectric.buildActivity(CFDIActivity.class, receipts).setup().get();
        assertEquals("Agente: 12877", ((TextView) cfdi.findViewById(R.id.agentecfdi)).getText().toString());
    }
}
