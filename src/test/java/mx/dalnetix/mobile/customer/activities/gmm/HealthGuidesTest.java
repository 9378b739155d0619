/*
 * Drives the health guide screens and the medical-report request end to end under Robolectric. A
 * fresh StubServer runs for each test, so every test sees its own server state. The first test
 * goes from the health list through the services menu into ActivityGuiaAcompanamiento. It expands
 * sections and checks that tapping a guide or a form ends in a PdfViewer launch whose cached file
 * starts with the PDF signature. The second test seeds the session user and builds the report
 * screen straight from an intent. It then follows the mail screen through a refused send and a
 * successful one, and reads back what the server kept.
 */
package mx.dalnetix.mobile.customer.activities.gmm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import me.crosswall.lib.coverflow.core.PagerContainer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import mx.dalnetix.mobile.customer.PdfViewer;
import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.customer.util.adapter.DocumentoWrapper;
import mx.dalnetix.mobile.customer.util.adapter.TipoDocumentacion;
import mx.dalnetix.mobile.customer.util.dialog.DialogConfirmacion;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import mx.dalnetix.stubserver.StubServer;
import session.SessionManager;

/**
 * J28: "how to use my insurance" of the health menu opens on the guide's four sections; a section's guide and a
 * form of the forms' carousel download from the server and open in the PDF viewer. The medical report's request to
 * the treating doctor (the documents step's report row, ActivityGmmInformeMedico, then ActivityGmmEnvioEmail)
 * checks its fields, then reaches the server, which keeps it, and the screen confirms it.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthGuidesTest {
    /**
     * Reassigned in start for every test; the second test reads its store to check the mail
     * payload.
     */
    private StubServer server;

    @Before
    public void start() throws Exception {
        // A new server per test keeps records saved by one test, such as the last mail, out of the
        // next.
        server = StubServer.start();
    }

    @After
    public void stop() {
        // Stopped after each test so the next start does not meet the previous server.
        server.stop();
    }

    /** The PDF viewer the tap opened, once the download is in; its file, from the app's cache, is a PDF. */
    private static Intent openedPdf(ActivityGuiaAcompanamiento guide) throws Exception {
        // The download is asynchronous. The helper polls with peekNextStartedActivity, which
        // leaves the intent queued, and only then takes it with getNextStartedActivity, which
        // consumes it. The failure message carries the latest toast because a failed download is
        // reported there and no viewer starts.
        LoginPinHomeTest.waitFor(() -> Shadows.shadowOf(guide).peekNextStartedActivity() != null);
        Intent viewer = Shadows.shadowOf(guide).getNextStartedActivity();
        assertNotNull("no PDF opened: " + ShadowToast.getTextOfLatestToast(), viewer);
        assertEquals(PdfViewer.class.getName(), viewer.getComponent().getClassName());
        // The "pdfnameExist" extra is a file name resolved against the activity's cache directory,
        // not a full path.
        File pdf = new File(guide.getCacheDir(), viewer.getStringExtra("pdfnameExist"));
        // ISO-8859-1 maps each byte to exactly one char, so startsWith compares the file's first
        // four bytes as they are.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
        return viewer;
    }

    @Test
    public void guideFromTheHealthMenuOpensAGuideAndAForm() throws Exception {
        // Reaches the list through the shared login-and-home path, so the menu below is the one a
        // logged-in user sees.
        ActivityListSalud list = HealthPoliciesTest.openHealthList();
        list.findViewById(R.id.siniestro).performClick();
        // The tap only records an intent; the menu is built from that recorded intent so it
        // carries whatever extras the list set.
        ActivityGmmHome menu = Robolectric.buildActivity(ActivityGmmHome.class, Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        // Row 4 of the services menu starts the guide screen; the intent is checked before
        // building it.
        HealthPoliciesTest.row(menu.findViewById(R.id.list), 4).performClick();
        Intent opened = Shadows.shadowOf(menu).getNextStartedActivity();
        assertEquals(ActivityGuiaAcompanamiento.class.getName(), opened.getComponent().getClassName());

        ActivityGuiaAcompanamiento guide = Robolectric.buildActivity(ActivityGuiaAcompanamiento.class, opened).setup().get();
        RecyclerView sections = guide.findViewById(R.id.list);
        int[] titles = {R.string.lblGuiaTengoUrgencia, R.string.lblGuiaNecesitoCirugia, R.string.lblGuiaNecesitoReembolso, R.string.lblGuiaFormatosAxa};
        // Collapsed, the adapter holds exactly the four section titles, in the order of the titles
        // array.
        assertEquals(titles.length, sections.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(guide.getString(titles[i]), ((TextView) HealthPoliciesTest.row(sections, i).findViewById(R.id.lblTexto)).getText().toString());
        }

        // The urgency section opens on its three guides; the first downloads and opens.
        HealthPoliciesTest.row(sections, 0).findViewById(R.id.layoutGeneral).performClick();
        // The expansion is posted to the main looper; without idling, the count below would still
        // be 4.
        HealthPoliciesTest.idle();
        // Expanding inserts the section's three guides right after it, so the count becomes 4 + 3
        // = 7 and the first guide sits at position 1.
        assertEquals(titles.length + 3, sections.getAdapter().getItemCount());
        assertEquals(guide.getString(R.string.lblGuiaTengoUrgenciaE1), ((TextView) HealthPoliciesTest.row(sections, 1).findViewById(R.id.lblTexto)).getText().toString());
        HealthPoliciesTest.row(sections, 1).findViewById(R.id.layoutGeneral).performClick();
        // This guide's cache file has a fixed name rather than its title.
        assertEquals("asistencia_medica", openedPdf(guide).getStringExtra("pdfnameExist"));

        // The forms' section opens on the carousel; its first form downloads and opens under its own name.
        HealthPoliciesTest.row(sections, 6).findViewById(R.id.layoutGeneral).performClick();
        // The urgency section stays expanded, so the forms section is at 3 + 3 = 6, and opening it
        // inserts the carousel as a single row at 7.
        HealthPoliciesTest.idle();
        // The carousel row wraps a ViewPager inside a PagerContainer; child 0 is the first form
        // page it laid out.
        ViewPager forms = ((PagerContainer) HealthPoliciesTest.row(sections, 7).findViewById(R.id.pageContainer)).getViewPager();
        forms.getChildAt(0).findViewById(R.id.imgIcono).performClick();
        // Unlike the guide, the form's cache file is named after its localized title string.
        assertEquals(guide.getString(R.string.formInformeMedico), openedPdf(guide).getStringExtra("pdfnameExist"));
    }

    /**
     * Returns the first DialogConfirmacion among the activity's fragments, or null while none is
     * attached; it serves as the polling condition after the send.
     */
    private static DialogConfirmacion confirmation(ActivityGmmEnvioEmail activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogConfirmacion) return (DialogConfirmacion) f;
        }
        return null;
    }

    @Test
    public void reportRequestNeedsTheDoctorsAddressThenReachesTheServer() throws Exception {
        // The session user is set directly. Its persona id and email are what the mail screen
        // prefills and what the server record must echo.
        UserVo user = new UserVo();
        user.setPersonaId("100234");
        user.setCorreoElectronico("ana.lopez@correo.example");
        SessionManager.getInstance().setUser(user);
        // The documents step's report row, for a procedure whose doctor left no address.
        TipoDocumentacion fila = new TipoDocumentacion("Informe médico", 368, R.string.nmGmmDocumentoInformeMedico,
                R.string.tooltipDescGmmDocumentoInformeMedico, R.drawable.img_doc_informe_medico, false, true, new ArrayList<DocumentoWrapper>());
        // The extras mirror what the documents step passes. The doctor's email is empty, so the
        // mail screen opens with no recipient and the first send has to be refused.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityGmmInformeMedico.class)
                .putExtra(ActivityGmmInformeMedico.EXTRA_NOMBRE_ASEGURADO, "ANA")
                .putExtra(ActivityGmmInformeMedico.EXTRA_APELLIDO_PATERNO_ASEGURADO, "LOPEZ")
                .putExtra(ActivityGmmInformeMedico.EXTRA_APELLIDO_MATERNO_ASEGURADO, "RUIZ")
                .putExtra(ActivityGmmInformeMedico.EXTRA_NOMBRE_MEDICO, "DR. RAUL TORRES")
                .putExtra(ActivityGmmInformeMedico.EXTRA_CORREO_ELECTRONICO_MEDICO, "")
                .putExtra("documento", fila).putExtra("index", 0);
        ActivityGmmInformeMedico report = Robolectric.buildActivity(ActivityGmmInformeMedico.class, intent).setup().get();
        // This tap only starts the mail screen; nothing has been sent yet.
        report.findViewById(R.id.btnSolicitarInforme).performClick();
        Intent mail = Shadows.shadowOf(report).getNextStartedActivity();
        assertEquals(ActivityGmmEnvioEmail.class.getName(), mail.getComponent().getClassName());

        ActivityGmmEnvioEmail activity = Robolectric.buildActivity(ActivityGmmEnvioEmail.class, mail).setup().get();
        // The sender field comes from the session user's email, and the body names the doctor from
        // the report's extras.
        assertEquals("ana.lopez@correo.example", ((EditText) activity.findViewById(R.id.txtDe)).getText().toString());
        assertTrue(((EditText) activity.findViewById(R.id.txtContenido)).getText().toString().contains("DR. RAUL TORRES"));
        activity.findViewById(R.id.btnSolicitar).performClick();
        // With the recipient empty, the send stops at this toast and the activity stays open.
        assertEquals(activity.getString(R.string.alertErrorEmailPara), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.txtPara)).setText("raul.torres@medicos.example");
        activity.findViewById(R.id.btnSolicitar).performClick();
        // The send is asynchronous, and the confirmation dialog attaches only after the server
        // answers.
        LoginPinHomeTest.waitFor(() -> confirmation(activity) != null);
        assertNotNull(confirmation(activity));
        // The server keeps the last mail under "mail/last". nombreAsegurado joins the three name
        // extras with single spaces, and usuarioMyAxa is the session persona id.
        JsonObject kept = server.store().saved("mail/last").getAsJsonObject();
        assertEquals("raul.torres@medicos.example", kept.get("emailMedico").getAsString());
        assertEquals("ana.lopez@correo.example", kept.get("emailAsegurado").getAsString());
        assertEquals("ANA LOPEZ RUIZ", kept.get("nombreAsegurado").getAsString());
        assertEquals("100234", kept.get("usuarioMyAxa").getAsString());
    }
}
