/*
 * Passes the outcome of a custom review request to a callback taking a CustomReview and a String;
 * unlike most handlers here, invoke hands the HTTP response itself to the failure wrapper
 * CustomReviewHandler together with the callback, while CustomReviewCallback receives only the
 * callback for a success.
 */
package app.api.callbacks;

import com.caltanor.core.model.customreviews.CustomReview;

/**
 * Response handler for custom review API calls; the failure handler also receives the response.
 */
public final class ResponseHandlerCustomReviews extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<CustomReview, String, kotlin.Unit> callback;

    public ResponseHandlerCustomReviews(kotlin.jvm.functions.Function2<? super CustomReview, ? super String, kotlin.Unit> function2) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<CustomReview, String, kotlin.Unit>) function2;
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpErrorInfo = (com.github.kittinunf.fuel.core.Response) response;
        com.github.kittinunf.result.Result httpError = (com.github.kittinunf.result.Result) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        // Labelled response rather than anonymous, matching that this argument is passed on below
        // instead of only validated.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpErrorInfo, "response");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpError, "result");
        com.github.kittinunf.result.ResultKt.success(httpError, new CustomReviewCallback(this.callback));
        // The response checked above goes along with the callback, so the failure path has it; the
        // success path does not get it.
        com.github.kittinunf.result.ResultKt.failure(httpError, new CustomReviewHandler(httpErrorInfo, this.callback));
        return kotlin.Unit.INSTANCE;
    }
}
