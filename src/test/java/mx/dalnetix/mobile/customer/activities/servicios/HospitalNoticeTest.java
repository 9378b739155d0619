/*
 * Follows the hospital admission and discharge notices from the health list's assistance button
 * into ActivityGmmHome's hospital menu and on into the ActivityIngresoHospital wizard, against a
 * StubServer started and stopped around each test. noticeForm opens a menu entry, picks the first
 * policy and then the first insured, and returns the menu filled for that insured. step reads
 * whichever wizard fragment is current. Each screen a click starts is rebuilt from the intent
 * captured with getNextStartedActivity, so extras such as DATA_TIPO travel as the app sent them.
 * The admission test checks the mail the server stored, and the discharge test checks that none
 * was stored.
 */
package mx.dalnetix.mobile.customer.activities.servicios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityGmmHome;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityListSalud;
import mx.dalnetix.mobile.customer.activities.gmm.HealthPoliciesTest;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.fragments.servicios.salud.FragmentIngresoConfirmacion;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.dialog.gmm.DialogSelectAsegurado;
import mx.dalnetix.stubserver.StubServer;

/**
 * J27: the hospital admission / discharge notice, reached by the health list's assistance button
 * (ActivityGmmHome MENU_ASISTENCIA -> FragmentMenuHospital -> FragmentIngreso -> ActivityIngresoHospital).
 */
@RunWith(RobolectricTestRunner.class)
public class HospitalNoticeTest {
    /**
     * Its store records the mail request, which the admission test reads back as JSON.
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

    /** Opens the hospital menu from the health list, picks this entry, then the policy and the insured. */
    private static ActivityGmmHome noticeForm(int entry) throws InterruptedException {
        ActivityListSalud list = HealthPoliciesTest.openHealthList();
        list.findViewById(R.id.btnAsistencia).performClick();
        // Under Robolectric a started activity is only recorded as an intent, so the menu is built
        // from that intent by hand.
        ActivityGmmHome menu = Robolectric.buildActivity(ActivityGmmHome.class, Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        // The row entry picks the notice: the admission test passes 0 and the discharge test
        // passes 1.
        HealthPoliciesTest.row(menu.findViewById(R.id.list), entry).performClick();
        HealthPoliciesTest.idle();
        menu.findViewById(R.id.layoutPoliza).performClick();
        HealthPoliciesTest.idle();
        // Two choices in a row, first the policy chooser and then the insured chooser the policy
        // opens; the label check confirms the insured was set.
        HealthPoliciesTest.chooseFirstInDialog();
        HealthPoliciesTest.chooseFirstInDialog();
        assertEquals("ANA LOPEZ RUIZ", ((TextView) menu.findViewById(R.id.lblAsegurado)).getText().toString());
        return menu;
    }

    private static View step(ActivityIngresoHospital wizard) {
        // Re-read after every step, since each step replaces the fragment in frameFragment and an
        // older view belongs to the replaced fragment.
        return wizard.getSupportFragmentManager().findFragmentById(R.id.frameFragment).getView();
    }

    @Test
    public void anAdmissionWithItsAuthorizationIsSentByMail() throws Exception {
        ActivityGmmHome menu = noticeForm(0);
        // Answers yes to having an authorization and enters its number; DATA_TIPO is read with
        // default false, so a missing extra also fails the check.
        menu.findViewById(R.id.rbSi).performClick();
        ((TextView) menu.findViewById(R.id.txtNumeroAutorizacion)).setText("4400871");
        menu.findViewById(R.id.btnContinuar).performClick();
        Intent opened = Shadows.shadowOf(menu).getNextStartedActivity();
        assertTrue(opened.getBooleanExtra(AppConstants.DataKeys.DATA_TIPO, false));

        ActivityIngresoHospital wizard = Robolectric.buildActivity(ActivityIngresoHospital.class, opened).setup().get();
        Spinner states = wizard.findViewById(R.id.spEstado);
        // States and hospitals come from the server, so each control is waited on until its
        // adapter is set; selection 1 is the second state entry.
        LoginPinHomeTest.waitFor(() -> states.getAdapter() != null);
        states.setSelection(1);
        HealthPoliciesTest.idle();
        AutoCompleteTextView hospital = wizard.findViewById(R.id.txtHospital);
        LoginPinHomeTest.waitFor(() -> hospital.getAdapter() != null);
        // The listener is called directly with position 0, which picks the first suggested
        // hospital without showing the dropdown.
        hospital.getOnItemClickListener().onItemClick(null, null, 0, 0);
        wizard.findViewById(R.id.btnSiguiente).performClick();
        HealthPoliciesTest.idle();

        View step2 = step(wizard);
        // Step two is ready for input once its agent block becomes visible.
        LoginPinHomeTest.waitFor(() -> step2.findViewById(R.id.layoutAgente).getVisibility() == View.VISIBLE);
        // Going on without a date is refused with the snackbar; the date picker is then opened and
        // accepted.
        step2.findViewById(R.id.btnSiguiente).performClick();
        HealthPoliciesTest.idle();
        assertEquals("Indica la fecha", ((TextView) wizard.findViewById(R.id.snackbar_text)).getText().toString());
        step2.findViewById(R.id.layoutFecha).performClick();
        HealthPoliciesTest.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HealthPoliciesTest.idle();
        step2.findViewById(R.id.btnSiguiente).performClick();
        HealthPoliciesTest.idle();
        step(wizard).findViewById(R.id.btnEnviar).performClick();
        LoginPinHomeTest.waitFor(() -> wizard.getSupportFragmentManager().findFragmentById(R.id.frameFragment) instanceof FragmentIngresoConfirmacion);

        assertEquals(wizard.getString(R.string.textoConfirmacionIngresoHospital),
                ((TextView) step(wizard).findViewById(R.id.lblDescripcion)).getText().toString());
        JsonObject mail = server.store().saved("mail/last").getAsJsonObject();
        // The pattern leaves the bracketed part open and fixes policy/inciso, insured and
        // hospital, so it checks that the chosen values reached the mail; the subject also serves
        // as the failure message.
        assertTrue(mail.get("subject").getAsString(), mail.get("subject").getAsString()
                .matches("INGRESO \\[.*\\] - GM0550012/000123 - ANA LOPEZ RUIZ - HOSPITAL ANGELES PEDREGAL"));
        JsonObject params = mail.getAsJsonObject("params");
        // The authorization number entered on the menu arrives as NUMERO_SINIESTRO.
        assertEquals("4400871", params.get("NUMERO_SINIESTRO").getAsString());
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), params.get("FECHA_INGRESO").getAsString());
        step(wizard).findViewById(R.id.btnAceptar).performClick();
        // Accepting the confirmation finishes the wizard with RESULT_OK.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(wizard).getResultCode());
    }

    @Test
    public void aDischargeAlreadyNoticedInTheAppStartsAtTheDocumentsWhichItNeeds() throws Exception {
        ActivityGmmHome menu = noticeForm(1);
        // Continuar stays disabled until the rbSiIngreso answer is chosen.
        assertFalse(menu.findViewById(R.id.btnContinuar).isEnabled());
        menu.findViewById(R.id.rbSiIngreso).performClick();
        assertTrue(menu.findViewById(R.id.btnContinuar).isEnabled());
        menu.findViewById(R.id.btnContinuar).performClick();
        Intent opened = Shadows.shadowOf(menu).getNextStartedActivity();
        // DATA_TIPO is read with default true, so only an explicit false passes, marking the
        // discharge.
        assertFalse(opened.getBooleanExtra(AppConstants.DataKeys.DATA_TIPO, true));

        ActivityIngresoHospital wizard = Robolectric.buildActivity(ActivityIngresoHospital.class, opened).setup().get();
        // With the admission already noticed in the app, the wizard starts at its third step, the
        // documents.
        assertEquals("Paso 3", ((TextView) wizard.findViewById(R.id.lblPasoActual)).getText().toString());
        step(wizard).findViewById(R.id.btnEnviar).performClick();
        HealthPoliciesTest.idle();
        // Sending with no documents is stopped with the missing medical report message, and no
        // mail reaches the server.
        assertEquals(wizard.getString(R.string.alertErrorFaltaInformeMedico),
                ((TextView) wizard.findViewById(R.id.snackbar_text)).getText().toString());
        assertNull(server.store().saved("mail/last"));
    }

    @Test
    public void theInsuredChooserOpenOnARotationClosesAndThePolicyOpensItAgain() throws Exception {
        ActivityListSalud list = HealthPoliciesTest.openHealthList();
        list.findViewById(R.id.btnAsistencia).performClick();
        // Unlike noticeForm, this keeps the controller so that the activity can be recreated
        // mid-flow.
        ActivityController<ActivityGmmHome> controller = Robolectric.buildActivity(ActivityGmmHome.class, Shadows.shadowOf(list).getNextStartedActivity()).setup();
        HealthPoliciesTest.row(controller.get().findViewById(R.id.list), 0).performClick();
        HealthPoliciesTest.idle();
        controller.get().findViewById(R.id.layoutPoliza).performClick();
        HealthPoliciesTest.idle();
        HealthPoliciesTest.chooseFirstInDialog();
        // The policy opens the insured chooser; the screen is recreated while it is open.
        controller.recreate();
        HealthPoliciesTest.idle();
        ActivityGmmHome menu = controller.get();
        // After recreation no DialogSelectAsegurado fragment may remain, and no dialog that is
        // still showing may hold a list.
        for (Fragment f : menu.getSupportFragmentManager().getFragments()) assertFalse(f instanceof DialogSelectAsegurado);
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing() && d.findViewById(R.id.list) != null);

        // Opening the policy again must bring both choosers back and end with the same insured as
        // noticeForm.
        menu.findViewById(R.id.layoutPoliza).performClick();
        HealthPoliciesTest.idle();
        HealthPoliciesTest.chooseFirstInDialog();
        HealthPoliciesTest.chooseFirstInDialog();
        assertEquals("ANA LOPEZ RUIZ", ((TextView) menu.findViewById(R.id.lblAsegurado)).getText().toString());
    }
}
