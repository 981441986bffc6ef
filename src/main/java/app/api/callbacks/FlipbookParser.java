/*
 * Success handler that builds a Flipbook from the whole response object with
 * Flipbook.Companion.fromJson and passes it to the callback with a null error text.
 */
package app.api.callbacks;

import com.caltanor.core.model.Flipbook;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Intrinsics;

public final class FlipbookParser extends Lambda implements Function1 {
    
    public final Function2<Flipbook, String, Unit> callback;
    
    public FlipbookParser(Function2<? super Flipbook, ? super String, Unit> callback) {
        super(1);
        this.callback=(Function2<Flipbook, String, Unit>) callback;
    }
    
    @Override
    public Object invoke(Object o) {
        FuelJson httpResult = (FuelJson) o;
        Intrinsics.checkNotNullParameter(httpResult, "it");
        // The top-level object is used as it is, with no wrapping key looked up first, unlike
        // FlipbooksParser, which reads the "flipbooks" key.
        Flipbook flipbook = Flipbook.Companion.fromJson(httpResult.obj());
        this.callback.invoke(flipbook, null);
        return Unit.INSTANCE;
    }
}
