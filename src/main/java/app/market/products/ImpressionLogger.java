/*
 * Shared do-nothing callback: a Kotlin Function3 of arity three whose invoke discards the request,
 * response and result and returns Unit.
 */
package app.market.products;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Ignores the outcome of the request.
public final class ImpressionLogger extends Lambda implements Function3 {
    public static final ImpressionLogger INSTANCE = new ImpressionLogger();

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        return Unit.INSTANCE;
    }

    public ImpressionLogger() {
        super(3);
    }
}
