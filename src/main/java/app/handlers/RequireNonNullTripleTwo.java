/*
 * Handler for a request, response and result triple that ignores all three beyond rejecting nulls
 * and returns Unit. Its shared instance is created once in the static initializer.
 */
package app.handlers;

/**
 * Takes the request, response and result arguments and only passes each to Intrinsics.checkNotNullParameter. It keeps no
 * state, so one shared instance serves.
 */
public final class RequireNonNullTripleTwo extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final RequireNonNullTripleTwo instance;

    static {
        RequireNonNullTripleTwo handler = new RequireNonNullTripleTwo();
        instance = handler;
    }

    public RequireNonNullTripleTwo() {
        super(3);
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        // A non-null value of the wrong type fails at its cast before any null check runs.
        com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request)request;
        com.github.kittinunf.fuel.core.Response httpErrorInfo = (com.github.kittinunf.fuel.core.Response)response;
        com.github.kittinunf.result.Result httpError = (com.github.kittinunf.result.Result)result;
        // Checks run request first, then response, then result, so when several are null only the
        // first one is reported.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpErrorInfo, "<anonymous parameter 1>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpError, "<anonymous parameter 2>");
        return kotlin.Unit.INSTANCE;
    }
}
