/*
 * Drives the emergency fragment in a bare Robolectric activity against a local StubServer. Setup
 * stores the user document the fragment reads for its name label. The test then checks the phone
 * field's two validation errors. For a valid number it waits for the confirmation panel and
 * inspects the server's request log and last stored mail.
 */
package app.emergency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.maps.dao.JsonDocument;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import mx.dalnetix.stubserver.StubServer;

/**
 * J45: the emergency report. The screen shows the stored client, asks for a ten-digit mobile number and sends the
 * report (name, phone, place, date) to the call centre's mail service on the server stand-in, then confirms it.
 */
@RunWith(RobolectricTestRunner.class)
public class EmergencyFragmentTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        // Location permissions are granted before the fragment exists, so its use of the device
        // location needs no permission request.
        Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        UserVo user = new UserVo();
        user.setPersonaId("100234");
        user.setNombre("Ana");
        user.setApellidoPaterno("Lopez");
        user.setApellidoMaterno("Ruiz");
        user.setCorreoElectronico("ana.lopez@correo.example");
        // Saved under "User", the key the fragment reads the client from. The label later expects
        // the given name and both surnames joined by single spaces.
        JsonDocumentDao.getInstance(RuntimeEnvironment.getApplication()).saveUpdate(new JsonDocument("User", user));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aReportWithAValidPhoneIsSentAndConfirmed() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EmergencyFragment fragment = new EmergencyFragment();
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View screen = fragment.requireView();
        assertEquals("Ana Lopez Ruiz", ((TextView) screen.findViewById(R.id.lblNombre)).getText().toString());

        EditText phone = screen.findViewById(R.id.txtTelefono);
        // An empty field gets the widget_error text. An eight-digit number gets
        // widget_error_mensaje, since ten digits are required.
        phone.setText("");
        screen.findViewById(R.id.btnEnviar).performClick();
        assertEquals(host.getString(R.string.widget_error), phone.getError().toString());

        phone.setText("55123456");
        screen.findViewById(R.id.btnEnviar).performClick();
        assertEquals(host.getString(R.string.widget_error_mensaje), phone.getError().toString());

        // The error is cleared first, so the final assertNull shows that the successful send sets
        // no new one.
        phone.setError(null);
        phone.setText("5512345678");
        screen.findViewById(R.id.btnEnviar).performClick();
        View confirmation = screen.findViewById(R.id.layoutConfirmacion);
        // The answer comes back through the main looper. So the loop idles that looper every 10
        // ms, for up to 20 s, until the confirmation shows.
        long until = System.currentTimeMillis() + 20000;
        while (confirmation.getVisibility() != View.VISIBLE && System.currentTimeMillis() < until) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(View.VISIBLE, confirmation.getVisibility());
        assertTrue(confirmation.isShown() && !phone.isShown());
        // server.log() holds one line per request, and a POST answered with 200 means the mail
        // service took the report.
        assertTrue(server.log().stream().anyMatch(line -> line.startsWith("POST ") && line.endsWith("-> 200")));
        assertNull(phone.getError());
        // The report carries the number the user typed (nobody's mobile is stored here).
        assertEquals("5512345678", server.store().saved("mail/last").getAsJsonObject()
                .getAsJsonObject("params").get("telefono").getAsString());
    }
}
