/*
 * Opens AgenteActivity from an intent carrying a ConsultaAgenteResponse and checks the labels, the
 * dial intent and the mail chooser. The first agents are built in the test; the last is the one a
 * home policy's tool fetches from a local StubServer. The open helper varies only the office
 * phone, mobile phone and mail, which decide which number is dialled and whether mail is offered.
 */
package mx.dalnetix.mobile.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.myaxa.myaxacore.agentes.vo.ConsultaAgenteResponse;
import mx.dalnetix.myaxa.myaxacore.ws.agente.AgenteVO;
import mx.dalnetix.stubserver.StubServer;

/**
 * J41: the agent's data, opened from a policy's tools with the agent the tools looked up (the home policy's tools ask
 * the server for its agent).
 */
@RunWith(RobolectricTestRunner.class)
public class AgenteActivityTest {

    /**
     * Wraps an AgenteVO in the response and sends it under "detalleAgente" with the "hogar" line.
     * It then runs the activity through setup so its views are filled.
     */
    private static AgenteActivity open(String office, String mobile, String mail) {
        AgenteVO agente = new AgenteVO();
        agente.setNombre("ROBERTO SALAS PEÑA");
        agente.setTelOficina(office);
        agente.setTelMovil(mobile);
        agente.setMail(mail);
        ConsultaAgenteResponse detalle = new ConsultaAgenteResponse();
        detalle.setAgenteVO(agente);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgenteActivity.class)
                .putExtra("detalleAgente", detalle)
                .putExtra(AppConstants.DataKeys.DATA_RAMO, "hogar");
        return Robolectric.buildActivity(AgenteActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheAgentAndCallsAndMailsHim() {
        // CALL_PHONE is granted first, because the call click starts an ACTION_CALL intent, which
        // needs that permission.
        Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        AgenteActivity activity = open("5550101010", "5512121212", "rsalas@agentes.example");

        assertEquals("ROBERTO SALAS PEÑA", ((TextView) activity.findViewById(R.id.nombre)).getText().toString());
        // With both numbers present, the label joins them as office, a comma and a space, then
        // mobile.
        assertEquals("5550101010, 5512121212", ((TextView) activity.findViewById(R.id.telefono)).getText().toString());
        // The mail label shows the contactaragente text, not the address itself.
        assertEquals(activity.getString(R.string.contactaragente), ((TextView) activity.findViewById(R.id.correo)).getText().toString());

        // The office number is the one called.
        activity.findViewById(R.id.llamadaagente).performClick();
        Intent call = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5550101010", call.getDataString());

        activity.findViewById(R.id.correoAgente).performClick();
        // The mail click starts a chooser, and the SENDTO intent with the mailto address rides
        // inside its EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("rsalas@agentes.example", mail.getData().getSchemeSpecificPart());
    }

    @Test
    public void anAgentWithOnlyAMobileIsCalledThereAndOneWithoutMailIsNotMailed() {
        Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        AgenteActivity activity = open(null, "5512121212", null);

        // With no office number, only the mobile is shown, and it becomes the number dialled.
        assertEquals("5512121212", ((TextView) activity.findViewById(R.id.telefono)).getText().toString());
        activity.findViewById(R.id.llamadaagente).performClick();
        assertEquals("tel:5512121212", Shadows.shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.correoAgente).performClick();
        // A null mail means the click starts nothing at all.
        assertTrue(Shadows.shadowOf(activity).getNextStartedActivity() == null);
    }

    @Test
    public void theHomePolicysToolsOpenItsAgent() throws Exception {
        // This test starts its own server, since the class has no setup method. It stops the
        // server in the finally block even when an assertion fails.
        StubServer server = StubServer.start();
        try {
            // homePolicyTool returns the tool view labelled "Datos del agente". Its context is the
            // policy detail activity, which is then watched for the started activity.
            android.view.View tool = PolicyPdfViewerTest.homePolicyTool("Datos del agente");
            android.app.Activity detail = (android.app.Activity) tool.getContext();
            tool.performClick();
            LoginPinHomeTest.waitFor(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
            Intent agent = Shadows.shadowOf(detail).getNextStartedActivity();
            // The detail screen passes the fetched agent to AgenteActivity, and that intent is
            // used unchanged to build the activity.
            assertEquals(AgenteActivity.class.getName(), agent.getComponent().getClassName());
            AgenteActivity activity = Robolectric.buildActivity(AgenteActivity.class, agent).setup().get();
            assertEquals("SEGUROS DEL VALLE AGENTES", ((TextView) activity.findViewById(R.id.nombre)).getText().toString());
            assertEquals("5550101010, 5512121212", ((TextView) activity.findViewById(R.id.telefono)).getText().toString());
        } finally {
            server.stop();
        }
    }
}
