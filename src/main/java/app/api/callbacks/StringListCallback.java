/*
 * Turns a list-users response into the caller's callback of user names and message. On success the
 * array that ResponseJsonArrays.getJsonArray finds under "it" and "users" is copied element by
 * element, in server order, and passed with a null message. On failure the list is null and the
 * message is the error's localized text.
 */
package app.api.callbacks;

import api.ResponseJsonArrays;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;

/**
 * Response handler of the list-users request: the "users" array, as strings in server order,
 * on success; no users and the error message on failure.
 */
public final class StringListCallback extends Lambda<Unit> implements Function3<Request, Response, Result<?, ?>, Unit> {
    public final Function2<List<String>, String, Unit> callback;

    @SuppressWarnings("unchecked")
    public StringListCallback(Function2<? super List<String>, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2<List<String>, String, Unit>) (Function2) callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Request request, Response response, Result<?, ?> result) {
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        Function1<Object, Unit> onSuccess = body -> {
            JSONArray usersJson = ResponseJsonArrays.getJsonArray((FuelJson) body, "it", "users");
            // Presized to the array length, since each element yields exactly one entry; an empty
            // array gives an empty list, not null.
            List<String> users = new ArrayList<>(usersJson.length());
            for (int i = 0; i < usersJson.length(); i++) {
                // optString does not throw on a non-string element but gives its text form, so for
                // ["ana", 7] the list holds "ana" and "7".
                users.add(usersJson.optString(i));
            }
            callback.invoke(users, null);
            return Unit.INSTANCE;
        };
        Function1<Object, Unit> onFailure = error -> {
            // The error side of the Result is an exception; the null list tells the caller no
            // users were read.
            callback.invoke(null, ((Exception) error).getLocalizedMessage());
            return Unit.INSTANCE;
        };
        ResultKt.success(result, onSuccess);
        ResultKt.failure(result, onFailure);
        return Unit.INSTANCE;
    }
}
