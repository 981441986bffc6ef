/*
 * A three-argument callback for a request, its response and its result that only passes them with
 * their labels to ArgumentNullChecker and returns Unit; the static instance can be shared by every
 * caller.
 */
package app.handlers;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class NoOpThreeArgCallback extends Lambda implements Function3 {
    public static final NoOpThreeArgCallback instance = new NoOpThreeArgCallback();

    public NoOpThreeArgCallback() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts throw ClassCastException for arguments of other types; null arguments pass the
        // casts and reach the checker.
        ArgumentNullChecker.checkNotNullArguments((Request) obj, "<anonymous parameter 0>", (Response) obj2, "<anonymous parameter 1>", (Result) obj3, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }
}
