/*
 * Robolectric tests that walk the medicines-programming wizard from the health policy screen to
 * its confirmation, against a stub server that is started and stopped around each test. open()
 * reaches the wizard through the health list and the policy detail, and each screen is built from
 * the intent its predecessor recorded. current() then reads whichever step the NavController is
 * showing. Steps share data through the activity-scoped ServiceProgrammingViewModel, while each
 * step's own view model drives its Next button. The map and doctor screens that the wizard starts
 * are built by hand, and their results are fed back with receiveResult. The second test checks
 * that the medicine dialog is not restored after recreation.
 */
package mx.dalnetix.mobile.view.activity.salud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.base.AddressViewModel;
import app.base.HealthClaimViewModel;
import app.base.MedicViewModel;
import app.dialogs.AddressConfirmationDialog;
import app.dialogs.MedicineDialog;
import app.health.viewmodel.DocumentsViewModel;
import app.health.viewmodel.ServiceProgrammingViewModel;
import app.medic.Doctor;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityDetalleSalud;
import mx.dalnetix.mobile.customer.activities.gmm.ActivityListSalud;
import mx.dalnetix.mobile.customer.activities.gmm.HealthPoliciesTest;
import mx.dalnetix.mobile.model.common.Address;
import mx.dalnetix.mobile.model.common.ListElement;
import mx.dalnetix.mobile.model.ecm.EcmDocument;
import mx.dalnetix.mobile.model.salud.services.DocumentFiles;
import mx.dalnetix.mobile.model.salud.services.MedicineItem;
import mx.dalnetix.mobile.view.fragment.salud.services.MedicinesProgrammingStep4Fragment;
import mx.dalnetix.stubserver.StubServer;

/**
 * J32: programming a medicines delivery, opened from the health policy's "flujo_medicamentos"
 * tool (home, the health list, the policy's services tab) for the insured chosen. The policy step
 * goes on to the medicines of the server's catalogue, whose list shows at least a whole row; one
 * is picked into the order; the address and doctor step takes the map's address and the doctor
 * form's doctor; the documents step files the ticket: new folio, PDF, upload of each file, counter
 * receipt and e-mail, then the confirmation shows the folio.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicinesProgrammingTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Home's health button, the policy, its services tab and the medicines tool, for the insured chosen. */
    private ActivityController<ServiceProgrammingActivity> open() throws Exception {
        // Robolectric never launches started activities, so each hop builds the next screen from
        // the intent the previous one recorded.
        ActivityListSalud list = HealthPoliciesTest.openHealthList();
        HealthPoliciesTest.tapFirstPolicy(list);
        ActivityDetalleSalud screen = Robolectric.buildActivity(ActivityDetalleSalud.class, Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        TextView lblPoliza = screen.findViewById(R.id.lblPoliza);
        // Waits for the policy number to appear, so the tools list is read only after the detail
        // has loaded.
        HealthFlows.await(() -> lblPoliza.getText().toString().contains(HealthFlows.POLICY));
        View medicines = HealthPoliciesTest.row(HealthPoliciesTest.tools(screen), 7);
        // Checks the row's label, so the test fails clearly if the tool at position 7 is no longer
        // the medicines one.
        assertEquals("Programar medicamentos", ((TextView) medicines.findViewById(R.id.lblNombre)).getText().toString());
        medicines.findViewById(R.id.card).performClick();
        // Pending main-thread work runs first, so the insured chooser is up before its first entry
        // is picked. That pick starts the wizard.
        HealthPoliciesTest.idle();
        HealthPoliciesTest.chooseFirstInDialog();
        return Robolectric.buildActivity(ServiceProgrammingActivity.class, Shadows.shadowOf(screen).getNextStartedActivity()).setup();
    }

    private static Fragment current(ServiceProgrammingActivity activity) {
        // The NavHostFragment's child manager reports the step on screen; callers look it up again
        // after every navigation because each step is a new fragment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.navController)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The medicine dialog a catalogue row opened over the step. */
    private static MedicineDialog medicineDialog(Fragment step) {
        MedicineDialog dialog = null;
        // Keeps the last MedicineDialog found among the step's sibling fragments and returns null
        // when there is none.
        for (Fragment f : step.getParentFragmentManager().getFragments()) if (f instanceof MedicineDialog) dialog = (MedicineDialog) f;
        return dialog;
    }

    private static File prescription() throws Exception {
        // A new temporary file on each call, so every required slot gets its own file.
        File file = File.createTempFile("receta", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3, 4, 5});
        }
        return file;
    }

    @Test
    public void policyStepThenDocumentsFileTheTicketAndShowItsFolio() throws Exception {
        ServiceProgrammingActivity activity = open().get();
        NavController nav = Navigation.findNavController(activity, R.id.navController);
        // The wizard has to start on policy selection.
        assertEquals(R.id.servicesProgrammingPolicySelectionFragment, nav.getCurrentDestination().getId());

        HealthClaimViewModel claim = new ViewModelProvider(current(activity)).get(HealthClaimViewModel.class);
        // On the policy step, Next is expected to be enabled without any input.
        assertEquals(Boolean.TRUE, claim.getNextEnabled().getValue());
        current(activity).requireView().findViewById(R.id.next).performClick();
        HealthFlows.await(() -> nav.getCurrentDestination().getId() == R.id.medicinesProgrammingStep2Fragment);
        assertEquals(R.id.medicinesProgrammingStep2Fragment, nav.getCurrentDestination().getId());

        // Step 2: the catalogue from the server; a medicine of it, with its days and frequency, then on to the order.
        Fragment step2 = current(activity);
        RecyclerView catalogue = step2.requireView().findViewById(R.id.list);
        // The catalogue loads asynchronously, so the wait lasts until the adapter exists and has
        // rows.
        HealthFlows.await(() -> catalogue.getAdapter() != null && catalogue.getAdapter().getItemCount() > 0);
        // The row count must equal the stub's "medicines" array, so no catalogue entry is dropped.
        assertEquals(server.store().array("medicines").size(), catalogue.getAdapter().getItemCount());
        // Fails if the list is squeezed shorter than its first row.
        assertTrue(catalogue.getHeight() >= catalogue.getChildAt(0).getHeight());
        HealthPoliciesTest.row(catalogue, 0).findViewById(R.id.btnAdd).performClick();
        // The condition is always true, so this wait is used only for the pending work it lets
        // run, letting the dialog fragment be added before it is looked up.
        HealthFlows.await(() -> true);
        MedicineDialog dialog = medicineDialog(step2);
        ((EditText) dialog.requireDialog().findViewById(R.id.count)).setText("30");
        ((EditText) dialog.requireDialog().findViewById(R.id.frequency)).setText("8");
        // With 30 as the count and 8 as the frequency, confirming adds exactly one medicine to the
        // shared service data.
        dialog.requireDialog().findViewById(R.id.btnAdd).performClick();
        // Scoped to the activity, so this is the instance every step reads and writes.
        ServiceProgrammingViewModel shared = new ViewModelProvider(activity).get(ServiceProgrammingViewModel.class);
        assertEquals(1, shared.getServiceData().getMedicines().size());
        // button2 is the control that leads from the catalogue to the order step.
        step2.requireView().findViewById(R.id.button2).performClick();
        HealthFlows.await(() -> nav.getCurrentDestination().getId() == R.id.medicinesProgrammingOrderFragment);

        // The order holds the catalogue medicine (its id lets it go on).
        current(activity).requireView().findViewById(R.id.btnNext).performClick();
        // Reaching step 3 shows that the order accepted the catalogue medicine.
        HealthFlows.await(() -> nav.getCurrentDestination().getId() == R.id.medicinesProgrammingStep3Fragment);
        assertEquals(R.id.medicinesProgrammingStep3Fragment, nav.getCurrentDestination().getId());

        // Step 3: the address the map screen hands back, the doctor of the doctor form (its specialities come from the
        // server, after the access token), the phones, the name and the e-mail.
        Fragment step3 = current(activity);
        // Both rows must be laid out and visible before they are clicked.
        assertTrue(step3.requireView().findViewById(R.id.layoutTipoServicio).getHeight() > 0);
        assertTrue(step3.requireView().findViewById(R.id.layoutMedic).getHeight() > 0);
        step3.requireView().findViewById(R.id.layoutTipoServicio).performClick();
        Intent map = Shadows.shadowOf(activity).getNextStartedActivity();
        // The address row starts AddressMapActivity, checked by class name from the recorded
        // intent.
        assertEquals(AddressMapActivity.class.getName(), map.getComponent().getClassName());
        // The map never gets ready here: its lookup's address is set, and "Siguiente" opens the confirmation. A
        // rotation with it open closes it, and "Siguiente" opens it again.
        Address insurgentes = new Address("INSURGENTES SUR 1602", "CREDITO CONSTRUCTOR", "BENITO JUAREZ", "CDMX", "MEXICO", "1602", "");
        ActivityController<AddressMapActivity> mapScreen = Robolectric.buildActivity(AddressMapActivity.class, map).setup();
        // The map never gets ready, so the address and the Next flag are set straight on its view
        // model.
        AddressViewModel address = new ViewModelProvider(mapScreen.get()).get(AddressViewModel.class);
        address.getSelectedAddress().setValue(insurgentes);
        address.getEnableNextButton().setValue(true);
        // Opens the address confirmation dialog.
        mapScreen.get().findViewById(R.id.btnNext).performClick();
        HealthFlows.await(() -> true);
        // Recreating the map screen must drop the open confirmation dialog, which the null lookup
        // below checks.
        mapScreen.recreate();
        HealthFlows.await(() -> true);
        assertNull(mapScreen.get().getSupportFragmentManager().findFragmentByTag("AddressConfirmationDialog"));
        // After recreation, Next must show the confirmation dialog again.
        mapScreen.get().findViewById(R.id.btnNext).performClick();
        HealthFlows.await(() -> true);
        assertTrue(((AddressConfirmationDialog) mapScreen.get().getSupportFragmentManager().findFragmentByTag("AddressConfirmationDialog")).requireDialog().isShowing());
        // The wizard gets the map's result directly, with the same address under EXTRA_MAP_INFO,
        // instead of through the map's own confirm path.
        Shadows.shadowOf(activity).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra(AddressMapActivity.EXTRA_MAP_INFO, insurgentes));
        step3.requireView().findViewById(R.id.layoutMedic).performClick();
        Intent medicIntent = Shadows.shadowOf(activity).getNextStartedActivity();
        MedicSelectionActivity medicForm = Robolectric.buildActivity(MedicSelectionActivity.class, medicIntent).setup().get();
        MedicViewModel medicViewModel = new ViewModelProvider(medicForm).get(MedicViewModel.class);
        // Waits for the specialities to load from the server before one is selected.
        HealthFlows.await(() -> medicViewModel.getItems().getValue() != null);
        Spinner speciality = medicForm.findViewById(R.id.speciality);
        // Selects position 1, the second entry of the loaded list.
        speciality.setSelection(1);
        ((EditText) medicForm.findViewById(R.id.name)).setText("JUAN PEREZ");
        ((EditText) medicForm.findViewById(R.id.phone)).setText("5511112222");
        ((EditText) medicForm.findViewById(R.id.email)).setText("medico@correo.example");
        ((EditText) medicForm.findViewById(R.id.professionalId)).setText("1234567");
        // Waits until the filled fields make the form enable Next.
        HealthFlows.await(() -> Boolean.TRUE.equals(medicViewModel.getEnableNextButton().getValue()));
        medicForm.findViewById(R.id.btnNext).performClick();
        // The result code and intent the doctor form set are forwarded to the wizard, as the
        // system would deliver them when the form finishes.
        Shadows.shadowOf(activity).receiveResult(medicIntent, Shadows.shadowOf(medicForm).getResultCode(), Shadows.shadowOf(medicForm).getResultIntent());
        ((EditText) step3.requireView().findViewById(R.id.phone)).setText("5512345678");
        ((EditText) step3.requireView().findViewById(R.id.phoneReceiver)).setText("5587654321");
        ((EditText) step3.requireView().findViewById(R.id.name)).setText("ANA LOPEZ");
        ((EditText) step3.requireView().findViewById(R.id.email)).setText("ana.lopez@correo.example");
        // With the address, doctor, phones, name and e-mail filled in, Next leads to the documents
        // step.
        step3.requireView().findViewById(R.id.btnNext).performClick();
        HealthFlows.await(() -> current(activity) instanceof MedicinesProgrammingStep4Fragment);
        // Shows the doctor form's name reached the shared service data.
        assertEquals("JUAN PEREZ", shared.getServiceData().getMedic().getFullName());
        Fragment step4 = current(activity);
        DocumentsViewModel documents = new ViewModelProvider(step4).get(DocumentsViewModel.class);
        @SuppressWarnings("unchecked")
        ArrayList<DocumentFiles> slots = new ArrayList<>((ArrayList<DocumentFiles>) documents.getItems().getValue());
        for (DocumentFiles slot : slots) {
            // Only required slots get a file; optional slots stay empty.
            if (slot.getRequired()) slot.getFiles().add(new EcmDocument(prescription(), ""));
        }
        documents.validate(slots);
        assertEquals(Boolean.TRUE, documents.getEnableNextButton().getValue());

        step4.requireView().findViewById(R.id.btnNext).performClick();
        // Next on step 4 runs the filing, and the wait lasts until navigation reaches the
        // confirmation.
        HealthFlows.await(() -> nav.getCurrentDestination().getId() == R.id.medicinesProgrammingConfirmationFragment);

        assertEquals(R.id.medicinesProgrammingConfirmationFragment, nav.getCurrentDestination().getId());
        // The confirmation gets the new folio through its "ticket" argument.
        String folio = current(activity).requireArguments().getString("ticket");
        // The folio must be digits only.
        assertTrue(folio.matches("\\d+"));
        assertTrue(server.store().find("healthTickets", "folio", folio) != null);
        // Three documents are stored for the folio. The count covers the PDF plus one upload for
        // each required slot, so it moves if the number of required slots changes.
        assertEquals(3, server.store().all("healthDocuments", "folio", folio).size());
    }

    @Test
    public void aMedicineDialogOpenOnARotationClosesAndTheCatalogueOpensItAgain() throws Exception {
        // The controller is kept so the activity can be recreated later in the test.
        ActivityController<ServiceProgrammingActivity> controller = open();
        NavController nav = Navigation.findNavController(controller.get(), R.id.navController);
        // Moves from policy selection to the catalogue step.
        current(controller.get()).requireView().findViewById(R.id.next).performClick();
        HealthFlows.await(() -> nav.getCurrentDestination().getId() == R.id.medicinesProgrammingStep2Fragment);
        RecyclerView catalogue = current(controller.get()).requireView().findViewById(R.id.list);
        HealthFlows.await(() -> catalogue.getAdapter() != null && catalogue.getAdapter().getItemCount() > 0);
        // A catalogue medicine opens its dialog; the screen is recreated while it is open.
        HealthPoliciesTest.row(catalogue, 0).findViewById(R.id.btnAdd).performClick();
        HealthFlows.await(() -> true);
        // Recreates the activity while the medicine dialog is open.
        controller.recreate();
        HealthFlows.await(() -> true);
        // The step is read again from the recreated activity, since the old fragment is gone.
        Fragment step2 = current(controller.get());
        // No MedicineDialog fragment may be restored in the step's manager.
        for (Fragment f : step2.getParentFragmentManager().getFragments()) assertFalse(f instanceof MedicineDialog);
        // Nor may any dialog with an add button still be showing from before recreation.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing() && d.findViewById(R.id.btnAdd) != null);

        RecyclerView again = step2.requireView().findViewById(R.id.list);
        // The recreated step loads its catalogue again before a row can be used.
        HealthFlows.await(() -> again.getAdapter() != null && again.getAdapter().getItemCount() > 0);
        HealthPoliciesTest.row(again, 0).findViewById(R.id.btnAdd).performClick();
        HealthFlows.await(() -> true);
        MedicineDialog dialog = medicineDialog(step2);
        // The add button on the recreated catalogue must open a new, showing dialog.
        assertTrue(dialog.requireDialog().isShowing());
    }
}
