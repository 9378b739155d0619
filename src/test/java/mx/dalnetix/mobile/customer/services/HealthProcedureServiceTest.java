package mx.dalnetix.mobile.customer.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosPoliza;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Parametros;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Tramite;
import mx.dalnetix.stubserver.StubServer;

/**
 * J22/J23, the send: the documents step hands the finished procedure to HealthProcedureService (the extras
 * FragmentDatosDocumentos puts in its intent), which asks the procedures service for the folio, drops the saved
 * draft and tells the user; an incomplete procedure is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthProcedureServiceTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Intent tramite(boolean conPoliza) {
        Asegurado asegurado = new Asegurado();
        asegurado.setNombre("ANA");
        asegurado.setaPaterno("LOPEZ");
        asegurado.setaMaterno("RUIZ");
        asegurado.setIdUsuarioMyAxa("100234");
        DatosPoliza poliza = new DatosPoliza();
        poliza.setNumeroPoliza("GM0550012");
        poliza.setCertificado("000123");
        Tramite tramite = new Tramite();
        tramite.setModalidad("R");
        tramite.setInicialComplementario(1);
        tramite.setTpoEvento("E");
        Bundle extras = new Bundle();
        extras.putParcelable(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE, asegurado);
        if (conPoliza) extras.putParcelable(AppConstants.DataKeys.DATA_DATOS_POLIZA_TRAMITE, poliza);
        extras.putParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE, tramite);
        extras.putParcelable(AppConstants.DataKeys.DATA_PARAMETROS_TRAMITE, new Parametros());
        extras.putParcelableArrayList(AppConstants.DataKeys.DATA_TIPOS_DOCUMENTACION_TRAMITE, new ArrayList<TipoDocumentacion>());
        return new Intent(RuntimeEnvironment.getApplication(), HealthProcedureService.class).putExtras(extras);
    }

    private static String enviar(Intent intent) {
        HealthProcedureService service = Robolectric.setupService(HealthProcedureService.class);
        service.onHandleIntent(intent);
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void sentRefundGetsAFolioAndItsDraftIsGone() {
        JsonObject borrador = new JsonObject();
        borrador.addProperty("value", "{}");
        server.store().save("gmmTramite/100234/R", borrador);

        String mensaje = enviar(tramite(true));

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mensajeGmmTramiteRegistrado, "880121"), mensaje);
        assertNull(server.store().saved("gmmTramite/100234/R"));
        assertTrue(server.log().stream().anyMatch(l -> l.contains("/generaFolio -> 200")));
    }

    @Test
    public void procedureWithoutItsPolicyIsRefusedAndKeepsTheDraft() {
        JsonObject borrador = new JsonObject();
        borrador.addProperty("value", "{}");
        server.store().save("gmmTramite/100234/R", borrador);

        String mensaje = enviar(tramite(false));

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mensajeGmmTramiteNoRegistrado), mensaje);
        assertNotNull(server.store().saved("gmmTramite/100234/R"));
    }
}
