/*
 * Delivers a user profile request's outcome to a callback taking a UserProfile and a String,
 * carrying a boolean fixed at construction: invoke casts and null-checks the request, response and
 * result, then UserProfileJsonHandler receives the flag and callback for a success, while
 * UserProfileErrorHandler receives only the callback for a failure.
 */
package app.api.callbacks;

import com.caltanor.core.model.UserProfile;

/**
 * Response handler used by user profile API calls.
 */
public final class ResponseHandlerUserProfile extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Final, so every invoke passes the same value; only the success wrapper gets it.
     */
    public final boolean flag;
    public final kotlin.jvm.functions.Function2<UserProfile, String, kotlin.Unit> callback;

    public ResponseHandlerUserProfile(boolean flag, kotlin.jvm.functions.Function2<? super UserProfile, ? super String, kotlin.Unit> function2) {
        // Arity 3 matches invoke's request, response and result.
        super(3);
        this.flag = flag;
        this.callback = (kotlin.jvm.functions.Function2<UserProfile, String, kotlin.Unit>) function2;
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) request;
        com.github.kittinunf.fuel.core.Response httpErrorInfo = (com.github.kittinunf.fuel.core.Response) response;
        com.github.kittinunf.result.Result httpError = (com.github.kittinunf.result.Result) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpErrorInfo, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpError, "result");
        // Runs only for a success; the flag reaches this wrapper alone, not the failure one below.
        com.github.kittinunf.result.ResultKt.success(httpError, new UserProfileJsonHandler(this.flag, this.callback));
        com.github.kittinunf.result.ResultKt.failure(httpError, new UserProfileErrorHandler(this.callback));
        return kotlin.Unit.INSTANCE;
    }
}
