package mx.dalnetix.mobile.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.stubserver.StubServer;

/**
 * J26, the hospital: the service forms open the hospital search, which lists the states of the provider
 * network, then the network's hospitals of the chosen state, and hands the chosen one back to the form.
 */
@RunWith(RobolectricTestRunner.class)
public class FindHospitalTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        LoginPinHomeTest.waitFor(condition);
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void hospitalOfAStateGoesBackToTheForm() throws Exception {
        FindHospitalActivity activity = Robolectric.buildActivity(FindHospitalActivity.class).setup().get();
        Spinner estados = activity.findViewById(R.id.spinner);
        // The prompt and the three states of the catalogue, in alphabetical order.
        until(() -> estados.getAdapter() != null && estados.getAdapter().getCount() == 4);
        assertEquals("Ciudad de México", estados.getAdapter().getItem(1));

        activity.onItemSelected(estados, null, 1, 1);
        RecyclerView hospitales = activity.findViewById(R.id.recycler_view);
        until(() -> hospitales.getAdapter() != null && hospitales.getAdapter().getItemCount() > 0);

        hospitales.measure(0, 0);
        hospitales.layout(0, 0, 1080, 4000);
        hospitales.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.option_select_button).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JSONObject hospital = new JSONObject(shadowOf(activity).getResultIntent().getStringExtra(FindHospitalActivity.EXTRA_HOSPITAL));
        assertTrue(hospital.getString("nombre").startsWith("HOSPITAL"));
    }

    /** The states fail to load, leaving only the prompt: pulling to refresh asks for them again, not for the hospitals of no state. */
    @Test
    public void pullingBeforeAStateIsChosenReloadsTheStates() throws Exception {
        com.google.gson.JsonObject catalogs = server.store().array("catalogs").get(0).getAsJsonObject();
        com.google.gson.JsonElement states = catalogs.remove("CATESTADO");
        FindHospitalActivity activity = Robolectric.buildActivity(FindHospitalActivity.class).setup().get();
        Spinner estados = activity.findViewById(R.id.spinner);
        until(() -> estados.getAdapter() != null);
        assertEquals(1, estados.getAdapter().getCount());

        catalogs.add("CATESTADO", states);
        activity.onRefresh();
        until(() -> estados.getAdapter().getCount() == 4);
        assertFalse(server.log().stream().anyMatch(line -> line.contains("getPrestadoresServicio")));
    }

    /** Leaving while the states load: the load ends meanwhile and the states are there on return. */
    @Test
    public void statesLoadedWhileAwayAreShownOnReturn() throws Exception {
        ActivityController<FindHospitalActivity> controller;
        // The stand-in answers only once the store is free, that is once the screen was left.
        synchronized (server.store()) {
            controller = Robolectric.buildActivity(FindHospitalActivity.class).setup();
            controller.pause().stop();
        }
        controller.restart().resume();
        Spinner estados = controller.get().findViewById(R.id.spinner);
        until(() -> estados.getAdapter() != null && estados.getAdapter().getCount() == 4);
    }
}
