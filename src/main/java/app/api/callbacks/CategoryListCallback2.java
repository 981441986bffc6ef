/*
 * Hands the Result of a Fuel request to a callback taking a Category list and a String. invoke
 * casts the request, response and Result, throws if any of them is null, and passes the Result to
 * ResultKt.success and ResultKt.failure. Each gets a fresh wrapper over the same callback, and
 * since a Result is one or the other, only one wrapper runs.
 */
package app.api.callbacks;

import com.caltanor.core.products.model.Category;

import java.util.List;

public final class CategoryListCallback2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<List<Category>, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object request, Object response, Object error) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpResponse = (com.github.kittinunf.fuel.core.Response) response;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) error;
        // The request and response are only checked for null and are not read afterwards.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // CategoriesParser is the handler given to ResultKt.success; it runs before ResultKt.failure with the same
        // result.
        com.github.kittinunf.result.ResultKt.success(result, new CategoriesParser(this.callback));
        com.github.kittinunf.result.ResultKt.failure(result, new CategoryListFailure(this.callback));
        return kotlin.Unit.INSTANCE;
    }

    public CategoryListCallback2(kotlin.jvm.functions.Function2<? super List<Category>, ? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<List<Category>, String, kotlin.Unit>) callback;
    }
}
