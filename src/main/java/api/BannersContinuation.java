/*
 * Coroutine body that hands a captured banner list to a callback and then decrements the shared
 * idling counter. invoke builds a fresh instance through create with the given completion and runs
 * invokeSuspend on it at once. The body contains no suspending call, so it completes in that
 * single step and returns Unit.
 */
package api;

import com.caltanor.core.orders.model.Banner;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import idling.IdlingResources;
import kotlin.ResultKt;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$getBanners$1$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class BannersContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2<List<Banner>, String, Unit> callback;

    public final List<Banner> banners;

    public BannersContinuation(Function2<? super List<Banner>, ? super String, Unit> function2, List<Banner> list, Continuation<? super BannersContinuation> continuation) {
        // Arity 2 matches the receiver-plus-continuation shape that invoke receives.
        super(2, (Continuation) continuation);
        this.callback = (Function2<List<Banner>, String, Unit>) (Function2) function2;
        this.banners = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured callback and list into a new instance, so each start gets its own
        // continuation state.
        return (Continuation<Unit>) (Continuation) new BannersContinuation(this.callback, this.banners, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((BannersContinuation) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failed Result; invoke always resumes with Unit, so
        // this passes on that path.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(this.banners, null);
        // This line runs only after the callback returns; if the callback throws, the counter is
        // left undecremented.
        IdlingResources.decrement();
        return Unit.INSTANCE;
    }
}
