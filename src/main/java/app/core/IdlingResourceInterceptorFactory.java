package app.core;

/**
 * Singleton factory that wraps the next interceptor in an IdlingResourceInterceptor. It is
 * appended last in CoreApplication.onCreate.
 */
public final class IdlingResourceInterceptorFactory extends ke.j_2 implements je.l_2 {
    public static final IdlingResourceInterceptorFactory INSTANCE = new IdlingResourceInterceptorFactory();

    public IdlingResourceInterceptorFactory() {
        super(1);
    }

    @Override
    public Object j(Object next) {
        je.l_2 nextInterceptor = (je.l_2) next;
        return new IdlingResourceInterceptor(nextInterceptor);
    }
}
