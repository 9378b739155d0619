/*
 * Drives the home policy's "Tarjeta digital" tool into DamageIdCardActivity.
 * PolicyPdfViewerTest.homePolicyTool yields the tool view. Its click's started intent is used to
 * build the activity, and idle lets the data load. The front's two text views are checked, then a
 * tap on imgDetail navigates the NavHostFragment to DamageIdCardBackFragment. There the three
 * coverages are counted and the first one's name is read after laying out the list.
 */
package mx.dalnetix.mobile.view.activity.danios;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.Shadows;

import mx.dalnetix.mobile.customer.PolicyPdfViewerTest;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.view.fragment.danios.DamageIdCardBackFragment;
import mx.dalnetix.stubserver.StubServer;

/**
 * J35: the home ID card as the home policy's tools open it ("Tarjeta digital": DamageIdCardActivity with the policy
 * under DATA_POLIZA). The front shows the detail the detail service left in the local store; a tap on the image
 * turns the card to its back, with the coverages by name.
 */
@RunWith(RobolectricTestRunner.class)
public class DamageIdCardActivityTest {
    /**
     * Fresh per test, so the detail the card reads comes from the server's initial data.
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

    /**
     * Twenty rounds of idling the main looper with a 10 ms sleep each, about 200 ms in total, so
     * results that background work posts back have time to arrive.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void frontShowsThePolicyAndTurnsToTheCoverages() throws Exception {
        View tool = PolicyPdfViewerTest.homePolicyTool("Tarjeta digital");
        tool.performClick();
        // The tool view's context is the PolicyDetailActivity that hosts it, whose shadow recorded
        // the intent the click started.
        Intent intent = Shadows.shadowOf((PolicyDetailActivity) tool.getContext()).getNextStartedActivity();

        DamageIdCardActivity activity = Robolectric.buildActivity(DamageIdCardActivity.class, intent).setup().get();
        idle();

        assertEquals("HG0004521", ((TextView) activity.findViewById(R.id.textView1)).getText().toString());
        // The name is trimmed because the view's text may carry surrounding spaces.
        assertEquals("ANA LOPEZ RUIZ", ((TextView) activity.findViewById(R.id.textView2)).getText().toString().trim());

        activity.findViewById(R.id.imgDetail).performClick();
        idle();

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navController);
        // The primary navigation fragment is the destination currently shown after the tap.
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(DamageIdCardBackFragment.class, shown.getClass());
        RecyclerView list = shown.requireView().findViewById(R.id.list);
        assertEquals(3, list.getAdapter().getItemCount());
        // Rows exist only after laying the list out by hand at 1000 by 3000 px.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        // In each row, the first child is the coverage's name.
        assertEquals("INCENDIO EDIFICIO", ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString());
    }
}
