/*
 * Result callback for a product request: it discards the request and response and sends the Result
 * to ProductDetailsParser on success or ProductErrorHandler on failure, both sharing one callback
 * of products and message.
 */
package crm;

import com.caltanor.core.model.ProductDetailsPropz;

import java.util.List;

public final class ProductListResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<List<ProductDetailsPropz>, String, kotlin.Unit> $callback;

    public ProductListResultHandler(kotlin.jvm.functions.Function2<? super List<ProductDetailsPropz>, ? super String, kotlin.Unit> function2) {
        // Arity 3 matches the request, response and result arguments.
        super(3);
        this.$callback = (kotlin.jvm.functions.Function2<List<ProductDetailsPropz>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) obj;
        com.github.kittinunf.fuel.core.Response httpResponse = (com.github.kittinunf.fuel.core.Response) obj2;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) obj3;
        // A null request, response or result throws here, before either branch runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // Only the matching branch runs, so the callback gets one call per response: a parsed list
        // with a null message, or a null list with the error message.
        com.github.kittinunf.result.ResultKt.success(result, new ProductDetailsParser(this.$callback));
        com.github.kittinunf.result.ResultKt.failure(result, new ProductErrorHandler(this.$callback));
        return kotlin.Unit.INSTANCE;
    }
}
