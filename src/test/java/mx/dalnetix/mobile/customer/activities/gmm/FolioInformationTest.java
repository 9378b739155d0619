/*
 * Drives the folio screens under Robolectric against a StubServer started for each test, with a
 * session user set before any screen is built. Tests reach the health home's folio form through
 * folioForm, or build the folio detail from an intent through detail, then wait with waitFor for
 * the server's answers. Each then checks what the screen shows: the fragment in frameFragment, a
 * dialog message, a snackbar text, a DialogConfirmacion, or the next activity started. One test
 * edits the server's store before the detail opens, so that folio appears to still be waiting.
 */
package mx.dalnetix.mobile.customer.activities.gmm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest.waitFor;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.gmm.FragmentCass;
import mx.dalnetix.mobile.customer.fragments.gmm.FragmentInfoAdiFolio;
import mx.dalnetix.mobile.customer.fragments.gmm.FragmentInformacionAdicional;
import mx.dalnetix.mobile.customer.util.AppConstants;
import mx.dalnetix.mobile.customer.util.dialog.DialogConfirmacion;
import mx.dalnetix.mobile.customer.util.dialog.StringListSelectDialog;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import mx.dalnetix.mobile.model.salud.HealthObjectFactory;
import mx.dalnetix.mobile.view.activity.salud.AdditionalInformationActivity;
import mx.dalnetix.myaxa.myaxacore.gmm.model.AseguradoGmm;
import mx.dalnetix.stubserver.StubServer;
import session.SessionManager;

/**
 * J25: the additional information a folio waits on (the health menu's folio form, FragmentInfoAdiFolio, then
 * FragmentInformacionAdicional) and the clarification of an answered folio (the folio detail's button, ActivityCass).
 */
@RunWith(RobolectricTestRunner.class)
public class FolioInformationTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        // Started before each test and stopped after it, so each test works against its own
        // running server.
        server = StubServer.start();
        // The user is put in the SessionManager singleton before any activity is built, so every
        // screen in the test finds it there.
        UserVo user = new UserVo();
        user.setPersonaId("100234");
        user.setCorreoElectronico("ana.lopez@correo.example");
        SessionManager.getInstance().setUser(user);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Returns the first DialogConfirmacion among the activity's fragments, or null while none is
     * added, which makes it usable as a waitFor condition.
     */
    private static DialogConfirmacion confirmation(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogConfirmacion) return (DialogConfirmacion) f;
        }
        return null;
    }

    private static String snackbar(FragmentActivity activity) {
        // Looks up the Material snackbar's text view from the window's decor view; it is null
        // until a snackbar has been shown.
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** The health menu's folio form, reached through its claim-status menu's "additional information" row. */
    private static ActivityGmmHome folioForm(String folio) {
        ActivityGmmHome home = Robolectric.buildActivity(ActivityGmmHome.class).setup().get();
        // Position 3 of the home list opens the claim-status menu and position 1 of that menu
        // opens the folio form; idle lets each fragment change finish before the next list is
        // read.
        HealthPoliciesTest.row(home.findViewById(R.id.list), 3).performClick();
        HealthPoliciesTest.idle();
        HealthPoliciesTest.row(home.findViewById(R.id.list), 1).performClick();
        HealthPoliciesTest.idle();
        ((EditText) home.findViewById(R.id.txtFolio)).setText(folio);
        // Returns right after the query is sent; each caller waits for its own outcome.
        home.findViewById(R.id.btnConsultar).performClick();
        return home;
    }

    @Test
    public void folioAwaitingInformationSendsTheObservations() throws Exception {
        ActivityGmmHome home = folioForm("880104");
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.frameFragment) instanceof FragmentInformacionAdicional);
        // waitFor does not fail on timeout, so this assertion is what turns a missing fragment
        // into a failure.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frameFragment) instanceof FragmentInformacionAdicional);

        ((EditText) home.findViewById(R.id.txtObservaciones)).setText("Anexo el informe de rehabilitacion");
        home.findViewById(R.id.btnEnviar).performClick();
        waitFor(() -> confirmation(home) != null);
        // The confirmation must name the folio that was sent, here 880104.
        assertTrue(confirmation(home).descripcion.contains("880104"));
    }

    @Test
    public void answeredFolioNeedsNoInformation() throws Exception {
        ActivityGmmHome home = folioForm("880103");
        // The progress dialog ("Consultando…") comes first; the answer's dialog replaces it.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && home.getString(R.string.alertInfoNoRequiereInfoAdicional)
                .equals(String.valueOf(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertEquals(home.getString(R.string.alertInfoNoRequiereInfoAdicional),
                Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // An answered folio keeps the user on the folio form instead of moving on to
        // FragmentInformacionAdicional.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frameFragment) instanceof FragmentInfoAdiFolio);
    }

    /** The folio detail as the claim's folio list opens it, once its timeline is in. */
    private static ActivityController<ActivityDetalleFolio> detail(String numero) throws InterruptedException {
        AseguradoGmm lucia = new AseguradoGmm();
        lucia.setNombre("LUCIA");
        lucia.setaPaterno("HERRERA");
        lucia.setaMaterno("LOPEZ");
        lucia.setParentesco("HIJA");
        lucia.setNumeroAseguradoGmm(2);
        lucia.setFechaNacimiento("2012-07-30");
        // The insured goes in twice: as a display name and as the object HealthObjectFactory
        // builds from the AseguradoGmm above.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), ActivityDetalleFolio.class)
                .putExtra(ActivityDetalleFolio.Companion.getEXTRA_NUMERO_RECLAMACION(), numero)
                .putExtra(AppConstants.DataKeys.DATA_ASEGURADO, "LUCIA HERRERA LOPEZ")
                .putExtra(AppConstants.DataKeys.DATA_GMM_ASEGURADO, HealthObjectFactory.INSTANCE.getInsuredFromAsegurado(lucia))
                .putExtra(AppConstants.DataKeys.DATA_POLIZA, "GM0550012")
                .putExtra(AppConstants.DataKeys.DATA_INCISO, "000123");
        // setup runs create, start and resume, so the detail begins loading its timeline at once.
        ActivityController<ActivityDetalleFolio> folio = Robolectric.buildActivity(ActivityDetalleFolio.class, detail).setup();
        RecyclerView timeline = folio.get().findViewById(R.id.list);
        // The adapter is set only once the timeline has arrived, so a non-null adapter means the
        // detail is fully loaded.
        waitFor(() -> timeline.getAdapter() != null);
        return folio;
    }

    @Test
    public void aRotatedFolioStaysOpenAndShowsItsTimelineAgain() throws Exception {
        // recreate replaces the activity as a rotation would, and the new instance has its own
        // list, so the wait runs again on it.
        ActivityDetalleFolio folio = detail("880105").recreate().get();
        RecyclerView timeline = folio.findViewById(R.id.list);
        waitFor(() -> timeline.getAdapter() != null);
        assertFalse(folio.isFinishing());
        assertEquals(View.VISIBLE, folio.findViewById(R.id.layoutAclaracion).getVisibility());
    }

    @Test
    public void pendingInformationTurnsTheClarificationIntoTheDocumentsFlow() throws Exception {
        // A folio still waiting has no answer date yet.
        for (com.google.gson.JsonElement claim : server.store().array("claims")) {
            // Claims without a reclamaciones array are skipped, since getAsJsonArray would give
            // null for them.
            if (!claim.getAsJsonObject().has("reclamaciones")) continue;
            for (com.google.gson.JsonElement folio : claim.getAsJsonObject().getAsJsonArray("reclamaciones")) {
                // Removing fechaRespuesta before the detail opens makes folio 880104 read as still
                // waiting for information.
                if ("880104".equals(folio.getAsJsonObject().get("numRecla").getAsString())) folio.getAsJsonObject().remove("fechaRespuesta");
            }
        }
        ActivityDetalleFolio folio = detail("880104").get();
        assertEquals(View.VISIBLE, folio.findViewById(R.id.layoutInformacionAdicional).getVisibility());
        // The clarification button keeps its id but takes the additional-information label.
        assertEquals(folio.getString(R.string.additional_information_t3), ((TextView) folio.findViewById(R.id.btnAclaracion)).getText().toString());
        // isShown also requires every ancestor to be visible, not just the button.
        assertTrue(folio.findViewById(R.id.btnAclaracion).isShown());
        folio.findViewById(R.id.btnAclaracion).performClick();
        // getNextStartedActivity only records the intent; no AdditionalInformationActivity is
        // actually created.
        Intent next = Shadows.shadowOf(folio).getNextStartedActivity();
        assertEquals(AdditionalInformationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rejectedFolioAsksForAClarification() throws Exception {
        ActivityDetalleFolio folio = detail("880105").get();
        assertEquals(View.VISIBLE, folio.findViewById(R.id.layoutAclaracion).getVisibility());
        folio.findViewById(R.id.btnAclaracion).performClick();
        Intent cassIntent = Shadows.shadowOf(folio).getNextStartedActivity();
        assertEquals(ActivityCass.class.getName(), cassIntent.getComponent().getClassName());

        // The recorded intent is reused to build ActivityCass, so it gets exactly the extras the
        // detail put in.
        ActivityController<ActivityCass> controller = Robolectric.buildActivity(ActivityCass.class, cassIntent).setup();
        ActivityCass cass = controller.get();
        FragmentCass form = (FragmentCass) cass.getSupportFragmentManager().findFragmentById(R.id.frameFragment);
        // Without a reason's documents the request does not go.
        cass.findViewById(R.id.btnEnviar).performClick();
        waitFor(() -> snackbar(cass) != null);
        assertEquals(cass.getString(R.string.errorCassDocumentosOtros), snackbar(cass));

        // A positive height shows the reason row has been laid out before it is tapped.
        assertTrue(cass.findViewById(R.id.layoutMotivo).getHeight() > 0);
        cass.findViewById(R.id.layoutMotivo).performClick();
        // Idling the main looper commits the dialog fragment so the loop below can find it.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        StringListSelectDialog motivos = null;
        for (Fragment f : cass.getSupportFragmentManager().getFragments()) if (f instanceof StringListSelectDialog) motivos = (StringListSelectDialog) f;
        // Position 2 is the dictamen review reason, as the label check on the next line confirms.
        motivos.onItemClick(null, null, 2, 2);
        assertEquals(cass.getString(R.string.cassMotivoRevisionDictamen), ((TextView) cass.findViewById(R.id.lblMotivo)).getText().toString());

        // The document the picker hands back.
        File dictamen = new File(cass.getCacheDir(), "dictamen.jpg");
        // The three bytes make the file exist and be non-empty.
        try (FileOutputStream out = new FileOutputStream(dictamen)) { out.write(new byte[]{1, 2, 3}); }
        ArrayList<File> elegidos = new ArrayList<>();
        elegidos.add(dictamen);
        cass.findViewById(R.id.layoutAgregarOtros).performClick();
        // The chosen file is handed straight to copiedImagesResult, as the picker would on return.
        form.copiedImagesResult(elegidos);
        ((EditText) cass.findViewById(R.id.txtTelefono)).setText("5512345678");
        cass.findViewById(R.id.btnEnviar).performClick();
        // Kept so the test can later check that the progress dialog was dismissed after returning.
        Dialog progress = ShadowDialog.getLatestDialog();
        // The user leaves while the request goes; it is answered meanwhile, and shown on return.
        controller.pause().stop();
        // The saved mail/last entry is the sign that the server has answered.
        waitFor(() -> server.store().saved("mail/last") != null);
        // A condition that is never true makes waitFor simply wait 300 ms, giving the answer time
        // to reach the stopped activity.
        waitFor(() -> false, 300);
        controller.restart().resume();
        // The confirmation appears only after resume, once the answer has come in.
        waitFor(() -> confirmation(cass) != null);
        assertFalse(progress.isShowing());
        assertEquals(cass.getString(R.string.dialogCassTerminadoTitulo), confirmation(cass).texto);
    }
}
