package app.api.callbacks;

import com.caltanor.core.model.DiscountManager;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Response handler of the discount request: the parsed DiscountManager on success, the
 * error message on failure. Both branches share the caller's callback; exactly one of them runs per response.
 */
public final class DiscountCallback extends Lambda<Unit> implements Function3<Request, Response, Result<?, ?>, Unit> {
    public final Function2<DiscountManager, String, Unit> callback;

    @SuppressWarnings("unchecked")
    public DiscountCallback(Function2<? super DiscountManager, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2<DiscountManager, String, Unit>) (Function2) callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Request request, Response response, Result<?, ?> result) {
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        ResultKt.success(result, new DiscountHandler(callback));
        ResultKt.failure(result, new DiscountErrorHandler(callback));
        return Unit.INSTANCE;
    }
}
