package app.http;

import json.HttpResult;
import json.JsonResultParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import network.HttpErrorInfo;
import network.HttpRequest;
import network.NetworkException;
import network.ResponseParser;
import network.ResponseProcessor;

import requests.RequestBuilder;

import results.HttpError;

public final class ResponseHandlersKt {
    /**
     * Layered over handleRaw: success forwards the bytes, failure goes through
     * ResponseStatusHandler for the 401 and 503 handling.
     */
    public static final void handleBytes(HttpRequest request, Function3<? super HttpRequest, ? super HttpErrorInfo, ? super HttpError<byte[], ? extends NetworkException>, Unit> handler) {
        final class RetryingBytesHandler extends Lambda implements Function3 {
            public RetryingBytesHandler() {
                super(3);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                HttpRequest currentRequest = (HttpRequest) o;
                HttpErrorInfo response = (HttpErrorInfo) o1;
                HttpError result = (HttpError) o2;
                RequestBuilder.onSuccess(result, new ByteArrayForwardCallback(handler, currentRequest, response, result));
                // failures are routed by status code, with the original request kept for a retry
                RequestBuilder.onFailure(result, new ResponseStatusHandler(handler, currentRequest, response, result, request));
                return Unit.INSTANCE;
            }
        }
        handleRaw(request, new RetryingBytesHandler());
    }

    /**
     * The base handler that every byte-level path ends in. It attaches no status routing, which is
     * why the 401 retry uses it directly.
     */
    public static final void handleRaw(HttpRequest request, Function3<? super HttpRequest, ? super HttpErrorInfo, ? super HttpError<byte[], ? extends NetworkException>, Unit> handler) {
        final class BytesResponseHandler extends Lambda implements Function3 {
            public BytesResponseHandler() {
                super(3);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                HttpRequest currentRequest = (HttpRequest) o;
                HttpErrorInfo response = (HttpErrorInfo) o1;
                HttpError result = (HttpError) o2;
                RequestBuilder.onSuccess(result, new ByteArrayIdlingDecrement(handler, currentRequest, response, result));
                RequestBuilder.onFailure(result, new ResponseIdlingDecrement(handler, currentRequest, response, result));
                return Unit.INSTANCE;
            }
        }
        request.onBytes(new BytesResponseHandler());
    }

    /**
     * The body is parsed by JsonResultParser before the handler runs.
     */
    public static final void handleJson(HttpRequest request, Function3<? super HttpRequest, ? super HttpErrorInfo, ? super HttpError<HttpResult, ? extends NetworkException>, Unit> handler) {
        final class JsonResponseHandler extends Lambda implements Function3 {
            public JsonResponseHandler() {
                super(3);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                HttpRequest currentRequest = (HttpRequest) o;
                HttpErrorInfo response = (HttpErrorInfo) o1;
                HttpError result = (HttpError) o2;
                RequestBuilder.onSuccess(result, new JsonSuccessCallback(handler, currentRequest, response, result));
                RequestBuilder.onFailure(result, new JsonFailureCallback(handler, currentRequest, response, result));
                return Unit.INSTANCE;
            }
        }
        JsonResponseHandler jsonHandler = new JsonResponseHandler();
        ResponseProcessor.process(request, new JsonResultParser(), jsonHandler);
    }

    /**
     * Layered over handleJson, with the same split as handleBytes: failures go to a status handler
     * that holds the original request for a retry.
     */
    public static final void handleString(HttpRequest request, Function3<? super HttpRequest, ? super HttpErrorInfo, ? super HttpError<HttpResult, ? extends NetworkException>, Unit> handler) {
        final class RetryingJsonHandler extends Lambda implements Function3 {
            public RetryingJsonHandler() {
                super(3);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                HttpRequest currentRequest = (HttpRequest) o;
                HttpErrorInfo response = (HttpErrorInfo) o1;
                HttpError result = (HttpError) o2;
                RequestBuilder.onSuccess(result, new RequestForwardCallback(handler, currentRequest, response, result));
                RequestBuilder.onFailure(result, new ResponseStatusRetryHandler(handler, currentRequest, response, result, request));
                return Unit.INSTANCE;
            }
        }
        handleJson(request, new RetryingJsonHandler());
    }

    /**
     * Typed counterpart of handleRaw: the body is parsed by the given deserializer, with no status
     * routing.
     */
    public static final <T> void handleDeserialized(HttpRequest request, ResponseParser<? extends T> deserializer, Function3<? super HttpRequest, ? super HttpErrorInfo, ? super HttpError<? extends T, ? extends NetworkException>, Unit> handler) {
        final class ObjectResponseHandler extends Lambda implements Function3 {
            public ObjectResponseHandler() {
                super(3);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                HttpRequest currentRequest = (HttpRequest) o;
                HttpErrorInfo response = (HttpErrorInfo) o1;
                HttpError result = (HttpError) o2;
                RequestBuilder.onSuccess(result, new ObjectIdlingDecrement(handler, currentRequest, response, result));
                RequestBuilder.onFailure(result, new ObjectResponseIdlingDecrement(handler, currentRequest, response, result));
                return Unit.INSTANCE;
            }
        }
        request.onDeserialized(deserializer, new ObjectResponseHandler());
    }

    /**
     * Layered over handleDeserialized.
     */
    public static final <T> void handleTyped(HttpRequest request, ResponseParser<? extends T> deserializer, Function3<? super HttpRequest, ? super HttpErrorInfo, ? super HttpError<? extends T, ? extends NetworkException>, Unit> handler) {
        final class RetryingObjectHandler extends Lambda implements Function3 {
            public RetryingObjectHandler() {
                super(3);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                HttpRequest currentRequest = (HttpRequest) o;
                HttpErrorInfo response = (HttpErrorInfo) o1;
                HttpError result = (HttpError) o2;
                RequestBuilder.onSuccess(result, new ForwardResultCallback(handler, currentRequest, response, result));
                // The deserializer is handed on so a retried response is parsed the same way as
                // the first.
                RequestBuilder.onFailure(result, new ObjectStatusRetryHandler(handler, currentRequest, response, result, request, (ResponseParser) deserializer));
                return Unit.INSTANCE;
            }
        }
        handleDeserialized(request, deserializer, new RetryingObjectHandler());
    }
}
