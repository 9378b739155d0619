/*
 * Opens the corporate emergency-phones screen with CALL_PHONE granted and lays out its list so
 * view holders exist. It checks the three entries and the first one's label, then checks that
 * tapping the first card starts an ACTION_CALL intent with a tel: URI.
 */
package mx.dalnetix.mobile.customer.activities.gmm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mx.dalnetix.mobile.customer.R;

/** J29, emergency phones of the corporate policy: the side menu's entry lists them and a tap calls. */
@RunWith(RobolectricTestRunner.class)
public class AmexEmergencyPhonesTest {

    @Test
    public void tappingAPhoneCallsIt() {
        // Granted before the tap, so the card can start the call.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ActivityEmergenciaAmex activity = Robolectric.buildActivity(ActivityEmergenciaAmex.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // Laid out by hand so that findViewHolderForAdapterPosition finds the rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.lblTelefonosAmexT1),
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lblNombre)).getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card).performClick();

        // Robolectric records the started intent instead of dialling, so only its action and its
        // URI scheme are checked.
        Intent llamada = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, llamada.getAction());
        assertTrue(llamada.getData().toString().startsWith("tel:"));
    }
}
