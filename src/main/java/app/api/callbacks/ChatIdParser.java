/*
 * Success handler that reads the integer "chat_id" from the response object and passes it to the
 * callback with a null error text. If the key is missing or cannot be read as an int, getInt
 * throws a JSONException that is rethrown unwrapped, so the callback is skipped and the exception
 * reaches whoever invoked this handler.
 */
package app.api.callbacks;

import org.json.JSONException;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Intrinsics;

public final class ChatIdParser extends Lambda implements Function1 {
    
    public final Function2<Integer, String, Unit> callback;
    
    public ChatIdParser(Function2<? super Integer, ? super String, Unit> callback) {
        super(1);
        this.callback=(Function2<Integer, String, Unit>) callback;
    }
    
    @Override
    public Object invoke(Object o) {
        try {
            FuelJson httpResult = (FuelJson) o;
            Intrinsics.checkNotNullParameter(httpResult, "it");
            this.callback.invoke(Integer.valueOf(httpResult.obj().getInt("chat_id")), null);
            return Unit.INSTANCE;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }
    
    // Rethrows a checked exception without declaring or wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
