/*
 * Robolectric tests of WebViewActivity as opened from the home screen's side menu, with a
 * StubServer started and stopped around each test. lifePage() logs in, builds ActivityMainHome,
 * lays out the menu and clicks the row labelled "Vida", returning the intent that click started;
 * each test builds the web activity from it. The checks cover the loaded URL, links and downloads
 * going to the server's base URL, the title after loading completes, the finish result, the
 * no-connection snackbar, and the web settings kept after recreation.
 */
package mx.dalnetix.mobile.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import mx.dalnetix.mobile.customer.activities.ActivityMainHome;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.stubserver.StubServer;

/**
 * J10: in-app web pages (WebViewActivity "URL_I" / "titulo"), here the page the side menu opens for a line the user
 * has no policy of. The page loads with the menu's title, a link followed in it and a download on the stand-in too; "finish" hands RESULT_OK back; without a connection
 * nothing loads and the screen says so, its action closing it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private StubServer server;
    private Application app;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The page the side menu's "Vida" entry opens for Ana, who holds no life policy. */
    private Intent lifePage() throws Exception {
        LoginPinHomeTest.logIn("ana.lopez@correo.example", "Segura2024");
        ActivityMainHome home = Robolectric.buildActivity(ActivityMainHome.class, new Intent(app, ActivityMainHome.class).putExtra("ui", "100234")).setup().get();
        // Waits until layoutLobs is visible before touching the menu.
        LoginPinHomeTest.waitFor(() -> home.findViewById(R.id.layoutLobs).getVisibility() == View.VISIBLE);
        androidx.recyclerview.widget.RecyclerView menu = home.findViewById(R.id.menu);
        // Measuring and laying out with a 20000-pixel height makes the RecyclerView bind every
        // row. Without it, findViewHolderForAdapterPosition would return null for rows outside the
        // laid-out area.
        menu.measure(0, 0);
        menu.layout(0, 0, 800, 20000);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            View row = menu.findViewHolderForAdapterPosition(i).itemView;
            // The entry is found by its visible label. If no row matches, nothing is clicked and
            // no WebViewActivity intent is found below.
            if ("Vida".equals(((TextView) row.findViewById(R.id.lblNombre)).getText().toString())) {
                row.performClick();
                break;
            }
        }
        Intent page = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        return page;
    }

    @Test
    public void pageLoadsWithItsTitleAndFinishReturnsOk() throws Exception {
        Intent page = lifePage();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        WebView view = web.findViewById(R.id.webview1);
        // On creation the activity loads exactly the "URL_I" extra.
        assertEquals(page.getStringExtra("URL_I"), Shadows.shadowOf(view).getLastLoadedUrl());
        // A link followed inside the page goes to the stand-in too.
        Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://dalnetix.mx/web/my-axa/facturacion-clientes");
        // Only the prefix is checked: the followed link is loaded under the server's base URL.
        assertTrue(Shadows.shadowOf(view).getLastLoadedUrl().startsWith(server.baseUrl()));
        // So does a download, which the page hands to another app.
        Shadows.shadowOf(view).getDownloadListener().onDownloadStart("https://dalnetix.mx/web/my-axa/poliza.pdf", "", "", "application/pdf", 0);
        // The download starts another activity whose data string also begins with the server's
        // base URL.
        assertTrue(Shadows.shadowOf(web).getNextStartedActivity().getDataString().startsWith(server.baseUrl()));
        // The title view is read after the chrome client has been told that loading reached 100.
        Shadows.shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        assertEquals("Seguros de Vida", ((TextView) web.findViewById(R.id.title)).getText().toString());

        web.findViewById(R.id.finish).performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(web).getResultCode());
        assertTrue(web.isFinishing());
    }

    @Test
    public void withoutConnectionNothingLoads() throws Exception {
        Intent page = lifePage();
        // The active network is removed before the activity is created, so it loads nothing;
        // idling the looper lets the snackbar appear.
        Shadows.shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(Shadows.shadowOf((WebView) web.findViewById(R.id.webview1)).getLastLoadedUrl());
        TextView message = web.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertNotNull(message);
        assertEquals(web.getString(R.string.error_no_connection_internet), message.getText().toString());
        // The snackbar's action button closes the activity.
        web.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void aRotatedPageKeepsItsClientAndJavaScript() throws Exception {
        // setup().recreate() rebuilds the activity once; the new instance's web view must again
        // have a client and JavaScript enabled.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, lifePage()).setup().recreate().get();
        WebView view = web.findViewById(R.id.webview1);
        assertNotNull(Shadows.shadowOf(view).getWebViewClient());
        assertTrue(view.getSettings().getJavaScriptEnabled());
    }
}
