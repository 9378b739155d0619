/*
 * Holds the policy-list tests and the navigation helpers that the sibling GMM tests call to log
 * in, reach the health list, lay out recycler rows and pick from chooser dialogs. Robolectric
 * never starts a recorded activity by itself. Each step therefore builds the next screen from the
 * intent the previous screen recorded, and idles the main looper where effects are posted. Each
 * test gets its own StubServer, and the policies, insured and claims the assertions expect come
 * from it. The last test skips login and home and feeds the list screen an extras bundle built by
 * hand.
 */
package mx.dalnetix.mobile.customer.activities.gmm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.ReclamacionesSalud;
import mx.dalnetix.mobile.customer.activities.ActivityMainHome;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.fragments.gmm.GmmPolicyFragment;
import mx.dalnetix.mobile.customer.fragments.gmm.GmmSiniestrosFragment;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.maps.dao.JsonDocument;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.stubserver.StubServer;
import session.SessionManager;

/**
 * J20: the health policies as home's health button opens them (Ana: GM0550012 with two insured). A policy opens its
 * detail tabs; the claims tab lists the claims of the insured chosen in its dialog, and a folio opens its detail; the
 * services tab holds the policy's tools (its partner set-up in the products), the refund one for the insured chosen.
 * A policy with one insured (Jorge) lists that person's claims at once; a claim with folios opens the folio list.
 * A policy the service does not know leaves the user on the list with a notice.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthPoliciesTest {
    /**
     * Started and stopped around each test; the tests here only need it running.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    public static void idle() {
        // Runs every task already queued on the main looper. It is needed after taps whose effects
        // are posted rather than run inline.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out and returns the row at this position. */
    public static View row(RecyclerView list, int position) {
        // Robolectric does not lay views out on its own, so without measure and layout no view
        // holder is bound and findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        // The 1000 by 3000 box decides which rows get bound; a position that does not fit yields
        // null, and the itemView access then throws.
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the first row of the latest dialog's list (the insured / policy choosers) once it has loaded. */
    public static void chooseFirstInDialog() throws InterruptedException {
        // The latest dialog is the one the caller's last tap opened. Its list gets an adapter only
        // once its data has loaded, so the wait comes before the tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.list);
        LoginPinHomeTest.waitFor(() -> list.getAdapter() != null);
        row(list, 0).findViewById(R.id.layoutGeneral).performClick();
        // The choice's effect is posted, so idling makes it visible to the caller on return.
        idle();
    }

    /** Logs Ana in, opens home and taps its health button; returns the list screen it opens. */
    public static ActivityListSalud openHealthList() throws InterruptedException {
        // The default account. Its persona id goes on to home as the "ui" extra.
        return openHealthList("ana.lopez@correo.example", "Segura2024", "100234");
    }

    private static ActivityListSalud openHealthList(String user, String password, String personaId) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        LoginPinHomeTest.logIn(user, password);
        // The logged-in user is stored as the "User" document before home is built.
        JsonDocumentDao.getInstance(app).saveUpdate(new JsonDocument("User", SessionManager.getInstance().getUser()));
        ActivityMainHome home = Robolectric.buildActivity(ActivityMainHome.class, new Intent(app, ActivityMainHome.class).putExtra("ui", personaId)).setup().get();
        // The line-of-business buttons become visible only once home has loaded, so the health tap
        // waits for them.
        LoginPinHomeTest.waitFor(() -> home.findViewById(R.id.layoutLobs).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.btnSaludLob).performClick();
        Intent list = Shadows.shadowOf(home).getNextStartedActivity();
        // The health button tags the list intent with ramo "gmm".
        assertEquals("gmm", list.getStringExtra(AppConstants.DataKeys.DATA_RAMO));
        return Robolectric.buildActivity(ActivityListSalud.class, list).setup().get();
    }

    public static void tapFirstPolicy(ActivityListSalud list) throws InterruptedException {
        RecyclerView policies = list.findViewById(R.id.my_recycler_view);
        // Waits for at least one policy, because row would fail on an empty adapter.
        LoginPinHomeTest.waitFor(() -> policies.getAdapter() != null && policies.getAdapter().getItemCount() > 0);
        row(policies, 0).findViewById(R.id.card).performClick();
        // A policy the server knows starts the detail screen, while an unknown one shows a
        // snackbar. Waiting on either lets each caller assert the outcome it expects.
        LoginPinHomeTest.waitFor(() -> Shadows.shadowOf(list).peekNextStartedActivity() != null
                || list.findViewById(R.id.snackbar_text) != null);
    }

    /** The policy detail's services tab, shown: the list of its tools. */
    public static RecyclerView tools(ActivityDetalleSalud screen) {
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Page 2 of the pager is the services tab; idling lets the pager create its fragment
        // before the lookup.
        idle();
        // get() throws if no GmmPolicyFragment is attached, which is why the tab is selected
        // first.
        return screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GmmPolicyFragment).findFirst().get().getView().findViewById(R.id.list);
    }

    @Test
    public void aPolicyOpensItsDetailAndTheClaimsOfTheChosenInsured() throws Exception {
        ActivityListSalud list = openHealthList();
        tapFirstPolicy(list);
        Intent detail = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityDetalleSalud.class.getName(), detail.getComponent().getClassName());

        ActivityDetalleSalud screen = Robolectric.buildActivity(ActivityDetalleSalud.class, detail).setup().get();
        TextView lblPoliza = screen.findViewById(R.id.lblPoliza);
        // The policy number is filled in after the detail loads, so the test waits before
        // asserting.
        LoginPinHomeTest.waitFor(() -> lblPoliza.getText().toString().contains("GM0550012"));
        assertTrue(lblPoliza.getText().toString().contains("GM0550012"));

        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Page 1 is the claims tab; idling attaches its fragment for the stream lookup below.
        idle();
        View claims = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GmmSiniestrosFragment).findFirst().get().getView();
        // This policy has two insured, so the claims tab waits for a choice made in the dialog
        // this tap opens.
        claims.findViewById(R.id.layoutAsegurado).performClick();
        idle();
        chooseFirstInDialog();
        RecyclerView claimList = claims.findViewById(R.id.list);
        // Claims load only after the insured is chosen.
        LoginPinHomeTest.waitFor(() -> claimList.getAdapter() != null && claimList.getAdapter().getItemCount() > 0);
        assertEquals("ANA LOPEZ RUIZ", ((TextView) claims.findViewById(R.id.lblAsegurado)).getText().toString());

        row(claimList, 0).performClick();
        // The folio intent carries the policy number and the chosen insured's full name.
        Intent folio = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityDetalleFolio.class.getName(), folio.getComponent().getClassName());
        assertEquals("GM0550012", folio.getStringExtra(AppConstants.DataKeys.DATA_POLIZA));
        assertEquals("ANA LOPEZ RUIZ", folio.getStringExtra(AppConstants.DataKeys.DATA_ASEGURADO));

        RecyclerView tools = tools(screen);
        // The services tab lists eight tools for this policy, with the refund tool at position 3.
        assertEquals(8, tools.getAdapter().getItemCount());
        View refundTool = row(tools, 3);
        assertEquals("Solicitar reembolso", ((TextView) refundTool.findViewById(R.id.lblNombre)).getText().toString());
        refundTool.findViewById(R.id.card).performClick();
        idle();
        // The refund tool asks for an insured first and starts ActivityTramiteReembolso only after
        // the choice.
        chooseFirstInDialog();
        Intent refund = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityTramiteReembolso.class.getName(), refund.getComponent().getClassName());
        assertTrue(refund.getStringExtra(AppConstants.DataKeys.DATA_ASEGURADO).contains("LOPEZ"));
    }

    @Test
    public void aPolicyWithOneInsuredListsItsClaimsAtOnce() throws Exception {
        // The second account, whose first policy has a single insured.
        ActivityListSalud list = openHealthList("jorge.mendez@correo.example", "Jorge#7788", "100871");
        tapFirstPolicy(list);
        ActivityDetalleSalud screen = Robolectric.buildActivity(ActivityDetalleSalud.class, Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        // The pager is not moved: after setup the claims fragment is already attached, and with
        // one insured no chooser dialog is shown.
        View claims = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GmmSiniestrosFragment).findFirst().get().getView();
        RecyclerView claimList = claims.findViewById(R.id.list);
        LoginPinHomeTest.waitFor(() -> claimList.getAdapter() != null && claimList.getAdapter().getItemCount() > 0);
        assertEquals("JORGE MENDEZ SALAS", ((TextView) claims.findViewById(R.id.lblAsegurado)).getText().toString());

        row(claimList, 0).performClick();
        Intent claim = Shadows.shadowOf(screen).getNextStartedActivity();
        // This claim has folios, so the tap opens the folio list screen rather than a folio
        // detail.
        assertEquals(ReclamacionesSalud.class.getName(), claim.getComponent().getClassName());
        assertEquals("GM0661020", claim.getStringExtra(AppConstants.DataKeys.DATA_POLIZA));
    }

    @Test
    public void aPolicyTheServiceDoesNotKnowStaysOnTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The list gets a single policy built here instead of going through login and home, and
        // the server gives no detail for that number.
        Poliza poliza = new Poliza();
        poliza.setPoliza("GM0999999");
        poliza.setInciso("000001");
        Bundle info = new Bundle();
        info.putInt("icon", R.drawable.icon_policy_salud);
        info.putParcelableArray(AppConstants.DataKeys.DATA_POLIZAS, new Parcelable[]{poliza});
        info.putString(AppConstants.DataKeys.DATA_RAMO, "gmm");
        ActivityListSalud list = Robolectric.buildActivity(ActivityListSalud.class, new Intent(app, ActivityListSalud.class).putExtras(info)).setup().get();
        tapFirstPolicy(list);

        // No activity was started, so getNextStartedActivity returns null and only the snackbar
        // remains.
        assertNull(Shadows.shadowOf(list).getNextStartedActivity());
        assertEquals(list.getString(R.string.polizaNoDisponibles),
                ((TextView) list.findViewById(R.id.snackbar_text)).getText().toString());
    }
}
