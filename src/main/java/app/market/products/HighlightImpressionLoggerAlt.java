/*
 * Stateless Function3 singleton that returns Unit; openProductDetail hands it to handleRaw for the
 * GET of a pending recommendation's tracking URL when the top category id is 0.
 */
package app.market.products;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Ignores the outcome of the request.
public final class HighlightImpressionLoggerAlt extends Lambda implements Function3 {
    public static final HighlightImpressionLoggerAlt INSTANCE = new HighlightImpressionLoggerAlt();

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        return Unit.INSTANCE;
    }

    public HighlightImpressionLoggerAlt() {
        super(3);
    }
}
