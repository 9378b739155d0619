/*
 * Robolectric tests of the health claim journey, each run against a StubServer started before it
 * and stopped after it. The first test walks ActivityGmmHome's claim selection: Continue reports
 * each missing choice in a snackbar, and the policy, insured and claim chosen end in a
 * ReclamacionesSalud intent with their extras. The second test builds ReclamacionesSalud directly
 * from a claim fetched through claims(), then follows a folio into ActivityDetalleFolio and its
 * letter. The third adds a second claim to the server store and checks that the claim picker does
 * not survive a recreation but can be opened again. Pacing relies on the HealthPoliciesTest
 * helpers and LoginPinHomeTest.waitFor.
 */
package mx.dalnetix.mobile.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.claims.SiniestroSelectionDialog;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityDetalleFolio;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityGmmHome;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityListSalud;
import mx.dalnetix.mobile.customer.activities.gmm.HealthPoliciesTest;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.adapter.SiniestroReclamacionGmm;
import mx.dalnetix.mobile.customer.ws.salud.DetalleSaludUtils;
import mx.dalnetix.myaxa.myaxacore.gmm.model.AseguradoGmm;
import mx.dalnetix.stubserver.StubServer;

import static mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest.waitFor;

/**
 * J24: the claim selection of the health menu (claim status, folio status): "Continuar" asks for each choice still
 * missing, then the policy, insured and claim chosen open the claim's folios (ReclamacionesSalud); a folio's detail
 * with its status timeline (ActivityDetalleFolio), and the settlement letter the answered folio offers.
 */
@RunWith(RobolectricTestRunner.class)
public class ClaimFoliosTest {
    /**
     * A new server is assigned before each test, so each test's web-service calls reach their own
     * instance.
     */
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stop() {
        // Stopped after every test, pairing with start() so no server outlives its test.
        server.stop();
    }

    /** The claims of an insured of the policy, as the claim selection asks the server for them. */
    static List<SiniestroReclamacionGmm> claims() throws InterruptedException {
        // The insured is passed as an object, so the three name parts set here identify whose
        // claims are asked for; the same parts joined with spaces are the name the later intents
        // carry.
        AseguradoGmm lucia = new AseguradoGmm();
        lucia.setNombre("LUCIA");
        lucia.setaPaterno("HERRERA");
        lucia.setaMaterno("LOPEZ");
        List<SiniestroReclamacionGmm> found = new ArrayList<>();
        // Results come back through the callback: onComplete fills found, while onError and
        // onPreExecute add nothing. The policy and inciso are the ones the second test puts into
        // the ReclamacionesSalud intent.
        DetalleSaludUtils.Companion.getListaSiniestros(RuntimeEnvironment.getApplication(), "GM0550012", "000123", lucia,
                new DetalleSaludUtils.ListaSiniestrosSaludCallback() {
                    @Override public void onComplete(ArrayList<SiniestroReclamacionGmm> siniestros) { found.addAll(siniestros); }
                    @Override public void onError(String error) { }
                    @Override public void onPreExecute() { }
                });
        // Waits until onComplete has delivered at least one claim; on an error the list stays
        // empty, and the caller's assertNotNull then fails.
        waitFor(() -> !found.isEmpty());
        return found;
    }

    private static String snackbar(ActivityGmmHome screen) {
        // Searches the whole decor view, so the snackbar's text is found wherever it was attached;
        // returns null when no snackbar is present.
        TextView text = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Taps this row of the dialog on show once its list holds it. */
    private static void choose(int position) throws InterruptedException {
        // Polls until the latest dialog is showing and its list adapter holds more than position
        // rows, because the rows may fill in after the dialog appears. For example, choose(1)
        // waits for at least two rows.
        waitFor(() -> {
            RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.list);
            return ShadowDialog.getLatestDialog().isShowing() && rows.getAdapter() != null && rows.getAdapter().getItemCount() > position;
        });
        // Clicks the row's inner layoutGeneral rather than the row itself, then lets
        // HealthPoliciesTest.idle run pending work before the caller checks the result.
        HealthPoliciesTest.row(ShadowDialog.getLatestDialog().findViewById(R.id.list), position).findViewById(R.id.layoutGeneral).performClick();
        HealthPoliciesTest.idle();
    }

    @Test
    public void claimSelectionAsksForEachChoiceThenOpensTheClaimsFolios() throws Exception {
        // The claim entry of the health list starts ActivityGmmHome, which is built from the
        // intent that tap queued rather than launched automatically.
        ActivityListSalud list = HealthPoliciesTest.openHealthList();
        list.findViewById(R.id.siniestro).performClick();
        ActivityGmmHome screen = Robolectric.buildActivity(ActivityGmmHome.class, Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        // Two menu taps, row 3 and then row 0, each followed by idle so that the next list is in
        // place, reach the claim selection form.
        HealthPoliciesTest.row(screen.findViewById(R.id.list), 3).performClick();
        HealthPoliciesTest.idle();
        HealthPoliciesTest.row(screen.findViewById(R.id.list), 0).performClick();
        HealthPoliciesTest.idle();

        // Continue with nothing chosen reports the first missing choice, the policy, and the
        // policy row has a real height so it can be tapped next.
        screen.findViewById(R.id.btnContinuar).performClick();
        HealthPoliciesTest.idle();
        assertEquals(screen.getString(R.string.alertErrorSeleccionePoliza), snackbar(screen));
        assertTrue(screen.findViewById(R.id.layoutPoliza).getHeight() > 0);

        // Picking the first policy fills lblPoliza, and the next Continue moves on to asking for
        // the insured.
        screen.findViewById(R.id.layoutPoliza).performClick();
        HealthPoliciesTest.idle();
        HealthPoliciesTest.chooseFirstInDialog();
        assertEquals("GM0550012", ((TextView) screen.findViewById(R.id.lblPoliza)).getText().toString());
        screen.findViewById(R.id.btnContinuar).performClick();
        HealthPoliciesTest.idle();
        assertEquals(screen.getString(R.string.alertErrorSeleccioneAsegurado), snackbar(screen));

        // The second insured (Lucía) has one claim past its first steps, which the claim picker takes at once.
        choose(1);
        // Once the second insured is chosen, the picker fills the claim label by itself. The text
        // appears asynchronously, hence the wait before the number is compared.
        TextView lblSiniestro = screen.findViewById(R.id.lblSiniestro);
        waitFor(() -> lblSiniestro.getText().length() > 0);
        assertEquals("4400902", lblSiniestro.getText().toString());
        // With all three choices made, Continue starts ReclamacionesSalud carrying the policy and
        // the insured's full name, its three parts joined by spaces.
        screen.findViewById(R.id.btnContinuar).performClick();
        Intent folios = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(ReclamacionesSalud.class.getName(), folios.getComponent().getClassName());
        assertEquals("GM0550012", folios.getStringExtra(AppConstants.DataKeys.DATA_POLIZA));
        assertEquals("LUCIA HERRERA LOPEZ", folios.getStringExtra(AppConstants.DataKeys.DATA_ASEGURADO));
    }

    @Test
    public void foliosOfAClaimOpenTheDetailWithItsTimelineAndLetter() throws Exception {
        // Keeps the last claim, in the order claims() returned them, whose isEsInicial() is false;
        // if there is none, claim stays null and the assertion fails.
        SiniestroReclamacionGmm claim = null;
        for (SiniestroReclamacionGmm c : claims()) if (!c.isEsInicial()) claim = c;
        assertNotNull(claim);
        // Built by hand with the extras the first test saw on the Continue intent, plus the claim
        // number and inciso.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReclamacionesSalud.class)
                .putExtra(ReclamacionesSalud.EXTRA_SINIESTRO_RECLAMACION, claim.getSiniestro())
                .putExtra(AppConstants.DataKeys.DATA_POLIZA, "GM0550012")
                .putExtra(AppConstants.DataKeys.DATA_INCISO, "000123")
                .putExtra(AppConstants.DataKeys.DATA_ASEGURADO, "LUCIA HERRERA LOPEZ");
        ReclamacionesSalud list = Robolectric.buildActivity(ReclamacionesSalud.class, intent).setup().get();
        ListView folios = list.findViewById(R.id.listrec);
        // The stub data gives this claim three folios. Row 1 is built straight through getView, so
        // its notification view is checked without laying out the ListView.
        assertEquals(3, folios.getAdapter().getCount());
        // The folio waiting on more information carries the notice.
        View second = folios.getAdapter().getView(1, null, folios);
        assertEquals(View.VISIBLE, second.findViewById(R.id.notification).getVisibility());

        // performItemClick on position 0 fires the list's item listener, which starts
        // ActivityDetalleFolio; the intent is read from the shadow instead of the screen opening.
        folios.performItemClick(folios.getAdapter().getView(0, null, folios), 0, 0);
        Intent detail = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityDetalleFolio.class.getName(), detail.getComponent().getClassName());

        // The detail is built from the list's own intent, so whatever the list put there reaches
        // it. Its timeline adapter is set asynchronously, hence the wait, and holds four entries
        // for folio 880103.
        ActivityDetalleFolio folio = Robolectric.buildActivity(ActivityDetalleFolio.class, detail).setup().get();
        RecyclerView timeline = folio.findViewById(R.id.list);
        waitFor(() -> timeline.getAdapter() != null);
        assertEquals(4, timeline.getAdapter().getItemCount());
        assertTrue(((TextView) folio.findViewById(R.id.lblReclamacion)).getText().toString().contains("880103"));
        // The claim's own block shows, the claim handed on from the list.
        assertEquals(View.VISIBLE, folio.findViewById(R.id.layoutInfoSiniestro).getVisibility());
        // For this folio the letter row shows and the additional-information button is not shown.
        assertEquals(View.VISIBLE, folio.findViewById(R.id.layoutCarta).getVisibility());
        assertFalse(folio.findViewById(R.id.btnInformacionAdicional).isShown());

        // The paid folio's settlement letter downloads and opens in the PDF viewer.
        folio.findViewById(R.id.layoutCarta).performClick();
        // The letter downloads in the background, so peek waits without removing the queued
        // intent, and getNextStartedActivity then takes it to check it is PdfViewer.
        waitFor(() -> Shadows.shadowOf(folio).peekNextStartedActivity() != null);
        assertEquals(PdfViewer.class.getName(), Shadows.shadowOf(folio).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theClaimPickerOpenOnARotationClosesAndThePolicyOpensItAgain() throws Exception {
        // A second claim of Lucía's, registered later, keeps the claim picker open for a choice.
        JsonObject later = server.store().find("claims", "asegurado", "LUCIA HERRERA LOPEZ").deepCopy();
        later.getAsJsonObject("siniestroGmm").addProperty("numeroSiniestro", 4400903);
        later.getAsJsonObject("siniestroGmm").addProperty("fechaRegistro", 1719878400000L);
        server.store().array("claims").add(later);
        ActivityListSalud list = HealthPoliciesTest.openHealthList();
        list.findViewById(R.id.siniestro).performClick();
        // The controller is kept so the activity can be recreated; the menu and policy steps then
        // repeat those of the first test.
        ActivityController<ActivityGmmHome> controller = Robolectric.buildActivity(ActivityGmmHome.class, Shadows.shadowOf(list).getNextStartedActivity()).setup();
        HealthPoliciesTest.row(controller.get().findViewById(R.id.list), 3).performClick();
        HealthPoliciesTest.idle();
        HealthPoliciesTest.row(controller.get().findViewById(R.id.list), 0).performClick();
        HealthPoliciesTest.idle();
        controller.get().findViewById(R.id.layoutPoliza).performClick();
        HealthPoliciesTest.idle();
        HealthPoliciesTest.chooseFirstInDialog();
        // Lucía opens the claim picker; the screen is recreated while it is open.
        choose(1);
        // recreate() rebuilds the activity as a configuration change would, so controller.get()
        // returns a new instance and screen must be read after this.
        controller.recreate();
        HealthPoliciesTest.idle();
        ActivityGmmHome screen = controller.get();
        // Neither the selection fragment's children nor any dialog still showing a list may be the
        // claim picker. Dialogs shown before recreation stay in ShadowDialog's record, hence the
        // isShowing check.
        Fragment selection = screen.getSupportFragmentManager().findFragmentById(R.id.frameFragment);
        for (Fragment f : selection.getChildFragmentManager().getFragments()) assertFalse(f instanceof SiniestroSelectionDialog);
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing() && d.findViewById(R.id.list) != null);

        // Choosing the policy and insured again reopens the picker with both claims; tapping row
        // 0's card is expected to pick 4400902.
        screen.findViewById(R.id.layoutPoliza).performClick();
        HealthPoliciesTest.idle();
        HealthPoliciesTest.chooseFirstInDialog();
        choose(1);
        RecyclerView claims = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        waitFor(() -> claims.getAdapter() != null);
        HealthPoliciesTest.row(claims, 0).findViewById(R.id.card).performClick();
        assertEquals("4400902", ((TextView) screen.findViewById(R.id.lblSiniestro)).getText().toString());
    }
}
