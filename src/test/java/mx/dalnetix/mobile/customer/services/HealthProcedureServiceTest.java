/*
 * Checks that HealthProcedureService, given an intent without a policy extra, refuses the
 * procedure with mensajeGmmTramiteNoRegistrado and leaves the saved draft in place.
 * tramiteSinPoliza builds the insured, procedure, parameters and document-type extras but no
 * policy. enviar creates the service with Robolectric, runs onHandleIntent directly, idles the
 * main looper and returns the latest toast text. The test seeds the draft in the StubServer store
 * first and reads it back afterwards.
 */
package mx.dalnetix.mobile.customer.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.adapter.TipoDocumentacion;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Asegurado;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Parametros;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Tramite;
import mx.dalnetix.stubserver.StubServer;

/**
 * J22/J23, the send: HealthProcedureService refuses a procedure that comes without its policy (the extras
 * FragmentDatosDocumentos puts in its intent) and keeps its saved draft. (A sent procedure's folio:
 * HealthProcedureHostsTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class HealthProcedureServiceTest {
    /**
     * Fresh per test, so only the draft seeded here exists in the store.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Intent tramiteSinPoliza() {
        Asegurado asegurado = new Asegurado();
        asegurado.setNombre("ANA");
        asegurado.setaPaterno("LOPEZ");
        asegurado.setaMaterno("RUIZ");
        // User 100234 with modality R matches the seeded draft key gmmTramite/100234/R.
        asegurado.setIdUsuarioMyAxa("100234");
        Tramite tramite = new Tramite();
        tramite.setModalidad("R");
        tramite.setInicialComplementario(1);
        tramite.setTpoEvento("E");
        Bundle extras = new Bundle();
        extras.putParcelable(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE, asegurado);
        extras.putParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE, tramite);
        // An empty Parametros and an empty document list fill the other expected extras without
        // data.
        extras.putParcelable(AppConstants.DataKeys.DATA_PARAMETROS_TRAMITE, new Parametros());
        extras.putParcelableArrayList(AppConstants.DataKeys.DATA_TIPOS_DOCUMENTACION_TRAMITE, new ArrayList<TipoDocumentacion>());
        return new Intent(RuntimeEnvironment.getApplication(), HealthProcedureService.class).putExtras(extras);
    }

    private static String enviar(Intent intent) {
        HealthProcedureService service = Robolectric.setupService(HealthProcedureService.class);
        // Called directly on the test thread rather than through startService, so the whole send
        // finishes before the next line.
        service.onHandleIntent(intent);
        // The toast is posted to the main looper; idling it makes the toast the latest one
        // recorded.
        ShadowLooper.idleMainLooper();
        // Null if no toast was shown, which then fails the equality assertion.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void procedureWithoutItsPolicyIsRefusedAndKeepsTheDraft() {
        JsonObject borrador = new JsonObject();
        borrador.addProperty("value", "{}");
        // The draft the refused send must keep; only its presence is checked.
        server.store().save("gmmTramite/100234/R", borrador);

        String mensaje = enviar(tramiteSinPoliza());

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mensajeGmmTramiteNoRegistrado), mensaje);
        // The draft is still saved, so the refusal did not clear it.
        assertNotNull(server.store().saved("gmmTramite/100234/R"));
    }
}
