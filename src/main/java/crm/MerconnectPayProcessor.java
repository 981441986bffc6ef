/*
 * Sends the authorize request for a pay payload and reports the outcome through a three-argument
 * callback of URL, Pix info and message. The request carries a token decoded once from Base64 when
 * the class loads, its body is the caller's payload, and Gson parses the response into the
 * authorize response type. AuthorizeRequestHandler then routes success to AuthorizeSuccessHandler
 * and failure to PayErrorForwarder, which pulls a message out on a background coroutine.
 */
package crm;

import android.util.Base64;

import app.http.ApiRequestKt;
import app.http.ResponseHandlersKt;

import com.caltanor.core.model.PixInfo;

import java.io.InputStream;
import java.io.Reader;

public final class MerconnectPayProcessor {

    public static final MerconnectPayProcessor INSTANCE = null;

    /**
     * Decoded once when the class loads and shared by every authorize call.
     */
    public static final String authToken;

    static {
        // If decoding throws, the exception escapes the static initializer and the class fails to
        // load.
        byte[] decoded = Base64.decode("UlVzeWNqUm5VMUJMVG5ka2JsSXlUbkYxVDNGdk1HbG5VREpLVld4NE5rOTVlQzlJTDBSYU1VODBkejB0TFZsM2RsQnFVakpuSzFwMmFtZGhlVzlXUlZsV00wRTlQUQ", Base64.DEFAULT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decoded, "decode(AUTH_TOKEN_B64, Base64.DEFAULT)");
        // The decoded bytes are read as UTF-8 text.
        authToken = new String(decoded, kotlin.text.Charsets.UTF_8);
    }

    /**
     * Static, so callers need no instance; the payload is passed as the request body argument.
     */
    public static final void authorize(String merconnectPayPayload, kotlin.jvm.functions.Function3<? super String, ? super PixInfo, ? super String, kotlin.Unit> callback) {
        final com.github.kittinunf.fuel.core.Request request = ApiRequestKt.authTokenRequest("https://api.example/api/v1/authorizations/authorize", authToken, com.github.kittinunf.fuel.core.Method.POST, merconnectPayPayload, null, 8);
        // A new Gson per call, captured by the deserializer below.
        final com.google.gson.Gson gson = new com.google.gson.Gson();
        // Only the Reader form is parsed with Gson; the other forms keep the default handling
        ResponseHandlersKt.handleDeserialized(request, new com.github.kittinunf.fuel.core.ResponseDeserializable() {
            @Override
            public Object deserialize(Reader reader) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
                // The TypeToken subclass gives Gson the full generic type instead of a raw class.
                return gson.fromJson(reader, new AuthorizeResponseType().getType());
            }

            @Override
            public Object deserialize(com.github.kittinunf.fuel.core.Response response) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                // The Response form hands off to Fuel's default handling.
                return com.github.kittinunf.fuel.core.ResponseDeserializable.DefaultImpls.deserialize(this, response);
            }

            @Override
            public Object deserialize(String content) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
                com.github.kittinunf.fuel.core.ResponseDeserializable.DefaultImpls.deserialize(this, content);
                return null;
            }

            @Override
            public Object deserialize(InputStream inputStream) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                com.github.kittinunf.fuel.core.ResponseDeserializable.DefaultImpls.deserialize(this, inputStream);
                return null;
            }

            @Override
            public Object deserialize(byte[] bytes) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "bytes");
                com.github.kittinunf.fuel.core.ResponseDeserializable.DefaultImpls.deserialize(this, bytes);
                return null;
            }
        }, new AuthorizeRequestHandler(callback));
    }

    /**
     * Result callback for the authorize request; both branches wrap the same three-argument
     * callback.
     */
    static final class AuthorizeRequestHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
        final kotlin.jvm.functions.Function3<String, PixInfo, String, kotlin.Unit> $callback;

        AuthorizeRequestHandler(kotlin.jvm.functions.Function3<? super String, ? super PixInfo, ? super String, kotlin.Unit> function3) {
            // Arity 3 matches the request, response and result arguments.
            super(3);
            this.$callback = (kotlin.jvm.functions.Function3<String, PixInfo, String, kotlin.Unit>) function3;
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            com.github.kittinunf.fuel.core.Request httpRequest = (com.github.kittinunf.fuel.core.Request) obj;
            com.github.kittinunf.fuel.core.Response httpResponse = (com.github.kittinunf.fuel.core.Response) obj2;
            com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) obj3;
            // A null request, response or result throws here, before either branch runs.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpRequest, "<anonymous parameter 0>");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpResponse, "<anonymous parameter 1>");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
            // Only the matching branch runs; success reports at once on this thread, while failure
            // launches a coroutine, so an error reaches the callback later, on the main
            // dispatcher.
            com.github.kittinunf.result.ResultKt.success(result, new AuthorizeSuccessHandler(this.$callback));
            com.github.kittinunf.result.ResultKt.failure(result, new PayErrorForwarder(this.$callback));
            return kotlin.Unit.INSTANCE;
        }
    }

}
