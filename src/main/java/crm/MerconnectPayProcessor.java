package crm;

import android.util.Base64;

import app.http.ApiRequestKt;
import app.http.ResponseHandlersKt;

import com.caltanor.core.model.PixInfo;

import java.io.InputStream;
import java.io.Reader;

/**
 * Sends a payment authorization request and reports back through one three-argument callback:
 * payment URL, Pix info and error message.
 */
public final class MerconnectPayProcessor {

    public static final MerconnectPayProcessor INSTANCE = null;

    /**
     * Decoded once when the class loads; every authorize call sends this same value.
     */
    public static final String authToken;

    static {
        // The token is kept as Base64 text and decoded with the default flags before first use.
        byte[] decoded = Base64.decode("UlVzeWNqUm5VMUJMVG5ka2JsSXlUbkYxVDNGdk1HbG5VREpLVld4NE5rOTVlQzlJTDBSYU1VODBkejB0TFZsM2RsQnFVakpuSzFwMmFtZGhlVzlXUlZsV00wRTlQUQ", Base64.DEFAULT);
        g2.a.d(decoded, "decode(AUTH_TOKEN_B64, Base64.DEFAULT)");
        // Turns the decoded bytes into text with the charset held in se.a.a_4.
        authToken = new String(decoded, se.a.a_4);
    }

    /**
     * Posts the payload to the authorize endpoint. The callback later gets either a URL and Pix
     * info with a null message, or two nulls and a message.
     */
    public static final void authorize(String merconnectPayPayload, je.q_2<? super String, ? super PixInfo, ? super String, zd.n_2> callback) {
        final p4.x_2 request = ApiRequestKt.authTokenRequest("https://api.example/api/v1/authorizations/authorize", authToken, p4.v_2.POST, merconnectPayPayload, null, 8);
        // One Gson instance serves the Reader parser below for this request.
        final ab.k_2 gson = new ab.k_2();
        // Only the Reader form is parsed with Gson; the other forms keep the default handling
        ResponseHandlersKt.handleDeserialized(request, new p4.c0_2() {
            @Override
            public Object e(Reader reader) {
                g2.a.h(reader, "reader");
                // The type token from AuthorizeResponseType keeps the generic type, so Gson builds
                // a MerconnectPayAuthorizeResponse.
                return gson.b(reader, new AuthorizeResponseType().b);
            }

            @Override
            public Object a(p4.b0_2 response) {
                g2.a.h(response, "response");
                return p4.c0_2.a.c(this, response);
            }

            @Override
            public Object b(String content) {
                g2.a.h(content, "content");
                p4.c0_2.a.b(content);
                return null;
            }

            @Override
            public Object c(InputStream inputStream) {
                g2.a.h(inputStream, "inputStream");
                p4.c0_2.a.a(inputStream);
                return null;
            }

            @Override
            public Object d(byte[] bytes) {
                g2.a.h(bytes, "bytes");
                p4.c0_2.a.d(bytes);
                return null;
            }
        }, new AuthorizeRequestHandler(callback));
    }

    /**
     * Successful results go to AuthorizeSuccessHandler and failures go to PayErrorForwarder. Both
     * hold the same caller callback.
     */
    static final class AuthorizeRequestHandler extends ke.j_2 implements je.q_2 {
        final je.q_2<String, PixInfo, String, zd.n_2> $callback;

        AuthorizeRequestHandler(je.q_2<? super String, ? super PixInfo, ? super String, zd.n_2> function3) {
            super(3);
            this.$callback = (je.q_2<String, PixInfo, String, zd.n_2>) function3;
        }

        @Override
        public Object e(Object obj, Object obj2, Object obj3) {
            p4.x_2 httpRequest = (p4.x_2) obj;
            p4.b0_2 httpResponse = (p4.b0_2) obj2;
            w4.a result = (w4.a) obj3;
            g2.a.h(httpRequest, "<anonymous parameter 0>");
            g2.a.h(httpResponse, "<anonymous parameter 1>");
            g2.a.h(result, "result");
            i.b.j(result, new AuthorizeSuccessHandler(this.$callback));
            i.b.e(result, new PayErrorForwarder(this.$callback));
            return zd.n_2.a;
        }
    }

}
