/*
 * Static helper that checks a request, response and result triple for null in one call, naming
 * each argument by the caller-supplied string so that a failure reports that name.
 */
package app.handlers;

/**
 * Passes each of the three arguments, with its name, to Intrinsics.checkNotNullParameter.
 */
public final class ArgumentNullChecker {
    public static void checkNotNullArguments(com.github.kittinunf.fuel.core.Request request, String requestName, com.github.kittinunf.fuel.core.Response response, String responseName, com.github.kittinunf.result.Result result, String resultName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, requestName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, responseName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, resultName);
    }
}
