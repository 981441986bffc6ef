/*
 * Turns a failed HTTP response into user-facing error text. It decodes the error body as UTF-8
 * JSON, collects the "message" of each entry in its "errors" array, and launches
 * ErrorMessagesJoinCoroutine on the main dispatcher to join and deliver them. If the body cannot
 * be read that way, it launches UnknownErrorCoroutine instead. IzioRequestHandler starts it on the
 * default dispatcher, so parsing stays off the main thread while onError runs on it.
 */
package crm;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

@DebugMetadata(c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$createIzioClient$1$2$1", f = "IzioApiHelper.kt", l = {}, m = "invokeSuspend")
/* compiled from: IzioApiHelper.kt */
public final class IzioErrorCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Failed response whose body holds the JSON error payload.
    public final FuelError $response;
    public final Function1<String, Unit> $onError;

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Runs the body at once on a fresh instance; with no suspension points, it completes
        // before returning.
        IzioErrorCoroutine coroutine = new IzioErrorCoroutine($response, $onError, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // Expects a body like {"errors":[{"message":"a"},{"message":"b"}]}. A non-JSON body, a
            // missing "errors" key or a non-array value throws JSONException, which goes to the
            // catch.
            JSONArray jSONArray = new JSONObject(new String($response.getResponse().getData(), Charsets.UTF_8)).getJSONArray("errors");
            ArrayList<String> arrayList = new ArrayList<>();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                // getString throws for an entry without "message", which also sends the whole
                // response to the unknown-error path and drops messages already collected.
                String message = jSONArray.getJSONObject(i).getString("message");
                Intrinsics.checkNotNullExpressionValue(message, "errorObject");
                arrayList.add(message);
            }
            GlobalScope globalscope = GlobalScope.INSTANCE;
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // Delivery switches to the main dispatcher. With an empty "errors" array, onError
            // receives an empty string.
            BuildersKt.launch(globalscope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ErrorMessagesJoinCoroutine($onError, arrayList, null));
        } catch (Exception unused) {
            GlobalScope globalscope2 = GlobalScope.INSTANCE;
            CoroutineDispatcher dispatcher2 = Dispatchers.getDefault();
            // Any Exception raised above results in the fixed unknown-error message.
            BuildersKt.launch(globalscope2, Dispatchers.getMain(), CoroutineStart.DEFAULT, new UnknownErrorCoroutine($onError, null));
        }
        return Unit.INSTANCE;
    }

    public IzioErrorCoroutine(FuelError response, Function1<? super String, Unit> onError, Continuation<? super IzioErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$response = response;
        this.$onError = (Function1<String, Unit>) onError;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured response and callback into a new instance for the coroutine
        // machinery.
        return (Continuation<Unit>) (Continuation) new IzioErrorCoroutine($response, $onError, (Continuation) continuation);
    }
}
