/*
 * Result callback for fetchCustomer: it discards the request and response and sends the Result to
 * CrmCustomerCallbackAdapter on failure or CrmCustomerResponseHandler on success, both wrapping
 * the same customer callback.
 */
package crm;

import com.caltanor.core.model.crm.IzioCRMCustomer;

public final class CustomerFetchHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function1<IzioCRMCustomer, kotlin.Unit> $callback;

    public CustomerFetchHandler(kotlin.jvm.functions.Function1<? super IzioCRMCustomer, kotlin.Unit> function1) {
        // Arity 3 matches the request, response and result arguments.
        super(3);
        this.$callback = (kotlin.jvm.functions.Function1<IzioCRMCustomer, kotlin.Unit>) function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) obj;
        com.github.kittinunf.fuel.core.Response httpResponse = (com.github.kittinunf.fuel.core.Response) obj2;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) obj3;
        // A null request, response or result throws here, before any callback.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // Only the branch matching the Result runs, so the customer callback gets one call per
        // response.
        com.github.kittinunf.result.ResultKt.failure(result, new CrmCustomerCallbackAdapter(this.$callback));
        com.github.kittinunf.result.ResultKt.success(result, new CrmCustomerResponseHandler(this.$callback));
        return kotlin.Unit.INSTANCE;
    }
}
