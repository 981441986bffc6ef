/*
 * Runs a Fuel request and splits each Result so that only one of two callbacks gets the request,
 * response and result: the success callback or the failure callback. handleRaw, handleJson and
 * handleDeserialized form the base layer for raw bytes, FuelJson and a caller-supplied
 * deserializer. handleBytes, handleString and handleTyped each wrap the matching base method with
 * a second split. On that second split, the failure side also receives the original request, plus
 * the deserializer for typed calls, so a status handler can send it again. For bytes, that status
 * handler is ResponseStatusHandler.
 */
package app.http;

import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.fuel.json.FuelJsonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.github.kittinunf.fuel.core.DeserializableKt;

import com.github.kittinunf.result.ResultKt;

import com.github.kittinunf.result.Result;

public final class ResponseHandlersKt {
    public static final void handleBytes(Request request, Function3<? super Request, ? super Response, ? super Result<byte[], ? extends FuelError>, Unit> handler) {
        final class RetryingBytesHandler extends Lambda implements Function3 {
            public RetryingBytesHandler() {
                super(3);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                Request currentRequest = (Request) o;
                Response response = (Response) o1;
                Result result = (Result) o2;
                // ResultKt.success and ResultKt.failure each run their callback only when the
                // Result matches, so for a given response just one of these two lines does
                // anything.
                ResultKt.success(result, new ByteArrayForwardCallback(handler, currentRequest, response, result));
                // failures are routed by status code, with the original request kept for a retry
                ResultKt.failure(result, new ResponseStatusHandler(handler, currentRequest, response, result, request));
                return Unit.INSTANCE;
            }
        }
        handleRaw(request, new RetryingBytesHandler());
    }

    public static final void handleRaw(Request request, Function3<? super Request, ? super Response, ? super Result<byte[], ? extends FuelError>, Unit> handler) {
        final class BytesResponseHandler extends Lambda implements Function3 {
            public BytesResponseHandler() {
                super(3);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                Request currentRequest = (Request) o;
                Response response = (Response) o1;
                Result result = (Result) o2;
                // Both callbacks receive the caller's handler together with this call's request,
                // response and result.
                ResultKt.success(result, new ByteArrayIdlingDecrement(handler, currentRequest, response, result));
                ResultKt.failure(result, new ResponseIdlingDecrement(handler, currentRequest, response, result));
                return Unit.INSTANCE;
            }
        }
        // request.response starts the request and delivers the body to BytesResponseHandler as a
        // byte-array Result.
        request.response(new BytesResponseHandler());
    }

    /**
     * The body is parsed by jsonDeserializer before the handler runs.
     */
    public static final void handleJson(Request request, Function3<? super Request, ? super Response, ? super Result<FuelJson, ? extends FuelError>, Unit> handler) {
        final class JsonResponseHandler extends Lambda implements Function3 {
            public JsonResponseHandler() {
                super(3);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                Request currentRequest = (Request) o;
                Response response = (Response) o1;
                Result result = (Result) o2;
                ResultKt.success(result, new RequestIdlingDecrement(handler, currentRequest, response, result));
                ResultKt.failure(result, new ResponseIdlingCallback(handler, currentRequest, response, result));
                return Unit.INSTANCE;
            }
        }
        JsonResponseHandler jsonHandler = new JsonResponseHandler();
        // DeserializableKt.response both starts the request and registers jsonHandler to receive
        // the parsed result.
        DeserializableKt.response(request, FuelJsonKt.jsonDeserializer(), jsonHandler);
    }

    public static final void handleString(Request request, Function3<? super Request, ? super Response, ? super Result<FuelJson, ? extends FuelError>, Unit> handler) {
        final class RetryingJsonHandler extends Lambda implements Function3 {
            public RetryingJsonHandler() {
                super(3);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                Request currentRequest = (Request) o;
                Response response = (Response) o1;
                Result result = (Result) o2;
                ResultKt.success(result, new RequestForwardCallback(handler, currentRequest, response, result));
                // The failure side receives the outer request captured by handleString as the copy
                // to resend, separate from the currentRequest passed to this callback.
                ResultKt.failure(result, new ResponseStatusRetryHandler(handler, currentRequest, response, result, request));
                return Unit.INSTANCE;
            }
        }
        handleJson(request, new RetryingJsonHandler());
    }

    public static final <T> void handleDeserialized(Request request, ResponseDeserializable<? extends T> deserializer, Function3<? super Request, ? super Response, ? super Result<? extends T, ? extends FuelError>, Unit> handler) {
        final class ObjectResponseHandler extends Lambda implements Function3 {
            public ObjectResponseHandler() {
                super(3);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                Request currentRequest = (Request) o;
                Response response = (Response) o1;
                Result result = (Result) o2;
                ResultKt.success(result, new ObjectIdlingDecrement((Function3) handler, currentRequest, response, result));
                ResultKt.failure(result, new ObjectResponseIdlingDecrement((Function3) handler, currentRequest, response, result));
                return Unit.INSTANCE;
            }
        }
        // responseObject runs the request and decodes the body with the given deserializer before
        // ObjectResponseHandler gets the Result.
        request.responseObject(deserializer, new ObjectResponseHandler());
    }

    public static final <T> void handleTyped(Request request, ResponseDeserializable<? extends T> deserializer, Function3<? super Request, ? super Response, ? super Result<? extends T, ? extends FuelError>, Unit> handler) {
        final class RetryingObjectHandler extends Lambda implements Function3 {
            public RetryingObjectHandler() {
                super(3);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                Request currentRequest = (Request) o;
                Response response = (Response) o1;
                Result result = (Result) o2;
                ResultKt.success(result, new ForwardResultCallback((Function3) handler, currentRequest, response, result));
                // The deserializer travels with the original request, so a resent call can decode
                // the same type.
                ResultKt.failure(result, new ObjectStatusRetryHandler((Function3) handler, currentRequest, response, result, request, (ResponseDeserializable) deserializer));
                return Unit.INSTANCE;
            }
        }
        handleDeserialized(request, deserializer, new RetryingObjectHandler());
    }
}
