/*
 * Factory registered with FuelManager in onCreate; each invoke wraps the next function in a
 * UserAgentInterceptor bound to the application.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class UserAgentInterceptorFactory extends Lambda implements Function1 {
    public final CoreApplication app;

    public UserAgentInterceptorFactory(CoreApplication app) {
        super(1);
        this.app = app;
    }

    @Override
    public Object invoke(Object next) {
        Function1 nextInterceptor = (Function1) next;
        return new UserAgentInterceptor(this.app, nextInterceptor);
    }
}
