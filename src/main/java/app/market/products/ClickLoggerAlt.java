/*
 * Stateless Function3 singleton that returns Unit; openProductDetail passes it to handleRaw for
 * the GET of an impulse recommendation's url under category id -2.
 */
package app.market.products;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Ignores the outcome of the request.
public final class ClickLoggerAlt extends Lambda implements Function3 {
    public static final ClickLoggerAlt INSTANCE = new ClickLoggerAlt();

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        return Unit.INSTANCE;
    }

    public ClickLoggerAlt() {
        super(3);
    }
}
