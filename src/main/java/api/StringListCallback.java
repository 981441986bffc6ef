package api;

import com.github.kittinunf.fuel.json.FuelJson;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;

/**
 * Success branch of the list-users request: the "users" array of the body, as strings in server
 * order, with a null error.
 */
public final class StringListCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function2<List<String>, String, Unit> callback;

    public StringListCallback(Function2<? super List<String>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<String>, String, Unit>) (Function2) function2;
    }

    @Override
    public Unit invoke(Object result) {
        // A missing "users" array throws here, so the callback is skipped.
        JSONArray usersJson = ResponseJsonArrays.getJsonArray((FuelJson) result, "it", "users");
        List<String> users = new ArrayList<>(usersJson.length());
        for (int i = 0; i < usersJson.length(); i++) {
            users.add(usersJson.optString(i));
        }
        this.callback.invoke(users, null);
        return Unit.INSTANCE;
    }
}
