package mx.dalnetix.mobile.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import mx.dalnetix.mobile.customer.activities.common.ActivityServiceNow;

/**
 * J8: help and support (ActivityServiceNow, from home's support button or the login's, which hides the policies
 * entry), the tutorial slides (HOWTOsActivity) and the easter egg (EasterEgg), the last two started by their intents
 * since nothing in the app opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpAndTutorialTest {

    @Test
    public void tutorialWalksItsSlidesAndClosesOnTheLast() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HOWTOsActivity.class)
                .putExtra(HOWTOsActivity.EXTRA_BACKGROUND_COLOR, R.color.defaultSlideBackground);
        HOWTOsActivity activity = Robolectric.buildActivity(HOWTOsActivity.class, intent).setup().get();
        String[] descriptions = activity.getResources().getStringArray(R.array.howto_descriptions);
        LinearLayout dots = activity.findViewById(R.id.activity_slides_dots_linear_layout);
        Button next = activity.findViewById(R.id.activity_slides_next_button);
        assertEquals(descriptions.length, dots.getChildCount());

        for (int i = 0; i < descriptions.length; i++) {
            ShadowLooper.idleMainLooper();
            TextView description = activity.findViewById(R.id.fragment_slide_description_text_view);
            assertEquals(descriptions[i], description.getText().toString());
            boolean last = i == descriptions.length - 1;
            assertEquals(activity.getString(last ? R.string.howto_understood : R.string.howto_next), next.getText().toString());
            assertFalse(activity.isFinishing());
            next.performClick();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void supportOpensTicketsAndCalls() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        ActivityServiceNow help = Robolectric.buildActivity(ActivityServiceNow.class, new Intent(app, ActivityServiceNow.class)).setup().get();
        assertEquals(View.VISIBLE, help.findViewById(R.id.btnPolizas).getVisibility());

        help.findViewById(R.id.btnProblemas).performClick();
        Intent ticket = Shadows.shadowOf(help).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), ticket.getComponent().getClassName());
        assertEquals(help.getString(R.string.titleAyuda), ticket.getStringExtra("titulo"));
        assertTrue(ticket.getStringExtra("URL_I").startsWith("http"));

        help.findViewById(R.id.btnLlamar).performClick();
        Intent call = Shadows.shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5550000000", call.getData().toString());

        // From the login screen the policies entry is hidden.
        ActivityServiceNow fromLogin = Robolectric.buildActivity(ActivityServiceNow.class,
                new Intent(app, ActivityServiceNow.class).putExtra("botonPolizas", false)).setup().get();
        assertEquals(View.GONE, fromLogin.findViewById(R.id.btnPolizas).getVisibility());
    }

    @Test
    public void easterEggShowsItsPicturesAndGoesBack() {
        EasterEgg egg = Robolectric.buildActivity(EasterEgg.class).setup().get();
        assertNotNull(((ImageView) egg.findViewById(R.id.image)).getDrawable());
        assertNotNull(((ImageView) egg.findViewById(R.id.imageProg)).getDrawable());
        Shadows.shadowOf(egg).clickMenuItem(android.R.id.home);
        assertTrue(egg.isFinishing());
    }
}
