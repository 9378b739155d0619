/*
 * Drives the auto glass-claim flow end to end under Robolectric against a local stub server. After
 * a log-in and the home fetches, it opens the claim-type list from the side menu, picks a vehicle,
 * walks the three glass steps, chooses a shop and reports the claim. The stub server started in
 * setUp answers every screen's web calls. Its store is read back so the saved claim can be
 * compared with the number the last dialog shows. Helpers find views by text, inside the step
 * fragment on top, or inside a dialog's view tree, because the flow stacks fragments and builds
 * dialogs whose list has no id.
 */
package mx.dalnetix.mobile.customer.activities.autos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.HomeAndSideMenuTest;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.ws.DatosPersonalesWs;
import mx.dalnetix.mobile.customer.ws.Products;
import mx.dalnetix.mobile.customer.ws.auto.SiniestrosAutoWs;
import mx.dalnetix.mobile.customer.ws.auto.SinisterDetailVehicleTask;
import mx.dalnetix.stubserver.StubServer;

/** J14 (choose the vehicle and the claim type, from the side menu) and J13 (broken glass in three steps, a glass shop from the map). */
@RunWith(RobolectricTestRunner.class)
public class GlassClaimTest {
    /**
     * Started fresh for each test and stopped in tearDown, so claims stored by one test never
     * reach another test's count.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server has to be running before the log-in, because the log-in and both fetches
        // below go through it.
        server = StubServer.start();
        LoginPinHomeTest.logIn("ana.lopez@correo.example", "Segura2024");
        // What home fetches and keeps after the log-in: the products and the personal data.
        new Products().getMyProducts(RuntimeEnvironment.getApplication());
        DatosPersonalesWs.getMyData(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Collects every view under root that renders the given text and returns the first one in tree
     * order, or null when nothing matches; the test polls on this null.
     */
    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void aVehicleChosenReportsItsBrokenGlassAtAShop() throws Exception {
        // From home's side menu, where no policy is chosen yet.
        Intent claimTypes = HomeAndSideMenuTest.menu(HomeAndSideMenuTest.home(), "Reportar accidente de auto");
        assertEquals(ActivityListSiniestroAuto.class.getName(), claimTypes.getComponent().getClassName());
        ActivityListSiniestroAuto list = Robolectric.buildActivity(ActivityListSiniestroAuto.class, claimTypes).setup().get();
        // Before a vehicle is chosen, tapping the glass option must start nothing, which the next
        // assertion proves.
        list.findViewById(R.id.llRotura).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());

        // The vehicle picker is an AlertDialog whose list has no id the test can use, so findList
        // searches the dialog's decor view; clicking position 0 picks the first vehicle.
        list.findViewById(R.id.btnSelecciona).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        findList(picker.getWindow().getDecorView()).performItemClick(null, 0, 0);
        TextView marca = list.findViewById(R.id.marca);
        // The brand fills in after the choice without blocking, so the test polls until it shows
        // before asserting.
        LoginPinHomeTest.waitFor(() -> "NISSAN".equals(marca.getText().toString()));
        assertEquals("NISSAN", marca.getText().toString());

        // Once a vehicle is chosen, the same tap opens the glass steps and carries the vehicle's
        // model as an extra.
        list.findViewById(R.id.llRotura).performClick();
        Intent glass = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityCristales.class.getName(), glass.getComponent().getClassName());
        assertEquals("VERSA ADVANCE", glass.getStringExtra("modelo"));

        // The first step prefills the phone from the personal data fetched in setUp, so the test
        // waits until the field is no longer empty.
        ActivityCristales steps = Robolectric.buildActivity(ActivityCristales.class, glass).setup().get();
        EditText telefono = steps.findViewById(R.id.txtTelefono);
        LoginPinHomeTest.waitFor(() -> telefono.getText().length() > 0);
        assertEquals("5512345678", telefono.getText().toString());
        // Advancing adds the next step over this one; the wait ends once the top fragment holds
        // the type button, because until then top returns null.
        top(steps, R.id.btnSiguiente).performClick();
        LoginPinHomeTest.waitFor(() -> top(steps, R.id.btnTipo) != null);

        top(steps, R.id.btnTipo).performClick();
        AlertDialog tipos = (AlertDialog) ShadowDialog.getLatestDialog();
        // The sedan's position is looked up in the resource array, not hard-coded, so reordering
        // the array does not move the click.
        int sedan = java.util.Arrays.asList(steps.getResources().getStringArray(R.array.tipovehiculos)).indexOf(steps.getString(R.string.vehiculo_sedan));
        tipos.getListView().performItemClick(null, sedan, sedan);
        // The RecyclerView is measured and laid out by hand in a tall frame so that view holders
        // exist; without a layout, findViewHolderForAdapterPosition returns null.
        RecyclerView parts = (RecyclerView) top(steps, R.id.list);
        parts.measure(0, 0);
        parts.layout(0, 0, 1080, 4000);
        // The sedan's list holds nine parts, and tapping position 2 selects one of them.
        assertEquals(9, parts.getAdapter().getItemCount());
        parts.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Location permissions are granted before the next step, the one with the map of shops, is
        // reached.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        top(steps, R.id.btnSiguiente).performClick();
        // The shop list arrives from the server; the detail card stays hidden until a shop name is
        // tapped.
        LoginPinHomeTest.waitFor(() -> withText(steps.getWindow().getDecorView(), "CRISTALES DEL VALLE") != null);
        assertFalse(top(steps, R.id.card).isShown());
        withText(steps.getWindow().getDecorView(), "CRISTALES DEL VALLE").performClick();
        assertTrue(top(steps, R.id.card).isShown());
        // Tapping the card starts the shop's screen, and building that screen from the recorded
        // intent checks the address it receives.
        top(steps, R.id.card).performClick();
        Intent shop = shadowOf(steps).getNextStartedActivity();
        ActivityCristalera cristalera = Robolectric.buildActivity(ActivityCristalera.class, shop).setup().get();
        assertEquals("AV. COYOACAN 1450", ((TextView) cristalera.findViewById(R.id.direccion)).getText().toString());

        top(steps, R.id.btnReportar).performClick();
        // The wait looks for lblClave, not just for any dialog, because an earlier dialog can
        // still be the latest one.
        LoginPinHomeTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.lblClave) != null);
        // Exactly one glass claim must be in the stub store, and its number must match the one
        // shown to the user.
        java.util.List<com.google.gson.JsonObject> claims = server.store().all("claims", "tipoSiniestro", "Cristales");
        assertEquals(1, claims.size());
        assertEquals(claims.get(0).get("numeroSiniestro").getAsString(),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.lblClave)).getText().toString());

        // The new claim's detail lists its glass and the shop's address.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), ActivitySiniestrosAuto.class).putExtra(SinisterDetailVehicleTask.EXTRA_DETALLE_SINIESTRO,
                new SiniestrosAutoWs().get(claims.get(0).get("numeroSiniestro").getAsString(), RuntimeEnvironment.getApplication()).getSiniestro());
        // The detail is fetched through the same web service class the app uses and passed in as
        // the extra before the screen is built.
        ActivitySiniestrosAuto siniestro = Robolectric.buildActivity(ActivitySiniestrosAuto.class, detail).setup().get();
        assertEquals(1, ((android.view.ViewGroup) siniestro.findViewById(R.id.listCristales)).getChildCount());
        assertTrue(((TextView) siniestro.findViewById(R.id.tvDireccionCristal)).getText().toString().startsWith("AV. COYOACAN 1450"));
    }

    /** A view of the step on top (each step is added over the one before). */
    private static View top(ActivityCristales steps, int id) {
        // getFragments returns the fragments in the order they were added, so the last one is the
        // step on top; findViewById returns null there while that step lacks the id.
        java.util.List<androidx.fragment.app.Fragment> shown = steps.getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1).requireView().findViewById(id);
    }

    /**
     * Depth-first search for the first ListView in the tree, returning null when there is none.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ListView l = findList(g.getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }
}
