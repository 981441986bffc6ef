/*
 * No-op Kotlin Function3 singleton: the constructor declares arity three, and invoke ignores all
 * three arguments and returns Unit, so it fits any three-argument callback slot.
 */
package app.market.products;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Ignores the outcome of the request.
public final class HighlightImpressionLogger extends Lambda implements Function3 {
    public static final HighlightImpressionLogger INSTANCE = new HighlightImpressionLogger();

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        return Unit.INSTANCE;
    }

    public HighlightImpressionLogger() {
        super(3);
    }
}
