package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.providersearch.ProviderSearchViewModel;
import mx.dalnetix.mobile.model.common.ListElement;
import mx.dalnetix.stubserver.StubServer;
import mx.dalnetix.mobile.customer.activities.login.LoginPinHomeTest;
import session.SessionManager;

/**
 * The dependency graph: the provider search's view model creates it (AppComponentFactory.create()) and injects
 * itself; with the services it gets (token client, catalogue repository over the providers client) it takes a
 * token and loads the states catalogue from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        // The search is reached after the login, with the user in the session and no token yet.
        LoginPinHomeTest.logIn("ana.lopez@correo.example", "Segura2024");
        SessionManager.getInstance().getUser().setOatok(null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void viewModelGetsItsServicesFromTheGraph() throws Exception {
        ProviderSearchViewModel viewModel = new ProviderSearchViewModel(RuntimeEnvironment.getApplication(), 1, null, true);
        assertNotNull(viewModel.tokenServices);
        assertNotNull(viewModel.repository);

        long until = System.currentTimeMillis() + 20000;
        while (viewModel.getStates().getValue().size() < 2 && System.currentTimeMillis() < until) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<ListElement> states = viewModel.getStates().getValue();
        assertTrue(states.size() > 1);
        assertEquals("Selecciona un estado", states.get(0).getLabelText());
        assertNotNull(SessionManager.getInstance().getUser().getOatok());
    }
}
