/*
 * Delivers a product request's outcome to a callback taking a Product and a String: invoke casts
 * and null-checks the request, response and result, then hands the result to ProductParser if it
 * succeeded or to ProductErrorCallback if it failed, both wrapping the same callback.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Product;

/**
 * Response handler for product detail API calls.
 */
public final class ResponseHandlerProduct extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<Product, String, kotlin.Unit> callback;

    public ResponseHandlerProduct(kotlin.jvm.functions.Function2<? super Product, ? super String, kotlin.Unit> function2) {
        super(3);
        // Unchecked narrowing from the wildcard type; Product is not verified at runtime.
        this.callback = (kotlin.jvm.functions.Function2<Product, String, kotlin.Unit>) function2;
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpErrorInfo = (com.github.kittinunf.fuel.core.Response) response;
        com.github.kittinunf.result.Result httpError = (com.github.kittinunf.result.Result) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpErrorInfo, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpError, "result");
        // Only a successful result reaches ProductParser, so exactly one wrapper runs per invoke.
        com.github.kittinunf.result.ResultKt.success(httpError, new ProductParser(this.callback));
        com.github.kittinunf.result.ResultKt.failure(httpError, new ProductErrorCallback(this.callback));
        // Unit is returned because Function3 needs a value; nothing from the result is returned
        // here.
        return kotlin.Unit.INSTANCE;
    }
}
