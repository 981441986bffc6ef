package app.handlers;

/**
 * Passes each of the three arguments, with its name, to g2.a.h.
 */
public final class ArgumentNullChecker {
    public static void checkNotNullArguments(p4.x_2 request, String requestName, p4.b0_2 response, String responseName, w4.a result, String resultName) {
        g2.a.h(request, requestName);
        g2.a.h(response, responseName);
        g2.a.h(result, resultName);
    }
}
