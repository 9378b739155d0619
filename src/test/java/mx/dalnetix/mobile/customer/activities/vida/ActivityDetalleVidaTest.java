package mx.dalnetix.mobile.customer.activities.vida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import app.policy.LifePolicyDetailToolsViewModel;
import lanrelor.LanreLorFragment;
import mx.dalnetix.mobile.customer.PdfViewer;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.activities.token.ActivityToken;
import mx.dalnetix.mobile.customer.util.dialog.token.DialogTokenGenerico;
import mx.dalnetix.mobile.view.dialog.MessageDialogFragment;
import mx.dalnetix.stubserver.StubServer;
import session.SessionManager;

/**
 * J37 tools: the life policy's "Servicios" tab lists its tools (the corporate set-up kept with the products) plus
 * "Descargar estado de cuenta" (remote config: active, product type "1" with a listed key). The statement needs the
 * digital token: without it the app says so and offers the token screen; with it, a client who has not accepted paperless is asked first, and
 * once accepted the latest closed month's statement is found and shown; with none closed yet, the configured message.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityDetalleVidaTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private boolean served(String part) {
        for (String line : server.log()) if (line.contains(part) && line.endsWith("200")) return true;
        return false;
    }

    /** The life detail's "Servicios" tab once its five tools are there: their list, laid out. */
    public static RecyclerView tools(ActivityDetalleVida screen) throws InterruptedException {
        LanreLorFragment[] tools = new LanreLorFragment[1];
        LoginPinHomeTest.waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof LanreLorFragment && f.getView() != null) tools[0] = (LanreLorFragment) f;
            }
            RecyclerView list = tools[0] != null ? tools[0].getView().findViewById(R.id.list) : null;
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 5;
        });
        RecyclerView list = tools[0].getView().findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    /** Jorge's life policy, tapped in the list his home opens: its detail open on its tools, laid out. */
    private RecyclerView openTools(ActivityDetalleVida[] opened) throws Exception {
        opened[0] = ActivityListVidaTest.openPolicy();
        RecyclerView list = tools(opened[0]);
        assertEquals("Descargar estado de cuenta", ((TextView) list.getChildAt(4).findViewById(R.id.lblNombre)).getText().toString());
        return list;
    }

    /** As openTools, for a client who has accepted paperless and activated the digital token. */
    private RecyclerView openToolsWithPaperlessAndToken(ActivityDetalleVida[] opened) throws Exception {
        com.google.gson.JsonObject consent = new com.google.gson.JsonObject();
        consent.addProperty("claveParametro", "jorge.mendez+correo.example");
        consent.addProperty("activo", true);
        server.store().array("paperless").add(consent);
        RecyclerView list = openTools(opened);
        SessionManager.getInstance().getUser().setCrema("JBSWY3DPEHPK3PXP");
        return list;
    }

    @Test
    public void theAccountStatementNeedsTheTokenAndPaperless() throws Exception {
        ActivityDetalleVida[] opened = new ActivityDetalleVida[1];
        RecyclerView list = openTools(opened);
        ActivityDetalleVida screen = opened[0];

        list.getChildAt(4).findViewById(R.id.card).performClick();
        AlertDialog activate = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(served("paperless"));
        // Its "Aceptar" opens the token screen of the side menu, where the token is activated.
        activate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityToken.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        SessionManager.getInstance().getUser().setCrema("JBSWY3DPEHPK3PXP");
        list.getChildAt(4).findViewById(R.id.card).performClick();
        DialogTokenGenerico[] ask = new DialogTokenGenerico[1];
        LoginPinHomeTest.waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogTokenGenerico) ask[0] = (DialogTokenGenerico) f;
            }
            return ask[0] != null;
        });
        ask[0].getDialog().findViewById(R.id.btnAccion1).performClick();
        LoginPinHomeTest.waitFor(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);

        assertTrue(served("paperless/addRegistro"));
        Intent viewer = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(PdfViewer.class.getName(), viewer.getComponent().getClassName());
    }

    /** Paperless already accepted: no question. A policy started this month has no closed statement yet: the configured message. */
    @Test
    public void noClosedStatementShowsTheConfiguredMessage() throws Exception {
        server.store().policy("VD0098712", "1").getAsJsonObject("detail")
                .addProperty("fechaInicioVigencia", new java.text.SimpleDateFormat("yyyy-MM-01").format(new java.util.Date()));
        ActivityDetalleVida[] opened = new ActivityDetalleVida[1];
        RecyclerView list = openToolsWithPaperlessAndToken(opened);

        list.getChildAt(4).findViewById(R.id.card).performClick();
        LoginPinHomeTest.waitFor(() -> opened[0].getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MessageDialogFragment));

        assertTrue(opened[0].getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MessageDialogFragment));
        assertFalse(opened[0].getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogTokenGenerico));
        assertFalse(served("paperless/addRegistro"));
        assertNull(Shadows.shadowOf(opened[0]).getNextStartedActivity());

        // Recreated from its saved state, the message has lost its text: it closes instead of showing an empty dialog.
        android.os.Bundle saved = new android.os.Bundle();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(opened[0], saved);
        ActivityDetalleVida recreated = Robolectric.buildActivity(ActivityDetalleVida.class, opened[0].getIntent()).setup(saved).get();
        LoginPinHomeTest.waitFor(() -> recreated.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof MessageDialogFragment));
        assertFalse(recreated.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MessageDialogFragment));
    }

    /** The copsis token is served, then the stand-in goes: every month's search fails to connect, and the configured message shows. */
    @Test
    public void aSearchThatCannotConnectShowsTheConfiguredMessage() throws Exception {
        ActivityDetalleVida[] opened = new ActivityDetalleVida[1];
        RecyclerView list = openToolsWithPaperlessAndToken(opened);
        Fragment tools = opened[0].getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LanreLorFragment).findFirst().get();
        LifePolicyDetailToolsViewModel model = new ViewModelProvider(tools).get(LifePolicyDetailToolsViewModel.class);

        list.getChildAt(4).findViewById(R.id.card).performClick();
        // The main looper runs task by task until the token is asked for (the spinner is on); once the token's answer
        // waits on it, the stand-in stops.
        long until = System.currentTimeMillis() + 20000;
        while (!Boolean.TRUE.equals(model.getLoading().getValue()) && System.currentTimeMillis() < until) {
            if (Shadows.shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(10);
            else Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
        }
        while ((!served("copsis/auth") || Shadows.shadowOf(Looper.getMainLooper()).isIdle()) && System.currentTimeMillis() < until) Thread.sleep(10);
        server.stop();
        LoginPinHomeTest.waitFor(() -> opened[0].getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MessageDialogFragment));

        assertTrue(opened[0].getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MessageDialogFragment));
        assertFalse(served("archivos/consulta"));
        assertNull(Shadows.shadowOf(opened[0]).getNextStartedActivity());
    }
}
