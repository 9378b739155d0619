/*
 * Checks the doctor search screen against a stub server. The specialities load into a spinner, and
 * choosing one loads that speciality's network doctors into the name field's autocomplete. The
 * accept button returns the result. A name from the list fills in the phone and e-mail, hides the
 * licence row and returns a network doctor. Any other name shows the licence row, which must be
 * filled before accept finishes the activity.
 */
package mx.dalnetix.mobile.customer.activities.gmm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.customer.fragments.gmm.FragmentAddMedico;
import mx.dalnetix.stubserver.StubServer;

/**
 * J26, the doctor: the service form opens the doctor search (mode "C", no doctor chosen yet), which lists the
 * specialities, then the network's doctors of the chosen one; a doctor of the list fills his phone and e-mail and
 * goes back to the form as a network doctor.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorSearchTest {
    /**
     * A new stub server for each test, stopped after it.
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

    @Test
    public void networkDoctorOfASpecialityGoesBackToTheForm() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityBusquedaMedico.class)
                .putExtra(ActivityBusquedaMedico.EXTRA_MODALIDAD_TRAMITE, "C");
        ActivityBusquedaMedico activity = Robolectric.buildActivity(ActivityBusquedaMedico.class, intent).setup().get();
        Spinner especialidades = activity.findViewById(R.id.spEspecialidad);
        // The prompt and the three specialities of the catalogue, in alphabetical order.
        waitFor(() -> especialidades.getAdapter() != null && especialidades.getAdapter().getCount() == 4);
        assertEquals(4, especialidades.getAdapter().getCount());
        assertEquals("Pediatría", especialidades.getAdapter().getItem(2).toString());

        // Position 2 is the paediatrics entry; idling lets the selection listener start loading
        // that speciality's doctors.
        especialidades.setSelection(2);
        ShadowLooper.idleMainLooper();
        AutoCompleteTextView nombre = activity.findViewById(R.id.txtNombre);
        waitFor(() -> nombre.getAdapter() != null && nombre.getAdapter().getCount() > 0);
        assertEquals("LAURA BECERRA SOTO", nombre.getAdapter().getItem(0).toString());

        // The typed name in mixed case still matches the list's upper-case entry: the phone and
        // e-mail fill in and the licence row stays gone.
        nombre.setText("Laura Becerra Soto");
        assertEquals("8183470011", ((EditText) activity.findViewById(R.id.txtTelefonoConsultorio)).getText().toString());
        assertEquals("laura.becerra@consultorio.example", ((EditText) activity.findViewById(R.id.txtEmail)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.linearCedula).getVisibility());

        // Accept finishes with RESULT_OK, the in-network flag set, and the doctor parcel under
        // "medico" carrying the chosen speciality.
        activity.findViewById(R.id.btnAceptar).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra(ActivityBusquedaMedico.EXTRA_MEDICO_EN_RED, false));
        FragmentAddMedico.DoctorWrapper medico = result.getParcelableExtra("medico");
        assertEquals("Pediatría", medico.getSpecialty());
    }

    @Test
    public void doctorOutOfTheNetworkNeedsHisLicence() throws Exception {
        // Started with no extras at all, unlike the first test.
        ActivityBusquedaMedico activity = Robolectric.buildActivity(ActivityBusquedaMedico.class).setup().get();
        Spinner especialidades = activity.findViewById(R.id.spEspecialidad);
        waitFor(() -> especialidades.getAdapter() != null && especialidades.getAdapter().getCount() == 4);
        especialidades.setSelection(2);
        ShadowLooper.idleMainLooper();
        AutoCompleteTextView nombre = activity.findViewById(R.id.txtNombre);
        // Waits until the name field is enabled before typing into it.
        waitFor(nombre::isEnabled);

        // A name outside the list asks for the professional licence.
        nombre.setText("Pedro Salas");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearCedula).getVisibility());
        ((EditText) activity.findViewById(R.id.txtTelefonoConsultorio)).setText("5550001122");
        ((EditText) activity.findViewById(R.id.txtEmail)).setText("pedro.salas@correo.example");
        // Without a licence, accept keeps the activity open.
        activity.findViewById(R.id.btnAceptar).performClick();
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.txtCedula)).setText("7654321");
        activity.findViewById(R.id.btnAceptar).performClick();
        assertTrue(activity.isFinishing());
        // The default of true makes this fail if the extra is missing, so it proves that the flag
        // is present and false.
        assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra(ActivityBusquedaMedico.EXTRA_MEDICO_EN_RED, true));
    }
}
