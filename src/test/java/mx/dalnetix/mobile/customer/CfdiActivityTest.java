/*
 * Opens CFDIActivity with a policy, line and agent against a local StubServer. It checks the
 * receipts list, the PDF and XML actions, the switch to pending receipts and two error paths.
 * ProvidersDocsSession.logIn logs in a client with the given RFC, or with none, before each
 * activity is built. Its waitFor polls until a condition holds.
 */
package mx.dalnetix.mobile.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.util.List;

import mx.dalnetix.stubserver.StubServer;

/**
 * J42 and J43: a policy's tax receipts (opened from its tools with the policy, line and agent), paid and pending,
 * against the server stand-in; a receipt's PDF opens in the PDF viewer, which downloads and shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class CfdiActivityTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * noPagadas chooses the view: false lists paid receipts and true the pending ones.
     */
    private static Intent receipts(boolean pending) {
        return new Intent(RuntimeEnvironment.getApplication(), CFDIActivity.class)
                .putExtra("poliza", "AU0012345").putExtra("ramo", "auto").putExtra("agente", "ROBERTO SALAS")
                .putExtra("noPagadas", pending);
    }

    private static RecyclerView list(CFDIActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.list);
        // The adapter is set once the receipts arrive. Robolectric does no layout pass by itself,
        // so measure and layout at a fixed 1080 by 4000 size are needed. Without them,
        // findViewHolderForAdapterPosition returns null instead of the first row.
        ProvidersDocsSession.waitFor(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void paidReceiptsAreListedAndTheirPdfIsShown() throws Exception {
        ProvidersDocsSession.logIn("LORA850312KX1");
        CFDIActivity activity = Robolectric.buildActivity(CFDIActivity.class, receipts(false)).setup().get();
        RecyclerView list = list(activity);

        assertEquals(1, list.getAdapter().getItemCount());
        // The agent extra appears with an "Agente: " prefix. The client name is not in the intent,
        // so it comes from the logged-in session.
        assertEquals("Agente: ROBERTO SALAS", ((TextView) activity.findViewById(R.id.agentecfdi)).getText().toString());
        assertEquals("Ana López Ruiz", ((TextView) activity.findViewById(R.id.cliente)).getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnPdf).performClick();
        Intent pdf = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewer.class.getName(), pdf.getComponent().getClassName());
        // The PDF is named after the receipt, and the same name is the cache file the viewer
        // saves.
        assertEquals("A10021AX.pdf", pdf.getStringExtra("pdfname"));

        // The viewer downloads the receipt from the stand-in into the cache and shows it.
        PdfViewer viewer = Robolectric.buildActivity(PdfViewer.class, pdf).setup().get();
        java.io.File file = new java.io.File(viewer.getCacheDir(), "A10021AX.pdf");
        ProvidersDocsSession.waitFor(file::exists);
        assertTrue(file.length() > 0);
        // ISO-8859-1 maps each byte to exactly one character, so the file's first bytes can be
        // compared with the %PDF signature.
        assertTrue(new String(java.nio.file.Files.readAllBytes(file.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    @Test
    public void aReceiptsXmlIsAskedForByItsFolioAndSerie() throws Exception {
        ProvidersDocsSession.logIn("LORA850312KX1");
        // Write permission is granted so that the XML download can be queued.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CFDIActivity activity = Robolectric.buildActivity(CFDIActivity.class, receipts(false)).setup().get();
        list(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnXml).performClick();

        ShadowDownloadManager downloads = Shadows.shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        // The XML goes through DownloadManager, so the check reads the one queued request instead
        // of a started activity.
        assertEquals(1, downloads.getRequestCount());
        List<String> path = Shadows.shadowOf(downloads.getRequest(0)).getUri().getPathSegments();
        // The address ends with the receipt's folio, then its serie (each sealed), not the folio twice.
        assertNotEquals(path.get(path.size() - 2), path.get(path.size() - 1));
    }

    @Test
    public void theOtherButtonListsThePendingReceipts() throws Exception {
        ProvidersDocsSession.logIn("LORA850312KX1");
        CFDIActivity activity = Robolectric.buildActivity(CFDIActivity.class, receipts(false)).setup().get();
        list(activity);

        activity.findViewById(R.id.verMasCfdi).performClick();
        Intent more = Shadows.shadowOf(activity).getNextStartedActivity();
        // The pending screen opens as a new CFDIActivity with noPagadas set to true.
        assertTrue(more.getBooleanExtra("noPagadas", false));
        CFDIActivity pending = Robolectric.buildActivity(CFDIActivity.class, more).setup().get();
        // The pending view shows what the paid view fetched and kept: one pending receipt of this policy.
        RecyclerView list = list(pending);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aClientWithoutRfcIsToldThereAreNoReceipts() throws Exception {
        ProvidersDocsSession.logIn(null);
        CFDIActivity activity = Robolectric.buildActivity(CFDIActivity.class, receipts(false)).setup().get();

        // Without an RFC the activity shows a platform AlertDialog with mensajeSinResultados, and
        // its positive button finishes the activity.
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(activity.getString(R.string.mensajeSinResultados),
                Shadows.shadowOf(dialog).getMessage().toString());
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        ProvidersDocsSession.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aReceiptTheServerDoesNotHaveEndsInTheErrorDialog() throws Exception {
        ProvidersDocsSession.logIn("LORA850312KX1");
        // The folio is sealed with aes.encodes, then Base64-encoded with NO_WRAP so that no line
        // break ends up in the address.
        String folio = android.util.Base64.encodeToString(
                mx.dalnetix.mobile.myaxaservices.util.aes.encodes("Z99999").getBytes(), android.util.Base64.NO_WRAP);
        // The address template comes from SCC.decrypt, and the encoded folio is passed for both
        // format arguments.
        String url = String.format(mx.dalnetix.mobile.myaxarest.util.SCC.decrypt(
                "myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4ithzrjsytx4hkin4tgyjsjw4uik4*x4*x", 5), folio, folio);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfViewer.class)
                .putExtra("url", url).putExtra("tipo", "any").putExtra("pdfname", "Z99999.pdf");
        PdfViewer viewer = Robolectric.buildActivity(PdfViewer.class, intent).setup().get();
        // A receipt the server lacks makes the viewer show an appcompat AlertDialog, unlike the
        // platform dialog of the missing-RFC case. Its positive button finishes the viewer, and no
        // cache file is left behind.
        ProvidersDocsSession.waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        ProvidersDocsSession.waitFor(viewer::isFinishing);
        assertTrue(viewer.isFinishing());
        assertTrue(!new java.io.File(viewer.getCacheDir(), "Z99999.pdf").exists());
    }
}
