/*
 * Walks the provider network screens against a StubServer, with fine location granted and GPS
 * enabled in @Before. glassShopsFromHome logs in, stores the session user in JsonDocumentDao,
 * opens the home screen, finds the provider network entry in the side menu and returns the search
 * intent of the first tile. The two glass-shop tests build RedProveedoresFind from that intent and
 * feed it a simulated GPS fix. The helpers waitFor, laidOut and name poll, lay out and read list
 * rows, so that view holders exist before they are looked up.
 */
package mx.dalnetix.mobile.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import mx.dalnetix.mobile.customer.activities.ActivityMainHome;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.maps.dao.JsonDocument;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.stubserver.StubServer;
import session.SessionManager;

/**
 * J40: the provider network of the home side menu ("Red de proveedores", no line) shows every provider type; glass
 * shops open the legacy search, which on the first location fix lists the shops near the user, searches by state
 * and municipality (a state is required; a fix with no shop near lists nothing; a municipality with no shop is
 * said to have none), and opens a shop's detail. The health line's integral care tile shows its document.
 */
@RunWith(RobolectricTestRunner.class)
public class ProviderNetworkLegacyTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets a new server; permission and GPS provider state are set on the
        // application before any activity asks for location.
        server = StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Enabled because every fix the tests simulate comes from GPS_PROVIDER, as built by at.
        Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Unlike the shared wait, this one asserts the condition afterwards, so a timeout fails at the
     * wait rather than at a later lookup.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        LoginPinHomeTest.waitFor(done);
        assertEquals(true, done.getAsBoolean());
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // The width is exactly 1080 and the height at most 4000, so the rows the tests read have
        // view holders; positions beyond what fits give null from
        // findViewHolderForAdapterPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static String name(RecyclerView list, int position) {
        // Lays the list out first so the holder at position exists, then reads that row's
        // lblNombre text.
        return ((TextView) laidOut(list).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.lblNombre)).getText().toString();
    }

    /** The side menu's "Red de proveedores" of home, then the glass shops tile. */
    private static Intent glassShopsFromHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginPinHomeTest.logIn("ana.lopez@correo.example", "Segura2024");
        // The logged-in user is also saved as the User document before ActivityMainHome is built.
        JsonDocumentDao.getInstance(app).saveUpdate(new JsonDocument("User", SessionManager.getInstance().getUser()));
        ActivityMainHome home = Robolectric.buildActivity(ActivityMainHome.class, new Intent(app, ActivityMainHome.class).putExtra("ui", "100234")).setup().get();
        RecyclerView menu = home.findViewById(R.id.menu);
        waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        Intent network = null;
        // Stops at the first matching entry; scrollToPosition before each read brings rows beyond
        // the laid-out height into range. If no row matches, network stays null and the check
        // after the loop throws NullPointerException.
        for (int i = 0; i < menu.getAdapter().getItemCount() && network == null; i++) {
            menu.scrollToPosition(i);
            if ("Red de proveedores".equals(name(menu, i))) {
                menu.findViewHolderForAdapterPosition(i).itemView.performClick();
                // Runs the work the click posted, so the activity start is recorded before it is
                // read.
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                network = Shadows.shadowOf(home).getNextStartedActivity();
            }
        }
        assertEquals(RedProveedores.class.getName(), network.getComponent().getClassName());
        // Opened from home, the network carries no ramo extra; that yields all 8 tiles, against 5
        // for the gmm line below.
        assertNull(network.getStringExtra(AppConstants.DataKeys.DATA_RAMO));

        RedProveedores types = Robolectric.buildActivity(RedProveedores.class, network).setup().get();
        RecyclerView tiles = laidOut(types.findViewById(R.id.list));
        assertEquals(8, tiles.getAdapter().getItemCount());
        View glass = tiles.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(types.getString(R.string.cristaleras), ((TextView) glass.findViewById(R.id.lblTexto)).getText().toString());
        // The click listener sits on the tile's card view, not on the row itself.
        glass.findViewById(R.id.card).performClick();
        Intent search = Shadows.shadowOf(types).getNextStartedActivity();
        assertEquals(RedProveedoresFind.class.getName(), search.getComponent().getClassName());
        assertEquals("cristales", search.getStringExtra(RedProveedoresFind.EXTRA_PROVEEDOR));
        // 0 is only the default that getIntExtra returns; glass shops must send 25.
        assertEquals(25, search.getIntExtra("tipoPrestador", 0));
        return search;
    }

    /**
     * Stamps the fix with the current time, since a new Location otherwise has time 0.
     */
    private static Location at(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void theFirstLocationFixListsTheNearbyGlassShopsAndOneOpensItsDetail() throws Exception {
        Intent search = glassShopsFromHome();
        RedProveedoresFind find = Robolectric.buildActivity(RedProveedoresFind.class, search).setup().get();
        // This is the first fix the screen receives, and the nearby search it starts comes back
        // with two shops for these coordinates.
        Shadows.shadowOf((LocationManager) find.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(at(19.3460, -99.1700));

        RecyclerView shops = find.findViewById(R.id.listProveedores);
        // Waits for exactly two rows; the footer must be visible once they are listed.
        waitFor(() -> shops.getAdapter() != null && shops.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, find.findViewById(R.id.footprovider).getVisibility());
        assertEquals("AUTOCRISTALES COYOACAN", name(shops, 0));
        assertEquals("CRISTALERA DEL SUR", name(shops, 1));

        // Row 1's detail button opens Proveedor for that shop, whose second phone row is shown
        // because it has a second number.
        laidOut(shops).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnDetalle).performClick();
        Intent detail = Shadows.shadowOf(find).getNextStartedActivity();
        assertEquals(Proveedor.class.getName(), detail.getComponent().getClassName());
        Proveedor shop = Robolectric.buildActivity(Proveedor.class, detail).setup().get();
        assertEquals("CRISTALERA DEL SUR", ((TextView) shop.findViewById(R.id.descripcion)).getText().toString());
        assertEquals("5556584321", ((TextView) shop.findViewById(R.id.telefonodos)).getText().toString());
        assertEquals(View.VISIBLE, shop.findViewById(R.id.rlTelefono2).getVisibility());
    }

    @Test
    public void aSearchNeedsAStateAndFindsTheShopsOfTheChosenMunicipality() throws Exception {
        Intent search = glassShopsFromHome();
        RedProveedoresFind find = Robolectric.buildActivity(RedProveedoresFind.class, search).setup().get();
        // This fix's nearby search lists no shop, while the state spinner loads in the background.
        Shadows.shadowOf((LocationManager) find.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(at(25.6700, -100.3100));
        Spinner states = find.findViewById(R.id.spinnerEstado);
        // The state spinner fills asynchronously, with four entries; index 2 is checked to be
        // Jalisco below.
        waitFor(() -> states.getAdapter() != null && states.getAdapter().getCount() == 4);

        // Searching before a state is chosen must show the select-a-state toast.
        find.findViewById(R.id.btnBuscar).performClick();
        assertEquals(find.getString(R.string.mensajeSeleccioneEstado), ShadowToast.getTextOfLatestToast());

        // Choosing a state loads its municipalities (three entries); index 1, Guadalajara, has
        // exactly one shop.
        states.setSelection(2);
        assertEquals("Jalisco", states.getSelectedItem().toString());
        Spinner municipalities = find.findViewById(R.id.spinnerMpio);
        waitFor(() -> municipalities.getAdapter() != null && municipalities.getAdapter().getCount() == 3);
        municipalities.setSelection(1);
        assertEquals("Guadalajara", municipalities.getSelectedItem().toString());
        find.findViewById(R.id.btnBuscar).performClick();

        RecyclerView shops = find.findViewById(R.id.listProveedores);
        waitFor(() -> shops.getAdapter() != null && shops.getAdapter().getItemCount() == 1);
        assertEquals("CRISTALES TAPATIOS", name(shops, 0));

        // A municipality with no shop: the search says so.
        municipalities.setSelection(2);
        assertEquals("Zapopan", municipalities.getSelectedItem().toString());
        find.findViewById(R.id.btnBuscar).performClick();
        // String.valueOf turns a missing toast into the text "null", so the poll does not throw
        // before a toast appears; the toast must name the municipality.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Zapopan"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No se encontraron"));
    }

    @Test
    public void theHealthLinesIntegralCareTileShowsItsDocument() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Opened directly with ramo gmm, the screen has five tiles, and integral care is the last,
        // at position 4.
        RedProveedores types = Robolectric.buildActivity(RedProveedores.class,
                new Intent(app, RedProveedores.class).putExtra(AppConstants.DataKeys.DATA_RAMO, "gmm")).setup().get();
        RecyclerView tiles = laidOut(types.findViewById(R.id.list));
        assertEquals(5, tiles.getAdapter().getItemCount());
        View care = tiles.findViewHolderForAdapterPosition(4).itemView;
        assertEquals(types.getString(R.string.cuidadointegral), ((TextView) care.findViewById(R.id.lblTexto)).getText().toString());
        care.findViewById(R.id.card).performClick();

        // The document is fetched before the viewer starts, so the test waits; the cached file
        // named by pdfnameExist must not be empty.
        waitFor(() -> Shadows.shadowOf(types).peekNextStartedActivity() != null);
        Intent document = Shadows.shadowOf(types).getNextStartedActivity();
        assertEquals(PdfViewer.class.getName(), document.getComponent().getClassName());
        assertEquals(true, new java.io.File(types.getCacheDir(), document.getStringExtra("pdfnameExist")).length() > 0);
    }
}
