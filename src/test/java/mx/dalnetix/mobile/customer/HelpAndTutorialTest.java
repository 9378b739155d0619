package mx.dalnetix.mobile.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J8: the tutorial slides (HOWTOsActivity, started by its intent: nothing in the app opens it). */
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
}
