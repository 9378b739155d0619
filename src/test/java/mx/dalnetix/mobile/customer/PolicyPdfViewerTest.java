/*
 * Drives two PDF flows against a local StubServer: the home policy's download tool, reached
 * through the policy detail tabs, and the auto policy's download, made by a direct call to
 * Utilities.descargarPDF. Each flow waits for the started activity, checks its intent extras, then
 * builds PdfViewer from that same intent and drives its menu actions. @Before starts the server,
 * puts a user with persona id 100234 in SessionManager and grants storage writes; @After stops the
 * server. That persona id reappears as the prefix of the saved file name in the second test.
 */
package mx.dalnetix.mobile.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import app.policy2.HogarPolicyFragment;
import mx.dalnetix.mobile.customer.activities.hogar.ActivityListHogarTest;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.util.Utilities;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import mx.dalnetix.mobile.view.activity.danios.PolicyDetailActivity;
import mx.dalnetix.mobile.view.activity.danios.PolicyDetailActivityTest;
import mx.dalnetix.myaxa.myaxacore.pdf.vo.GetPDFRequest;
import mx.dalnetix.stubserver.StubServer;
import session.SessionManager;

/**
 * J43: the home policy's tools ("Descarga de póliza") fetch its PDF from the server and show it in the PDF viewer,
 * which keeps it in "Mis documentos" under a valid name; an auto policy's PDF, asked for as the auto tools ask
 * (PolicyDetailFragment), offers its wallet pass (no wallet app installed: the viewer offers to find one).
 */
@RunWith(RobolectricTestRunner.class)
public class PolicyPdfViewerTest {
    /**
     * Started fresh before each test and stopped after it; the wallet pass URI is checked against
     * its base URL.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        UserVo user = new UserVo();
        user.setPersonaId("100234");
        SessionManager.getInstance().setUser(user);
        // Granted before any activity is built, so the viewer's storage checks find the permission
        // already held.
        Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The tools tab of Ana's home policy HG0004521, as the home screen's list opens its detail (PolicyDetailActivity);
     * returns the tool row with this label, laid out.
     */
    public static android.view.View homePolicyTool(String label) throws Exception {
        // Reuses another test's home list flow to reach the policy detail; tab index 2 is selected
        // next, and list(...) is asked for the HogarPolicyFragment list with 6 as its argument.
        PolicyDetailActivity detail = ActivityListHogarTest.openPolicy();
        ((com.google.android.material.tabs.TabLayout) detail.findViewById(R.id.tabLayout)).getTabAt(2).select();
        RecyclerView tools = PolicyDetailActivityTest.list(detail, HogarPolicyFragment.class, 6);
        // The rows bind their labels on the next frame (laid out tall enough for every row each time).
        android.view.View[] row = new android.view.View[1];
        // Each poll measures the list and lays it out again in a 1080 by 4000 box, so rows bound
        // since the last try get laid out. The one-element array lets the lambda record the match,
        // and when several rows carry the label, the last one wins.
        LoginPinHomeTest.waitFor(() -> {
            tools.measure(0, 0);
            tools.layout(0, 0, 1080, 4000);
            for (int i = 0; i < tools.getChildCount(); i++) {
                if (label.equals(((TextView) tools.getChildAt(i).findViewById(R.id.lblNombre)).getText().toString())) row[0] = tools.getChildAt(i);
            }
            return row[0] != null;
        });
        // If waitFor returns while no row matched, the test fails here with the label named, not
        // with a null dereference later.
        if (row[0] == null) throw new AssertionError("no tool " + label);
        return row[0];
    }

    /** The tools' download of the auto policy AU0012345 (inciso 1, individual) and the viewer it opens. */
    private static PdfViewer openPolicyPdf() throws Exception {
        // Any AppCompatActivity can host the download; afterwards only its started-activity record
        // and its cache directory are read.
        AppCompatActivity tools = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GetPDFRequest request = new GetPDFRequest();
        request.setNumeroPoliza("AU0012345");
        request.setInciso("1");
        request.setRamo("AUTO");
        request.setTipoPoliza("I");
        request.setSocioComercial("");
        Utilities.descargarPDF(tools, "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4uikLjsjwnht4ljyUIKJshtiji", "AU0012345", "1", "auto",
                "", "AU00123451.pdf", new Gson().toJson(request), false, "I", false, null);
        // Polls because the viewer is started only once the download has completed;
        // getNextStartedActivity then consumes that intent.
        LoginPinHomeTest.waitFor(() -> Shadows.shadowOf(tools).peekNextStartedActivity() != null);

        Intent viewer = Shadows.shadowOf(tools).getNextStartedActivity();
        assertEquals(PdfViewer.class.getName(), viewer.getComponent().getClassName());
        assertEquals("AU0012345", viewer.getStringExtra(PdfViewer.EXTRA_NUMERO_POLIZA));
        // pdfnameExist names a file in the host's cache directory. Its bytes are decoded as
        // ISO-8859-1, which maps each byte to one char, so the %PDF header check works on binary
        // content.
        File pdf = new File(tools.getCacheDir(), viewer.getStringExtra("pdfnameExist"));
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
        // Built from the same intent, the viewer opens the file just checked.
        return Robolectric.buildActivity(PdfViewer.class, viewer).setup().get();
    }

    @Test
    public void thePolicyPdfIsShownAndItsWalletPassDownloaded() throws Exception {
        PdfViewer viewer = openPolicyPdf();

        // Selecting the pass action must enqueue exactly one DownloadManager request, and its URI
        // must point at the stub server.
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.action_generate_passbook));
        DownloadManager downloads = (DownloadManager) viewer.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        assertEquals(1, Shadows.shadowOf(downloads).getRequestCount());
        String pass = Shadows.shadowOf(Shadows.shadowOf(downloads).getRequest(0)).getUri().toString();
        assertTrue(pass.startsWith(server.baseUrl()));
        // The address the viewer made is the policy's pass on the server.
        HttpURLConnection connection = (HttpURLConnection) new URL(pass).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertEquals("application/vnd.apple.pkpass", connection.getContentType());

        // The completion broadcast carries id 0; idling the main looper lets the viewer's receiver
        // run and post its snackbar.
        viewer.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        TextView message = viewer.findViewById(R.id.snackbar_text);
        assertEquals(viewer.getString(R.string.mensajeTarjetaDigitalDescargada), message.getText().toString());
        viewer.findViewById(R.id.snackbar_action).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // With no app to open the pass, the viewer shows this dialog; its button starts a store
        // search for pkpass.
        AlertDialog noWalletApp = (AlertDialog) ShadowDialog.getLatestDialog();
        noWalletApp.findViewById(R.id.btnDialog).performClick();
        Intent store = Shadows.shadowOf(viewer).getNextStartedActivity();
        assertEquals("market://search?q=pkpass", store.getDataString());
    }

    @Test
    public void theHomePolicysToolsShowItsPdfWhichIsKeptInMyDocumentsOnlyUnderAValidName() throws Exception {
        // The label must match the tool row's text exactly, accent included.
        android.view.View download = homePolicyTool("Descarga de póliza");
        Activity detail = (Activity) download.getContext();
        download.performClick();
        LoginPinHomeTest.waitFor(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        Intent shown = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(PdfViewer.class.getName(), shown.getComponent().getClassName());
        assertEquals("hogar", shown.getStringExtra(PdfViewer.EXTRA_RAMO));
        assertEquals("HG0004521", shown.getStringExtra(PdfViewer.EXTRA_NUMERO_POLIZA));
        PdfViewer viewer = Robolectric.buildActivity(PdfViewer.class, shown).setup().get();

        // The name dialog is prefilled with the policy number followed by -1.
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.action_download));
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = name.findViewById(R.id.nombre_poliza_edit_text);
        assertEquals("HG0004521-1", field.getText().toString());

        // A slash and accented letters are rejected: the positive button sets the field's error
        // and the dialog stays open.
        field.setText("póliza/hogar");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Usa solo letras sin acentos ni ñ, números, espacios y guiones.", field.getError().toString());
        assertTrue(name.isShowing());

        // A valid name is kept under the persona id, an underscore, the name with its space turned
        // into a hyphen, then *0.pdf. The file is written asynchronously, hence the wait, and a
        // snackbar follows.
        field.setText("Poliza hogar");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        File kept = new File(viewer.getExternalFilesDir("MY_AXA"), "100234_Poliza-hogar*0.pdf");
        LoginPinHomeTest.waitFor(kept::exists);
        assertTrue(kept.exists());
        LoginPinHomeTest.waitFor(() -> viewer.findViewById(R.id.snackbar_text) != null);
        assertNotNull(viewer.findViewById(R.id.snackbar_text));
    }
}
