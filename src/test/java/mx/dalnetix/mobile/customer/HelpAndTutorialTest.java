/*
 * Checks the help screen, the tutorial slides and the easter egg under Robolectric. The tutorial
 * test compares each slide with the howto_descriptions array and presses next until the last
 * slide's button finishes the activity. The support tests reach ActivityServiceNow from home after
 * a stub-server login, and from the login screen. They read each entry's word through entry and
 * check the intents the entries start. The easter egg test compares decoded bitmaps under native
 * graphics.
 */
package mx.dalnetix.mobile.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import mx.dalnetix.mobile.customer.activities.ActivityMainHome;
import mx.dalnetix.mobile.customer.activities.common.ActivityServiceNow;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.view.activity.login.LoginActivity;
import mx.dalnetix.stubserver.StubServer;

/**
 * J8: help and support (ActivityServiceNow, from home's support button or the login's, which hides the policies
 * entry: each entry shows its word and opens its page or the call), the tutorial slides (HOWTOsActivity) and the easter egg (EasterEgg), the last two started by their intents
 * since nothing in the app opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpAndTutorialTest {

    @Test
    public void tutorialWalksItsSlidesAndClosesOnTheLast() {
        // The background colour extra carries a colour resource id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HOWTOsActivity.class)
                .putExtra(HOWTOsActivity.EXTRA_BACKGROUND_COLOR, R.color.defaultSlideBackground);
        HOWTOsActivity activity = Robolectric.buildActivity(HOWTOsActivity.class, intent).setup().get();
        String[] descriptions = activity.getResources().getStringArray(R.array.howto_descriptions);
        LinearLayout dots = activity.findViewById(R.id.activity_slides_dots_linear_layout);
        Button next = activity.findViewById(R.id.activity_slides_next_button);
        // There is one dot per description, so the dots row matches the slide count.
        assertEquals(descriptions.length, dots.getChildCount());

        for (int i = 0; i < descriptions.length; i++) {
            // Idles before each read so the pager has moved to the slide the last click asked for.
            ShadowLooper.idleMainLooper();
            TextView description = activity.findViewById(R.id.fragment_slide_description_text_view);
            assertEquals(descriptions[i], description.getText().toString());
            boolean last = i == descriptions.length - 1;
            // Every slide but the last labels the button howto_next, and the last one uses
            // howto_understood. Only the click on the last slide finishes the activity; with four
            // descriptions, for example, the fourth click ends it.
            assertEquals(activity.getString(last ? R.string.howto_understood : R.string.howto_next), next.getText().toString());
            assertFalse(activity.isFinishing());
            next.performClick();
        }
        assertTrue(activity.isFinishing());
    }

    /** The help entry's row: on screen with a size, and its word. */
    private static String entry(ActivityServiceNow help, int id) {
        // A positive width and height require the screen to be laid out, which is why callers
        // build the activity with visible().
        View row = help.findViewById(id);
        assertTrue(row.getHeight() > 0 && row.getWidth() > 0);
        // The row must be a ViewGroup whose first child is the TextView holding the word.
        return ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString();
    }

    @Test
    public void supportOpensTicketsAndCalls() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // CALL_PHONE is granted so the call entry can start ACTION_CALL.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // The server is started here and stopped in finally, since only this test needs it.
        StubServer server = StubServer.start();
        try {
            LoginPinHomeTest.logIn("ana.lopez@correo.example", "Segura2024");
            // Home is built with a ui extra. The test waits until its line-of-business block
            // shows, meaning its data has loaded, before tapping the support button.
            ActivityMainHome home = Robolectric.buildActivity(ActivityMainHome.class, new Intent(app, ActivityMainHome.class).putExtra("ui", "100234")).setup().get();
            LoginPinHomeTest.waitFor(() -> home.findViewById(R.id.layoutLobs).getVisibility() == View.VISIBLE);
            home.findViewById(R.id.btnSoporte).performClick();
            ActivityServiceNow help = Robolectric.buildActivity(ActivityServiceNow.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().visible().get();
            ShadowLooper.idleMainLooper();
            assertEquals(help.getString(R.string.access_ayuda_llamar), entry(help, R.id.btnLlamar));
            assertEquals(help.getString(R.string.access_ayuda_polizas), entry(help, R.id.btnPolizas));
            assertEquals(help.getString(R.string.access_ayuda_problemas), entry(help, R.id.btnProblemas));

            help.findViewById(R.id.btnProblemas).performClick();
            Intent ticket = Shadows.shadowOf(help).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), ticket.getComponent().getClassName());
            assertEquals(help.getString(R.string.titleAyuda), ticket.getStringExtra("titulo"));
            // Both entries open the web view with an http address, and the policies address must
            // differ from the tickets one.
            assertTrue(ticket.getStringExtra("URL_I").startsWith("http"));
            help.findViewById(R.id.btnPolizas).performClick();
            String policies = Shadows.shadowOf(help).getNextStartedActivity().getStringExtra("URL_I");
            assertTrue(policies.startsWith("http") && !policies.equals(ticket.getStringExtra("URL_I")));

            help.findViewById(R.id.btnLlamar).performClick();
            Intent call = Shadows.shadowOf(help).getNextStartedActivity();
            assertEquals(Intent.ACTION_CALL, call.getAction());
            // The call entry's number is compared as a literal tel URI.
            assertEquals("tel:5550000000", call.getData().toString());
        } finally {
            server.stop();
        }
    }

    /** From the login screen's support button the policies entry is hidden. */
    @Test
    public void supportFromTheLoginHidesThePolicies() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        login.findViewById(R.id.btnSupport).performClick();
        Intent intent = Shadows.shadowOf(login).getNextStartedActivity();
        ActivityServiceNow fromLogin = Robolectric.buildActivity(ActivityServiceNow.class, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        // Opened from the login, the policies row is GONE while the call row still shows its word.
        assertEquals(View.GONE, fromLogin.findViewById(R.id.btnPolizas).getVisibility());
        assertEquals(fromLogin.getString(R.string.access_ayuda_llamar), entry(fromLogin, R.id.btnLlamar));
    }

    /** Whether the image view shows the picture of this drawable resource. */
    private static boolean shows(EasterEgg egg, int view, int drawable) {
        // Reads the bitmap behind the image view's drawable; the cast requires the view to hold a
        // BitmapDrawable.
        Bitmap shown = ((BitmapDrawable) ((ImageView) egg.findViewById(view)).getDrawable()).getBitmap();
        // sameAs compares size, config and pixels, so the shown picture must match a fresh decode
        // of the resource.
        return shown.sameAs(BitmapFactory.decodeResource(egg.getResources(), drawable));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void easterEggShowsItsPicturesAndGoesBack() {
        // Native graphics mode gives real bitmap decoding and pixel comparison. The false check
        // shows the two images differ, which makes each match meaningful.
        EasterEgg egg = Robolectric.buildActivity(EasterEgg.class).setup().get();
        assertTrue(shows(egg, R.id.image, R.drawable.easteregg));
        assertFalse(shows(egg, R.id.image, R.drawable.img_prog));
        assertTrue(shows(egg, R.id.imageProg, R.drawable.img_prog));
        // Selecting the home menu item, the action-bar up button, finishes the activity.
        Shadows.shadowOf(egg).clickMenuItem(android.R.id.home);
        assertTrue(egg.isFinishing());
    }
}
