package mx.dalnetix.mobile.myaxarest;

import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.AppModule;
import mx.dalnetix.mobile.customer.ws.TrackingAjustadorWS;
import mx.dalnetix.stubserver.StubServer;
import retrofit2.http.GET;

/**
 * With the switch on, the addresses written out in the code reach the stand-in, their host as the first path
 * segment: the medicines catalogue and the medic-hospital relation (absolute addresses of the Retrofit services as
 * AppModule builds them) and the route to an adjuster on the way (WebServiceCommunication.getJSON).
 */
@RunWith(RobolectricTestRunner.class)
public class OutsideAddressesTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void writtenOutAddressesReachTheStandIn() throws Exception {
        AppModule module = new AppModule();
        module.getApi().getMedicinesList().blockingSubscribe(answer -> { }, error -> { });
        module.getProvidersServices().getMedicHospitalRelation("Bearer token", "1").execute();
        JSONObject policy = new JSONObject().put("numeroPoliza", "AU0077810").put("numeroSiniestro", "7300013");
        TrackingAjustadorWS.TrackingInfo(RuntimeEnvironment.getApplication(), new JSONObject().put("latitud", 19.37).put("longitud", -99.18),
                new JSONObject().put("polizas", new JSONArray().put(policy)));

        String log = server.log().toString();
        assertTrue(log, log.contains("GET " + path(MyAxaApi.class.getMethod("getMedicinesList").getAnnotation(GET.class).value()) + " -> "));
        assertTrue(log, log.contains("GET " + path(ProvidersServices.class.getMethod("getMedicHospitalRelation", String.class, String.class).getAnnotation(GET.class).value()) + " -> "));
        assertTrue(log, log.contains("GET /maps.googleapis.com/maps/api/directions/json -> "));
    }

    /** The path at which the stand-in sees an address the app writes out. */
    private String path(String address) {
        String switched = BuildConfig.mockHost(address);
        return switched.substring(server.baseUrl().length() - 1).split("\\?")[0];
    }
}
