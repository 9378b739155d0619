/*
 * Drives the provider screens against a StubServer, with a user of persona id 100234 put into the
 * session before each test. A test reaches the search either from a RedProveedores tile, whose
 * started Intent is then built into ProvidersActivity, or by starting ProvidersActivity directly
 * with a start destination. current reads the fragment on screen in the navigation host, choose
 * picks spinner entries by label and fires their listener, laidOut forces a layout so view holders
 * exist, and snackbar reads any message shown. Asynchronous loads are awaited with waitFor, which
 * fails when its condition never holds.
 */
package mx.dalnetix.mobile.view.activity.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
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

import java.util.function.BooleanSupplier;

import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.RedProveedores;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.model.common.ListElement;
import mx.dalnetix.mobile.view.fragment.providers.ProvidersDetailFragment;
import mx.dalnetix.mobile.view.fragment.providers.ProvidersListFragment;
import mx.dalnetix.mobile.view.fragment.providers.ProvidersMainFragment;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import mx.dalnetix.stubserver.StubServer;
import session.SessionManager;

/**
 * J39 and J40: the provider network. The health line's provider menu (RedProveedores) sends hospitals, doctors,
 * labs and care centres to the new search (ProvidersActivity), which takes a state, a city (and a speciality for
 * doctors, asked for when missing) and lists the network's providers from the stand-in; a provider opens its
 * detail, and a hospital's detail its medics (the medic-hospital relation). The side menu opens the same search at
 * its category menu. Glass shops still go to the legacy search.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = GeocoderByName.class)
public class ProvidersSearchTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        UserVo user = new UserVo();
        user.setPersonaId("100234");
        // Goes into the SessionManager singleton; stop doesn't clear it.
        SessionManager.getInstance().setUser(user);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The condition is checked once more after waiting, so a timeout fails here with "timed out"
     * rather than at a later, less clear assertion.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        LoginPinHomeTest.waitFor(condition);
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static Fragment current(ProvidersActivity activity) {
        // The navController fragment hosts the navigation graph; the primary navigation fragment
        // of its child manager is the destination on screen.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.navController);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Compares ListElement.getLabelText, so every adapter item must be a ListElement.
     */
    private static void choose(AppCompatSpinner spinner, String label) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (label.equals(((ListElement) spinner.getAdapter().getItem(i)).getLabelText())) {
                spinner.setSelection(i);
                // The selected-item listener is called directly, with no row view, so loads that
                // depend on the choice, such as a state's cities, start now.
                if (spinner.getOnItemSelectedListener() != null) {
                    spinner.getOnItemSelectedListener().onItemSelected(spinner, null, i, i);
                }
                return;
            }
        }
        // A label not in the adapter fails the test.
        throw new AssertionError("no " + label);
    }

    private static RecyclerView laidOut(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // Exactly 1080 px wide and at most 4000 px tall. Only rows that fit in that height get
        // view holders, so findViewHolderForAdapterPosition returns null for rows beyond it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static String snackbar(ProvidersActivity activity) {
        // The looper is idled first so a posted snackbar is attached before the lookup. The result
        // is null when no snackbar is shown.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void hospitalsOfACityAreFoundAndOneOpensItsDetail() throws Exception {
        // DATA_RAMO "gmm" opens the health line's menu, which must have five tiles.
        RedProveedores menu = Robolectric.buildActivity(RedProveedores.class,
                new Intent(RuntimeEnvironment.getApplication(), RedProveedores.class).putExtra(AppConstants.DataKeys.DATA_RAMO, "gmm"))
                .setup().get();
        RecyclerView tiles = laidOut(menu.getWindow().getDecorView(), R.id.list);
        assertEquals(5, tiles.getAdapter().getItemCount());
        tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card).performClick();
        Intent search = Shadows.shadowOf(menu).getNextStartedActivity();
        assertEquals(ProvidersActivity.class.getName(), search.getComponent().getClassName());
        // A default of 0 makes a missing extra fail; tile 0 must pass type 1, the hospitals
        // search.
        assertEquals(1, search.getIntExtra(ProvidersActivity.EXTRA_PROVIDER_TYPE, 0));

        ProvidersActivity activity = Robolectric.buildActivity(ProvidersActivity.class, search).setup().get();
        assertTrue(current(activity) instanceof ProvidersListFragment);
        assertEquals(menu.getString(R.string.hospitales), activity.getSupportActionBar().getTitle().toString());
        View screen = current(activity).requireView();
        AppCompatSpinner state = screen.findViewById(R.id.state);
        AppCompatSpinner city = screen.findViewById(R.id.city);
        // The state list loads asynchronously; the test waits for its three entries.
        waitFor(() -> state.getAdapter().getCount() == 3);

        // Searching without a state is refused.
        screen.findViewById(R.id.search).performClick();
        // Search is tapped before any state is chosen.
        assertEquals(menu.getString(R.string.providers_list_error_1), snackbar(activity));

        choose(state, "CIUDAD DE MEXICO");
        // The city list loads only after a state is chosen, through the listener that choose
        // calls.
        waitFor(() -> city.getAdapter().getCount() == 3);
        choose(city, "ALVARO OBREGON");
        screen.findViewById(R.id.search).performClick();
        // laidOut runs on every poll because rows only get views after a layout pass.
        waitFor(() -> laidOut(screen, R.id.list).getAdapter().getItemCount() > 0);
        RecyclerView results = laidOut(screen, R.id.list);
        assertEquals(1, results.getAdapter().getItemCount());
        View row = results.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Llamar", row.findViewById(R.id.call).getContentDescription());
        assertEquals("Ubicación", row.findViewById(R.id.location).getContentDescription());

        // The row tap navigates to the detail once the looper runs.
        row.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(activity) instanceof ProvidersDetailFragment);
        View detail = current(activity).requireView();
        waitFor(() -> LoginPinHomeTest.hasText(detail, "Gama: A"));
        assertTrue(LoginPinHomeTest.hasText(detail, "HOSPITAL SAN ANGEL INN"));
        // With no network entry of its plan, the hospital keeps the level of its own record.
        assertTrue(LoginPinHomeTest.hasText(detail, "Nivel: T1"));
        assertTrue(LoginPinHomeTest.hasText(detail, "5556232000"));
        // A hospital's detail shows the button to its doctors.
        assertTrue(LoginPinHomeTest.hasText(detail, "Ver médicos"));
        // The map looks the provider's address up to place its marker.
        assertTrue(GeocoderByName.lastQuery.contains("CHIMALISTAC"));

        // The hospital's medics (the medic-hospital relation, which gives their codes); one opens with its detail.
        Button medics = LoginPinHomeTest.find(detail, Button.class);
        assertEquals(View.VISIBLE, medics.getVisibility());
        medics.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(activity) instanceof ProvidersListFragment);
        View related = current(activity).requireView();
        waitFor(() -> laidOut(related, R.id.list).getAdapter().getItemCount() > 0);
        // Being linked to a hospital, this list isn't searched by state, so its drop-downs are
        // hidden.
        assertTrue("the linked list hides the search's drop-downs", !related.findViewById(R.id.state).isShown());
        RecyclerView found = laidOut(related, R.id.list);
        assertEquals(1, found.getAdapter().getItemCount());
        // The medic's code must appear, and no field may show the text "null", which a missing
        // value would produce.
        assertTrue(LoginPinHomeTest.hasText(found, "MD2001") && !LoginPinHomeTest.hasText(found, "null"));
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View medic = current(activity).requireView();
        waitFor(() -> LoginPinHomeTest.hasText(medic, "5552071122"));
        // Its detail, fetched, names it and places its marker.
        assertTrue(LoginPinHomeTest.hasText(medic, "MD2001"));
        // The medic's own lookup has replaced the hospital's query in lastQuery.
        assertTrue(GeocoderByName.lastQuery.contains("DURANGO"));
    }

    @Test
    public void aDoctorSearchAsksForASpeciality() throws Exception {
        RedProveedores menu = Robolectric.buildActivity(RedProveedores.class,
                new Intent(RuntimeEnvironment.getApplication(), RedProveedores.class).putExtra(AppConstants.DataKeys.DATA_RAMO, "gmm"))
                .setup().get();
        laidOut(menu.getWindow().getDecorView(), R.id.list).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card).performClick();
        Intent search = Shadows.shadowOf(menu).getNextStartedActivity();
        // Tile 1 starts the search with type 2, the doctors search.
        assertEquals(2, search.getIntExtra(ProvidersActivity.EXTRA_PROVIDER_TYPE, 0));

        ProvidersActivity activity = Robolectric.buildActivity(ProvidersActivity.class, search).setup().get();
        View screen = current(activity).requireView();
        AppCompatSpinner state = screen.findViewById(R.id.state);
        AppCompatSpinner city = screen.findViewById(R.id.city);
        waitFor(() -> state.getAdapter().getCount() == 3);
        choose(state, "CIUDAD DE MEXICO");
        waitFor(() -> city.getAdapter().getCount() == 3);
        choose(city, "ALVARO OBREGON");
        screen.findViewById(R.id.search).performClick();
        // With state and city chosen but no speciality, search is refused with this snackbar.
        assertEquals("Selecciona una especialidad.", snackbar(activity));
    }

    @Test
    public void theSideMenuOpensTheCategoriesOfTheNetwork() throws Exception {
        // The ALL_PROVIDERS start destination opens the category menu instead of a list.
        ProvidersActivity activity = Robolectric.buildActivity(ProvidersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProvidersActivity.class)
                        .putExtra(ProvidersActivity.EXTRA_START_DESTINATION, ProvidersActivity.ALL_PROVIDERS)).setup().get();
        assertTrue(current(activity) instanceof ProvidersMainFragment);
        View screen = current(activity).requireView();
        // The category list must reach four entries.
        waitFor(() -> laidOut(screen, R.id.list).getAdapter().getItemCount() == 4);

        RecyclerView categories = laidOut(screen, R.id.list);
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(activity) instanceof ProvidersListFragment);
        // Only a non-null title is checked after opening the first category.
        assertNotNull(activity.getSupportActionBar().getTitle());
    }

    @Test
    public void glassShopsGoToTheLegacySearch() {
        RedProveedores menu = Robolectric.buildActivity(RedProveedores.class,
                new Intent(RuntimeEnvironment.getApplication(), RedProveedores.class).putExtra(AppConstants.DataKeys.DATA_RAMO, "auto"))
                .setup().get();
        RecyclerView tiles = laidOut(menu.getWindow().getDecorView(), R.id.list);
        tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card).performClick();
        Intent legacy = Shadows.shadowOf(menu).getNextStartedActivity();
        assertEquals("cristales", legacy.getStringExtra(mx.dalnetix.mobile.customer.RedProveedoresFind.EXTRA_PROVEEDOR));
        // The legacy screen takes its provider both as the string extra and as the int
        // tipoPrestador. The defaults of null and 0 make a missing extra fail.
        assertEquals(25, legacy.getIntExtra("tipoPrestador", 0));
    }
}
