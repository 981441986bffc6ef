/*
 * Singleton three-argument Kotlin function whose invoke returns Unit without reading its request,
 * response or result, usable as a do-nothing completion handler.
 */
package app.market.products;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Ignores the outcome of the request.
public final class HighlightClickLogger extends Lambda implements Function3 {
    public static final HighlightClickLogger INSTANCE = new HighlightClickLogger();

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        return Unit.INSTANCE;
    }

    public HighlightClickLogger() {
        super(3);
    }
}
