package mx.dalnetix.mobile.customer.activities.gmm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.gmm.FragmentDatosServicioCirugia;
import mx.dalnetix.mobile.customer.fragments.gmm.FragmentReembolsoDatosGenerales;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import mx.dalnetix.myaxa.myaxacore.gmm.model.AseguradoGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.model.DetallePolizaGmm;
import mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Asegurado;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosPoliza;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.GeneraFolioRequest;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Parametros;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Tramite;
import mx.dalnetix.stubserver.StubServer;
import session.SessionManager;

/**
 * J22 and J23: the hosts the health menu opens for a programmed surgery and for a refund, against the server
 * stand-in. A saved surgery draft is offered on opening, resumes at its step or is deleted; a refund opened from
 * the policy's tools for one insured goes from the policy screen to the general data.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthProcedureHostsTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        UserVo user = new UserVo();
        user.setPersonaId("100234");
        user.setNombre("Ana");
        user.setApellidoPaterno("López");
        user.setCorreoElectronico("ana.lopez@correo.example");
        SessionManager.getInstance().setUser(user);
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(condition.getAsBoolean());
    }

    private static boolean dialogSaying(int message) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (!(d instanceof AlertDialog) || !d.isShowing()) return false;
        TextView text = d.findViewById(android.R.id.message);
        return text != null && RuntimeEnvironment.getApplication().getString(message).equals(text.getText().toString());
    }

    private static Fragment shown(FragmentActivity activity, int container) {
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    /** A surgery saved at step 2 by this person, as the draft save stores it. */
    private void saveSurgeryDraft() {
        Asegurado asegurado = new Asegurado();
        asegurado.setNombre("ANA");
        asegurado.setaPaterno("LOPEZ");
        asegurado.setaMaterno("RUIZ");
        asegurado.setIdUsuarioMyAxa("100234");
        DatosPoliza poliza = new DatosPoliza();
        poliza.setNumeroPoliza("GM0550012");
        poliza.setCertificado("000123");
        Tramite tramite = new Tramite();
        tramite.setModalidad("C");
        tramite.setInicialComplementario(1);
        tramite.setTpoEvento("E");
        Parametros params = new Parametros();
        params.setStep("2");
        GeneraFolioRequest request = new GeneraFolioRequest();
        request.setAsegurado(asegurado);
        request.setDatosPoliza(poliza);
        request.setTramite(tramite);
        request.setParams(params);
        JsonObject data = new JsonObject();
        data.addProperty("value", new Gson().toJson(request));
        server.store().save("gmmTramite/100234/C", data);
    }

    private ActivityTramiteCirugia openSurgery() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTramiteCirugia.class)
                .putExtra(AppConstants.DataKeys.DATA_FROM_SAVED_DATA, false);
        return Robolectric.buildActivity(ActivityTramiteCirugia.class, intent).setup().get();
    }

    @Test
    public void savedSurgeryResumesAtItsStep() throws Exception {
        saveSurgeryDraft();
        ActivityTramiteCirugia activity = openSurgery();
        until(() -> dialogSaying(R.string.contenidoMensajeTramiteInconcluso));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(shown(activity, R.id.fragment_container) instanceof FragmentDatosServicioCirugia);
    }

    @Test
    public void savedSurgeryCanBeDeleted() throws Exception {
        saveSurgeryDraft();
        openSurgery();
        until(() -> dialogSaying(R.string.contenidoMensajeTramiteInconcluso));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        until(() -> dialogSaying(R.string.contenidoMensajeEliminarTramiteInconcluso));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        until(() -> server.store().saved("gmmTramite/100234/C") == null);
        assertNull(server.store().saved("gmmTramite/100234/C"));
    }

    @Test
    public void refundForAnInsuredGoesFromThePolicyToTheGeneralData() throws Exception {
        DetallePolizaGmm detalle = new DetallePolizaGmm();
        detalle.setNumeroPoliza("GM0550012");
        detalle.setCertificado("000123");
        detalle.setSubGrupo("1");
        detalle.setCveRamo("GMM");
        detalle.setNumeroAgente("12877");
        detalle.setDivision(1);
        PolizaAseguradosGmm poliza = new PolizaAseguradosGmm();
        poliza.setDetallePolizaGmm(detalle);
        AseguradoGmm ana = new AseguradoGmm("ANA", "LOPEZ", "RUIZ");
        ana.setFechaNacimiento("12/03/1985");
        ana.setNumeroAseguradoGmm(1);
        poliza.setAsegurados(Arrays.asList(ana));
        // As the policy's tools open it once the insured is picked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTramiteReembolso.class)
                .putExtra(AppConstants.DataKeys.DATA_POLIZA, (android.os.Parcelable) new Poliza("GM0550012", "000123", true))
                .putExtra(AppConstants.DataKeys.DATA_ASEGURADO, new Gson().toJson(ana))
                .putExtra(AppConstants.DataKeys.DATA_FROM_SAVED_DATA, false)
                .putExtra(AppConstants.DataKeys.DATA_GMM_POLIZA, poliza);
        ActivityTramiteReembolso activity = Robolectric.buildActivity(ActivityTramiteReembolso.class, intent).setup().get();
        // The insured's earlier claims come back and the "earlier claim?" question shows.
        until(() -> activity.findViewById(R.id.prev_proc_layout).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.anterior_no_radio_button).performClick();
        activity.findViewById(R.id.next_button).performClick();
        ShadowLooper.idleMainLooper();

        Fragment generales = shown(activity, R.id.fragment_container);
        assertTrue(generales instanceof FragmentReembolsoDatosGenerales);
        Tramite tramite = generales.getArguments().getParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE);
        assertEquals("R", tramite.getModalidad());
        assertEquals(Integer.valueOf(1), tramite.getInicialComplementario());
        assertNotNull(generales.getArguments().getParcelable(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE));
    }
}
