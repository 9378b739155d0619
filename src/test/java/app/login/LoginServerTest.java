/*
 * Runs LoginViewModel.login against a local StubServer, once with the right password and once with
 * a wrong one. The login helper polls the main looper until requestOk holds a value. The tests
 * then read the view model's LiveData fields and the session user the login filled in.
 */
package app.login;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import mx.dalnetix.stubserver.StubServer;
import session.SessionManager;

/**
 * J2, the network part: the login form's LoginViewModel.login sends the user and password to the log-in service
 * (here the server stand-in, through the app's own switch) and takes its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginServerTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in as the login form does and runs the main looper until the view model has the answer. */
    private LoginViewModel login(String user, String password) throws InterruptedException {
        LoginViewModel viewModel = new LoginViewModel(RuntimeEnvironment.getApplication());
        viewModel.login(user, password);
        long until = System.currentTimeMillis() + 20000;
        // requestOk stays null until the answer is handled. The 20-second deadline keeps a missing
        // answer from hanging the test, which then fails on its assertions.
        while (viewModel.getRequestOk().getValue() == null && System.currentTimeMillis() < until) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return viewModel;
    }

    @Test
    public void knownUserLogsIn() throws Exception {
        LoginViewModel viewModel = login("ana.lopez@correo.example", "Segura2024");

        assertEquals(Boolean.TRUE, viewModel.getRequestOk().getValue());
        // A successful login leaves the user from the server's answer in SessionManager, and
        // loading is back to false afterwards.
        assertEquals("100234", SessionManager.getInstance().getUser().getPersonaId());
        assertEquals("Ana", SessionManager.getInstance().getUser().getNombre());
        assertEquals(Boolean.FALSE, viewModel.getLoading().getValue());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        LoginViewModel viewModel = login("ana.lopez@correo.example", "Segura2025");

        assertEquals(Boolean.FALSE, viewModel.getRequestOk().getValue());
        // The refusal text is the one the view model puts in message for a wrong password.
        assertEquals("Usuario o contraseña incorrectos", viewModel.getMessage().getValue());
    }
}
