/*
 * Dispatches the user-sales response: a success goes to UserSalesSuccessHandler and a failure to
 * OffersErrorHandler, both holding the same three-argument callback. Result runs only the branch
 * that matches, so just one of them handles each response.
 */
package crm;

import com.caltanor.core.model.crm.OfferCRM;
import offers.OfferSourceType;

import java.util.List;

public final class UserSalesResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function3<List<OfferCRM>, OfferSourceType, String, kotlin.Unit> callback;

    public UserSalesResponseHandler(kotlin.jvm.functions.Function3<? super List<OfferCRM>, ? super OfferSourceType, ? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function3<List<OfferCRM>, OfferSourceType, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) callback;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        com.github.kittinunf.fuel.core.Request request = (com.github.kittinunf.fuel.core.Request) obj;
        com.github.kittinunf.fuel.core.Response response = (com.github.kittinunf.fuel.core.Response) obj2;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) obj3;
        // Request and response are only checked for null; a null argument throws before either
        // branch is registered.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        com.github.kittinunf.result.ResultKt.success(result, new UserSalesSuccessHandler(this.callback));
        com.github.kittinunf.result.ResultKt.failure(result, new OffersErrorHandler(this.callback));
        return kotlin.Unit.INSTANCE;
    }
}
