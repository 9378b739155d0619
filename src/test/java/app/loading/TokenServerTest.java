/*
 * Checks the token flow end to end on a local StubServer. Screen, a TokenViewModel subclass,
 * records whether validateToken ended in onTokenRefreshed or hasTokenError. states() then calls
 * the providers repository, so the token stored on the session user can be seen accepted or
 * refused. A second test calls the token service directly with a credential the server does not
 * accept.
 */
package app.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.providers.ProvidersRepository;
import mx.dalnetix.mobile.myaxarest.ProvidersServices;
import mx.dalnetix.mobile.myaxarest.ProvidersServicesUtil;
import mx.dalnetix.mobile.myaxarest.TokenService;
import mx.dalnetix.mobile.myaxarest.TokenServicesUtil;
import mx.dalnetix.stubserver.StubServer;
import retrofit2.HttpException;
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo;
import session.SessionManager;

/**
 * J2, the token route: TokenViewModel asks the app's Retrofit token client for a token with the app's own client
 * credential; the token it stores is the Bearer the next call (the provider search's states catalogue) carries.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenServerTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        // A logged-in user without a token yet.
        SessionManager.getInstance().setUser(new UserVo());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A screen's view model as the app's token screens are: it only notes which way the token check ended. */
    static final class Screen extends TokenViewModel {
        /**
         * Stays null until one of the two callbacks runs, which is what the polling loop waits
         * for.
         */
        Boolean refreshed;

        Screen() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void hasTokenError() {
            refreshed = false;
        }

        @Override
        public void onTokenRefreshed() {
            refreshed = true;
        }
    }

    private static ArrayList states() throws InterruptedException {
        ProvidersServices api = ProvidersServicesUtil.INSTANCE.getClient().create(ProvidersServices.class);
        // getStatesCatalog is a suspend function. Java calls it through runBlocking on the
        // unconfined dispatcher, passing the continuation by hand, and the result is used as a raw
        // ArrayList.
        return (ArrayList) BuildersKt.runBlocking(Dispatchers.getUnconfined(),
                (scope, continuation) -> new ProvidersRepository(api).getStatesCatalog((kotlin.coroutines.Continuation) continuation));
    }

    @Test
    public void tokenIsTheNextCallsBearer() throws Exception {
        Screen screen = new Screen();
        screen.validateToken(TokenServicesUtil.INSTANCE.getClient().create(TokenService.class));
        long until = System.currentTimeMillis() + 20000;
        // Idles the main looper every 10 ms, for up to 20 s, since the view model's callbacks
        // arrive there.
        while (screen.refreshed == null && System.currentTimeMillis() < until) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Boolean.TRUE, screen.refreshed);
        assertNotNull(SessionManager.getInstance().getUser().getOatok());
        // Only the end of the header string is checked: it must be "Bearer " followed by the token
        // just stored on the session user.
        assertTrue(screen.generateTokenString().endsWith("Bearer " + SessionManager.getInstance().getUser().getOatok()));

        assertFalse(states().isEmpty());

        // With a token the server rejects, the same call yields an empty list rather than
        // throwing. This is how the test sees that the states call carries the session token.
        SessionManager.getInstance().getUser().setOatok("not-a-token");
        assertTrue(states().isEmpty());
    }

    @Test
    public void wrongClientCredentialIsRefused() {
        TokenService api = TokenServicesUtil.INSTANCE.getClient().create(TokenService.class);
        try {
            // blockingFirst waits for the stream's first item and rethrows the HTTP failure. The
            // AssertionError is not an HttpException, so it escapes the catch and fails the test
            // if a token is issued.
            api.getToken("Basic d3Jvbmc6d3Jvbmc=", "grant_type=password").blockingFirst();
            throw new AssertionError("token given to a wrong credential");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
    }
}
