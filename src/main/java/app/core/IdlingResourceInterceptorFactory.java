/*
 * A single shared factory, registered with FuelManager in onCreate; each invoke wraps the given
 * next function in a new IdlingResourceInterceptor.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IdlingResourceInterceptorFactory extends Lambda implements Function1 {
    public static final IdlingResourceInterceptorFactory INSTANCE = new IdlingResourceInterceptorFactory();

    public IdlingResourceInterceptorFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object next) {
        Function1 nextInterceptor = (Function1) next;
        return new IdlingResourceInterceptor(nextInterceptor);
    }
}
