/*
 * Logs in and fetches the health policy detail, then opens HealthIdCardActivity with the Intent
 * that its own HealthIdCardContract builds from a bundle. The front fragment's GmmDetailViewModel
 * is awaited until the QR code exists, then the person and the detail are checked. The share
 * action is run with a wallet package installed, and the pass file it writes is opened as a zip.
 * Finally a tap on the card image must move the NavController to the back destination.
 */
package mx.dalnetix.mobile.view.activity.salud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageInfo;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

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

import claims2.GmmDetailViewModel;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.view.fragment.salud.HealthIdCardFrontFragment;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.gmm.model.AseguradoGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm;
import mx.dalnetix.stubserver.StubServer;

/**
 * J30: the health ID card, opened from the health policy's tools (GmmPolicyFragment) with the
 * policy and the insured; the front reads the detail the policy screen cached and draws the QR
 * code, its share action downloads the insured's wallet pass, a tap on the card turns it to the back.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthIdCardTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        HealthFlows.login();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void frontShowsTheInsuredAndTurnsToTheBack() throws Exception {
        // Fetched before the card opens, because the front reads this detail and doesn't load it
        // itself.
        PolizaAseguradosGmm detail = HealthFlows.policyDetail();
        // The first insured of the policy is the one the card shows.
        AseguradoGmm insured = detail.getAsegurados().get(0);
        Bundle bundle = new Bundle();
        bundle.putSerializable(AppConstants.DataKeys.DATA_POLIZA, new Poliza(HealthFlows.POLICY, HealthFlows.CLAUSE, true));
        bundle.putSerializable(AppConstants.DataKeys.DATA_ASEGURADO, insured);
        Intent intent = new HealthIdCardActivity.HealthIdCardContract().createIntent(RuntimeEnvironment.getApplication(), bundle);

        HealthIdCardActivity activity = Robolectric.buildActivity(HealthIdCardActivity.class, intent).setup().get();
        // The navigation host's primary fragment is the destination on screen, here the card's
        // front.
        Fragment front = activity.getSupportFragmentManager().findFragmentById(R.id.navController)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        GmmDetailViewModel viewmodel = new ViewModelProvider(front).get(GmmDetailViewModel.class);
        // Waits until the barcode is drawn; the person and the detail are read after that.
        HealthFlows.await(() -> viewmodel.getBarcode().getValue() != null);

        assertEquals("ANA LOPEZ RUIZ", viewmodel.getPerson().getValue());
        assertEquals(HealthFlows.POLICY, viewmodel.getDetail().getValue().getDetallePolizaGmm().getNumeroPoliza());
        assertNotNull(viewmodel.getBarcode().getValue());

        // With a wallet app installed, the share action downloads the pass of the insured shown.
        Application app = RuntimeEnvironment.getApplication();
        // Granted so the share action can write the pass to storage.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PackageInfo wallet = new PackageInfo();
        wallet.packageName = "io.walletpasses.android";
        // An installed package with this name makes the share action take the wallet path.
        Shadows.shadowOf(app.getPackageManager()).installPackage(wallet);
        // The fragment's menu handler is called directly with a fake item rather than through a
        // menu click.
        front.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        // The started activity marks the end of the download.
        HealthFlows.await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        // The pass is read from the app's external "idcard" folder under the name given by
        // tarjeta_digital_salud. Its pass.json entry must name the insured, and try-with-resources
        // closes the zip.
        try (ZipFile zip = new ZipFile(new File(app.getExternalFilesDir("idcard"), app.getString(R.string.tarjeta_digital_salud)))) {
            assertTrue(new String(zip.getInputStream(zip.getEntry("pass.json")).readAllBytes(), "UTF-8").contains("ANA LOPEZ RUIZ"));
        }

        ((HealthIdCardFrontFragment) front).binding.imgDetail.performClick();
        NavController nav = Navigation.findNavController(activity, R.id.navController);
        // healthIIdCardBackFragment2 is the back destination's id in the navigation graph.
        assertEquals(R.id.healthIIdCardBackFragment2, nav.getCurrentDestination().getId());
    }
}
