/*
 * Shared stateless Kotlin Function3 whose invoke reads none of its three arguments and returns
 * Unit, for use where a request completion callback is required.
 */
package app.market.products;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Ignores the outcome of the request.
public final class ClickLogger extends Lambda implements Function3 {
    public static final ClickLogger INSTANCE = new ClickLogger();

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        return Unit.INSTANCE;
    }

    public ClickLogger() {
        super(3);
    }
}
