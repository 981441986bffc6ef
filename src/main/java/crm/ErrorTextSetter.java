package crm;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

import org.json.JSONObject;

import app.core.AppConfigHolder;
import app.core.CoreConfig;
import app.http.ApiRequestKt;
import app.http.ResponseHandlersKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Gets a new API access token after a 401. The token comes from the server's OAuth endpoint for
 * the app's client credentials and is stored under CURRENT_ACCESS_TOKEN (AccessTokenHandler);
 * then onRefreshed gets (token, null), or (null, message) when the request fails.
 */
public final class ErrorTextSetter {
    private ErrorTextSetter() {
    }

    public static void refreshAuth(final Function2<? super String, ? super String, Unit> onRefreshed) {
        CoreConfig config = AppConfigHolder.Companion.getInstance().config;
        String body = new JSONObject(MapsKt.mapOf(
                new Pair<>("grant_type", "client_credentials"),
                new Pair<>("client_id", config.oAuthClientId),
                new Pair<>("client_secret", config.oAuthClientSecret))).toString();
        Request request = ApiRequestKt.contentTypeRequest(config.serverUrl + "/oauth/token", Method.POST, body, null, 0);
        ResponseHandlersKt.handleJson(request,
                new Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit>() {
                    @Override
                    public Unit invoke(Request sent, Response response, Result<FuelJson, ? extends FuelError> result) {
                        ResultKt.success(result, new AccessTokenHandler(onRefreshed));
                        ResultKt.failure(result, new ErrorToCallbackHandler(onRefreshed));
                        return Unit.INSTANCE;
                    }
                });
    }
}
