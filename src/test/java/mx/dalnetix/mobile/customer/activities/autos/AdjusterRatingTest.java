/*
 * Robolectric test of the adjuster rating screen, built from an intent that carries the
 * colon-separated rating data, the adjuster's name and a Poliza. The StubServer records each
 * rating it receives in its "adjusterRatings" array, and ratings() counts them. The test shows
 * that a low first rating holds back sending until all four criteria are rated. It then shows that
 * the send stores one rating with four criteria and ends in a thank-you dialog.
 */
package mx.dalnetix.mobile.customer.activities.autos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.stubserver.StubServer;

/** J15: rating the adjuster, opened with the rating data the app receives ("name:type:event:user"). */
@RunWith(RobolectricTestRunner.class)
public class AdjusterRatingTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The Poliza is cast to Parcelable so putExtra picks the Parcelable overload; the "califi"
     * value keeps the four colon-separated fields the screen expects.
     */
    private ActivityEvalAjustador open() {
        Poliza poliza = new Poliza();
        poliza.setPoliza("AU0012345");
        poliza.setInciso("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityEvalAjustador.class)
                .putExtra("califi", "Luis Mora:T:C:100234").putExtra("nombre", "Luis Mora").putExtra("poliza", (android.os.Parcelable) poliza);
        return Robolectric.buildActivity(ActivityEvalAjustador.class, intent).setup().get();
    }

    private static void rate(ActivityEvalAjustador activity, int bar, int stars) {
        RatingBar ratingBar = activity.findViewById(bar);
        ratingBar.setRating(stars);
    }

    private int ratings() {
        // Counts what the server stored, so it measures ratings actually sent rather than the
        // screen's own state.
        return server.store().array("adjusterRatings").size();
    }

    @Test
    public void aLowRatingNeedsEveryCriterionThenIsSent() throws Exception {
        ActivityEvalAjustador activity = open();
        // Only the first bar is set, to 2 stars; the send that follows stores nothing, so a low
        // first rating needs the other criteria.
        rate(activity, R.id.ratingBar1, 2);
        activity.findViewById(R.id.buttonEnv).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, ratings());

        rate(activity, R.id.ratingBar2, 3);
        rate(activity, R.id.ratingBar3, 1);
        rate(activity, R.id.ratingBar4, 2);
        activity.findViewById(R.id.buttonEnv).performClick();
        // Polls every 10 ms for up to 300 rounds (about 3 s), idling the looper each time, until
        // an AlertDialog appears, since the send answers asynchronously.
        for (int i = 0; i < 300 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, ratings());
        // The one stored rating carries all four criteria in calificacionCriterioVo.
        assertEquals(4, server.store().array("adjusterRatings").get(0).getAsJsonObject()
                .getAsJsonArray("calificacionCriterioVo").size());
        AlertDialog thanks = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(thanks.isShowing());
        assertNotNull(thanks.findViewById(R.id.btnDialogAceptar));
    }
}
