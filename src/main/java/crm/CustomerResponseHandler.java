/*
 * Entry handler for the loyalty-state request: it routes the Result to CustomerParser on success
 * and to CustomerErrorHandler on failure, both sharing the same callback. kittinunf Result runs
 * only the matching branch, so the callback gets one call per response unless parsing throws.
 */
package crm;

import com.caltanor.core.model.crm.CustomerCRMPropz;

public final class CustomerResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<CustomerCRMPropz, String, kotlin.Unit> callback;

    public CustomerResponseHandler(kotlin.jvm.functions.Function2<? super CustomerCRMPropz, ? super String, kotlin.Unit> function2) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<CustomerCRMPropz, String, kotlin.Unit>) function2;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        com.github.kittinunf.fuel.core.Request request = (com.github.kittinunf.fuel.core.Request) obj;
        com.github.kittinunf.fuel.core.Response response = (com.github.kittinunf.fuel.core.Response) obj2;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) obj3;
        // Request and response are used only in these checks, which throw on null before either
        // branch runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        com.github.kittinunf.result.ResultKt.success(result, new CustomerParser(this.callback));
        com.github.kittinunf.result.ResultKt.failure(result, new CustomerErrorHandler(this.callback));
        return kotlin.Unit.INSTANCE;
    }
}
