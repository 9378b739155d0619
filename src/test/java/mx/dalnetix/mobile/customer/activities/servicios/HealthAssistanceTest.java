/*
 * Walks the health branch of the assistance flow from end to end under Robolectric, against a stub
 * server. Before each test the server starts, the user logs in and the products request runs;
 * after it, the server stops. The test builds each screen from the intent the one before it
 * recorded: hub, service list, then report. In the report it goes through the stacked steps
 * (insured, map point, phone, confirmation dialog). It ends by reading the request the stub server
 * stored and checking its catalog id, branch and beneficiary against what the screens showed.
 */
package mx.dalnetix.mobile.customer.activities.servicios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.ActivityAccidente;
import mx.dalnetix.mobile.customer.activities.HomeAndSideMenuTest;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.ws.Products;
import mx.dalnetix.stubserver.StubServer;

/** J18, health branch: a home doctor for one of the policy's insured, from the side menu's medical assistance to the service's folio. */
@RunWith(RobolectricTestRunner.class)
public class HealthAssistanceTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server starts before the login and the products call, because both talk to it. It
        // stops in tearDown, so each test begins with a fresh store.
        server = StubServer.start();
        LoginPinHomeTest.logIn("ana.lopez@correo.example", "Segura2024");
        // Runs after logIn and before any screen is built, inside setUp, so it happens once per
        // test.
        new Products().getMyProducts(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Measures and lays the list out at 1080x1920 so that it binds its first rows. Without this,
     * findViewHolderForAdapterPosition returns null for rows that were never laid out. A view that
     * is not a RecyclerView fails the cast.
     */
    private static RecyclerView laidOut(View view) {
        RecyclerView list = (RecyclerView) view;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** A view of the step on top (each step is added over the one before). */
    private static View top(ActivityAssistanceReport steps, int id) {
        // getFragments keeps the order in which fragments were added, so the last element is the
        // step most recently stacked. An empty list would make the index -1 and throw.
        List<Fragment> shown = steps.getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1).requireView().findViewById(id);
    }

    @Test
    public void aDoctorIsRequestedForTheChosenInsured() throws Exception {
        // The side menu's medical assistance opens the accident hub on its health panel.
        ActivityAccidente hub = Robolectric.buildActivity(ActivityAccidente.class,
                HomeAndSideMenuTest.menu(HomeAndSideMenuTest.home(), "Asistencia médica")).setup().get();
        // Polls until the health panel's button is visible, because the hub is not ready to be
        // tapped right after setup.
        LoginPinHomeTest.waitFor(() -> hub.findViewById(R.id.btnRequestHealth).isShown());
        hub.findViewById(R.id.btnRequestHealth).performClick();
        // Robolectric records a started activity instead of running it. The recorded intent is
        // taken from the shadow and used to build the next screen by hand, and every hop below
        // follows the same pattern.
        ActivityAssistanceSelection selection = Robolectric.buildActivity(ActivityAssistanceSelection.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        // Runs the work posted to the main looper so the list has its rows before it is laid out.
        ShadowLooper.idleMainLooper();
        // Taps the first row's layoutGeneral view, not the row itself, to pick the first service
        // offered.
        laidOut(selection.findViewById(R.id.list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutGeneral).performClick();
        Intent doctor = shadowOf(selection).getNextStartedActivity();

        // The report activity gets exactly the intent the selection screen produced, extras
        // included.
        ActivityAssistanceReport report = Robolectric.buildActivity(ActivityAssistanceReport.class, doctor).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("GM0550012", ((TextView) report.findViewById(R.id.lblPolicy)).getText().toString());
        // The step asks in words and shows no insured until one is chosen.
        assertEquals(report.getString(R.string.lblAssistanceHealthStep1Text9), ((TextView) report.findViewById(R.id.lblDescriptionText)).getText().toString());
        // The name label starts out empty, and that empty label is what keeps the step from moving
        // on below.
        assertEquals("", ((TextView) report.findViewById(R.id.lblName)).getText().toString());
        // Without the insured the step does not go on.
        ((EditText) report.findViewById(R.id.txtNameRequest)).setText("Ana Lopez Ruiz");
        ((EditText) report.findViewById(R.id.txtDescription)).setText("Fiebre alta");
        report.findViewById(R.id.btnContinue).performClick();
        // Name and description are filled but no insured is chosen, so pressing continue must
        // leave the fragment count at 1, with no second step stacked.
        assertEquals(1, report.getSupportFragmentManager().getFragments().size());

        report.findViewById(R.id.layoutMember).performClick();
        // The insured dialog and its list come up asynchronously. The wait checks the dialog, the
        // list and the adapter in that order, so the laidOut call below never sees a null.
        LoginPinHomeTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.list) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.list)).getAdapter() != null);
        RecyclerView insured = laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.list));
        // The stub policy has two insured. Row 1, the second, is the one chosen.
        assertEquals(2, insured.getAdapter().getItemCount());
        insured.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The shown name is kept for the final check, which only requires the stored beneficiary
        // name to be a prefix of this label.
        String name = ((TextView) report.findViewById(R.id.lblName)).getText().toString();
        assertTrue(name.length() > 0);
        report.findViewById(R.id.btnContinue).performClick();
        ShadowLooper.idleMainLooper();

        ((ViewGroup) top(report, R.id.mapUbicacion)).getChildAt(0).performClick();
        // The first child of the map container takes the tap that sets the location. Idling lets
        // the tap's handling finish before the next step's button is read through top().
        ShadowLooper.idleMainLooper();
        top(report, R.id.btnContinuar).performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) top(report, R.id.txtTelefono)).setText("5512345678");
        top(report, R.id.btnContinue).performClick();
        ShadowLooper.idleMainLooper();
        // The last continue opens a confirmation dialog, and its own continue button is what sends
        // the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnContinue).performClick();

        // The request is sent asynchronously, so the test waits until the stub has stored at least
        // one assistance and then reads the first.
        LoginPinHomeTest.waitFor(() -> server.store().array("assistances").size() > 0);
        JsonObject request = server.store().array("assistances").get(0).getAsJsonObject();
        // For this health request the expected catalog id is 138 and the branch is GMM. The road
        // test expects 417 for a tow.
        assertEquals("138", request.get("idCatalogFile").getAsString());
        assertEquals("GMM", request.get("ramo").getAsString());
        assertTrue(name.startsWith(request.get("nameBeneficiary").getAsString()));
    }
}
