/*
 * Robolectric tests of the home-screen emergency widget, each with its own StubServer and with
 * call and fine-location permissions granted. widget() places a Widget through
 * ShadowAppWidgetManager and returns its rendered view. A click on the auto button is processed by
 * idling the main looper; runEmergencyService() then checks the queued service intent, runs
 * EmergenciaService itself and returns the activity it launched. A "User" document in
 * JsonDocumentDao decides between WidgetPopup and WidgetActivity. The GPS last known location, set
 * before or after the service runs, decides where the report's coordinates come from. The mail
 * sent is read back from the server store under "mail/last".
 */
package mx.dalnetix.mobile.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;


import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.EmergenciaService;
import mx.dalnetix.mobile.customer.ws.DatosPersonalesWs;
import mx.dalnetix.mobile.maps.dao.JsonDocument;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.stubserver.StubServer;
import session.SessionManager;

/**
 * J9: the home-screen emergency widget. Its auto button starts EmergenciaService, which opens the emergency report
 * (WidgetPopup) with the last known position for the user stored on the device, or the call-centre countdown
 * (WidgetActivity) when nobody is stored; the report checks the phone and sends the mail with the number in its field,
 * then shows its confirmation; the medical button calls.
 */
@RunWith(RobolectricTestRunner.class)
public class EmergencyWidgetTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // Both permissions are granted before each test, so permission checks on the call and
        // location paths pass.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Places the widget and taps one of its buttons; returns what the button's broadcast started. */
    private View widget() {
        // Creates a widget instance from the Widget provider with layout activity_widget; the view
        // the shadow renders for it is where the tests click the buttons.
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(Widget.class, R.layout.activity_widget);
        return widgets.getViewFor(id);
    }

    /** Runs the service the auto button started and returns the screen it opened. */
    private Intent runEmergencyService() {
        // Robolectric only records the service start, so the test checks the action and the "ramo"
        // extra "auto". It then builds the service and runs create() and startCommand(0, 1)
        // itself, and takes the activity the service started from the same application shadow.
        Intent start = Shadows.shadowOf(app).getNextStartedService();
        assertNotNull(start);
        assertEquals(EmergenciaService.ACTION_EMERGENCIA, start.getAction());
        assertEquals("auto", start.getStringExtra("ramo"));
        Robolectric.buildService(EmergenciaService.class, start).create().startCommand(0, 1);
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void autoButtonOpensTheReportWithThePositionAndSendsIt() throws Exception {
        // Storing the session user under "User" is what makes the service open the report rather
        // than the countdown. getMyData must return personal data, because the popup's phone field
        // is prefilled from it.
        LoginPinHomeTest.logIn("ana.lopez@correo.example", "Segura2024");
        JsonDocumentDao.getInstance(app).saveUpdate(new JsonDocument("User", SessionManager.getInstance().getUser()));
        assertNotNull(DatosPersonalesWs.getMyData(app));
        // The location is set before the service runs, so the service hands its latitude to
        // WidgetPopup as the string extra "19.4326". The fix carries the current time.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(19.4326);
        here.setLongitude(-99.1332);
        here.setTime(System.currentTimeMillis());
        Shadows.shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        // Idling the main looper lets the button's broadcast be handled and the service start be
        // recorded.
        widget().findViewById(R.id.autoDanio).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent report = runEmergencyService();
        assertEquals(WidgetPopup.class.getName(), report.getComponent().getClassName());
        assertEquals("19.4326", report.getStringExtra(AppConstants.DataKeys.DATA_LATITUD));

        WidgetPopup popup = Robolectric.buildActivity(WidgetPopup.class, report).setup().get();
        // The field starts with the stored user's number. An empty field gives widget_error, while
        // six digits give the separate widget_error_mensaje.
        EditText phone = popup.findViewById(R.id.txtTelefono);
        assertEquals("5512345678", phone.getText().toString());
        phone.setText("");
        popup.findViewById(R.id.btnConfirmar).performClick();
        assertEquals(popup.getString(R.string.widget_error), phone.getError().toString());
        phone.setText("551234");
        popup.findViewById(R.id.btnConfirmar).performClick();
        assertEquals(popup.getString(R.string.widget_error_mensaje), phone.getError().toString());

        // The form alone shows until the report is sent; it goes out with the number the user corrected.
        View done = popup.findViewById(R.id.layoutConfirmacion);
        assertEquals(View.GONE, done.getVisibility());
        assertEquals(View.GONE, popup.findViewById(R.id.layoutProgress).getVisibility());
        phone.setText("5587654321");
        popup.findViewById(R.id.btnConfirmar).performClick();
        // Sending is asynchronous, so waitFor polls until the confirmation shows. The form is then
        // gone, and the server's last mail holds the corrected number under params.telefono.
        LoginPinHomeTest.waitFor(() -> done.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, done.getVisibility());
        assertEquals(View.GONE, popup.findViewById(R.id.layoutDatos).getVisibility());
        JsonObject mail = server.store().saved("mail/last").getAsJsonObject();
        assertEquals("5587654321", mail.getAsJsonObject("params").get("telefono").getAsString());
        // Accept on the confirmation finishes the popup.
        popup.findViewById(R.id.btnAceptar).performClick();
        assertTrue(popup.isFinishing());
    }

    @Test
    public void withNobodyStoredTheCountdownCallsTheCallCentreAndMedicalCalls() {
        // With no stored user, the service starts WidgetActivity, the countdown, instead of the
        // report.
        JsonDocumentDao.getInstance(app).deleteByKey("User");
        View widget = widget();
        widget.findViewById(R.id.autoDanio).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent countdown = runEmergencyService();
        assertEquals(WidgetActivity.class.getName(), countdown.getComponent().getClassName());

        WidgetActivity calling = Robolectric.buildActivity(WidgetActivity.class, countdown).setup().get();
        // Advancing the main looper clock by five seconds runs the countdown out. This starts
        // ACTION_CALL to telefonocallcenter and finishes the activity.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        Intent call = Shadows.shadowOf(calling).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(calling.getString(R.string.telefonocallcenter), call.getData().toString());
        assertTrue(calling.isFinishing());

        // Leaving the countdown before it ends (Back) places no call.
        widget.findViewById(R.id.autoDanio).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // A second tap gives a new countdown. Back, then pause, stop and destroy, end it before
        // the five seconds pass, and no call is started on that activity once the clock has
        // advanced.
        ActivityController<WidgetActivity> left = Robolectric.buildActivity(WidgetActivity.class, runEmergencyService()).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(Shadows.shadowOf(left.get()).getNextStartedActivity());

        // The medical button calls straight from the widget, so its intent is read from the
        // application, not from an activity, and dials telefonogmmSiniestros.
        widget.findViewById(R.id.medico24).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent medical = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, medical.getAction());
        assertEquals(app.getString(R.string.telefonogmmSiniestros), medical.getData().toString());
    }

    /** No position when the service runs; the report finds one once open, and the mail carries it. */
    @Test
    public void aPositionFoundByTheOpenReportGoesInTheMail() throws Exception {
        // Same login and stored user as the first test, but no location exists when the service
        // runs, so the report intent lacks DATA_LATITUD.
        LoginPinHomeTest.logIn("ana.lopez@correo.example", "Segura2024");
        JsonDocumentDao.getInstance(app).saveUpdate(new JsonDocument("User", SessionManager.getInstance().getUser()));
        assertNotNull(DatosPersonalesWs.getMyData(app));
        widget().findViewById(R.id.autoDanio).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent report = runEmergencyService();
        assertNull(report.getStringExtra(AppConstants.DataKeys.DATA_LATITUD));
        // The position is set only after the service ran and before the popup is built.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(19.4326);
        here.setLongitude(-99.1332);
        here.setTime(System.currentTimeMillis());
        Shadows.shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        WidgetPopup popup = Robolectric.buildActivity(WidgetPopup.class, report).setup().get();
        // The report reads the position once its location client has connected.
        GoogleApiClient location = ReflectionHelpers.getField(popup, "mGoogleApiClient");
        LoginPinHomeTest.waitFor(location::isConnected);
        popup.findViewById(R.id.btnConfirmar).performClick();
        View done = popup.findViewById(R.id.layoutConfirmacion);
        LoginPinHomeTest.waitFor(() -> done.getVisibility() == View.VISIBLE);
        // The mail's latitude and longitude match the position set after the service ran, so they
        // come from the popup's own lookup.
        JsonObject mail = server.store().saved("mail/last").getAsJsonObject();
        assertEquals("19.4326", mail.getAsJsonObject("params").get("latitud").getAsString());
        assertEquals("-99.1332", mail.getAsJsonObject("params").get("longitud").getAsString());
    }
}
