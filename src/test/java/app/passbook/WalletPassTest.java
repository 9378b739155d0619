/*
 * Opens a life policy's card activity with a wallet app registered in Robolectric's package
 * manager. It picks the share action on the navigation host's front fragment. It then checks that
 * a pkpass file is opened with ACTION_VIEW, and that the file is saved in the app's "idcard"
 * external files folder as a zip whose pass.json names the policy.
 */
package app.passbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.util.zip.ZipFile;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.ws.vida.VidaDetalleWs;
import mx.dalnetix.mobile.view.activity.vida.CyroRelActivity;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import mx.dalnetix.stubserver.StubServer;
import session.SessionManager;

/**
 * J43, the wallet pass of an ID card (PassbookFragment): with a wallet app installed, the card's share action
 * downloads the policy's pass from the server into the app's "idcard" folder and hands it to the wallet app.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletPassTest {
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
    public void theLifeCardsPassGoesToTheWalletApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserVo user = new UserVo();
        user.setPersonaId("100871");
        SessionManager.getInstance().setUser(user);
        // Write permission is granted before the card opens, so saving the pass file raises no
        // permission request.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PackageInfo wallet = new PackageInfo();
        wallet.packageName = "io.walletpasses.android";
        // Registering this package makes a wallet app count as installed, which the share action
        // needs before it downloads the pass.
        Shadows.shadowOf(app.getPackageManager()).installPackage(wallet);
        // Called with the same policy and line as the Poliza later passed to the card, before that
        // activity is built.
        new VidaDetalleWs().get("VD0098712", "1", app);
        Poliza poliza = new Poliza();
        poliza.setPoliza("VD0098712");
        poliza.setInciso("1");
        CyroRelActivity card = Robolectric.buildActivity(CyroRelActivity.class,
                new Intent(app, CyroRelActivity.class).putExtra(AppConstants.DataKeys.DATA_POLIZA, (java.io.Serializable) poliza)).setup().get();
        // Idling the main looper lets the navigation graph attach its first fragment before it is
        // looked up.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The front fragment is the primary navigation fragment of the NavHostFragment in
        // R.id.navController.
        Fragment front = ((NavHostFragment) card.getSupportFragmentManager().findFragmentById(R.id.navController))
                .getChildFragmentManager().getPrimaryNavigationFragment();

        front.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        // waitFor polls until the share flow starts an activity. peek leaves that intent in place
        // for getNextStartedActivity to take.
        LoginPinHomeTest.waitFor(() -> Shadows.shadowOf(card).peekNextStartedActivity() != null);
        Intent open = Shadows.shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/vnd.apple.pkpass", open.getType());

        // The file name comes from the tarjeta_digital_vida string. A pkpass is a zip archive, so
        // pass.json is read out of it as UTF-8 text.
        File pass = new File(app.getExternalFilesDir("idcard"), app.getString(R.string.tarjeta_digital_vida));
        try (ZipFile zip = new ZipFile(pass)) {
            assertTrue(new String(zip.getInputStream(zip.getEntry("pass.json")).readAllBytes(), "UTF-8").contains("VD0098712"));
        }
    }
}
