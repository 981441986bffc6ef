package app.core;

/**
 * Wraps the next interceptor in a UserAgentInterceptor bound to this application.
 */
public final class UserAgentInterceptorFactory extends ke.j_2 implements je.l_2 {
    public final CoreApplication app;

    public UserAgentInterceptorFactory(CoreApplication app) {
        super(1);
        this.app = app;
    }

    @Override
    public Object j(Object next) {
        je.l_2 nextInterceptor = (je.l_2) next;
        return new UserAgentInterceptor(this.app, nextInterceptor);
    }
}
