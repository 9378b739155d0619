/*
 * Walks the road branch of the assistance flow under Robolectric, against a stub server, with the
 * same setup and teardown as the health test. The side menu's auto accident entry opens the claims
 * screen. Its assistance entry opens the service list with the auto branch, and the first service
 * opens the tow activity. There the test confirms a vehicle, sets origin and destination with two
 * map taps, keeps the phone that is already filled and sends. It ends by checking the catalog id
 * of the request the stub stored and the file number shown in the final dialog.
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

import androidx.appcompat.app.AlertDialog;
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
import mx.dalnetix.mobile.customer.activities.HomeAndSideMenuTest;
import mx.dalnetix.mobile.customer.activities.autos.ActivityListSiniestroAuto;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.ws.Products;
import mx.dalnetix.stubserver.StubServer;

/** J18, road branch: a tow from the auto claims screen's assistance entry (the side menu's auto accident report), vehicle, places and contact, then the file number. */
@RunWith(RobolectricTestRunner.class)
public class RoadAssistanceTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        LoginPinHomeTest.logIn("ana.lopez@correo.example", "Segura2024");
        new Products().getMyProducts(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Same layout pass as in the health test: measuring and laying out at 1080x1920 makes the
     * first rows bind, so their view holders exist.
     */
    private static RecyclerView laidOut(View view) {
        RecyclerView list = (RecyclerView) view;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** A view of the step on top (each step is added over the one before). */
    private static View top(AssistanceSelectionActivity steps, int id) {
        // Steps are stacked fragments, so the last fragment in the list is the visible step. An
        // empty list throws.
        List<Fragment> shown = steps.getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1).requireView().findViewById(id);
    }

    @Test
    public void aTowIsRequestedForTheChosenVehicle() throws Exception {
        Intent claimTypes = HomeAndSideMenuTest.menu(HomeAndSideMenuTest.home(), "Reportar accidente de auto");
        ActivityListSiniestroAuto claims = Robolectric.buildActivity(ActivityListSiniestroAuto.class, claimTypes).setup().get();
        claims.findViewById(R.id.llAsistencia).performClick();
        Intent servicesIntent = shadowOf(claims).getNextStartedActivity();
        // The claims screen marks the service list with the auto branch, and this extra is what
        // sets the road branch apart from the health branch.
        assertEquals("auto", servicesIntent.getStringExtra(AppConstants.DataKeys.DATA_RAMO));
        ActivityAssistanceSelection services = Robolectric.buildActivity(ActivityAssistanceSelection.class, servicesIntent).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = laidOut(services.findViewById(R.id.list));
        // Row 0 of the service list is the tow. The tap goes to the row's layoutGeneral view.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutGeneral).performClick();
        Intent towIntent = shadowOf(services).getNextStartedActivity();
        // The tow is served by AssistanceSelectionActivity, a different class from the health
        // branch's report activity.
        assertEquals(AssistanceSelectionActivity.class.getName(), towIntent.getComponent().getClassName());

        AssistanceSelectionActivity tow = Robolectric.buildActivity(AssistanceSelectionActivity.class, towIntent).setup().get();
        // Its steps show above the step indicator, not squeezed out by it.
        assertTrue(tow.findViewById(R.id.frameFragment).getHeight() > 0);
        // The vehicle list is laid out so row 0 has a view holder. The wait on the next lines
        // polls until a description naming the vehicle make has been bound to it.
        RecyclerView vehicles = laidOut(tow.findViewById(R.id.vehicle_recycler_view));
        TextView description = vehicles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vehicle_description_text_view);
        LoginPinHomeTest.waitFor(() -> description.getText().toString().contains("NISSAN"));
        // Tapping the vehicle opens a confirmation dialog, and its positive button accepts the
        // choice.
        vehicles.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Two taps on the map: where the car is, where it goes.
        View map = ((ViewGroup) top(tow, R.id.mapUbicacion)).getChildAt(0);
        // The first tap sets where the car is and the second sets where it goes. The test idles
        // after each so one tap is handled before the next.
        map.performClick();
        ShadowLooper.idleMainLooper();
        map.performClick();
        ShadowLooper.idleMainLooper();
        // The destination field is filled only after the second tap, so it must not be empty.
        assertTrue(((EditText) top(tow, R.id.txtDestino)).getText().length() > 0);
        top(tow, R.id.btnContinuar).performClick();
        ShadowLooper.idleMainLooper();

        // The phone field arrives already filled with this number; the test types nothing into it.
        assertEquals("5512345678", ((EditText) top(tow, R.id.txtTelefono)).getText().toString());
        top(tow, R.id.btnContinue).performClick();
        // The request is stored and the file dialog is shown asynchronously, so the test waits for
        // both before reading either.
        LoginPinHomeTest.waitFor(() -> server.store().array("assistances").size() > 0);
        LoginPinHomeTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_file_text_view) != null);
        JsonObject request = server.store().array("assistances").get(0).getAsJsonObject();
        // The tow's catalog id is 417, against 138 for the health doctor.
        assertEquals("417", request.get("idCatalogFile").getAsString());
        // The file number the dialog shows must equal the expediente field of the stored request.
        assertEquals(request.get("expediente").getAsString(),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_file_text_view)).getText().toString());
    }
}
