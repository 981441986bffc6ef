/*
 * Fuel request interceptor that logs the URL and bumps the IdlingResources counter for each
 * outgoing request.
 */
package app.core;

import android.util.Log;

import idling.IdlingResources;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.github.kittinunf.fuel.core.Request;

public final class IdlingResourceInterceptor extends Lambda implements Function1 {
    public final Function1<Request, Request> next;

    public IdlingResourceInterceptor(Function1<? super Request, ? extends Request> next) {
        super(1);
        this.next = (Function1<Request, Request>) next;
    }

    @Override
    public Object invoke(Object request) {
        Request httpRequest = (Request) request;
        Log.d("IDLING_RESOURCES", "Incremented for: " + httpRequest.getUrl());
        IdlingResources counter = IdlingResources.INSTANCE;
        // Counted before the request moves on; the request then goes unchanged to next, and next's
        // result is returned.
        IdlingResources.increment();
        return this.next.invoke(httpRequest);
    }
}
