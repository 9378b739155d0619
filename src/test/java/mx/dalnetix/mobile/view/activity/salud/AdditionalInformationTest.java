/*
 * Robolectric tests that open the additional-information screen for a fixed claim folio and check
 * it against a StubServer started before and stopped after each test, with HealthFlows.login run
 * once the server is up. The first test fills one slot, follows the image sheet through a
 * recreation, presses Next and checks the server's stored ticket and documents. The second checks
 * that recreating the screen keeps its seven slots.
 */
package mx.dalnetix.mobile.view.activity.salud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import claims2.AdditionalInformationViewModel;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.gmm.HealthPoliciesTest;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.model.common.Event;
import mx.dalnetix.mobile.model.ecm.EcmDocument;
import mx.dalnetix.mobile.model.salud.Insured;
import mx.dalnetix.mobile.model.salud.services.DocumentFiles;
import mx.dalnetix.myaxa.myaxacore.gmm.vo.ReclamacionGmm;
import mx.dalnetix.stubserver.StubServer;

/**
 * J33: additional documents for an open claim, opened from the claim folio's detail
 * (FragmentDetalleFolio) with the folio, the policy, the clause and the insured. Seven document
 * slots; with a file in one, Next files the additional-information ticket, uploads the file and
 * the receipt PDF and registers the counter receipt; the new folio is confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class AdditionalInformationTest {
    /**
     * Each test gets its own server from start(), read at the end of the first test to check what
     * the screen sent.
     */
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        HealthFlows.login();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds the screen as the claim detail would. The claim number 770012 set here is the value
     * the first test later expects as the new ticket's parent folio. setup() carries the activity
     * through create, start and resume so its fragment and list exist.
     */
    private ActivityController<AdditionalInformationActivity> open() {
        ReclamacionGmm folio = new ReclamacionGmm();
        folio.setNumRecla(770012);
        folio.setNumeroSiniestro(3310045L);
        folio.setTpoTranite("REEMBOLSO");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdditionalInformationActivity.class)
                .putExtra(AppConstants.DataKeys.DATA_FOLIO, folio)
                .putExtra(AppConstants.DataKeys.DATA_POLIZA, HealthFlows.POLICY)
                .putExtra(AppConstants.DataKeys.DATA_INCISO, HealthFlows.CLAUSE)
                .putExtra(AppConstants.DataKeys.DATA_ASEGURADO, "ANA LOPEZ RUIZ")
                .putExtra(AppConstants.DataKeys.DATA_GMM_ASEGURADO, new Insured(1, "ANA", "LOPEZ", "RUIZ", "TITULAR", "1985-03-12"));
        return Robolectric.buildActivity(AdditionalInformationActivity.class, intent).setup();
    }

    @Test
    public void aDocumentIsSentAsAdditionalInformation() throws Exception {
        AdditionalInformationActivity activity = open().get();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        // Scoped to the fragment, so a fragment that gets its model the same way gets this same
        // instance, and the test reads and drives the state the screen shows.
        AdditionalInformationViewModel viewmodel = new ViewModelProvider(fragment).get(AdditionalInformationViewModel.class);
        RecyclerView list = fragment.requireView().findViewById(R.id.list);
        // Seven slots with no file in any of them, so Next starts disabled.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals(Boolean.FALSE, viewmodel.getEnableNextButton().getValue());

        File report = File.createTempFile("informe", ".jpg");
        try (FileOutputStream out = new FileOutputStream(report)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 9, 8, 7});
        }
        // Adding a file to the slot's list does not by itself change the button. validate
        // recomputes it from a copy of the slots, and the TRUE that follows shows one file in one
        // slot is enough.
        List<DocumentFiles> slots = viewmodel.getItems().getValue();
        slots.get(0).getFiles().add(new EcmDocument(report, ""));
        viewmodel.validate(new ArrayList<>(slots));
        assertEquals(Boolean.TRUE, viewmodel.getEnableNextButton().getValue());

        // The document's picture opens its action sheet; its delete row can be seen (this screen hides edit).
        HealthPoliciesTest.row(list, 0).findViewById(R.id.card).performClick();
        // Starts the image screen from the intent the card click launched, so it gets the same
        // extras as in the app.
        ActivityController<EcmImageSelectionActivity> imagesScreen = Robolectric.buildActivity(EcmImageSelectionActivity.class, Shadows.shadowOf(activity).getNextStartedActivity()).setup();
        EcmImageSelectionActivity images = imagesScreen.get();
        // HealthFlows.await waits on a condition; here it is the sheet being added under the tag
        // "sheet".
        HealthPoliciesTest.row(images.findViewById(R.id.list), 0).findViewById(R.id.card).performClick();
        HealthFlows.await(() -> images.getSupportFragmentManager().findFragmentByTag("sheet") != null);
        // A height above zero means the delete row was laid out and shown, not hidden.
        assertTrue(images.getSupportFragmentManager().findFragmentByTag("sheet").requireView().findViewById(R.id.delete).getHeight() > 0);
        // Rotated, the sheet has lost its picture and callback: it closes instead of offering a delete that does nothing.
        EcmImageSelectionActivity rotated = imagesScreen.recreate().get();
        HealthFlows.await(() -> rotated.getSupportFragmentManager().findFragmentByTag("sheet") == null);
        assertNull(rotated.getSupportFragmentManager().findFragmentByTag("sheet"));

        // Next starts the sending; the test waits until the view model posts its completion event.
        fragment.requireView().findViewById(R.id.btnNext).performClick();
        HealthFlows.await(() -> viewmodel.getProcedureCompleted().getValue() != null);

        Event<CharSequence> done = viewmodel.getProcedureCompleted().getValue();
        assertNotNull(done);
        // The event holds the new folio. The server must store a ticket under it whose folioPadre
        // is the claim opened in open(), and exactly two documents under it.
        String folio = done.peekContent().toString();
        assertEquals("770012", server.store().find("healthTickets", "folio", folio).get("folioPadre").getAsString());
        assertEquals(2, server.store().all("healthDocuments", "folio", folio).size());
    }

    @Test
    public void theDocumentsStayWhenTheScreenIsRotated() {
        // Recreates right after setup, so the slots must come back without any file being added.
        AdditionalInformationActivity activity = open().recreate().get();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        RecyclerView list = fragment.requireView().findViewById(R.id.list);
        assertEquals(7, list.getAdapter().getItemCount());
    }
}
