/*
 * Drives the home policy detail screen, opened through ActivityListHogarTest.openPolicy, against a
 * StubServer that is started before each test and stopped after it. The list helper waits until a
 * fragment of a given type shows a RecyclerView with an exact row count, then lays the list out so
 * its rows have views. The tool helper selects the third tab, finds the six-row tools list through
 * list, taps one row and returns the Intent that tap started. policyOf reads the Poliza that such
 * an Intent carries, and the one test checks the call action, the claims and four tools in turn.
 */
package mx.dalnetix.mobile.view.activity.danios;

import static org.junit.Assert.assertEquals;

import android.Manifest;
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
import org.robolectric.Shadows;

import app.policy2.HogarPolicyFragment;
import app.policy2.SinisterListFragment;
import mx.dalnetix.mobile.customer.CFDIActivity;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.WebViewActivity;
import mx.dalnetix.mobile.customer.activities.hogar.ActivityListHogarTest;
import mx.dalnetix.mobile.customer.activities.hogar.ActivityReporteHogar;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.stubserver.StubServer;

/**
 * J34, the home policy's detail as the home list opens it (PolicyDetailActivity): its toolbar's call button dials the
 * policy's partner, its "Siniestros" tab lists the policy's claims (advanced claims search), each with its state, and
 * its "Herramientas" tab the policy's tools: "Tarjeta digital" opens the home ID card (J35), "Pago en línea" the
 * payment page, "Facturación" the tax receipts with the policy's agent (J42), "Reportar siniestro" the home claim
 * report (J36), each with the policy. (The PDF and the agent's data: PolicyPdfViewerTest, AgenteActivityTest.)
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

    /**
     * Public and static so other tests can reuse it. It polls through LoginPinHomeTest.waitFor
     * until the adapter holds exactly count items, then asserts the count again, so a wrong count
     * fails with both numbers. If no matching fragment ever showed a view, found[0] is still null
     * and the assertion throws a NullPointerException instead.
     */
    public static RecyclerView list(PolicyDetailActivity screen, Class<? extends Fragment> type, int count) throws InterruptedException {
        // A one-element array lets the lambda store the list it finds, because a local captured by
        // a lambda must be effectively final.
        RecyclerView[] found = new RecyclerView[1];
        LoginPinHomeTest.waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Fragments whose view isn't created yet are skipped. When several fragments
                // match, the last one in the manager's list wins.
                if (type.isInstance(f) && f.getView() != null) {
                    // The fragment's root is used as the list when it is one; otherwise the child
                    // with id list is used.
                    found[0] = f.getView() instanceof RecyclerView ? (RecyclerView) f.getView() : f.getView().findViewById(R.id.list);
                }
            }
            return found[0] != null && found[0].getAdapter() != null && found[0].getAdapter().getItemCount() == count;
        });
        assertEquals(count, found[0].getAdapter().getItemCount());
        // Nothing lays out views here on its own. A measure with zero specs (UNSPECIFIED) and a
        // 1000×3000 layout make the list bind its rows, so getChildAt returns row views.
        found[0].measure(0, 0);
        found[0].layout(0, 0, 1000, 3000);
        return found[0];
    }

    /** Taps the tool at this place of the "Herramientas" tab, checks its label, and returns what it started. */
    private static Intent tool(PolicyDetailActivity screen, int place, String label) throws InterruptedException {
        ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // The tools list must have six rows. The test uses positions 0 (card), 2 (payment), 3
        // (receipts) and 5 (report); positions 1 and 4 aren't checked.
        RecyclerView tools = list(screen, HogarPolicyFragment.class, 6);
        // The label is checked before the tap, so a shift in the tools' order fails here rather
        // than at the intent's class.
        assertEquals(label, ((TextView) tools.getChildAt(place).findViewById(R.id.lblNombre)).getText().toString());
        tools.getChildAt(place).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only what its
        // own tap started.
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    private static String policyOf(Intent intent) {
        // The extra must be a Poliza; any other type throws ClassCastException here.
        return ((Poliza) intent.getSerializableExtra(AppConstants.DataKeys.DATA_POLIZA)).getPoliza();
    }

    @Test
    public void claimsAndToolsOfTheHomePolicy() throws Exception {
        PolicyDetailActivity screen = ActivityListHogarTest.openPolicy();
        // Granted before the tap so the call action starts its intent.
        Shadows.shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Shadows.shadowOf(screen).clickMenuItem(R.id.action_call);
        // Reading the dial intent here also takes it off the started queue before the tools are
        // tapped.
        assertEquals("tel:5551693000", Shadows.shadowOf(screen).getNextStartedActivity().getDataString());

        // The claims fragment is found by its type without selecting its tab; it must show exactly
        // one claim.
        RecyclerView claims = list(screen, SinisterListFragment.class, 1);
        assertEquals("5200031", ((TextView) claims.getChildAt(0).findViewById(R.id.lblTitulo)).getText().toString());
        assertEquals("EN PROCESO", ((TextView) claims.getChildAt(0).findViewById(R.id.lblDescripcion)).getText().toString());

        Intent card = tool(screen, 0, "Tarjeta digital");
        assertEquals(DamageIdCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("HG0004521", policyOf(card));

        Intent payment = tool(screen, 2, "Pago en línea");
        assertEquals(WebViewActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("HG0004521", payment.getStringExtra("poliza"));

        Intent receipts = tool(screen, 3, "Facturación");
        assertEquals(CFDIActivity.class.getName(), receipts.getComponent().getClassName());
        // The receipts intent is built into a real CFDIActivity to show that the agent the intent
        // carries reaches that screen.
        CFDIActivity cfdi = Robolectric.buildActivity(CFDIActivity.class, receipts).setup().get();
        assertEquals("Agente: 12877", ((TextView) cfdi.findViewById(R.id.agentecfdi)).getText().toString());

        Intent report = tool(screen, 5, "Reportar siniestro");
        assertEquals(ActivityReporteHogar.class.getName(), report.getComponent().getClassName());
        assertEquals("HG0004521", policyOf(report));
    }
}
