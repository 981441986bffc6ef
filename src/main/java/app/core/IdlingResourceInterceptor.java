package app.core;

import android.util.Log;

import app.testing.IdlingResourceCounter;

/**
 * Increments the idling-resource counter for each outgoing request, then hands the request on
 * unchanged.
 */
public final class IdlingResourceInterceptor extends ke.j_2 implements je.l_2 {
    public final je.l_2<p4.x_2, p4.x_2> next;

    public IdlingResourceInterceptor(je.l_2<? super p4.x_2, ? extends p4.x_2> next) {
        super(1);
        this.next = (je.l_2<p4.x_2, p4.x_2>) next;
    }

    @Override
    public Object j(Object request) {
        p4.x_2 httpRequest = (p4.x_2) request;
        Log.d("IDLING_RESOURCES", "Incremented for: " + httpRequest.o());
        IdlingResourceCounter counter = IdlingResourceCounter.INSTANCE;
        IdlingResourceCounter.increment();
        return this.next.j(httpRequest);
    }
}
