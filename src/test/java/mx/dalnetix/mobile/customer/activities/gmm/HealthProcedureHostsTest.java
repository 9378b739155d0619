/*
 * Exercises the surgery and refund hosts reached from the services menu. Each screen is built from
 * the intent Robolectric recorded, and child screens' results are fed back by hand with
 * receiveResult. Helpers poll with until, identify alert dialogs by message text, and read the
 * fragment in R.id.fragment_container to tell which step is showing. Surgery drafts live in the
 * StubServer store under a key made of the persona id and the modality. Tests either seed one with
 * saveSurgeryDraft or check that the send or a delete removes it. A fresh server per test keeps
 * drafts from carrying over between tests.
 */
package mx.dalnetix.mobile.customer.activities.gmm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import mx.dalnetix.mobile.customer.FindHospitalActivity;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.fragments.gmm.FragmentDatosDocumentos;
import mx.dalnetix.mobile.customer.fragments.gmm.FragmentDatosServicioCirugia;
import mx.dalnetix.mobile.customer.fragments.gmm.FragmentReembolsoDatosGenerales;
import mx.dalnetix.mobile.customer.services.HealthProcedureService;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Asegurado;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.DatosPoliza;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.GeneraFolioRequest;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Parametros;
import mx.dalnetix.myaxa.myaxacore.programaciongmm.model.Tramite;
import mx.dalnetix.stubserver.StubServer;

/**
 * J22 and J23: the hosts the health services menu opens (home's health list, its claims button) for a programmed
 * surgery and for a refund, against the server stand-in. A surgery goes through its steps (the insured picked with
 * its edit button, the service data with a network hospital and doctor, the required documents) to the send, whose
 * folio the user is told, its draft dropped; a saved surgery draft is offered on opening, resumes at its step or is deleted; a refund
 * goes from the policy screen to the general data.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthProcedureHostsTest {
    /**
     * Its store is read and written directly to seed and check surgery drafts.
     */
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        LoginPinHomeTest.waitFor(condition);
        // The assert makes a condition that is still false after the wait fail the test at this
        // point.
        assertTrue(condition.getAsBoolean());
    }

    private static boolean dialogSaying(int message) {
        // Only the latest dialog is checked; one that is not an AlertDialog or is not showing
        // counts as no match.
        Dialog d = ShadowDialog.getLatestDialog();
        if (!(d instanceof AlertDialog) || !d.isShowing()) return false;
        TextView text = d.findViewById(android.R.id.message);
        // Matching is by resolved text, so any dialog showing the same text counts, whatever
        // resource it came from.
        return text != null && RuntimeEnvironment.getApplication().getString(message).equals(text.getText().toString());
    }

    private static Fragment shown(FragmentActivity activity) {
        // The step fragment currently in the host's container, or null before any has been added.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The host that this row of the services menu opens (1: surgery, 2: refund), started. */
    private static <T extends Activity> T openFromMenu(int row, Class<T> host) throws InterruptedException {
        ActivityGmmHome menu = HealthServicesMenuTest.open();
        HealthPoliciesTest.row(menu.findViewById(R.id.list), row).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // Checks the started class before building, so a wrong row fails on the class name rather
        // than later on a cast.
        assertEquals(host.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(host, intent).setup().get();
    }

    /** The insured's edit button asks for the policy first, then for its insured (Ana); no earlier procedure. */
    private static void chooseInsured(FragmentActivity host) throws InterruptedException {
        Button editar = host.findViewById(R.id.imgEditAsegurado);
        assertEquals("Editar", editar.getText().toString());
        editar.performClick();
        // The policy chooser is told apart from the later insured chooser by its list being a
        // ListView; the insured chooser's list is what chooseFirstInDialog reads as a
        // RecyclerView.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.list) instanceof ListView);
        Dialog polizas = ShadowDialog.getLatestDialog();
        ListView list = polizas.findViewById(R.id.list);
        // performItemClick needs a row view, so getView(0, null, list) inflates one for position
        // 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Waits for a different dialog that has a list: the insured chooser, whose first row is
        // then tapped.
        until(() -> ShadowDialog.getLatestDialog() != polizas && ShadowDialog.getLatestDialog().findViewById(R.id.list) != null);
        HealthPoliciesTest.chooseFirstInDialog();
        // The previous-procedure question appears only once the insured is set, and its no option
        // is picked so the step can go on.
        until(() -> host.findViewById(R.id.prev_proc_layout).getVisibility() == View.VISIBLE);
        assertEquals("ANA LOPEZ RUIZ", ((TextView) host.findViewById(R.id.lblAsegurado)).getText().toString());
        host.findViewById(R.id.anterior_no_radio_button).performClick();
    }

    @Test
    public void surgeryGoesThroughItsStepsToTheFolioOfTheSend() throws Exception {
        // With no saved draft, the host shows the closable documents notice instead of the
        // unfinished-procedure dialog.
        ActivityTramiteCirugia surgery = openFromMenu(1, ActivityTramiteCirugia.class);
        // With no draft, the notice of the documents needed shows; it is closed.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnCerrar) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCerrar).performClick();
        chooseInsured(surgery);
        surgery.findViewById(R.id.sickness_intervention_radio_button).performClick();
        surgery.findViewById(R.id.next_button).performClick();
        // The step change is a fragment transaction posted to the main looper; idling commits it
        // so shown() sees step 2.
        ShadowLooper.idleMainLooper();

        // Step 2: symptoms since today, a hospital and a doctor of the network, the surgery a week on.
        assertTrue(shown(surgery) instanceof FragmentDatosServicioCirugia);
        View form = shown(surgery).requireView();
        form.findViewById(R.id.layoutFechaSintomas).performClick();
        ShadowLooper.idleMainLooper();
        // The date picker is accepted as it opened, keeping its initial date.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAceptar).performClick();
        ((EditText) form.findViewById(R.id.txtSintomas)).setText("Dolor abdominal");
        form.findViewById(R.id.layoutHospital).performClick();
        Intent hospital = shadowOf(surgery).getNextStartedActivity();
        // The hospital search is a separate activity. It is built from the recorded intent, and
        // its result goes back through receiveResult with that same intent so the host can match
        // its request.
        FindHospitalActivity hospitales = Robolectric.buildActivity(FindHospitalActivity.class, hospital).setup().get();
        Spinner estados = hospitales.findViewById(R.id.spinner);
        until(() -> estados.getAdapter() != null && estados.getAdapter().getCount() > 1);
        // Position 1 needs at least two states loaded, hence the count check. Selecting it is what
        // fills the network hospital list waited on next.
        hospitales.onItemSelected(estados, null, 1, 1);
        RecyclerView red = hospitales.findViewById(R.id.recycler_view);
        until(() -> red.getAdapter() != null && red.getAdapter().getItemCount() > 0);
        HealthPoliciesTest.row(red, 0).findViewById(R.id.option_select_button).performClick();
        shadowOf(surgery).receiveResult(hospital, shadowOf(hospitales).getResultCode(), shadowOf(hospitales).getResultIntent());
        form.findViewById(R.id.layoutMedico).performClick();
        Intent medico = shadowOf(surgery).getNextStartedActivity();
        ActivityBusquedaMedico medicos = Robolectric.buildActivity(ActivityBusquedaMedico.class, medico).setup().get();
        Spinner especialidades = medicos.findViewById(R.id.spEspecialidad);
        // More than two specialties must load so that index 2 exists; the doctor names for that
        // specialty then fill the auto-complete.
        until(() -> especialidades.getAdapter() != null && especialidades.getAdapter().getCount() > 2);
        especialidades.setSelection(2);
        AutoCompleteTextView nombre = medicos.findViewById(R.id.txtNombre);
        until(() -> nombre.getAdapter() != null && nombre.getAdapter().getCount() > 0);
        // The doctor is chosen by writing the first suggestion's text into the field before
        // accepting.
        nombre.setText(nombre.getAdapter().getItem(0).toString());
        medicos.findViewById(R.id.btnAceptar).performClick();
        shadowOf(surgery).receiveResult(medico, shadowOf(medicos).getResultCode(), shadowOf(medicos).getResultIntent());
        assertTrue(((TextView) form.findViewById(R.id.lblHospital)).getText().toString().startsWith("HOSPITAL"));
        // The doctor label must show the first suggestion returned for specialty 2.
        assertEquals("LAURA BECERRA SOTO", ((TextView) form.findViewById(R.id.lblMedico)).getText().toString());
        form.findViewById(R.id.layoutFechaCirugia).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAceptar).performClick();
        // Saved as a draft on the way; the send drops it.
        form.findViewById(R.id.btnGuardar).performClick();
        // The draft save reaches the server asynchronously, so the test polls for the draft key
        // before moving on.
        until(() -> server.store().saved("gmmTramite/100234/C") != null);
        form.findViewById(R.id.btnSiguiente).performClick();
        ShadowLooper.idleMainLooper();

        // Step 3: each required document (the first three rows; the medical report's own screen) with a photo from the gallery.
        assertTrue(shown(surgery) instanceof FragmentDatosDocumentos);
        View documentos = shown(surgery).requireView();
        // Three documents: row 1 opens ActivityGmmInformeMedico, a subclass of
        // ActivityGmmFotosProgramacion, so every row goes through the same photo flow.
        for (int i = 0; i < 3; i++) {
            HealthPoliciesTest.row(documentos.findViewById(R.id.list), i).findViewById(R.id.card).performClick();
            Intent intent = shadowOf(surgery).getNextStartedActivity();
            Class<? extends ActivityGmmFotosProgramacion> screen = i == 1 ? ActivityGmmInformeMedico.class : ActivityGmmFotosProgramacion.class;
            assertEquals(screen.getName(), intent.getComponent().getClassName());
            ActivityGmmFotosProgramacion fotos = Robolectric.buildActivity(screen, intent).setup().get();
            fotos.findViewById(R.id.btnAgregar).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
            // The picker's result is faked with an imageString holding the file path after a
            // leading "|".
            shadowOf(fotos).receiveResult(shadowOf(fotos).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putExtra("imageString", "|" + ProcedurePhotosTest.foto("documento" + i + ".jpg").getAbsolutePath()));
            fotos.findViewById(R.id.btnGuardar).performClick();
            // The documents step learns of the saved photos only through this forwarded result.
            shadowOf(surgery).receiveResult(intent, shadowOf(fotos).getResultCode(), shadowOf(fotos).getResultIntent());
        }
        documentos.findViewById(R.id.btnSiguiente).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button confirms the send; idling lets the host start the service and
        // finish.
        ShadowLooper.idleMainLooper();

        // The send runs in the background service; the user is told the folio the stand-in gives.
        Intent send = shadowOf(surgery).getNextStartedService();
        assertEquals(HealthProcedureService.class.getName(), send.getComponent().getClassName());
        assertTrue(surgery.isFinishing());
        Robolectric.buildService(HealthProcedureService.class, send).create().startCommand(0, 1);
        // The expected toast is the registered-procedure message formatted with the folio the
        // server answers.
        String registrado = surgery.getString(R.string.mensajeGmmTramiteRegistrado, "880121");
        until(() -> registrado.equals(ShadowToast.getTextOfLatestToast()));
        // After a successful send the draft key is gone from the store.
        assertNull(server.store().saved("gmmTramite/100234/C"));
    }

    /** A surgery saved at step 2 by this person, as the draft save stores it. */
    private void saveSurgeryDraft() {
        // Writes under the same key the host reads, with the whole request serialized as a JSON
        // string in the "value" property. Its step "2" makes a resume land on the service-data
        // step.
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

    @Test
    public void savedSurgeryResumesAtItsStep() throws Exception {
        saveSurgeryDraft();
        ActivityTramiteCirugia activity = openFromMenu(1, ActivityTramiteCirugia.class);
        // With a draft present, opening shows the unfinished-procedure dialog instead of the
        // documents notice.
        until(() -> dialogSaying(R.string.contenidoMensajeTramiteInconcluso));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button resumes the draft; idling commits the step fragment it adds.
        ShadowLooper.idleMainLooper();

        // The saved step "2" maps to the service-data fragment.
        assertTrue(shown(activity) instanceof FragmentDatosServicioCirugia);
        // The step fetches the policy's detail behind a progress dialog; the user waits for it to go.
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void savedSurgeryCanBeDeleted() throws Exception {
        saveSurgeryDraft();
        openFromMenu(1, ActivityTramiteCirugia.class);
        // Same draft and dialog as the resume test; here the negative button is taken.
        until(() -> dialogSaying(R.string.contenidoMensajeTramiteInconcluso));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Declining does not delete at once but asks for a second confirmation.
        until(() -> dialogSaying(R.string.contenidoMensajeEliminarTramiteInconcluso));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The delete reaches the server asynchronously, so the test polls until the key is gone.
        until(() -> server.store().saved("gmmTramite/100234/C") == null);
        assertNull(server.store().saved("gmmTramite/100234/C"));
    }

    @Test
    public void refundGoesFromThePolicyToTheGeneralData() throws Exception {
        ActivityTramiteReembolso activity = openFromMenu(2, ActivityTramiteReembolso.class);
        chooseInsured(activity);
        // Unlike surgery, no intervention type is picked before next.
        activity.findViewById(R.id.next_button).performClick();
        ShadowLooper.idleMainLooper();
        // The general data fetches the policy's plan behind a progress dialog; the user waits for it to go.
        until(() -> !ShadowDialog.getLatestDialog().isShowing());

        // The general-data step gets the procedure and the insured as parcelable fragment
        // arguments.
        Fragment generales = shown(activity);
        assertTrue(generales instanceof FragmentReembolsoDatosGenerales);
        Tramite tramite = generales.getArguments().getParcelable(AppConstants.DataKeys.DATA_TRAMITE_TRAMITE);
        // The refund procedure carries modality "R" and initial/complementary flag 1.
        assertEquals("R", tramite.getModalidad());
        assertEquals(Integer.valueOf(1), tramite.getInicialComplementario());
        Asegurado asegurado = generales.getArguments().getParcelable(AppConstants.DataKeys.DATA_ASEGURADO_TRAMITE);
        // The insured passed on keeps the persona id of the logged-in user.
        assertEquals("100234", asegurado.getIdUsuarioMyAxa());
    }
}
