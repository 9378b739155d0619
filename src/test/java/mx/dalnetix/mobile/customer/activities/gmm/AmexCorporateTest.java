/*
 * Robolectric tests of three corporate side-menu screens, each with its own StubServer and a
 * session user set directly in SessionManager. opener() builds the launch intent with a Poliza and
 * a RelacionSocioComercial as serializable extras. step() returns the view of whichever fragment
 * fills frameFragment, so multi-step forms are read again after each Continue. Fields are filled
 * through TextView text and Spinner selections, and idle() runs pending main-looper work. Mailed
 * results are read from the server store's "mail/last" entry and checked by templateName and
 * params.
 */
package mx.dalnetix.mobile.customer.activities.gmm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mx.dalnetix.mobile.customer.PdfViewer;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.gmm.amex.ActivityAmexBeneficiarios;
import mx.dalnetix.mobile.customer.activities.gmm.amex.ActivityAmexInplant;
import mx.dalnetix.mobile.customer.activities.gmm.amex.info.ActivityAmexReembolso;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.RelacionSocioComercial;
import mx.dalnetix.stubserver.StubServer;
import session.SessionManager;

/**
 * J29, the corporate (Amex) side-menu screens, each opened with the extras NavigationDrawerCorporate puts: the
 * beneficiary change and the in-plant contact mail their forms, the minor-expenses refund downloads its format.
 */
@RunWith(RobolectricTestRunner.class)
public class AmexCorporateTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        // Sets the session user directly instead of logging in through the server.
        UserVo user = new UserVo();
        user.setNombre("Ana");
        user.setApellidoPaterno("López");
        user.setApellidoMaterno("Ruiz");
        user.setCorreoElectronico("ana.lopez@correo.example");
        SessionManager.getInstance().setUser(user);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The drawer's "flujo_altas_bajas" / "flujo_contacta_inplant" intent. */
    private static Intent opener(Class<?> screen) {
        // The inciso "PS41877" is what the forms show in txtPeoplesoft and what the in-plant mail
        // sends as peoplesoft.
        Poliza poliza = new Poliza();
        poliza.setPoliza("GM0990001");
        poliza.setInciso("PS41877");
        RelacionSocioComercial corporate = new RelacionSocioComercial();
        corporate.setPoliza("GM0990001");
        Bundle extras = new Bundle();
        // Both objects go in as Serializable extras under DATA_POLIZA_CORPORATE and DATA_POLIZA.
        extras.putSerializable(AppConstants.DataKeys.DATA_POLIZA_CORPORATE, corporate);
        extras.putSerializable(AppConstants.DataKeys.DATA_POLIZA, poliza);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
    }

    private static View step(FragmentActivity activity) {
        // Looks the fragment up by its container each time, so after a step change it returns the
        // new step's view.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameFragment).getView();
    }

    private static void text(View root, int id, String value) {
        ((TextView) root.findViewById(id)).setText(value);
    }

    private static void idle() {
        // Runs queued main-looper work, such as the spinners' selection callbacks after
        // setSelection, before the next click.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void aBeneficiaryChangeIsMailedInThreeSteps() throws Exception {
        ActivityAmexBeneficiarios activity = Robolectric.buildActivity(ActivityAmexBeneficiarios.class,
                opener(ActivityAmexBeneficiarios.class)).setup().get();
        View paso1 = step(activity);
        text(paso1, R.id.txtNombre, "Lucia");
        text(paso1, R.id.txtAPaterno, "Lopez");
        text(paso1, R.id.txtAMaterno, "Ruiz");
        ((Spinner) paso1.findViewById(R.id.spTipoMovimiento)).setSelection(1);
        ((Spinner) paso1.findViewById(R.id.spParentesco)).setSelection(1);
        idle();
        // Continue without a sex chosen puts an error on rbHombre. Choosing rbMujer and filling
        // both dates lets the step advance.
        paso1.findViewById(R.id.btnContinuar).performClick();
        assertNotNull(((TextView) paso1.findViewById(R.id.rbHombre)).getError());
        paso1.findViewById(R.id.rbMujer).performClick();
        text(paso1, R.id.txtFechaNacimiento, "04/05/2015");
        text(paso1, R.id.txtFechaMovimiento, "01/12/2026");
        paso1.findViewById(R.id.btnContinuar).performClick();
        idle();

        View paso2 = step(activity);
        // The second step shows the inciso as the Peoplesoft id; company, band and location are
        // then picked at index 1.
        assertEquals("PS41877", ((TextView) paso2.findViewById(R.id.txtPeoplesoft)).getText().toString());
        ((Spinner) paso2.findViewById(R.id.spEmpresa)).setSelection(1);
        ((Spinner) paso2.findViewById(R.id.spBanda)).setSelection(1);
        ((Spinner) paso2.findViewById(R.id.spLocalidad)).setSelection(1);
        idle();
        text(paso2, R.id.txtTelefonoMovil, "5512345678");
        text(paso2, R.id.txtTelefonoOficina, "5550001111");
        text(paso2, R.id.txtTelefonoExtension, "123");
        paso2.findViewById(R.id.btnContinuar).performClick();
        idle();

        // The third step only sends. Sending is asynchronous, so the mail is awaited, then checked
        // for template altas_bajas_amex, the beneficiary's first name, and the office phone joined
        // to its extension as "5550001111 ext. 123".
        step(activity).findViewById(R.id.btnEnviar).performClick();
        LoginPinHomeTest.waitFor(() -> server.store().saved("mail/last") != null);
        JsonObject mail = server.store().saved("mail/last").getAsJsonObject();
        assertEquals("altas_bajas_amex", mail.get("templateName").getAsString());
        assertEquals("Lucia", mail.getAsJsonObject("params").get("nombreBeneficiario").getAsString());
        assertEquals("5550001111 ext. 123", mail.getAsJsonObject("params").get("telOficina").getAsString());
    }

    @Test
    public void theInPlantContactNeedsATenDigitPhone() throws Exception {
        ActivityAmexInplant activity = Robolectric.buildActivity(ActivityAmexInplant.class,
                opener(ActivityAmexInplant.class)).setup().get();
        View form = step(activity);
        assertEquals("PS41877", ((TextView) form.findViewById(R.id.txtPeoplesoft)).getText().toString());
        ((Spinner) form.findViewById(R.id.spSede)).setSelection(1);
        idle();
        // A five-digit mobile number fails with alertErrorBeneficiarios15 and nothing is saved as
        // mail; the ten-digit number that follows is sent.
        text(form, R.id.txtTelefonoMovil, "55123");
        text(form, R.id.txtDuda, "¿Cubre lentes?");
        form.findViewById(R.id.btnEnviar).performClick();
        assertEquals(activity.getString(R.string.alertErrorBeneficiarios15),
                ((TextView) form.findViewById(R.id.txtTelefonoMovil)).getError().toString());
        assertNull(server.store().saved("mail/last"));

        text(form, R.id.txtTelefonoMovil, "5512345678");
        form.findViewById(R.id.btnEnviar).performClick();
        LoginPinHomeTest.waitFor(() -> server.store().saved("mail/last") != null);
        JsonObject mail = server.store().saved("mail/last").getAsJsonObject();
        assertEquals("contacta_inplant", mail.get("templateName").getAsString());
        assertEquals("PS41877", mail.getAsJsonObject("params").get("peoplesoft").getAsString());
    }

    @Test
    public void theMinorExpensesTabDownloadsTheRefundFormat() throws Exception {
        // Storage permissions are granted before the screen starts so the format download can
        // write its file.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityAmexReembolso activity = Robolectric.buildActivity(ActivityAmexReembolso.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // The refund screen's pager has three tabs. Index 2 is the format tab, whose fragment is
        // taken as the third in the fragment manager's list.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        idle();
        Fragment format = activity.getSupportFragmentManager().getFragments().get(2);
        format.getView().findViewById(R.id.layoutDownload).performClick();
        // The download is asynchronous, so peek waits without taking the intent, which is then
        // checked to open PdfViewer.
        LoginPinHomeTest.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(PdfViewer.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
