/*
 * Adapts the three-argument completion of a Fuel JSON request into one call of a two-argument
 * (customer, error code) callback; only the Result decides the outcome, while the request and
 * response are just checked for null.
 */
package crm;

import com.caltanor.core.model.crm.CustomerCRMZoombox;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;
import com.google.gson.GsonBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Completion of the Zoombox registration request. A success passes the registered customer, read
 * from the whole body, with a null error code. A failure passes no customer and the HTTP status as
 * the error code, e.g. "400" for a rejected form.
 */
public final class ResponseListener extends Lambda implements Function3 {
    public final Function2<CustomerCRMZoombox, String, Unit> callback;

    /**
     * Stores the callback with its wildcard types narrowed by an unchecked cast; super(3) gives
     * the lambda its arity of three arguments.
     */
    public ResponseListener(Function2<? super CustomerCRMZoombox, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2<CustomerCRMZoombox, String, Unit>) callback;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        Request request = (Request) o;
        Response response = (Response) o1;
        Result result = (Result) o2;
        // A null argument throws here, before either branch can invoke the callback.
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "result");
        Function2<CustomerCRMZoombox, String, Unit> callback = this.callback;
        // A Result is either a success or a failure, so only one of these two blocks runs and the
        // callback is invoked once per completion.
        ResultKt.success(result, (Function1<FuelJson, Unit>) json -> {
            // Gson maps the JSON object onto CustomerCRMZoombox field by field, and keys with no
            // matching field are dropped.
            CustomerCRMZoombox customer = new GsonBuilder().create().fromJson(json.obj().toString(), CustomerCRMZoombox.class);
            callback.invoke(customer, null);
            return Unit.INSTANCE;
        });
        ResultKt.failure(result, (Function1<FuelError, Unit>) error -> {
            callback.invoke(null, String.valueOf(error.getResponse().getStatusCode()));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
