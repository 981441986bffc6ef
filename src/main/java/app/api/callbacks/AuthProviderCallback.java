package app.api.callbacks;

import com.caltanor.core.enums.AuthProvider;

/**
 * Takes a one-argument callback of AuthProvider; both handlers built in e share it.
 */
public final class AuthProviderCallback extends ke.j_2 implements je.q_2 {
    public final je.l_2<AuthProvider, zd.n_2> callback;

    @Override
    public Object e(Object request, Object response, Object error) {
        p4.x_2 httpRequest = (p4.x_2) request;
        p4.b0_2 httpResponse = (p4.b0_2) response;
        // The argument named error is cast to w4.a and used as the result; another type throws
        // ClassCastException.
        w4.a result = (w4.a) error;
        g2.a.h(httpRequest, "<anonymous parameter 0>");
        g2.a.h(httpResponse, "<anonymous parameter 1>");
        g2.a.h(result, "result");
        i.b.j(result, new AuthProviderSuccessHandler(this.callback));
        i.b.e(result, new AuthProviderErrorHandler(this.callback));
        return zd.n_2.a;
    }

    public AuthProviderCallback(je.l_2<? super AuthProvider, zd.n_2> callback) {
        super(3);
        this.callback = (je.l_2<AuthProvider, zd.n_2>) callback;
    }
}
