/*
 * Helpers shared by the health tests in this package. login posts an AuthenticationRequest for the
 * fixed test user to the address that SCC.decrypt returns, then stores the returned user in
 * SessionManager and its persona id in JsonDocumentDao, so later screens act as that user.
 * policyDetail fetches the policy detail through SaludDetalleWs for the fixed policy and clause.
 * await runs the main looper until a condition holds or 20 seconds pass.
 */
package mx.dalnetix.mobile.view.activity.salud;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import com.google.gson.Gson;

import mx.dalnetix.mobile.customer.ws.WebServiceCommunication;
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao;
import mx.dalnetix.mobile.myaxarest.util.SCC;
import mx.dalnetix.myaxa.myaxacore.authentication.vo.AuthenticationRequest;
import mx.dalnetix.myaxa.myaxacore.authentication.vo.AuthenticationResponse;
import session.SessionManager;
import mx.dalnetix.mobile.customer.ws.SaludDetalleWs;
import mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm;

/** What the health tests share: the user of the stand-in's data logs in, and the main looper runs until a condition holds. */
final class HealthFlows {
    /**
     * The login used by login() and the policy the tests open; POLICY and CLAUSE are also passed
     * to screens as extras.
     */
    static final String USER = "ana.lopez@correo.example";
    static final String PASSWORD = "Segura2024";
    static final String POLICY = "GM0550012";
    static final String CLAUSE = "000123";

    /**
     * Only static helpers, so there are no instances.
     */
    private HealthFlows() {
    }

    /**
     * Logs in as the login form's LoginViewModel.login does (the same request to the same
     * address, the same session afterwards); LoginViewModel itself is still out of the build.
     */
    static void login() throws Exception {
        AuthenticationRequest request = new AuthenticationRequest();
        request.setUser(USER);
        request.setPassword(PASSWORD);
        request.setApplication("APPLICATION_ID");
        // Sends the request as JSON and returns the raw JSON answer.
        String response = WebServiceCommunication.sendStringGetString(
                SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4fzymjsynhfynts4fzymjsynhfyj", 5),
                new Gson().toJson(request), true, true);
        AuthenticationResponse answer = new Gson().fromJson(response, AuthenticationResponse.class);
        // A null answer, such as one that couldn't be parsed, or an unsuccessful callback fails
        // the test at once. A null callback throws a NullPointerException instead.
        if (answer == null || !answer.getCallback().isSuccess()) throw new AssertionError("login refused");
        SessionManager.getInstance().setUser(answer.getUser());
        // Both stores get the same user, so screens that read either one see the logged-in user.
        JsonDocumentDao.setUserid(answer.getUser().getPersonaId());
    }

    /** The health policy detail as the policy screen loads it (and caches it for the ID card). */
    static PolizaAseguradosGmm policyDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return SaludDetalleWs.get(POLICY, CLAUSE, app);
    }

    static void await(BooleanSupplier condition) {
        // A 20-second deadline measured on wall-clock time.
        long until = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            // Each round runs the main looper's posted work, then sleeps 10 ms so work on other
            // threads, such as server replies, can move on.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // An interrupt restores the thread's flag and returns without the final idle.
                return;
            }
        }
        // A last idle runs work posted by the step that met the condition. It also runs on
        // timeout: await never fails by itself, so callers must assert their condition.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
