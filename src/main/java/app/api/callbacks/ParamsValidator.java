/*
 * A stateless three-argument callback shared through INSTANCE; it only casts the request, response
 * and Result and passes them, with their labels, to ArgumentNullChecker.
 */
package app.api.callbacks;

import app.handlers.ArgumentNullChecker;

public final class ParamsValidator
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function3 {
    public static final ParamsValidator INSTANCE = new ParamsValidator();

    public ParamsValidator() {
        super(3);
    }

    @Override
    public Object invoke(Object request, Object info, Object result) {
        // A wrong argument type throws ClassCastException before any check.
        ArgumentNullChecker.checkNotNullArguments((com.github.kittinunf.fuel.core.Request) request, "<anonymous parameter 0>", (com.github.kittinunf.fuel.core.Response) info, "<anonymous parameter 1>", (com.github.kittinunf.result.Result) result, "<anonymous parameter 2>");
        return kotlin.Unit.INSTANCE;
    }
}
