package app.market.products;

import functions.Function3;

import jvm.Lambda;

import stdlib.Unit;

// Ignores the outcome of the request.
public final class HighlightClickLoggerAlt extends Lambda implements Function3 {
    /**
     * Single shared instance, passed as the handler for highlight click-URL requests.
     */
    public static final HighlightClickLoggerAlt INSTANCE = new HighlightClickLoggerAlt();

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        return Unit.INSTANCE;
    }

    public HighlightClickLoggerAlt() {
        super(3);
    }
}
