/*
 * Runs the refund wizard straight from RefundActivity's extras, against a stub server and a log-in
 * set up for each test; a second test checks the form and bank view models with no screen at all.
 * Navigation is tracked by the NavController's destination id. Screens are driven by their visible
 * texts: tapRow clicks the parent of the first view showing a string resource's text, shown
 * asserts that such a view is laid out, and choose picks an entry of the DialogHelper list the
 * last tap opened. The policy number given in the extras must reach the activity-scoped
 * RefundPolicyViewModel.
 */
package mx.dalnetix.mobile.view.activity.salud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.medic.BankAccountViewModel;
import app.medic.RefundFormViewModel;
import app.medic.RefundPolicyViewModel;
import app.medic.SinisterRefundViewModel;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.gmm.HealthPoliciesTest;
import mx.dalnetix.mobile.model.common.Event;
import mx.dalnetix.mobile.model.salud.RefundModel;
import mx.dalnetix.mobile.model.salud.refund.OperationType;
import mx.dalnetix.mobile.model.salud.refund.RefundOperationType;
import mx.dalnetix.mobile.view.adapter.common.OnlyImageAdapter;
import mx.dalnetix.mobile.view.dialog.DialogHelper;
import mx.dalnetix.stubserver.StubServer;

/**
 * J31: the refund wizard, which nothing in the code starts: RefundActivity runs by the extras it
 * reads (the policy, the insured and the policy detail). Start info, then policy selection with
 * the policy's claims from the server, step 1 (claim type, doctor, symptoms), then step 2's rows
 * to the bank data and bills screens; the checks of step 1 and of the bank data.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundFlowTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        // The log-in comes after the server start, so each test begins signed in against its own
        // fresh server.
        HealthFlows.login();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Every extra the activity reads goes into the intent: the insured id is an int, the policy
     * detail comes from HealthFlows, and the rest are strings.
     */
    private RefundActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundActivity.class)
                .putExtra("POLICY_NUMBER", HealthFlows.POLICY)
                .putExtra("POLICY_CLAUSE", HealthFlows.CLAUSE)
                .putExtra("POLICY_INSURED_ID", 1)
                .putExtra("DATA_POLICY_INSURED_NAME", "ANA")
                .putExtra("DATA_POLICY_INSURED_LASTNAME", "LOPEZ")
                .putExtra("DATA_POLICY_INSURED_SECOND_LASTNAME", "RUIZ")
                .putExtra("DATA_POLICY_INSURED_TYPE", "TITULAR")
                .putExtra("DATA_POLICY_INSURED_BIRTH_DATE", "1985-03-12")
                .putExtra("DATA_POLICY_DETAIL", HealthFlows.policyDetail());
        return Robolectric.buildActivity(RefundActivity.class, intent).setup().get();
    }

    /**
     * The destination now shown is the nav host's primary navigation fragment, so ask again after
     * each navigation.
     */
    private static Fragment current(RefundActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.navController)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the row that carries this word. */
    private static void tapRow(View screen, int word) {
        // Only the first match counts; with no match, get(0) throws, so a missing text fails the
        // test right there.
        ArrayList<View> found = new ArrayList<>();
        screen.findViewsWithText(found, screen.getContext().getString(word), View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        HealthFlows.await(() -> true);
    }

    /** The shown view that carries this word, the row around it where the word sits in one. */
    private static View shown(View screen, int word) {
        ArrayList<View> found = new ArrayList<>();
        screen.findViewsWithText(found, screen.getContext().getString(word), View.FIND_VIEWS_WITH_TEXT);
        // The message is the word itself, so a failure names the missing text; the first match
        // must be visible and have a height, which means it has been laid out.
        assertTrue(screen.getContext().getString(word), !found.isEmpty() && found.get(0).isShown() && found.get(0).getHeight() > 0);
        // The parent is returned because the text sits inside its row.
        return (View) found.get(0).getParent();
    }

    /** Picks this entry of the list dialog on show. */
    private static void choose(Fragment screen, int position) {
        DialogHelper dialog = null;
        // The last DialogHelper in the screen's parent manager is taken; a null here means the tap
        // opened no dialog.
        for (Fragment f : screen.getParentFragmentManager().getFragments()) if (f instanceof DialogHelper) dialog = (DialogHelper) f;
        RecyclerView list = dialog.requireDialog().findViewById(R.id.list);
        // Waits until the list holds more than position entries, so that row exists before it is
        // clicked.
        HealthFlows.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        HealthPoliciesTest.row(list, position).performClick();
        HealthFlows.await(() -> true);
    }

    @Test
    public void startInfoThenPolicyWithItsClaimsThenTheStepsToBankDataAndBills() throws Exception {
        RefundActivity activity = open();
        NavController nav = Navigation.findNavController(activity, R.id.navController);
        assertEquals(R.id.refoundStartInfoFragment, nav.getCurrentDestination().getId());

        current(activity).requireView().findViewById(R.id.next).performClick();
        HealthFlows.await(() -> nav.getCurrentDestination().getId() == R.id.refoundPolicySelectionFragment);
        Fragment selection = current(activity);
        SinisterRefundViewModel viewmodel = new ViewModelProvider(selection).get(SinisterRefundViewModel.class);
        // The claims arrive from the server; if they never do, the assertion message carries the
        // view model's message.
        HealthFlows.await(() -> viewmodel.getSinisterList().getValue() != null);
        assertNotNull("claims not loaded: " + viewmodel.getMessage().getValue(), viewmodel.getSinisterList().getValue());
        // The server's data gives this policy exactly one claim.
        assertEquals(1, ((ArrayList<?>) viewmodel.getSinisterList().getValue()).size());

        View view = selection.requireView();
        // Answering both questions, no previous claim and abroad, is what enables next.
        view.findViewById(R.id.previous_sinister_no).performClick();
        view.findViewById(R.id.foreign_yes).performClick();
        assertEquals(Boolean.TRUE, viewmodel.getNextEnabled().getValue());
        view.findViewById(R.id.next).performClick();
        HealthFlows.await(() -> nav.getCurrentDestination().getId() == R.id.refoundStep1Fragment);
        assertEquals(R.id.refoundStep1Fragment, nav.getCurrentDestination().getId());
        // The activity-scoped model carries the number from the POLICY_NUMBER extra into the
        // steps.
        assertEquals(HealthFlows.POLICY, new ViewModelProvider(activity).get(RefundPolicyViewModel.class).getRefundData().getPolicyNumber());

        // Step 1, a refund abroad: the claim type from its row, the doctor's name, the symptoms; the e-mail is the user's.
        Fragment step1 = current(activity);
        // The claim type row opens a list, and its first entry is picked.
        tapRow(step1.requireView(), R.string.refund_step_1_t20);
        choose(step1, 0);
        ((EditText) step1.requireView().findViewById(R.id.medic)).setText("DR. RAUL TORRES");
        ((EditText) step1.requireView().findViewById(R.id.symptoms)).setText("Fiebre y dolor abdominal");
        // No e-mail is typed; the step is expected to pass with the user's own.
        step1.requireView().findViewById(R.id.next).performClick();
        HealthFlows.await(() -> nav.getCurrentDestination().getId() == R.id.refoundStep2Fragment);
        assertEquals(R.id.refoundStep2Fragment, nav.getCurrentDestination().getId());

        // Step 2's rows open the bank data and the bills screens, each with its images list.
        tapRow(current(activity).requireView(), R.string.health_new_refund_bank_title);
        HealthFlows.await(() -> nav.getCurrentDestination().getId() == R.id.bankAccountFragment);
        assertEquals(R.id.bankAccountFragment, nav.getCurrentDestination().getId());
        // The bank screen carries an OnlyImageAdapter list for its images.
        assertTrue(((RecyclerView) current(activity).requireView().findViewById(R.id.list)).getAdapter() instanceof OnlyImageAdapter);
        // Its bank row opens the bank list; the bank chosen there fills the bank field.
        tapRow(current(activity).requireView(), R.string.refund_bank_account_t3);
        // The first bank in the list is expected to be BBVA, which then fills the bank field.
        choose(current(activity), 0);
        assertEquals("BBVA", ((EditText) current(activity).requireView().findViewById(R.id.bank)).getText().toString());
        // Back pops the bank screen to step 2, so its bills row can be tapped.
        activity.onBackPressed();
        HealthFlows.await(() -> nav.getCurrentDestination().getId() == R.id.refoundStep2Fragment);
        tapRow(current(activity).requireView(), R.string.health_new_refund_bills_title);
        HealthFlows.await(() -> nav.getCurrentDestination().getId() == R.id.billsFragment);
        assertEquals(R.id.billsFragment, nav.getCurrentDestination().getId());
        View bills = current(activity).requireView();
        assertTrue(((RecyclerView) bills.findViewById(R.id.list)).getAdapter() instanceof OnlyImageAdapter);
        // A refund abroad: the provider type row takes a tap, the amount in pesos and the note on foreign bills show.
        assertTrue(shown(bills, R.string.lblTipoPrestadorFactura).hasOnClickListeners());
        shown(bills, R.string.binding_amount_mxn);
        shown(bills, R.string.tooltipGmmOtrosDocumentosExtranjero);
    }

    @Test
    public void stepOneAsksForTheDoctorThenTheSymptomsAndTheBankDataIsChecked() {
        // Both view models are built straight from one RefundModel and the application, with no
        // activity, and both write into that same model.
        RefundModel refund = new RefundModel();
        RefundFormViewModel form = new RefundFormViewModel(refund, RuntimeEnvironment.getApplication());
        form.setRefundType(new OperationType("Enfermedad", RefundOperationType.SICKNESS));
        // Every field but the e-mail is empty, and the error expected is the doctor's, so that
        // check runs ahead of the symptoms.
        form.performValidation("", "", "", "ana.lopez@correo.example", "");
        assertEquals("Indica tu médico", ((Event<?>) form.getErrorEvent().getValue()).peekContent());

        BankAccountViewModel bank = new BankAccountViewModel(refund, RuntimeEnvironment.getApplication());
        // This CLABE has 17 digits, one short of 18, so the error event is set and no step
        // follows.
        bank.validate("LORA850312KX1", "BBVA", "01218000123456789", "1234567890");
        assertEquals("La CLABE interbancaria debe tener 18 dígitos", ((Event<?>) bank.getErrorEvent().getValue()).peekContent());
        // Adding a final 1 makes 18 digits, so the go-next event is posted and the CLABE is stored
        // on the shared RefundModel.
        bank.validate("LORA850312KX1", "BBVA", "012180001234567891", "1234567890");
        assertTrue(bank.getGoNextStep().getValue() instanceof Event);
        assertEquals("012180001234567891", refund.getBankData().getClabe());
    }
}
