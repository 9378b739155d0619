/*
 * Robolectric test of the deductible payment path, run against a StubServer with a user logged in.
 * It goes from the auto list to the menus screen and walks two nested menu fragments with tap()
 * and inside(). In the choice fragment it picks a policy from a dialog and then a claim from the
 * autocomplete. The resulting payments intent carries the claim, and the payments screen then
 * loads the claim detail from the server and shows the deductible. The local waitFor gives each
 * asynchronous step time before the next tap.
 */
package mx.dalnetix.mobile.customer.activities.autos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.HomeAndSideMenuTest;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Siniestro;
import mx.dalnetix.stubserver.StubServer;

/** J16: paying a deductible, from the auto list's payments menu: a policy and its claim, then the claim detail from the server. */
@RunWith(RobolectricTestRunner.class)
public class DeductiblePaymentTest {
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

    /**
     * Polls every 10 ms for up to 500 rounds (about 5 s) until the view exists, is VISIBLE and is
     * shown; on timeout it returns quietly and leaves the failure to the caller's assertion.
     */
    private static void waitFor(ActivityPagos activity, int id) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            View v = activity.findViewById(id);
            if (v != null && v.getVisibility() == View.VISIBLE && v.isShown()) return;
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Taps the row of a menu list (PolicyMenuFragment) with this title. */
    private static void tap(RecyclerView menu, int title) {
        // Laying out the menu binds its rows so each view holder can be read by position.
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 1920);
        // The title resource is resolved to text so it can be compared with each row's lblNombre.
        String text = menu.getContext().getString(title);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            View row = menu.findViewHolderForAdapterPosition(i).itemView;
            if (text.equals(((TextView) row.findViewById(R.id.lblNombre)).getText().toString())) {
                row.findViewById(R.id.card).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // Reached only when no row carries the title, so a missing menu entry fails with its text.
        throw new AssertionError("no row " + text);
    }

    /** The fragment on top of a menu level's own frame. */
    private static Fragment inside(Fragment menu) {
        // The last fragment in the child manager is taken as the one on top, which holds while
        // each level adds its next fragment after the current ones.
        java.util.List<Fragment> shown = menu.getChildFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    @Test
    public void theClaimDetailLeadsToThePaymentWithItsDeductible() throws Exception {
        // Home, the auto line, its payments and procedures, Pagos, the deductible reference.
        ActivityListAuto list = HomeAndSideMenuTest.line(R.id.btnAutoLob, ActivityListAuto.class);
        // The payments and procedures entry of the auto list opens the menus screen.
        list.findViewById(R.id.layoutTramite).performClick();
        ActivityAutosHome menus = Robolectric.buildActivity(ActivityAutosHome.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The top-level menu is the fragment held in frameFragment.
        Fragment menu = menus.getSupportFragmentManager().findFragmentById(R.id.frameFragment);
        tap(menu.requireView().findViewById(R.id.list), R.string.menuPagos);
        Fragment pagos = inside(menu);
        tap(pagos.requireView().findViewById(R.id.list), R.string.menuPagoReferenciaDeducible);
        View choice = inside(pagos).requireView();
        assertTrue(choice.findViewById(R.id.layoutPoliza).isShown());

        // The policy from the picker, then one of its claims.
        choice.findViewById(R.id.layoutPoliza).performClick();
        // Waits for the picker dialog whose list already has an adapter, since the policies load
        // after the tap.
        LoginPinHomeTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.list) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.list)).getAdapter() != null);
        RecyclerView policies = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        policies.measure(0, 0);
        policies.layout(0, 0, 1080, 1920);
        // Picking the first policy closes the picker and writes its number into the choice
        // fragment.
        policies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutGeneral).performClick();
        assertEquals("AU0012345", ((TextView) choice.findViewById(R.id.lblPoliza)).getText().toString());
        // The claim field shows only once a policy is chosen.
        LoginPinHomeTest.waitFor(() -> choice.findViewById(R.id.layoutSiniestro).isShown());
        AutoCompleteTextView claim = choice.findViewById(R.id.txtSiniestro);
        // The dropdown is not shown, so the field's item listener is called directly for position
        // 0; the intent below shows that this chooses claim 7300012.
        claim.setText("73");
        claim.getOnItemClickListener().onItemClick(null, null, 0, 0);
        choice.findViewById(R.id.btnContinuar).performClick();
        // The payments screen is started by the menus activity, which hosts the fragments, not by
        // a fragment.
        Intent intent = shadowOf(menus).getNextStartedActivity();
        assertEquals(ActivityPagos.class.getName(), intent.getComponent().getClassName());
        assertEquals("7300012", ((Siniestro) intent.getParcelableExtra(AppConstants.DataKeys.DATA_SINIESTRO)).getNumeroSiniestro());

        ActivityPagos activity = Robolectric.buildActivity(ActivityPagos.class, intent).setup().get();

        // The claim's data section shows only after the server's answer, so it is waited on before
        // tapping the action.
        waitFor(activity, R.id.layoutData);
        assertTrue(activity.findViewById(R.id.layoutData).isShown());
        activity.findViewById(R.id.btnAccion).performClick();
        ShadowLooper.idleMainLooper();

        // The deductible appears only after the action's request returns.
        waitFor(activity, R.id.lblDeducible);
        assertEquals("$4500.00", ((TextView) activity.findViewById(R.id.lblDeducible)).getText().toString());
        assertEquals("Asegurado: ANA LOPEZ RUIZ", ((TextView) activity.findViewById(R.id.lblAsegurado)).getText().toString());
    }
}
