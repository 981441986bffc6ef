/*
 * Failure branch for LoginResultHandler: it hands the Fuel error to IzioErrorCoroutine, launched
 * in the global scope on the default dispatcher, so the error body is parsed in the background.
 */
package crm;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class IzioRequestHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        FuelError networkException = (FuelError) obj;
        Intrinsics.checkNotNullParameter(networkException, "it");
        // Returns right away. The callback is invoked later on the main thread, so callers must
        // not expect it before invoke returns.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new IzioErrorCoroutine(networkException, this.$callback, null));
        return Unit.INSTANCE;
    }

    public IzioRequestHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.$callback = (Function1<String, Unit>) callback;
    }
}
