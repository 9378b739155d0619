package mx.dalnetix.mobile.customer.activities.hogar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import mx.dalnetix.mobile.customer.PolicyPdfViewerTest;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.fragments.hogar.FragmentReporteHogar2;
import mx.dalnetix.mobile.customer.ws.DatosPersonalesWs;
import mx.dalnetix.mobile.view.activity.danios.PolicyDetailActivity;
import mx.dalnetix.stubserver.StubServer;

/**
 * J36: reporting a home claim as the home policy's tools start it (home list, the policy, "Reportar siniestro":
 * ActivityReporteHogar with the policy). The location step loads the policy's detail from the service, the user
 * picks an incident type, then date, time and a contact phone; a valid phone sends the report, which opens a new
 * claim on the policy, lost on the date and time picked; a short phone is refused on the spot.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityReporteHogarTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The report as the home policy's "Reportar siniestro" tool starts it (home list, then the policy's tools). */
    private ActivityController<ActivityReporteHogar> openReport() throws Exception {
        View tool = PolicyPdfViewerTest.homePolicyTool("Reportar siniestro");
        PolicyDetailActivity detail = (PolicyDetailActivity) tool.getContext();
        assertNotNull(DatosPersonalesWs.getMyData(detail));
        tool.performClick();
        Intent intent = Shadows.shadowOf(detail).getNextStartedActivity();
        ActivityController<ActivityReporteHogar> controller = Robolectric.buildActivity(ActivityReporteHogar.class, intent).setup();
        ActivityReporteHogar activity = controller.get();
        RecyclerView types = activity.findViewById(R.id.list);
        LoginPinHomeTest.waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0);
        // An incident type is taken once the policy's location has loaded (its progress dialog is up till then).
        TextView location = activity.findViewById(R.id.lblLocation);
        LoginPinHomeTest.waitFor(() -> !location.getText().toString().equals(activity.getString(R.string.binding_location)));
        return controller;
    }

    /** Taps the first incident type and waits for the date-and-phone step. */
    private static void takeTheFirstIncidentType(ActivityReporteHogar activity) throws InterruptedException {
        RecyclerView types = activity.findViewById(R.id.list);
        types.measure(0, 0);
        types.layout(0, 0, 1000, 4000);
        types.getChildAt(0).findViewById(R.id.card).performClick();
        LoginPinHomeTest.waitFor(() -> secondStepShown(activity));
    }

    private static boolean secondStepShown(ActivityReporteHogar activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameFragment) instanceof FragmentReporteHogar2;
    }

    private static int homeClaims(StubServer server) {
        int n = 0;
        for (com.google.gson.JsonElement claim : server.store().array("claims")) {
            if ("HG0004521".equals(claim.getAsJsonObject().get("poliza").getAsString())) n++;
        }
        return n;
    }

    @Test
    public void aValidReportOpensANewClaim() throws Exception {
        ActivityReporteHogar activity = openReport().get();
        int before = homeClaims(server);

        takeTheFirstIncidentType(activity);
        assertTrue(secondStepShown(activity));

        // The loss happened ten days ago, at 08:30: picked in the date and time dialogs.
        Calendar lost = Calendar.getInstance();
        lost.add(Calendar.DAY_OF_MONTH, -10);
        activity.findViewById(R.id.txtDate).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AlertDialog date = (AlertDialog) ShadowDialog.getLatestDialog();
        LoginPinHomeTest.find(date.getWindow().getDecorView(), DatePicker.class).updateDate(lost.get(Calendar.YEAR), lost.get(Calendar.MONTH), lost.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        activity.findViewById(R.id.txtTime).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Dialog time = ShadowDialog.getLatestDialog();
        TimePicker clock = LoginPinHomeTest.find(time.getWindow().getDecorView(), TimePicker.class);
        clock.setHour(8);
        clock.setMinute(30);
        time.findViewById(R.id.btnAccept).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.txtPhone)).setText("5512345678");
        activity.findViewById(R.id.btnNext).performClick();
        LoginPinHomeTest.waitFor(() -> homeClaims(server) > before);

        assertEquals(before + 1, homeClaims(server));
        JsonObject claim = server.store().array("claims").get(server.store().array("claims").size() - 1).getAsJsonObject();
        Calendar stored = Calendar.getInstance();
        stored.setTimeInMillis(claim.get("fechaSiniestro").getAsLong());
        assertEquals(lost.get(Calendar.DAY_OF_YEAR), stored.get(Calendar.DAY_OF_YEAR));
        assertEquals(8, stored.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, stored.get(Calendar.MINUTE));
    }

    @Test
    public void aShortPhoneIsRefused() throws Exception {
        ActivityReporteHogar activity = openReport().get();
        int before = homeClaims(server);

        takeTheFirstIncidentType(activity);

        ((EditText) activity.findViewById(R.id.txtPhone)).setText("55123");
        activity.findViewById(R.id.btnNext).performClick();
        LoginPinHomeTest.waitFor(() -> false, 1500);

        assertEquals(before, homeClaims(server));
        assertTrue(secondStepShown(activity));
    }

    @Test
    public void aRotationOnTheSecondStepKeepsTheReportOpen() throws Exception {
        ActivityController<ActivityReporteHogar> controller = openReport();
        takeTheFirstIncidentType(controller.get());

        ActivityReporteHogar rotated = controller.recreate().get();
        assertFalse(rotated.isFinishing());
        assertNotNull(rotated.findViewById(R.id.list));
    }
}
