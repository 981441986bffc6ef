/*
 * Runs the app's request helpers against a local backend that each test starts in setUp and stops
 * in tearDown. Launching the app lets it store an access token; a GET built by
 * requestWithStoredToken is then parsed by handleString, whose callback receives the JSON body.
 * The server's log of received requests shows the stored token went out as a Bearer header.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.json.FuelJson;

import org.json.JSONObject;

import app.core.AppConfigHolder;
import app.core.CoreApplication;
import app.http.ApiRequestKt;
import app.http.ResponseHandlersKt;
import harness.App;
import harness.FreshAppRunner;
import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import server.BackendServer;

/** The app's request helpers against the local server. */
@RunWith(FreshAppRunner.class)
public class RequestTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = App.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** requestWithStoredToken + handleString: the stored token reaches the server, its answer the callback. */
    @Test
    public void storedTokenRequestReachesServerAndAnswersCallback() throws Exception {
        App.launch();
        // The token is stored asynchronously after launch, so reading it before this wait could
        // give an empty string and a request with no usable header.
        App.waitFor(() -> !CoreApplication.getDatabase().getString("CURRENT_ACCESS_TOKEN").isEmpty());
        String token = CoreApplication.getDatabase().getString("CURRENT_ACCESS_TOKEN");
        String url = AppConfigHolder.getInstance().config.serverUrl + "/mapp/v2/brands/1";
        // A one-slot array lets the callback lambda publish its result, and the test polls it
        // below because the callback fires asynchronously.
        JSONObject[] answer = new JSONObject[1];
        ResponseHandlersKt.handleString(ApiRequestKt.requestWithStoredToken(url, Method.GET, null, null),
                (request, response, result) -> {
                    answer[0] = ((FuelJson) result.get()).obj();
                    // The Kotlin callback type returns Unit, so the Java lambda has to hand back
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
        App.waitFor(() -> answer[0] != null);
        assertEquals(1, answer[0].getInt("id"));
        assertFalse(token.isEmpty());
        // The expected log entry joins method, path and the Bearer header on one line, so it only
        // matches if the header carries the stored token.
        assertTrue(server.received().contains("GET /mapp/v2/brands/1 Bearer " + token));
    }
}
