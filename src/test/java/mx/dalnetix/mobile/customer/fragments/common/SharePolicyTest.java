/*
 * Exercises policy sharing in two parts. The share bottom sheet is shown in a plain
 * AppCompatActivity and must be removed after either of its buttons. SharePolicyUtils calls run
 * against a StubServer that is fresh for each test. Every call reports through a Result. await
 * idles the main looper until one of Result's terminal callbacks sets done, or fails after 20000
 * ms. The tests check sharing, listing receivers, stopping a share, refused e-mails and policies,
 * and the client-enrolment check.
 */
package mx.dalnetix.mobile.customer.fragments.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.ws.common.SharePolicyUtils;
import mx.dalnetix.myaxa.myaxacore.poliza.vo.PolicyReceiver;
import mx.dalnetix.stubserver.StubServer;

/**
 * J46: sharing a policy. The share sheet offers its two ways and closes on either; SharePolicyUtils shares a
 * policy with an e-mail, lists who receives it, refuses a bad e-mail or a repeated one, stops sharing and tells
 * whether an e-mail belongs to a client, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SharePolicyTest {
    /**
     * Fresh per test, so a share from one test never appears in another's receiver list.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theShareSheetClosesOnEitherChoice() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Each button gets a new sheet, because the previous one was dismissed and removed.
        for (int button : new int[]{R.id.btnPdf, R.id.btnMyAxa}) {
            FragmentBottomSheetSharePolicy sheet = new FragmentBottomSheetSharePolicy();
            sheet.show(host.getSupportFragmentManager(), "share");
            // Runs the show transaction now, so getDialog() is non-null for the assertion.
            host.getSupportFragmentManager().executePendingTransactions();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertTrue(sheet.getDialog().isShowing());

            sheet.getDialog().findViewById(button).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // No fragment under the tag "share" means the click dismissed the sheet and removed
            // it.
            assertNull(host.getSupportFragmentManager().findFragmentByTag("share"));
        }
    }

    /** What a call reported: ok, its error (code and message) and the receivers. */
    private static final class Result implements SharePolicyUtils.SharePolicyCommonCallback, SharePolicyUtils.ReceiversCallback {
        /**
         * Set by every callback except onPreExecute; await polls it.
         */
        boolean done;
        /**
         * Stays false on onError, which sets only code and done.
         */
        boolean ok;
        String code;
        ArrayList<PolicyReceiver> receivers;

        @Override public void onResultOk() { ok = true; done = true; }
        @Override public void onReceiversOk(ArrayList<PolicyReceiver> list) { receivers = list; ok = true; done = true; }
        @Override public void onError(String code, String message) { this.code = code; done = true; }
        /**
         * Does nothing, so a call that only starts never ends await's loop.
         */
        @Override public void onPreExecute() { }
    }

    /**
     * Polls every 10 ms, idling the main looper each pass so callbacks posted there can run, for
     * up to 20000 ms.
     */
    private static Result await(Result result) throws InterruptedException {
        long until = System.currentTimeMillis() + 20000;
        while (!result.done && System.currentTimeMillis() < until) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails with "no answer" when no terminal callback arrived within the 20000 ms, instead of
        // the test hanging.
        assertTrue("no answer", result.done);
        return result;
    }

    @Test
    public void aPolicyIsSharedListedAndStopped() throws Exception {
        SharePolicyUtils utils = new SharePolicyUtils();
        Result shared = new Result();
        utils.sharePolicy("auto", "100234", "AU0012345", "1", "pedro.ruiz@correo.example", shared);
        assertTrue(await(shared).ok);

        Result receivers = new Result();
        utils.getReceivers("AU0012345", "1", receivers);
        // Exactly one receiver after one share.
        assertEquals(1, await(receivers).receivers.size());

        Result again = new Result();
        // The same e-mail with its local part in upper case is refused as already shared, so the
        // duplicate check ignores that case difference.
        utils.sharePolicy("auto", "100234", "AU0012345", "1", "PEDRO.RUIZ@correo.example", again);
        assertFalse(await(again).ok);
        assertEquals("YA_COMPARTIDA", again.code);

        Result stopped = new Result();
        utils.stopShare("100234", "AU0012345", "1", stopped);
        assertTrue(await(stopped).ok);
        Result none = new Result();
        utils.getReceivers("AU0012345", "1", none);
        // After stopping, receivers is an empty list, not null, since isEmpty is called on it.
        assertTrue(await(none).receivers.isEmpty());
    }

    @Test
    public void aBadEmailOrAnUnknownPolicyIsRefused() throws Exception {
        SharePolicyUtils utils = new SharePolicyUtils();
        Result badEmail = new Result();
        // An address with no @ or domain is refused with CORREO_INVALIDO before any policy lookup
        // shows.
        utils.sharePolicy("auto", "100234", "AU0012345", "1", "pedro.ruiz", badEmail);
        assertEquals("CORREO_INVALIDO", await(badEmail).code);

        Result badPolicy = new Result();
        // Policy XX0000000 is not in the store, giving POLIZA_NO_ENCONTRADA.
        utils.sharePolicy("auto", "100234", "XX0000000", "1", "pedro.ruiz@correo.example", badPolicy);
        assertEquals("POLIZA_NO_ENCONTRADA", await(badPolicy).code);
    }

    @Test
    public void onlyAClientsEmailIsEnrolled() throws Exception {
        SharePolicyUtils utils = new SharePolicyUtils();
        Result client = new Result();
        utils.sharePolicyEnrolled("ana.lopez@correo.example", client);
        assertTrue(await(client).ok);

        Result stranger = new Result();
        utils.sharePolicyEnrolled("nadie@correo.example", stranger);
        // Any error code is accepted here; the check is that a non-client never gets ok.
        assertNotNull(await(stranger).code);
        assertFalse(stranger.ok);
    }
}
