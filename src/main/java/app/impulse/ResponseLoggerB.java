package app.impulse;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

// Response handler that ignores the request, the response and the result.
public final class ResponseLoggerB extends Lambda implements Function3 {
    /**
     * One shared instance serves every request, since it holds no state.
     */
    public static final ResponseLoggerB INSTANCE = new ResponseLoggerB();

    public ResponseLoggerB() {
        super(3);
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        return Unit.INSTANCE;
    }
}
