/*
 * Handles the friend campaign response with the success branch written inline and the failure
 * branch in FriendCampaignErrorHandler. The success value is cast to FuelJson, so this callback
 * expects the request to use Fuel's JSON response form. The request and response are only
 * null-checked.
 */
package app.api.callbacks;

import com.caltanor.core.model.FriendCampaignInfo;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Response handler of the friend campaign credit request: the body parsed into a
 * FriendCampaignInfo on success, the error message on failure.
 */
public final class FriendCampaignCallback extends Lambda<Unit> implements Function3<Request, Response, Result<?, ?>, Unit> {
    public final Function2<FriendCampaignInfo, String, Unit> callback;

    @SuppressWarnings("unchecked")
    public FriendCampaignCallback(Function2<? super FriendCampaignInfo, ? super String, Unit> callback) {
        super(3);
        // The double cast only drops the wildcard bounds.
        this.callback = (Function2<FriendCampaignInfo, String, Unit>) (Function2) callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Request request, Response response, Result<?, ?> result) {
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        Function1<Object, Unit> onSuccess = body -> {
            // getContent gives the raw body text, which Gson maps onto the fields of
            // FriendCampaignInfo. A body of JSON null yields a null info. Malformed JSON makes
            // fromJson throw, and then the callback is not invoked. A new Gson is made on each
            // call.
            FriendCampaignInfo info = new Gson().fromJson(((FuelJson) body).getContent(), FriendCampaignInfo.class);
            callback.invoke(info, null);
            return Unit.INSTANCE;
        };
        ResultKt.success(result, onSuccess);
        ResultKt.failure(result, new FriendCampaignErrorHandler(callback));
        return Unit.INSTANCE;
    }
}
