/*
 * Sets up a logged-in client without going through the login screens, and offers a wait on the
 * main looper. logIn fills SessionManager with a fixed user and sets JsonDocumentDao's user id
 * first. It then writes the DatosPersonales document, either as an empty object or with one
 * persona carrying the given RFC. waitFor polls through the shared helper and then idles once
 * more.
 */
package mx.dalnetix.mobile.customer;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import mx.dalnetix.mobile.maps.dao.JsonDocument;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import mx.dalnetix.myaxa.myaxacore.ws.bup.ConsultaResponse;
import mx.dalnetix.myaxa.myaxacore.ws.bup.PersonaType;
import mx.dalnetix.myaxa.myaxacore.ws.bup.Personas;
import session.SessionManager;

/** The state a logged-in client leaves (the stand-in's first user, Ana López), and a wait on the main looper. */
final class ProvidersDocsSession {
    private ProvidersDocsSession() {
    }

    static UserVo logIn(String rfc) {
        UserVo user = new UserVo();
        user.setPersonaId("100234");
        user.setNombre("Ana");
        user.setApellidoPaterno("López");
        user.setApellidoMaterno("Ruiz");
        user.setCorreoElectronico("ana.lopez@correo.example");
        SessionManager.getInstance().setUser(user);
        // Set before the store is written below, so DatosPersonales is saved while this persona id
        // is the current one.
        JsonDocumentDao.setUserid(user.getPersonaId());
        if (rfc == null) {
            // Keeps no personal data from an earlier client of the same test run.
            JsonDocumentDao.getInstance(RuntimeEnvironment.getApplication()).saveUpdate(new JsonDocument("DatosPersonales", "{}"));
        } else {
            // A non-null rfc becomes a single persona holding only that RFC, wrapped in Personas
            // inside a ConsultaResponse.
            PersonaType persona = new PersonaType();
            persona.setRfc(rfc);
            Personas personas = new Personas();
            ArrayList<PersonaType> list = new ArrayList<>();
            list.add(persona);
            personas.setPersona(list);
            ConsultaResponse datos = new ConsultaResponse();
            datos.setPersonas(personas);
            JsonDocumentDao.getInstance(RuntimeEnvironment.getApplication()).saveUpdate(new JsonDocument("DatosPersonales", datos));
        }
        return user;
    }

    /** Runs the main looper until the condition holds (background tasks post their results there). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        LoginPinHomeTest.waitFor(condition);
        // A final idle runs whatever was still queued on the main looper when the poll ended.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
