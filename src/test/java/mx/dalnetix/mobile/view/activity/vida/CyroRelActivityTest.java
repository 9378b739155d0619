/*
 * Opens the life ID card the way the policy tools do and checks both faces against a stub server
 * started for each test. cardFromHome follows ActivityListVidaTest's path to the policy detail,
 * taps its first tool and returns the intent that tap started, which the test then builds into
 * CyroRelActivity. The activity's work finishes on the main looper after setup, so idle() gives it
 * repeated rounds before any view is read.
 */
package mx.dalnetix.mobile.view.activity.vida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.vida.ActivityDetalleVida;
import mx.dalnetix.mobile.customer.activities.vida.ActivityDetalleVidaTest;
import mx.dalnetix.mobile.customer.activities.vida.ActivityListVidaTest;
import mx.dalnetix.mobile.view.fragment.vida.CyroRelBackFragment;
import mx.dalnetix.stubserver.StubServer;

/**
 * J38: the life ID card as the policy tools open it (home's "Vida" line, the policy, "Tarjeta digital"
 * (LanreLorFragment "flujo_id_card"): CyroRelActivity with the policy under DATA_POLIZA, and nothing else). The front
 * shows the policy and the insured from the detail the detail service left in the local store; a tap on the image
 * turns the card to its back, with the coverages.
 */
@RunWith(RobolectricTestRunner.class)
public class CyroRelActivityTest {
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
     * Twenty rounds of running the main looper's queued tasks, with 10 ms sleeps between them, so
     * work posted back from other threads is handled too.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Jorge's home after the log-in; its "Vida" line, his life policy there, then its "Servicios" tab's "Tarjeta digital". */
    private static Intent cardFromHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The storage permission is granted before the tool is tapped.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityDetalleVida detail = ActivityListVidaTest.openPolicy();
        RecyclerView tools = ActivityDetalleVidaTest.tools(detail);
        assertEquals("Tarjeta digital", ((TextView) tools.getChildAt(0).findViewById(R.id.lblNombre)).getText().toString());
        tools.getChildAt(0).findViewById(R.id.card).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The tool only opens the card: no "not available" message on the detail.
        assertNull(detail.findViewById(R.id.snackbar_text));
        return Shadows.shadowOf(detail).getNextStartedActivity();
    }

    @Test
    public void frontShowsThePolicyAndInsuredAndTurnsToTheCoverages() throws Exception {
        Intent intent = cardFromHome();
        assertEquals(CyroRelActivity.class.getName(), intent.getComponent().getClassName());

        CyroRelActivity activity = Robolectric.buildActivity(CyroRelActivity.class, intent).setup().get();
        idle();

        assertEquals("VD0098712", ((TextView) activity.findViewById(R.id.textView1)).getText().toString());
        // The name is compared after trim, so spaces around it don't matter.
        assertEquals("JORGE MENDEZ SALAS", ((TextView) activity.findViewById(R.id.textView2)).getText().toString().trim());

        // The image tap moves the activity's nav host to the back face, which is checked below as
        // its primary navigation fragment.
        activity.findViewById(R.id.imgDetail).performClick();
        idle();

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navController);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(CyroRelBackFragment.class, shown.getClass());
        RecyclerView list = shown.requireView().findViewById(R.id.list);
        // The back lists exactly two coverages for this policy.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
