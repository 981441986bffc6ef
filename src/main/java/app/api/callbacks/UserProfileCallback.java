/*
 * Forwards the Result of a Fuel request to a callback taking a UserProfile and a String. invoke
 * casts the request, response and Result and rejects any null. It then offers the Result to
 * ResultKt.success with a UserProfileSuccessHandler and to ResultKt.failure with a
 * UserProfileErrorHandler. A Result is a success or a failure, so only one of them runs.
 */
package app.api.callbacks;

import com.caltanor.core.model.UserProfile;

/**
 * Each call to invoke builds two handlers around this callback, which takes a UserProfile and a String.
 */
public final class UserProfileCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<UserProfile, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object request, Object response, Object error) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpResponse = (com.github.kittinunf.fuel.core.Response) response;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) error;
        // A wrong argument type throws ClassCastException in the casts above before these null
        // checks run.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        com.github.kittinunf.result.ResultKt.success(result, new UserProfileSuccessHandler(this.callback));
        com.github.kittinunf.result.ResultKt.failure(result, new UserProfileErrorHandler(this.callback));
        // Every call returns the same Unit.INSTANCE value.
        return kotlin.Unit.INSTANCE;
    }

    public UserProfileCallback(kotlin.jvm.functions.Function2<? super UserProfile, ? super String, kotlin.Unit> callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<UserProfile, String, kotlin.Unit>) callback;
    }
}
