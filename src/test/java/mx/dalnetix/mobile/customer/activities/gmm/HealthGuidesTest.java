package mx.dalnetix.mobile.customer.activities.gmm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import session.SessionManager;

/**
 * J28: "how to use my insurance" opens on the guide's sections, and the medical-report request for the
 * treating doctor checks its fields before it goes.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthGuidesTest {

    @Test
    public void guideShowsItsSections() {
        ActivityGuiaAcompanamiento activity = Robolectric.buildActivity(ActivityGuiaAcompanamiento.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        assertTrue(list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void reportRequestNeedsTheDoctorsAddress() {
        UserVo user = new UserVo();
        user.setPersonaId("100234");
        user.setCorreoElectronico("ana.lopez@correo.example");
        SessionManager.getInstance().setUser(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityGmmEnvioEmail.class)
                .putExtra(ActivityGmmEnvioEmail.EXTRA_NOMBRE_ASEGURADO, "ANA")
                .putExtra(ActivityGmmEnvioEmail.EXTRA_NOMBRE_MEDICO, "DR. RAUL TORRES");
        ActivityGmmEnvioEmail activity = Robolectric.buildActivity(ActivityGmmEnvioEmail.class, intent).setup().get();
        assertEquals("ana.lopez@correo.example", ((EditText) activity.findViewById(R.id.txtDe)).getText().toString());
        assertTrue(((EditText) activity.findViewById(R.id.txtContenido)).getText().toString().contains("DR. RAUL TORRES"));

        activity.findViewById(R.id.btnSolicitar).performClick();

        assertEquals(activity.getString(R.string.alertErrorEmailPara), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
