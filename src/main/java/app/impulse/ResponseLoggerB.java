/*
 * A typed no-op for Fuel JSON responses: invoke reads none of its arguments and returns Unit, and
 * the single INSTANCE can be handed wherever such a three-argument handler is required.
 */
package app.impulse;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

// Response handler that ignores the request, the response and the result.
public final class ResponseLoggerB extends Lambda<Unit> implements Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit> {
    /**
     * Holds no state, so one shared instance serves every request.
     */
    public static final ResponseLoggerB INSTANCE = new ResponseLoggerB();

    public ResponseLoggerB() {
        super(3);
    }

    @Override
    public Unit invoke(Request request, Response response, Result<FuelJson, ? extends FuelError> result) {
        return Unit.INSTANCE;
    }
}
