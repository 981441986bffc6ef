/*
 * Coroutine body that delivers a captured market list to a callback with a null String and then
 * decrements the shared idling counter. invoke clones the instance with the supplied completion
 * through create and immediately runs invokeSuspend. The body has no suspension point, so it
 * finishes in that one call. The list reference is passed as held, without filtering.
 */
package api;

import com.caltanor.core.model.SimplifiedMarket;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import idling.IdlingResources;
import kotlin.ResultKt;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getDrivethruMarketsForBrandId$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class DrivethruMarketsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<List<SimplifiedMarket>, String, Unit> callback;

    public final List<SimplifiedMarket> markets;

    public DrivethruMarketsContinuation(Function2<? super List<SimplifiedMarket>, ? super String, Unit> function2, List<SimplifiedMarket> list, Continuation<? super DrivethruMarketsContinuation> continuation) {
        // Arity 2 matches the receiver-and-continuation pair that invoke receives.
        super(2, (Continuation) continuation);
        this.callback = (Function2<List<SimplifiedMarket>, String, Unit>) (Function2) function2;
        this.markets = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance carrying the same callback and list.
        return (Continuation<Unit>) (Continuation) new DrivethruMarketsContinuation(this.callback, this.markets, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((DrivethruMarketsContinuation) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed Result; the Unit passed by invoke never triggers it.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(this.markets, null);
        // Skipped if the callback throws, since the decrement follows it directly.
        IdlingResources.decrement();
        return Unit.INSTANCE;
    }
}
