/*
 * Coroutine body that passes a captured Brand to a two-argument callback with a null String, then
 * decrements the shared idling counter. invoke creates a fresh copy bound to the supplied
 * completion and runs its invokeSuspend straight away. Nothing in the body suspends, so all the
 * work happens in one call.
 */
package api;

import com.caltanor.core.model.brand.Brand;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import idling.IdlingResources;
import kotlin.ResultKt;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getBrandInfo$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class BrandInfoContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<Brand, String, Unit> callback;

    public final Brand brand;

    public BrandInfoContinuation(Function2<? super Brand, ? super String, Unit> function2, Brand brand, Continuation<? super BrandInfoContinuation> continuation) {
        // Arity 2 matches the two arguments invoke accepts.
        super(2, (Continuation) continuation);
        this.callback = (Function2<Brand, String, Unit>) function2;
        this.brand = brand;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per start keeps continuation state separate between launches.
        return (Continuation<Unit>) (Continuation) new BrandInfoContinuation(this.callback, this.brand, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((BrandInfoContinuation) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws only when resumed with a failed Result; invoke resumes with Unit.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(this.brand, null);
        // Reached only if the callback returns normally, so a throwing callback leaves the counter
        // raised.
        IdlingResources.decrement();
        return Unit.INSTANCE;
    }
}
