package api;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.json.JSONException;

/**
 * Success branch of the chat creation request: passes the integer "chat_id" of the body with a
 * null error. A missing or non-numeric id throws IllegalStateException wrapping the JSONException,
 * and the callback is not reached.
 */
public final class IdSuccessAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function2<Integer, String, Unit> callback;

    public IdSuccessAction(Function2<? super Integer, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Integer, String, Unit>) (Function2) callback;
    }

    @Override
    public Unit invoke(Object result) {
        int chatId;
        try {
            chatId = ((FuelJson) result).obj().getInt("chat_id");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        this.callback.invoke(chatId, null);
        return Unit.INSTANCE;
    }
}
