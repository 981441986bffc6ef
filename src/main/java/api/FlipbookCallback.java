/*
 * Parses the root JSON object of a Fuel response into a Flipbook and passes it to a two-argument
 * callback with a null String.
 */
package api;

import com.caltanor.core.model.Flipbook;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FlipbookCallback extends Lambda implements Function1 {
    public final Function2<Flipbook, String, Unit> callback;

    public FlipbookCallback(Function2<? super Flipbook, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Flipbook, String, Unit>) function2;
    }

    @Override
    public Object invoke(Object obj) {
        // There is no explicit null check: a null response fails at obj(), and a value of another
        // type fails the cast, in both cases before the callback runs.
        Flipbook flipbook = Flipbook.Companion.fromJson(((FuelJson) obj).obj());
        this.callback.invoke(flipbook, null);
        return Unit.INSTANCE;
    }
}
